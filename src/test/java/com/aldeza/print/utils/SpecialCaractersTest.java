/*
 * Checks that getters of the ticket and turn types strip accents through SpecialCaracters, whether
 * the object comes from a constructor or from Gson.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.aldeza.print.pojo.ticket.Ticket;
import com.aldeza.print.pojo.turn.Business;
import com.aldeza.print.pojo.turn.Cashier;
import com.google.gson.Gson;

import org.junit.jupiter.api.Test;

class SpecialCaractersTest {

    private static final Gson GSON = new Gson();

    @Test
    void printedNamesLoseTheirAccentsAndOtherTextStays() {
        Business business = new Business("Panadería Ñandú", "Güemes #5, 2° piso", "55-12", "XAXX", null);
        assertEquals("Panaderia Nandu", business.getName());
        // Only accents go: ü loses its dieresis while the degree sign, digits and punctuation
        // stay.
        assertEquals("Guemes #5, 2° piso", business.getAddress());

        Ticket ticket = GSON.fromJson("{\"storeName\":\"ÁÉÍÓÚ áéíóú\",\"customerName\":\"José\"}", Ticket.class);
        assertEquals("AEIOU aeiou", ticket.getStoreName());
        assertEquals("Jose", ticket.getCustomerName());
        assertEquals("Martin", GSON.fromJson("{\"name\":\"Martín\"}", Cashier.class).getName());
    }

    @Test
    void missingTextStaysNull() {
        Ticket ticket = GSON.fromJson("{}", Ticket.class);
        // Fields absent from the JSON come back null from these getters rather than as empty text.
        assertNull(ticket.getHeader());
        assertNull(ticket.getNote());
        assertNull(ticket.getFooter());
    }
}
