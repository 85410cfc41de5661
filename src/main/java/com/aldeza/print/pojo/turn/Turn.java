/*
 * Groups the parts of one turn report (Business, Cashier, Sales, CashDrawer and Resume) with a
 * printer name. Each part is held by reference, so changes made to an object returned by a getter
 * show up in this Turn.
 */
package com.aldeza.print.pojo.turn;

public class Turn {

	private Business business;
	private Cashier cashier;
	private Sales sales;
	private CashDrawer cashDrawer;
	private Resume resume;
	private String printerName;
	
	/**
	 * This is the only constructor, so all six values are passed in at creation. Nothing here
	 * checks them for null.
	 */
	public Turn(Business business, Cashier cashier, Sales sales, CashDrawer cashDrawer, Resume resume,
			String printerName) {
		super();
		this.business = business;
		this.cashier = cashier;
		this.sales = sales;
		this.cashDrawer = cashDrawer;
		this.resume = resume;
		this.printerName = printerName;
	}

	public Business getBusiness() {
		return business;
	}

	public void setBusiness(Business business) {
		this.business = business;
	}

	public Cashier getCashier() {
		return cashier;
	}

	public void setCashier(Cashier cashier) {
		this.cashier = cashier;
	}
	
	public Sales getSales() {
		return sales;
	}

	public void setSales(Sales sales) {
		this.sales = sales;
	}

	public CashDrawer getCashDrawer() {
		return cashDrawer;
	}

	public void setCashDrawer(CashDrawer cashDrawer) {
		this.cashDrawer = cashDrawer;
	}

	public Resume getResume() {
		return resume;
	}

	public void setResume(Resume resume) {
		this.resume = resume;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

}
