package kr.co.evnenia.kyowonparentapp.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stands in for the app's backend server (the URL table, app version, main content, children,
 * push registration, geo centre and QR token APIs that NetworkApi calls). Runs in-process on a
 * free loopback port; every answer is computed from the request and backend-data.json, in which
 * "{base}" stands for this server's base URL. Web pages are not served.
 */
public class BackendServer {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final String baseUrl;
    private final JsonObject data;
    /** Push registrations by device UUID, as posted. */
    private final Map<String, JsonObject> devices = new HashMap<>();
    private String urlTableResultCode = "0";

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = BackendServer.class.getResourceAsStream("backend-data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{base}", baseUrl)).getAsJsonObject();
        }
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    /** Ends in "/", as Retrofit's base URL needs. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Changes the app version the version API answers (updOption "MANDATORY" or "OPTIONAL"). */
    public synchronized void setVersion(String versionName, String versionCode, String updOption) {
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("versionName", versionName);
        version.addProperty("versionCode", versionCode);
        version.addProperty("updOption", updOption);
    }

    /** Makes the URL table answer this result code ("0" serves the table again). */
    public synchronized void setUrlTableResultCode(String resultCode) {
        urlTableResultCode = resultCode;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/openapi/api/momsUrls.json":
                answer = "0".equals(urlTableResultCode)
                        ? result("0", data.get("urls")) : answer(urlTableResultCode, "서비스 점검 중입니다.");
                break;
            case "/openapi/api/version.json":
                answer = result("0", data.get("version"));
                break;
            case "/openapi/api/main.json":
                answer = result("0", data.get("main"));
                break;
            case "/openapi/api/children.json":
                answer = children(exchange.getRequestHeaders().getFirst("loginUserInfo"), query(exchange, "type"));
                break;
            case "/openapi/api/push/device.json":
            case "/openapi/api/push/login.json":
                answer = result("0", register(body(exchange)));
                break;
            case "/openapi/api/push/flag.json":
                answer = pushFlag(body(exchange));
                break;
            case "/openapi/geo/center.json":
                answer = centers(query(exchange, "name"));
                break;
            case "/api/kauth.json":
                JsonObject token = new JsonObject();
                token.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                // that service's success code
                answer = result("1", token);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The learners of the logged-in parent: all of them for "T", those with a service for "M". */
    private JsonObject children(String loginUserInfo, String type) {
        JsonObject parent = null;
        for (JsonElement p : data.getAsJsonArray("parents")) {
            if (p.getAsJsonObject().getAsJsonObject("login").get("data").getAsString().equals(loginUserInfo)) {
                parent = p.getAsJsonObject();
            }
        }
        if (parent == null) {
            return answer("1001", "로그인 정보가 없습니다.");
        }
        if (!"M".equals(type) && !"T".equals(type)) {
            return answer("1002", "잘못된 요청입니다.");
        }
        JsonArray learners = new JsonArray();
        for (JsonElement learner : parent.getAsJsonArray("learners")) {
            if ("T".equals(type) || learner.getAsJsonObject().getAsJsonArray("serviceInfos").size() > 0) {
                learners.add(learner);
            }
        }
        JsonObject res = new JsonObject();
        res.add("userinfo", learners);
        return result("0", res);
    }

    /** Push device or push login: merges what is posted into the device's record. */
    private JsonObject register(JsonObject posted) {
        String uuid = string(posted, "deviceUUid");
        JsonObject device = devices.get(uuid);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("useYn", "YES");
            device.addProperty("regDt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            devices.put(uuid, device);
        }
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            device.add(e.getKey(), e.getValue());
        }
        return device;
    }

    private JsonObject pushFlag(JsonObject posted) {
        JsonObject device = devices.get(string(posted, "deviceUUid"));
        if (device == null) {
            return answer("2001", "등록되지 않은 기기입니다.");
        }
        for (Map.Entry<String, JsonElement> e : posted.entrySet()) {
            device.add(e.getKey(), e.getValue());
        }
        return result("0", device);
    }

    private JsonObject centers(String name) {
        JsonArray found = new JsonArray();
        for (JsonElement center : data.getAsJsonArray("centers")) {
            if (name == null || center.getAsJsonObject().get("name").getAsString().contains(name)) {
                found.add(center);
            }
        }
        return result("0", found);
    }

    private static JsonObject result(String code, JsonElement resultData) {
        JsonObject res = answer(code, "성공");
        res.add("resultData", resultData);
        return res;
    }

    private static JsonObject answer(String code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", code);
        answer.addProperty("resultMessage", message);
        return answer;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    private static String query(HttpExchange exchange, String name) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
                }
            }
        }
        return null;
    }
}
