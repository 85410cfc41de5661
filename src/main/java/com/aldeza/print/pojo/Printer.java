package com.aldeza.print.pojo;

/**
 * A printer known to the operating system, as listed by GET /api/v1/print.
 */
public class Printer {

	private String name;

	public Printer(String name) {
		super();
		this.name = name;
	}

}
