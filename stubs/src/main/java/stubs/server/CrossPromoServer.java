// Stand-in for the cross-promotion server (not to be had here): answers POST getAdsList with the placements and
// apps of stubs/data/crosspromo/ads.json, less the requesting app itself (the "package" of the request body), and
// serves the icons that the answer names.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CrossPromoServer {
    static final File DATA = new File(System.getProperty("stubs.data", "../stubs/data"), "crosspromo");

    /** Starts the server on a free port of 127.0.0.1 and returns its base URL. */
    public static String start() throws IOException {
        // The port is chosen afresh on each start, so the app must be given the returned base URL
        // rather than a fixed host, and ads.json is read again on every request.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/getAdsList", exchange -> {
            JsonObject request = JsonParser.parseReader(
                    new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String requester = request.has("package") ? request.get("package").getAsString() : "";
            String text = new String(Files.readAllBytes(new File(DATA, "ads.json").toPath()), StandardCharsets.UTF_8);
            JsonArray placements = JsonParser.parseString(text.replace("{base}", base)).getAsJsonArray();
            for (JsonElement placement : placements) {
                JsonObject ads = placement.getAsJsonObject().getAsJsonObject("ads");
                for (String kind : ads.keySet()) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement app : ads.getAsJsonArray(kind)) {
                        if (!requester.equals(app.getAsJsonObject().get("package").getAsString())) kept.add(app);
                    }
                    ads.add(kind, kept);
                }
            }
            send(exchange, "application/json", new Gson().toJson(placements).getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/files/", exchange -> {
            File file = new File(DATA, new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
            }
        });
        server.start();
        return base;
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
