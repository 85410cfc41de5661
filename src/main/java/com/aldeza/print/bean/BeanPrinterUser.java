/*
 * Printer operations the HTTP handlers depend on: list the printers, print a ticket and print a
 * turn, with each print returning text.
 */
package com.aldeza.print.bean;

import com.aldeza.print.pojo.Printer;
import com.aldeza.print.pojo.ticket.Ticket;
import com.aldeza.print.pojo.turn.Turn;

import java.util.List;

public interface BeanPrinterUser {

    List<Printer> getAll();
    String print( Ticket ticket );
    String turn( Turn turn );
    
}
