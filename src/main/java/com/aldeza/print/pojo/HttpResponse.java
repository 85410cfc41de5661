package com.aldeza.print.pojo;

/**
 * JSON reply of every handler: a message and whether the request went well.
 */
public class HttpResponse {

	private String message;
	private boolean success;

	public HttpResponse(String message, boolean success) {
		super();
		this.message = message;
		this.success = success;
	}

}
