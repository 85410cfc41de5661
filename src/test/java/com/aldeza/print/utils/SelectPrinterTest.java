/*
 * Checks that SelectPrinter finds a printer registered in javax.print by its exact name.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.aldeza.print.RecordingPrinter;

import org.junit.jupiter.api.Test;

class SelectPrinterTest {

    @Test
    void nameMatchesExactlyAndCaseSensitively() {
        RecordingPrinter printer = RecordingPrinter.register("Mostrador Prueba");
        assertSame(printer.service(), SelectPrinter.printer("Mostrador Prueba"));
        // A different case, a prefix and null each find nothing and give null rather than
        // throwing.
        assertNull(SelectPrinter.printer("mostrador prueba"));
        assertNull(SelectPrinter.printer("Mostrador"));
        assertNull(SelectPrinter.printer(null));
    }
}
