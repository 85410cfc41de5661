/*
 * Formats a shift closing report from a Turn and sends it to a printer. Business data, cashier
 * times, sales totals, cash drawer figures, a sales summary and credit sales are appended section
 * by section to one StringBuilder via FeedTicket. The call order therefore fixes the paper layout.
 * Only the business image is attached, with no barcode, before the PrintResult goes to
 * SelectPrinters.exec. The text is then returned.
 */
package com.aldeza.print.service;

import com.aldeza.print.pojo.ticket.PrintResult;
import com.aldeza.print.pojo.turn.Turn;
import com.aldeza.print.utils.FeedTicket;
import com.aldeza.print.utils.Numbers;
import com.aldeza.print.utils.PrintImage;

public class PrintTurn {

    /**
     * There are no null checks here. getBusiness(), getCashier(), getSales(), getCashDrawer() and
     * getResume() must all be non-null. Otherwise a NullPointerException ends the method before
     * anything is sent to a printer.
     */
    public static String print(Turn turn){
        StringBuilder content = new StringBuilder();
        FeedTicket.setBodyFont(content);
        FeedTicket.setTitle(content,turn.getBusiness().getName());

        FeedTicket.setBodyFont(content);
        // Header of the ticket
        FeedTicket.setSubTitle(content,turn.getBusiness().getAddress(),false,FeedTicket.CENTER);
        // The tax id line is always printed, so a missing id appears as "RFC: null" instead of
        // being skipped.
        FeedTicket.setContent(content, "RFC: " + turn.getBusiness().getTaxId(),false,FeedTicket.LEFT);
        FeedTicket.setContent(content, "WhatsApp: " + turn.getBusiness().getPhone(),false,FeedTicket.LEFT);

        FeedTicket.newDoubleLineSession(content);
        FeedTicket.whiteLine(content);

        FeedTicket.setContent(content, turn.getCashier().getName(),true);
        FeedTicket.setContent(content, "Apertura: " + turn.getCashier().getOpenDate(),false);
        FeedTicket.setContent(content, "Cierre: " + turn.getCashier().getCloseDate(),false);

        // Every figure is printed as supplied by the Turn; none is computed or cross-checked
        // against the others here.
        FeedTicket.setRowItem(content,"Ventas totales",Numbers.displayCurrency(turn.getSales().getTotalSales()),false,true);
        FeedTicket.setRowItem(content,"Numero de Ventas",String.valueOf(turn.getSales().getTotalSalesQuantity()),false,true);
        FeedTicket.setRowItem(content,"Ganancia",Numbers.displayCurrency(turn.getSales().getEarnings()),false,true,true);

        // Cash Drawer Info
        FeedTicket.setTitle(content,"Cajon de efectivo");
        FeedTicket.setBodyFont(content);
        FeedTicket.setRowItem(content,"Efectivo Inicial",Numbers.displayCurrency(turn.getCashDrawer().getInitialCash()));
        FeedTicket.setRowItem(content,"Cobros en efectivo",Numbers.displayCurrency(turn.getCashDrawer().getCash()));
        FeedTicket.setRowItem(content,"Devoluciones en efectivo",Numbers.displayCurrency(turn.getCashDrawer().getRefounds()));
        FeedTicket.setRowItem(content,"Depositos",Numbers.displayCurrency(turn.getCashDrawer().getDeposits()));
        FeedTicket.setRowItem(content,"Retiros",Numbers.displayCurrency(turn.getCashDrawer().getWithdrawals()));
        // The theoretical cash is read from the Turn, not derived from the five drawer rows above
        // it.
        FeedTicket.setRowItem(content,"Efectivo teorico en caja",Numbers.displayCurrency(turn.getCashDrawer().getTheoreticalCash()),true,true,true);

        // Resume
        FeedTicket.setTitle(content,"Resumen de ventas");
        FeedTicket.setBodyFont(content);
        FeedTicket.setRowItem(content,"Ventas brutas",Numbers.displayCurrency(turn.getResume().getGrossSales()),true,true);
        FeedTicket.setRowItem(content,"Devoluciones",Numbers.displayCurrency(turn.getResume().getRefounds()),false);
        FeedTicket.setRowItem(content,"Descuentos",Numbers.displayCurrency(turn.getResume().getDiscounts()),false);
        FeedTicket.setRowItem(content,"Ventas netas",Numbers.displayCurrency(turn.getResume().getNetSales()),true,true);
        FeedTicket.setRowItem(content,"Efectivo",Numbers.displayCurrency(turn.getResume().getCash()),false,false);
        FeedTicket.setRowItem(content,"Terminal",Numbers.displayCurrency(turn.getResume().getTerminal()),false,false);
        FeedTicket.setRowItem(content,"Transferencia",Numbers.displayCurrency(turn.getResume().getTransfer()),false,false);

        // Credit Sales
        FeedTicket.setTitle(content,"Ventas a Credito");
        FeedTicket.setBodyFont(content);
        // The credit amount comes from the resume object, not from a separate credit section of
        // the Turn.
        FeedTicket.setRowItem(content,"Fiado",Numbers.displayCurrency(turn.getResume().getCredit()),true,true);

        // End of the ticket
        FeedTicket.ticketEnded(content);

        byte[] imageBusiness = PrintImage.sendImagePrinter(turn.getBusiness().getImage(),false);


        PrintResult printResult = new PrintResult();
        printResult.setContent(content.toString());
        printResult.setImageBusiness(imageBusiness);
        printResult.setPrinterName(turn.getPrinterName());

        // As with receipts, a missing printer means the report is not printed, but the text is
        // still returned.
        SelectPrinters.exec(printResult);


        return content.toString();
    }

}
