/*
 * Puts an icon in the system tray whose popup menu has three items that open fixed web addresses
 * in the default browser and one that ends the program. initMenuBar builds the menu once and
 * registers the icon. The link items share linkActionPerformed, which checks desktop and browse
 * support before opening and logs instead of throwing when either is missing or the address fails.
 * Without tray support nothing is shown and the method returns at once.
 */
package com.aldeza.print;

import com.aldeza.print.utils.log.LOG;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.SystemTray;
import java.awt.TrayIcon;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;

public class MenuBar {

    private static String SPARTANS_URL = "https://home.example/";
    private static String KUBO_URL = "https://app.example/";
    private static String NVITA_URL = "https://portal.example/";


    /**
     * Exits the whole JVM, so the HTTP server and any running work stop along with the tray icon.
     */
    private void exitActionPerformed( ActionEvent evt ) {
        System.exit( 0 );
    }

    /**
     * No error escapes to the AWT event thread: an unsupported desktop or browse action, a
     * malformed address or a browser launch failure each end in a log entry.
     */
    private void linkActionPerformed( ActionEvent evt, String url ) {
        try {
            if (Desktop.isDesktopSupported()) {
                Desktop desktop = Desktop.getDesktop();
                if (desktop.isSupported(Desktop.Action.BROWSE)) {
                    desktop.browse(new URI( url ) );

                } else {
                    LOG.err(MenuBar.class.getName(), "La acción BROWSE no es soportada en este sistema.");
                }
            } else {
                LOG.err(MenuBar.class.getName(), "Desktop no es soportado en este sistema.");
            }
        } 
        catch (IOException | URISyntaxException e) {
            LOG.err(MenuBar.class.getName(), e.getMessage());
        }
    }

    public void initMenuBar() {
        // Sin bandeja del sistema (o sin pantalla) no hay icono, pero el servidor arranca igual
        if (!SystemTray.isSupported()) {
            return;
        }

        // The image is loaded from the classpath root, so it must be packaged under img in the
        // resources.
        ImageIcon imgIcon = new ImageIcon(getClass().getResource("/img/logo.jpg"));
        PopupMenu popup = new PopupMenu();
        MenuItem spartans = new MenuItem();
        MenuItem kubo = new MenuItem();
        MenuItem nvita = new MenuItem();
        MenuItem exit = new MenuItem();

        // Label
        popup.setLabel("Spartans Dev");
        // Items appear in the popup in the order they are added, so this one is shown first.
        nvita.setFont(new Font("Roboto", Font.PLAIN, 11));
        nvita.setLabel("Nvita");
        nvita.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                linkActionPerformed(evt, NVITA_URL);
            }
        });
        popup.add(nvita);

        kubo.setFont(new Font("Roboto", Font.PLAIN, 11));
        kubo.setLabel("Kubo");
        kubo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                linkActionPerformed(evt, KUBO_URL);
            }
        });
        popup.add(kubo);

        spartans.setFont(new Font("Roboto", Font.PLAIN, 11));
        spartans.setLabel("Spartans Dev");
        spartans.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                linkActionPerformed(evt, SPARTANS_URL);
            }
        });
        popup.add(spartans);

        exit.setFont(new Font("Tahoma", Font.PLAIN, 11));
        exit.setLabel("Salir");
        exit.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                exitActionPerformed(evt);
            }
        });
        // Exit is added last and therefore sits at the bottom of the menu.
        popup.add(exit);

        TrayIcon trayIcon = new TrayIcon(imgIcon.getImage(), "AldeZa Printer", popup);
        // Auto-sizing lets the logo scale to whatever icon size the platform's tray uses.
        trayIcon.setImageAutoSize(true);
        SystemTray sysTray = SystemTray.getSystemTray();

        try {
            // Adding can fail, for example when the desktop tray is missing; the error is only
            // logged and startup continues without an icon.
            sysTray.add(trayIcon);

        } catch (Exception e) {
            LOG.err(MenuBar.class.getName(), e.getMessage());
        }

    }

}
