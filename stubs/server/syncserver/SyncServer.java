// Stand-in for the data server, which cannot be had here: a small HTTP server on loopback that
// answers GET /api/DataSync/GetData?version=N with {"items": [...], "count": M}, computed from
// its data file of versioned FieldValue updates. The items are those newer than N; count is the
// newest version in the file.
// Run: java stubs/server/syncserver/SyncServer.java PORT stubs/server/updates.tsv
package syncserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class SyncServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Sync server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on loopback; port 0 takes a free one. */
    public static HttpServer start(int port, final String dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/DataSync/GetData", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            int version = Integer.parseInt(query.replaceAll(".*version=(-?\\d+).*", "$1"));
            byte[] body = answer(Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8), version)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * Lines: version, id, rank, value, percentage, text, separated by tabs; '#' starts a comment.
     */
    static String answer(List<String> lines, int version) {
        StringBuilder items = new StringBuilder();
        int newest = 0;
        for (String line : lines) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\t", -1);
            int rowVersion = Integer.parseInt(f[0]);
            newest = Math.max(newest, rowVersion);
            if (rowVersion > version) {
                items.append(items.length() == 0 ? "" : ",")
                        .append("{\"id\":").append(f[1])
                        .append(",\"rank\":").append(f[2].isEmpty() ? "null" : f[2])
                        .append(",\"value\":").append(string(f[3]))
                        .append(",\"percentage\":").append(f[4].isEmpty() ? "null" : f[4])
                        .append(",\"text\":").append(string(f[5])).append("}");
            }
        }
        return "{\"items\":[" + items + "],\"count\":" + newest + "}";
    }

    private static String string(String text) {
        return text.isEmpty() ? "null" : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
