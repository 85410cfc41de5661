/*
 * Holds eight Double totals: gross sales, refounds, discounts, net sales, and the amounts taken by
 * cash, terminal, transfer and credit. No value is derived here. netSales is stored as given
 * rather than worked out from the other totals, so keeping them consistent is up to the caller.
 */
package com.aldeza.print.pojo.turn;

public class Resume {

	private Double grossSales;
	private Double refounds;
	private Double discounts;
	private Double netSales;
	private Double cash;
	private Double terminal;
	private Double transfer;
	private Double credit;

	/**
	 * All eight parameters are Double and are assigned by position, so passing them in the wrong
	 * order still compiles. The order is grossSales, refounds, discounts, netSales, cash,
	 * terminal, transfer, credit.
	 */
	public Resume(Double grossSales, Double refounds, Double discounts, Double netSales, Double cash, Double terminal,
			Double transfer, Double credit) {
		super();
		this.grossSales = grossSales;
		this.refounds = refounds;
		this.discounts = discounts;
		this.netSales = netSales;
		this.cash = cash;
		this.terminal = terminal;
		this.transfer = transfer;
		this.credit = credit;
	}

	public Double getGrossSales() {
		return grossSales;
	}

	public void setGrossSales(Double grossSales) {
		this.grossSales = grossSales;
	}

	public Double getRefounds() {
		return refounds;
	}

	public void setRefounds(Double refounds) {
		this.refounds = refounds;
	}

	public Double getDiscounts() {
		return discounts;
	}

	public void setDiscounts(Double discounts) {
		this.discounts = discounts;
	}

	public Double getNetSales() {
		return netSales;
	}

	public void setNetSales(Double netSales) {
		this.netSales = netSales;
	}

	public Double getCash() {
		return cash;
	}

	public void setCash(Double cash) {
		this.cash = cash;
	}

	public Double getTerminal() {
		return terminal;
	}

	public void setTerminal(Double terminal) {
		this.terminal = terminal;
	}

	public Double getTransfer() {
		return transfer;
	}

	public void setTransfer(Double transfer) {
		this.transfer = transfer;
	}

	public Double getCredit() {
		return credit;
	}

	public void setCredit(Double credit) {
		this.credit = credit;
	}

}
