/*
 * Checks that LOG writes general lines to one day file and errors to both that file and a separate
 * error file, under logs in the working directory.
 */
package com.aldeza.print.utils.log;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

class LOGTest {

    @Test
    void infoAndErrWriteToTheirDayFilesUnderLogs() throws Exception {
        String day = new SimpleDateFormat("ddMMyy").format(new Date());
        // nanoTime makes each message unique, so lines from earlier runs in the same day's files
        // can't satisfy the checks.
        String info = "informe " + System.nanoTime();
        String error = "falla " + System.nanoTime();

        LOG.info(info);
        LOG.err("Prueba", error);

        String general = Files.readString(Path.of("logs", "YimiPrint" + day + ".log"));
        String errors = Files.readString(Path.of("logs", "YimiPrintError" + day + ".log"));
        assertTrue(general.contains(" -->> " + info + " \r\n"));
        assertTrue(general.contains("Prueba -> " + error));
        assertTrue(errors.contains(" -->> Prueba -> " + error + " \r\n"));
        assertFalse(errors.contains(info));
    }
}
