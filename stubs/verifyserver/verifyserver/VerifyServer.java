/*
 * Stand-in for the login verification server (the SDK side's back end, outside this app).
 * Listens on 127.0.0.1 at a free port. POST form: sid, userId, gameId, version, channel, ext, sign,
 * where sign = md5(sid+userId+gameId+version+channel+ext+appKey) in lower-case hex, checked with
 * the app key that the server is started with. Answers JSON: status, userId, msg.
 */
package verifyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VerifyServer {

    private final HttpServer server;

    private VerifyServer(String appKey) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/verifyToken", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            byte[] answer = answer(form, appKey).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public static VerifyServer start(String appKey) throws IOException {
        return new VerifyServer(appKey);
    }

    /** The address to give MainActivity.vurl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/verifyToken";
    }

    public void stop() {
        server.stop(0);
    }

    private static JSONObject answer(Map<String, String> form, String appKey) {
        String sid = form.getOrDefault("sid", "");
        String expected = md5(sid + form.getOrDefault("userId", "") + form.getOrDefault("gameId", "")
                + form.getOrDefault("version", "") + form.getOrDefault("channel", "")
                + form.getOrDefault("ext", "") + appKey);
        if (sid.isEmpty()) {
            return new JSONObject(Map.of("status", "YHYZ_002", "msg", "sid为空"));
        }
        if (!expected.equals(form.get("sign"))) {
            return new JSONObject(Map.of("status", "YHYZ_001", "msg", "签名错误"));
        }
        // The user id that this back end keeps for the session.
        return new JSONObject(Map.of("status", "YHYZ_000", "userId", "yh" + (sid.hashCode() & 0x7fffffff),
                "msg", "验证成功"));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
