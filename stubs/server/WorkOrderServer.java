/*
 * Stand-in for the work-order server the app talks to, which cannot be had here; not the real
 * server. A small HTTP server (the JDK's com.sun.net.httpserver and Gson) that keeps users,
 * buildings, vendors and work orders in memory, seeded from workorders.json beside this file, and
 * answers the paths the presenters name with the fields FormRestService sends, in the shapes the
 * app parses. Updates and new orders change what later requests return.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class WorkOrderServer {

    private final HttpServer http;
    private final Map<String, String> tokens = new HashMap<>();
    private JsonObject data;
    private volatile boolean down;

    /** Listens on 127.0.0.1 at the given port (0: any free port). */
    public WorkOrderServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Back to the seed data, with no tokens registered, and up. */
    public synchronized void reset() {
        down = false;
        data = JsonParser.parseReader(new InputStreamReader(
                WorkOrderServer.class.getResourceAsStream("workorders.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        tokens.clear();
    }

    /** While down, every request is dropped unanswered, as when the network fails. */
    public void down(boolean down) {
        this.down = down;
    }

    /** The push token last registered for a user, or null. */
    public synchronized String token(String userId) {
        return tokens.get(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (down) {
            exchange.close();
            return;
        }
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parse(exchange.getRequestURI().getRawQuery());
        form.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        byte[] body;
        String type = "application/json";
        if (path.startsWith("/images/")) {
            body = picture();
            type = "image/png";
        } else {
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            JsonObject answer = answer(path, form, host);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private synchronized JsonObject answer(String path, Map<String, String> f, String images) {
        switch (path) {
            case "/user_login.php":
                for (JsonElement e : data.getAsJsonArray("users")) {
                    JsonObject user = e.getAsJsonObject();
                    if (text(user, "email").equalsIgnoreCase(f.get("user_email"))
                            && text(user, "password").equals(f.get("user_password"))) {
                        JsonObject ok = ok("id", user.get("id"));
                        for (String key : new String[]{"name", "email", "user_type"}) {
                            ok.add(key, user.get(key));
                        }
                        return ok;
                    }
                }
                return fail("Invalid email or password");
            case "/Wsworkorder/work_order_details":
                return orders(f, images);
            case "/Wsworkorder/create_token":
                tokens.put(f.get("user_id"), f.get("token_id"));
                return ok(null, null);
            case "/ws_assigned.php": {
                JsonObject building = find("buildings", f.get("id"));
                if (building == null || building.getAsJsonArray("members").size() == 0) {
                    return fail("No members found for this building");
                }
                return ok("members", building.get("members"));
            }
            case "/Wsworkorder/vendors":
                return ok("vendors", data.get("vendors"));
            case "/Wsworkorder/workorder_status_update":
                return update(f);
            case "/Wsworkorder/buildings":
                return buildings(f, images);
            case "/Wsworkorder/categories": {
                JsonObject building = find("buildings", f.get("b_id"));
                JsonObject answer = new JsonObject();
                answer.add("building", building == null ? new JsonArray() : building.get("categories"));
                answer.add("members", building == null ? new JsonArray() : building.get("members"));
                return answer;
            }
            case "/Wsworkorder/add_work_order":
                return add(f);
            default:
                return null;
        }
    }

    /**
     * filter_by matches the status, building the building's name, date the request date
     * (MM/dd/yyyy; one that does not parse filters nothing), state "allopwo" the open orders and
     * any other state the status. sort_id 1 gives the newest first, anything else the oldest.
     */
    private JsonObject orders(Map<String, String> f, String images) {
        String status = f.getOrDefault("filter_by", "");
        String search = f.getOrDefault("building", "").toLowerCase();
        String state = f.getOrDefault("state", "");
        Date date = date(f.get("date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            JsonObject building = find("buildings", text(order, "building_id"));
            boolean open = state.equals("allopwo") ? text(order, "state").equals("Open")
                    : state.isEmpty() || state.equalsIgnoreCase(text(order, "status"));
            if (open && (status.isEmpty() || status.equalsIgnoreCase(text(order, "status")))
                    && text(building, "name").toLowerCase().contains(search)
                    && (date == null || date.equals(date(text(order, "req_date"))))) {
                order.addProperty("building", text(building, "name"));
                order.addProperty("image", images + text(building, "id") + ".png");
                found.add(order);
            }
        }
        if (found.isEmpty()) {
            return fail("No work orders found");
        }
        Comparator<JsonObject> byId = Comparator.comparingInt(o -> Integer.parseInt(text(o, "id")));
        return ok("work_order", sorted(found, byId.reversed(), f.get("sort_id")));
    }

    /** Each non-empty field replaces that part of the order; a completed order is closed. */
    private JsonObject update(Map<String, String> f) {
        JsonObject order = find("orders", f.get("id"));
        if (order == null) {
            return fail("Work order not found");
        }
        String vendor = f.getOrDefault("vendor_id", "");
        if (!vendor.isEmpty() && find("vendors", vendor) == null) {
            return fail("Unknown vendor");
        }
        String status = f.getOrDefault("work_status", "");
        if (!status.isEmpty()) {
            order.addProperty("status", status);
            order.addProperty("state", status.equals("Completed") ? "Closed" : "Open");
        }
        String assigned = f.getOrDefault("assigned_to", "").replace(" ", "");
        String[][] parts = {{"notes", f.get("note")}, {"update_notes", f.get("update_notes")},
                {"vendor_id", vendor}, {"assigned_to", assigned}};
        for (String[] part : parts) {
            if (part[1] != null && !part[1].isEmpty()) {
                order.addProperty(part[0], part[1]);
            }
        }
        return ok("message", new JsonPrimitive("Work order updated"));
    }

    /** Buildings whose name holds the search text, by name: A to Z for sort_id 1, else Z to A. */
    private JsonObject buildings(Map<String, String> f, String images) {
        String search = f.getOrDefault("building", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("buildings")) {
            JsonObject building = e.getAsJsonObject();
            if (text(building, "name").toLowerCase().contains(search)) {
                JsonObject row = new JsonObject();
                row.add("id", building.get("id"));
                row.add("name", building.get("name"));
                row.addProperty("image", images + text(building, "id") + ".png");
                found.add(row);
            }
        }
        Comparator<JsonObject> byName = Comparator.comparing(o -> text(o, "name"));
        return ok("building", sorted(found, byName, f.get("sort_id")));
    }

    private JsonObject add(Map<String, String> f) {
        JsonObject building = find("buildings", f.get("building_id"));
        if (building == null) {
            return fail("Unknown building");
        }
        String[] needed = {"problem_type", "problem_type_category", "description", "adder_id"};
        for (String field : needed) {
            if (f.getOrDefault(field, "").trim().isEmpty()) {
                return fail("Missing " + field);
            }
        }
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            id = Math.max(id, Integer.parseInt(text(e.getAsJsonObject(), "id")));
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", "" + (id + 1));
        order.addProperty("building_id", text(building, "id"));
        order.addProperty("phone", f.getOrDefault("adder_phone", ""));
        order.addProperty("status", "Pending");
        order.addProperty("state", "Open");
        order.addProperty("category", f.get("problem_type_category"));
        order.addProperty("problem_type", f.get("problem_type"));
        order.addProperty("desp", f.get("description"));
        order.addProperty("name", f.getOrDefault("adder_name", ""));
        order.addProperty("email", f.getOrDefault("adder_email", ""));
        order.addProperty("added_by", f.get("adder_id"));
        order.addProperty("req_date", new SimpleDateFormat("MM/dd/yyyy").format(new Date()));
        order.addProperty("notes", "");
        order.addProperty("update_notes", "");
        order.addProperty("assigned_to", "");
        data.getAsJsonArray("orders").add(order);
        return ok("message", new JsonPrimitive("Work order #" + (id + 1) + " added"));
    }

    private JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (text(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) ? "" : o.get(key).getAsString();
    }

    private static Date date(String text) {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        Date date = text == null ? null : format.parse(text, position);
        return date != null && position.getIndex() == text.length() ? date : null;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        if (key != null) {
            o.add(key, value);
        }
        return o;
    }

    /** The rows in the given order for sort_id 1, the other way round for any other. */
    private static JsonArray sorted(List<JsonObject> rows, Comparator<JsonObject> order, String sortId) {
        rows.sort("1".equals(sortId) ? order : order.reversed());
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        return list;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return o;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return fields;
    }

    /** The building picture: a plain teal square. */
    private static byte[] picture() throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        g.setColor(new Color(0x30bebd));
        g.fillRect(0, 0, 64, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
