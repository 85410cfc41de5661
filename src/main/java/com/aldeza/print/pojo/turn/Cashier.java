package com.aldeza.print.pojo.turn;

import com.aldeza.print.utils.SpecialCaracters;

/**
 * The cashier of a turn with the dates the turn was opened and closed.
 */
public class Cashier {

	private String name;
	private String openDate;
	private String closeDate;

	public String getName() {
		return SpecialCaracters.replaceAll(name);
	}

	public String getOpenDate() {
		return openDate;
	}

	public String getCloseDate() {
		return closeDate;
	}

}
