/*
 * Stand-in for the emergency workstation's REST back end (JeecgBoot style, under /emergency/) and for
 * AMap's reverse geocoder (v3/geocode/regeo). A small working server on 127.0.0.1: its data is loaded
 * from data.json at start and kept in memory; login checks the password and issues a token, lists
 * filter and page, saves change the data, uploads keep the bytes and downloads serve them.
 * Answers in the app's wrapper {code, message, success, result} (http/AppBeanWrapMode.kt).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {

    private static final String BASE = "/emergency/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern RELATIVE_DAY = Pattern.compile("^D(-\\d+)?( \\d\\d:\\d\\d(:\\d\\d)?)?$");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final JsonObject db;
    private final Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> user id
    private final Map<String, byte[]> fileBytes = new ConcurrentHashMap<>(); // file id -> bytes
    private HttpServer server;

    private AppServer(JsonObject db) {
        this.db = db;
        for (JsonElement e : db.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            fileBytes.put(str(f, "id"), Base64.getDecoder().decode(str(f, "base64")));
            f.remove("base64");
        }
    }

    public static AppServer start(int port, String dataFile) {
        try {
            JsonObject data = JsonParser.parseString(Files.readString(Paths.get(dataFile))).getAsJsonObject();
            AppServer app = new AppServer((JsonObject) resolveDays(data));
            app.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            app.server.createContext("/", app::handle);
            app.server.start();
            return app;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 && !args[0].isEmpty() ? Integer.parseInt(args[0]) : 9011;
        AppServer app = start(port, args.length > 1 ? args[1] : "stubs/server/data.json");
        System.out.println("stub server on http://127.0.0.1:" + app.port() + BASE);
    }

    /** Times in data.json written as "D-1 08:00:00" are days before today ("D" is today). */
    private static JsonElement resolveDays(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(resolveDays(en.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolveDays(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().minusDays(m.group(1) == null ? 0 : -Integer.parseInt(m.group(1)));
                return new JsonPrimitive(day + (m.group(2) == null ? "" : m.group(2)));
            }
        }
        return e;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.endsWith("v3/geocode/regeo")) {
                send(ex, 200, "application/json", gson.toJson(regeo(q.getOrDefault("location", "0,0"))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith(BASE)) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String api = path.substring(BASE.length());
            if (api.equals("sys/mLogin")) {
                reply(ex, answer(login(json(body).getAsJsonObject(), ex)));
                return;
            }
            if (api.startsWith("static/") && fileBytes.containsKey(api.substring(7))) { // 存储的文件: 公开的地址, 不带令牌
                send(ex, 200, contentType(find(arr("files"), "id", api.substring(7))), fileBytes.get(api.substring(7)));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("X-Access-Token");
            // Tokens are random ids kept only in memory: they never expire and a restart drops
            // them all, whereas JeecgBoot issues JWT tokens that expire.
            JsonObject user = token == null || !tokens.containsKey(token) ? null : find(arr("users"), "id", tokens.get(token));
            if (user == null) {
                reply(ex, 401, wrap(401, "Token失效，请重新登录!", false, null));
                return;
            }
            if (api.equals("sysfile/sysFile/downLoadById")) {
                JsonObject f = find(arr("files"), "id", q.get("id"));
                if (f == null || !fileBytes.containsKey(str(f, "id"))) reply(ex, wrap(500, "文件不存在", false, null));
                else {
                    ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=" + java.net.URLEncoder.encode(str(f, "fileName"), StandardCharsets.UTF_8));
                    send(ex, 200, contentType(f), fileBytes.get(str(f, "id")));
                }
                return;
            }
            reply(ex, answer(dispatch(ex, api, q, body, user, token)));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, wrap(500, "操作失败: " + e, false, null));
        }
    }

    private Object dispatch(HttpExchange ex, String api, Map<String, String> q, byte[] body, JsonObject user, String token) {
        switch (api) {
            case "sys/logout":
                tokens.remove(token);
                return "退出登录成功！";
            case "sys/user/updatePassword": return updatePassword(json(body).getAsJsonObject());
            case "flood/floodWarningMsg/getFloodWarningMsgList":
                return sorted(filter(arr("warnings"), w -> !"0".equals(str(w, "status"))), "createTime", true);
            case "flood/floodStoreHouse/list": return page(list(arr("storeHouses")), q);
            case "flood/floodStoreHouse/findList": return arr("storeHouses");
            case "flood/floodStoreHouseData/getStoreHouseDataByStoreHouseId":
                return filter(arr("storeHouseData"), d -> q.getOrDefault("storeHouseId", "").equals(str(d, "storeHouseId")));
            case "flood/floodStoreHouseData/countFloodStoreHouse": return countStoreHouse(q.getOrDefault("storeHouseId", ""));
            case "flood/floodStoreHouseData/updateFloodStoreHouseDataLst": return updateStoreHouseData(json(body).getAsJsonArray(), user);
            case "flood-water-monitor-set/findList": return waterMonitorSets(null, null);
            case "flood-water-monitor-set/findData": return waterMonitorSets(q.get("uid"), q.getOrDefault("observeTime", "").split(" ")[0]);
            case "meteorology-monitor-station/statisticsRainfall": return rainStatistics();
            case "meteorology-monitor-station/statisticsRainfallSingle": return pointReadings("rainPoints", json(body).getAsJsonObject());
            case "flood/floodPreWaterPointData/findAll": return waterPoints();
            case "flood/floodPreWaterPointData/findByPointId": return pointReadings("waterPoints", json(body).getAsJsonObject());
            case "meteorology-monitor-station/statisticsWind": return windPoints();
            case "floodTyphoon/list": return page(typhoons(null), q);
            case "floodTyphoon/findAll": return typhoons(q.get("typhoonId"));
            case "tideBathPlace/getBathPlacePoint": return bathPlacePoints();
            case "tideBathPlace/getBathPlaceData": return bathPlaceData(str(json(body).getAsJsonObject(), "name"));
            case "tideBathPlace/getTideData": return tides(str(json(body).getAsJsonObject(), "date"));
            case "floodRadarImg/getRadarLast": return images("radarImages", ex, 6);
            case "satelliteCloudChart/queryAllList": return images("cloudImages", ex, 0);
            case "satellite/queryMonitorListByMobile": return contour(q.getOrDefault("show_contour", "0"), ex);
            case "eginmap/server/publish/getMapServiceLayerTree": return layerTree(str(json(body).getAsJsonObject(), "serviceCode"));
            case "eginmap/server/datasource/queryGeoJsonAndGeoTypeByDs": return geoJson(json(body).getAsJsonObject());
            case "flood/floodWorkCardPoint/getWorkCardPointRealTime": return workCards();
            case "intercom/taoTao/getTaoTaoUserInfo": return taoTao(user);
            case "flood/floodCommandGraphic/list": return page(commandGraphics(ex), q);
            case "flood/floodCommandGraphic/saveOrUpdate": return saveCommandGraphic(json(body).getAsJsonObject(), user);
            case "live/tencent/tencentLiveInfo/list":
                return page(filter(arr("lives"), l -> !q.containsKey("appName") || q.get("appName").equals(str(l, "appName"))), q);
            case "live/tencent/tencentLiveInfo/addOrUpdate": return saveLive(json(body).getAsJsonObject(), ex);
            case "live/tencent/tencentLiveInfo/delete":
                return arr("lives").remove(find(arr("lives"), "id", q.get("id"))) ? "删除成功!" : fail("未找到对应数据");
            case "live/uav/uavConfig/list": return page(list(arr("uavs")), q);
            case "sysfile/sysFile/upload": return upload(ex, body, user);
            case "sysfile/sysFile/queryFileListByOwnerId": return filesOf(q.getOrDefault("ownerId", ""), ex);
            case "flood/floodEventQuestion/addOrUpdate": return saveQuestion(json(body).getAsJsonObject(), user);
            case "flood/floodEventQuestion/getFloodEventQuestionList": return questions(q, ex);
            case "flood/floodEventQuestion/list": return page(questions(q, ex), q);
            case "flood/floodEventQuestion/questionStatistics": return questionStatistics();
            case "sys/sysDepart/queryMyDeptTreeListByIds": return departTree(user);
            case "sys/user/queryUserByDepId": return usersOfDeparts(q.getOrDefault("id", ""), false);
            case "sys/sysDepart/getUsersInfoByDepartIds": return usersOfDeparts(q.getOrDefault("ids", ""), true);
            default:
                if (api.endsWith("/addOrEdit")) return saveFeature(api.substring(0, api.length() - "/addOrEdit".length()), json(body).getAsJsonObject(), user);
                return fail("接口不存在: " + api);
        }
    }

    // ---------------------------------------------------------------- users

    private Object login(JsonObject req, HttpExchange ex) {
        JsonObject user = find(arr("users"), "username", str(req, "username"));
        // The password is compared as plain text with the value in data.json, whereas JeecgBoot
        // stores and compares a salted hash.
        if (user == null || !str(user, "password").equals(str(req, "password"))) return fail("用户名或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        JsonArray departs = departsOf(user);
        JsonObject r = new JsonObject();
        r.addProperty("multi_depart", departs.size() > 1 ? 2 : 1);
        JsonObject info = userInfo(user);
        info.add("departBeans", departs);
        r.add("userInfo", info);
        r.add("sysAllDictItems", db.get("dictItems"));
        r.addProperty("token", token);
        r.add("departs", departs);
        r.add("files", filesOf(str(user, "id"), ex));
        return r;
    }

    private Object updatePassword(JsonObject req) {
        JsonObject user = find(arr("users"), "username", str(req, "username"));
        if (user == null) return fail("用户不存在!");
        if (!str(user, "password").equals(str(req, "oldpassword"))) return fail("旧密码输入错误!");
        if (str(req, "password").isEmpty() || !str(req, "password").equals(str(req, "confirmpassword"))) return fail("两次输入密码不一致!");
        user.addProperty("password", str(req, "password"));
        return "密码修改成功!";
    }

    private JsonObject userInfo(JsonObject user) {
        JsonObject info = user.deepCopy();
        info.remove("password");
        info.remove("roles");
        info.remove("taoTao");
        return info;
    }

    private JsonArray departsOf(JsonObject user) {
        Set<String> ids = new HashSet<>(List.of(str(user, "departIds").split(",")));
        return filter(arr("departs"), d -> ids.contains(str(d, "id")));
    }

    /** The user's departments as a tree {id, title, children}, with their sub-departments. */
    private JsonArray departTree(JsonObject user) {
        JsonArray tree = new JsonArray(), mine = departsOf(user);
        for (JsonElement d : mine) if (find(mine, "id", str(d.getAsJsonObject(), "parentId")) == null) tree.add(departNode(d.getAsJsonObject()));
        return tree;
    }

    private JsonObject departNode(JsonObject d) {
        JsonObject n = new JsonObject();
        n.addProperty("id", str(d, "id"));
        n.addProperty("title", str(d, "departName"));
        n.addProperty("orgCode", str(d, "orgCode"));
        JsonArray children = new JsonArray();
        for (JsonElement c : filter(arr("departs"), c -> str(d, "id").equals(str(c, "parentId")))) children.add(departNode(c.getAsJsonObject()));
        n.add("children", children);
        return n;
    }

    private JsonArray usersOfDeparts(String ids, boolean withLocation) {
        Set<String> wanted = new HashSet<>(List.of(ids.split(",")));
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("users")) {
            JsonObject u = e.getAsJsonObject();
            if (List.of(str(u, "departIds").split(",")).stream().noneMatch(wanted::contains)) continue;
            if (!withLocation) {
                JsonObject b = new JsonObject();
                for (String k : new String[]{"id", "realname", "orgCodeTxt", "phone", "avatar"}) b.add(k, u.get(k));
                out.add(b);
                continue;
            }
            JsonObject b = new JsonObject();
            b.add("userInfo", userInfo(u));
            JsonArray roles = new JsonArray();
            for (JsonElement r : u.getAsJsonArray("roles")) {
                JsonObject role = new JsonObject();
                role.addProperty("id", str(u, "id") + "_" + r.getAsString());
                role.addProperty("userId", str(u, "id"));
                role.addProperty("roleId", r.getAsString());
                roles.add(role);
            }
            b.add("userRoles", roles);
            b.add("departs", departsOf(u));
            out.add(b);
        }
        return out;
    }

    private Object taoTao(JsonObject user) {
        JsonObject t = user.getAsJsonObject("taoTao");
        if (t == null) return fail("涛涛无权限");
        JsonObject r = t.deepCopy();
        r.addProperty("userId", str(user, "id"));
        r.addProperty("hostIp", System.getProperty("ptt.host", "127.0.0.1"));
        return r;
    }

    private JsonArray workCards() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("workCards")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            JsonObject u = find(arr("users"), "id", str(c, "userId"));
            if (u == null) continue;
            JsonObject su = new JsonObject();
            for (String k : new String[]{"id", "realname", "username", "orgCode", "phone"}) su.add(k, u.get(k));
            c.add("sys_user", su);
            out.add(c);
        }
        return out;
    }

    // ---------------------------------------------------------------- store houses

    /** Materials of one store house, summed by material name (countByMc). */
    private JsonArray countStoreHouse(String storeHouseId) {
        Map<String, JsonObject> byName = new java.util.LinkedHashMap<>();
        for (JsonElement e : filter(arr("storeHouseData"), d -> storeHouseId.equals(str(d, "storeHouseId")))) {
            JsonObject d = e.getAsJsonObject();
            JsonObject c = byName.computeIfAbsent(str(d, "materialName"), k -> {
                JsonObject o = d.deepCopy();
                o.addProperty("countByMc", 0);
                return o;
            });
            c.addProperty("countByMc", c.get("countByMc").getAsInt() + (int) num(d, "quantity"));
        }
        JsonArray out = new JsonArray();
        byName.values().forEach(out::add);
        return out;
    }

    private Object updateStoreHouseData(JsonArray items, JsonObject user) {
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject d = find(arr("storeHouseData"), "id", str(item, "id"));
            if (d == null) return fail("物资不存在: " + str(item, "id"));
            String quantity = str(item, "quantity");
            if (!quantity.matches("\\d+(\\.\\d+)?")) return fail("数量格式错误: " + quantity);
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject d = find(arr("storeHouseData"), "id", str(item, "id"));
            d.addProperty("quantity", str(item, "quantity"));
            if (item.has("remark") && !item.get("remark").isJsonNull()) d.addProperty("remark", str(item, "remark"));
            d.addProperty("updateTime", LocalDateTime.now().format(TIME));
            d.addProperty("updateBy", str(user, "username"));
        }
        return "更新成功!";
    }

    // ---------------------------------------------------------------- monitoring

    /** Water level stations; with uid and day: the readings and rainfall of that day, else the latest reading. */
    private Object waterMonitorSets(String uid, String day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("waterMonitorSets")) {
            JsonObject s = e.getAsJsonObject();
            if (uid != null && !uid.equals(str(s, "uid"))) continue;
            JsonObject r = s.deepCopy();
            JsonArray readings = sorted(list(r.remove("readings").getAsJsonArray()), "createTime", false);
            JsonArray rain = sorted(list(r.remove("rain").getAsJsonArray()), "time", false);
            r.add("floodWaterMonitorData", readings.isEmpty() ? null : readings.get(readings.size() - 1));
            if (uid != null) {
                r.add("floodWaterMonitorDataList", filter(readings, x -> str(x, "createTime").startsWith(normDay(day))));
                r.add("floodPreRainDataList", filter(rain, x -> str(x, "time").startsWith(normDay(day))));
                return r;
            }
            out.add(r);
        }
        return uid == null ? out : fail("监测点不存在");
    }

    /** Rain stations with the rainfall summed over the last 1/3/6/12/24 hours before the latest reading. */
    private JsonArray rainStatistics() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("rainPoints")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonArray readings = sorted(list(p.remove("readings").getAsJsonArray()), "time", false);
            if (readings.isEmpty()) continue;
            LocalDateTime last = LocalDateTime.parse(str(readings.get(readings.size() - 1).getAsJsonObject(), "time"), TIME);
            for (int h : new int[]{1, 3, 6, 12, 24}) {
                double sum = 0;
                for (JsonElement r : readings) {
                    LocalDateTime t = LocalDateTime.parse(str(r.getAsJsonObject(), "time"), TIME);
                    if (t.isAfter(last.minusHours(h))) sum += num(r.getAsJsonObject(), "val");
                }
                p.addProperty("pre" + h + "h", Math.round(sum * 10) / 10.0);
            }
            p.addProperty("time", last.format(TIME));
            p.addProperty("val", num(p, "pre24h"));
            p.addProperty("rainValue", num(p, "pre24h"));
            // 24-hour rainfall classes: 无雨, 小雨, 中雨, 大雨, 暴雨, 大暴雨, 特大暴雨
            double[] classes = {0.1, 10, 25, 50, 100, 250};
            int type = 0;
            while (type < classes.length && num(p, "pre24h") >= classes[type]) type++;
            p.addProperty("rainType", type);
            out.add(p);
        }
        return out;
    }

    /** Water points with their latest reading. */
    private JsonArray waterPoints() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("waterPoints")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonArray readings = sorted(list(p.remove("readings").getAsJsonArray()), "time", false);
            if (!readings.isEmpty()) {
                JsonObject last = readings.get(readings.size() - 1).getAsJsonObject();
                p.add("time", last.get("time"));
                p.add("val", last.get("val"));
                p.addProperty("sumFlood", (int) list(readings).stream().filter(r -> num(r.getAsJsonObject(), "val") >= num(p, "floodVal")).count());
                p.addProperty("sumEnsure", (int) list(readings).stream().filter(r -> num(r.getAsJsonObject(), "val") >= num(p, "ensureVal")).count());
            }
            out.add(p);
        }
        return out;
    }

    /** The readings of one rain or water point between beginTime and time. */
    private JsonArray pointReadings(String kind, JsonObject req) {
        JsonObject p = find(arr(kind), "pointId", str(req, "pointId"));
        JsonArray out = new JsonArray();
        if (p == null) return out;
        String from = normTime(str(req, "beginTime")), to = normTime(str(req, "time"));
        for (JsonElement e : sorted(list(p.getAsJsonArray("readings")), "time", false)) {
            JsonObject r = e.getAsJsonObject();
            if ((!from.isEmpty() && str(r, "time").compareTo(from) < 0) || (!to.isEmpty() && str(r, "time").compareTo(to) > 0)) continue;
            JsonObject o = p.deepCopy();
            o.remove("readings");
            o.addProperty("id", str(p, "pointId") + "_" + str(r, "time").replaceAll("\\D", ""));
            o.add("time", r.get("time"));
            o.add("val", r.get("val"));
            if ("rainPoints".equals(kind)) o.add("rainValue", r.get("val"));
            out.add(o);
        }
        return out;
    }

    /** Wind stations; the wind level comes from the speed (m/s) by the Beaufort scale. */
    private JsonArray windPoints() {
        double[] limits = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7, 37.0, 41.5, 46.2, 51.0, 56.1, 61.3};
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("windPoints")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            int level = 0;
            while (level < limits.length && num(p, "speed") >= limits[level]) level++;
            JsonObject wl = new JsonObject();
            wl.addProperty("level", level);
            p.add("windLevel", wl);
            out.add(p);
        }
        return out;
    }

    /** Typhoons (latest point each) or the path of one typhoon, oldest first. */
    private JsonArray typhoons(String typhoonId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("typhoons")) {
            JsonObject t = e.getAsJsonObject();
            if (typhoonId != null && !typhoonId.equals(str(t, "typhoonId"))) continue;
            JsonArray path = sorted(list(t.getAsJsonArray("path")), "dateTime", false);
            for (int i = typhoonId == null ? path.size() - 1 : 0; i < path.size(); i++) {
                JsonObject p = path.get(i).getAsJsonObject().deepCopy();
                for (String k : new String[]{"typhoonId", "typhoonName", "nameEn"}) p.add(k, t.get(k));
                out.add(p);
            }
        }
        return typhoonId == null ? sorted(list(out), "dateTime", true) : out;
    }

    // ---------------------------------------------------------------- tides and bath places

    private JsonArray bathPlacePoints() {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("bathPlaces")) {
            JsonObject b = e.getAsJsonObject(), attr = new JsonObject(), o = new JsonObject();
            for (String k : new String[]{"name", "lat", "lon"}) attr.addProperty(k, str(b, k));
            o.add("attr", attr);
            out.add(o);
        }
        return out;
    }

    private JsonObject bathPlaceData(String name) {
        JsonObject b = find(arr("bathPlaces"), "name", name);
        JsonObject r = new JsonObject();
        r.addProperty("success", b != null);
        JsonArray list = new JsonArray();
        if (b != null) list.add(b.getAsJsonObject("forecast"));
        r.add("resultObject", list);
        return r;
    }

    /**
     * Tide table of the station for three days from the date: hourly heights (cm) of a mixed tide (periods
     * 12.42 h and 23.93 h) from the station's mean level, amplitudes and the time of one high water, with the
     * day's highs and lows ("HHmm", "9999" when there is none).
     */
    private JsonObject tides(String date) {
        JsonObject st = arr("tideStations").get(0).getAsJsonObject();
        String[] ymd = (date.isEmpty() ? LocalDate.now().toString() : date).split("-");
        LocalDate day = LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
        LocalDateTime epoch = LocalDateTime.parse(str(st, "highWaterAt"), TIME);
        double period = 12.42 * 60;
        JsonArray tide = new JsonArray(), temp = new JsonArray();
        for (int d = 0; d < 3; d++) {
            LocalDateTime start = day.plusDays(d).atStartOfDay();
            JsonObject t = new JsonObject();
            t.addProperty("STATIONNAME", str(st, "name"));
            t.addProperty("RECORDTIME", start.format(TIME));
            t.addProperty("TRADITIONCALENDAR", "");
            t.addProperty("USERID", 0);
            double[] h = new double[24 * 60 + 1];
            for (int m = 0; m <= 24 * 60; m++) {
                double minutes = java.time.Duration.between(epoch, start.plusMinutes(m)).toMinutes();
                h[m] = num(st, "mean") + num(st, "amplitude") * Math.cos(2 * Math.PI * minutes / period)
                        + num(st, "diurnal") * Math.cos(2 * Math.PI * minutes / (23.93 * 60));
            }
            for (int hr = 0; hr < 24; hr++) t.addProperty(String.format("H%02d", hr), Math.round(h[hr * 60]));
            List<Integer> highs = new ArrayList<>(), lows = new ArrayList<>();
            for (int m = 1; m < 24 * 60; m++) {
                if (h[m] >= h[m - 1] && h[m] > h[m + 1]) highs.add(m);
                if (h[m] <= h[m - 1] && h[m] < h[m + 1]) lows.add(m);
            }
            String[][] keys = {{"FIRSTMAX", "SECONDMAX"}, {"FIRSTMIN", "SECONDMIN"}};
            for (int k = 0; k < 2; k++) {
                List<Integer> ext = k == 0 ? highs : lows;
                for (int i = 0; i < 2; i++) {
                    t.addProperty(keys[k][i] + "TIME", i < ext.size() ? String.format("%02d%02d", ext.get(i) / 60, ext.get(i) % 60) : "9999");
                    t.addProperty(keys[k][i] + "VALUE", i < ext.size() ? Math.round(h[ext.get(i)]) : 9999);
                }
            }
            tide.add(t);
            JsonObject sst = new JsonObject();
            sst.add("SSTMAX", st.get("sstMax"));
            sst.add("SSTMIN", st.get("sstMin"));
            temp.add(sst);
        }
        JsonObject ro = new JsonObject(), r = new JsonObject();
        ro.add("tide", tide);
        ro.add("temp", temp);
        r.addProperty("success", true);
        r.add("resultObject", ro);
        r.addProperty("lon", str(st, "lon"));
        r.addProperty("lat", str(st, "lat"));
        return r;
    }

    // ---------------------------------------------------------------- images, layers and features

    /** Radar or cloud images, oldest first; radar: only the latest ones. */
    private JsonArray images(String kind, HttpExchange ex, int last) {
        JsonArray all = sorted(list(arr(kind)), "time", false), out = new JsonArray();
        for (int i = last > 0 ? Math.max(0, all.size() - last) : 0; i < all.size(); i++) {
            JsonObject o = new JsonObject();
            o.addProperty("uri", fileUrl(ex, str(all.get(i).getAsJsonObject(), "fileId")));
            o.add("time", all.get(i).getAsJsonObject().get("time"));
            out.add(o);
        }
        return out;
    }

    /** The rainfall contour image: show_contour 0 = filled surface, other values = lines. */
    private Object contour(String showContour, HttpExchange ex) {
        JsonObject c = db.getAsJsonObject("rainContour");
        return fileUrl(ex, str(c, "0".equals(showContour) ? "surface" : "line"));
    }

    /** The layer tree of a map service; each node's properties are handed on as a JSON string. */
    private JsonArray layerTree(String serviceCode) {
        JsonObject tree = db.getAsJsonObject("layerTrees");
        return tree.has(serviceCode) ? stringifyProperties(tree.getAsJsonArray(serviceCode).deepCopy()) : new JsonArray();
    }

    private JsonArray stringifyProperties(JsonArray nodes) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            if (n.has("properties") && n.get("properties").isJsonObject()) n.addProperty("properties", gson.toJson(n.get("properties")));
            if (n.has("children")) stringifyProperties(n.getAsJsonArray("children"));
        }
        return nodes;
    }

    /** GeoJSON features of a data source table, filtered by "sys_org_code in ('a','b')". */
    private Object geoJson(JsonObject req) {
        JsonObject table = db.getAsJsonObject("features").getAsJsonObject(str(req, "tableName"));
        if (table == null) return fail("数据源不存在: " + str(req, "tableName"));
        Set<String> orgs = null;
        Matcher m = Pattern.compile("sys_org_code\\s+in\\s*\\(([^)]*)\\)").matcher(str(req, "whereClause"));
        if (m.find()) {
            orgs = new HashSet<>();
            Matcher v = Pattern.compile("'([^']*)'").matcher(m.group(1));
            while (v.find()) orgs.add(v.group(1));
        }
        Set<String> allowed = orgs;
        JsonObject geo = new JsonObject(), r = new JsonObject();
        geo.addProperty("type", "FeatureCollection");
        geo.add("features", filter(table.getAsJsonArray("rows"), f -> allowed == null || allowed.contains(str(f.getAsJsonObject("properties"), "sysOrgCode"))));
        r.add("geoJson", geo);
        r.addProperty("geometryType", str(table, "geometryType"));
        return r;
    }

    /** addOrEdit of a layer record (flood/floodPier/addOrEdit …): upsert the feature by id, shape = its geometry. */
    private Object saveFeature(String editPath, JsonObject rec, JsonObject user) {
        for (Map.Entry<String, JsonElement> t : db.getAsJsonObject("features").entrySet()) {
            JsonObject table = t.getValue().getAsJsonObject();
            if (!editPath.equals(str(table, "editPath"))) continue;
            String id = str(rec, "id").isEmpty() ? UUID.randomUUID().toString().replace("-", "") : str(rec, "id");
            String shape = rec.has("shape") && rec.get("shape").isJsonObject() ? rec.get("shape").toString() : str(rec, "shape");
            JsonObject feature = find(table.getAsJsonArray("rows"), f -> str(f.getAsJsonObject("properties"), "id").equals(id));
            if (feature == null) {
                if (shape.isEmpty()) return fail("缺少图形数据");
                feature = new JsonObject();
                feature.addProperty("type", "Feature");
                JsonObject props = new JsonObject();
                props.addProperty("sysOrgCode", firstOrg(user));
                feature.add("properties", props);
                table.getAsJsonArray("rows").add(feature);
            }
            if (!shape.isEmpty()) feature.add("geometry", JsonParser.parseString(shape));
            JsonObject props = feature.getAsJsonObject("properties");
            for (Map.Entry<String, JsonElement> en : rec.entrySet()) if (!List.of("shape", "dataId").contains(en.getKey())) props.add(en.getKey(), en.getValue());
            props.addProperty("id", id);
            return "保存成功!";
        }
        return fail("接口不存在: " + editPath + "/addOrEdit");
    }

    // ---------------------------------------------------------------- command graphics, lives, problems

    /** Command graphics, newest first; a picture kept here (fileId) is handed out by its download address. */
    private JsonArray commandGraphics(HttpExchange ex) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(list(arr("commandGraphics")), "createTime", true)) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            if (!str(g, "fileId").isEmpty()) g.addProperty("pictureUrl", fileUrl(ex, str(g, "fileId")));
            out.add(g);
        }
        return out;
    }

    private Object saveCommandGraphic(JsonObject req, JsonObject user) {
        String id = str(req, "id").isEmpty() ? str(req, "ownerId") : str(req, "id");
        if (str(req, "graphicName").isEmpty()) return fail("图片名称不能为空");
        JsonObject g = id.isEmpty() ? null : find(arr("commandGraphics"), "id", id);
        if (g == null) {
            g = new JsonObject();
            g.addProperty("id", id.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : id);
            g.addProperty("createTime", LocalDateTime.now().format(TIME));
            g.addProperty("createBy", str(user, "username"));
            arr("commandGraphics").add(g);
        }
        g.addProperty("graphicName", str(req, "graphicName"));
        g.addProperty("pictureUrl", str(req, "pictureUrl"));
        g.addProperty("sysOrgCode", str(req, "sysOrgCode").isEmpty() ? firstOrg(user) : str(req, "sysOrgCode"));
        return "保存成功!";
    }

    /** Opens (or updates) a live room: the push and play addresses are made on this host. */
    private Object saveLive(JsonObject req, HttpExchange ex) {
        JsonObject l = str(req, "id").isEmpty() ? null : find(arr("lives"), "id", str(req, "id"));
        if (l == null) {
            l = new JsonObject();
            l.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
            l.addProperty("createTime", LocalDateTime.now().format(TIME));
            arr("lives").add(l);
        }
        for (String k : new String[]{"appName", "userId", "userName", "imgUrl"}) if (!str(req, k).isEmpty()) l.addProperty(k, str(req, k));
        String host = host(ex).replaceFirst(":\\d+$", "");
        String stream = str(l, "appName") + str(l, "userId");
        l.addProperty("url", "rtmp://" + host + "/live/" + stream);
        l.addProperty("rtmp", "rtmp://" + host + "/live/" + stream);
        return l;
    }

    private Object saveQuestion(JsonObject req, JsonObject user) {
        if (str(req, "title").isEmpty()) return fail("标题不能为空");
        JsonObject q = str(req, "id").isEmpty() ? null : find(arr("questions"), "id", str(req, "id"));
        if (q == null) {
            q = new JsonObject();
            q.addProperty("id", str(req, "id").isEmpty() ? UUID.randomUUID().toString().replace("-", "") : str(req, "id"));
            q.addProperty("createTime", LocalDateTime.now().format(TIME));
            q.addProperty("createBy", str(user, "username"));
            q.addProperty("sysOrgCode", firstOrg(user));
            arr("questions").add(q);
        }
        for (String k : new String[]{"title", "type", "disposalStatus", "note", "latitude", "longitude"})
            if (req.has(k) && !req.get(k).isJsonNull()) q.add(k, req.get(k));
        q.addProperty("updateTime", LocalDateTime.now().format(TIME));
        return "保存成功!";
    }

    /** Problems, newest first, by disposal status (0 = all), each with its files. */
    private JsonArray questions(Map<String, String> q, HttpExchange ex) {
        String status = q.getOrDefault("disposalStatus", "0");
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(filter(arr("questions"), x -> "0".equals(status) || status.equals(str(x, "disposalStatus"))), "createTime", true)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.add("files", filesOf(str(o, "id"), ex));
            out.add(o);
        }
        return out;
    }

    private JsonObject questionStatistics() {
        JsonObject r = new JsonObject();
        r.addProperty("total", arr("questions").size());
        r.addProperty("unDisposal", filter(arr("questions"), x -> "1".equals(str(x, "disposalStatus"))).size());
        r.addProperty("disposal", filter(arr("questions"), x -> "2".equals(str(x, "disposalStatus"))).size());
        return r;
    }

    // ---------------------------------------------------------------- files

    private Object upload(HttpExchange ex, byte[] body, JsonObject user) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return fail("不是文件上传请求");
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        List<Object[]> files = new ArrayList<>();
        int pos = indexOf(body, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2, next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) files.add(new Object[]{URLDecoder.decode(file.group(1), StandardCharsets.UTF_8), content});
            else if (name.find()) fields.put(name.group(1), new String(content, StandardCharsets.UTF_8).trim());
            pos = next;
        }
        if (fields.getOrDefault("ownerId", "").isEmpty()) return fail("ownerId 为空");
        if (files.isEmpty()) return fail("未上传文件");
        JsonArray out = new JsonArray();
        for (Object[] f : files) {
            String id = UUID.randomUUID().toString().replace("-", ""), fileName = (String) f[0];
            JsonObject t = new JsonObject();
            t.addProperty("id", id);
            t.addProperty("fileName", fileName);
            t.addProperty("fileType", fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "");
            t.addProperty("ownerId", fields.get("ownerId"));
            t.addProperty("ownerType", fields.getOrDefault("ownerType", ""));
            t.addProperty("createBy", str(user, "username"));
            t.addProperty("createTime", LocalDateTime.now().format(TIME));
            t.addProperty("updateTime", LocalDateTime.now().format(TIME));
            fileBytes.put(id, (byte[]) f[1]);
            arr("files").add(t);
            out.add(withUrl(t, ex));
        }
        return out;
    }

    /** The files of an owner, newest first, with their download address. */
    private JsonArray filesOf(String ownerId, HttpExchange ex) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sorted(filter(arr("files"), f -> ownerId.equals(str(f, "ownerId"))), "createTime", true)) out.add(withUrl(e.getAsJsonObject(), ex));
        return out;
    }

    private JsonObject withUrl(JsonObject f, HttpExchange ex) {
        JsonObject o = f.deepCopy();
        o.addProperty("fileUrl", fileUrl(ex, str(f, "id")));
        return o;
    }

    private String fileUrl(HttpExchange ex, String id) {
        return "http://" + host(ex) + BASE + "static/" + id;
    }

    private static String contentType(JsonObject f) {
        String type = java.net.URLConnection.guessContentTypeFromName(str(f, "fileName"));
        return type == null ? "application/octet-stream" : type;
    }

    private static String host(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        return h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
    }

    // ---------------------------------------------------------------- AMap reverse geocoder

    /** The nearest of the known places to "lng,lat", in AMap's answer shape. */
    private JsonObject regeo(String location) {
        // Unlike AMap, which resolves any coordinate and requires a key parameter, this ignores
        // every parameter but location and answers with the nearest entry of the places list, so
        // the address comes only from data.json.
        String[] ll = location.split(",");
        double lng = Double.parseDouble(ll[0].trim()), lat = Double.parseDouble(ll[1].trim());
        JsonObject best = null;
        double bestD = Double.MAX_VALUE;
        for (JsonElement e : arr("places")) {
            JsonObject p = e.getAsJsonObject();
            double dx = (num(p, "lng") - lng) * Math.cos(Math.toRadians(lat)), dy = num(p, "lat") - lat, d = dx * dx + dy * dy;
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        JsonObject r = new JsonObject(), geo = new JsonObject();
        r.addProperty("status", best == null ? "0" : "1");
        r.addProperty("info", best == null ? "NO_DATA" : "OK");
        r.addProperty("infocode", best == null ? "20000" : "10000");
        if (best != null) {
            geo.add("formatted_address", best.get("formatted_address"));
            geo.add("addressComponent", best.get("addressComponent"));
            r.add("regeocode", geo);
        }
        return r;
    }

    // ---------------------------------------------------------------- helpers

    private JsonArray arr(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String firstOrg(JsonObject user) {
        return str(user, "orgCode").split(",")[0];
    }

    private static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String normDay(String day) {
        String[] p = day.split("-");
        return p.length < 3 ? day : String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** "2026-1-5 00:00:00" → "2026-01-05 00:00:00", so that times compare as text. */
    private static String normTime(String time) {
        int sp = time.indexOf(' ');
        return sp < 0 ? normDay(time) : normDay(time.substring(0, sp)) + time.substring(sp);
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        return find(a, o -> value != null && value.equals(str(o, key)));
    }

    private static JsonObject find(JsonArray a, Predicate<JsonObject> p) {
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    private static JsonArray sorted(Iterable<JsonElement> items, String key, boolean desc) {
        List<JsonElement> l = new ArrayList<>();
        items.forEach(l::add);
        Comparator<JsonElement> c = Comparator.comparing(e -> str(e.getAsJsonObject(), key));
        l.sort(desc ? c.reversed() : c);
        JsonArray out = new JsonArray();
        l.forEach(out::add);
        return out;
    }

    private static JsonObject page(Iterable<JsonElement> items, Map<String, String> q) {
        List<JsonElement> all = new ArrayList<>();
        items.forEach(all::add);
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        int current = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        JsonObject r = new JsonObject();
        r.add("records", records);
        r.addProperty("total", all.size());
        r.addProperty("size", size);
        r.addProperty("current", current);
        r.addProperty("pages", (all.size() + size - 1) / size);
        return r;
    }

    private static JsonElement json(byte[] body) {
        return JsonParser.parseString(body.length == 0 ? "{}" : new String(body, StandardCharsets.UTF_8));
    }

    private static JsonObject wrap(int code, String message, boolean success, JsonElement result) {
        JsonObject w = new JsonObject();
        w.addProperty("code", code);
        w.addProperty("message", message);
        w.addProperty("success", success);
        w.add("result", result);
        w.addProperty("timestamp", System.currentTimeMillis());
        return w;
    }

    /** A refused request: answered with success=false and code 500. */
    private static final class Fail {
        final String message;

        Fail(String message) {
            this.message = message;
        }
    }

    private static Fail fail(String message) {
        return new Fail(message);
    }

    private JsonObject answer(Object result) {
        return result instanceof Fail ? wrap(500, ((Fail) result).message, false, null) : wrap(200, "操作成功!", true, gson.toJsonTree(result));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void reply(HttpExchange ex, JsonObject wrapper) throws IOException {
        reply(ex, 200, wrapper);
    }

    private void reply(HttpExchange ex, int status, JsonObject wrapper) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", gson.toJson(wrapper).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
