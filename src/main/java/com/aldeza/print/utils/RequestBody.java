/*
 * Reads a whole request stream into a String one character at a time, decoding with the platform
 * default charset because InputStreamReader is given none. On IOException the stack trace is
 * logged and whatever was read so far, possibly empty, is returned.
 */
package com.aldeza.print.utils;

import com.aldeza.print.utils.log.LOG;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

public class RequestBody {
	public static String read(InputStream requestBody) {
		StringBuilder requestBodyBuilder = new StringBuilder();
		try (Reader reader = new BufferedReader(new InputStreamReader(requestBody))) {
			int c = 0;

			while ((c = reader.read()) != -1) {
				requestBodyBuilder.append((char) c);
			}
			
			LOG.info("Request body recuperado correctamente: \r\n" + requestBodyBuilder.toString());
		} catch (IOException ex) {
			StringWriter errors = new StringWriter();
			ex.printStackTrace(new PrintWriter(errors));
			String message = errors.toString();
			LOG.err(RequestBody.class.getName(), message);

			ex.printStackTrace();
		}

		return requestBodyBuilder.toString();
	}
}
