/*
 * Binds a free loopback port on each start and replaces {base} in the canned JSON with that
 * address, so returned image URLs lead back to this process; an entry lacking a field named in the
 * request body still passes the filter.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Stand-in for the content server: answers RetrofitServiceInterface's calls from stubs/data/content.
 * Each list keeps the entries whose fields match the request body's fields of the same name.
 */
public final class ContentServer {

    public static String start() {
        Path data = Files.isDirectory(Paths.get("stubs/data/content")) ? Paths.get("stubs/data/content") : Paths.get("../stubs/data/content");
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            for (String path : new String[]{"frames/headers", "frames/packs", "effects/packs", "stickers/all", "slides", "frames/gif"})
                server.createContext("/" + path, ex -> list(ex, data.resolve(path.replace('/', '_') + ".json"), base));
            server.createContext("/effects/all", ex -> CrossPromoServer.send(ex, "application/json", Files.readString(data.resolve("effects_all.json")).replace("{base}", base).getBytes(StandardCharsets.UTF_8)));
            server.createContext("/files/", ex -> CrossPromoServer.send(ex, "image/png", Files.readAllBytes(data.resolve(Paths.get(ex.getRequestURI().getPath()).getFileName()))));
            server.start();
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void list(HttpExchange ex, Path file, String base) throws IOException {
        JsonObject body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray out = new JsonArray();
        if (Files.isRegularFile(file))
            for (JsonElement e : JsonParser.parseString(Files.readString(file).replace("{base}", base)).getAsJsonArray()) {
                boolean match = true;
                for (Map.Entry<String, JsonElement> f : body.entrySet()) {
                    JsonElement v = e.getAsJsonObject().get(f.getKey());
                    if (v != null && !v.getAsString().equals(f.getValue().getAsString())) match = false;
                }
                if (match) out.add(e);
            }
        CrossPromoServer.send(ex, "application/json", out.toString().getBytes(StandardCharsets.UTF_8));
    }
}
