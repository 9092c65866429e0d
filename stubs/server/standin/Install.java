// Part of the stand-in for the app's REST server (see StandInServer): the install service's calls
// on their own base path (…/install/{code}, …/install/{ref}/setup, …/install/{ref}/activate).
// GET by install code gives the installation's details; setup ties a unit (by serial number) to
// the installation; activate needs a setup first. Answers are plain HTTP statuses.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import standin.StandInServer.Json;
import standin.StandInServer.Store;

/**
 * Routes each call by method and path segments to a details, setup or activate handler, each
 * finding an install record by a case-insensitive field match. Setup takes the last primitive
 * value in the body's JSON object as a serial number and copies a matching unit's serialNumber
 * onto the record; activate needs that field, then sets activated, after which all three handlers
 * answer 409.
 */
final class Install {
    static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Store store;

    Install(Store store) {
        this.store = store;
    }

    Reply handle(String method, String rest, String body) {
        String[] parts = rest.split("/");
        if ("GET".equals(method) && parts.length == 1) return details(parts[0]);
        if ("POST".equals(method) && parts.length == 2 && "setup".equals(parts[1])) return setup(parts[0], body);
        if ("POST".equals(method) && parts.length == 2 && "activate".equals(parts[1])) return activate(parts[0]);
        return message(404, "no such call");
    }

    private JsonObject byField(String field, String value) {
        for (JsonElement e : store.list("junoInstalls")) {
            if (value.equalsIgnoreCase(Json.str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    private Reply details(String code) {
        JsonObject install = byField("installCode", code);
        if (install == null) return message(404, "unknown install code");
        if (Json.bool(install, "activated", false)) return message(409, "installation already activated");
        JsonObject o = new JsonObject();
        for (String f : new String[]{"address", "firstName", "ipAddress", "junoReferenceCode", "surname", "port",
                "title", "notesFromCareAssessor", "notesFromServiceAdministrator"}) {
            o.add(f, install.get(f));
        }
        return new Reply(200, o);
    }

    private Reply setup(String ref, String body) {
        JsonObject install = byField("junoReferenceCode", ref);
        if (install == null) return message(404, "unknown reference");
        if (Json.bool(install, "activated", false)) return message(409, "installation already activated");
        String serial = null;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) serial = e.getValue().getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // answered below
        }
        JsonObject unit = null;
        for (JsonElement e : store.list("units")) {
            if (serial != null && serial.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "serialNumber"))) unit = e.getAsJsonObject();
        }
        if (unit == null) return message(400, "serial number missing or unknown");
        install.add("serialNumber", unit.get("serialNumber"));
        return new Reply(204, null);
    }

    private Reply activate(String ref) {
        JsonObject install = byField("junoReferenceCode", ref);
        if (install == null) return message(404, "unknown reference");
        if (Json.bool(install, "activated", false)) return message(409, "installation already activated");
        if (!install.has("serialNumber")) return message(400, "installation has no unit set up");
        install.addProperty("activated", true);
        return new Reply(204, null);
    }

    private static Reply message(int status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return new Reply(status, o);
    }
}
