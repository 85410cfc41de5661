/*
 * Returns the list of printers from the bean as JSON with status 200. The list is fetched while
 * the response is built, before headers are sent, so a failure there lands in the catch. The catch
 * logs the full stack trace and replies 500 with an error message instead.
 */
package com.aldeza.print.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.aldeza.print.bean.BeanPrinterUser;
import com.aldeza.print.pojo.HttpResponse;
import com.aldeza.print.pojo.HttpResponseData;
import com.aldeza.print.utils.Headers;
import com.aldeza.print.utils.log.LOG;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

public class PrintersHandler implements HttpHandler {

    private BeanPrinterUser beanPrinterUser;

    public PrintersHandler( BeanPrinterUser beanPrinterUser ) {
        this.beanPrinterUser = beanPrinterUser;
    }

    @Override
    public void handle(HttpExchange httpExchange) throws IOException {
        Headers.getHeaders( httpExchange );
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        
        try {
            String httpResponse = gson.toJson( new HttpResponseData( "Consultado correctamente", true, beanPrinterUser.getAll() ) );
            // The length is the byte count of the default-charset encoding, the same bytes written
            // below, so printer names with accented characters are counted correctly.
            httpExchange.sendResponseHeaders( 200 , httpResponse.getBytes().length );
            OutputStream os = httpExchange.getResponseBody();
            os.write( httpResponse.getBytes() );
            os.close();

            System.out.println( "GET -> /api/v1/print -> 200" );
            LOG.info( "GET -> /api/v1/print -> 200" );
            LOG.info( httpResponse );

        } catch (Exception ex) {
            // Capturing printStackTrace into a StringWriter keeps the whole trace, causes
            // included, in one log string rather than just the message.
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            String message = errors.toString();
        
            LOG.err( PrintersHandler.class.getName(), message );
            System.out.println( "Error -> " + message );

            String httpResponse = gson.toJson( new HttpResponse( "Error al obtener las impresoras" , false ) );
            // Mirrors the success path but with status 500 and a fixed message, so the caller
            // never sees the exception details.
            httpExchange.sendResponseHeaders( 500 , httpResponse.length() );
            OutputStream os = httpExchange.getResponseBody();
            os.write( httpResponse.getBytes() );
            os.close();

            System.out.println("Error GET -> /api/v1/print -> 500");
            System.out.println(httpResponse);

            LOG.err( PrintersHandler.class.getName() , "Error GET -> /api/v1/print -> 500");
            LOG.err( PrintersHandler.class.getName() , httpResponse );

        }
    }
    
}
