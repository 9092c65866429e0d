// Part of the stand-in for the app's REST server (see StandInServer): one unit's settings tree.
// The tree holds the values the unit runs with; "diff" holds the values changed on the server that
// the unit has not taken yet (pending updates). Updates are checked against each setting's type,
// range, list of values and length, and sensor ids must stay unique.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandInServer.ApiError;
import standin.StandInServer.Json;
import standin.StandInServer.Store;

final class UnitSettings {
    /** Settings that hold a sensor's id, and the value each product line uses for "no sensor". */
    private static final Map<String, List<String>> SENSOR_ID_SETTINGS = Map.of(
            "RadioCode", List.of("", "0"),
            "Radio code", List.of("", "255.255.255.255"),
            "sensorID", List.of(""));

    private final Store store;
    private final JsonObject unit;
    private final JsonObject settings;
    private final Map<Integer, JsonObject> leaves = new LinkedHashMap<>();

    UnitSettings(Store store, JsonObject unit) {
        this.store = store;
        this.unit = unit;
        this.settings = unit.getAsJsonObject("settings");
        index(settings.getAsJsonArray("settingsGroups"));
    }

    private void index(JsonArray nodes) {
        if (nodes == null) return;
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("childs")) index(n.getAsJsonArray("childs"));
            else leaves.put(n.get("id").getAsInt(), n);
        }
    }

    /** The tree as GetUnitSettingsForUnit answers it, each list setting with its value list. */
    JsonObject forReply() {
        JsonObject o = settings.deepCopy();
        addArrays(o.getAsJsonArray("settingsGroups"));
        return o;
    }

    private void addArrays(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("arrayId") && !n.get("arrayId").isJsonNull()) {
                int id = n.get("arrayId").getAsInt();
                JsonObject array = new JsonObject();
                array.addProperty("id", id);
                array.addProperty("name", arrayName(id));
                array.add("items", store.arrays.get(id).deepCopy());
                n.add("array", array);
            }
            if (n.has("childs")) addArrays(n.getAsJsonArray("childs"));
        }
    }

    private String arrayName(int id) {
        for (JsonElement a : store.list("arrays")) {
            if (a.getAsJsonObject().get("id").getAsInt() == id) return a.getAsJsonObject().get("name").getAsString();
        }
        return null;
    }

    /**
     * Stores new values as pending updates. Ids the unit has no setting for are not stored; a bad
     * value or a repeated sensor id rejects the whole update.
     */
    void update(Map<Integer, String> values) {
        JsonObject diff = settings.getAsJsonObject("diff");
        Map<Integer, String> accepted = new LinkedHashMap<>();
        JsonArray failed = new JsonArray();
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            JsonObject leaf = leaves.get(e.getKey());
            if (leaf == null) continue;
            String problem = check(leaf, e.getValue());
            if (problem != null) {
                JsonObject f = new JsonObject();
                f.addProperty("settingId", e.getKey());
                f.add("name", leaf.get("name"));
                f.addProperty("value", e.getValue());
                f.addProperty("reason", problem);
                failed.add(f);
            } else {
                accepted.put(e.getKey(), e.getValue());
            }
        }
        if (failed.size() > 0) throw new ApiError(StandInServer.VALIDATION_FAILED, "settings", failed);
        checkSensorIds(diff, accepted);
        for (Map.Entry<Integer, String> e : accepted.entrySet()) {
            String key = String.valueOf(e.getKey());
            if (e.getValue().equals(Json.str(leaves.get(e.getKey()), "value"))) diff.remove(key);
            else diff.addProperty(key, e.getValue());
        }
        if (!accepted.isEmpty()) unit.addProperty("lastSettingsInfo", StandInServer.now() + "Z");
    }

    /** Null when the value suits the setting, else why not. */
    private String check(JsonObject leaf, String value) {
        String type = Json.str(leaf, "type");
        if (type == null) return null;
        switch (type) {
            case "int": {
                long v;
                try {
                    v = Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    return "not a number";
                }
                if (leaf.has("min") && v < leaf.get("min").getAsLong()) return "below " + leaf.get("min").getAsLong();
                if (leaf.has("max") && v > leaf.get("max").getAsLong()) return "above " + leaf.get("max").getAsLong();
                return null;
            }
            case "bool":
                return value.matches("(?i)0|1|true|false") ? null : "not on/off";
            case "time":
                return value.matches("([01]?[0-9]|2[0-3]):[0-5][0-9]") ? null : "not a time HH:mm";
            case "array": {
                JsonArray items = store.arrays.get(leaf.get("arrayId").getAsInt());
                for (JsonElement i : items) {
                    String v = i.getAsJsonObject().get("value").getAsString();
                    if (v.equals(value) || (v.matches("(?i)true|false") && v.equalsIgnoreCase(value))) return null;
                }
                return "not in list " + Json.str(leaf, "name");
            }
            default:
                if (leaf.has("length") && value.length() > leaf.get("length").getAsInt()) {
                    return "longer than " + leaf.get("length").getAsInt();
                }
                return null;
        }
    }

    private void checkSensorIds(JsonObject diff, Map<Integer, String> accepted) {
        Map<String, Integer> seen = new HashMap<>();
        for (Map.Entry<Integer, JsonObject> e : leaves.entrySet()) {
            List<String> unset = SENSOR_ID_SETTINGS.get(Json.str(e.getValue(), "name"));
            if (unset == null) continue;
            String key = String.valueOf(e.getKey());
            String value = accepted.containsKey(e.getKey()) ? accepted.get(e.getKey())
                    : diff.has(key) ? diff.get(key).getAsString() : Json.str(e.getValue(), "value");
            if (value == null || unset.contains(value.trim())) continue;
            Integer other = seen.put(value.trim(), e.getKey());
            if (other != null) {
                JsonArray ids = new JsonArray();
                ids.add(other);
                ids.add(e.getKey());
                JsonObject p = new JsonObject();
                p.addProperty("sensorId", value.trim());
                p.add("settingIds", ids);
                throw new ApiError(StandInServer.DUPLICATE_SENSOR_ID, "duplicate", p);
            }
        }
    }

    /** Values in a whole tree sent back (SetUnitSettings) that differ from the unit's current ones. */
    Map<Integer, String> changedValues(JsonArray sentGroups) {
        Map<Integer, String> out = new LinkedHashMap<>();
        List<JsonArray> todo = new ArrayList<>();
        todo.add(sentGroups);
        while (!todo.isEmpty()) {
            for (JsonElement e : todo.remove(0)) {
                if (!e.isJsonObject()) continue;
                JsonObject n = e.getAsJsonObject();
                if (n.has("childs") && n.get("childs").isJsonArray()) {
                    todo.add(n.getAsJsonArray("childs"));
                } else if (n.has("id") && n.has("value") && !n.get("value").isJsonNull()) {
                    JsonObject leaf = leaves.get(n.get("id").getAsInt());
                    if (leaf != null && !n.get("value").getAsString().equals(Json.str(leaf, "value"))) {
                        out.put(n.get("id").getAsInt(), n.get("value").getAsString());
                    }
                }
            }
        }
        return out;
    }
}
