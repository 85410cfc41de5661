package com.aldeza.print.server;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aldeza.print.RecordingPrinter;
import com.aldeza.print.configuration.ConfigurationBean;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Base64;
import java.util.Properties;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each endpoint through the program's own joining and real HTTP on loopback, in the test working
 * directory, on a free port.
 */
class ServerTest {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final String PRINTER = "Caja Prueba";
    private static RecordingPrinter printer;
    private static int port;

    static final String TICKET = "{\"uuid\":\"A-0001\",\"printerName\":\"%s\",\"storeName\":\"Abarrotes Mary\","
            + "\"storeAddress\":\"Av. Juarez 10\",\"storePhone\":\"5512345678\",\"cashierName\":\"Jose\","
            + "\"date\":\"17/12/2026 10:30\",\"storeImage\":\"%s\",\"items\":2,"
            + "\"products\":[{\"name\":\"Queso\",\"quantity\":1.5,\"price\":100.0,\"discount\":10.0},"
            + "{\"name\":\"Refresco\",\"quantity\":2,\"price\":20.0}],"
            + "\"subtotal\":190.0,\"discount\":10.0,\"total\":180.0,"
            + "\"methods\":[{\"name\":\"Efectivo\",\"total\":200.0}],\"remainingBalance\":20.0}";

    static final String TURN = "{\"printerName\":\"%s\",\"business\":{\"name\":\"Abarrotes Mary\","
            + "\"address\":\"Av. Juarez 10\",\"phone\":\"5512345678\",\"taxId\":\"XAXX010101000\",\"image\":\"%s\"},"
            + "\"cashier\":{\"name\":\"Jose\",\"openDate\":\"17/12/2026 08:00\",\"closeDate\":\"17/12/2026 16:00\"},"
            + "\"sales\":{\"totalSales\":1500.0,\"earnings\":300.0,\"totalSalesQuantity\":12},"
            + "\"cashDrawer\":{\"initialCash\":500.0,\"cash\":1000.0,\"refounds\":50.0,\"withdrawals\":100.0,"
            + "\"deposits\":0.0,\"theoreticalCash\":1350.0},"
            + "\"resume\":{\"grossSales\":1550.0,\"refounds\":50.0,\"discounts\":0.0,\"netSales\":1500.0,"
            + "\"cash\":1000.0,\"terminal\":400.0,\"transfer\":100.0,\"credit\":0.0}}";

    @BeforeAll
    static void start() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        try (FileWriter writer = new FileWriter("configuration.properties")) {
            writer.write("port=" + port + "\n");
        }
        printer = RecordingPrinter.register(PRINTER);
        new Server(new ConfigurationBean().beanPrinterUser()).start();
    }

    static String image() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static HttpResponse<String> get(int port, String path) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/api/v1/" + path)));
    }

    private static HttpResponse<String> post(String path, String body) throws Exception {
        return send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/api/v1/" + path))
                .POST(HttpRequest.BodyPublishers.ofString(body)));
    }

    private static JsonObject json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private static void assertReply(HttpResponse<String> response, int status, String message, boolean success) {
        assertEquals(status, response.statusCode());
        assertEquals(message, json(response).get("message").getAsString());
        assertEquals(success, json(response).get("success").getAsBoolean());
    }

    /**
     * Posts a ticket or a turn and gives the one job that reached the printer, read as CP437.
     */
    private static String printed(String path, String body, String message) throws Exception {
        int before = printer.jobs.size();
        assertReply(post(path, body), 200, message, true);
        assertEquals(before + 1, printer.jobs.size());
        // El trabajo empieza con la imagen del negocio: interlineado de 24 puntos, ESC * 33 y 40 puntos de ancho
        assertArrayEquals(new byte[] { 0x1B, 0x33, 24, 0x1B, 0x2A, 33, 40, 0 }, Arrays.copyOf(printer.lastJob(), 8));
        return new String(printer.lastJob(), Charset.forName("CP437"));
    }

    @Test
    void welcome() throws Exception {
        HttpResponse<String> response = get(port, "");
        assertReply(response, 200, "Bienvenido al servicio de impresoras para Spartans Dev", true);
        assertEquals("application/json", response.headers().firstValue("Content-Type").orElse(null));
        assertEquals("*", response.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
    }

    @Test
    void health() throws Exception {
        assertReply(get(port, "health"), 200, "Bienvenido al servicio de impresoras para Spartans Dev", true);
    }

    @Test
    void printersAreListed() throws Exception {
        RecordingPrinter.register("Cafetería");
        HttpResponse<String> response = get(port, "print");
        assertReply(response, 200, "Consultado correctamente", true);
        assertTrue(response.body().contains("\"name\": \"" + PRINTER + "\""), response.body());
        assertTrue(response.body().contains("\"name\": \"Cafetería\""), response.body());
    }

    @Test
    void ticketReachesThePrinter() throws Exception {
        String text = printed("print/ticket", String.format(TICKET, PRINTER, image()), "Ticket impreso correctamente");
        assertTrue(text.contains("Abarrotes Mary"), text);
        assertTrue(text.contains("1.5 Queso                $150.00\r\n"), text);
        assertTrue(text.contains("2 Refresco                $40.00\r\n"), text);
        assertTrue(text.contains("Su cambio:"), text);
        // El codigo de barras del uuid, de 300 puntos, va al pie, seguido del avance y el corte
        assertTrue(text.contains("\u001B*!\u002C\u0001"), text);
        assertTrue(text.endsWith("\u001Bd\u0003\u001DV\u0000"), text);
    }

    @Test
    void turnReachesThePrinter() throws Exception {
        String text = printed("print/turn", String.format(TURN, PRINTER, image()), "Turno impreso correctamente");
        assertTrue(text.contains("Apertura: 17/12/2026 08:00"), text);
        assertTrue(text.contains("Cajon de efectivo"), text);
        assertTrue(text.contains("Efectivo teorico en caja"), text);
        assertTrue(text.endsWith("\u001Bd\u0003\u001DV\u0000\u001Bd\u0003"), text);
    }

    @Test
    void emptyPrinterNameGives404() throws Exception {
        String message = "Configura el nombre de tu impresora e intenta de nuevo";
        assertReply(post("print/ticket", String.format(TICKET, "", image())), 404, message, false);
        assertReply(post("print/turn", String.format(TURN, "", image())), 404, message, false);
    }

    @Test
    void bodyThatIsNoTicketOrTurnGives500() throws Exception {
        assertReply(post("print/ticket", "[1, 2]"), 500, "Error al imprimir el ticket", false);
        assertReply(post("print/turn", "[1, 2]"), 500, "Error al imprimir el turno", false);
    }

    @Test
    void missingConfigurationIsCreatedWithPort8003() throws Exception {
        File configuration = new File("configuration.properties");
        assertTrue(configuration.delete());

        new Server(new ConfigurationBean().beanPrinterUser()).start();

        Properties properties = new Properties();
        try (FileInputStream input = new FileInputStream(configuration)) {
            properties.load(input);
        }
        assertEquals("8003", properties.getProperty("port"));
        assertEquals(200, get(8003, "health").statusCode());
    }
}
