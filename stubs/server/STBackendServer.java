// Stand-in for the app's backend (and its portal and support-tracker calls), for runs and tests on
// this machine: the endpoints the app calls, with the JSON shapes its Retrofit services parse,
// over state kept in memory and seeded from stubs/server/seed.json (system property st.server.seed).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static server.STBackendState.eventDate;
import static server.STBackendState.has;
import static server.STBackendState.now;
import static server.STBackendState.obj;
import static server.STBackendState.str;

public final class STBackendServer {

    private static final Gson GSON = new Gson();
    private static final Set<String> PICKUP_EVENTS = Set.of("Picked Up", "Loaded", "Load", "Picked Up from WH");
    private static final Set<String> DELIVERY_EVENTS = Set.of("Delivered", "Receive", "Received at WH");
    private static final Set<String> CLOSED = Set.of("Delivered", "Returned");
    private static final int PAGE = 10;

    private final HttpServer http;
    private final STBackendState st;
    private final List<Route> routes = new ArrayList<>();

    private STBackendServer(HttpServer http, STBackendState st) {
        this.http = http;
        this.st = st;
        accountRoutes();
        shipmentRoutes();
        eventRoutes();
        fileRoutes();
        dispatchRoutes();
        chatRoutes();
        sensorRoutes();
        supportRoutes();
        configRoutes();
        portalRoutes();
    }

