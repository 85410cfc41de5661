package com.aldeza.print.utils.log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LOG {

    /**
     * This is a relative path, so logs land under the process working directory.
     */
    private static final String DIR = "logs/";
    private static final String PROYECT_NAME = "YimiPrint";

    /**
     * This function is using for generate registers in files
     *
     * @param message message to write on log
     */
    public static void info(String message) {

        Date date = new Date();

        // The day in the file name starts a new log each day. "hh" with "a" gives a 12-hour time.
        String currentDate = new SimpleDateFormat("ddMMyy").format(date);
        String currentHour = new SimpleDateFormat("hh:mm:ss:SSS a").format(date);

        //Create name of the file and register
        String file = PROYECT_NAME + currentDate + ".log";
        String messageStored = currentHour + " -->> " + message + " \r\n";

        store(file, messageStored);
    }

    /**
     * This function is using for generate errors in files
     *
     * @param codeReference code reference for find the error
     * @param message       message error for register
     */
    public static void err(String codeReference, String message) {

        Date date = new Date();

        String currentDate = new SimpleDateFormat("ddMMyy").format(date);
        String currentHour = new SimpleDateFormat("hh:mm:ss:SSS a").format(date);

        //Set name of the file error
        String errorFile = "YimiPrintError" + currentDate + ".log";

        //Construct a message error
        String messageStored = currentHour + " -->> " + codeReference + " -> " + message + " \r\n";

        //Also write the error to the general log file
        info(messageStored);

        // The general log line ends up with two time stamps, because info adds its own before
        // messageStored.
        store(errorFile, messageStored);

    }

    /**
     * This function store the errors and logs for files
     *
     * @param file         file name for save
     * @param messageStored register for save on log
     */
    private static void store(String file, String messageStored) {

        try {

            //Create directory if not exists
            var dir = new File(DIR);
            // The mkdirs result is not checked. A directory that can't be made shows up as the
            // IOException below.
            if (!dir.exists()) dir.mkdirs();

            try (FileWriter output = new FileWriter(DIR + file, true)) {
                output.write(messageStored);
            }

        } catch (IOException e) {

            // Logging failures go only to stdout and never reach callers.
            System.out.println("Ourrió un error al intentar generar un registro log: " + e.getMessage());
        }
    }
}
