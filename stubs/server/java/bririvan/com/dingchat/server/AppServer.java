// Stands in for DingChat's own app server: its UDP JSON protocol and its HTTP endpoints (robot, admin, upload).
package bririvan.com.dingchat.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.server.ServerApi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One app server per class loader on 127.0.0.1 (free UDP and HTTP ports), seeded from stubs/server/seed.json.
 * Accounts, robots and rooms live here; the IM side of them is driven through ServerApi.
 */
public class AppServer {
    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new Random();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> avatars = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> users = new HashMap<>();
    private static final Set<String> robots = new LinkedHashSet<>();
    private static JsonArray rooms;
    private static JsonObject ip, apk;
    private static DatagramSocket udp;
    private static HttpServer http;

    /** Starts the server once, (re)seeds its state and the IM state, and points the app at it. */
    public static synchronized void start() {
        try {
            if (udp == null) {
                udp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext("/", AppServer::serveHttp);
                // started from a daemon thread so that the HTTP dispatcher is a daemon too
                Thread thread = new Thread(() -> { http.start(); serveUdp(); }, "AppServer");
                thread.setDaemon(true);
                thread.start();
            }
            seed(GSON.fromJson(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), UTF_8), JsonObject.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("dingchat.server.host", "127.0.0.1");
        System.setProperty("dingchat.server.udp.port", String.valueOf(udp.getLocalPort()));
        System.setProperty("dingchat.server.http", base());
    }

    /** The check code last sent to this phone, or null. */
    public static String lastCheckCode(String phone) {
        return codes.get(phone);
    }

    /** What api/apk answers next: tag 0 means no update; otherwise remark, key (the link) and status are read. */
    public static synchronized void setUpdate(int tag, String remark, String key, int status) {
        apk = new JsonObject();
        apk.addProperty("tag", tag);
        apk.addProperty("remark", remark);
        apk.addProperty("key", key);
        apk.addProperty("status", status);
    }

    private static synchronized void seed(JsonObject seed) {
        ServerApi.reset();
        codes.clear();
        avatars.clear();
        users.clear();
        robots.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            users.put(str(user, "phone"), user);
            ServerApi.createAccount(str(user, "accid"), str(user, "token"), str(user, "name"));
        }
        for (JsonElement e : seed.getAsJsonArray("robots")) {
            JsonObject robot = e.getAsJsonObject();
            robots.add(str(robot, "accid"));
            ServerApi.createAccount(str(robot, "accid"), str(robot, "token"), str(robot, "name"));
        }
        for (JsonElement e : seed.getAsJsonArray("friends")) {
            ServerApi.makeFriends(e.getAsJsonArray().get(0).getAsString(), e.getAsJsonArray().get(1).getAsString());
        }
        rooms = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            JsonObject room = e.getAsJsonObject().deepCopy();
            ServerApi.createChatRoom(str(room, "roomid"), str(room, "creator"));
            room.remove("creator");
            rooms.add(room);
        }
        ip = seed.getAsJsonObject("ip");
        apk = seed.getAsJsonObject("apk");
    }

    private static String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static void serveUdp() {
        byte[] buffer = new byte[65507];
        while (true) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                udp.receive(packet);
                byte[] reply = handle(new String(packet.getData(), 0, packet.getLength(), UTF_8)).getBytes(UTF_8);
                udp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Answers one request {head, action, data} with {head, action, data, error}; error is "" on success. */
    static synchronized String handle(String message) {
        JsonObject reply = new JsonObject();
        JsonObject out = new JsonObject();
        String error = "";
        try {
            JsonObject request = GSON.fromJson(message, JsonObject.class);
            int head = request.get("head").getAsInt(), action = request.get("action").getAsInt();
            reply.addProperty("head", head);
            reply.addProperty("action", action);
            JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
            String account = data.has("accont") ? str(data, "accont") : str(data, "account");
            JsonObject user = account == null ? null : users.get(account);
            boolean codeOk = account != null && codes.containsKey(account) && codes.get(account).equals(str(data, "code"));
            String password = str(data, "password");
            switch (head * 10 + action) {
                case 10001: // login: phone + password -> IM accid and token
                    if (user == null) error = "账号不存在";
                    else if (!str(user, "password").equals(password)) error = "密码错误";
                    else {
                        out.addProperty("accid", str(user, "accid"));
                        out.addProperty("token", ServerApi.getToken(str(user, "accid")));
                    }
                    break;
                case 10004: // send a check code (the SMS gateway: printed and kept for lastCheckCode)
                    if (account == null) { error = "手机号为空"; break; }
                    String code = String.format("%06d", RANDOM.nextInt(1000000));
                    codes.put(account, code);
                    System.out.println("AppServer: check code for " + account + ": " + code);
                    break;
                case 10002: // register: creates the account and its IM account (accid = phone)
                    if (user != null) error = "账号已注册";
                    else if (!codeOk) error = "验证码不正确";
                    else if (password == null || password.isEmpty()) error = "密码为空";
                    else {
                        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
                        ServerApi.createAccount(account, token, account);
                        user = new JsonObject();
                        user.addProperty("password", password);
                        user.addProperty("accid", account);
                        users.put(account, user);
                        out.addProperty("account", account);
                        out.addProperty("token", token);
                    }
                    break;
                case 10005: // reset the password with a check code
                    if (user == null) error = "账号不存在";
                    else if (!codeOk) error = "验证码不正确";
                    else if (password == null || password.isEmpty()) error = "密码为空";
                    else user.addProperty("password", password);
                    break;
                case 10012: // chat-room list
                    out.add("roomlist", rooms);
                    break;
                case 10022: // is-robot: code 200 for a robot account
                    out.addProperty("code", robots.contains(account) ? 200 : 404);
                    break;
                case 10023: // robot reply: delivered into the user's chat as a message from the robot
                    if (!robots.contains(str(data, "from"))) error = "不是机器人";
                    else {
                        ServerApi.sendText(str(data, "from"), str(data, "to"), str(data, "text"));
                        out.addProperty("code", 200);
                    }
                    break;
                case 10024: // robot list: accids
                    JsonArray list = new JsonArray();
                    for (String robot : robots) list.add(robot);
                    reply.add("data", list);
                    break;
                default:
                    error = "未知请求";
            }
        } catch (RuntimeException e) {
            error = "请求格式错误";
        }
        if (!reply.has("data")) reply.add("data", out);
        reply.addProperty("error", error);
        return reply.toString();
    }

    private static void serveHttp(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        String type = "application/json;charset=UTF-8";
        int status = HttpURLConnection.HTTP_OK;
        byte[] out;
        synchronized (AppServer.class) {
            if (path.equals("/openapi/api/v2")) out = robotAnswer(body).getBytes(UTF_8);
            else if (path.equals("/api/get-ip")) out = ip.toString().getBytes(UTF_8);
            else if (path.equals("/api/apk")) out = apk.toString().getBytes(UTF_8);
            else if (path.equals("/user/upload/")) out = upload(exchange.getRequestHeaders().getFirst("Content-Type"), body).getBytes(UTF_8);
            else if (path.startsWith("/avatar/") && avatars.containsKey(path.substring(8))) {
                out = avatars.get(path.substring(8));
                type = "image/jpeg";
            } else {
                status = HttpURLConnection.HTTP_NOT_FOUND;
                out = "{}".getBytes(UTF_8);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    /** The chat-robot API: perception.inputText.text in, results[].values.text out. */
    private static String robotAnswer(byte[] body) {
        JsonObject request = GSON.fromJson(new String(body, UTF_8), JsonObject.class);
        String text = null;
        if (request.has("perception") && request.getAsJsonObject("perception").has("inputText")) {
            text = str(request.getAsJsonObject("perception").getAsJsonObject("inputText"), "text");
        }
        JsonObject values = new JsonObject();
        values.addProperty("text", reply(text == null ? "" : text.trim()));
        JsonObject result = new JsonObject();
        result.addProperty("resultType", "text");
        result.add("values", values);
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer.toString();
    }

    /**
     * This stub does not run a real chat robot; its answers come from fixed rules. The first
     * arithmetic expression found is computed in long arithmetic, so "3+4" gives "3+4 = 7" and
     * "7/2" gives "7/2 = 3". Otherwise greetings, time questions, the location phrase and
     * questions get canned lines, and any other text is echoed back with its character count.
     */
    private static String reply(String text) {
        Matcher sum = Pattern.compile("(-?\\d+)\\s*([-+*/])\\s*(-?\\d+)").matcher(text);
        if (text.isEmpty()) return "我只看得懂文字,打字告诉我吧";
        if (sum.find()) {
            long a = Long.parseLong(sum.group(1)), b = Long.parseLong(sum.group(3));
            String op = sum.group(2);
            if (op.equals("/") && b == 0) return "除数不能为0";
            return sum.group(0) + " = " + (op.equals("+") ? a + b : op.equals("-") ? a - b : op.equals("*") ? a * b : a / b);
        }
        String lower = text.toLowerCase();
        if (text.contains("你好") || lower.startsWith("hi") || lower.startsWith("hello")) return "你好!我是机器人,很高兴和你聊天";
        if (text.contains("几点") || text.contains("时间")) return "现在是" + new SimpleDateFormat("HH:mm").format(new Date());
        if (text.contains("我在这里")) return "收到你的位置了";
        if (text.endsWith("?") || text.endsWith("？") || text.endsWith("吗")) return "「" + text + "」这个问题我还在学习";
        return "你说的是「" + text + "」,一共" + text.length() + "个字";
    }

    /** Multipart photo + user_id + icon_type + token: stores the photo and answers {"url"} where it is served. */
    private static String upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9);
        Map<String, String> fields = new HashMap<>();
        byte[] photo = null;
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(ISO_8859_1);
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(headers);
            if (headers.contains("filename=")) photo = value;
            else if (name.find()) {
                String field = new String(value, UTF_8);
                // Retrofit's Gson converter writes String parts as JSON strings
                fields.put(name.group(1), field.startsWith("\"") ? GSON.fromJson(field, String.class) : field);
            }
        }
        JsonObject answer = new JsonObject();
        String accid = fields.get("user_id"), token = accid == null ? null : ServerApi.getToken(accid);
        if (photo == null || token == null || !token.equals(fields.get("token"))) {
            answer.addProperty("error", "上传失败");
        } else {
            String key = accid + "_" + (avatars.size() + 1) + ".jpg";
            avatars.put(key, photo);
            answer.addProperty("url", base() + "avatar/" + key);
        }
        return answer.toString();
    }
}
