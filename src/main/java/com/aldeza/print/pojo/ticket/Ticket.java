/*
 * Holds the data of one sales ticket: amounts, store, cashier and customer details, a list of
 * Method entries, a list of Product entries and a printer name. Seven text getters (note, header,
 * footer, store name, store address, cashier name, customer name) pass the stored value through
 * SpecialCaracters.replaceAll on every read. Their setters keep the raw value, so a get after a
 * set need not return the same string. Every other getter returns its field unchanged.
 */
package com.aldeza.print.pojo.ticket;

import com.aldeza.print.utils.SpecialCaracters;

import java.util.List;

/**
 * This class has one constructor and no no-argument constructor, so every instance starts from all
 * 23 values.
 */
public class Ticket {

	private String uuid;
	private Double iva;
	private String date;
	private String note;
	private Double total;
	private String header;
	private String footer;
	private List<Method> methods;
	private Double discount;
	private List<Product> products;
	private Double subtotal;
	private Long items;
	private String storeName;
	private String storeTaxId;
	private String storePhone;
	private String storeAddress;
	private String storeImage;
	private String cashierName;
	private String printerName;
	private String customerName;
	private String customerPhone;
	private Double remainingBalance;
	private String terminalReference;
	
	/**
	 * Arguments are assigned by position. Many neighbours share a type (iva, total, discount and
	 * subtotal are all Double, and most others are String), so swapped arguments still compile.
	 */
	public Ticket(String uuid, Double iva, String date, String note, Double total, String header, String footer,
			List<Method> methods, Double discount, List<Product> products, Double subtotal, Long items,
			String storeName, String storeTaxId, String storePhone, String storeAddress, String storeImage,
			String cashierName, String printerName, String customerName, String customerPhone,
			Double remainingBalance, String terminalReference) {
		super();
		this.uuid = uuid;
		this.iva = iva;
		this.date = date;
		this.note = note;
		this.total = total;
		this.header = header;
		this.footer = footer;
		this.methods = methods;
		this.discount = discount;
		this.products = products;
		this.subtotal = subtotal;
		this.items = items;
		this.storeName = storeName;
		this.storeTaxId = storeTaxId;
		this.storePhone = storePhone;
		this.storeAddress = storeAddress;
		this.storeImage = storeImage;
		this.cashierName = cashierName;
		this.printerName = printerName;
		this.customerName = customerName;
		this.customerPhone = customerPhone;
		this.remainingBalance = remainingBalance;
		this.terminalReference = terminalReference;
	}

	public String getTerminalReference() {
		return terminalReference;
	}

	public void setTerminalReference(String terminalReference) {
		this.terminalReference = terminalReference;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Double getIva() {
		return iva;
	}

	public void setIva(Double iva) {
		this.iva = iva;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * The conversion runs on each call rather than once when the value is set, so the field keeps
	 * the unconverted text and repeated reads repeat the work.
	 */
	public String getNote() {
		return SpecialCaracters.replaceAll(note);
	}

	/**
	 * Stores the text as given; getNote converts it only when read.
	 */
	public void setNote(String note) {
		this.note = note;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	/**
	 * Header and footer follow the same rule as the note: raw when stored, converted on each read.
	 */
	public String getHeader() {
		return SpecialCaracters.replaceAll(header);
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getFooter() {
		return SpecialCaracters.replaceAll(footer);
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	/**
	 * Returns the list reference itself, so a caller that changes the returned list changes this
	 * ticket's methods.
	 */
	public List<Method> getMethods() {
		return methods;
	}

	public void setMethods(List<Method> methods) {
		this.methods = methods;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	/**
	 * Returns the list reference itself, so changes made through it change this ticket's products.
	 */
	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public Double getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(Double subtotal) {
		this.subtotal = subtotal;
	}

	/**
	 * items is a separate Long; nothing in this class ties it to the size of the products list.
	 */
	public Long getItems() {
		return items;
	}

	public void setItems(Long items) {
		this.items = items;
	}

	public String getStoreName() {
		return SpecialCaracters.replaceAll(storeName);
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * Tax id and phone come back raw, unlike the store name and address.
	 */
	public String getStoreTaxId() {
		return storeTaxId;
	}

	public void setStoreTaxId(String storeTaxId) {
		this.storeTaxId = storeTaxId;
	}

	public String getStorePhone() {
		return storePhone;
	}

	public void setStorePhone(String storePhone) {
		this.storePhone = storePhone;
	}

	public String getStoreAddress() {
		return SpecialCaracters.replaceAll(storeAddress);
	}

	public void setStoreAddress(String storeAddress) {
		this.storeAddress = storeAddress;
	}

	/**
	 * storeImage is a plain String returned as stored.
	 */
	public String getStoreImage() {
		return storeImage;
	}

	public void setStoreImage(String storeImage) {
		this.storeImage = storeImage;
	}

	public String getCashierName() {
		return SpecialCaracters.replaceAll(cashierName);
	}

	public void setCashierName(String cashierName) {
		this.cashierName = cashierName;
	}

	public String getPrinterName() {
		return printerName;
	}

	public void setPrinterName(String printerName) {
		this.printerName = printerName;
	}

	public String getCustomerName() {
		return SpecialCaracters.replaceAll(customerName);
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	/**
	 * The phone is returned unconverted, unlike getCustomerName.
	 */
	public String getCustomerPhone() {
		return customerPhone;
	}

	public void setCustomerPhone(String customerPhone) {
		this.customerPhone = customerPhone;
	}

	public Double getRemainingBalance() {
		return remainingBalance;
	}

	public void setRemainingBalance(Double remainingBalance) {
		this.remainingBalance = remainingBalance;
	}

}
