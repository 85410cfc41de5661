/*
 * Checks how PrintImage turns a picture into bit-image printer bytes: base64 with or without a
 * data-URL prefix, width caps, dark pixels packed into 24-dot bands, transparency and input that
 * is no image.
 */
package com.aldeza.print.utils;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

class PrintImageTest {

    /**
     * Gives an all-black image of that size as bare base64 PNG, since a new RGB image starts with
     * every pixel at zero.
     */
    private static String png(int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    @Test
    void base64ImageIsReadWithOrWithoutDataPrefix() throws Exception {
        String image = png(20, 10);
        byte[] plain = PrintImage.sendImagePrinter(image, false);
        assertNotNull(plain);
        assertArrayEquals(plain, PrintImage.sendImagePrinter("data:image/png;base64," + image, false));
    }

    @Test
    void widthIsCappedAt192Or384DotsLowByteFirst() throws Exception {
        String image = png(800, 24);
        // At 800 dots wide the width is capped to 192 with the false flag and to 384, bytes 0x80
        // 0x01, with true.
        assertArrayEquals(new byte[] { 0x1B, 0x2A, 33, (byte) 192, 0 }, Arrays.copyOfRange(PrintImage.sendImagePrinter(image, false), 3, 8));
        assertArrayEquals(new byte[] { 0x1B, 0x2A, 33, (byte) 0x80, 0x01 }, Arrays.copyOfRange(PrintImage.sendImagePrinter(image, true), 3, 8));
    }

    @Test
    void darkPixelBecomesASetBitInItsBand() {
        BufferedImage image = new BufferedImage(2, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 2, 30);
        image.setRGB(0, 0, Color.BLACK.getRGB());
        image.setRGB(1, 25, Color.BLACK.getRGB());
        byte[] command = PrintImage.generateImageCommand(image);

        // Interlineado de 24 puntos, dos bandas (cabecera, 2 columnas de 3 bytes y LF) e interlineado normal
        assertEquals(3 + 2 * (5 + 6 + 1) + 2, command.length);
        assertArrayEquals(new byte[] { 0x1B, 0x33, 24 }, Arrays.copyOf(command, 3));
        // In band one, column 0 has its top pixel dark, so its first byte holds the top bit, 0x80;
        // column 1 is blank.
        assertArrayEquals(new byte[] { (byte) 0x80, 0, 0, 0, 0, 0, 0x0A }, Arrays.copyOfRange(command, 8, 15));
        // Band two holds rows 24 to 47; row 25 is the second bit from the top in column 1's first
        // byte, 0x40, and rows past 29 stay zero.
        assertArrayEquals(new byte[] { 0, 0, 0, 0x40, 0, 0, 0x0A }, Arrays.copyOfRange(command, 20, 27));
        assertArrayEquals(new byte[] { 0x1B, 0x32 }, Arrays.copyOfRange(command, 27, 29));
    }

    @Test
    void transparentBackgroundPrintsWhite() throws Exception {
        BufferedImage image = new BufferedImage(2, 24, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, Color.BLACK.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] command = PrintImage.sendImagePrinter(Base64.getEncoder().encodeToString(png.toByteArray()), false);

        // The fresh ARGB image is transparent except for one black pixel, and only that pixel
        // comes out as a set bit.
        assertArrayEquals(new byte[] { (byte) 0x80, 0, 0, 0, 0, 0 }, Arrays.copyOfRange(command, 8, 14));
    }

    @Test
    void textThatIsNoImageGivesNull() {
        // Base64 whose bytes are no image and text that is not base64 both give null instead of an
        // exception.
        assertNull(PrintImage.sendImagePrinter("aG9sYQ==", false));
        assertNull(PrintImage.sendImagePrinter("no es imagen", false));
    }
}
