/*
 * Prints a ticket posted as JSON. The body is read before the try and then parsed into a Ticket. A
 * missing or empty printer name is rejected with 404 and an instruction message; otherwise the
 * bean prints the ticket and the reply is 200. Any exception from parsing or printing is logged
 * with its full stack trace and answered with 500.
 */
package com.aldeza.print.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.aldeza.print.bean.BeanPrinterUser;
import com.aldeza.print.pojo.HttpResponse;
import com.aldeza.print.pojo.ticket.Ticket;
import com.aldeza.print.utils.Headers;
import com.aldeza.print.utils.RequestBody;
import com.aldeza.print.utils.log.LOG;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class ReceiptHandler implements HttpHandler{
    
    private BeanPrinterUser beanPrinterUser;

    public ReceiptHandler( BeanPrinterUser beanPrinterUser ) {
        this.beanPrinterUser = beanPrinterUser;
    }

    @Override
    public void handle(HttpExchange httpExchange) throws IOException {
        Headers.postHeaders( httpExchange );
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // Reading happens outside the try, so an IOException here leaves handle without any JSON
        // reply.
        String requestBody = RequestBody.read( httpExchange.getRequestBody() );

        try {
            // Gson returns null for an empty body, so the next line throws and the request ends as
            // 500; malformed JSON throws here with the same result.
            Ticket ticketJson = gson.fromJson( requestBody , Ticket.class );

            System.out.println( ticketJson.getPrinterName() );

            // The check runs before printing, so a ticket without a target printer never reaches
            // the print service; a name made only of spaces passes as non-empty.
            if ( ticketJson.getPrinterName() == null || ticketJson.getPrinterName().isEmpty() ) {
                String httpResponse = gson.toJson( new HttpResponse( "Configura el nombre de tu impresora e intenta de nuevo" , false ) );
                httpExchange.sendResponseHeaders( 404 , httpResponse.length() );
                OutputStream os = httpExchange.getResponseBody();
                os.write( httpResponse.getBytes() );
                os.close();

                System.out.println( "POST -> /api/v1/print/ticket -> 404" );
                System.out.println( httpResponse );

                LOG.err( ReceiptHandler.class.getName() + " Error POST -> /api/v1/print/ticket -> Empty printer" , "POST -> /api/v1/print/turnos -> 404" );
                LOG.err( ReceiptHandler.class.getName() + " Error POST -> /api/v1/print/ticket -> Empty printer" , "POST -> /api/v1/print/turnos -> " + httpResponse );

                // Returning skips the success path, because this response has already been sent
                // and its stream closed.
                return;
            }

            // The returned text is only echoed to stdout; the reply to the client does not include
            // it.
            String ticket = beanPrinterUser.print( ticketJson );
            System.out.println( ticket );

            String httpResponse = gson.toJson( new HttpResponse( "Ticket impreso correctamente", true ) );
            httpExchange.sendResponseHeaders( 200 , httpResponse.length() );
            OutputStream os = httpExchange.getResponseBody();
            os.write( httpResponse.getBytes() );
            os.close();

            System.out.println("POST -> /api/v1/print/ticket -> 200");
            System.out.println( httpResponse );

            LOG.info( "POST -> /api/v1/print/ticket -> 200" );
            LOG.info( httpResponse );
        
        } catch ( Exception ex) {
            // Captures the whole trace, causes included, in one string for the log.
            StringWriter errors = new StringWriter();
            ex.printStackTrace( new PrintWriter(errors) );
            String message = errors.toString();
        
            LOG.err( ReceiptHandler.class.getName() , message );
            System.out.println( "Error -> " + message );

            String httpResponse = gson.toJson( new HttpResponse( "Error al imprimir el ticket" , false ) );
            httpExchange.sendResponseHeaders( 500 , httpResponse.length() );
            OutputStream os = httpExchange.getResponseBody();
            os.write( httpResponse.getBytes() );
            os.close();

            System.out.println( "Error POST -> /api/v1/print/ticket -> 500" );
            System.out.println( httpResponse );

            LOG.err( ReceiptHandler.class.getName() , "Error POST -> /api/v1/print/ticket -> 500" );
            LOG.err( ReceiptHandler.class.getName() , httpResponse );

        }
    }

}
