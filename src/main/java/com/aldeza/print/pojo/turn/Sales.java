/*
 * Holds a total sales amount, an earnings amount and a count of sales.
 */
package com.aldeza.print.pojo.turn;

public class Sales {

	private Double totalSales;
	private Double earnings;
	/**
	 * The count is a primitive int, so it can never be null; the two Double amounts can.
	 */
	private int totalSalesQuantity;


	public Sales(Double totalSales, Double earnings, int totalSalesQuantity) {
		super();
		this.totalSales = totalSales;
		this.earnings = earnings;
		this.totalSalesQuantity = totalSalesQuantity;
	}

	public Double getTotalSales() {
		return totalSales;
	}

	public void setTotalSales(Double totalSales) {
		this.totalSales = totalSales;
	}

	public Double getEarnings() {
		return earnings;
	}

	public void setEarnings(Double earnings) {
		this.earnings = earnings;
	}

	public int getTotalSalesQuantity() {
		return totalSalesQuantity;
	}

	public void setTotalSalesQuantity(int totalSalesQuantity) {
		this.totalSalesQuantity = totalSalesQuantity;
	}
	

}
