/*
 * A stand-in for the app's server, which can't be had: a small HTTP server on this machine's
 * loopback that serves the data files shipped under stubs/server/data/. The app's URLs are kept as
 * written; stubs/hosts (passed to the JVM with -Djdk.net.hosts.file) points media.example,
 * img.example and service.example at 127.0.0.1.
 *
 *   port 8080  GET /getcategory                      categories.json (HttpResponse of categories)
 *              GET /listCategory?category=&page=     one page of wallpapers/<category>.json
 *              GET /images/<file>                     the solid-colour PNGs that thumb and url name
 *   port 8088  GET /html/newprivate, /html/newserver  the two policy pages
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class WallpaperServer {

    public static final int API_PORT = 8080;
    public static final int PAGE_PORT = 8088;
    /** Wallpapers per page of /listCategory. */
    public static final int PAGE_SIZE = 6;

    private static final Gson GSON = new Gson();
    private static boolean started;
    private static Path dataDir;
    /** The categories file served by /getcategory; tests may point it at another file. */
    private static volatile Path categoriesFile;

    private WallpaperServer() {
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Wallpaper server on 127.0.0.1:" + API_PORT + " and :" + PAGE_PORT + ", data " + dataDir);
    }

    /**
     * Binds both ports on 127.0.0.1 once per JVM; later calls do nothing. A port that another
     * process already holds is taken to be another copy of this server and left to it.
     */
    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        dataDir = findDataDir();
        categoriesFile = dataDir.resolve("categories.json");
        bind(API_PORT, server -> {
            server.createContext("/getcategory", WallpaperServer::categories);
            server.createContext("/listCategory", WallpaperServer::listCategory);
            server.createContext("/images/", WallpaperServer::image);
        });
        bind(PAGE_PORT, server -> server.createContext("/html/", WallpaperServer::page));
        started = true;
    }

    /** Serves the given file for /getcategory from now on; null goes back to categories.json. */
    public static void setCategoriesFile(Path file) {
        categoriesFile = file != null ? file : dataDir.resolve("categories.json");
    }

    public static Path dataDir() {
        return dataDir;
    }

    private interface Setup {
        void contexts(HttpServer server);
    }

    private static void bind(int port, Setup setup) throws IOException {
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            System.err.println("WallpaperServer: port " + port + " is already in use; using the server there");
            return;
        }
        setup.contexts(server);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "wallpaper-server-" + port);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private static Path findDataDir() {
        String configured = System.getProperty("wallpaper.server.data");
        if (configured != null) {
            return Paths.get(configured).toAbsolutePath();
        }
        // Maven and the start command run from the project root; look upwards in case of a subfolder.
        Path dir = Paths.get("").toAbsolutePath();
        while (dir != null) {
            Path candidate = dir.resolve("stubs/server/data");
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
            dir = dir.getParent();
        }
        throw new IllegalStateException("stubs/server/data not found from " + Paths.get("").toAbsolutePath());
    }

    private static void categories(HttpExchange exchange) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", Files.readAllBytes(categoriesFile));
    }

    private static void listCategory(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI());
        String category = query.getOrDefault("category", "");
        Path file = dataDir.resolve("wallpapers").resolve(category + ".json");
        JsonObject response = new JsonObject();
        // Callers read data == null as "nothing to show", so an unknown category still answers 200.
        if (category.isEmpty() || !category.matches("[A-Za-z0-9_-]+") || !Files.isRegularFile(file)) {
            response.addProperty("code", 1);
            response.addProperty("msg", "unknown category: " + category);
            response.add("data", JsonNull.INSTANCE);
            sendJson(exchange, response);
            return;
        }
        int page;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "0"));
        } catch (NumberFormatException e) {
            page = -1;
        }
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonArray();
        int totalPage = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray result = new JsonArray();
        // A page past the end (or before the start) is an empty page with the same total_page.
        if (page >= 0) {
            for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) {
                result.add(all.get(i));
            }
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        data.addProperty("total_page", totalPage);
        response.addProperty("code", 0);
        response.addProperty("msg", "success");
        response.add("data", data);
        sendJson(exchange, response);
    }

    private static void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        Path file = dataDir.resolve("images").resolve(name);
        if (!name.matches("[A-Za-z0-9_-]+\\.png") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "image/png", Files.readAllBytes(file));
    }

    private static void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/html/".length());
        Path file = dataDir.resolve("html").resolve(name + ".html");
        if (!name.matches("[A-Za-z0-9_-]+") || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(file));
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return values;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
