/*
 * Stand-in for the app's backend (ProjectConfig.BASE_URL, .../sem-app/) and its version service
 * (ProjectConfig.VERSION_URL), which cannot be reached from here. It answers the calls of
 * HttpApiService under /sem-app/ and VersionCheck's at /version, from the data files beside it:
 * users.txt, regions.txt and versions.txt. Changed passwords last as long as the server.
 *
 * Run from the checkout's root: java stubs/server/StubServer.java [port]   (default 8099)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class StubServer {

    /** The key of the app's DesUtils, which encrypts the passwords it sends. */
    static final String DES_KEY = "dravevel";
    static final Path DATA = Path.of("stubs", "server");
    static final String[] TYPES = {"scenery", "hotel", "travel", "guide", "cultureVenues"};

    /** phone → {phone, password, auth, region} */
    static final Map<String, String[]> users = new HashMap<>();
    /** region → {region, name, counts by TYPES...} */
    static final Map<String, String[]> regions = new HashMap<>();
    /** appid → {appid, versionCode, versionName, downloadUrl} */
    static final Map<String, String[]> versions = new HashMap<>();
    /** appKey → phone */
    static final Map<String, String> sessions = new HashMap<>();

    public static void main(String[] args) throws IOException {
        load("users.txt", users);
        load("regions.txt", regions);
        load("versions.txt", versions);
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sem-app/", StubServer::backend);
        server.createContext("/version", exchange -> {
            String[] version = versions.get(query(exchange).get("appid"));
            if (version == null) {
                send(exchange, 404, "{}");
            } else {
                send(exchange, 200, "{\"versionCode\":" + version[1] + ",\"versionName\":" + str(version[2])
                        + ",\"downloadUrl\":" + str(version[3]) + "}");
            }
        });
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/");
    }

    static void load(String file, Map<String, String[]> into) throws IOException {
        for (String line : Files.readAllLines(DATA.resolve(file), StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] fields = line.split("\t");
                into.put(fields[0], fields);
            }
        }
    }

    static void backend(HttpExchange exchange) throws IOException {
        String call = exchange.getRequestURI().getPath().substring("/sem-app/".length());
        Map<String, String> query = query(exchange);
        if (call.equals("login")) {
            String[] user = users.get(query.get("phone"));
            if (user == null) {
                send(exchange, 200, answer(1, "用户不存在", ""));
            } else if (!user[1].equals(decryptTwice(query.get("password")))) {
                send(exchange, 200, answer(1, "密码错误", ""));
            } else {
                String appKey = UUID.randomUUID().toString();
                sessions.put(appKey, user[0]);
                String[] region = regions.get(user[3]);
                send(exchange, 200, answer(0, "登录成功", "{\"appKey\":" + str(appKey) + ",\"phone\":" + str(user[0])
                        + ",\"auth\":" + str(user[2]) + ",\"region\":" + str(user[3]) + ",\"regionName\":" + str(region[1]) + "}"));
            }
            return;
        }
        String phone = query.get("appKey") == null ? null : sessions.get(query.get("appKey"));
        if (phone == null) {
            send(exchange, 200, answer(2, "登录已失效，请重新登录", ""));
            return;
        }
        switch (call) {
            case "getRegion": {
                String[] region = regions.get(users.get(phone)[3]);
                send(exchange, 200, answer(0, "成功", "{\"region\":" + str(region[0]) + ",\"regionName\":" + str(region[1]) + "}"));
                break;
            }
            case "getResourceCount": {
                String[] region = regions.get(query.get("region"));
                if (region == null) {
                    send(exchange, 200, answer(1, "区域不存在", ""));
                    break;
                }
                List<String> counts = new ArrayList<>();
                for (int i = 0; i < TYPES.length; i++) {
                    counts.add("{\"type\":" + str(TYPES[i]) + ",\"total\":" + region[i + 2] + "}");
                }
                send(exchange, 200, answer(0, "成功", String.join(",", counts)));
                break;
            }
            case "updatePassword": {
                String[] user = users.get(query.get("phone"));
                if (user == null || !user[1].equals(decryptTwice(query.get("oldPwd")))) {
                    send(exchange, 200, answer(1, "原密码错误", ""));
                    break;
                }
                user[1] = decryptTwice(query.get("newPwd"));
                send(exchange, 200, answer(0, "密码修改成功", ""));
                break;
            }
            default:
                send(exchange, 404, answer(404, "没有这个接口", ""));
        }
    }

    /** The BaseResponse shape: {code, message, datas}. */
    static String answer(int code, String message, String datas) {
        return "{\"code\":" + code + ",\"message\":" + str(message) + ",\"datas\":[" + datas + "]}";
    }

    static String str(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Undoes DesUtils.encryptTwiceStr: Base64, then DES with the app's key, twice. */
    static String decryptTwice(String text) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(DES_KEY.getBytes(StandardCharsets.UTF_8))));
            for (int i = 0; i < 2; i++) {
                text = new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
            }
            return text;
        } catch (Exception e) {
            return null;
        }
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
