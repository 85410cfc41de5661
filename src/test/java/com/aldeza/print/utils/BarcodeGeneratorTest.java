/*
 * Checks the bytes BarcodeGenerator builds for a ticket uuid, and its null for an empty one.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class BarcodeGeneratorTest {

    @Test
    void ticketUuidGivesImageBytesAndEmptyGivesNull() {
        byte[] barcode = BarcodeGenerator.getBarcodeImg("A-0001");
        // 300 puntos de ancho, en 4 bandas de 24 para 80 de alto
        assertArrayEquals(new byte[] { 0x1B, 0x2A, 33, 0x2C, 0x01 }, Arrays.copyOfRange(barcode, 3, 8));
        // Each band has 5 header bytes, 3 per column and one line feed, plus 3 spacing bytes
        // before and 2 after: 3629 in all.
        assertEquals(3 + 4 * (5 + 300 * 3 + 1) + 2, barcode.length);
        assertNull(BarcodeGenerator.getBarcodeImg(""));
    }
}
