/*
 * Stands in for the app's own product data server (promotion products, hot products, gifts,
 * coupons, product details, popularity and unfound-query writes, the affiliate link service and
 * the translation service). JDK HTTP server only; the answers are computed from each request and
 * the data file stubs/server/products.json.
 *
 * Start: java -cp <app class path> stubs.server.DataServer [port] [data file]   (port 0 = a free port)
 * In-process (tests): DataServer server = DataServer.start(0); ... server.url() ...; server.stop();
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class DataServer {

    public static final String DEFAULT_DATA_FILE = "stubs/server/products.json";

    private static final Pattern PRODUCT = Pattern.compile("^/api/products/(\\d+)$");
    private static final Pattern PRODUCT_POPULARITY = Pattern.compile("^/api/products/(\\d+)/popularity$");
    private static final Pattern HOT_POPULARITY = Pattern.compile("^/api/hot/(\\d+)/popularity$");
    private static final Pattern IMAGE = Pattern.compile("^/images/([A-Za-z0-9_-]+)\\.png$");
    private static final Pattern GO = Pattern.compile("^/go/([0-9a-z]+)$");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final int port;

    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> hot = new ArrayList<>();
    private final List<JsonObject> gifts = new ArrayList<>();
    private final List<JsonObject> coupons = new ArrayList<>();
    private final int pageSize;
    private final int giftsPageSize;
    private final double highQualityRating;

    /** Recorded writes: popularity per product id, and how often each query found nothing. */
    private final Map<Long, Integer> popularity = new HashMap<>();
    private final Map<String, Integer> unfound = new HashMap<>();

    private DataServer(int port, JsonObject data) throws IOException {
        for (JsonElement e : data.getAsJsonArray("products")) products.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("hot")) hot.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("gifts")) gifts.add(e.getAsJsonObject());
        for (JsonElement e : data.getAsJsonArray("coupons")) coupons.add(e.getAsJsonObject());
        pageSize = data.get("pageSize").getAsInt();
        giftsPageSize = data.get("giftsPageSize").getAsInt();
        highQualityRating = data.get("highQualityRating").getAsDouble();

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        this.port = server.getAddress().getPort();
    }

    /** Starts a server on the port (0: a free one) with the default data file. */
    public static DataServer start(int port) throws IOException {
        return start(port, DEFAULT_DATA_FILE);
    }

    /** Starts a server on the port with the data file (a path, else a class-path resource). */
    public static DataServer start(int port, String dataFile) throws IOException {
        Path path = Paths.get(dataFile);
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
                return new DataServer(port, JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        InputStream stream = DataServer.class.getResourceAsStream("/" + dataFile);
        if (stream == null) {
            throw new IOException("Data file not found: " + path.toAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return new DataServer(port, JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The port it listens (or, once stopped, listened) on. */
    public int port() {
        return port;
    }

    /** The base URL the app's services take, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        DataServer server = start(port, args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        System.out.println("Data server listening on " + server.url());
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (BadRequest e) {
            sendError(exchange, 400, e.getMessage());
        } catch (RuntimeException e) {
            sendError(exchange, 500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://" + hostOf(exchange) + "/";
        Matcher m;

        if (method.equals("GET") && path.equals("/api/promotion")) {
            send(exchange, 200, ok(promotion(query, base)));
        } else if (method.equals("GET") && path.equals("/api/hot")) {
            send(exchange, 200, ok(hotProducts(intParam(query, "category", null), base)));
        } else if (method.equals("GET") && path.equals("/api/gifts")) {
            send(exchange, 200, ok(giftsPage(intParam(query, "page", 0), base)));
        } else if (method.equals("GET") && path.equals("/api/coupons")) {
            send(exchange, 200, ok(couponList(base)));
        } else if (method.equals("GET") && (m = PRODUCT.matcher(path)).matches()) {
            long id = Long.parseLong(m.group(1));
            JsonObject product = find(products, id);
            JsonObject hotProduct = find(hot, id);
            if (product != null) {
                send(exchange, 200, ok(aurora(product, false, base)));
            } else if (hotProduct != null) {
                send(exchange, 200, ok(aurora(hotProduct, true, base)));
            } else {
                sendError(exchange, 404, "No product " + id);
            }
        } else if (method.equals("POST") && (m = PRODUCT_POPULARITY.matcher(path)).matches()) {
            increasePopularity(exchange, products, Long.parseLong(m.group(1)));
        } else if (method.equals("POST") && (m = HOT_POPULARITY.matcher(path)).matches()) {
            increasePopularity(exchange, hot, Long.parseLong(m.group(1)));
        } else if (method.equals("POST") && path.equals("/api/unfound")) {
            String text = required(query, "query").trim().toLowerCase(Locale.ROOT);
            int count;
            synchronized (unfound) {
                count = unfound.getOrDefault(text, 0) + 1;
                unfound.put(text, count);
            }
            send(exchange, 200, ok(new com.google.gson.JsonPrimitive(count)));
        } else if (method.equals("GET") && path.equals("/api/affiliate/link")) {
            send(exchange, 200, companionLink(required(query, "url"), base));
        } else if (method.equals("GET") && (m = GO.matcher(path)).matches()) {
            String target = required(query, "target");
            if (!m.group(1).equals(linkHash(target))) {
                sendError(exchange, 404, "Unknown link");
                return;
            }
            exchange.getResponseHeaders().set("Location", target);
            exchange.sendResponseHeaders(302, -1);
        } else if (method.equals("GET") && path.equals("/api/translate")) {
            // No translation service exists here: the text comes back as it was sent.
            JsonObject o = new JsonObject();
            o.addProperty("success", true);
            o.addProperty("content", required(query, "text"));
            send(exchange, 200, o);
        } else if (method.equals("GET") && (m = IMAGE.matcher(path)).matches()) {
            byte[] png = solidPng(m.group(1));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        } else {
            sendError(exchange, 404, "No endpoint " + method + " " + path);
        }
    }

    /** One page of a category's (or, without category, of all) products, filtered and sorted. */
    private JsonArray promotion(Map<String, String> query, String base) {
        Integer category = intParam(query, "category", null);
        int page = intParam(query, "page", 0);
        double priceFrom = doubleParam(query, "priceFrom", 0.0);
        double priceTo = doubleParam(query, "priceTo", 0.0);
        boolean highQuality = Boolean.parseBoolean(query.getOrDefault("highQuality", "false"));
        List<String> words = searchWords(query.get("query"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products) {
            double price = p.get("salePrice").getAsDouble();
            String title = p.get("title").getAsString().toLowerCase(Locale.ROOT);
            if (category != null && p.get("category").getAsInt() != category) continue;
            if (price < priceFrom) continue;
            if (priceTo > 0 && price > priceTo) continue;
            if (highQuality && p.get("evaluateScore").getAsDouble() < highQualityRating) continue;
            boolean matches = true;
            for (String w : words) {
                if (!title.contains(w)) {
                    matches = false;
                    break;
                }
            }
            if (matches) found.add(p);
        }
        found.sort(sortOrder(query.get("sort")));

        JsonArray data = new JsonArray();
        for (int i = page * pageSize; i >= 0 && i < found.size() && i < (page + 1) * pageSize; i++) {
            data.add(aurora(found.get(i), false, base));
        }
        return data;
    }

    /** A query's words: '%' (the app's wildcard) and spaces separate them; each must occur in the title. */
    private static List<String> searchWords(String text) {
        List<String> words = new ArrayList<>();
        if (text == null) return words;
        for (String w : text.toLowerCase(Locale.ROOT).split("[%\\s]+")) {
            if (!w.isEmpty()) words.add(w);
        }
        return words;
    }

    private Comparator<JsonObject> sortOrder(String sort) {
        if (sort == null) sort = "";
        switch (sort) {
            case "price_asc":
                return Comparator.comparingDouble(p -> p.get("salePrice").getAsDouble());
            case "price_desc":
                return Comparator.comparingDouble((JsonObject p) -> p.get("salePrice").getAsDouble()).reversed();
            case "discount":
                return Comparator.comparingInt((JsonObject p) -> discount(p)).reversed();
            case "orders":
                return Comparator.comparingInt((JsonObject p) -> p.get("sold").getAsInt()).reversed();
            case "rating":
                return Comparator.comparingDouble((JsonObject p) -> p.get("evaluateScore").getAsDouble()).reversed();
            default:
                // Best match: the most opened products first, otherwise the data file's order.
                return Comparator.comparingInt((JsonObject p) -> popularityOf(p.get("id").getAsLong())).reversed();
        }
    }

    private JsonArray hotProducts(Integer category, String base) {
        if (category == null) throw new BadRequest("category is required");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : hot) {
            if (p.get("category").getAsInt() == category) found.add(p);
        }
        found.sort(Comparator.comparingInt((JsonObject p) -> popularityOf(p.get("id").getAsLong())).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject p : found) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p.get("id").getAsLong());
            o.addProperty("productTitle", p.get("title").getAsString());
            o.addProperty("imageUrl", base + p.get("image").getAsString());
            o.addProperty("productUrl", p.get("url").getAsString());
            o.addProperty("salePrice", p.get("salePrice").getAsDouble());
            o.addProperty("originalPrice", p.get("originalPrice").getAsDouble());
            o.addProperty("discount", discount(p));
            o.addProperty("volume", p.get("sold").getAsInt());
            o.addProperty("evaluateScore", p.get("evaluateScore").getAsDouble());
            o.addProperty("lotNum", p.get("lotNum").getAsInt());
            o.addProperty("shop", p.get("shop").getAsInt());
            o.addProperty("popularity", popularityOf(p.get("id").getAsLong()));
            data.add(o);
        }
        return data;
    }

    private JsonArray giftsPage(int page, String base) {
        JsonArray data = new JsonArray();
        for (int i = page * giftsPageSize; i >= 0 && i < gifts.size() && i < (page + 1) * giftsPageSize; i++) {
            JsonObject g = gifts.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", base + g.get("image").getAsString());
            o.addProperty("productUrl", g.get("url").getAsString());
            o.addProperty("salePrice", g.get("salePrice").getAsDouble());
            o.addProperty("originalPrice", g.get("originalPrice").getAsDouble());
            o.addProperty("discount", discount(g));
            data.add(o);
        }
        return data;
    }

    private JsonArray couponList(String base) {
        JsonArray data = new JsonArray();
        for (JsonObject c : coupons) {
            JsonObject o = new JsonObject();
            o.addProperty("couponImageUrl", base + c.get("image").getAsString());
            o.addProperty("couponUrl", c.get("url").getAsString());
            data.add(o);
        }
        return data;
    }

    private JsonObject aurora(JsonObject p, boolean isHot, String base) {
        JsonObject o = new JsonObject();
        long id = p.get("id").getAsLong();
        o.addProperty("id", id);
        o.addProperty("category", p.get("category").getAsInt());
        o.addProperty("title", p.get("title").getAsString());
        o.addProperty("imageUrl", base + p.get("image").getAsString());
        o.addProperty("productUrl", p.get("url").getAsString());
        o.addProperty("salePrice", p.get("salePrice").getAsDouble());
        o.addProperty("originalPrice", p.get("originalPrice").getAsDouble());
        o.addProperty("discount", discount(p));
        o.addProperty("sold", p.get("sold").getAsInt());
        o.addProperty("evaluateScore", p.get("evaluateScore").getAsDouble());
        o.addProperty("lotNum", p.get("lotNum").getAsInt());
        o.addProperty("shop", p.get("shop").getAsInt());
        o.addProperty("isWasHot", isHot);
        o.addProperty("popularity", popularityOf(id));
        return o;
    }

    private void increasePopularity(HttpExchange exchange, List<JsonObject> list, long id) throws IOException {
        if (find(list, id) == null) {
            sendError(exchange, 404, "No product " + id);
            return;
        }
        int value;
        synchronized (popularity) {
            value = popularity.getOrDefault(id, 0) + 1;
            popularity.put(id, value);
        }
        send(exchange, 200, ok(new com.google.gson.JsonPrimitive(value)));
    }

    private int popularityOf(long id) {
        synchronized (popularity) {
            return popularity.getOrDefault(id, 0);
        }
    }

    /** The affiliate link of a product URL: this server's /go/<hash> redirect to the product. */
    private JsonObject companionLink(String url, String base) {
        JsonObject link = new JsonObject();
        link.addProperty("promotionLink", base + "go/" + linkHash(url) + "?target=" + encode(url));
        JsonArray urls = new JsonArray();
        urls.add(link);
        JsonObject result = new JsonObject();
        result.add("promotionUrls", urls);
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static String linkHash(String url) {
        CRC32 crc = new CRC32();
        crc.update(url.getBytes(StandardCharsets.UTF_8));
        return Long.toString(crc.getValue(), 36);
    }

    private static int discount(JsonObject p) {
        double sale = p.get("salePrice").getAsDouble();
        double original = p.get("originalPrice").getAsDouble();
        return original <= 0 ? 0 : (int) Math.round((original - sale) * 100.0 / original);
    }

    private static JsonObject find(List<JsonObject> list, long id) {
        for (JsonObject p : list) {
            if (p.get("id").getAsLong() == id) return p;
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------

    private static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("data", data);
        return o;
    }

    private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        send(exchange, status, o);
    }

    private static String hostOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.put(key, value);
        }
        return map;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            throw new BadRequest("Bad encoding: " + s);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) throw new BadRequest(name + " is required");
        return value;
    }

    private static Integer intParam(Map<String, String> query, String name, Integer fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " must be a number");
        }
    }

    private static double doubleParam(Map<String, String> query, String name, double fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) return fallback;
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " must be a number");
        }
    }

    /** A 48x48 PNG of one colour, chosen from the image's name. */
    private static byte[] solidPng(String name) {
        int size = 48;
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        long h = crc.getValue();
        byte r = (byte) (64 + (h & 0x7f)), g = (byte) (64 + ((h >> 8) & 0x7f)), b = (byte) (64 + ((h >> 16) & 0x7f));
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    private static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }
}
