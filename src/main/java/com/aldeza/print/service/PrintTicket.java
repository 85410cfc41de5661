/*
 * Formats a sale receipt from a Ticket and sends it to a printer. Text is appended in order to one
 * StringBuilder through FeedTicket helpers, so the call order here is the layout on paper. The
 * store image and a barcode built from the ticket uuid become byte arrays. They are packed with
 * the text and printer name into a PrintResult and passed to SelectPrinters.exec. The text is
 * returned whether or not a matching printer exists.
 */
package com.aldeza.print.service;

import com.aldeza.print.pojo.ticket.Method;
import com.aldeza.print.pojo.ticket.PrintResult;
import com.aldeza.print.pojo.ticket.Product;
import com.aldeza.print.pojo.ticket.Ticket;
import com.aldeza.print.utils.BarcodeGenerator;
import com.aldeza.print.utils.FeedTicket;
import com.aldeza.print.utils.Numbers;
import com.aldeza.print.utils.PrintImage;

public class PrintTicket {

    /**
     * getProducts() must be non-null, since its size is read unconditionally. Store phone, cashier
     * and date are concatenated without checks, so a null one prints as, e.g., "Fecha: null".
     */
    public static String print(Ticket ticket) {
        StringBuilder content = new StringBuilder();
        FeedTicket.setBodyFont(content);
        FeedTicket.setTitle(content, ticket.getStoreName());

        FeedTicket.setBodyFont(content);

        // The header, tax id, customer, note and reference fields each print only when non-null
        // and non-empty. Blank values therefore leave no empty labelled line.
        if (ticket.getHeader() != null && !ticket.getHeader().isEmpty()) {
            FeedTicket.setSubTitle(content, ticket.getHeader(), true, FeedTicket.CENTER);
        }

        // Header of the ticket
        FeedTicket.setSubTitle(content, ticket.getStoreAddress(), false, FeedTicket.CENTER);
        if (ticket.getStoreTaxId() != null && !ticket.getStoreTaxId().isEmpty()) {
            FeedTicket.setContent(content, "RFC: " + ticket.getStoreTaxId(), false, FeedTicket.LEFT);
        }
        FeedTicket.setContent(content, "WhatsApp: " + ticket.getStorePhone(), false, FeedTicket.LEFT);
        FeedTicket.setContent(content, "Le atendio: " + ticket.getCashierName(), false, FeedTicket.LEFT);
        FeedTicket.setContent(content, "Fecha: " + ticket.getDate(), false, FeedTicket.LEFT);

        FeedTicket.newDoubleLineSession(content);
        FeedTicket.whiteLine(content);

        // Customer Info
        if (ticket.getCustomerName() != null && !ticket.getCustomerName().isEmpty()) {
            FeedTicket.setContent(content, "Cliente: " + ticket.getCustomerName());
        }

        if (ticket.getCustomerPhone() != null && !ticket.getCustomerPhone().isEmpty()) {
            FeedTicket.setContent(content, "Tel: " + ticket.getCustomerPhone(), false, FeedTicket.LEFT);
        }

        FeedTicket.whiteLine(content);

        // Item Info
        if (ticket.getNote() != null && !ticket.getNote().isEmpty()) {
            FeedTicket.setContent(content, "Nota: " + ticket.getNote(), true);
            FeedTicket.whiteLine(content);
        }

        if (ticket.getTerminalReference() != null && !ticket.getTerminalReference().isEmpty()) {
            FeedTicket.setContent(content, "Referencia: **" + ticket.getTerminalReference(), true);
            FeedTicket.whiteLine(content);
        }

        // Products
        FeedTicket.setContent(content, ticket.getProducts().size() + " items (Cantidad.:" + ticket.getItems() + ")", true);

        for (Product product : ticket.getProducts()) {
            // The line amount is price times quantity before any discount, e.g. price 12.0 and
            // quantity 2.5 give 30.0 passed to displayCurrency.
            FeedTicket.setRowItem(content, Numbers.validateFractionProducts(product.getQuantity()) + " " + product.getName(), Numbers.displayCurrency(product.getPrice() * product.getQuantity()));
            // A per-product discount gets its own indented row only when positive. It is not
            // subtracted from the line amount above it.
            if (product.getDiscount() > 0) {
                FeedTicket.setRowItem(content, "    Descuento: ", Numbers.displayCurrency(product.getDiscount()));
            }
        }

        FeedTicket.whiteLine(content);
        FeedTicket.newLineSession(content);

        // Total
        FeedTicket.setRowItem(content, "Subtotal", Numbers.displayCurrency(ticket.getSubtotal()));
        // IVA, discount and change are checked for null first and printed only when above zero, so
        // a tax of 0 adds no row.
        if (ticket.getIva() != null && ticket.getIva() > 0) {
            FeedTicket.setRowItem(content, "IVA", Numbers.displayCurrency(ticket.getIva()));
        }
        if (ticket.getDiscount() != null && ticket.getDiscount() > 0) {
            FeedTicket.setRowItem(content, "Descuento", Numbers.displayCurrency(ticket.getDiscount()));
        }

        FeedTicket.setRowItem(content, "Total", Numbers.displayCurrency(ticket.getTotal()), true, true);
        FeedTicket.newLineSession(content);

        // Payment methods
        FeedTicket.setSubTitle(content, "Metodos de pago");
        // With no payment methods, the subtitle still prints but no rows follow it.
        if (ticket.getMethods() != null && !ticket.getMethods().isEmpty()) {
            for (Method paymentMethod : ticket.getMethods()) {
                FeedTicket.setRowItem(content, paymentMethod.getName(), Numbers.displayCurrency(paymentMethod.getTotal()));
            }
        }

        // Cambio
        if (ticket.getRemainingBalance() != null && ticket.getRemainingBalance() > 0) {
            FeedTicket.setRowItem(content, "Su cambio:", Numbers.displayCurrency(ticket.getRemainingBalance()), true, true);
        }

        FeedTicket.newLineSession(content);
        // Footer
        FeedTicket.setFooterFont(content);
        if (ticket.getFooter() != null && !ticket.getFooter().isEmpty()) {
            FeedTicket.setContent(content, ticket.getFooter(), true, FeedTicket.CENTER);
        }

        FeedTicket.setContent(content, "Gracias por su compra", true, FeedTicket.CENTER);

        FeedTicket.setRowItem(content, "Powered By", "Example Labs", true, true, true);

        // Generate Images
        byte[] imageBusiness = PrintImage.sendImagePrinter(ticket.getStoreImage(), false);
        byte[] imageFooter = BarcodeGenerator.getBarcodeImg(ticket.getUuid());


        PrintResult printResult = new PrintResult();
        printResult.setContent(content.toString());
        printResult.setImageBusiness(imageBusiness);
        printResult.setImageFooter(imageFooter);
        printResult.setPrinterName(ticket.getPrinterName());

        // Printing is a side effect. If no printer matches getPrinterName(), nothing prints and
        // this method still returns normally.
        SelectPrinters.exec(printResult);

        // Returns the same text that was handed to the printer.
        return content.toString();
    }

}
