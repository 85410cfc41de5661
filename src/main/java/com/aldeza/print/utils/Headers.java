package com.aldeza.print.utils;

import com.sun.net.httpserver.HttpExchange;

/**
 * Reply headers for the web apps that call this local service from a browser: JSON content and
 * the cross-origin headers for a GET or a POST.
 */
public class Headers {

    public static void getHeaders(HttpExchange httpExchange) {
        setHeaders(httpExchange, "GET");
    }

    public static void postHeaders(HttpExchange httpExchange) {
        setHeaders(httpExchange, "POST");
    }

    private static void setHeaders(HttpExchange httpExchange, String method) {
        com.sun.net.httpserver.Headers headers = httpExchange.getResponseHeaders();
        headers.set("Content-Type", "application/json");
        headers.set("Access-Control-Allow-Origin", "*");
        headers.set("Access-Control-Allow-Methods", method);
        headers.set("Access-Control-Allow-Headers", "Content-Type");
    }
}
