/*
 * Fakes a javax.print printer with one handler behind two kinds of proxy: the PrintService built
 * in the constructor and a DocPrintJob from each createPrintJob call. Calls are told apart by
 * method name only, and a print call appends the Doc's bytes to jobs, which tests then read back.
 */
package com.aldeza.print;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.print.Doc;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/**
 * Impresora de prueba: un PrintService registrado en javax.print que guarda los bytes de cada
 * trabajo, para que las pruebas no necesiten CUPS ni una impresora real.
 */
public class RecordingPrinter implements InvocationHandler {

    /**
     * Copy-on-write, so reads on the test thread see jobs appended from another thread, such as a
     * server handler's.
     */
    public final List<byte[]> jobs = new CopyOnWriteArrayList<>();
    private final String name;
    private final PrintService service;

    private RecordingPrinter(String name) {
        this.name = name;
        this.service = (PrintService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { PrintService.class }, this);
    }

    public static RecordingPrinter register(String name) {
        RecordingPrinter printer = new RecordingPrinter(name);
        PrintServiceLookup.registerService(printer.service);
        return printer;
    }

    public PrintService service() {
        return service;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been printed yet.
     */
    public byte[] lastJob() {
        return jobs.get(jobs.size() - 1);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        switch (method.getName()) {
            case "getName":
            case "toString":
                return name;
            case "createPrintJob":
                return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { DocPrintJob.class }, this);
            case "print":
                // The cast needs the Doc's print data to be a byte array; anything else throws
                // ClassCastException.
                jobs.add((byte[]) ((Doc) args[0]).getPrintData());
                return null;
            case "getPrintService":
                return service;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                // Other methods answer false when they return boolean, and null otherwise.
                return method.getReturnType() == boolean.class ? false : null;
        }
    }
}
