/*
 * Stateless implementation that forwards each call to the matching static service method, so every
 * instance behaves the same and one can be shared by all handlers.
 */
package com.aldeza.print.bean;

import com.aldeza.print.pojo.Printer;
import com.aldeza.print.pojo.ticket.Ticket;
import com.aldeza.print.pojo.turn.Turn;
import com.aldeza.print.service.GetPrinters;
import com.aldeza.print.service.PrintTicket;
import com.aldeza.print.service.PrintTurn;

import java.util.List;

public class BeanPrinterUserImplementation implements BeanPrinterUser {

    @Override
    public List<Printer> getAll() {
        return GetPrinters.getAll();
    }

    @Override
    public String print( Ticket ticket ) {
        return PrintTicket.print( ticket );
    }

    @Override
    public String turn( Turn turn ) {
        return PrintTurn.print( turn );
    }
    
}
