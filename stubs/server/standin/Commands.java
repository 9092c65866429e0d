// Part of the stand-in for the app's REST server (see StandInServer): the commands of each
// *.ashx endpoint, run for one authenticated user against the in-memory store.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import standin.StandInServer.ApiError;
import standin.StandInServer.Json;
import standin.StandInServer.Store;

import static standin.StandInServer.*;

final class Commands {
    /**
     * How long a unit takes to install a campaign's firmware: longer than the app's status poll
     * period (7 s), so a poll sees it updating, and shorter than the Home tab's first retry of its
     * version check (1 s after the campaign is added, then 30 s later).
     */
    static final java.time.Duration INSTALL_TIME = java.time.Duration.ofSeconds(20);

    private final Store store;
    private final JsonObject user;

    Commands(Store store, JsonObject user) {
        this.store = store;
        this.user = user;
    }

    JsonObject run(String endpoint, String command, JsonObject req) {
        advanceCampaigns();
        switch (endpoint + "/" + command) {
            case "Customer/GetCustomers": return getCustomers(req);
            case "District/GetDistrictsForCustomer": return getDistricts(req);
            case "District/GetTemplatesForDistrict": return getTemplates(req);
            case "Unit/GetUnits": return getUnits(req);
            case "Unit/GetUnitsForDistrict": return getUnitsForDistrict(req);
            case "Unit/GetUnit": return getUnit(req);
            case "Unit/CheckUnitStatus": return checkUnitStatus(req);
            case "Unit/GetUnitPeripherals": return getUnitPeripherals(req);
            case "UnitSettings/GetUnitSettingsForUnit": return getUnitSettingsForUnit(req);
            case "UnitSettings/UpdateUnitSettingsForUnit": return updateUnitSettingsForUnit(req);
            case "UnitSettings/GetUnitSettings": return getUnitSettings(req);
            case "UnitSettings/SetUnitSettings": return setUnitSettings(req);
            case "UnitSettings/GetProfiles": return ok(wrap("profiles", store.list("profiles").deepCopy()));
            case "UnitSettings/GetUnitSettingsPermissions": return getUnitSettingsPermissions(req);
            case "UnitSettingsTemplate/ApplyTemplate": return applyTemplate(req);
            case "Product/GetProducts": return getProducts(req);
            case "Product/GetProduct": return getProduct(req);
            case "Campaign/ListCampaigns": return listCampaigns(req);
            case "Campaign/AddCampaignAsync": return addCampaign(req);
            case "Firmware/ListFirmwares": return listFirmwares(req);
            case "Firmware/GetFirmware": return getFirmware(req);
            case "Operations/Validate": return transfer(req, false);
            case "Operations/Transfer": return transfer(req, true);
            case "Alarm/GetHeartbeatsForUnit": return getHeartbeats(req);
            case "User/GetLanguages": return ok(wrap("languages", store.list("languages").deepCopy()));
            case "User/GetLoggedInUser": return ok(wrap("user", publicUser(user)));
            case "User/GetPermissionProfileForUser": return getPermissionProfileForUser(req);
            case "User/GetProfilePermissions": return getProfilePermissions(req);
            default: throw new ApiError(BAD_PARAMETER, "command", endpoint + ".ashx " + command);
        }
    }

    // ---- users ---------------------------------------------------------------------------------

    JsonObject requestPasswordReset(JsonObject req) {
        String username = Json.reqStr(req, "username");
        for (JsonElement e : store.list("users")) {
            if (username.equalsIgnoreCase(Json.str(e.getAsJsonObject(), "username"))) {
                store.passwordResets.add(username);
                return ok(null);
            }
        }
        throw new ApiError(USER_NOT_FOUND, "username", username);
    }

