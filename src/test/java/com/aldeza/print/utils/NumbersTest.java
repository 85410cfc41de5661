/*
 * Checks Numbers' currency text and its quantity text for whole and fractional amounts.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class NumbersTest {

    @Test
    void currencyIsMexicanWithTwoDecimals() {
        assertEquals("$1,234.50", Numbers.displayCurrency(1234.5));
        // 0.126 gives $0.13, so amounts are rounded at two decimals, not cut.
        assertEquals("$0.13", Numbers.displayCurrency(0.126));
    }

    @Test
    void wholeQuantityDropsItsFractionAndFractionalKeepsIt() {
        assertEquals("2", Numbers.validateFractionProducts(2f));
        assertEquals("1.05", Numbers.validateFractionProducts(1.05f));
    }
}
