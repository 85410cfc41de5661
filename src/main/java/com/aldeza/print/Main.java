/*
 * Starts the app by showing the tray menu, then starting the HTTP server with a single printer
 * bean, then checking for updates, which may exit the process.
 */
package com.aldeza.print;

import com.aldeza.print.bean.BeanPrinterUser;
import com.aldeza.print.configuration.ConfigurationBean;
import com.aldeza.print.server.Server;

import java.io.IOException;

public class Main {

    private static final BeanPrinterUser beanPrinterUser = new ConfigurationBean().beanPrinterUser();
    
    public static void main(String[] args) throws IOException {
        MenuBar menu = new MenuBar();
        menu.initMenuBar();
        Server server = new Server( beanPrinterUser );
        server.start();
        AutoUpdater.checkForUpdate();

    }
}
