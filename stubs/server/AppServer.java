// Stand-in for the app's own server (the backend at the app.server setting, ServerConfig.BASE_URL), which
// isn't available here: one JDK-only program on one port that answers the app's HTTP calls (Retrofit's
// ApiInterface and the OkHttp helpers) with the {code, msg, data} envelope, the finger-guess room and the
// chat push over WebSocket, the chat relay of the OpenIM SDK's stand-in, the weather of the QWeather
// stand-in, the OSS objects, each share's page, and the content (banners, discover scenes, boxes, help, tags,
// version, pages) of a JSON data file given at start (empty when none). Sign-in codes are printed instead of sent by SMS.
// State lives in memory. Start: java stubs/server/AppServer.java PORT [DATA_FILE]
package server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppServer {
    /** The envelope code the app reads as "not logged in" (network.error.ERROR.UN_LOGIN). */
    static final int UN_LOGIN = 403;
    private static AppServer shared;

    private final ServerSocket socket;
    private final Thread accepter;
    private final Map<String, Object> data;
    private final Path dataDir;
    private final SecureRandom random = new SecureRandom();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "app-server-timer");
        t.setDaemon(true);
        return t;
    });
    private long nextId = 10001, seq;
    private final Map<Long, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(), imTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<Long, Map<Long, Map<String, Object>>> programs = new HashMap<>();
    private final Map<Long, Map<String, Object>> shares = new HashMap<>();
    private final Map<String, Object> driveData = new HashMap<>(), tagChoices = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private final java.util.Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<Long, Room> rooms = new HashMap<>();
    private final List<Map<String, Object>> messages = new ArrayList<>();
    private final Map<String, long[]> convs = new HashMap<>(); // owner|conversationID -> {shown, read, cleared}
    private final Map<String, String> remarks = new HashMap<>();
    private final Map<Long, List<Long>> blacklists = new HashMap<>();
    private final Map<Long, List<Ws>> chatSockets = new HashMap<>();

    public static void main(String[] args) throws IOException, InterruptedException {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8790, args.length > 1 ? args[1] : null);
        System.out.println("[app-server] listening at " + s.url());
        Thread.currentThread().join();
    }

    /** Starts a server on [port] (0: any free port) serving the content of [dataFile] (null: none). */
    public static AppServer start(int port, String dataFile) throws IOException {
        return new AppServer(port, dataFile);
    }

    /**
     * The server tests share, on the port of the app.server setting (any free port when unset, then set
     * to it), with the data file named by app.server.data; started again after [stop].
     */
    public static synchronized AppServer shared() throws IOException {
        if (shared == null || shared.socket.isClosed()) {
            String at = System.getProperty("app.server", "");
            int port = at.matches("http://127\\.0\\.0\\.1:\\d+/?") ? Integer.parseInt(at.replaceAll("\\D+$", "").substring(17)) : 0;
            shared = start(port, System.getProperty("app.server.data"));
            System.setProperty("app.server", shared.url());
        }
        return shared;
    }

    private AppServer(int port, String dataFile) throws IOException {
        Object d = dataFile == null ? null : parse(Files.readString(Path.of(dataFile)));
        data = d instanceof Map ? cast(d) : new HashMap<>();
        dataDir = dataFile == null ? Path.of(".") : Path.of(dataFile).toAbsolutePath().getParent();
        for (Map.Entry<String, Object> e : map(data.get("objects")).entrySet()) {
            objects.put(e.getKey(), Files.readAllBytes(dataDir.resolve(String.valueOf(e.getValue()))));
        }
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        accepter = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    open.add(c);
                    Thread h = new Thread(() -> serve(c), "app-server-conn");
                    h.setDaemon(true);
                    h.start();
                } catch (IOException ignored) {
                }
            }
        }, "app-server");
        accepter.setDaemon(true);
        accepter.start();
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    /** Closes the server and every connection it holds; its port is free again on return. */
    public void stop() throws IOException {
        socket.close();
        timer.shutdownNow();
        for (Socket c : open) c.close();
        try {
            accepter.join(); // the port is released once the thread blocked in accept() has left it
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The last sign-in code issued for [phone] (what the SMS would carry). */
    public synchronized String smsCode(String phone) {
        return codes.get(phone);
    }

    /** The feedback taken so far (what the operator reads). */
    public synchronized List<Map<String, Object>> feedback() {
        return new ArrayList<>(feedback);
    }

    // ---------------------------------------------------------------- HTTP

    private static final class Req {
        String method, path;
        final Map<String, Object> p = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        byte[] body;

        String s(String k) {
            Object v = p.get(k);
            return v == null ? "" : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : String.valueOf(v);
        }
    }

    private void serve(Socket c) {
        try (c) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] rl = line.split(" ");
            Req r = new Req();
            r.method = rl[0];
            for (String h; !(h = readLine(in)).isEmpty(); ) {
                int i = h.indexOf(':');
                r.headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            r.body = "chunked".equalsIgnoreCase(r.headers.get("transfer-encoding")) ? readChunked(in)
                    : in.readNBytes(Integer.parseInt(r.headers.getOrDefault("content-length", "0")));
            int q = rl[1].indexOf('?');
            r.path = q < 0 ? rl[1] : rl[1].substring(0, q);
            if (q >= 0) form(rl[1].substring(q + 1), r.p);
            String type = r.headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) form(new String(r.body, StandardCharsets.UTF_8), r.p);
            else if (type.startsWith("application/json") && r.body.length > 0) {
                Object o = parse(new String(r.body, StandardCharsets.UTF_8));
                if (o instanceof Map) r.p.putAll(cast(o));
            }
            if (r.headers.containsKey("token") && !r.p.containsKey("token")) r.p.put("token", r.headers.get("token"));
            OutputStream out = c.getOutputStream();
            if ("websocket".equalsIgnoreCase(r.headers.get("upgrade"))) {
                webSocket(c, in, out, r);
                return;
            }
            Object[] res;
            try {
                res = route(r);
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = new Object[]{500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)};
            }
            byte[] b = (byte[]) res[2];
            out.write(("HTTP/1.1 " + res[0] + " X\r\nContent-Type: " + res[1] + "\r\nContent-Length: " + b.length
                    + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(b);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
        } finally {
            open.remove(c);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readChunked(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
        readLine(in);
        return b.toByteArray();
    }

    private static void form(String s, Map<String, Object> into) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static Object[] json(Object body) {
        return new Object[]{200, "application/json; charset=utf-8", write(body).getBytes(StandardCharsets.UTF_8)};
    }

    private static Object[] ok(Object data) {
        return json(obj("code", 200, "msg", "success", "data", data));
    }

    private static Object[] err(int code, String msg) {
        return json(obj("code", code, "msg", msg, "data", null));
    }

    private static final Object[] NOT_FOUND = {404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)};

    private synchronized Object[] route(Req r) {
        String path = r.path;
        if (path.startsWith("/v7/")) return weather(path, r.s("location"));
        if (r.method.equals("PUT") || objects.containsKey(path.substring(1))) return oss(r, path.substring(1));
        // a page whose path ends in "/" stands for every page under it (the help page of each driver)
        Map<String, Object> pages = map(data.get("pages"));
        Object html = pages.containsKey(path) ? pages.get(path) : pages.get(path.substring(0, path.lastIndexOf('/') + 1));
        if (html == null && path.startsWith("/share/")) { // a share's page: it opens the app's import of the share by its deep link
            long id = num(path.substring(7));
            if (!shares.containsKey(id)) return NOT_FOUND;
            html = "<!DOCTYPE html><meta charset=\"utf-8\"><title>分享的程序</title><a href=\"mycode://link?data="
                    + URLEncoder.encode(write(obj("action", "share", "share_id", id, "label", "")), StandardCharsets.UTF_8) + "\">在应用中打开</a>";
        }
        if (html != null) {
            return new Object[]{200, "text/html; charset=utf-8", String.valueOf(html).getBytes(StandardCharsets.UTF_8)};
        }
        switch (path) {
            // signing in: the code is printed instead of sent
            case "/api/v2/getlogincode":
                return issueCode(r.s("phone"));
            case "/api/v2/login": {
                String phone = r.s("phone");
                if (!codeMatches(phone, r.s("code"))) return err(400, "验证码错误");
                Map<String, Object> u = userByPhone(phone);
                if (u == null) {
                    long id = nextId++;
                    u = obj("user_id", id, "username", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "phone", phone,
                            "avatar", "", "sex", "", "birth_year", "", "city", "", "province", "", "district", "");
                    users.put(id, u);
                }
                String token = hex(16);
                tokens.put(token, (Long) u.get("user_id"));
                Map<String, Object> bean = new LinkedHashMap<>(u);
                bean.put("token", token);
                return ok(bean);
            }
            case "/api/checktoken":
                return user(r) == null ? err(UN_LOGIN, "未登录") : ok(obj("status", 1)); // 1: valid (Splash reads data.status)
            case "/api/saveappusedetail":
                System.out.println("[app-server] app use: " + write(r.p));
                return ok(obj());
            case "/api/appversion/checknewversion":
                return ok(obj("version_info", newerVersion(r.s("version_number"))));
            case "/api/aboutus/getinfo":
                return ok(obj("about_us", data.get("about_us")));
            case "/email/sendMail":
                System.out.println("[app-server] mail to " + r.s("emailA"));
                return ok("");
        }
        if (path.startsWith("/api/relay/")) return relay(r, path.substring(11));
        if (path.startsWith("/api/banner/") || path.startsWith("/api/discoverScene/") || path.startsWith("/api/treasurehouse/")
                || path.startsWith("/api/apphelpcenter/") || path.startsWith("/api/appuserhelpfaqs/")) {
            return content(r, path.substring(5));
        }
        Map<String, Object> u = user(r);
        if (u == null) return path.startsWith("/api/") ? err(UN_LOGIN, "未登录，请先登录") : NOT_FOUND;
        long uid = (Long) u.get("user_id");
        switch (path) {
            case "/api/v2/myinfo/show": {
                Map<String, Object> bean = new LinkedHashMap<>(u);
                bean.put("token", r.s("token"));
                return ok(bean);
            }
            case "/api/v2/myinfo/edit":
                for (String k : new String[]{"username", "avatar", "birth_year", "sex", "province", "city", "district"}) {
                    if (r.p.containsKey(k)) u.put(k, r.s(k));
                }
                return ok(obj());
            case "/api/v2/account/getchangephonecode":
                return userByPhone(r.s("phone")) != null ? err(400, "该手机号已注册") : issueCode(r.s("phone"));
            case "/api/account/changephone": {
                String phone = r.s("phone");
                if (!codeMatches(phone, r.s("code"))) return err(400, "验证码错误");
                u.put("phone", phone);
                return ok("");
            }
            case "/api/v2/account/getdelaccountcode":
                return issueCode(String.valueOf(u.get("phone")));
            case "/api/account/delaccount":
                if (!codeMatches(String.valueOf(u.get("phone")), r.s("code"))) return err(400, "验证码错误");
                users.remove(uid);
                tokens.values().removeIf(v -> v == uid);
                imTokens.values().removeIf(v -> v == uid);
                System.out.println("[app-server] account " + uid + " closed: " + r.s("reason"));
                return ok("");
            case "/api/tease/create": {
                Map<String, Object> f = obj("user_id", uid, "issue_type", r.s("issue_type"), "contact_information",
                        r.s("contact_information"), "description", r.s("description"), "attachment", r.s("attachment"));
                feedback.add(f);
                System.out.println("[app-server] feedback: " + write(f));
                return ok("");
            }
            case "/api/personalize/saveuserdrivedata":
                driveData.put(uid + "/" + r.s("drive_type"), r.s("drive_data"));
                return ok(obj());
            case "/api/personalize/getuserdrivedata":
                return ok(obj("drive_data", driveData.getOrDefault(uid + "/" + r.s("drive_type"), "")));
            case "/api/scenetag/getall": {
                // the app saves the chosen ids as a JSON array, e.g. [3,7]
                List<Object> chosen = list(parse(String.valueOf(tagChoices.getOrDefault(String.valueOf(uid), ""))));
                List<Object> tags = new ArrayList<>();
                for (Object t : list(data.get("scene_tags"))) {
                    Map<String, Object> tag = new LinkedHashMap<>(cast(t));
                    tag.put("checked", chosen.contains(tag.get("id")));
                    tags.add(tag);
                }
                return ok(obj("scene_tags", tags));
            }
            case "/api/scenetag/saveuserselectedscenetags":
                tagChoices.put(String.valueOf(uid), r.s("scene_tag_ids"));
                return ok(obj());
            case "/api/share/create": {
                long id = nextId++;
                shares.put(id, obj("user_id", uid, "hash_value", r.s("hash_value"), "key", r.s("key"), "share_text", r.s("share_text"),
                        "type", r.p.containsKey("type") ? num(r.s("type")) : 1, "finger_guess_id", num(r.s("finger_guess_id"))));
                return ok(obj("share_id", id, "title", u.get("username") + "分享的程序", "description", "", "web_page_url",
                        url() + "/share/" + id, "finger_guess_id", num(r.s("finger_guess_id"))));
            }
            case "/api/share/show": {
                Map<String, Object> s = shares.get(num(r.s("share_id")));
                return s == null ? err(404, "分享不存在") : ok(obj("share_detail", s));
            }
            case "/api/v2/program/save": {
                Map<Long, Map<String, Object>> mine = programs.computeIfAbsent(uid, k -> new LinkedHashMap<>());
                Map<String, Object> old = null;
                for (Map<String, Object> p : mine.values()) if (p.get("client_id").equals(r.s("client_id"))) old = p;
                if (old != null && !"1".equals(r.s("is_update"))) return ok(obj("status", "2"));
                long id = old != null ? (Long) old.get("id") : nextId++;
                mine.put(id, obj("id", id, "client_id", r.s("client_id"), "brief", r.s("brief"), "content", r.s("content")));
                return ok(obj("status", "1"));
            }
            case "/api/program/index": {
                long last = num(r.s("last_id")), limit = Math.max(1, num(r.s("limit")));
                List<Object> page = new ArrayList<>();
                List<Map<String, Object>> mine = new ArrayList<>(programs.getOrDefault(uid, Map.of()).values());
                for (int i = mine.size() - 1; i >= 0 && page.size() < limit; i--) {
                    if (last <= 0 || (Long) mine.get(i).get("id") < last) page.add(mine.get(i));
                }
                Object lastId = page.isEmpty() ? "0" : str(cast(page.get(page.size() - 1)).get("id"));
                return ok(obj("last_id", lastId, "list", page));
            }
            case "/api/program/delete":
                return programs.getOrDefault(uid, new HashMap<>()).remove(num(r.s("id"))) == null ? err(404, "程序不存在") : ok("");
            case "/api/fingerguess/getfingerguessid": {
                Room room = new Room(nextId++, uid);
                rooms.put(room.id, room);
                return ok(obj("finger_guess_id", room.id));
            }
            case "/api/openim/getusertoken": {
                String t = "im-" + hex(16);
                imTokens.put(t, uid);
                return ok(obj("user_id", String.valueOf(uid), "im_token", t));
            }
            case "/api/openim/getuseridsbyphones": {
                List<Object> found = new ArrayList<>();
                for (Object phone : list(parse(r.s("phones")))) {
                    Map<String, Object> to = userByPhone(String.valueOf(phone));
                    if (to != null) found.add(obj("user_id", String.valueOf(to.get("user_id")), "phone", phone));
                }
                return ok(obj("recv_users", found));
            }
            case "/api/v2/im/checkphone":
                return ok(obj("status", userByPhone(r.s("phone")) != null ? "1" : "0"));
        }
        return NOT_FOUND;
    }

    private Object[] issueCode(String phone) {
        if (!phone.matches("\\d{11}")) return err(400, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[app-server] SMS code for " + phone + ": " + code);
        return ok(obj());
    }

    /** Whether [code] is the one issued for [phone]; a matching code is used up. */
    private boolean codeMatches(String phone, String code) {
        boolean ok = !code.isEmpty() && code.equals(codes.get(phone));
        if (ok) codes.remove(phone);
        return ok;
    }

    private Map<String, Object> user(Req r) {
        Long id = tokens.get(r.s("token"));
        return id == null ? null : users.get(id);
    }

    private Map<String, Object> userByPhone(String phone) {
        for (Map<String, Object> u : users.values()) if (u.get("phone").equals(phone)) return u;
        return null;
    }

    /** The data file's version when it is newer than [current] (dotted numbers), with credentials for this server's OSS. */
    private Object newerVersion(String current) {
        Map<String, Object> v = map(data.get("version"));
        if (v.isEmpty() || compareVersions(str(v.get("version_number")), current) <= 0) return null;
        Map<String, Object> info = new LinkedHashMap<>(v);
        info.put("sts", obj("access_key_id", "stand-in", "access_key_secret", "stand-in", "bucket", v.getOrDefault("bucket", "app"),
                "endpoint", url(), "expiration", "", "security_token", "stand-in"));
        return info;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * QWeather v7 answers from the data file's "weather", a list of places {location "lon,lat", now, hourly, daily, air}:
     * the place nearest [location] ("lon,lat", as the app sends its fix); 204 (no data) when none.
     */
    private Object[] weather(String path, String location) {
        Map<String, Object> w = new HashMap<>();
        double nearest = Double.MAX_VALUE;
        for (Object o : list(data.get("weather"))) {
            double d = distance(str(cast(o).get("location")), location);
            if (d < nearest) {
                nearest = d;
                w = cast(o);
            }
        }
        String[] kinds = {"/v7/weather/now", "now", "now", "/v7/weather/24h", "hourly", "hourly",
                "/v7/weather/3d", "daily", "daily", "/v7/air/now", "air", "now"};
        for (int i = 0; i < kinds.length; i += 3) {
            if (kinds[i].equals(path)) {
                return w.get(kinds[i + 1]) == null ? json(obj("code", "204")) : json(obj("code", "200", kinds[i + 2], w.get(kinds[i + 1])));
            }
        }
        return NOT_FOUND;
    }

    /** How far apart two "lon,lat" points are, in degrees of latitude; unreadable points are farthest. */
    private static double distance(String a, String b) {
        String[] x = a.split(","), y = b.split(",");
        try {
            double lat = Double.parseDouble(x[1]), lon = Double.parseDouble(x[0]);
            return Math.hypot((lon - Double.parseDouble(y[0])) * Math.cos(Math.toRadians(lat)), lat - Double.parseDouble(y[1]));
        } catch (RuntimeException e) {
            return Double.MAX_VALUE;
        }
    }

    /** Object store, path-style (/BUCKET/KEY), as the OSS client addresses a server given by its IP. */
    private Object[] oss(Req r, String key) {
        if (r.method.equals("PUT")) {
            objects.put(key, r.body);
            return new Object[]{200, "application/xml", new byte[0]};
        }
        return new Object[]{200, "application/octet-stream", objects.get(key)};
    }

    /** Banners, discover scenes, boxes and help articles from the data file. */
    private Object[] content(Req r, String path) {
        switch (path) {
            case "banner/list": {
                List<Object> found = where(list(data.get("banners")), "location_name", r.s("location_name"));
                return ok(obj("list", obj(r.s("location_name"), found)));
            }
            case "banner/show":
                return one(list(data.get("banners")), r.s("id"), "detail");
            case "banner/selectDetailById":
                return one(list(data.get("banner_programs")), r.s("id"), "data");
            case "banner/bannerProcedureShow": {
                List<Object> all = list(data.get("banner_programs"));
                int size = (int) Math.max(1, num(r.s("page_size"))), from = (int) Math.max(0, (num(r.s("page")) - 1) * size);
                return ok(obj("information", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
            }
            case "discoverScene/sceneDisplay": {
                List<Object> found = new ArrayList<>();
                for (Object o : list(data.get("scenes"))) {
                    Map<String, Object> s = new LinkedHashMap<>(cast(o));
                    s.remove("programs");
                    if (str(s.get("title")).contains(r.s("title"))) found.add(s);
                }
                return ok(obj("detail", found));
            }
            case "discoverScene/procedurelist": {
                Object scene = find(list(data.get("scenes")), r.s("id"));
                return scene == null ? err(404, "场景不存在") : ok(obj("detail", list(cast(scene).get("programs"))));
            }
            case "treasurehouse/box": {
                boolean byPeople = r.p.containsKey("people");
                return ok(obj("detail", where(list(data.get("boxes")), byPeople ? "people" : "time", r.s(byPeople ? "people" : "time"))));
            }
            case "treasurehouse/recommend":
                return ok(obj("detail", where(list(data.get("boxes")), "recommend", "true")));
            case "treasurehouse/use": {
                Object box = find(list(data.get("boxes")), r.s("id"));
                if (box == null) return err(404, "不存在");
                cast(box).put("actual_users", num(str(cast(box).get("actual_users"))) + 1);
                return ok(obj());
            }
            case "apphelpcenter/commonProblem": {
                List<Object> cats = new ArrayList<>();
                for (Object o : list(data.get("help"))) cats.add(obj("id", cast(o).get("id"), "title", cast(o).get("title")));
                return ok(obj("detail", cats));
            }
            case "apphelpcenter/helpCategory": {
                Object cat = find(list(data.get("help")), r.s("help_category_id"));
                return ok(obj("detail", cat == null ? List.of() : list(cast(cat).get("articles"))));
            }
            case "apphelpcenter/ById":
                for (Object c : list(data.get("help"))) {
                    Object a = find(list(cast(c).get("articles")), r.s("id"));
                    if (a != null) {
                        Map<String, Object> d = new LinkedHashMap<>(cast(a));
                        d.put("help_category_id", cast(c).get("id"));
                        d.put("help_category_name", cast(c).get("title"));
                        d.putIfAbsent("phone", "");
                        // the key with its trailing space is the one the app reads
                        return ok(obj("details ", d));
                    }
                }
                return err(404, "不存在");
            case "apphelpcenter/select": {
                List<Object> found = new ArrayList<>();
                for (Object c : list(data.get("help"))) {
                    for (Object a : list(cast(c).get("articles"))) if (str(cast(a).get("title")).contains(r.s("title"))) found.add(a);
                }
                return ok(obj("detail", found));
            }
            case "appuserhelpfaqs/like2":
                for (Object c : list(data.get("help"))) {
                    Object a = find(list(cast(c).get("articles")), r.s("id"));
                    if (a != null) {
                        cast(a).put("useful_number", num(r.s("useful_number")));
                        cast(a).put("useless_number", num(r.s("useless_number")));
                        return ok(obj());
                    }
                }
                return err(404, "不存在");
        }
        return NOT_FOUND;
    }

    private Object[] one(List<Object> items, String id, String key) {
        Object o = find(items, id);
        return o == null ? err(404, "不存在") : ok(obj(key, o));
    }

    private static Object find(List<Object> items, String id) {
        for (Object o : items) if (str(cast(o).get("id")).equals(id)) return o;
        return null;
    }

    private static List<Object> where(List<Object> items, String key, String value) {
        List<Object> found = new ArrayList<>();
        for (Object o : items) if (str(cast(o).get(key)).equals(value)) found.add(o);
        return found;
    }

    // ---------------------------------------------------------------- chat relay (the OpenIM stand-in's server)

    private static String conversationId(long a, long b) {
        return "si_" + Math.min(a, b) + "_" + Math.max(a, b);
    }

    private long peerOf(String conversationId, long me) {
        String[] p = conversationId.split("_");
        return num(p[1]) == me ? num(p[2]) : num(p[1]);
    }

    private long[] conv(long owner, String id) {
        return convs.computeIfAbsent(owner + "|" + id, k -> new long[3]);
    }

    private Map<String, Object> userInfo(long owner, long id) {
        Map<String, Object> u = users.getOrDefault(id, Map.of());
        return obj("userID", String.valueOf(id), "nickname", u.getOrDefault("username", ""), "faceURL", u.getOrDefault("avatar", ""),
                "remark", remarks.getOrDefault(owner + "|" + id, ""));
    }

    private Map<String, Object> conversationInfo(long owner, String id) {
        long peer = peerOf(id, owner);
        long[] c = conv(owner, id);
        Map<String, Object> latest = null;
        int unread = 0;
        for (Map<String, Object> m : messages) {
            if (!id.equals(m.get("conversationID")) || (Long) m.get("seq") <= c[2]) continue;
            latest = m;
            if (m.get("sendID").equals(String.valueOf(peer)) && (Long) m.get("seq") > c[1]) unread++;
        }
        Map<String, Object> info = userInfo(owner, peer);
        String remark = str(info.get("remark"));
        return obj("conversationID", id, "conversationType", 1, "userID", String.valueOf(peer),
                "showName", remark.isEmpty() ? info.get("nickname") : remark, "faceURL", info.get("faceURL"), "unreadCount", unread,
                "latestMsg", latest == null ? "" : write(latest), "latestMsgSendTime", latest == null ? 0 : latest.get("sendTime"));
    }

    private Object[] relay(Req r, String op) {
        Long me = imTokens.get(r.s("token"));
        if (me == null) return err(1501, "token invalid");
        switch (op) {
            case "login":
                return ok(userInfo(me, me));
            case "send": {
                long to = num(r.s("recvID"));
                if (!users.containsKey(to)) return err(1004, "record not found");
                if (blacklists.getOrDefault(to, List.of()).contains(me)) return err(1302, "the receiver refuses your messages");
                Map<String, Object> m = new LinkedHashMap<>(map(r.p.get("message")));
                Map<String, Object> sender = users.get(me);
                m.putAll(obj("serverMsgID", hex(8), "seq", ++seq, "sendID", String.valueOf(me), "recvID", String.valueOf(to),
                        "sessionType", 1, "sendTime", System.currentTimeMillis(), "status", 2, "conversationID", conversationId(me, to),
                        "senderNickname", sender.get("username"), "senderFaceUrl", sender.get("avatar")));
                messages.add(m);
                conv(me, conversationId(me, to))[0] = 1;
                conv(to, conversationId(me, to))[0] = 1;
                push(to, write(m));
                return ok(m);
            }
            case "conversations": {
                List<Object> all = new ArrayList<>();
                for (Map.Entry<String, long[]> e : convs.entrySet()) {
                    if (e.getKey().startsWith(me + "|") && e.getValue()[0] == 1) all.add(conversationInfo(me, e.getKey().substring(e.getKey().indexOf('|') + 1)));
                }
                all.sort((a, b) -> Long.compare(num(str(cast(b).get("latestMsgSendTime"))), num(str(cast(a).get("latestMsgSendTime")))));
                return ok(all);
            }
            case "conversation": {
                String id = conversationId(me, num(r.s("sourceID")));
                conv(me, id)[0] = 1;
                return ok(conversationInfo(me, id));
            }
            case "delete":
            case "read": {
                long[] c = conv(me, r.s("conversationID"));
                c[1] = seq;
                if (op.equals("delete")) {
                    c[0] = 0;
                    c[2] = seq;
                }
                return ok("");
            }
            case "history": {
                long[] c = conv(me, r.s("conversationID"));
                List<Object> all = new ArrayList<>();
                boolean after = r.s("startClientMsgID").isEmpty();
                for (Map<String, Object> m : messages) {
                    if (!r.s("conversationID").equals(m.get("conversationID")) || (Long) m.get("seq") <= c[2]) continue;
                    if (after) all.add(m);
                    else after = r.s("startClientMsgID").equals(m.get("clientMsgID"));
                }
                int count = (int) Math.max(1, num(r.s("count")));
                return ok(obj("messageList", all.subList(r.s("startClientMsgID").isEmpty() ? Math.max(0, all.size() - count) : 0,
                        r.s("startClientMsgID").isEmpty() ? all.size() : Math.min(count, all.size())), "isEnd", true));
            }
            case "users": {
                List<Object> found = new ArrayList<>();
                for (Object id : list(r.p.get("userIDs"))) if (users.containsKey(num(str(id)))) found.add(userInfo(me, num(str(id))));
                return ok(found);
            }
            case "remark":
                remarks.put(me + "|" + num(r.s("userID")), r.s("remark"));
                return ok("");
            case "blacklist/add":
                if (!users.containsKey(num(r.s("userID")))) return err(1004, "record not found");
                if (!blacklists.computeIfAbsent(me, k -> new ArrayList<>()).contains(num(r.s("userID")))) blacklists.get(me).add(num(r.s("userID")));
                return ok("");
            case "blacklist/remove":
                blacklists.getOrDefault(me, new ArrayList<>()).remove((Long) num(r.s("userID")));
                return ok("");
            case "blacklist": {
                List<Object> found = new ArrayList<>();
                for (long id : blacklists.getOrDefault(me, List.of())) found.add(userInfo(me, id));
                return ok(found);
            }
        }
        return NOT_FOUND;
    }

    private void push(long to, String text) {
        for (Ws w : new ArrayList<>(chatSockets.getOrDefault(to, List.of()))) w.send(text);
    }

    // ---------------------------------------------------------------- WebSocket

    /** One WebSocket connection: text frames out, a reader loop in. */
    private static final class Ws {
        final Socket socket;
        final OutputStream out;

        Ws(Socket socket, OutputStream out) {
            this.socket = socket;
            this.out = out;
        }

        synchronized void frame(int opcode, byte[] b) {
            try {
                out.write(0x80 | opcode);
                if (b.length < 126) out.write(b.length);
                else if (b.length < 65536) out.write(new byte[]{126, (byte) (b.length >> 8), (byte) b.length});
                else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write((int) ((long) b.length >> (8 * i)));
                }
                out.write(b);
                out.flush();
            } catch (IOException ignored) {
            }
        }

        void send(String text) {
            frame(1, text.getBytes(StandardCharsets.UTF_8));
        }

        void close(int code) {
            frame(8, new byte[]{(byte) (code >> 8), (byte) code});
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void webSocket(Socket c, InputStream in, OutputStream out, Req r) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (r.headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        Ws ws = new Ws(c, out);
        Runnable onClose;
        java.util.function.Consumer<String> onText;
        synchronized (this) {
            if (r.path.endsWith("/msg_gateway")) {
                Long me = imTokens.get(r.s("token"));
                if (me == null) {
                    ws.close(4001);
                    return;
                }
                chatSockets.computeIfAbsent(me, k -> new ArrayList<>()).add(ws);
                onText = t -> { };
                onClose = () -> {
                    synchronized (this) {
                        chatSockets.get(me).remove(ws);
                    }
                };
            } else {
                Map<String, Object> u = user(r);
                Room room = rooms.get(num(r.s("finger_guess_id")));
                if (u == null || room == null) {
                    ws.send(write(u == null ? obj("code", UN_LOGIN, "msg", "未登录", "data", null) : obj("code", 404, "msg", "房间不存在", "data", null)));
                    ws.close(1008);
                    return;
                }
                long uid = (Long) u.get("user_id");
                room.join(u, ws);
                onText = t -> room.event(uid, cast(parse(t)));
                onClose = () -> room.leave(uid, ws);
            }
        }
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) break;
                long len = b1 & 0x7f;
                if (len == 126) len = ((in.read() & 0xff) << 8) | (in.read() & 0xff);
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | (in.read() & 0xff);
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] p = in.readNBytes((int) len);
                for (int i = 0; mask != null && i < p.length; i++) p[i] ^= mask[i % 4];
                int op = b0 & 0x0f;
                if (op == 8) {
                    ws.close(1000);
                    break;
                } else if (op == 9) ws.frame(10, p);
                else if (op == 1) onText.accept(new String(p, StandardCharsets.UTF_8));
            }
        } finally {
            onClose.run();
            c.close();
        }
    }

    // ---------------------------------------------------------------- finger-guess room

    /**
     * Rock-paper-scissors for the members of one room (gestures 1 rock, 2 scissors, 3 paper). The owner
     * opens a round; each member's gesture is kept secret until everybody has played or the 5 s count-down
     * ends (members without a gesture then lose). Each member then gets its own result (0 draw, 1 win,
     * 2 loss) and the list of results, where game_result 1 marks a member who lost.
     */
    private final class Room {
        final long id, owner;
        final Map<Long, Map<String, Object>> members = new LinkedHashMap<>();
        final Map<Long, Ws> sockets = new HashMap<>();
        final Map<Long, Integer> gestures = new HashMap<>();
        boolean open;
        int round;

        Room(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }

        void send(long to, Map<String, Object> body) {
            Ws w = sockets.get(to);
            if (w != null) w.send(write(obj("code", 200, "msg", "success", "data", body)));
        }

        void others(long from, Map<String, Object> body) {
            for (long m : new ArrayList<>(sockets.keySet())) if (m != from) send(m, body);
        }

        void join(Map<String, Object> u, Ws ws) {
            long uid = (Long) u.get("user_id");
            Map<String, Object> m = obj("member_type", uid == owner ? 1 : 2, "user_id", uid, "username", u.get("username"),
                    "phone", u.get("phone"), "avatar", u.get("avatar"), "member_status", 1, "member_game_status", 0, "fd", ws.hashCode());
            members.put(uid, m);
            Ws old = sockets.put(uid, ws);
            if (old != null) old.close(1000);
            List<Object> rest = new ArrayList<>();
            for (Map<String, Object> o : members.values()) if (o != m) rest.add(o);
            send(uid, obj("event", "finger-guess-current-besides-oneself-members", "room_members", rest, "self_member", m));
            others(uid, obj("event", "finger-guess-new-member", "member", m));
        }

        void leave(long uid, Ws ws) {
            synchronized (AppServer.this) {
                if (sockets.get(uid) != ws) return;
                sockets.remove(uid);
                Map<String, Object> m = members.remove(uid);
                gestures.remove(uid);
                others(uid, obj("event", "finger-guess-member-reduce", "member", m));
                if (open && gestures.keySet().containsAll(members.keySet())) finish();
            }
        }

        void event(long uid, Map<String, Object> e) {
            synchronized (AppServer.this) {
                switch (str(e.get("event"))) {
                    case "finger-guess-member-game-status":
                        members.get(uid).put("member_game_status", num(str(e.get("member_game_status"))));
                        for (long m : sockets.keySet()) {
                            send(m, obj("event", "finger-guess-member-game-status", "user_id", uid, "member_game_status", members.get(uid).get("member_game_status")));
                        }
                        break;
                    case "finger-guess-open-game":
                        if (uid != owner || open) break;
                        open = true;
                        gestures.clear();
                        others(uid, obj("event", "finger-guess-open-game", "exec_gesture_type", e.get("exec_gesture_type")));
                        int thisRound = ++round;
                        for (int t = 5; t >= 0; t--) {
                            int left = t;
                            timer.schedule(() -> {
                                synchronized (AppServer.this) {
                                    if (!open || round != thisRound) return;
                                    if (left == 0) finish();
                                    else for (long m : sockets.keySet()) send(m, obj("event", "finger-guess-count-down", "stop_time", left));
                                }
                            }, 5 - t, TimeUnit.SECONDS);
                        }
                        break;
                    case "finger-guess-gesture": {
                        int g = (int) num(str(e.get("gesture")));
                        if (!open || g < 1 || g > 3) break;
                        gestures.put(uid, g);
                        if (gestures.keySet().containsAll(members.keySet())) finish();
                        break;
                    }
                    case "finger-guess-del-member": {
                        long out = num(str(e.get("out_user_id")));
                        if (uid != owner || out == owner || !members.containsKey(out)) break;
                        send(out, obj("event", "finger-guess-be-kicked"));
                        Ws w = sockets.remove(out);
                        others(out, obj("event", "finger-guess-member-reduce", "member", members.remove(out)));
                        gestures.remove(out);
                        if (w != null) w.close(1000);
                        break;
                    }
                }
            }
        }

        void finish() {
            open = false;
            boolean[] shown = new boolean[4];
            for (int g : gestures.values()) shown[g] = true;
            int kinds = (shown[1] ? 1 : 0) + (shown[2] ? 1 : 0) + (shown[3] ? 1 : 0);
            // with two kinds shown, the winning gesture is the one that beats the other (1>2>3>1)
            int winner = kinds != 2 ? 0 : shown[1] && shown[2] ? 1 : shown[2] && shown[3] ? 2 : 3;
            long now = System.currentTimeMillis();
            Map<Long, Integer> result = new LinkedHashMap<>();
            List<Object> results = new ArrayList<>();
            for (long m : members.keySet()) {
                Integer g = gestures.get(m);
                int res = g == null ? 2 : winner == 0 ? 0 : g == winner ? 1 : 2;
                result.put(m, res);
                results.add(obj("add_time", now, "game_result", res == 2 ? 1 : 0, "type", 2, "user_id", m));
                members.get(m).put("member_game_status", 0);
            }
            for (Map.Entry<Long, Integer> g : gestures.entrySet()) others(g.getKey(), obj("event", "finger-guess-gesture", "user_id", g.getKey(), "gesture", g.getValue()));
            for (long m : sockets.keySet()) {
                send(m, obj("event", "finger-guess-end-game", "self_game_result", result.getOrDefault(m, 0), "game_results", results));
            }
        }
    }

    // ---------------------------------------------------------------- JSON

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    static Map<String, Object> map(Object o) {
        return o instanceof Map ? cast(o) : new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o instanceof List ? (List<Object>) o : new ArrayList<>();
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static long num(String s) {
        try {
            return s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    static String write(Object o) {
        if (o == null) return "null";
        if (o instanceof Number || o instanceof Boolean) return String.valueOf(o);
        StringBuilder b = new StringBuilder();
        if (o instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (b.length() > 1) b.append(',');
                b.append(write(String.valueOf(e.getKey()))).append(':').append(write(e.getValue()));
            }
            return b.append('}').toString();
        }
        if (o instanceof Collection) {
            b.append('[');
            for (Object e : (Collection<?>) o) b.append(b.length() > 1 ? "," : "").append(write(e));
            return b.append(']').toString();
        }
        b.append('"');
        for (char ch : o.toString().toCharArray()) {
            if (ch == '"' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 0x20) b.append(String.format("\\u%04x", (int) ch));
            else b.append(ch);
        }
        return b.append('"').toString();
    }

    /** Parses JSON text into maps, lists, strings, longs, doubles, booleans and nulls. */
    static Object parse(String s) {
        int[] i = {0};
        return value(s, i);
    }

    private static void ws(String s, int[] i) {
        while (i[0] < s.length() && Character.isWhitespace(s.charAt(i[0]))) i[0]++;
    }

    private static Object value(String s, int[] i) {
        ws(s, i);
        if (i[0] >= s.length()) return null;
        char c = s.charAt(i[0]);
        if (c == '{') {
            Map<String, Object> m = new LinkedHashMap<>();
            i[0]++;
            ws(s, i);
            if (s.charAt(i[0]) == '}') {
                i[0]++;
                return m;
            }
            while (true) {
                String k = (String) value(s, i);
                ws(s, i);
                i[0]++; // ':'
                m.put(k, value(s, i));
                ws(s, i);
                if (s.charAt(i[0]++) == '}') return m;
            }
        }
        if (c == '[') {
            List<Object> l = new ArrayList<>();
            i[0]++;
            ws(s, i);
            if (s.charAt(i[0]) == ']') {
                i[0]++;
                return l;
            }
            while (true) {
                l.add(value(s, i));
                ws(s, i);
                if (s.charAt(i[0]++) == ']') return l;
            }
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            for (i[0]++; s.charAt(i[0]) != '"'; i[0]++) {
                char ch = s.charAt(i[0]);
                if (ch == '\\') {
                    ch = s.charAt(++i[0]);
                    if (ch == 'u') {
                        ch = (char) Integer.parseInt(s.substring(i[0] + 1, i[0] + 5), 16);
                        i[0] += 4;
                    } else ch = ch == 'n' ? '\n' : ch == 't' ? '\t' : ch == 'r' ? '\r' : ch == 'b' ? '\b' : ch == 'f' ? '\f' : ch;
                }
                b.append(ch);
            }
            i[0]++;
            return b.toString();
        }
        int start = i[0];
        while (i[0] < s.length() && ",}] \t\r\n".indexOf(s.charAt(i[0])) < 0) i[0]++;
        String t = s.substring(start, i[0]);
        switch (t) {
            case "true":
                return true;
            case "false":
                return false;
            case "null":
                return null;
        }
        return t.matches("-?\\d+") ? (Object) Long.parseLong(t) : (Object) Double.parseDouble(t);
    }
}
