/*
 * Stand-in for the app's backend (telemetry at NuCStringUtil.uvReleaseUrl/uvTestUrl, IP lookup at
 * uvNativeIPDress): a small HTTP server on this machine.
 *   java stubs/backend/Backend.java [port]      (default 8765; the NU_C stand-in points there by default)
 * POST (any path): takes a telemetry body (one JSON record or a JSON array of records), keeps and prints
 *   each record, answers 200.
 * GET /ip: answers the caller's address as {"ip":"..."}.
 * GET /records: answers the records kept so far as a JSON array.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class Backend {
    private static final List<String> records = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("[backend] listening on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            if ("POST".equals(method)) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                List<String> received = split(body.trim());
                synchronized (records) {
                    for (String record : received) {
                        records.add(record);
                        System.out.println("[backend] record #" + records.size() + " " + path + " " + record);
                    }
                }
                answer(exchange, 200, "{\"code\":200}");
            } else if ("GET".equals(method) && "/ip".equals(path)) {
                String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                System.out.println("[backend] ip lookup from " + ip);
                answer(exchange, 200, "{\"ip\":\"" + ip + "\"}");
            } else if ("GET".equals(method) && "/records".equals(path)) {
                synchronized (records) {
                    answer(exchange, 200, "[" + String.join(",", records) + "]");
                }
            } else {
                answer(exchange, 404, "{}");
            }
        } finally {
            exchange.close();
        }
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /* The top-level elements of a JSON array, or the body itself when it is not an array. */
    private static List<String> split(String body) {
        List<String> parts = new ArrayList<>();
        if (!body.startsWith("[")) {
            if (!body.isEmpty()) parts.add(body);
            return parts;
        }
        int depth = 0;
        int start = -1;
        boolean inString = false;
        for (int i = 1; i < body.length(); i++) {
            char c = body.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
                continue;
            }
            if (c == '"') inString = true;
            if (start < 0 && !Character.isWhitespace(c) && c != ',' && c != ']') start = i;
            if (c == '{' || c == '[') depth++;
            if (c == '}' || c == ']') depth--;
            if (start >= 0 && depth <= 0 && (c == ',' || depth < 0)) {
                int end = c == ',' || depth < 0 ? i : i + 1;
                parts.add(body.substring(start, end).trim());
                start = -1;
                if (depth < 0) break;
            }
        }
        return parts;
    }
}
