/*
 * Answers the API root with the same fixed JSON welcome message and status 200 as the health
 * route, after calling Headers.getHeaders. It records the route and body on stdout and in the log.
 */
package com.aldeza.print.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.aldeza.print.pojo.HttpResponse;
import com.aldeza.print.utils.Headers;
import com.aldeza.print.utils.log.LOG;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

public class WelcomeHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange httpExchange) throws IOException {
        Headers.getHeaders( httpExchange );
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        String httpResponse = gson.toJson( new HttpResponse( "Bienvenido al servicio de impresoras para Spartans Dev", true ) );
        // Headers go out first, as HttpExchange requires, and closing the body stream finishes the
        // exchange.
        httpExchange.sendResponseHeaders( 200 , httpResponse.length() );
        OutputStream os = httpExchange.getResponseBody();
        os.write( httpResponse.getBytes() );
        os.close();

        System.out.println( "GET -> /api/v1 -> 200" );
        System.out.println( httpResponse );

        LOG.info( "GET -> /api/v1 -> 200" );
        LOG.info( httpResponse );

    }
    
}
