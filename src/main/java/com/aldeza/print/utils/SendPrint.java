package com.aldeza.print.utils;

import com.aldeza.print.pojo.ticket.PrintResult;
import com.aldeza.print.utils.log.LOG;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;

@SuppressWarnings("Duplicates")
public class SendPrint {

    /**
     * This function send print job to local printer
     *
     * @param printService printer that receives the job
     * @param printResult  content and images to print
     * @return true if the job was sent, false otherwise
     */
    public static boolean print(PrintService printService, PrintResult printResult) {

        // Only PrintException and IOException become false. A null printResult or content throws
        // out of the method instead.
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // Agregar imagen del negocio si está disponible
            if (printResult.getImageBusiness() != null && printResult.getImageBusiness().length > 0) {
                // Images are copied as raw bytes, so they must already be in the printer's own
                // command format. The order sent is header image, text, then footer image.
                outputStream.write(printResult.getImageBusiness());
            }

            // Agregar el contenido del ticket
            byte[] textBytes = printResult.getContent().getBytes(Charset.forName("CP437"));
            // getBytes replaces characters that CP437 cannot encode; it does not reject them.
            outputStream.write(textBytes);

            // Agregar imagen del pie de página si está disponible
            if (printResult.getImageFooter() != null && printResult.getImageFooter().length > 0) {
                outputStream.write(printResult.getImageFooter());

                // Comando para saltar líneas después de la imagen
                byte[] feedLines = {27, 'd', 3}; // 3 líneas de salto
                // Feed and cut are sent only when a footer image exists, so tickets without one
                // get neither.
                outputStream.write(feedLines);

                // Comando para cortar papel automáticamente
                byte[] cutPaper = {29, 86, 0}; // Corte total
                outputStream.write(cutPaper);
            }

            // Convertir a bytes finales
            byte[] finalData = outputStream.toByteArray();

            // Configurar el flujo de impresión
            DocFlavor docFlavor = DocFlavor.BYTE_ARRAY.AUTOSENSE;

            DocPrintJob printJob = printService.createPrintJob();

            Doc doc = new SimpleDoc(finalData, docFlavor, null);

            // Returning here only means the service accepted the job, not that paper came out.
            printJob.print(doc, null);

            LOG.info("\uD83D\uDDA8\uFE0F Trabajo de impresión realizado correctamente:\n" + printResult.getContent());

            return true;

        } catch (PrintException | IOException ex) {

            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));

            String message = errors.toString();

            LOG.err(SendPrint.class.getName(), message);
            ex.printStackTrace();

            return false;
        }
    }
}
