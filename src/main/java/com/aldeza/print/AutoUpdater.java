/*
 * Checks once whether a newer build of the executable is published and, if so, replaces it and
 * restarts the service. The installed version comes from a properties file in the working
 * directory, which is created with a built-in default on first run. That version is compared with
 * the first line of a remote text file. Any mismatch triggers the download, the swap and a rewrite
 * of the stored version before the process exits. Every failure along the way is caught and only
 * logged, so startup goes on without updating.
 */
package com.aldeza.print;

import com.aldeza.print.utils.log.LOG;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

public class AutoUpdater {
    private static final String VERSION_URL =  "https://updates.example/download/version.txt";
    private static final String EXE_URL = "https://updates.example/download/Spartans%20Dev%20Printer.exe";

    public static void checkForUpdate() {
        try {
            String configurationFileName = "configuration.properties";
            File file = new File( configurationFileName );
            Properties properties = new Properties();

            // Default used both to seed a new properties file and as the fallback when the file
            // has no "version" key.
            String localVersion = "v1.2.0";

            if ( !file.exists() ) {
                try ( OutputStream output = new FileOutputStream( file ) ) {
                    //Crear Properties
                    properties.setProperty( "version" , localVersion );
                    properties.store( output, "Version" );

                    LOG.info( "Archivo Properties creado correctamente" );
                }
            }else {
                //Leer Properties
                try ( InputStream input = new FileInputStream( file ) ) {
                    properties.load( input );
                }

                LOG.info( "Datos leídos correctamente del archivo Properties" );
            }

            // Reading back through getProperty makes both branches agree: a fresh file yields the
            // default, and an existing one yields its stored value.
            localVersion = properties.getProperty("version", localVersion);

            // Verificar si hay actualización disponible
            URL url = new URL(VERSION_URL);
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            // An empty remote body makes readLine return null, so trim throws and the catch below
            // logs it without updating.
            String remoteVersion = in.readLine().trim();
            in.close();

            // Plain string comparison, not an ordering: local "v1.2.0" against remote "v1.1.9"
            // still counts as an update, and so does "1.2.0" without the prefix.
            if (!localVersion.equals(remoteVersion)) {
                System.out.println("Actualización disponible. Descargando...");
                LOG.info("Actualización disponible. Descargando...");

                // Descargar nuevo ejecutable
                InputStream inStream = new URL(EXE_URL).openStream();
                // Downloading to a temporary name first means a failed or partial download throws
                // before the move, leaving the current executable in place.
                Files.copy(inStream, Paths.get("Spartans Dev Printer.exe.tmp"), StandardCopyOption.REPLACE_EXISTING);
                inStream.close();

                // Reemplazar ejecutable actual
                Files.move(
                    Paths.get("Spartans Dev Printer.exe.tmp"),
                    Paths.get("Spartans Dev Printer.exe"),
                    StandardCopyOption.REPLACE_EXISTING
                );

                // Guardar la versión instalada para no volver a descargarla al reiniciar
                properties.setProperty( "version", remoteVersion );
                // Written only after the move succeeds, so a failed swap keeps the old version and
                // the next start tries again.
                try ( OutputStream output = new FileOutputStream( file ) ) {
                    properties.store( output, "Version" );
                }

                LOG.info("Actualización completada. Reiniciando...");
                System.out.println("Actualización completada. Reiniciando...");

                // Reiniciar la aplicación
                Runtime.getRuntime().exec("nssm restart \"Spartans Dev Printer\"");

                // Exits right after launching the restart command, so everything started earlier
                // in this process, including the HTTP server, stops here.
                System.exit(0); // Cerrar la app actual para que se reinicie
            }
        } catch (Exception e) {
            System.err.println("Error en actualización: " + e.getMessage());
            LOG.err(AutoUpdater.class.getName(), "Error en actualización: " + e.getMessage());
        }
    }
}
