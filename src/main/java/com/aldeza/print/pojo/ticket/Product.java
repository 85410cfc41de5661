package com.aldeza.print.pojo.ticket;

import com.aldeza.print.utils.SpecialCaracters;

/**
 * A product row of a ticket. The quantity may be fractional, for products sold by weight.
 */
public class Product {

	private String name;
	private float quantity;
	private Double price;
	private double discount;

	public String getName() {
		return SpecialCaracters.replaceAll(name);
	}

	public float getQuantity() {
		return quantity;
	}

	public Double getPrice() {
		return price;
	}

	public double getDiscount() {
		return discount;
	}

}
