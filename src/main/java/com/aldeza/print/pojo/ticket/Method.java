package com.aldeza.print.pojo.ticket;

import com.aldeza.print.utils.SpecialCaracters;

/**
 * A payment method of a ticket and the amount paid with it.
 */
public class Method {

	private String name;
	private Double total;

	public String getName() {
		return SpecialCaracters.replaceAll(name);
	}

	public Double getTotal() {
		return total;
	}

}
