// Stand-in for the app's server, which can't be had here: a small local server that stores feedback
// and answers weather, network params, update check and pages.
package com.norbelia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public final class AppServer {
    private final HttpServer server;
    private final Path data;

    public AppServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feedback", this::feedback);
        server.createContext("/weather/daily", ex -> file(ex, "weather.json", "application/json"));
        server.createContext("/params", ex -> file(ex, paramsFile(ex), "application/json"));
        server.createContext("/update/check", ex -> file(ex, "update.json", "application/json"));
        server.createContext("/pages/", ex -> {
            String name = Paths.get(ex.getRequestURI().getPath()).getFileName().toString();
            file(ex, "pages/" + name, "text/html; charset=utf-8");
        });
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void feedback(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "{\"code\":405,\"msg\":\"POST only\"}", "application/json");
            return;
        }
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) {
            send(ex, 400, "{\"code\":400,\"msg\":\"empty feedback\"}", "application/json");
            return;
        }
        synchronized (this) {
            Files.write(data.resolve("feedback.log"),
                    (new String(body, StandardCharsets.UTF_8) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        send(ex, 200, "{\"code\":0,\"msg\":\"ok\"}", "application/json");
    }

    /** Another app's params, asked with ?package_name=..., come from params/<package>.json when it exists. */
    private String paramsFile(HttpExchange ex) {
        String query = ex.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package_name=")) {
                String name = "params/" + pair.substring("package_name=".length()) + ".json";
                if (name.matches("params/[A-Za-z0-9_.]+\\.json") && Files.isRegularFile(data.resolve(name))) {
                    return name;
                }
            }
        }
        return "params.json";
    }

    private void file(HttpExchange ex, String name, String type) throws IOException {
        Path p = data.resolve(name).normalize();
        if (!p.startsWith(data) || !Files.isRegularFile(p)) {
            send(ex, 404, "{\"code\":404,\"msg\":\"not found\"}", "application/json");
            return;
        }
        send(ex, 200, new String(Files.readAllBytes(p), StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").toAbsolutePath().normalize();
        System.out.println("listening on http://127.0.0.1:" + new AppServer(port, dir).start() + "/");
    }
}
