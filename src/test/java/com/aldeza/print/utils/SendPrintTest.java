/*
 * Checks the bytes SendPrint hands to a RecordingPrinter for a PrintResult, in order from header
 * image to cut.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aldeza.print.RecordingPrinter;
import com.aldeza.print.pojo.ticket.PrintResult;

import org.junit.jupiter.api.Test;

class SendPrintTest {

    private static final RecordingPrinter PRINTER = RecordingPrinter.register("Envio Prueba");

    @Test
    void headerImageTextInCp437FooterImageThenFeedAndCut() {
        PrintResult result = new PrintResult("Año", new byte[] { 1, 2 }, "Envio Prueba", new byte[] { 3 });
        assertTrue(SendPrint.print(PRINTER.service(), result));
        // The ñ comes out as 0xA4, its CP437 code; after the footer image, ESC d 3 feeds three
        // lines and GS V 0 cuts.
        assertArrayEquals(new byte[] { 1, 2, 'A', (byte) 0xA4, 'o', 3, 27, 'd', 3, 29, 86, 0 }, PRINTER.lastJob());
    }

    @Test
    void withoutFooterImageNoFeedNorCut() {
        assertTrue(SendPrint.print(PRINTER.service(), new PrintResult("Total", null, "Envio Prueba", new byte[0])));
        // A null header adds nothing, and an empty footer also leaves out the feed and the cut.
        assertArrayEquals("Total".getBytes(), PRINTER.lastJob());
    }
}
