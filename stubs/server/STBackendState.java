// Stand-in for the app's backend: the in-memory data behind STBackendServer, seeded from seed.json
// (collections of JSON records in the app's own shapes, plus server-only fields such as passwords).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class STBackendState {

    private static final DateTimeFormatter API_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** A seed string "$now", "$now-2d" or "$now+3h" becomes that moment, so seeded dates stay recent. */
    private static final Pattern RELATIVE = Pattern.compile("\\$now(?:([+-]\\d+)([dhm]))?");

    final JsonObject db;
    /** token -> user _id */
    final Map<String, String> tokens = new HashMap<>();
    /** stored uploads by file name */
    final Map<String, byte[]> files = new HashMap<>();
    /** pending signed upload key -> {name, category, targets: [ids of event logs or change logs]} */
    final Map<String, JsonObject> uploads = new HashMap<>();
    private final Random random = new Random();
    /** The key that signs this run's session tokens, and how long one stays valid. */
    private final byte[] tokenKey = new byte[32];
    static final Duration TOKEN_TTL = Duration.ofDays(1);
    private long seq = System.currentTimeMillis() / 1000;

    STBackendState(Path seed) throws IOException {
        random.nextBytes(tokenKey);
        db = resolveDates(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : obj(db, "tokens").entrySet()) {
            tokens.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : obj(db, "files").entrySet()) {
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
    }

    private static JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(resolveDates(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString());
            if (m.matches()) {
                Instant t = Instant.now();
                if (m.group(1) != null) {
                    long n = Long.parseLong(m.group(1));
                    t = t.plus(m.group(2).equals("d") ? Duration.ofDays(n) : m.group(2).equals("h") ? Duration.ofHours(n) : Duration.ofMinutes(n));
                }
                return new JsonPrimitive(format(t));
            }
        }
        return e;
    }

    JsonArray list(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject obj(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonObject()) o.add(name, new JsonObject());
        return o.getAsJsonObject(name);
    }

    JsonObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(coll)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user with this _id or user name. */
    JsonObject user(String ref) {
        JsonObject u = find("users", "_id", ref);
        return u != null ? u : find("users", "username", ref);
    }

    String newId(String prefix) {
        return prefix + Long.toHexString(++seq);
    }

    /** A session token: a JWT (HS256, signed with this run's key) naming the user, valid for TOKEN_TTL. */
    String issueToken(JsonObject user) {
        long now = Instant.now().getEpochSecond();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", str(user, "_id"));
        claims.addProperty("username", str(user, "username"));
        claims.addProperty("jti", newId("tk"));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + TOKEN_TTL.getSeconds());
        String body = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "." + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(tokenKey, "HmacSHA256"));
            String token = body + "." + base64Url(mac.doFinal(body.getBytes(StandardCharsets.UTF_8)));
            tokens.put(token, str(user, "_id"));
            return token;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user _id of a token this server knows (seeded, or issued and not expired), else null. */
    String tokenUser(String token) {
        String id = tokens.get(token);
        String[] parts = token.split("\\.");
        if (id == null || parts.length != 3) return id;
        JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims.get("exp").getAsLong() > Instant.now().getEpochSecond() ? id : null;
    }

    private static String base64Url(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    /** The user as the app's STUser reads it: everything but the password. */
    static JsonObject publicUser(JsonObject u) {
        JsonObject copy = u.deepCopy();
        copy.remove("password");
        return copy;
    }

    static String now() {
        return format(Instant.now());
    }

    static String format(Instant t) {
        return API_DATE.format(t);
    }

    static Instant parseDate(String s) {
        try {
            return s == null ? null : Instant.from(API_DATE.parse(s));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An STEventDate for now. */
    static JsonObject eventDate() {
        JsonObject d = new JsonObject();
        d.addProperty("d", now());
        d.addProperty("date", now());
        d.addProperty("isLocal", false);
        return d;
    }

    static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return null;
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean has(JsonObject o, String field) {
        String s = str(o, field);
        return s != null && !s.isEmpty();
    }
}
