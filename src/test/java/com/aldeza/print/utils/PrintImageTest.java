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
        assertArrayEquals(new byte[] { 0x1B, 0x2A, 33, (byte) 192, 0 }, Arrays.copyOf(PrintImage.sendImagePrinter(image, false), 5));
        assertArrayEquals(new byte[] { 0x1B, 0x2A, 33, (byte) 0x80, 0x01 }, Arrays.copyOf(PrintImage.sendImagePrinter(image, true), 5));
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

        // Dos bandas de 24 puntos: cabecera, 2 columnas de 3 bytes y LF cada una
        assertEquals(2 * (5 + 6 + 1), command.length);
        assertArrayEquals(new byte[] { (byte) 0x80, 0, 0, 0, 0, 0, 0x0A }, Arrays.copyOfRange(command, 5, 12));
        assertArrayEquals(new byte[] { 0, 0, 0, 0x40, 0, 0, 0x0A }, Arrays.copyOfRange(command, 17, 24));
    }

    @Test
    void textThatIsNoImageGivesNull() {
        assertNull(PrintImage.sendImagePrinter("aG9sYQ==", false));
        assertNull(PrintImage.sendImagePrinter("no es imagen", false));
    }
}
