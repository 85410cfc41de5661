package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FeedTicketTest {

    private static final String BOLD_ON = "\u001BE\u0001";
    private static final String BOLD_OFF = "\u001BE\u0000";
    private static final String LEFT = "\u001Ba\u0000";
    private static final String CENTER = "\u001Ba\u0001";

    @Test
    void rowIsPaddedToColumn32AndTooLongRowGetsOneSpace() {
        StringBuilder sb = new StringBuilder();
        FeedTicket.setRowItem(sb, "Total", "$10.00");
        FeedTicket.setRowItem(sb, "Refresco de cola de dos litros", "$40.00");
        assertEquals("Total" + " ".repeat(21) + "$10.00\r\n"
                + "Refresco de cola de dos litros $40.00\r\n", sb.toString());
    }

    @Test
    void boldRowsSwitchBoldAroundEachSideAndEndWithSeparator() {
        StringBuilder sb = new StringBuilder();
        FeedTicket.setRowItem(sb, "IVA", "$1.00", true);
        FeedTicket.setRowItem(sb, "Total", "$10.00", false, true, true);
        assertEquals(BOLD_ON + "IVA" + BOLD_OFF + " ".repeat(24) + "$1.00\r\n"
                + BOLD_OFF + "Total" + BOLD_OFF + " ".repeat(21) + BOLD_ON + "$10.00" + BOLD_OFF + "\r\n"
                + "-".repeat(32) + "\r\n\r\n", sb.toString());
    }

    @Test
    void titlesSubtitlesAndContentSetSizeBoldAndAlignment() {
        StringBuilder sb = new StringBuilder();
        FeedTicket.setTitle(sb, "Tienda");
        FeedTicket.setSubTitle(sb, "Centro", true, FeedTicket.CENTER);
        FeedTicket.setContent(sb, "Nota", true);
        FeedTicket.setContent(sb, "Gracias", false, FeedTicket.CENTER);
        assertEquals("\u001B!\u0032" + CENTER + BOLD_ON + "Tienda\r\n\r\n"
                + BOLD_ON + CENTER + "Centro" + BOLD_OFF + "\r\n\r\n"
                + LEFT + BOLD_ON + "Nota" + BOLD_OFF + "\r\n"
                + CENTER + BOLD_OFF + "Gracias" + BOLD_OFF + "\r\n", sb.toString());
    }

    @Test
    void separatorsFillTheLineAndTheEndFeedsCutsAndFeeds() {
        StringBuilder sb = new StringBuilder();
        FeedTicket.newDoubleLineSession(sb);
        FeedTicket.newLineSession(sb);
        FeedTicket.whiteLine(sb);
        FeedTicket.ticketEnded(sb);
        assertEquals("=".repeat(32) + "\r\n" + "-".repeat(32) + "\r\n\r\n" + " ".repeat(32) + "\r\n"
                + "\u001Bd\u0003\u001DV\u0000\u001Bd\u0003", sb.toString());
    }
}