    /** Starts the server on the port (0 = any free port), seeded from st.server.seed. */
    public static STBackendServer start(int port) throws IOException {
        STBackendState state = new STBackendState(Path.of(System.getProperty("st.server.seed", "stubs/server/seed.json")));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        STBackendServer server = new STBackendServer(http, state);
        http.createContext("/", server::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "st-backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The records kept under name (e.g. "pings") as JSON, for the tests: no endpoint gives some of them back. */
    public String stored(String name) {
        synchronized (st) {
            return st.list(name).toString();
        }
    }

    public static void main(String[] args) throws IOException {
        STBackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in running at " + server.baseUrl());
    }

    // ---------------------------------------------------------------- plumbing

    private interface Handler {
        Object handle(Req r) throws IOException;
    }

    private record Route(String method, Pattern path, boolean auth, Handler handler) {
    }

    /** A reply other than "200 with this JSON". */
    private record Reply(int code, byte[] body, String type) {
        static Reply json(int code, JsonElement e) {
            return new Reply(code, e.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
    }

    /** An error reply: {status, success:false, msg, err}. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private record Part(String name, String filename, byte[] data) {
    }

    private static final class Req {
        final HttpExchange ex;
        final List<String> p = new ArrayList<>();
        final Map<String, String> q = new HashMap<>();
        final byte[] body;
        JsonObject user;
        private JsonElement json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            this.body = ex.getRequestBody().readAllBytes();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String kv : query.split("&")) {
                    int i = kv.indexOf('=');
                    if (i > 0) q.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
                }
            }
        }

        String h(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            if (json == null) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                } catch (JsonParseException e) {
                    throw new Fail(400, "Body is not JSON");
                }
            }
            return json;
        }

        JsonObject obj() {
            if (!json().isJsonObject()) throw new Fail(400, "Body must be a JSON object");
            return json().getAsJsonObject();
        }

        /** A field of the body that must be present. */
        String need(String field) {
            String v = str(obj(), field);
            if (v == null || v.isEmpty() || v.equals("null")) throw new Fail(400, field + " is required");
            return v;
        }

        int num(String field) {
            try {
                return obj().has(field) ? obj().get(field).getAsInt() : 0;
            } catch (RuntimeException e) {
                throw new Fail(400, field + " must be a number");
            }
        }

        String uid() {
            return str(user, "_id");
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private void on(String method, String path, Handler h) {
        route(method, path, true, h);
    }

    private void open(String method, String path, Handler h) {
        route(method, path, false, h);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Fail f) {
            reply = Reply.json(f.code, o("status", f.code, "success", false, "msg", f.getMessage(), "err", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.json(500, o("status", 500, "success", false, "msg", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.body().length == 0) {
            ex.sendResponseHeaders(reply.code(), -1);
        } else {
            ex.sendResponseHeaders(reply.code(), reply.body().length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        }
        ex.close();
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        String method = ex.getRequestMethod();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            Req r = new Req(ex);
            for (int i = 1; i <= m.groupCount(); i++) r.p.add(decode(m.group(i)));
            synchronized (st) {
                if (route.auth()) r.user = authenticate(r);
                Object result = route.handler().handle(r);
                return result instanceof Reply reply ? reply : Reply.json(200, (JsonElement) result);
            }
        }
        throw new Fail(pathKnown ? 405 : 404, (pathKnown ? "Method not allowed: " : "No such endpoint: ") + method + " " + path);
    }

    /** The user of the token in the Authorization header (raw, "Bearer x" or "JWT x"). */
    private JsonObject authenticate(Req r) {
        String auth = r.h("Authorization");
        if (auth == null || auth.isBlank()) throw new Fail(401, "Missing token");
        String token = auth.trim().replaceFirst("^(?i)(bearer|jwt)\\s+", "");
        String id = st.tokenUser(token);
        JsonObject u = id == null ? null : st.user(id);
        if (u == null) throw new Fail(401, "Invalid or expired token");
        return u;
    }

    /** A JSON object from alternating names and values. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement e ? e : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
        }
        return o;
    }

    private static JsonObject ok(String msg) {
        return o("status", 200, "success", true, "msg", msg);
    }

    private static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> { if (e.isJsonObject()) l.add(e.getAsJsonObject()); });
        return l;
    }

    /** The objects of an array field (none when it is missing or not an array). */
    private static List<JsonObject> items(JsonObject o, String field) {
        return objs(o != null && o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : null);
    }

    /** An object field, or null. */
    private static JsonObject child(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : null;
    }

    private static List<String> strings(JsonObject o, String field) {
        List<String> l = new ArrayList<>();
        if (o != null && o.has(field) && o.get(field).isJsonArray()) {
            o.getAsJsonArray(field).forEach(e -> { if (e.isJsonPrimitive()) l.add(e.getAsString()); });
        }
        return l;
    }

    private static boolean flag(JsonObject o, String field) {
        return "true".equals(str(o, field));
    }

    private List<Part> parts(Req r) {
        String type = r.h("Content-Type");
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (m == null || !m.find()) throw new Fail(400, "Multipart body expected");
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        String raw = new String(r.body, StandardCharsets.ISO_8859_1);
        String d = new String(delim, StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        for (String chunk : raw.split(Pattern.quote(d))) {
            int head = chunk.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = chunk.substring(0, head);
            String data = chunk.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null,
                    data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        if (parts.isEmpty()) throw new Fail(400, "Empty multipart body");
        return parts;
    }

    private Part filePart(Req r) {
        return parts(r).stream().filter(p -> p.filename() != null).findFirst()
                .orElseThrow(() -> new Fail(400, "A file part is required"));
    }

    // ---------------------------------------------------------------- shared look-ups

    private JsonObject shipment(String id) {
        JsonObject s = st.find("shipments", "_id", id);
        if (s == null) throw new Fail(404, "Shipment not found: " + id);
        return s;
    }

    /** The shipment whose number, reference, tracking number or reference list holds ref. */
    /** Matches references as the receiver scanner sends them too: letters and digits only, any case ("nw1002" = "NW-1002"). */
    private JsonObject shipmentByRef(String ref) {
        String key = refKey(ref);
        for (JsonObject s : objs(st.list("shipments"))) {
            if (key.equals(refKey(str(s, "shipmentNbr"))) || key.equals(refKey(str(s, "customerReference")))
                    || key.equals(refKey(str(s, "trackingNbr"))) || key.equals(refKey(str(s, "_id")))) return s;
            for (JsonObject ref2 : items(s, "references")) {
                for (String k : ref2.keySet()) if (key.equals(refKey(str(ref2, k)))) return s;
            }
        }
        return null;
    }

    private static String refKey(String ref) {
        return ref == null ? "\0" : ref.replaceAll("[^\\p{L}\\p{N}]", "").toLowerCase();
    }

    private static String companyOf(JsonObject u) {
        return child(u, "company") != null ? str(child(u, "company"), "_id") : str(u, "company");
    }

    private static boolean closed(JsonObject s) {
        return flag(s, "complete") || CLOSED.contains(str(s, "status"));
    }

    private static boolean driverOf(JsonObject u, JsonObject s) {
        String id = str(u, "_id");
        if (id.equals(str(s, "driver"))) return true;
        for (JsonObject stop : items(s, "stops")) {
            if (id.equals(str(stop, "driver"))) return true;
        }
        return false;
    }

    /** Shipments updated within the last days (all when days is not a number). */
    private static boolean within(JsonObject s, String days) {
        Instant t = STBackendState.parseDate(has(s, "updated") ? str(s, "updated")
                : str(child(s, "created"), "date"));
        try {
            return t == null || t.isAfter(Instant.now().minus(Duration.ofDays(Long.parseLong(days))));
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private static boolean inTab(JsonObject s, String tab) {
        return tab.equals("complete") || tab.equals("completed") || tab.equals("delivered") ? closed(s) : !closed(s);
    }

    private JsonArray cfgsFor(List<JsonObject> shipments) {
        JsonArray cfgs = new JsonArray();
        for (JsonObject cfg : objs(st.list("cfgs"))) {
            String id = str(cfg, "id");
            boolean used = shipments.stream().anyMatch(s -> id.equals(str(s, "cfgId"))
                    || items(s, "stops").stream().anyMatch(x -> id.equals(str(x, "cfgId")))
                    || items(s, "prePickup").stream().anyMatch(x -> id.equals(str(x, "cfgId")))
                    || items(s, "preDelivery").stream().anyMatch(x -> id.equals(str(x, "cfgId"))));
            if (used) cfgs.add(cfg);
        }
        return cfgs;
    }

    private static JsonElement config(JsonObject u) {
        return u.has("config") ? u.get("config") : new JsonObject();
    }

    /** The STShipmentsResponse for a page of shipments. */
    private JsonObject shipmentsPage(Req r, List<JsonObject> list, int skip) {
        String sort = r.q.get("sort");
        String key = sort == null ? null : switch (sort) {
            case "shipmentNbr" -> "shipmentNbr";
            case "pickupDate" -> "pickupStartDt";
            case "deliveryDate" -> "deliveryStartDt";
            case "sequence" -> "seqNbr";
            default -> null;
        };
        if (key != null) {
            Comparator<JsonObject> c = Comparator.comparing(s -> String.valueOf(str(s, key)));
            list.sort("false".equals(r.q.get("asc")) ? c.reversed() : c);
        }
        boolean paged = r.q.containsKey("skip");
        List<JsonObject> page = paged ? list.subList(Math.min(skip, list.size()), Math.min(skip + PAGE, list.size())) : list;
        return o("status", 200, "limit", PAGE, "loadMore", paged && skip + PAGE < list.size(), "shpts", arr(page),
                "cfgs", cfgsFor(page), "usrCfg", config(r.user), "clockinHour", r.user.get("clockinHour"));
    }

    private JsonObject driverInfo(JsonObject u) {
        return o("_id", str(u, "_id"), "name", str(u, "name"), "phone", str(u, "phone"), "photo", str(u, "photo"));
    }

    private void send(String to, String text) {
        st.list("outbox").add(o("to", to, "text", text, "created", now()));
        System.out.println("[backend stand-in] to " + to + ": " + text);
    }

    // ---------------------------------------------------------------- account

    private void accountRoutes() {
        open("POST", "/users/V2/authenticate", r -> {
            JsonObject in = r.obj();
            JsonObject u;
            if (has(in, "k") || has(in, "u")) {
                JsonObject link = null;
                for (JsonObject l : objs(st.list("magicLinks"))) {
                    if (String.valueOf(str(in, "k")).equals(str(l, "k")) && String.valueOf(str(in, "u")).equals(str(l, "u"))) link = l;
                }
                if (link == null) throw new Fail(401, "Invalid magic link");
                u = st.user(str(link, "user"));
            } else {
                u = st.user(r.need("userId"));
                if (u == null || !r.need("password").equals(str(u, "password"))) throw new Fail(401, "Wrong user name or password");
            }
            if (u == null || !flag(u, "active")) throw new Fail(403, "Account is not active");
            if (has(in, "regId")) u.addProperty("regId", str(in, "regId"));
            return o("status", 200, "success", true, "token", st.issueToken(u), "user", STBackendState.publicUser(u));
        });
        // A new session token for a known, unexpired one (authenticate refuses any other with 401).
        on("POST", "/users/refresh", r -> o("status", 200, "success", true, "token", st.issueToken(r.user)));
        on("POST", "/users/V2/impersonate", r -> {
            if (!flag(r.user, "isSuper") && !flag(r.user, "isAdmin")) throw new Fail(403, "Not allowed to act as another user");
            JsonObject u = st.user(r.need("username"));
            if (u == null) throw new Fail(406, "No such user");
            return o("status", 200, "success", true, "token", st.issueToken(u), "user", STBackendState.publicUser(u));
        });
        open("POST", "/users/V2/register", r -> {
            JsonObject in = r.obj();
            // The register mode sends no code (its role comes from the QR lookup); the activation mode does.
            JsonObject act = has(in, "activation") ? st.find("activations", "code", str(in, "activation")) : null;
            if (has(in, "activation") && act == null) throw new Fail(403, "Unknown activation code");
            r.need("name");
            r.need("phone");
            for (JsonObject u : objs(st.list("users"))) {
                if (str(in, "phone").equals(str(u, "phone")) || (has(in, "email") && str(in, "email").equalsIgnoreCase(str(u, "email")))) {
                    return Reply.json(203, o("status", 203, "success", false, "msg", "Phone or email already exists"));
                }
            }
            String role = has(in, "role") ? str(in, "role") : act == null ? "driver" : strings(act, "roles").stream().findFirst().orElse("driver");
            JsonObject u = o("_id", st.newId("u"), "username", str(in, "phone"), "password", st.digits(6), "name", str(in, "name"),
                    "phone", str(in, "phone"), "email", str(in, "email"), "active", true,
                    "roles", List.of(Map.of("role", has(in, "roleName") ? str(in, "roleName") : role, "roleCd", role)),
                    "company", companyRef(st.find("companies", "_id", act != null ? str(act, "company") : str(in, "companyCd"))), "config", new JsonObject());
            st.list("users").add(u);
            send(str(u, "phone"), "Your password: " + str(u, "password"));
            return o("status", 200, "success", true, "token", st.issueToken(u), "user", STBackendState.publicUser(u));
        });
        open("GET", "/shipments/role/{}", r -> {
            JsonObject act = st.find("activations", "code", r.p.get(0));
            JsonObject s = act == null ? shipmentByRef(r.p.get(0)) : null;
            if (act == null && s == null) return o("status", 203, "success", false, "roles", new JsonArray());
            return o("status", 200, "success", true, "roles", act != null ? act.get("roles") : GSON.toJsonTree(List.of("consignee", "receiver")));
        });
        open("PUT", "/users/forgotpasswd/{}", r -> {
            String phone = r.need("phone"), cntryCd = str(r.obj(), "cntryCd");
            // The number as the app sends it: the country code apart from the local number.
            JsonObject u = st.find("users", "phone", cntryCd == null || phone.startsWith("+") ? phone : cntryCd + phone);
            if (u == null) throw new Fail(404, "No account with this phone");
            u.addProperty("password", st.digits(6));
            send(phone, "Your new password: " + str(u, "password"));
            return ok("A new password was sent");
        });
        on("POST", "/users/passwd/oldpasswd", r -> {
            if (!r.need("oldpassword").equals(str(r.user, "password"))) return o("status", 401, "success", false, "msg", "Old password is wrong");
            r.user.addProperty("password", r.need("password"));
            return o("status", 202, "success", true, "msg", "Password changed");
        });
        on("PUT", "/drivers/{}", r -> {
            JsonObject u = st.user(r.p.get(0));
            if (u == null) throw new Fail(404, "No such user");
            if (u != r.user && !flag(r.user, "isAdmin")) throw new Fail(403, "Not your profile");
            for (String k : r.obj().keySet()) {
                if (!Set.of("_id", "username", "password", "roles", "company", "isSuper", "isAdmin").contains(k)) u.add(k, r.obj().get(k));
            }
            return o("status", 200, "success", true, "msg", "Profile updated", "user", STBackendState.publicUser(u));
        });
        on("POST", "/users/photo", r -> {
            Part p = filePart(r);
            String name = r.uid() + "_" + p.filename();
            st.files.put(name, p.data());
            r.user.addProperty("photo", name);
            return o("status", 200, "success", true, "msg", "Photo saved", "photo", name);
        });
        open("GET", "/AVATAR/{}", r -> file(r.p.get(0)));
        open("GET", "/LOGOS/{}", r -> file(r.p.get(0)));
        on("PUT", "/users/switch/uiversion", r -> {
            r.need("uiVersion");
            obj(r.user, "config").addProperty("uiVersion", r.num("uiVersion"));
            return ok("UI version switched");
        });
        on("POST", "/users/zauth", r -> {
            JsonObject p = child(r.obj(), "payload");
            if (p == null || !has(p, "external_id")) throw new Fail(400, "payload.external_id is required");
            return o("status", 200, "success", true, "jwt", st.newId("zjwt"));
        });
        on("GET", "/users/clockinHour", r -> o("status", 200, "success", true, "clockinHour", clockinHour(r.user)));
        on("POST", "/users/clockinHour", r -> {
            int work = r.num("workingHour"), drive = r.num("drivingHour");
            if (drive > work) throw new Fail(400, "Driving hours exceed working hours");
            r.user.add("clockinHour", o("remaining", work, "remainingInMin", work * 60, "detailsWh", o("h", work, "m", 0),
                    "remainingRh", drive, "remainingRhInMin", drive * 60, "detailsRh", o("h", drive, "m", 0), "inRest", false));
            return o("status", 200, "success", true, "msg", "Clock-in hours saved", "clockinHour", r.user.get("clockinHour"));
        });
        on("POST", "/users/clockin", r -> {
            r.user.add("clockinTime", o("user", r.uid(), "start", r.need("start"), "end", r.need("end")));
            return ok("Clock-in time saved");
        });
        on("PUT", "/users/{}", r -> {
            String status = r.p.get(0);
            if (!status.equals("startWorking") && !status.equals("stopWorking")) throw new Fail(404, "Unknown working status " + status);
            JsonObject info = o("updated", now(), "eventDt", r.json().isJsonObject() && r.obj().has("date") ? r.obj() : eventDate());
            r.user.add(status, info);
            // The app takes 202 as done and stores both working infos from the reply.
            return o("status", 202, "success", true, "msg", status, "startWorking", r.user.get("startWorking"), "stopWorking", r.user.get("stopWorking"));
        });
        on("POST", "/users/push", r -> {
            send(r.need("regId"), String.valueOf(r.obj().get("data")));
            return ok("Push sent");
        });
    }

    /** The company as a user record carries it (STUserCompany). */
    private static JsonObject companyRef(JsonObject c) {
        return c == null ? null : o("_id", str(c, "_id"), "name", str(c, "name"), "logo", str(c, "logo"));
    }

    private static JsonElement clockinHour(JsonObject u) {
        return u.has("clockinHour") ? u.get("clockinHour")
                : o("remaining", 0, "remainingInMin", 0, "remainingRh", 0, "remainingRhInMin", 0, "inRest", false);
    }

    // ---------------------------------------------------------------- shipments

    private void shipmentRoutes() {
        on("GET", "/shipments/V3/drvrasgn/{}", r -> {
            List<JsonObject> shp = objs(st.list("shipments")).stream().filter(s -> driverOf(r.user, s) && !closed(s)).toList();
            return o("shp", arr(shp), "dsp", arr(tenders(r.user)), "drv", arr(drivers(r.user)));
        });
        on("GET", "/shipments/V3/{}/dispatch", r -> o("shpts", arr(tenders(r.user)), "drvs", arr(drivers(r.user)), "usrCfg", config(r.user)));
        on("GET", "/shipments/V3/{}/{}", r -> driverList(r, r.p.get(1), "all"));
        on("GET", "/shipments/V4/{}/{}/{}", r -> driverList(r, r.p.get(1), r.p.get(2)));
        on("GET", "/shipments/V5/{}/{}/{}", r -> driverList(r, r.p.get(1), r.p.get(2)));
        for (String role : List.of("loader", "whloader", "whreceiver")) {
            on("GET", "/shipments/" + role + "/{}/{}", r -> {
                String company = companyOf(r.user);
                List<JsonObject> list = new ArrayList<>(objs(st.list("shipments")).stream()
                        .filter(s -> company != null && company.equals(str(s, "company")) && inTab(s, r.p.get(0)) && within(s, r.p.get(1))).toList());
                return shipmentsPage(r, list, intQ(r, "skip"));
            });
        }
        on("GET", "/shipments/{}/dashboard/{}/{}", r -> dashboard(pathUser(r), r.p.get(1), r.p.get(2)));
        on("GET", "/shipments/{}/report", r -> {
            JsonObject u = pathUser(r);
            Map<String, JsonObject> days = new LinkedHashMap<>();
            for (JsonObject s : objs(st.list("shipments"))) {
                if (!driverOf(u, s) || !within(s, "7")) continue;
                String day = String.valueOf(str(s, "updated")).substring(0, Math.min(10, String.valueOf(str(s, "updated")).length()));
                JsonObject d = days.computeIfAbsent(day, k -> o("date", k, "assigned", 0, "delivered", 0, "refused", 0, "osdList", new JsonArray()));
                d.addProperty("assigned", d.get("assigned").getAsInt() + 1);
                if ("Delivered".equals(str(s, "status"))) d.addProperty("delivered", d.get("delivered").getAsInt() + 1);
                if ("Refused".equals(str(s, "status"))) d.addProperty("refused", d.get("refused").getAsInt() + 1);
                // Over/short/damage: a shipment with an event that carried an osd.
                if (objs(st.list("eventlogs")).stream().anyMatch(e -> str(s, "_id").equals(str(e, "shipment")) && child(child(e, "event"), "osd") != null)) {
                    d.getAsJsonArray("osdList").add(str(s, "shipmentNbr"));
                }
            }
            return o("status", 200, "success", true, "reports", arr(new ArrayList<>(days.values())));
        });
        on("GET", "/shipments/V3/cnse", r -> {
            String phone = r.h("phone");
            if (phone == null) throw new Fail(400, "phone header is required");
            String days = r.h("days");
            List<JsonObject> pickup = new ArrayList<>(), delivery = new ArrayList<>();
            for (JsonObject s : objs(st.list("shipments"))) {
                if (closed(s) != (days != null) || days != null && !within(s, days)) continue;
                if (phone.equals(str(obj(s, "pickup"), "phoneNbr"))) pickup.add(s);
                if (phone.equals(str(obj(s, "delivery"), "phoneNbr"))) delivery.add(s);
            }
            JsonArray shp = new JsonArray();
            if (!pickup.isEmpty() || !delivery.isEmpty()) shp.add(o("location", phone, "pickup", arr(pickup), "delivery", arr(delivery)));
            return o("status", 200, "success", true, "shp", shp);
        });
        on("GET", "/shipments/V2/receiver/completed", r -> {
            String company = companyOf(r.user);
            return o("status", 200, "success", true, "load", arr(objs(st.list("shipments")).stream()
                    .filter(s -> closed(s) && company != null && company.equals(str(s, "company"))).map(this::withCfg).toList()));
        });
        on("POST", "/shipments/V3/finding/load", this::findLoad);
        on("POST", "/shipments/receiver/load", this::findLoad);
        on("PUT", "/shipments/assign/{}", r -> {
            JsonObject s = shipment(r.p.get(0));
            JsonObject driver = st.user(has(r.obj(), "driverId") ? str(r.obj(), "driverId") : r.uid());
            if (driver == null) throw new Fail(404, "No such driver");
            if (has(s, "driver") && !str(s, "driver").equals(str(driver, "_id"))) return o("status", 202, "success", false, "msg", "Shipment is assigned already");
            String ev = assign(r.user, s, driver);
            return o("status", 200, "success", true, "eventID", ev, "msg", "Shipment assigned");
        });
        on("PUT", "/shipments/V2/selfassign", r -> {
            JsonObject s = shipmentByRef(r.need("reference"));
            if (s == null) return Reply.json(201, o("status", 201, "success", false, "msg", "No shipment with this reference"));
            if (closed(s)) return Reply.json(203, o("status", 203, "success", false, "msg", "Shipment delivered already", "shipmentNbr", str(s, "shipmentNbr")));
            JsonObject assigned = selfAssignReply(s);
            if (has(s, "driver")) return Reply.json(202, assigned);
            assign(r.user, s, r.user);
            assigned.addProperty("status", 200);
            assigned.addProperty("success", true);
            assigned.addProperty("msg", "Shipment assigned");
            assigned.add("driverInfo", s.get("driverInfo"));
            return assigned;
        });
        on("PUT", "/shipments/lc/send/event", r -> {
            String mode = r.h("mode");
            if (mode == null || mode.isEmpty()) throw new Fail(400, "mode header is required");
            JsonObject s = shipment(r.need("_id"));
            String ev = applyEvent(r.user, s, o("eventDesc", mode));
            return o("status", 200, "success", true, "eventID", ev, "msg", mode);
        });
        on("PUT", "/shipments/V2/assign/sensor/{}", r -> {
            JsonObject s = shipment(r.p.get(0));
            String sn = r.need("sn");
            JsonObject sensor = st.find("sensors", "name", sn);
            if (sensor == null) sensor = st.find("sensors", "macAddr", sn);
            if (sensor == null) throw new Fail(404, "No sensor " + sn);
            s.addProperty("sensor", str(sensor, "macAddr"));
            applyEvent(r.user, s, o("eventDesc", "Sensor Assigned", "comments", sn));
            return ok("Sensor assigned");
        });
        on("POST", "/shipments/order", r -> {
            JsonObject in = r.obj();
            String nbr = r.need("shipmentNumber");
            if (st.find("shipments", "shipmentNbr", nbr) != null) throw new Fail(409, "Shipment number exists already");
            JsonObject driver = has(in, "driverId") ? st.user(str(in, "driverId")) : r.user;
            if (driver == null) throw new Fail(404, "No such driver " + str(in, "driverId"));
            String id = st.newId("s");
            JsonObject s = o("_id", id, "shipmentNbr", nbr, "customerReference", str(in, "customerReference"),
                    "status", "Created", "company", companyOf(r.user), "cfgId", objs(st.list("cfgs")).stream().findFirst().map(c -> str(c, "id")).orElse(null),
                    "qty", str(in, "qty"), "wt", str(in, "wt"), "vol", str(in, "vol"), "wtUom", str(in, "wtUom"), "volUom", str(in, "volUom"),
                    "loadType", str(in, "loadType"), "commodity", str(in, "commodity"), "productDescription", str(in, "productDescription"),
                    "pickupStartDt", str(in, "pickupStartDt"), "pickupEndDt", str(in, "pickupEndDt"),
                    "deliveryStartDt", str(in, "deliveryStartDt"), "deliveryEndDt", str(in, "deliveryEndDt"),
                    "deliveryInstruction", str(in, "deliveryInstruction"), "created", eventDate(), "updated", now(),
                    "pickup", o("name", str(in, "oName"), "address", str(in, "oAddress"), "city", str(in, "oCity"), "state", str(in, "oState"),
                            "zip", str(in, "oZip"), "country", str(in, "oCountry")),
                    "delivery", o("name", str(in, "dName"), "address", str(in, "dAddress"), "city", str(in, "dCity"), "state", str(in, "dState"),
                            "zip", str(in, "dZip"), "country", str(in, "dCountry"), "phoneNbr", str(in, "dTel"),
                            "contactName", str(in, "dContact"), "contactEmail", str(in, "dEmail")),
                    "stops", in.has("stops") ? in.get("stops") : new JsonArray(), "events", new JsonArray(), "eventLogs", new JsonArray());
            s.addProperty("driver", str(driver, "_id"));
            s.add("driverInfo", driverInfo(driver));
            st.list("shipments").add(s);
            applyEvent(r.user, s, o("eventDesc", "Created"));
            return o("status", 200, "success", true, "msg", "Shipment created", "shipment", s);
        });
        on("GET", "/shipments/pin/regenerate", r -> {
            JsonObject s = shipment(q(r, "shipmentId"));
            String type = q(r, "pinType");
            JsonObject pin = pin(str(s, "_id"), type);
            if (pin == null) {
                pin = o("shipmentId", str(s, "_id"), "pinType", type, "pin", st.digits(6));
                st.list("pins").add(pin);
            }
            JsonObject to = obj(s, type.equalsIgnoreCase("Pickup") ? "pickup" : "delivery");
            send(has(to, "contactEmail") ? str(to, "contactEmail") : str(to, "phoneNbr"),
                    type + " PIN for shipment " + str(s, "shipmentNbr") + ": " + str(pin, "pin"));
            return ok("PIN sent");
        });
        on("GET", "/shipments/pin/validate", r -> {
            JsonObject s = shipment(q(r, "shipmentId"));
            JsonObject pin = pin(str(s, "_id"), q(r, "pinType"));
            if (pin == null || !q(r, "pin").equals(str(pin, "pin"))) return Reply.json(203, o("status", 203, "success", false, "msg", "Invalid PIN"));
            return ok("PIN valid");
        });
        on("GET", "/shipments/code/validate", r -> validateCode(r, List.of(q(r, "shipmentId")), q(r, "code")));
        on("POST", "/shipments/code/validate", r -> {
            List<String> ids = strings(r.obj(), "shipmentIds");
            return validateCode(r, ids.isEmpty() ? List.of(r.need("shipmentId")) : ids, r.need("code"));
        });
        on("POST", "/eventlogs/services/request", r -> {
            List<String> ids = strings(r.obj(), "shipmentIds");
            if (ids.isEmpty()) ids = List.of(r.need("shipmentId"));
            if (strings(r.obj(), "srvs").isEmpty()) throw new Fail(400, "srvs is required");
            for (String id : ids) {
                JsonObject to = obj(shipment(id), "delivery");
                if (!has(to, "contactEmail") && !has(to, "phoneNbr")) {
                    return Reply.json(203, o("status", 203, "success", false, "msg", "No consignee contact for shipment " + id));
                }
            }
            String phone = null;
            for (String id : ids) {
                JsonObject s = shipment(id);
                JsonObject to = obj(s, "delivery");
                JsonObject code = st.find("approvals", "shipmentId", id);
                if (code == null) {
                    code = o("shipmentId", id, "code", st.digits(6));
                    st.list("approvals").add(code);
                }
                phone = str(to, "phoneNbr");
                send(has(to, "contactEmail") ? str(to, "contactEmail") : phone, "Approve " + strings(r.obj(), "srvs")
                        + " for shipment " + str(s, "shipmentNbr") + " with code " + str(code, "code"));
                applyEvent(r.user, s, o("eventDesc", "Service Approval Requested", "comments", String.join(", ", strings(r.obj(), "srvs"))));
            }
            JsonObject res = ok("Approval requested");
            res.addProperty("phone", phone);
            return res;
        });
        on("GET", "/shipments/exceptions", r -> o("status", 200, "success", true, "exc", st.list("exceptions")));
        on("GET", "/events/driver", r -> st.list("shipmentEvents"));
        on("GET", "/shipments/returned/trailer/{}", r -> {
            JsonObject t = st.find("trailers", "trailerNumber", r.p.get(0));
            if (t == null) return Reply.json(404, o("status", 404, "success", false, "msg", "No returned trailer " + r.p.get(0), "data", null));
            return o("status", 200, "success", true, "msg", "ok", "data", t);
        });
        on("GET", "/shipments/receiver/manifest/{}", r -> {
            JsonObject m = st.find("manifests", "manifestNbr", r.p.get(0));
            if (m == null) throw new Fail(404, "No manifest " + r.p.get(0));
            JsonObject data = m.deepCopy();
            data.add("usrCfg", config(r.user));
            return o("status", 200, "success", true, "msg", "ok", "data", data);
        });
        on("POST", "/driverRequests", r -> {
            JsonObject req = child(r.obj(), "request");
            if (req == null || !has(req, "requestType")) throw new Fail(400, "request.requestType is required");
            if (!String.valueOf(str(req, "password")).equals(str(r.user, "password"))) throw new Fail(401, "Wrong password");
            JsonObject saved = req.deepCopy();
            saved.remove("password");
            saved.addProperty("_id", st.newId("dr"));
            saved.addProperty("created", now());
            st.list("driverRequests").add(saved);
            JsonObject s = st.find("shipments", "_id", str(req, "shipment"));
            if (s != null) s.addProperty("clearTrackingStatus", "Requested");
            return ok("Request received");
        });
    }

    private static String q(Req r, String name) {
        String v = r.q.get(name);
        if (v == null || v.isEmpty()) throw new Fail(400, name + " is required");
        return v;
    }

    private static int intQ(Req r, String name) {
        try {
            return Integer.parseInt(r.q.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            throw new Fail(400, name + " must be a number");
        }
    }

    private JsonObject pathUser(Req r) {
        JsonObject u = st.user(r.p.get(0));
        if (u == null) throw new Fail(404, "No such user " + r.p.get(0));
        if (u != r.user && !flag(r.user, "isAdmin") && !flag(r.user, "isSuper")) throw new Fail(403, "Not your data");
        return u;
    }

    private JsonObject driverList(Req r, String tab, String days) {
        JsonObject u = pathUser(r);
        List<JsonObject> list = new ArrayList<>(objs(st.list("shipments")).stream()
                .filter(s -> driverOf(u, s) && inTab(s, tab) && within(s, days)).toList());
        return shipmentsPage(r, list, intQ(r, "skip"));
    }

    private JsonObject dashboard(JsonObject u, String activeDays, String completeDays) {
        List<JsonObject> active = new ArrayList<>(), picked = new ArrayList<>(), delivered = new ArrayList<>(), undeliverable = new ArrayList<>();
        int activeCnt = 0, completeCnt = 0;
        for (JsonObject s : objs(st.list("shipments"))) {
            if (!driverOf(u, s)) continue;
            JsonObject dash = o("shipment", str(s, "_id"), "date", str(s, "updated"));
            if (!closed(s) && within(s, activeDays)) {
                activeCnt++;
                if ("Undeliverable".equals(str(s, "status"))) undeliverable.add(dash);
                else if ("Picked Up".equals(str(s, "status"))) picked.add(dash);
                else active.add(dash);
            } else if (closed(s) && within(s, completeDays)) {
                completeCnt++;
                delivered.add(dash);
            }
        }
        String to = now();
        return o("status", 200, "success", true, "data", o("active", arr(active), "pickedUp", arr(picked), "delivered", arr(delivered),
                "undeliverable", arr(undeliverable), "total", activeCnt + completeCnt, "days", activeDays, "to", to,
                "activeCnt", o("count", activeCnt, "from", ago(activeDays), "to", to),
                "completeCnt", o("count", completeCnt, "from", ago(completeDays), "to", to),
                "clockinHour", clockinHour(u), "usrCfg", config(u)));
    }

    private static String ago(String days) {
        try {
            return STBackendState.format(Instant.now().minus(Duration.ofDays(Long.parseLong(days))));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private Object findLoad(Req r) {
        JsonObject s = shipmentByRef(r.need("reference"));
        if (s == null) return Reply.json(201, o("status", 201, "success", false, "msg", "No shipment with this reference"));
        if (closed(s)) return Reply.json(203, o("status", 203, "success", false, "msg", "Shipment delivered already", "load", s));
        if (has(s, "driver") && !str(s, "driver").equals(r.uid()) && "driver".equals(str(r.obj(), "role"))) {
            return Reply.json(202, o("status", 202, "success", false, "msg", "Shipment is assigned already", "load", s));
        }
        return o("status", 200, "success", true, "msg", "ok", "load", withCfg(s), "usrCfg", config(r.user));
    }

    /** A copy of shipment s that carries its company config, as the loads found or listed for a receiver come. */
    private JsonObject withCfg(JsonObject s) {
        JsonObject copy = s.deepCopy();
        JsonObject cfg = st.find("cfgs", "id", str(s, "cfgId"));
        if (cfg != null) copy.add("companyConfig", cfg);
        return copy;
    }

    private JsonObject selfAssignReply(JsonObject s) {
        return o("status", 202, "success", false, "msg", "Shipment is assigned already", "shipmentId", str(s, "_id"),
                "shipmentNbr", str(s, "shipmentNbr"), "driverInfo", s.get("driverInfo"));
    }

    /** Assigns a shipment to a driver, with an "Assigned" event; returns the event id. */
    private String assign(JsonObject by, JsonObject s, JsonObject driver) {
        s.addProperty("driver", str(driver, "_id"));
        s.add("driverInfo", driverInfo(driver));
        return applyEvent(by, s, o("eventDesc", "Assigned", "comments", str(driver, "name")));
    }

    private JsonObject pin(String shipmentId, String type) {
        for (JsonObject p : objs(st.list("pins"))) {
            if (shipmentId.equals(str(p, "shipmentId")) && type.equalsIgnoreCase(str(p, "pinType"))) return p;
        }
        return null;
    }

    private Object validateCode(Req r, List<String> ids, String code) {
        for (String id : ids) {
            shipment(id);
            JsonObject a = st.find("approvals", "shipmentId", id);
            if (a == null || !code.equals(str(a, "code"))) return Reply.json(203, o("status", 203, "success", false, "msg", "Invalid approval code"));
        }
        for (String id : ids) applyEvent(r.user, shipment(id), o("eventDesc", "Service Approved"));
        return ok("Approved");
    }

    // ---------------------------------------------------------------- shipment events and timeline

    private void eventRoutes() {
        on("POST", "/eventlogs/V2/mobile", this::postEvents);
        on("POST", "/eventlogs/V3/mobile", this::postEvents);
        on("POST", "/eventlogs/driver/event", this::postEvents);
        on("POST", "/eventlogs/exceptions", r -> {
            String ev = applyEvent(r.user, shipment(r.need("shipmentId")), o("eventDesc", r.need("evtName")));
            JsonObject res = ok("Exception saved");
            res.addProperty("eventId", ev);
            return res;
        });
        on("POST", "/eventlogs/V2/scanner/event", r -> {
            JsonObject s = shipment(r.need("shipmentId"));
            applyEvent(r.user, s, o("eventDesc", r.need("evtName"), "lat", str(r.obj(), "lat"), "lon", str(r.obj(), "lon"),
                    "comments", str(r.obj(), "macAddr")));
            return ok("Scan saved");
        });
        on("POST", "/alerts/mobile/notify", r -> {
            for (JsonObject s : targetShipments(r.obj())) {
                JsonObject to = obj(s, "delivery");
                send(String.valueOf(has(to, "contactEmail") ? str(to, "contactEmail") : str(to, "phoneNbr")) + " via " + r.obj().get("via"),
                        "Shipment " + str(s, "shipmentNbr") + ": " + str(r.obj(), "type") + (has(r.obj(), "time") ? " " + str(r.obj(), "time") : ""));
                applyEvent(r.user, s, o("eventDesc", has(r.obj(), "event") ? str(r.obj(), "event") : "Notify", "comments", str(r.obj(), "type")));
            }
            return ok("Consignee notified");
        });
        on("POST", "/alerts/mobile/reschedule", r -> {
            for (JsonObject s : targetShipments(r.obj())) {
                applyEvent(r.user, s, o("eventDesc", has(r.obj(), "event") ? str(r.obj(), "event") : "Reschedule", "comments", str(r.obj(), "type")));
            }
            return ok("Appointment rescheduled");
        });
        on("GET", "/eventlogs/shipment/{}", r -> {
            String id = shipment(r.p.get(0)).get("_id").getAsString();
            List<JsonObject> logs = new ArrayList<>(objs(st.list("eventlogs")).stream().filter(e -> id.equals(str(e, "shipment"))).toList());
            // Newest first: the app shows entry 0 as the current status.
            logs.sort(Comparator.comparing((JsonObject e) -> String.valueOf(str(e, "created"))).reversed());
            return arr(logs);
        });
    }

    private List<JsonObject> targetShipments(JsonObject in) {
        List<String> ids = strings(in, "shipmentIds");
        if (ids.isEmpty()) {
            if (!has(in, "shipmentId")) throw new Fail(400, "shipmentId is required");
            ids = List.of(str(in, "shipmentId"));
        }
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) list.add(shipment(id));
        return list;
    }

    /** An event post: one update, or {"updates": [...]} with one entry per shipment (milkrun, SSS, queue). */
    private Object postEvents(Req r) {
        JsonObject in = r.obj();
        // A queued sensor alert (STSensorInfo, action "alert") names no shipment: it is logged on the open shipments that carry the sensor.
        if (child(in, "alert") != null && has(in, "sensor")) {
            JsonArray ids = new JsonArray();
            for (JsonObject s : objs(st.list("shipments"))) {
                if (!str(in, "sensor").equals(str(s, "sensor")) || closed(s)) continue;
                ids.add(o("shipmentId", str(s, "_id"), "eventId", applyEvent(r.user, s,
                        o("eventDesc", "Sensor Alert", "comments", in.get("alert").toString(), "lat", str(in, "lat"), "lon", str(in, "lon")))));
            }
            return o("status", 200, "success", true, "msg", "Alert saved", "eventIds", ids);
        }
        List<JsonObject> updates = in.has("updates") ? items(in, "updates") : List.of(in);
        if (updates.isEmpty()) throw new Fail(400, "updates is empty");
        List<List<JsonObject>> targets = new ArrayList<>();
        for (JsonObject u : updates) {
            String name = eventName(u);
            if (name == null) throw new Fail(400, "eventDesc is required");
            targets.add(targetShipments(u));
            for (JsonObject s : targets.get(targets.size() - 1)) {
                boolean pickup = PICKUP_EVENTS.contains(name);
                if ((pickup || DELIVERY_EVENTS.contains(name)) && closed(s)) throw new Fail(412, "Delivered");
                if (pickup && !has(u, "stopId") && "Picked Up".equals(str(s, "status"))) throw new Fail(412, "Duplicate");
            }
        }
        JsonArray ids = new JsonArray();
        String first = null;
        for (int i = 0; i < updates.size(); i++) {
            for (JsonObject s : targets.get(i)) {
                String ev = applyEvent(r.user, s, updates.get(i));
                if (first == null) first = ev;
                ids.add(o("shipmentId", str(s, "_id"), "eventId", ev));
            }
        }
        return o("status", 200, "success", true, "msg", "Event saved", "eventId", first, "eventIds", ids);
    }

    private static String eventName(JsonObject in) {
        for (String k : List.of("eventDesc", "eventName", "evtName", "name")) if (has(in, k)) return str(in, k);
        return null;
    }

    /**
     * Records one event on a shipment: its timeline entry and event log, and the status it leads to
     * (pickup and delivery events set the actual dates, a pre-action event marks that action done,
     * a stop event updates the stop). Returns the event id.
     */
    private String applyEvent(JsonObject u, JsonObject s, JsonObject in) {
        String desc = eventName(in);
        String id = st.newId("ev");
        JsonObject at = eventDate();
        JsonObject sss = child(in, "sss"); // an SSS update carries its comment and signer here
        String comments = has(in, "comments") ? str(in, "comments") : str(sss, "comment");
        String person = has(in, "name") && !str(in, "name").equals(desc) ? str(in, "name") : str(child(sss, "sig"), "name");
        JsonObject event = o("_id", st.newId("et"), "name", desc, "driver_flg", true, "desc", comments != null ? comments : desc, "created", now());
        if (has(sss, "osd")) event.add("osd", o("reason", str(sss, "osd"), "note", str(sss, "osdDesc"))); // the OSD that the SSS update reports
        boolean pickup = PICKUP_EVENTS.contains(desc), delivery = DELIVERY_EVENTS.contains(desc);
        if (pickup) {
            s.addProperty("status", "Picked Up");
            s.addProperty("actualPickupDt", now());
            JsonObject p = obj(s, "pickup");
            p.add("actualPickupDt", at);
            if (has(in, "qty")) p.addProperty("actualPickupQty", str(in, "qty"));
            if (person != null) p.addProperty("loaderName", person);
            event.add("actualPickupQty", p.get("actualPickupQty"));
            event.add("loaderName", p.get("loaderName"));
        } else if (delivery || desc.equals("Returned")) {
            s.addProperty("status", delivery ? "Delivered" : "Returned");
            s.addProperty("complete", true);
            s.addProperty("actualDeliveryDt", now());
            JsonObject d = obj(s, "delivery");
            d.add("actualDeliveryDt", at);
            if (has(in, "qty")) d.addProperty("actualDeliveryQty", str(in, "qty"));
            if (person != null) d.addProperty("podName", person);
            event.add("actualDeliveryQty", d.get("actualDeliveryQty"));
            event.add("podName", d.get("podName"));
        } else {
            for (String kind : List.of("prePickup", "preDelivery")) {
                for (JsonObject action : items(s, kind)) {
                    if (desc.equals(str(action, "action"))) {
                        action.addProperty("status", "done");
                        action.add("actualDt", at);
                    }
                }
            }
        }
        if (has(in, "stopId")) {
            for (JsonObject stop : items(s, "stops")) {
                if (str(in, "stopId").equals(str(stop, "_id")) || str(in, "stopId").equals(str(stop, "stopId"))) {
                    stop.addProperty("status", desc);
                    if (pickup) stop.add("actualPickupDt", at);
                    if (delivery) stop.add("actualDeliveryDt", at);
                }
            }
        }
        s.addProperty("updated", now());
        if (!s.has("eventLogs") || !s.get("eventLogs").isJsonArray()) s.add("eventLogs", new JsonArray());
        s.getAsJsonArray("eventLogs").add(o("_id", id, "username", str(u, "name"), "userTel", str(u, "phone"),
                "eventDesc", desc, "comments", comments, "eventDt", at));
        st.list("eventlogs").add(o("_id", id, "event", event, "shipment", str(s, "_id"), "user", str(u, "_id"),
                "userInfo", o("name", str(u, "name"), "phone", str(u, "phone")),
                "address", o("lat", str(in, "lat"), "lng", has(in, "lon") ? str(in, "lon") : str(in, "lng")),
                "pics", new JsonArray(), "created", now(), "eventDt", now(), "comments", comments));
        return id;
    }

    // ---------------------------------------------------------------- uploads and files

    private void fileRoutes() {
        on("GET", "/v1/files/putUrl/app/{}", r -> signed(r, r.p.get(0), "APP", List.of()));
        on("GET", "/v1/files/putUrl/{}/{}/{}/{}", r -> podUrl(r, List.of(r.p.get(0)), r.p.get(1), r.p.get(3)));
        on("POST", "/v2/files/putUrl/{}/{}/{}", r -> {
            List<String> ids = new ArrayList<>();
            for (JsonObject e : items(r.obj(), "eventIds")) {
                if (has(e, "eventId")) ids.add(str(e, "eventId"));
            }
            if (ids.isEmpty()) throw new Fail(400, "eventIds is required");
            return podUrl(r, ids, r.p.get(0), r.p.get(2));
        });
        open("GET", "/v1/files/get_signed_url", r -> signed(r, st.newId("file") + ".jpg", "FILE", List.of()));
        open("PUT", "/s3/{}", r -> {
            // The upload key is removed on the first PUT, so a second PUT to the same putURL gets
            // 403; a presigned object-storage URL instead accepts repeated PUTs until it expires.
            JsonObject up = st.uploads.remove(r.p.get(0));
            if (up == null) throw new Fail(403, "Unknown or used upload URL");
            String type = r.h("Content-Type");
            // A multipart body is unwrapped to its first part that has a filename and only that
            // part's bytes are stored; an object-storage PUT keeps the request body byte for byte,
            // multipart framing included.
            byte[] data = type != null && type.startsWith("multipart/") ? filePart(r).data() : r.body;
            String name = str(up, "name");
            st.files.put(name, data);
            for (String id : strings(up, "targets")) {
                JsonObject target = st.find("eventlogs", "_id", id);
                if (target == null) target = st.find("changeLogs", "_id", id);
                if (target == null) continue;
                if (!target.has("pics")) target.add("pics", new JsonArray());
                target.getAsJsonArray("pics").add(o("_id", st.newId("pic"), "filename", name, "category", str(up, "category"),
                        "takenDt", now(), "created", now()));
            }
            return new Reply(200, new byte[0], "text/plain");
        });
        open("GET", "/s3/{}", r -> file(r.p.get(0)));
        open("GET", "/eventlogs/picture/proof.jpg/{}", r -> file(r.p.get(0)));
    }

    private Reply file(String name) {
        byte[] data = st.files.get(name);
        if (data == null) throw new Fail(404, "No file " + name);
        String lower = name.toLowerCase();
        return new Reply(200, data, lower.endsWith(".pdf") ? "application/pdf" : lower.endsWith(".png") ? "image/png"
                : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream");
    }

    /** A signed upload URL pair: PUT the file to putURL, read it back from getURL. */
    private JsonObject signed(Req r, String name, String category, List<String> targets) {
        String key = st.newId("up");
        st.uploads.put(key, o("name", name, "category", category, "targets", targets));
        String base = "http://" + r.h("Host");
        return o("putURL", base + "/s3/" + key, "getURL", base + "/eventlogs/picture/proof.jpg/" + name);
    }

    /** A POD photo upload URL for event logs (or stager change logs): 404 without them, 409 when sent already. */
    private Object podUrl(Req r, List<String> ids, String category, String name) {
        for (String id : ids) {
            JsonObject target = st.find("eventlogs", "_id", id);
            if (target == null) target = st.find("changeLogs", "_id", id);
            if (target == null) throw new Fail(404, "No event log " + id);
            for (JsonObject pic : items(target, "pics")) {
                if (name.equals(str(pic, "filename"))) throw new Fail(409, "Duplicate POD " + name);
            }
        }
        return signed(r, name, category, ids);
    }

    // ---------------------------------------------------------------- dispatch (tenders, drivers, facilities)

    private List<JsonObject> tenders(JsonObject u) {
        String company = companyOf(u);
        return objs(st.list("dispatches")).stream().filter(d -> company != null && company.equals(str(d, "carrier"))
                && !"Rejected".equals(str(obj(d, "status"), "event"))).toList();
    }

    private List<JsonObject> drivers(JsonObject u) {
        String company = companyOf(u);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : objs(st.list("users"))) {
            boolean driver = items(d, "roles").stream().anyMatch(x -> "driver".equalsIgnoreCase(str(x, "roleCd")));
            if (!driver || !flag(d, "active") || company == null || !company.equals(companyOf(d))) continue;
            JsonObject e = driverInfo(d);
            e.addProperty("assigned", objs(st.list("shipments")).stream().anyMatch(s -> driverOf(d, s) && !closed(s)));
            list.add(e);
        }
        return list;
    }

    private JsonObject tender(String id) {
        JsonObject d = st.find("dispatches", "_id", id);
        if (d == null) throw new Fail(404, "No tender " + id);
        return d;
    }

    private void dispatchRoutes() {
        on("GET", "/drivers", r -> arr(drivers(r.user)));
        open("GET", "/reasons", r -> st.list("reasons"));
        on("PUT", "/dispatchers/V3/tender/accept/{}", r -> {
            JsonObject d = tender(r.p.get(0));
            if ("Rejected".equals(str(obj(d, "status"), "event"))) throw new Fail(409, "Tender was rejected");
            JsonObject in = r.obj();
            copyPlanned(in, d);
            JsonArray stops = d.has("stops") && d.get("stops").isJsonArray() ? d.getAsJsonArray("stops") : new JsonArray();
            for (JsonObject ps : items(in, "stops")) {
                int n = ps.has("stopNbr") ? ps.get("stopNbr").getAsInt() : 0;
                if (n >= 1 && n <= stops.size()) copyPlanned(ps, stops.get(n - 1).getAsJsonObject());
            }
            d.add("status", o("event", "Accepted", "eventDt", eventDate(), "evenCd", "TA"));
            d.addProperty("isTenderReq", false);
            JsonObject s = st.find("shipments", "_id", str(d, "_id"));
            String ev = s != null ? applyEvent(r.user, s, o("eventDesc", "Tender Accepted")) : st.newId("ev");
            return o("status", 200, "success", true, "msg", "Tender accepted", "eventId", ev);
        });
        on("PUT", "/dispatchers/V2/tender/reject/{}", r -> {
            JsonObject d = tender(r.p.get(0));
            String reason = r.need("reason");
            d.add("status", o("event", "Rejected", "eventDt", eventDate(), "evenCd", "TR"));
            d.addProperty("reason", reason);
            JsonObject s = st.find("shipments", "_id", str(d, "_id"));
            String ev = s != null ? applyEvent(r.user, s, o("eventDesc", "Tender Rejected", "comments", reason)) : st.newId("ev");
            return o("status", 200, "success", true, "msg", "Tender rejected", "eventId", ev);
        });
        on("PUT", "/dispatchers/assign/{}", this::dispatchAssign);
        on("PUT", "/dispatchers/V2/assign/{}", this::dispatchAssign);
        on("PUT", "/dispatchers/prepull", r -> {
            JsonObject s = shipment(r.need("shipmentId"));
            JsonObject drv = child(r.obj(), "driver") != null ? st.user(str(child(r.obj(), "driver"), "_id")) : null;
            if (drv == null) throw new Fail(400, "driver._id is required");
            s.addProperty("isPrePull", true);
            JsonObject facility = child(r.obj(), "facility");
            assign(r.user, s, drv);
            String ev = applyEvent(r.user, s, o("eventDesc", "Pre-Pull", "comments", str(facility, "name"), "lat", str(r.obj(), "lat"), "lng", str(r.obj(), "lng")));
            return o("status", 200, "success", true, "msg", "Pre-pull assigned", "eventId", ev);
        });
        on("POST", "/companies/facility/push", r -> {
            String company = r.need("companyId");
            if (!r.obj().has("facility") || !r.obj().get("facility").isJsonObject()) throw new Fail(400, "facility is required");
            JsonObject f = r.obj().getAsJsonObject("facility").deepCopy();
            if (!has(f, "name")) throw new Fail(400, "facility.name is required");
            f.addProperty("_id", st.newId("f"));
            f.addProperty("companyId", company);
            st.list("facilities").add(f);
            return o("status", 200, "success", true, "msg", "Facility added", "eventId", str(f, "_id"));
        });
        on("GET", "/companies/facilities", r -> facilities(objs(st.list("facilities")).stream()
                .filter(f -> String.valueOf(companyOf(r.user)).equals(str(f, "companyId"))).toList()));
        on("GET", "/vestasDeliveryProjects/locations", r -> facilities(objs(st.list("projectLocations"))));
        on("PUT", "/dispatchers/magicKey/send", r -> {
            JsonObject driver = st.user(r.need("driverId"));
            if (driver == null) throw new Fail(404, "No such driver");
            JsonObject s = shipment(r.need("shipmentId"));
            JsonObject link = o("u", str(driver, "_id"), "k", st.newId("mk") + st.digits(6), "user", str(driver, "_id"), "shipmentId", str(s, "_id"));
            st.list("magicLinks").add(link);
            send(str(driver, "phone"), "Magic login for shipment " + str(s, "shipmentNbr") + ": u=" + str(link, "u") + "&k=" + str(link, "k"));
            return ok("Magic link sent");
        });
    }

    private static JsonObject facilities(List<JsonObject> list) {
        return o("status", 200, "success", true, "facilities", arr(list));
    }

    private static void copyPlanned(JsonObject from, JsonObject to) {
        for (String k : List.of("PickupStartDt", "DeliveryStartDt", "PickupEndDt", "DeliveryEndDt")) {
            if (from.has("est" + k) && from.get("est" + k).isJsonObject()) to.add("planned" + k, from.get("est" + k));
        }
    }

    /** Assign or (driverId "-1") unassign a driver, for the whole tender or for one stop (stopNbr). */
    private Object dispatchAssign(Req r) {
        String id = r.p.get(0);
        JsonObject d = st.find("dispatches", "_id", id), s = st.find("shipments", "_id", id);
        if (d == null && s == null) throw new Fail(404, "No tender " + id);
        String driverId = r.need("driverId");
        JsonObject driver = driverId.equals("-1") ? null : st.user(driverId);
        if (driver == null && !driverId.equals("-1")) throw new Fail(404, "No such driver " + driverId);
        JsonObject entity = driver == null ? null : driverInfo(driver);
        if (entity != null) entity.addProperty("assigned", true);
        String stopNbr = flag(r.obj(), "isMultipleDrivers") ? str(r.obj(), "stopNbr") : null;
        if (d != null) {
            if (stopNbr == null) d.add("driver", entity == null ? JsonNull.INSTANCE : entity);
            for (JsonObject stop : stopNbr == null ? List.<JsonObject>of() : items(d, "stops")) {
                if (stopNbr.equals(str(stop, "stopNbr"))) stop.add("currentDriver", entity == null ? JsonNull.INSTANCE : entity);
            }
        }
        String ev = st.newId("ev");
        if (s != null) {
            if (stopNbr == null) {
                if (driver == null) {
                    s.remove("driver");
                    s.add("driverInfo", JsonNull.INSTANCE);
                } else {
                    s.addProperty("driver", driverId);
                    s.add("driverInfo", driverInfo(driver));
                }
            }
            for (JsonObject stop : stopNbr == null ? List.<JsonObject>of() : items(s, "stops")) {
                if (stopNbr.equals(str(stop, "stopNbr"))) {
                    if (driver == null) stop.remove("driver"); else stop.addProperty("driver", driverId);
                    stop.addProperty("driverName", driver == null ? null : str(driver, "name"));
                }
            }
            ev = applyEvent(r.user, s, o("eventDesc", driver == null ? "Unassigned" : "Assigned", "comments", driver == null ? null : str(driver, "name")));
        }
        return o("status", 200, "success", true, "msg", driver == null ? "Driver unassigned" : "Driver assigned", "eventId", ev);
    }

    // ---------------------------------------------------------------- chat

    private void chatRoutes() {
        on("GET", "/messages/shipment/{}", r -> {
            String id = r.p.get(0);
            JsonArray out = new JsonArray();
            for (JsonObject m : objs(st.list("messages"))) {
                if (!id.equals(str(obj(m, "shipment"), "id"))) continue;
                out.add(m.deepCopy());
                if (!r.uid().equals(str(obj(m, "from"), "id"))) m.addProperty("unread", false);
            }
            return out;
        });
        on("GET", "/messages/group/shipment/{}", r -> {
            JsonObject u = pathUser(r);
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonObject m : objs(st.list("messages"))) {
                String sid = str(obj(m, "shipment"), "id");
                JsonObject s = sid == null ? null : st.find("shipments", "_id", sid);
                boolean mine = str(u, "_id").equals(str(obj(m, "from"), "id")) || str(u, "_id").equals(str(obj(m, "to"), "id")) || s != null && driverOf(u, s);
                if (mine) groups.computeIfAbsent(sid, k -> new JsonArray()).add(m);
            }
            JsonArray out = new JsonArray();
            groups.forEach((ref, body) -> out.add(o("ref", ref, "body", body)));
            return out;
        });
        on("POST", "/messages", r -> {
            JsonObject m = newMessage(r, r.obj(), null);
            if (!has(m, "message")) throw new Fail(400, "message is required");
            st.list("messages").add(m);
            return o("status", 200, "success", true, "msg", "Message sent", "chat", m);
        });
        on("GET", "/messages/photo/{}/{}", r -> {
            String header = r.h("msg");
            JsonObject in;
            try {
                in = header == null ? new JsonObject() : JsonParser.parseString(header).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "msg header is not a JSON message");
            }
            in.add("shipment", o("id", r.p.get(0), "shipmentNumber", str(obj(in, "shipment"), "shipmentNumber")));
            JsonObject m = newMessage(r, in, r.p.get(1));
            st.list("messages").add(m);
            return signed(r, r.p.get(1), "CHAT", List.of());
        });
    }

    private JsonObject newMessage(Req r, JsonObject in, String photo) {
        JsonObject s = shipment(str(obj(in, "shipment"), "id"));
        JsonObject m = in.deepCopy();
        JsonObject company = child(r.user, "company") != null ? child(r.user, "company") : new JsonObject();
        m.addProperty("_id", st.newId("m"));
        m.addProperty("created", now());
        m.addProperty("status", "DELIVERED");
        m.addProperty("unread", true);
        m.addProperty("photo", photo != null ? photo : "");
        m.add("shipment", o("id", str(s, "_id"), "shipmentNumber", str(s, "shipmentNbr")));
        m.add("from", o("id", r.uid(), "name", str(r.user, "name"), "companyName", str(company, "name"), "companyId", str(company, "_id"),
                "companyLogo", str(company, "logo"), "avatar", str(r.user, "photo")));
        return m;
    }

    // ---------------------------------------------------------------- sensors and pings

    private void sensorRoutes() {
        on("GET", "/sensors/{}", r -> {
            JsonObject sensor = st.find("sensors", "macAddr", r.p.get(0));
            if (sensor == null) throw new Fail(404, "No sensor " + r.p.get(0));
            return sensor;
        });
        on("POST", "/users/ping", r -> {
            JsonObject in = r.obj();
            String id = st.newId("p"), sensor = sensorOf(in);
            // The last ping stored for this sensor, before this one: older than 5 minutes (or none) is a gap.
            Instant last = objs(st.list("pings")).stream().filter(p -> sensor != null && sensor.equals(str(p, "sensor")))
                    .map(p -> STBackendState.parseDate(str(p, "received"))).filter(t -> t != null).max(Comparator.naturalOrder()).orElse(null);
            st.list("pings").add(o("_id", id, "user", r.uid(), "received", now(), "sensor", sensor, "ping", in));
            // A sensor the finder sets up (action "scan") gets the token it is then written with.
            return o("id", id, "lastPingDt", last != null ? STBackendState.format(last) : "", "macAddr", sensor,
                    "saved", now(), "userId", r.uid(), "success", true, "status", 200,
                    "hasGap", sensor != null && (last == null || last.isBefore(Instant.now().minus(Duration.ofMinutes(5)))),
                    "token", "scan".equals(str(in, "action")) ? st.digits(6) : null);
        });
        on("POST", "/users/pings", this::pings);
        on("POST", "/shipmentPingCandidates", this::pings);
    }

    /** The sensor that a ping names: the app writes its serial as "sensor". */
    private static String sensorOf(JsonObject ping) {
        return has(ping, "macAddr") ? str(ping, "macAddr") : has(ping, "address") ? str(ping, "address") : str(ping, "sensor");
    }

    private Object pings(Req r) {
        JsonObject in = r.obj();
        if (!in.has("pings") || !in.get("pings").isJsonArray()) throw new Fail(400, "pings is required");
        for (JsonObject p : objs(in.getAsJsonArray("pings"))) {
            st.list("pings").add(o("_id", st.newId("p"), "user", r.uid(), "received", now(), "sensor", sensorOf(p), "ping", p, "common", in.get("common")));
        }
        return ok(in.getAsJsonArray("pings").size() + " pings saved");
    }

    // ---------------------------------------------------------------- support (issue tracker)

    private void supportRoutes() {
        open("POST", "/rest/api/3/issue", r -> {
            // Any non-null Authorization header passes, whatever its value, while the tracker's
            // REST API checks the credentials and refuses unknown ones with 401. Failures raised
            // as Fail here also come back in the app's {status, success, msg, err} shape, not the
            // tracker's {errorMessages, errors} shape.
            if (r.h("Authorization") == null) throw new Fail(401, "Authentication required");
            JsonObject fields = child(r.obj(), "fields");
            // A missing summary is the only field error checked here; the tracker also refuses an
            // issue whose project, issue type or other required fields are missing or unknown.
            if (fields == null || !has(fields, "summary")) {
                return Reply.json(400, o("errorMessages", List.of(), "errors", Map.of("summary", "You must specify a summary of the issue.")));
            }
            // The key always takes the prefix SUP plus the number of stored issues plus one (with
            // two issues stored the next is SUP-3), whatever project fields.project names; the
            // tracker derives the key from the issue's own project.
            String key = "SUP-" + (st.list("issues").size() + 1);
            JsonObject issue = o("id", st.newId("1"), "key", key, "fields", fields, "attachments", new JsonArray(), "created", now());
            st.list("issues").add(issue);
            return Reply.json(201, o("id", str(issue, "id"), "key", key, "self", "http://" + r.h("Host") + "/rest/api/3/issue/" + key));
        });
        open("POST", "/rest/api/3/issue/{}/attachments", r -> {
            if (r.h("Authorization") == null) throw new Fail(401, "Authentication required");
            // Any value of this header passes; the tracker's attachment endpoint requires it to be
            // exactly "no-check".
            if (r.h("X-Atlassian-Token") == null) throw new Fail(403, "XSRF check failed");
            JsonObject issue = st.find("issues", "key", r.p.get(0));
            if (issue == null) issue = st.find("issues", "id", r.p.get(0));
            if (issue == null) throw new Fail(404, "Issue does not exist");
            // Only the first part that has a filename is stored, whatever its part name; the
            // tracker's attachment endpoint expects the file parts under the name "file" and
            // stores every one of them.
            Part p = filePart(r);
            String name = str(issue, "key") + "_" + p.filename();
            st.files.put(name, p.data());
            JsonObject att = o("id", st.newId("a"), "key", str(issue, "key"), "filename", p.filename(), "size", p.data().length);
            issue.getAsJsonArray("attachments").add(att);
            return arr(List.of(att));
        });
    }

    // ---------------------------------------------------------------- labels, app configuration, projects

    private void configRoutes() {
        open("GET", "/JSON/{}", r -> {
            String name = r.p.get(0).replaceFirst("\\.json$", "");
            if (name.equals("lang")) return o("status", 200, "languages", st.list("languages"));
            if (name.equals("containers")) return st.list("containers");
            if (name.endsWith("_version")) return obj(st.db, "version");
            JsonObject labels = obj(st.db, "labels");
            if (!labels.has(name)) throw new Fail(404, "No labels for " + name);
            return o("status", 200, "success", true, "lang", name, "data", labels.get(name));
        });
        on("GET", "/companies/info", r -> o("status", 200, "success", true, "appConfig", company(r.user).get("appConfig")));
        on("PUT", "/companies/V3/app/update/{}/{}", r -> {
            JsonObject c = st.find("companies", "_id", r.p.get(0));
            if (c == null) throw new Fail(404, "No company " + r.p.get(0));
            if (!r.p.get(0).equals(companyOf(r.user)) || !flag(r.user, "isAdmin") && !flag(r.user, "isSuper")) throw new Fail(403, "Not an admin of this company");
            JsonObject profile = r.obj().deepCopy();
            profile.addProperty("name", r.p.get(1));
            JsonArray profiles = c.has("appConfig") && c.get("appConfig").isJsonArray() ? c.getAsJsonArray("appConfig") : new JsonArray();
            c.add("appConfig", profiles);
            for (int i = 0; i < profiles.size(); i++) {
                if (r.p.get(1).equals(str(profiles.get(i).getAsJsonObject(), "name"))) {
                    profiles.set(i, profile);
                    return ok("App configuration updated");
                }
            }
            profiles.add(profile);
            return ok("App configuration added");
        });
        on("GET", "/vestasDeliveryProjects", r -> projects(r, objs(st.list("projects"))));
        on("GET", "/vestasDeliveryProjects/{}", r -> {
            List<JsonObject> list = objs(st.list("projects")).stream().filter(p -> r.p.get(0).equals(str(p, "projectId"))).toList();
            if (list.isEmpty()) throw new Fail(404, "No project " + r.p.get(0));
            return projects(r, list);
        });
        on("POST", "/vestasDeliveryProjects/changeLog", r -> {
            List<JsonObject> logs = items(r.obj(), "changeLogs");
            if (logs.isEmpty()) throw new Fail(400, "changeLogs is required");
            JsonArray ids = new JsonArray();
            for (JsonObject log : logs) {
                JsonObject material = st.find("projects", "_id", str(log, "material"));
                if (material == null) {
                    ids.add(o("materialID", str(log, "material"), "changeLogID", null, "status", 404));
                    continue;
                }
                int qty = log.has("qty") && log.get("qty").isJsonPrimitive() && log.get("qty").getAsJsonPrimitive().isNumber() ? log.get("qty").getAsInt() : 0;
                String counter = switch (String.valueOf(str(log, "status"))) {
                    case "Ready To Stage" -> "qtyReadyForStage";
                    case "Ready To Load" -> "qtyAddedToOrder";
                    case "Picked Up" -> "qtyPickedUp";
                    case "Picked Up from WH" -> "whQtyPickedUp";
                    case "Received at WH" -> "whInbound";
                    case "Damage Reported" -> "qtyLostOrDamaged";
                    default -> null;
                };
                if (counter != null) material.addProperty(counter, (material.has(counter) && !material.get(counter).isJsonNull() ? material.get(counter).getAsInt() : 0) + qty);
                material.addProperty("status", str(log, "status"));
                material.addProperty("updated", now());
                material.addProperty("updateUser", str(r.user, "name"));
                JsonObject saved = log.deepCopy();
                saved.addProperty("_id", st.newId("cl"));
                saved.addProperty("user", r.uid());
                saved.addProperty("created", now());
                st.list("changeLogs").add(saved);
                ids.add(o("materialID", str(material, "_id"), "changeLogID", str(saved, "_id"), "status", 200));
            }
            return o("status", 200, "success", true, "msg", "Change logs saved", "changeLogID", str(ids.get(0).getAsJsonObject(), "changeLogID"), "changeLogIDs", ids);
        });
    }

    private JsonObject company(JsonObject u) {
        JsonObject c = st.find("companies", "_id", companyOf(u));
        if (c == null) throw new Fail(404, "User has no company");
        return c;
    }

    private JsonObject projects(Req r, List<JsonObject> list) {
        String company = companyOf(r.user);
        long active = 0, complete = 0;
        for (JsonObject s : objs(st.list("shipments"))) {
            if (company == null || !company.equals(str(s, "company"))) continue;
            if (closed(s)) { if (within(s, r.q.getOrDefault("completeDays", "all"))) complete++; }
            else if (within(s, r.q.getOrDefault("activeDays", "all"))) active++;
        }
        return o("status", 200, "success", true, "projects", arr(list), "usrCfg", config(r.user),
                "shipment", o("activeCount", active, "completeCount", complete));
    }

    // ---------------------------------------------------------------- portal (checklists by magic link, notifications)

    private JsonObject checklist(String shipmentId, String key) {
        for (JsonObject c : objs(st.list("checklists"))) {
            if (String.valueOf(shipmentId).equals(str(c, "shipmentId")) && String.valueOf(key).equals(str(c, "key"))) return c;
        }
        throw new Fail(401, "Invalid or expired link");
    }

    private static JsonObject portal(Object data) {
        return o("meta", new JsonObject(), "data", data);
    }

    private void portalRoutes() {
        open("POST", "/v1/magiclink/share", r -> {
            JsonObject c = checklist(r.need("shipmentId"), r.need("secretKey"));
            JsonObject to = st.user(r.need("requestorId"));
            if (to == null) return portal(o("isFailed", true, "msg", "No such user"));
            send(str(to, "phone"), "Checklist link for shipment " + str(c, "shipmentId") + ": key=" + str(c, "key"));
            return portal(o("isFailed", false, "msg", "Link shared with " + str(to, "name")));
        });
        open("GET", "/v1/magiclink/driver/{}/{}/{}", r -> {
            checklist(r.p.get(0), r.p.get(1));
            JsonObject requester = st.user(r.p.get(2));
            if (requester == null) throw new Fail(404, "No such user");
            JsonArray out = new JsonArray();
            for (JsonObject d : drivers(requester)) {
                if (!str(d, "_id").equals(r.p.get(2))) out.add(o("name", str(d, "name"), "phone", str(d, "phone"), "userId", str(d, "_id")));
            }
            return portal(out);
        });
        open("GET", "/v1/magiclink/shipment/{}/{}", r -> o("data", checklist(r.p.get(0), r.p.get(1)).get("to"), "meta", new JsonObject()));
        open("PUT", "/v1/magiclink/shipment", r -> {
            JsonObject c = checklist(r.need("shipmentId"), r.need("secretKey"));
            if (!r.obj().has("references") || !r.obj().get("references").isJsonArray()) throw new Fail(400, "references is required");
            obj(c, "to").add("references", r.obj().get("references"));
            return portal(o("n", 1, "nModified", 1, "ok", 1));
        });
        open("POST", "/v1/magiclink/event", r -> {
            JsonObject c = checklist(r.need("shipmentId"), r.need("secretKey"));
            JsonObject to = obj(c, "to");
            if (!to.has("events") || !to.get("events").isJsonArray()) to.add("events", new JsonArray());
            JsonObject event = r.obj().deepCopy();
            event.remove("secretKey");
            String id = st.newId("ce");
            event.addProperty("_id", id);
            event.addProperty("eventName", r.need("status"));
            event.add("dt", r.obj().has("userTz") ? r.obj().get("userTz") : eventDate());
            to.getAsJsonArray("events").add(event);
            return portal(id);
        });
        open("GET", "/v1/s3/putUrl/CARGO_CHECK/IMAGE/{}", r -> {
            String token = String.valueOf(r.h("Authorization")).replaceFirst("^(?i)bearer\\s+", "");
            boolean known = st.tokenUser(token) != null || objs(st.list("checklists")).stream().anyMatch(c -> token.equals(str(obj(c, "to"), "token")));
            if (!known) throw new Fail(401, "Invalid token");
            return portal(signed(r, r.p.get(0), "CARGO_CHECK", List.of()));
        });
        on("POST", "/v1/notificationlog/list", r -> {
            JsonObject p = obj(r.obj(), "payload");
            String ref = has(p, "reference") ? str(p, "reference") : str(r.user, "email");
            return o("data", arr(objs(st.list("notifications")).stream().filter(n -> strings(n, "emailRecipients").contains(ref)
                    && (!has(p, "category") || str(p, "category").equals(str(n, "category")))).toList()));
        });
        on("POST", "/v1/notificationlog/update", r -> {
            JsonObject p = obj(r.obj(), "payload");
            String email = has(p, "email") ? str(p, "email") : str(r.user, "email");
            JsonArray out = new JsonArray();
            String[][] ops = {{"notificationIdReadList", "emailRecipientsRead", "add"}, {"notificationIdUnReadList", "emailRecipientsRead", "remove"},
                    {"notificationIdDeletedList", "emailRecipientsDeleted", "add"}, {"notificationIdArchivedList", "emailRecipientsArchived", "add"}};
            for (String[] op : ops) {
                List<String> ids = strings(p, op[0]);
                if (ids.isEmpty()) continue;
                int n = 0, modified = 0;
                for (String id : ids) {
                    JsonObject note = st.find("notifications", "_id", id);
                    if (note == null) continue;
                    n++;
                    List<String> list = new ArrayList<>(strings(note, op[1]));
                    if (op[2].equals("add") ? !list.contains(email) && list.add(email) : list.remove(email)) modified++;
                    note.add(op[1], GSON.toJsonTree(list));
                }
                out.add(o("n", n, "nModified", modified, "ok", 1));
            }
            return o("data", out);
        });
    }
}
