/*
 * Holds a business's name, address, phone, tax id and image string. The name and address getters
 * pass the stored text through SpecialCaracters.replaceAll on each read. Phone, taxId and image
 * come back exactly as set.
 */
package com.aldeza.print.pojo.turn;

import com.aldeza.print.utils.SpecialCaracters;

public class Business {

	private String name;
	private String address;
	private String phone;
	private String taxId;
	private String image;

	/**
	 * This is the only constructor, so all five values are given up front.
	 */
	public Business(String name, String address, String phone, String taxId, String image) {
		super();
		this.name = name;
		this.address = address;
		this.phone = phone;
		this.taxId = taxId;
		this.image = image;
	}

	public String getName() {
		return SpecialCaracters.replaceAll(name);
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return SpecialCaracters.replaceAll(address);
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTaxId() {
		return taxId;
	}

	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

}
