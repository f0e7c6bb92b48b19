/*
 * Binds a free loopback port and picks each JSON reply by the option or cat_id multipart field,
 * empty when absent, rewriting {base} to its own address; absent files give 404, and /files/ are
 * typed GIF or PNG by extension.
 */
package stubs.server;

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
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for the sticker server: answers api.Api's calls from stubs/data/stickers. */
public final class StickerServer {

    public static String start() {
        Path data = Files.isDirectory(Paths.get("stubs/data/stickers")) ? Paths.get("stubs/data/stickers") : Paths.get("../stubs/data/stickers");
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            server.createContext("/stickers/headers", ex -> reply(ex, data.resolve("headers_" + field(ex, "option") + ".json"), base));
            server.createContext("/stickers/packs", ex -> reply(ex, data.resolve("packs_" + field(ex, "cat_id") + ".json"), base));
            server.createContext("/files/", ex -> reply(ex, data.resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString()), null));
            server.start();
            return base;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String field(HttpExchange ex, String name) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"" + name + "\"[^\\n]*\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(body);
        return m.find() ? m.group(1) : "";
    }

    private static void reply(HttpExchange ex, Path file, String base) throws IOException {
        byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
        if (body != null && base != null)
            body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", base != null ? "application/json" : file.toString().endsWith(".gif") ? "image/gif" : "image/png");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
        ex.close();
    }
}
