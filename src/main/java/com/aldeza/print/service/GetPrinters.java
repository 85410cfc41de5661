/*
 * Returns the printer list by delegating directly to SelectPrinter.getAll().
 */
package com.aldeza.print.service;

import com.aldeza.print.pojo.Printer;
import com.aldeza.print.utils.SelectPrinter;

import java.util.List;

public class GetPrinters {

    public static List<Printer> getAll() {
        return SelectPrinter.getAll();
    }

}
