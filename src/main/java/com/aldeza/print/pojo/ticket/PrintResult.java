/*
 * Groups a text body, two image byte arrays and a printer name into one value.
 */
package com.aldeza.print.pojo.ticket;

public class PrintResult {

	private String content;
	private byte[] imageBusiness;
	private String printerName;
	private byte[] imageFooter;
	
	/**
	 * Leaves all four fields null until the setters are called.
	 */
	public PrintResult() {
		super();
	}

	/**
	 * The arrays are stored as the given references, so later changes the caller makes to those
	 * arrays show up in this object.
	 */
	public PrintResult(String content, byte[] imageBusiness, String printerName, byte[] imageFooter) {
		super();
		this.content = content;
		this.imageBusiness = imageBusiness;
		this.printerName = printerName;
		this.imageFooter = imageFooter;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public byte[] getImageBusiness() {
		return imageBusiness;
	}

	public void setImageBusiness(byte[] imageBusiness) {
		this.imageBusiness = imageBusiness;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	public byte[] getImageFooter() {
		return imageFooter;
	}

	public void setImageFooter(byte[] imageFooter) {
		this.imageFooter = imageFooter;
	}

	
	
	
}
