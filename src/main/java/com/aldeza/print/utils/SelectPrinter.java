package com.aldeza.print.utils;

import com.aldeza.print.pojo.Printer;
import com.aldeza.print.utils.log.LOG;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

public class SelectPrinter {

    /**
     * This function is find a printer name in local service,
     * if the printer is not found this returns null
     *
     * @param printerName name of the printer to find
     * @return the print service found, or null
     */
    public static PrintService printer(String printerName) {

        //Select the printer from the name
        PrintService printServiceSelected = Arrays.stream(PrintServiceLookup.lookupPrintServices(null, null))
                .filter(printService -> printService.getName().equals(printerName))
                .findFirst()
                .orElse(null);

        // The match is exact and case-sensitive. A null printerName matches no service and also
        // ends here, so callers must handle null.
        if (printServiceSelected == null) {
            LOG.err(SelectPrinter.class.getName(), "Printer not found -> " + printerName);
            return null;
        }

        LOG.info("Printer found -> " + printerName);

        return printServiceSelected;
    }

    /**
     * This function is obtain a all printers in local print services
     *
     * @return List with all printer
     */
    public static List<Printer> getAll() {

        List<Printer> printers = new ArrayList<>();

        // Passing null flavor and attributes returns every local service. Each call queries again,
        // and with no services the list is empty, not null.
        var printServices = PrintServiceLookup.lookupPrintServices(null, null);
        for (var printService : printServices) {

            LOG.info("Nombre de impresora obtenido: " + printService.getName());

            printers.add(new Printer(printService.getName()));

        }

        LOG.info("Impresoras obtenidas correctamente");

        return printers;
    }

}