    private static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("customerIds");
        o.remove("locked");
        o.addProperty("failedLoginAttempts", 0);
        return o;
    }

    private JsonObject profile(int profileId) {
        JsonObject p = store.byId("permissionProfiles", "profileId", profileId);
        if (p == null) throw new ApiError(BAD_PARAMETER, "profileId", profileId);
        return p;
    }

    private JsonObject getPermissionProfileForUser(JsonObject req) {
        int userId = Json.reqInt(req, "userId");
        JsonObject target = store.byId("users", "userId", userId);
        if (target == null) throw new ApiError(USER_NOT_FOUND, "userId", userId);
        if (userId != user.get("userId").getAsInt() && !hasPermission("UNIT_TRANSFER")) {
            throw new ApiError(PERMISSION_DENIED, "userId", userId);
        }
        JsonObject p = profile(target.get("permissionProfileId").getAsInt()).deepCopy();
        p.remove("permissions");
        return ok(wrap("permissionProfile", p));
    }

    private JsonObject getProfilePermissions(JsonObject req) {
        JsonObject p = profile(Json.reqInt(req, "profileId"));
        JsonArray out = new JsonArray();
        int order = 0;
        for (JsonElement name : p.getAsJsonArray("permissions")) {
            JsonObject perm = new JsonObject();
            perm.addProperty("permissionName", name.getAsString());
            perm.addProperty("permissionDescription", name.getAsString().replace('_', ' ').toLowerCase());
            perm.addProperty("permissionGuid", p.get("permissionGuid").getAsString() + "-" + name.getAsString().toLowerCase());
            perm.add("profileId", p.get("profileId"));
            perm.addProperty("active", true);
            perm.addProperty("permissionAddedOrder", order++);
            out.add(perm);
        }
        return ok(wrap("permissions", out));
    }

    private boolean hasPermission(String name) {
        JsonObject p = store.byId("permissionProfiles", "profileId", user.get("permissionProfileId").getAsInt());
        return p != null && p.getAsJsonArray("permissions").contains(new JsonPrimitive(name));
    }

    private JsonObject getUnitSettingsPermissions(JsonObject req) {
        JsonObject p = profile(Json.reqInt(req, "profileId"));
        boolean write = p.getAsJsonArray("permissions").contains(new JsonPrimitive("UNIT_SETTINGS_WRITE"));
        boolean read = p.getAsJsonArray("permissions").contains(new JsonPrimitive("UNIT_SETTINGS_READ"));
        JsonArray out = new JsonArray();
        for (JsonElement id : Json.reqArray(req, "settingIds")) {
            JsonObject sp = new JsonObject();
            sp.add("unitSettingId", id);
            sp.add("readPermission", permission(read ? "UNIT_SETTINGS_READ" : ""));
            sp.add("writePermission", permission(write ? "UNIT_SETTINGS_WRITE" : ""));
            out.add(sp);
        }
        return ok(wrap("permissions", out));
    }

    private static JsonObject permission(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("guid", name.isEmpty() ? "" : "perm-" + name.toLowerCase());
        o.addProperty("name", name);
        return o;
    }

    // ---- customers and districts ---------------------------------------------------------------

    private boolean mayAccessCustomer(int customerId) {
        for (JsonElement id : user.getAsJsonArray("customerIds")) {
            if (id.getAsInt() == customerId) return true;
        }
        return false;
    }

    private JsonObject customer(int customerId) {
        JsonObject c = store.byId("customers", "customerId", customerId);
        if (c == null || !mayAccessCustomer(customerId)) throw new ApiError(CUSTOMER_NOT_FOUND, "customerId", customerId);
        return c;
    }

    /** A district of a customer the user may see; else the district id is a bad parameter. */
    private JsonObject district(int districtId) {
        JsonObject c = store.customerOfDistrict(districtId);
        if (c == null || !mayAccessCustomer(c.get("customerId").getAsInt())) {
            throw new ApiError(BAD_PARAMETER, "districtId", districtId);
        }
        return store.district(districtId);
    }

    private JsonObject districtOut(JsonObject c, JsonObject d) {
        JsonObject o = d.deepCopy();
        o.add("customerId", c.get("customerId"));
        int users = 0;
        for (JsonElement u : store.list("users")) {
            if (u.getAsJsonObject().getAsJsonArray("customerIds").contains(c.get("customerId"))) users++;
        }
        int devices = 0;
        for (JsonElement u : store.list("units")) {
            if (u.getAsJsonObject().get("districtId").equals(d.get("districtId"))) devices++;
        }
        o.addProperty("numUsers", users);
        o.addProperty("numDevices", devices);
        o.addProperty("showCustomerProfilesOnly", false);
        o.addProperty("allowRegister", false);
        o.add("settings", new JsonArray());
        return o;
    }

    private JsonObject getCustomers(JsonObject req) {
        String parent = Json.str(req, "parentCustomerId");
        boolean includeDistricts = Json.bool(req, "includeDistricts", false);
        if (parent != null && !parent.trim().isEmpty()) {
            try {
                customer(Integer.parseInt(parent.trim()));
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_PARAMETER, "parentCustomerId", parent);
            }
            // Customers here have no child customers.
            return ok(wrap("customers", new JsonArray()));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("customers")) {
            JsonObject c = e.getAsJsonObject();
            if (!mayAccessCustomer(c.get("customerId").getAsInt())) continue;
            JsonObject o = new JsonObject();
            o.add("customerId", c.get("customerId"));
            o.add("customerName", c.get("customerName"));
            if (includeDistricts) {
                JsonArray ds = new JsonArray();
                for (JsonElement d : c.getAsJsonArray("districts")) ds.add(districtOut(c, d.getAsJsonObject()));
                o.add("districts", ds);
            }
            out.add(o);
        }
        return ok(wrap("customers", out));
    }

    private JsonObject getDistricts(JsonObject req) {
        JsonObject c = customer(Json.reqInt(req, "customerId"));
        JsonArray out = new JsonArray();
        for (JsonElement d : c.getAsJsonArray("districts")) out.add(districtOut(c, d.getAsJsonObject()));
        return ok(wrap("districts", out));
    }

    private JsonObject getTemplates(JsonObject req) {
        int districtId = Json.reqInt(req, "districtId");
        district(districtId);
        boolean onlyConnected = Json.bool(req, "includeOnlyConnectedTemplates", false);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("districtId").getAsInt() != districtId) continue;
            if (onlyConnected && !districtHasProduct(districtId, t.get("productTypeId").getAsInt())) continue;
            out.add(templateOut(t));
        }
        return ok(wrap("settingsTemplates", out));
    }

    private boolean districtHasProduct(int districtId, int productTypeId) {
        for (JsonElement u : store.list("units")) {
            JsonObject unit = u.getAsJsonObject();
            if (unit.get("districtId").getAsInt() == districtId && unit.get("productTypeId").getAsInt() == productTypeId) return true;
        }
        return false;
    }

    private JsonObject templateOut(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("templateId", t.get("templateId"));
        o.add("templateName", t.get("templateName"));
        o.add("customerId", t.get("customerId"));
        o.add("productTypeId", t.get("productTypeId"));
        JsonObject p = store.byId("products", "productTypeId", t.get("productTypeId").getAsInt());
        o.add("productTypeName", p == null ? JsonNull.INSTANCE : p.get("productTypeName"));
        return o;
    }

    // ---- units ---------------------------------------------------------------------------------

    private boolean mayAccessUnit(JsonObject unit) {
        JsonObject c = store.customerOfDistrict(unit.get("districtId").getAsInt());
        return c != null && mayAccessCustomer(c.get("customerId").getAsInt());
    }

    private JsonObject unitById(JsonObject req, String field) {
        int unitId = Json.reqInt(req, field);
        JsonObject unit = store.byId("units", "unitId", unitId);
        if (unit == null || !mayAccessUnit(unit)) throw new ApiError(INVALID_UNIT_ID, field, unitId);
        return unit;
    }

    private JsonObject unitBySerial(String serial) {
        for (JsonElement e : store.list("units")) {
            JsonObject u = e.getAsJsonObject();
            if (serial.equalsIgnoreCase(Json.str(u, "serialNumber")) && mayAccessUnit(u)) return u;
        }
        return null;
    }

    /** A unit as the API lists it: its own fields plus customer, district and product names. */
    JsonObject unitOut(JsonObject unit, boolean includeDiagnostics) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> f : unit.entrySet()) {
            switch (f.getKey()) {
                case "settings": case "peripherals": case "heartbeats": break;
                case "diagnostics": if (includeDiagnostics) o.add(f.getKey(), f.getValue().deepCopy()); break;
                default: o.add(f.getKey(), f.getValue().deepCopy());
            }
        }
        int districtId = unit.get("districtId").getAsInt();
        JsonObject c = store.customerOfDistrict(districtId);
        JsonObject d = store.district(districtId);
        o.add("customerId", c.get("customerId"));
        o.add("customerName", c.get("customerName"));
        o.add("districtName", d.get("districtName"));
        o.add("districtTimeZone", d.get("timeZone"));
        JsonObject p = store.byId("products", "productTypeId", unit.get("productTypeId").getAsInt());
        if (p != null) {
            o.add("productTypeName", p.get("productTypeName"));
            o.add("protocolType", p.get("protocolType"));
            o.add("sendsHeartbeats", p.get("sendsHeartbeats"));
        }
        JsonObject diff = Json.obj(Json.obj(unit, "settings"), "diff");
        o.addProperty("unitSettingsUpToDate", diff == null || diff.size() == 0);
        o.add("status", status(unit));
        if (!o.has("settingsLocked")) o.addProperty("settingsLocked", false);
        if (!o.has("campaignId")) o.addProperty("campaignId", 0);
        return o;
    }

    private JsonObject getUnits(JsonObject req) {
        Set<Integer> customers = new HashSet<>();
        for (JsonElement id : Json.reqArray(req, "customerIds")) {
            int customerId;
            try {
                customerId = Integer.parseInt(id.getAsString().trim());
            } catch (RuntimeException e) {
                throw new ApiError(BAD_PARAMETER, "customerIds", id.toString());
            }
            customer(customerId);
            customers.add(customerId);
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("units")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject c = store.customerOfDistrict(u.get("districtId").getAsInt());
            if (customers.contains(c.get("customerId").getAsInt())) out.add(unitOut(u, false));
        }
        return ok(wrap("units", out));
    }

    private JsonObject getUnitsForDistrict(JsonObject req) {
        int districtId = Json.reqInt(req, "districtId");
        district(districtId);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("units")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("districtId").getAsInt() == districtId) out.add(unitOut(u, false));
        }
        return ok(wrap("units", out));
    }

    private JsonObject getUnit(JsonObject req) {
        String serial = Json.reqStr(req, "serialNumber");
        JsonObject unit = unitBySerial(serial);
        if (unit == null) throw new ApiError(UNIT_NOT_FOUND, "serialNumber", serial);
        return ok(wrap("unit", unitOut(unit, Json.bool(req, "includeDiagnostics", false))));
    }

    private JsonObject checkUnitStatus(JsonObject req) {
        JsonObject out = new JsonObject();
        for (JsonElement s : Json.reqArray(req, "serialNumbers")) {
            if (s.isJsonNull()) continue;
            JsonObject unit = unitBySerial(s.getAsString().trim());
            if (unit == null) continue;
            JsonObject st = new JsonObject();
            st.add("status", status(unit));
            st.add("battery", unit.get("batteryLevel"));
            st.add("rssi", unit.get("rssi"));
            st.add("lastContact", unit.get("lastContact"));
            out.add(unit.get("serialNumber").getAsString(), st);
        }
        return ok(out);
    }

    private JsonObject getUnitPeripherals(JsonObject req) {
        JsonObject unit = unitById(req, "unitId");
        JsonArray out = new JsonArray();
        for (JsonElement e : unit.getAsJsonArray("peripherals")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.add("unitId", unit.get("unitId"));
            p.add("serialNumber", unit.get("serialNumber"));
            p.add("districtId", unit.get("districtId"));
            p.add("lastContact", unit.get("lastContact"));
            out.add(p);
        }
        return ok(wrap("peripherals", out));
    }

    private JsonObject getHeartbeats(JsonObject req) {
        JsonObject unit = unitById(req, "unitId");
        LocalDateTime from = parseTime(Json.str(req, "from"));
        LocalDateTime to = parseTime(Json.str(req, "to"));
        if ((Json.str(req, "from") != null && !Json.str(req, "from").isEmpty() && from == null)
                || (Json.str(req, "to") != null && !Json.str(req, "to").isEmpty() && to == null)) {
            throw new ApiError(BAD_PARAMETER, "from/to", Json.str(req, "from") + " / " + Json.str(req, "to"));
        }
        int count = req.has("count") && !req.get("count").isJsonNull() ? Json.reqInt(req, "count") : Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (JsonElement e : unit.getAsJsonArray("heartbeats")) {
            LocalDateTime t = parseTime(e.getAsString());
            if ((from != null && t.isBefore(from)) || (to != null && t.isAfter(to))) continue;
            if (out.size() >= count) break;
            JsonObject hb = new JsonObject();
            hb.add("serialNumber", unit.get("serialNumber"));
            hb.addProperty("unitId", unit.get("unitId").getAsString());
            hb.add("alarmCode", unit.get("alarmCode"));
            hb.add("heartBeatTimeStamp", e);
            hb.add("generated", e);
            hb.addProperty("status", 0);
            out.add(hb);
        }
        return ok(wrap("heartbeats", out));
    }

    // ---- settings ------------------------------------------------------------------------------

    private JsonObject getUnitSettingsForUnit(JsonObject req) {
        JsonObject unit = unitById(req, "unitId");
        if (req.has("currentCultureId") && !req.get("currentCultureId").isJsonNull()) {
            int culture = Json.reqInt(req, "currentCultureId");
            if (culture != 0 && store.byId("languages", "languageId", culture) == null) {
                throw new ApiError(BAD_PARAMETER, "currentCultureId", culture);
            }
        }
        return ok(wrap("settings", new UnitSettings(store, unit).forReply()));
    }

    private JsonObject updateUnitSettingsForUnit(JsonObject req) {
        JsonObject unit = unitById(req, "unitId");
        JsonObject values = Json.obj(req, "settingValues");
        if (values == null) throw new ApiError(BAD_PARAMETER, "settingValues", null);
        new UnitSettings(store, unit).update(parseValues(values));
        return ok(null);
    }

    private static Map<Integer, String> parseValues(JsonObject values) {
        Map<Integer, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            int id;
            try {
                id = Integer.parseInt(e.getKey().trim());
            } catch (NumberFormatException ex) {
                throw new ApiError(BAD_PARAMETER, "settingValues", e.getKey());
            }
            out.put(id, e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
        }
        return out;
    }

    private JsonObject getUnitSettings(JsonObject req) {
        String serial = Json.reqStr(req, "serialNumber");
        JsonObject unit = unitBySerial(serial);
        if (unit == null) throw new ApiError(UNIT_NOT_FOUND, "serialNumber", serial);
        return ok(wrap("settings", new UnitSettings(store, unit).forReply()));
    }

    /** The older call: a whole settings tree is sent back; the values that differ are stored. */
    private JsonObject setUnitSettings(JsonObject req) {
        String serial = Json.reqStr(req, "serialNumber");
        JsonObject unit = unitBySerial(serial);
        if (unit == null) throw new ApiError(UNIT_NOT_FOUND, "serialNumber", serial);
        JsonObject sent = Json.obj(req, "settings");
        if (sent == null || !sent.has("settingsGroups")) throw new ApiError(BAD_PARAMETER, "settings", null);
        UnitSettings settings = new UnitSettings(store, unit);
        settings.update(settings.changedValues(sent.getAsJsonArray("settingsGroups")));
        return ok(null);
    }

    private JsonObject applyTemplate(JsonObject req) {
        int templateId = Json.reqInt(req, "templateId");
        JsonObject template = store.byId("templates", "templateId", templateId);
        if (template == null || !mayAccessCustomer(template.get("customerId").getAsInt())) {
            throw new ApiError(TEMPLATE_NOT_FOUND, "templateId", templateId);
        }
        JsonArray unitIds = Json.reqArray(req, "unitIds");
        if (unitIds.size() == 0) throw new ApiError(BAD_PARAMETER, "unitIds", "[]");
        for (JsonElement id : unitIds) {
            JsonObject q = new JsonObject();
            q.add("unitId", id);
            JsonObject unit = unitById(q, "unitId");
            if (unit.get("productTypeId").getAsInt() != template.get("productTypeId").getAsInt()) {
                throw new ApiError(VALIDATION_FAILED, "productTypeId", unit.get("productTypeId").getAsInt());
            }
        }
        for (JsonElement id : unitIds) {
            JsonObject unit = store.byId("units", "unitId", id.getAsInt());
            new UnitSettings(store, unit).update(parseValues(template.getAsJsonObject("settingValues")));
        }
        return ok(null);
    }

    // ---- products ------------------------------------------------------------------------------

    private JsonObject getProducts(JsonObject req) {
        boolean includeInactive = Json.bool(req, "includeInactive", false);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("products")) {
            if (includeInactive || Json.bool(e.getAsJsonObject(), "active", true)) out.add(e.deepCopy());
        }
        return ok(wrap("products", out));
    }

    private JsonObject getProduct(JsonObject req) {
        int id = Json.reqInt(req, "productTypeId");
        JsonObject p = store.byId("products", "productTypeId", id);
        if (p == null) throw new ApiError(BAD_PARAMETER, "productTypeId", id);
        return ok(wrap("product", p.deepCopy()));
    }

    // ---- firmware and campaigns ----------------------------------------------------------------

    private JsonObject firmwareOut(JsonObject fw) {
        JsonObject o = fw.deepCopy();
        o.remove("productTypeIds");
        o.addProperty("districtId", "");
        JsonArray products = new JsonArray();
        for (JsonElement id : fw.getAsJsonArray("productTypeIds")) {
            JsonObject p = store.byId("products", "productTypeId", id.getAsInt());
            JsonObject fp = new JsonObject();
            fp.add("productTypeId", id);
            fp.add("productTypeName", p == null ? JsonNull.INSTANCE : p.get("productTypeName"));
            fp.add("unitSettingsProfileId", p == null ? JsonNull.INSTANCE : p.get("unitSettingsProfileId"));
            products.add(fp);
        }
        o.add("firmwareProducts", products);
        JsonArray blobs = new JsonArray();
        JsonObject blob = new JsonObject();
        blob.add("blobId", fw.get("firmwareId"));
        blob.addProperty("name", "fw-" + fw.get("version").getAsString() + ".bin");
        blob.addProperty("hash", Integer.toHexString((fw.get("firmwareId").getAsString() + fw.get("version").getAsString()).hashCode()));
        blobs.add(blob);
        o.add("firmwareBlobs", blobs);
        return o;
    }

    private JsonObject listFirmwares(JsonObject req) {
        Integer productType = req.has("productType") && !req.get("productType").isJsonNull() ? Json.reqInt(req, "productType") : null;
        Set<Integer> customers = new HashSet<>();
        if (req.has("customerIds") && !req.get("customerIds").isJsonNull()) {
            for (JsonElement id : Json.reqArray(req, "customerIds")) {
                int c;
                try {
                    c = id.getAsInt();
                } catch (RuntimeException e) {
                    throw new ApiError(BAD_PARAMETER, "customerIds", id.toString());
                }
                customer(c);
                customers.add(c);
            }
        }
        boolean onlyActive = Json.bool(req, "onlyActive", false);
        boolean includeReleased = Json.bool(req, "includeReleased", true);
        boolean includeInherited = Json.bool(req, "includeInherited", true);
        LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.UTC);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("firmware")) {
            JsonObject fw = e.getAsJsonObject();
            if (productType != null && !fw.getAsJsonArray("productTypeIds").contains(new JsonPrimitive(productType))) continue;
            int owner = fw.get("customerId").getAsInt();
            boolean visible = owner == 0 ? includeInherited : (customers.isEmpty() ? mayAccessCustomer(owner) : customers.contains(owner));
            if (!visible) continue;
            if (!includeReleased && Json.bool(fw, "release", false)) continue;
            if (onlyActive && (now.isBefore(parseTime(Json.str(fw, "validFrom"))) || now.isAfter(parseTime(Json.str(fw, "validTo"))))) continue;
            out.add(firmwareOut(fw));
        }
        return ok(wrap("firmware", out));
    }

    private JsonObject getFirmware(JsonObject req) {
        int id = Json.reqInt(req, "firmwareId");
        JsonObject fw = store.byId("firmware", "firmwareId", id);
        if (fw == null || (fw.get("customerId").getAsInt() != 0 && !mayAccessCustomer(fw.get("customerId").getAsInt()))) {
            throw new ApiError(BAD_PARAMETER, "firmwareId", id);
        }
        return ok(wrap("firmware", firmwareOut(fw)));
    }

    private JsonObject addCampaign(JsonObject req) {
        int firmwareId = Json.reqInt(req, "firmwareId");
        JsonObject fw = store.byId("firmware", "firmwareId", firmwareId);
        if (fw == null) throw new ApiError(BAD_PARAMETER, "firmwareId", firmwareId);
        int districtId = Json.reqInt(req, "districtId");
        district(districtId);
        LocalDateTime start = parseTime(Json.reqStr(req, "start"));
        LocalDateTime end = parseTime(Json.reqStr(req, "end"));
        if (start == null) throw new ApiError(BAD_PARAMETER, "start", Json.str(req, "start"));
        if (end == null || end.isBefore(start)) throw new ApiError(BAD_PARAMETER, "end", Json.str(req, "end"));
        LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.UTC);
        JsonArray okUnits = new JsonArray();
        JsonArray badUnits = new JsonArray();
        JsonArray campaignUnits = new JsonArray();
        for (JsonElement s : Json.reqArray(req, "serialNumbers")) {
            String serial = s.isJsonNull() ? "" : s.getAsString();
            JsonObject unit = unitBySerial(serial);
            if (unit == null || !fw.getAsJsonArray("productTypeIds").contains(unit.get("productTypeId"))) {
                badUnits.add(serial);
                continue;
            }
            okUnits.add(serial);
            JsonObject cu = new JsonObject();
            cu.add("unitId", unit.get("unitId"));
            cu.addProperty("state", 0);
            cu.addProperty("started", (start.isAfter(now) ? start : now).format(ISO));
            cu.add("completed", JsonNull.INSTANCE);
            campaignUnits.add(cu);
        }
        if (campaignUnits.size() > 0) {
            JsonObject campaign = new JsonObject();
            campaign.addProperty("campaignId", store.nextCampaignId++);
            campaign.addProperty("name", Json.str(req, "name"));
            campaign.addProperty("campaignType", req.has("campaignType") ? Json.reqInt(req, "campaignType") : 0);
            campaign.addProperty("batchType", req.has("batchType") ? Json.reqInt(req, "batchType") : 0);
            campaign.addProperty("districtId", districtId);
            campaign.addProperty("firmwareId", firmwareId);
            campaign.addProperty("start", start.format(ISO));
            campaign.addProperty("end", end.format(ISO));
            campaign.add("campaignUnits", campaignUnits);
            store.list("campaigns").add(campaign);
        }
        JsonObject result = new JsonObject();
        result.add("okunits", okUnits);
        result.add("badunits", badUnits);
        return ok(wrap("campaign", result));
    }

    /**
     * Brings the campaigns up to now: a unit starts installing a campaign's firmware when the
     * campaign has started for it (state 1, the unit reports status 20) and runs the firmware
     * INSTALL_TIME later (state 2, completed). A unit whose campaign ended before it started waits.
     */
    private void advanceCampaigns() {
        LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.UTC);
        for (JsonElement e : store.list("campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            for (JsonElement c : campaign.getAsJsonArray("campaignUnits")) {
                JsonObject cu = c.getAsJsonObject();
                LocalDateTime started = parseTime(Json.str(cu, "started"));
                if (cu.get("state").getAsInt() == 2 || now.isBefore(started) || started.isAfter(parseTime(Json.str(campaign, "end")))) continue;
                LocalDateTime done = started.plus(INSTALL_TIME);
                if (now.isBefore(done)) {
                    cu.addProperty("state", 1);
                    continue;
                }
                JsonObject unit = store.byId("units", "unitId", cu.get("unitId").getAsInt());
                JsonObject fw = store.byId("firmware", "firmwareId", campaign.get("firmwareId").getAsInt());
                unit.add("softwareVersion", fw.get("version"));
                unit.add("currentFirmwareId", fw.get("firmwareId"));
                unit.add("campaignId", campaign.get("campaignId"));
                unit.addProperty("lastFirmwareInfo", done.format(ISO));
                cu.addProperty("state", 2);
                cu.addProperty("completed", done.format(ISO));
            }
        }
    }

    /** The status a unit reports: 20 (updating) while it installs a campaign's firmware, else its own. */
    private JsonElement status(JsonObject unit) {
        for (JsonElement e : store.list("campaigns")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("campaignUnits")) {
                JsonObject cu = c.getAsJsonObject();
                if (cu.get("unitId").equals(unit.get("unitId")) && cu.get("state").getAsInt() == 1) return new JsonPrimitive(20);
            }
        }
        return unit.get("status");
    }

    private JsonObject listCampaigns(JsonObject req) {
        boolean includeCompleted = Json.bool(req, "includeCompleted", false);
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            JsonObject c = store.customerOfDistrict(campaign.get("districtId").getAsInt());
            if (c == null || !mayAccessCustomer(c.get("customerId").getAsInt())) continue;
            JsonArray units = new JsonArray();
            for (JsonElement u : campaign.getAsJsonArray("campaignUnits")) {
                if (includeCompleted || u.getAsJsonObject().get("state").getAsInt() != 2) units.add(u.deepCopy());
            }
            if (units.size() == 0) continue;
            JsonObject o = campaign.deepCopy();
            o.add("campaignUnits", units);
            out.add(o);
        }
        return ok(wrap("campaigns", out));
    }

    // ---- transfer ------------------------------------------------------------------------------

    private JsonObject transfer(JsonObject req, boolean doIt) {
        String serial = Json.reqStr(req, "serialNumber");
        JsonObject unit = unitBySerial(serial);
        if (unit == null) throw new ApiError(UNIT_NOT_FOUND, "serialNumber", serial);
        int source = Json.reqInt(req, "sourceDistrictId");
        int target = Json.reqInt(req, "targetDistrictId");
        district(source);
        district(target);
        if (unit.get("districtId").getAsInt() != source) throw new ApiError(BAD_PARAMETER, "sourceDistrictId", source);
        if (!hasPermission("UNIT_TRANSFER") && store.customerOfDistrict(source) != store.customerOfDistrict(target)) {
            throw new ApiError(PERMISSION_DENIED, "targetDistrictId", target);
        }
        int templateId = req.has("templateId") && !req.get("templateId").isJsonNull() ? Json.reqInt(req, "templateId") : 0;
        JsonObject template = null;
        if (templateId != 0) {
            template = store.byId("templates", "templateId", templateId);
            if (template == null || template.get("districtId").getAsInt() != target) {
                throw new ApiError(TEMPLATE_NOT_FOUND, "templateId", templateId);
            }
            if (template.get("productTypeId").getAsInt() != unit.get("productTypeId").getAsInt()) {
                throw new ApiError(VALIDATION_FAILED, "productTypeId", unit.get("productTypeId").getAsInt());
            }
        }
        if (doIt) {
            unit.addProperty("districtId", target);
            if (template != null) new UnitSettings(store, unit).update(parseValues(template.getAsJsonObject("settingValues")));
        }
        JsonArray templates = new JsonArray();
        for (JsonElement e : store.list("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("districtId").getAsInt() == target && t.get("productTypeId").equals(unit.get("productTypeId"))) {
                templates.add(templateOut(t));
            }
        }
        return ok(wrap("settingsTemplates", templates));
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value == null ? JsonNull.INSTANCE : value);
        return o;
    }
}
