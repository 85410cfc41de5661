package com.aldeza.print.pojo;

import java.util.List;

/**
 * Reply of PrintersHandler: the message and result of HttpResponse plus the printers found.
 */
public class HttpResponseData extends HttpResponse {

	private List<Printer> data;

	public HttpResponseData(String message, boolean success, List<Printer> data) {
		super(message, success);
		this.data = data;
	}

}
