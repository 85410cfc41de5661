package com.aldeza.print.utils;

import com.aldeza.print.utils.log.LOG;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * Turns images into ESC/POS bit-image commands, in 24-dot bands, for a thermal printer.
 */
public class PrintImage {
	
	// Decodifica base64 a BufferedImage
	private static BufferedImage decodeBase64ToImage(String base64Image) {
		try {
		    // Si el string tiene el prefijo data:image/...;base64, quitarlo
		    if (base64Image.contains(",")) {
		        // Keeps the text after the first comma, so "data:image/png;base64,AAAA" becomes
		        // "AAAA".
		        base64Image = base64Image.split(",")[1];
		    }
		    
		    // Decodificar a bytes
		    byte[] imageBytes = Base64.getDecoder().decode(base64Image.trim());
		    ByteArrayInputStream bais = new ByteArrayInputStream(imageBytes);
		    // ImageIO.read returns null for unrecognized formats; that null passes through to the
		    // callers.
		    return ImageIO.read(bais);
		} catch (Exception e) {
			LOG.err(
				PrintImage.class.getName(),
				e.getMessage()
			);
			
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Returns null when the text cannot be decoded into an image.
	 */
	public static byte[] generateImageBytes(String base64Image, boolean isFull) {
		try {
			BufferedImage img = decodeBase64ToImage(base64Image);
			if(img == null) {
				return null;
			}		
			
			BufferedImage monoImage = convertToMonochrome(img, isFull);
			return generateImageCommand(monoImage);
			
		} catch (Exception e) {
			e.printStackTrace();
			LOG.err(
					PrintImage.class.getName(), 
					e.getMessage()
			);
			
			return null;
		}
	}

	public static byte[] sendImagePrinter(String image, boolean isFull) {
	    try {
	    	return generateImageBytes(image, isFull);
	    	
	    } catch (Exception e) {
	        e.printStackTrace();
	        LOG.err(
	        		PrintImage.class.getName(), 
	                e.getMessage()
	        );
	        
			return null;
	    }
	}

	// Convierte BufferedImage a blanco y negro (1 bit por pixel)
	private static BufferedImage convertToMonochrome(BufferedImage image, boolean isFull) {
		// Width is capped at 384 dots (full) or 192 dots (small) and never enlarged. Height keeps
		// the aspect ratio with integer division: 800x600 at full size gives 384x288.
		int width = Math.min(image.getWidth(), isFull ? 384 : 192);	// [FULL,PEQ]
		int height = (image.getHeight() * width) / image.getWidth();
		
		// Drawing into a 1-bit image reduces it to black and white before the commands are built.
		// Transparent areas are drawn over white, since the new image starts out black.
		BufferedImage resized = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_BINARY);
		Graphics2D g = resized.createGraphics();
		g.drawImage(image, 0, 0, width, height, Color.WHITE, null);
		g.dispose();
		
		return resized;
	}
	
	// Generar comandos ESC/POS para imagen
	public static byte[] generateImageCommand(BufferedImage image) {
		int width = image.getWidth();
		int height = image.getHeight();
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		// ESC 3 24 sets the line spacing to 24 dots, so each LF advances exactly one band.
		baos.write(0x1B);
		baos.write(0x33);
		baos.write(24);
		
		// Procesar imagen en bloques de 24 líneas (densidad doble)
		for (int y = 0; y < height; y += 24) {
			// ESC * with mode 33 is the 24-dot double-density bit image. Width follows low byte
			// first: 384 becomes 0x80, 0x01.
			baos.write(0x1B);
			baos.write(0x2A);
			baos.write(33);
			baos.write(width & 255); // LSB
			baos.write((width >> 8) & 255); // MSB
			
			// Procesar cada columna
			for (int x = 0; x < width; x++) {
				// 3 bytes por columna (24 bits)
				for (int k = 0; k < 3; k++) {
					// Each column takes 3 bytes, which is 24 vertical dots. The top dot goes in
					// the most significant bit.
					byte slice = 0;
		            
					// Procesar 8 bits
					for (int b = 0; b < 8; b++) {
						int yPosition = y + k * 8 + b;
		                int bit = 0;
		                
		                // Rows past the image bottom stay white. A height of 80 gives bands at 0,
		                // 24, 48 and 72, and the last band has only 8 real rows.
		                if (yPosition < height) {
		                	int color = image.getRGB(x, yPosition);
		                	int r = (color >> 16) & 0xFF;
		                    int g = (color >> 8) & 0xFF;
		                    int bColor = color & 0xFF;
		                    // A plain average of R, G and B, with alpha ignored. Values below 128
		                    // print as black dots.
		                    int luminance = (r + g + bColor) / 3;
		                    
		                    // Umbral para blanco/negro
		                    if (luminance < 128) {
		                    	bit = 1;
		                    }
		                }
		                
		                slice |= (bit << (7 - b));
					}
					
					baos.write(slice);
				}
			}
			
			// LF prints the band and advances the paper to the next one.
			baos.write(0x0A);
		}
		
		// ESC 2 restores the default line spacing for the text that follows.
		baos.write(0x1B);
		baos.write(0x32);
		
		return baos.toByteArray();
	}	
}
