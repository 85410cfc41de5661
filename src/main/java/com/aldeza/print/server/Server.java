/*
 * Starts the HTTP print API. It reads the port from configuration.properties in the working
 * directory, writing that file with port 8003 when it is absent. It then binds a JDK HttpServer
 * and registers five handlers under /api/v1/. The three print handlers share the BeanPrinterUser
 * given to the constructor; the health and welcome handlers get none.
 */
package com.aldeza.print.server;

import com.aldeza.print.bean.BeanPrinterUser;
import com.aldeza.print.handler.HealthHandler;
import com.aldeza.print.handler.PrintersHandler;
import com.aldeza.print.handler.ReceiptHandler;
import com.aldeza.print.handler.TurnsHandler;
import com.aldeza.print.handler.WelcomeHandler;
import com.aldeza.print.utils.log.LOG;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Properties;

public class Server {

    /**
     * Shared by the print, ticket and turn handlers built in start().
     */
    private BeanPrinterUser beanPrinterUser;

    public Server(BeanPrinterUser beanPrinterUser) {
        this.beanPrinterUser = beanPrinterUser;
    }

    public void start() throws IOException {
        String nombreArchivo = "configuration.properties";
        File archivo = new File(nombreArchivo);
        Properties datos = new Properties();

        // Verificar si el archivo no existe
        if (!archivo.exists()) {
            // Only on first run: the file is saved holding just port=8003, so later starts read
            // that value back.
            try (OutputStream os = new FileOutputStream(archivo)) {
                // Establecer data predeterminada
                datos.setProperty("port", "8003");

                // Guardar el archivo de propiedades
                datos.store(os, "Config");
                LOG.info("Archivo Properties creado correctamente");
            }
        } else {
            // El archivo ya existe, cargar sus propiedades
            try (FileInputStream is = new FileInputStream(archivo)) {
                datos.load(is);
            }
            LOG.info("Datos leídos correctamente del archivo Properties");
        }

        // If an existing file lacks the port key, getProperty returns null and parseInt throws
        // NumberFormatException, so start() fails before binding. A non-numeric value fails the
        // same way.
        int port = Integer.parseInt(datos.getProperty("port"));

        String apiVersion = "/api/v1/";
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // HttpServer picks the context with the longest matching path prefix, so
        // /api/v1/print/ticket reaches ReceiptHandler even though /api/v1/print also matches.
        server.createContext(apiVersion + "print", new PrintersHandler(beanPrinterUser));
        server.createContext(apiVersion + "print/ticket", new ReceiptHandler(beanPrinterUser));
        server.createContext(apiVersion + "print/turn", new TurnsHandler(beanPrinterUser));
        server.createContext(apiVersion + "health", new HealthHandler());
        // This is the catch-all for any other path under /api/v1/.
        server.createContext(apiVersion, new WelcomeHandler());
        // With a null executor, the default one runs handlers on the thread created by start().
        server.setExecutor(null);
        server.start();

        System.out.println("Servidor iniciado correctamente en el puerto " + port);
        LOG.info("Servidor iniciado correctamente en el puerto " + port);
    }
}
