/*
 * Stand-in for the app's server (everything under Common.BASE_URL). A small working replacement
 * that needs only the JDK: it answers the paths of Api_Interface from the data in
 * data.properties and from what earlier calls stored (participants, redeems, uploaded photos).
 *
 * Start from the project's root:  java stubs/server/StandInServer.java 8080
 * Settings (system properties): api.key (default YOUR_API_KEY, as Common.API_KEY holds) and
 * data.dir (default stubs/server).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class StandInServer {
    private static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy");

    private final Properties data = new Properties();
    private final Path dataDir;
    private final String apiKey;
    private final List<Map<String, String>> participants = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    StandInServer(Path dataDir, String apiKey) throws IOException {
        this.dataDir = dataDir;
        this.apiKey = apiKey;
        try (FileReader reader = new FileReader(dataDir.resolve("data.properties").toFile(), StandardCharsets.UTF_8)) {
            data.load(reader);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        StandInServer app = new StandInServer(Path.of(System.getProperty("data.dir", "stubs/server")),
                System.getProperty("api.key", "YOUR_API_KEY"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", app::handle);
        server.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + port + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        byte[] body;
        String type = "application/json";
        try {
            if (path.startsWith("/images/") || path.startsWith("/uploads/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                body = path.startsWith("/images/") ? Files.readAllBytes(dataDir.resolve("images").resolve(name)) : uploads.get(name);
                if (body == null) {
                    throw new IOException("no such file");
                }
                type = name.endsWith(".png") ? "image/png" : "image/jpeg";
            } else if (path.equals("/qr_code/")) {
                body = status(data.getProperty("center_code").equals(query.get("center_code")), "Card checked", "Invalid card").getBytes(StandardCharsets.UTF_8);
            } else if (!path.startsWith("/mobile_app_api/")) {
                throw new IOException("no such path");
            } else if (!apiKey.equals(query.get("api_key"))) {
                body = status(false, "", "Invalid api key").getBytes(StandardCharsets.UTF_8);
            } else {
                body = api(path.substring("/mobile_app_api/".length()), query, base, exchange).getBytes(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String api(String name, Map<String, String> q, String base, HttpExchange exchange) throws IOException {
        switch (name) {
            case "login_master.php":
                return login(q.getOrDefault("username", ""), q.getOrDefault("password", ""));
            case "get_gift.php":
                return list("data", List.of(gift(base)));
            case "insert_data.php":
                return insert(q);
            case "get_data.php":
                return "1".equals(q.get("status")) ? redeemed(q, base) : list("result", redeemable(q.get("userid")));
            case "home.php":
                return home(q.get("userid"), base);
            case "redeem_data.php":
                return redeem(q, exchange);
            default:
                throw new IOException("no such path");
        }
    }

    private String login(String username, String password) {
        for (int i = 1; data.containsKey("user." + i + ".userid"); i++) {
            String prefix = "user." + i + ".";
            if (data.getProperty(prefix + "username").equals(username) && data.getProperty(prefix + "password").equals(password)) {
                Map<String, String> profile = new LinkedHashMap<>();
                for (String key : new String[]{"userid", "username", "mobile", "stockies_mobile", "super_stockiest", "sale_beat", "sale_person", "sales_office"}) {
                    profile.put(key, data.getProperty(prefix + key));
                }
                return list("data", List.of(profile));
            }
        }
        return status(false, "", "Invalid username or password");
    }

    private boolean knownUser(String userid) {
        for (int i = 1; data.containsKey("user." + i + ".userid"); i++) {
            if (data.getProperty("user." + i + ".userid").equals(userid)) {
                return true;
            }
        }
        return false;
    }

    private Map<String, String> gift(String base) {
        return Map.of("gift_id", data.getProperty("gift.id"), "gift_name", data.getProperty("gift.name"),
                "giftimage", base + "images/" + data.getProperty("gift.image"));
    }

    private String insert(Map<String, String> q) {
        if (!knownUser(q.get("userid"))) {
            return status(false, "", "Unknown user");
        }
        if (q.getOrDefault("name", "").isEmpty() || q.getOrDefault("phone", "").isEmpty()) {
            return status(false, "", "Name and phone are required");
        }
        Map<String, String> row = new HashMap<>();
        row.put("redeem_id", String.valueOf(participants.size() + 1));
        for (String key : new String[]{"userid", "points", "name", "phone", "parents", "address"}) {
            row.put(key, q.getOrDefault(key, ""));
        }
        participants.add(row);
        return status(true, "Participant added", "");
    }

    private Map<String, String> row(Map<String, String> p) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("redeem_id", p.get("redeem_id"));
        row.put("name", p.get("name"));
        row.put("mobile", p.get("phone"));
        row.put("parent", p.get("parents"));
        row.put("redeem_status", p.containsKey("redeem_date") ? "0" : "1");
        return row;
    }

    private List<Map<String, String>> redeemable(String userid) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : participants) {
            if (p.get("userid").equals(userid)) {
                rows.add(row(p));
            }
        }
        return rows;
    }

    /** The redeemed rows within from_data..to_data; an empty bound is no bound. */
    private String redeemed(Map<String, String> q, String base) {
        Date from, to;
        try {
            from = q.getOrDefault("from_data", "").isEmpty() ? null : DATE.parse(q.get("from_data"));
            to = q.getOrDefault("to_data", "").isEmpty() ? null : DATE.parse(q.get("to_data"));
        } catch (ParseException e) {
            return status(false, "", "Dates are dd-MM-yyyy");
        }
        String giftImage = gift(base).get("giftimage");
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> p : participants) {
            if (!p.get("userid").equals(q.get("userid")) || !p.containsKey("redeem_date")) {
                continue;
            }
            Date day = DATE.parse(p.get("redeem_date"), new java.text.ParsePosition(0));
            if ((from == null || !day.before(from)) && (to == null || !day.after(to))) {
                Map<String, String> row = row(p);
                row.put("giftimage", giftImage);
                row.put("giftphoto", base + "uploads/" + p.get("photo"));
                rows.add(row);
            }
        }
        return list("result", rows);
    }

    private String home(String userid, String base) {
        List<Map<String, String>> draw = new ArrayList<>();
        for (int i = 1; data.containsKey("draw." + i + ".name"); i++) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("name", data.getProperty("draw." + i + ".name"));
            row.put("rank", data.getProperty("draw." + i + ".rank"));
            row.put("pricename", data.getProperty("draw." + i + ".prize"));
            row.put("priceimage", base + "images/" + data.getProperty("draw." + i + ".image"));
            draw.add(row);
        }
        int mine = 0, redeemed = 0;
        for (Map<String, String> p : participants) {
            if (p.get("userid").equals(userid)) {
                mine++;
                redeemed += p.containsKey("redeem_date") ? 1 : 0;
            }
        }
        Map<String, String> counts = new LinkedHashMap<>();
        counts.put("total_enroll_card", String.valueOf(mine));
        counts.put("no_of_participant", String.valueOf(participants.size()));
        counts.put("gift_reedemed", String.valueOf(redeemed));
        counts.put("pending_gift", String.valueOf(mine - redeemed));
        counts.put("lucky_draw", String.valueOf(draw.size()));
        return "{\"success\":\"true\",\"msg\":\"\",\"total\":" + json(List.of(counts)) + ",\"drawresult\":" + json(draw) + "}";
    }

    private String redeem(Map<String, String> q, HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = multipart(exchange);
        Map<String, String> participant = null;
        for (Map<String, String> p : participants) {
            if (p.get("redeem_id").equals(q.get("redeem_id")) && p.get("userid").equals(q.get("userid"))) {
                participant = p;
            }
        }
        if (participant == null) {
            return status(false, "", "No such participant");
        }
        if (participant.containsKey("redeem_date")) {
            return status(false, "", "Gift already redeemed");
        }
        if (!data.getProperty("gift.id").equals(q.get("gift_id"))) {
            return status(false, "", "No such gift");
        }
        byte[] photo = parts.get("image");
        if (photo == null || photo.length == 0) {
            return status(false, "", "Photo is required");
        }
        String file = "redeem_" + participant.get("redeem_id") + ".jpg";
        uploads.put(file, photo);
        participant.put("photo", file);
        participant.put("gift_id", q.get("gift_id"));
        participant.put("redeem_date", DATE.format(new Date()));
        return status(true, "Gift redeemed", "");
    }

    /** The parts of a multipart/form-data body, by name. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String latin = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "");
        int start = latin.indexOf(delimiter);
        while (start >= 0) {
            int headersEnd = latin.indexOf("\r\n\r\n", start);
            int next = latin.indexOf("\r\n" + delimiter, headersEnd + 1);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = latin.substring(start, headersEnd);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, Arrays.copyOfRange(body, headersEnd + 4, next));
            }
            start = next + 2;
        }
        return parts;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String status(boolean success, String ok, String refusal) {
        return "{\"success\":\"" + success + "\",\"msg\":" + quote(success ? ok : refusal) + "}";
    }

    private static String list(String key, List<Map<String, String>> rows) {
        return "{\"success\":\"true\",\"msg\":\"\",\"" + key + "\":" + json(rows) + "}";
    }

    private static String json(List<Map<String, String>> rows) {
        StringBuilder out = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            out.append(out.length() > 1 ? ",{" : "{");
            String sep = "";
            for (Map.Entry<String, String> e : row.entrySet()) {
                out.append(sep).append(quote(e.getKey())).append(':').append(quote(e.getValue()));
                sep = ",";
            }
            out.append('}');
        }
        return out.append(']').toString();
    }

    private static String quote(String s) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }
}
