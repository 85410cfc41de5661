/*
 * Encodes a string as a Code 128 barcode with ZXing, renders the bit matrix to an image and passes
 * it to PrintImage.generateImageCommand for ESC/POS bit-image bytes. Encoding errors are logged
 * and turned into null, which getBarcodeImg returns in place of bytes.
 */
package com.aldeza.print.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.aldeza.print.utils.log.LOG;

import java.awt.image.BufferedImage;

public class BarcodeGenerator {
		
   private static BufferedImage generateBarcodeImage(String data, int w, int h) {
        try {
            // Configuración del código de barras
            BitMatrix bitMatrix = new MultiFormatWriter().encode(
                    data,
                    BarcodeFormat.CODE_128,
                    w,
                    h
            );
            
			LOG.info("BarcodeGenerator: Imagen creada correctamente");
			return MatrixToImageWriter.toBufferedImage(bitMatrix);
			
		} catch (Exception ex) {
			ex.printStackTrace();
			LOG.err(
					BarcodeGenerator.class.getName(), 
					ex.getMessage()
			);
			
			return null;
		}
   }
   
   /**
    * Genera los comandos ESC/POS del codigo de barras para impresora termica
    */
   
   public static byte[] getBarcodeImg(String uuid) {
	// At 80 pixels high, the command loop in PrintImage emits four 24-dot bands (y = 0, 24, 48,
	// 72), and the last band is padded with white.
	int w = 300;
	int h = 80;
	BufferedImage barcode = generateBarcodeImage(uuid, w, h);
	
	if(barcode == null) {
		return null;
	}
	
	return PrintImage.generateImageCommand(barcode);
   }
}
