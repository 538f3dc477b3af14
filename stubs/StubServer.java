// Stand-in for the stations' central server used by the ASO station-service app, for local runs.
// Serves the JSON files of a data folder and stores the uploaded purchase files in an out folder.
// Usage: java stubs/StubServer.java <port> <data folder> <out folder>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public class StubServer {
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String JSON = "application/json; charset=utf-8";
    private static final Map<String, String> FILES = Map.of(
            "/stations", "stations.json",
            "/prestas", "prestas.json",
            "/vehicules", "vehicules.json");

    public static void main(String[] args) throws IOException {
        if (args.length != 3) {
            System.err.println("usage: java StubServer.java <port> <data folder> <out folder>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path data = Path.of(args[1]);
        Path out = Path.of(args[2]);

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            try (ex) {
                handle(ex, data, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    private static void handle(HttpExchange ex, Path data, Path out) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (method.equals("GET") && path.equals("/checkConnection")) {
            send(ex, 200, TEXT, "ConnectOK".getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && FILES.containsKey(path)) {
            Path file = data.resolve(FILES.get(path));
            if (Files.isRegularFile(file)) {
                send(ex, 200, JSON, Files.readAllBytes(file));
            } else {
                send(ex, 404, TEXT, "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } else if (method.equals("POST") && path.equals("/achats")) {
            String name = queryParam(ex.getRequestURI().getRawQuery(), "nomFichier");
            Path fileName = name == null || name.isBlank() ? null : Path.of(name).getFileName();
            if (fileName == null || fileName.toString().matches("\\.+")) {
                send(ex, 400, TEXT, "Missing nomFichier".getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Files.createDirectories(out);
            Files.write(out.resolve(fileName.toString()), body);
            System.out.println("received " + fileName + " (" + body.length + " bytes)");
            send(ex, 200, TEXT, "OK".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, TEXT, "Not Found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String queryParam(String query, String key) {
        if (query == null) return null;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(key)) {
                return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            }
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
