/*
 * Subclasses register their paths through context and start http themselves. The constructor binds
 * the port on a cached thread pool and registers only /control/received, which serialises whatever
 * the subclass's received() returns. Port 0 binds a free port, which httpPort reads back.
 */
package com.garvotor.standins;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in support (stubs/standins): the HTTP server on localhost that the platform and Kingdee
 * stand-ins share, with the list of what they received at GET /control/received.
 */
abstract class StandInServer {

    static final ObjectMapper JSON = new ObjectMapper();

    protected final HttpServer http;

    protected final List<Map<String, Object>> received = Collections.synchronizedList(new ArrayList<>());

    StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.setExecutor(Executors.newCachedThreadPool());
        context("/control/received", exchange -> reply(exchange, 200, received()));
    }

    interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** A request the handler cannot read (bad JSON, a missing field) is answered 400. */
    protected void context(String path, Handler handler) {
        http.createContext(path, exchange -> {
            try {
                handler.handle(exchange);
            } catch (RuntimeException | IOException e) {
                reply(exchange, 400, Map.of("code", "400", "message", String.valueOf(e.getMessage())));
            }
        });
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    /** What this stand-in received, for the control API and the tests. */
    public abstract Map<String, Object> received();

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The JSON body of a POST or PUT, or the query parameters of a GET, as one object. */
    static Map<String, Object> input(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod())) {
            return new LinkedHashMap<>(query(exchange));
        }
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (body.length == 0) {
            return new LinkedHashMap<>();
        }
        return JSON.readValue(body, LinkedHashMap.class);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static void reply(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = (body instanceof String ? (String) body : JSON.writeValueAsString(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof String ? "text/plain; charset=UTF-8" : "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
