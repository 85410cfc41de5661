/*
 * Checks that TextDecorated.subtitle centres a word in a 32-character line between star markers.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TextDecoratedTest {

    @Test
    void evenPaddingIsSplitEquallyAndOddPutsTheExtraSpaceLeft() {
        assertEquals("* *" + " ".repeat(9) + "SUBTOTAL" + " ".repeat(9) + "* *", TextDecorated.subtitle("SUBTOTAL"));
        // TOTAL leaves 21 spaces: 11 on the left and 10 on the right.
        assertEquals("* *" + " ".repeat(11) + "TOTAL" + " ".repeat(10) + "* *", TextDecorated.subtitle("TOTAL"));
    }
}
