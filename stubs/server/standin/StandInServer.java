// A stand-in for the app's REST server, which can't be had: a small in-memory HTTP server (JDK
// com.sun.net.httpserver + Gson) seeded from seed.json beside this class. It serves the JSON-over-POST
// endpoints the app calls (POST {base}/API/<Endpoint>.ashx with {"command", "authentication", ...})
// and the install service's REST calls (install/{code}, install/{ref}/setup, install/{ref}/activate),
// doing the real work of each: credentials, look-ups by the ids sent, stored settings updates,
// campaigns, and the error envelope for bad input. Used by the tests and by hand (main).
// The install service's HTTPS hosts reach the same handlers through InstallProxy (port + 1).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StandInServer {

    // Error codes as the app knows them (com.dravavia.uca.entities.Errors).
    static final String NOT_AUTHENTICATED = "ERROR_IN_API_REQUEST_NOT_AUTHENTICATED";
    static final String LOCKED = "ERROR_IN_API_LOCKED";
    static final String PERMISSION_DENIED = "ERROR_IN_API_PERMISSION_DENIED";
    static final String BAD_PARAMETER = "ERROR_IN_API_REQUEST_ERROR_PARSING_PARAMETER";
    static final String USER_NOT_FOUND = "USER_NOT_FOUND";
    static final String CUSTOMER_NOT_FOUND = "CUSTOMER_NOT_FOUND";
    static final String UNIT_NOT_FOUND = "UNIT_NOT_FOUND";
    static final String INVALID_UNIT_ID = "INVALID_UNIT_ID";
    static final String VALIDATION_FAILED = "UNIT_SETTING_VALIDATION_FAILED";
    static final String DUPLICATE_SENSOR_ID = "UNIT_SETTINGS_DUPLICATE_SENSOR_ID";
    static final String TEMPLATE_NOT_FOUND = "UNIT_SETTING_TEMPLATE_NOT_FOUND";
    static final String INTERNAL_ERROR = "SERVER_INTERNAL_ERROR";

    static final java.util.Set<String> ENDPOINTS = java.util.Set.of("Customer", "District", "Unit", "UnitSettings",
            "UnitSettingsTemplate", "Product", "Campaign", "Firmware", "Operations", "Alarm", "User");

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final HttpServer http;
    private InstallProxy installProxy;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store;

    private StandInServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts the server on localhost:port with a fresh copy of the seed data. */
    public static StandInServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        StandInServer server = new StandInServer(http, Store.load());
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        try {
            server.installProxy = InstallProxy.start(proxyPort(port), server::handle);
        } catch (IOException | RuntimeException e) {
            server.stop();
            throw e;
        }
        return server;
    }

    /** The port of the CONNECT proxy for the install service's HTTPS hosts, beside the server's own port. */
    public static int proxyPort(int port) {
        return port + 1;
    }

    public void stop() {
        if (installProxy != null) installProxy.stop();
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The settings values stored for a unit that the unit has not taken yet: setting id → value. */
    public Map<Integer, String> pendingSettings(int unitId) {
        synchronized (store) {
            Map<Integer, String> out = new LinkedHashMap<>();
            JsonObject unit = store.byId("units", "unitId", unitId);
            for (Map.Entry<String, JsonElement> e : unit.getAsJsonObject("settings").getAsJsonObject("diff").entrySet()) {
                out.put(Integer.parseInt(e.getKey()), e.getValue().getAsString());
            }
            return out;
        }
    }

    /** The usernames whose password reset was requested, oldest first. */
    public List<String> passwordResets() {
        synchronized (store) {
            return new ArrayList<>(store.passwordResets);
        }
    }

    /** How many times a command ("Endpoint/Command", e.g. "Unit/GetUnit") was called so far. */
    public int calls(String endpointCommand) {
        synchronized (store) {
            return (int) store.calls.stream().filter(endpointCommand::equals).count();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        start(port);
        System.out.println("Stand-in server listening on http://localhost:" + port + "/API/");
        System.out.println("Install service: -Dhttps.proxyHost=localhost -Dhttps.proxyPort=" + proxyPort(port) + " -Djavax.net.ssl.trustStore=" + InstallProxy.trustStore());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            int install = path.indexOf("/install/");
            if (path.startsWith("/API/") && path.endsWith(".ashx")) {
                if (!"POST".equals(ex.getRequestMethod())) {
                    send(ex, 405, error(BAD_PARAMETER, "method", ex.getRequestMethod()));
                    return;
                }
                String endpoint = path.substring("/API/".length(), path.length() - ".ashx".length());
                if (!ENDPOINTS.contains(endpoint)) {
                    send(ex, 404, error(BAD_PARAMETER, "endpoint", endpoint + ".ashx"));
                    return;
                }
                send(ex, 200, api(endpoint, body));
            } else if (install >= 0) {
                Install.Reply reply;
                synchronized (store) {
                    reply = new Install(store).handle(ex.getRequestMethod(), path.substring(install + "/install/".length()), body);
                }
                send(ex, reply.status, reply.body);
            } else {
                send(ex, 404, error(BAD_PARAMETER, "path", path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, error(INTERNAL_ERROR, "exception", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, JsonElement body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** One API call: parse, authenticate (all but RequestPasswordReset), run the command. */
    JsonObject api(String endpoint, String body) {
        JsonObject req;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) return error(BAD_PARAMETER, "body", "not a JSON object");
            req = parsed.getAsJsonObject();
        } catch (RuntimeException e) {
            return error(BAD_PARAMETER, "body", "malformed JSON");
        }
        String command = Json.str(req, "command");
        if (command == null || command.isEmpty()) return error(BAD_PARAMETER, "command", null);
        synchronized (store) {
            store.calls.add(endpoint + "/" + command);
            try {
                if ("User".equals(endpoint) && "RequestPasswordReset".equals(command)) {
                    return new Commands(store, null).requestPasswordReset(req);
                }
                JsonObject auth = Json.obj(req, "authentication");
                JsonObject user = auth == null ? null
                        : store.findUser(Json.str(auth, "username"), Json.str(auth, "password"));
                if (user == null) return error(NOT_AUTHENTICATED, null, null);
                if (Json.bool(user, "locked", false)) return error(LOCKED, null, null);
                return new Commands(store, user).run(endpoint, command, req);
            } catch (ApiError e) {
                return error(e.code, e.parameter, e.value);
            }
        }
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        o.add("error", JsonNull.INSTANCE);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject error(String code, String parameter, Object value) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", false);
        o.addProperty("error", code);
        if (parameter != null) {
            JsonObject p = new JsonObject();
            p.add(parameter, value instanceof JsonElement ? (JsonElement) value
                    : value == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(String.valueOf(value)));
            o.add("parameters", p);
        }
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(ISO);
    }

    static LocalDateTime parseTime(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s, ISO);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A command's failure: answered as the error envelope. */
    static final class ApiError extends RuntimeException {
        final String code;
        final String parameter;
        final Object value;

        ApiError(String code, String parameter, Object value) {
            super(code);
            this.code = code;
            this.parameter = parameter;
            this.value = value;
        }
    }

    /** The in-memory data: the seed's lists, changed by the commands. */
    static final class Store {
        final JsonObject db;
        final Map<Integer, JsonArray> arrays = new LinkedHashMap<>();
        int nextCampaignId = 1;
        final List<String> passwordResets = new ArrayList<>();
        final List<String> calls = new ArrayList<>();

        Store(JsonObject db) {
            this.db = db;
            for (JsonElement a : db.getAsJsonArray("arrays")) {
                JsonObject array = a.getAsJsonObject();
                arrays.put(array.get("id").getAsInt(), array.getAsJsonArray("items"));
            }
            for (JsonElement c : db.getAsJsonArray("campaigns")) {
                nextCampaignId = Math.max(nextCampaignId, c.getAsJsonObject().get("campaignId").getAsInt() + 1);
            }
        }

        static Store load() throws IOException {
            try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IOException("standin/seed.json is not on the class path");
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }

        JsonArray list(String name) {
            return db.getAsJsonArray(name);
        }

        JsonObject findUser(String username, String password) {
            if (username == null || password == null) return null;
            for (JsonElement e : list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (username.equalsIgnoreCase(Json.str(u, "username")) && password.equals(Json.str(u, "password"))
                        && Json.bool(u, "active", true)) {
                    return u;
                }
            }
            return null;
        }

        JsonObject byId(String list, String idField, long id) {
            for (JsonElement e : list(list)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has(idField) && o.get(idField).getAsLong() == id) return o;
            }
            return null;
        }

        JsonObject customerOfDistrict(int districtId) {
            for (JsonElement c : list("customers")) {
                for (JsonElement d : c.getAsJsonObject().getAsJsonArray("districts")) {
                    if (d.getAsJsonObject().get("districtId").getAsInt() == districtId) return c.getAsJsonObject();
                }
            }
            return null;
        }

        JsonObject district(int districtId) {
            JsonObject c = customerOfDistrict(districtId);
            if (c == null) return null;
            for (JsonElement d : c.getAsJsonArray("districts")) {
                if (d.getAsJsonObject().get("districtId").getAsInt() == districtId) return d.getAsJsonObject();
            }
            return null;
        }
    }

    /** Small JSON helpers. */
    static final class Json {
        static String str(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static JsonObject obj(JsonObject o, String k) {
            JsonElement e = o == null ? null : o.get(k);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        }

        static boolean bool(JsonObject o, String k, boolean dflt) {
            JsonElement e = o == null ? null : o.get(k);
            if (e == null || e.isJsonNull()) return dflt;
            try {
                return e.getAsBoolean();
            } catch (RuntimeException ex) {
                return dflt;
            }
        }

        /** A required integer field: a missing or non-numeric value is a bad parameter. */
        static int reqInt(JsonObject o, String k) {
            JsonElement e = o.get(k);
            try {
                if (e != null && !e.isJsonNull()) return Integer.parseInt(e.getAsString().trim());
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new ApiError(BAD_PARAMETER, k, e == null ? null : e.toString());
        }

        static String reqStr(JsonObject o, String k) {
            String s = str(o, k);
            if (s == null || s.trim().isEmpty()) throw new ApiError(BAD_PARAMETER, k, s);
            return s.trim();
        }

        static JsonArray reqArray(JsonObject o, String k) {
            JsonElement e = o.get(k);
            if (e == null || !e.isJsonArray()) throw new ApiError(BAD_PARAMETER, k, e == null ? null : e.toString());
            return e.getAsJsonArray();
        }
    }
}
