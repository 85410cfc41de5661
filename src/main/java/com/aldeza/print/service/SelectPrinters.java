/*
 * Sends a formatted PrintResult to the printer whose name it carries, found through SelectPrinter.
 */
package com.aldeza.print.service;

import com.aldeza.print.pojo.ticket.PrintResult;
import com.aldeza.print.utils.SelectPrinter;
import com.aldeza.print.utils.SendPrint;

import javax.print.PrintService;

public class SelectPrinters {

    public static void exec(PrintResult printResult) {
        PrintService printerService = SelectPrinter.printer(printResult.getPrinterName());
        // When no printer matches, the job is dropped without an error.
        if (printerService != null) {
            SendPrint.print(printerService, printResult);
        }

    }
}
