// Stand-in for Vungle's bid endpoint: an HTTP server on 127.0.0.1 answering OpenRTB bid requests.
package com.vungle.bidding;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The demand here bids the price that ends a request's placement ("tagid", e.g. "inter_2.5") when that
 * is at least its floor ("bidfloor"), with a fresh markup for the ad to load; else it answers 204, no bid.
 * Start alone: {@code java -cp target/classes com.vungle.bidding.BidSite [port]} (port 8090 unless given).
 */
public final class BidSite {
    public static final int DEFAULT_PORT = 8090;
    private static final Pattern TAG = Pattern.compile("\"tagid\":\"([^\"]*)\"");
    private static final Pattern FLOOR = Pattern.compile("\"bidfloor\":([0-9.Ee+-]+)");
    private static final Pattern PRICE = Pattern.compile("(\\d+(\\.\\d+)?)$");

    private final HttpServer server;

    public BidSite(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BidSite start() {
        server.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/bid";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher tag = TAG.matcher(body);
        Matcher floor = FLOOR.matcher(body);
        Matcher price = PRICE.matcher(tag.find() ? tag.group(1) : "");
        double min = floor.find() ? Double.parseDouble(floor.group(1)) : 0.0;
        if (!"POST".equals(exchange.getRequestMethod()) || !price.find()
                || Double.parseDouble(price.group(1)) < min) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        // The answer carries only price and markup; an OpenRTB bid response also requires the
        // response id and, in each bid, its own id and the impression id it answers.
        byte[] answer = ("{\"seatbid\":[{\"bid\":[{\"price\":" + price.group(1) + ",\"adm\":\""
                + UUID.randomUUID() + "\"}]}]}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    public static void main(String[] args) throws IOException {
        BidSite site = new BidSite(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT).start();
        System.out.println("Vungle bid endpoint at " + site.url());
    }
}
