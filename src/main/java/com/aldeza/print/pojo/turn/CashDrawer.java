/*
 * Holds six Double amounts for a cash drawer: initial cash, cash, refounds, withdrawals, deposits
 * and theoretical cash. Each amount is stored and returned as given. theoreticalCash is its own
 * field and is not computed from the others, so any relation between the amounts depends on the
 * code that builds the object.
 */
package com.aldeza.print.pojo.turn;

public class CashDrawer {

	private Double initialCash;
	private Double cash;
	private Double refounds;
	private Double withdrawals;
	private Double deposits;
	private Double theoreticalCash;
	
	/**
	 * Fields are boxed Doubles, so any argument may be null. Unboxing a null amount in arithmetic
	 * later throws NullPointerException.
	 */
	public CashDrawer(Double initialCash, Double cash, Double refounds, Double withdrawals, Double deposits,
			Double theoreticalCash) {
		super();
		this.initialCash = initialCash;
		this.cash = cash;
		this.refounds = refounds;
		this.withdrawals = withdrawals;
		this.deposits = deposits;
		this.theoreticalCash = theoreticalCash;
	}

	public Double getInitialCash() {
		return initialCash;
	}

	public void setInitialCash(Double initialCash) {
		this.initialCash = initialCash;
	}

	public Double getCash() {
		return cash;
	}

	public void setCash(Double cash) {
		this.cash = cash;
	}

	public Double getRefounds() {
		return refounds;
	}

	public void setRefounds(Double refounds) {
		this.refounds = refounds;
	}

	public Double getWithdrawals() {
		return withdrawals;
	}

	public void setWithdrawals(Double withdrawals) {
		this.withdrawals = withdrawals;
	}

	public Double getDeposits() {
		return deposits;
	}

	public void setDeposits(Double deposits) {
		this.deposits = deposits;
	}

	public Double getTheoreticalCash() {
		return theoreticalCash;
	}

	public void setTheoreticalCash(Double theoreticalCash) {
		this.theoreticalCash = theoreticalCash;
	}


}
