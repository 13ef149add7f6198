package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stands in for the remote HTTP back ends that can't be had here: the SDK's cloud API (the signed
 * JSON POSTs under "/v2/" that RetrofitHolder's base URLs and proxy map keys 100-103 and 200-202
 * name) and the app's own back end (ApiClient's services under "/api/"). It listens on 127.0.0.1
 * at a port chosen at start and computes every answer from a small catalogue file
 * (stubs/server/catalogue.json: songs, singers, albums, MVs, live programs, playlists, toplists,
 * lyrics, agreement texts, gift codes, VIP tabs, the home page's tabs and sections) and from
 * what calls create: users signed in by QR code, favourites (with the favourite playlist's
 * version), device play queues, play history, device free-login quotas, redeemed gift codes,
 * VIP orders and play records, and from the purchases a test records (markPurchased). It also
 * stands in for the upload hosts (keys 201 and 202: auth, multipart initiate, parts and complete,
 * which join the parts into the stored file) and keeps the opuses published from uploaded files.
 * Paths it does not know answer HTTP 404. SDK requests must carry the signature SignUtil computes
 * (MD5 of the body and the partner key of their pid). The licence call (sdk/auth) always refuses;
 * VIP orders stay unpaid until a test calls markOrderPaid; a QR login is signed in only when a test
 * calls confirmQrLogin.
 */
public class StandInServer {

    /** The catalogue, relative to the project root (the working directory of Maven's runs). */
    public static final String CATALOGUE = "stubs/server/catalogue.json";

    /** Error codes of the SDK cloud stand-in. */
    public static final int SIGN_ERROR = 100001;
    public static final int PID_INVALID = 100002;
    public static final int NOT_LOGGED_IN = 200001;
    public static final int USER_TOKEN_INVALID = 200003;
    public static final int NOT_FOUND = 300001;
    public static final int CODE_INVALID = 300002;
    public static final int QR_WAITING = 400001;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject catalogue;
    private final Map<String, Function<Call, JsonElement>> sdk = new HashMap<>();
    private final Map<String, Function<Call, JsonElement>> backend = new HashMap<>();

    /** Every path asked for, in order, e.g. "/v2/sdk/auth". */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** Signed-in users by user id; each holds userid, token, nickname, expire_time, vip_end_time. */
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** The songs each user has added to their favourites, in the order added. */
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    /** The version of each user's favourite playlist: one more for every song added or removed. */
    private final Map<String, Integer> favouriteVersions = new ConcurrentHashMap<>();
    /** The catalogue playlists each user collected, by user id, in the order collected. */
    private final Map<String, Set<String>> collectedPlaylists = new ConcurrentHashMap<>();
    /** What each user bought, by user id and kind ("songs", "albums", "mvs", "lives"): the ids. */
    private final Map<String, Map<String, Set<String>>> purchases = new ConcurrentHashMap<>();
    /** QR tickets; the value is the user id once a test has confirmed the login, else "". */
    private final Map<String, String> qrTickets = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Free-login times left and expiry, by device id and free type. */
    private final Map<String, JsonObject> freeLogins = new ConcurrentHashMap<>();
    /** Karaoke trial plays used so far, by user id (or device id without a user). */
    private final Map<String, Integer> trialPlays = new ConcurrentHashMap<>();
    /** The ids of the devices activated so far. */
    public final Set<String> activatedDevices = ConcurrentHashMap.newKeySet();
    private final Set<String> usedGiveCodes = ConcurrentHashMap.newKeySet();
    /** VIP orders by order number; each holds the item (or join) id, who ordered and paid. */
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    /** Device play queues by owner (the user id, or the device id without a user): songs and cur_song. */
    private final Map<String, JsonObject> queues = new ConcurrentHashMap<>();
    /** Play history by user id: the song entries, latest operation last. */
    private final Map<String, JsonArray> histories = new ConcurrentHashMap<>();
    /** Feedback the app sent: its type and content. */
    public final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    /** Play records the app uploaded, by the played item's id. */
    private final Map<String, JsonObject> playRecords = new ConcurrentHashMap<>();
    /** The upload hosts' routes, by their whole path (e.g. "/v3/multipart/upload"). */
    private final Map<String, Function<Call, JsonElement>> upload = new HashMap<>();
    /** Upload authorizations the tracker gave, each for the file name it was asked for. */
    private final Map<String, String> uploadAuths = new ConcurrentHashMap<>();
    /** Open multipart uploads by upload id: the file name and the parts received, by number. */
    private final Map<String, JsonObject> openUploads = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, byte[]>> uploadParts = new ConcurrentHashMap<>();
    /** Uploaded files by file name: the joined parts. */
    private final Map<String, byte[]> uploadedFiles = new ConcurrentHashMap<>();
    /** Published opuses by opus id: the user, the accompaniment, the file hash and the scores. */
    private final Map<Long, JsonObject> opuses = new ConcurrentHashMap<>();
    /** The cast long-connection service and its phone (proxy map key 104). */
    public final StandInPhone phone = new StandInPhone();
    /** The nickname each device last said is signed in on it (device/user/upload), by device id. */
    public final Map<String, String> deviceUsers = new ConcurrentHashMap<>();

    private StandInServer(JsonObject catalogue) throws IOException {
        this.catalogue = catalogue;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        routes();
    }

    /** Starts a server on a free port of 127.0.0.1 with the catalogue file. */
    public static StandInServer start() throws IOException {
        Path file = Paths.get(System.getProperty("server.catalogue", CATALOGUE));
        JsonObject catalogue = JsonParser.parseString(new String(Files.readAllBytes(file),
                StandardCharsets.UTF_8)).getAsJsonObject();
        StandInServer server = new StandInServer(catalogue);
        server.http.start();
        server.phone.start();
        return server;
    }

    public void stop() {
        http.stop(0);
        try {
            phone.stop();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The SDK cloud's base URL, e.g. "http://127.0.0.1:41234/v2/". */
    public String sdkUrl() {
        return "http://127.0.0.1:" + getPort() + "/v2/";
    }

    /** The app back end's base URL (ApiClient's "app.backend.url"). */
    public String backendUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * The SDK's base URL proxy map (SettingsPreferences.setHttpBaseUrlProxyMap) that sends every
     * SDK host to this server: 100 main, 101 delay monitor, 102 listen monitor, 103 cloud host,
     * 200 QR login page, 201 and 202 upload hosts, 104 the cast long connection (the phone).
     */
    public HashMap<Integer, String> proxyMap() {
        HashMap<Integer, String> map = new HashMap<>();
        for (int key : new int[]{100, 101, 102, 103, 201, 202}) {
            map.put(key, sdkUrl());
        }
        map.put(200, "http://127.0.0.1:" + getPort());
        map.put(104, phone.url());
        return map;
    }

    /** The one partner of the catalogue: its pid and its signing key. */
    public String partnerPid() {
        return catalogue.getAsJsonArray("partners").get(0).getAsJsonObject().get("pid").getAsString();
    }

    public String partnerKey() {
        return catalogue.getAsJsonArray("partners").get(0).getAsJsonObject().get("pkey").getAsString();
    }

    // ---- what only a test may do ----

    /** Signs in a user for the QR ticket the app is polling, as a phone scanning the code would. */
    public JsonObject confirmQrLogin(String ticket, String nickname) {
        if (!qrTickets.containsKey(ticket)) {
            throw new IllegalArgumentException("no such ticket: " + ticket);
        }
        JsonObject user = signIn(nickname);
        qrTickets.put(ticket, user.get("userid").getAsString());
        return user;
    }

    /** The QR login tickets handed out so far, latest last (a phone reads one from the code). */
    public List<String> getQrTickets() {
        synchronized (qrTickets) {
            return new ArrayList<>(qrTickets.keySet());
        }
    }

    /** A user signed in with a new token, as a confirmed QR login gives. */
    public JsonObject signIn(String nickname) {
        return signIn(String.valueOf(1000 + users.size() + 1), nickname);
    }

    /** The user of this id, signed in with a new token if the server does not hold it yet. */
    public JsonObject signIn(String userId, String nickname) {
        if (users.containsKey(userId)) {
            return users.get(userId);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userid", userId);
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("nickname", nickname);
        user.addProperty("expire_time", System.currentTimeMillis() / 1000 + 30L * 86400);
        user.addProperty("vip_end_time", "");
        users.put(userId, user);
        return user;
    }

    /** The song ids of the user's play history in the cloud, oldest first. */
    public List<String> playHistory(String userId) {
        List<String> ids = new ArrayList<>();
        JsonArray history = histories.getOrDefault(userId, new JsonArray());
        synchronized (history) {
            for (JsonElement e : history) {
                ids.add(str(e.getAsJsonObject(), "song_id"));
            }
        }
        return ids;
    }

    /**
     * Records that a user bought a song, an album, an MV or a live program (kind "songs",
     * "albums", "mvs" or "lives", with the catalogue id), as a paid purchase order would.
     */
    public void markPurchased(String userId, String kind, String id) {
        String[] idNames = {"songs", "song_id", "albums", "album_id", "mvs", "mv_id", "lives", "program_id"};
        for (int i = 0; i < idNames.length; i += 2) {
            if (idNames[i].equals(kind)) {
                find(kind, idNames[i + 1], id);
                purchasesOf(userId, kind).add(id);
                return;
            }
        }
        throw new IllegalArgumentException("no such kind: " + kind);
    }

    /**
     * Marks a VIP order paid, as the payment would; the order endpoint itself never does. The
     * signed-in user who ordered (by nickname) gets the item's days of VIP from now, as a gift code
     * gives them.
     */
    public void markOrderPaid(String order) {
        JsonObject o = orders.get(order);
        if (o == null) {
            throw new IllegalArgumentException("no such order: " + order);
        }
        o.addProperty("paid", true);
        JsonObject item = vipItem(str(o, "id"));
        for (JsonObject user : users.values()) {
            if (item != null && item.has("days") && str(user, "nickname").equals(str(o, "nickname"))) {
                user.addProperty("vip_end_time", date(System.currentTimeMillis() + item.get("days").getAsLong() * 86400000L));
            }
        }
    }

    /** The item of the VIP tabs with this id, or null. */
    private JsonObject vipItem(String id) {
        for (JsonElement tab : catalogue.getAsJsonArray("vip_tabs")) {
            for (JsonElement item : tab.getAsJsonObject().getAsJsonArray("itemModelList")) {
                if (str(item.getAsJsonObject(), "id").equals(id)) {
                    return item.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The orders made so far, by order number. */
    public Map<String, JsonObject> getOrders() {
        return orders;
    }

    /** A signed-in user as the server holds it (VIP end time included), or null. */
    public JsonObject getUser(String userId) {
        return users.get(userId);
    }

    /** The joined bytes of an uploaded file, by its file name, or null. */
    public byte[] getUploadedFile(String fileName) {
        return uploadedFiles.get(fileName);
    }

    /** A published opus as the server holds it, or null. */
    public JsonObject getOpus(long opusId) {
        return opuses.get(opusId);
    }

    /** The song ids among a user's favourites, in the order added. */
    public Set<String> getFavourites(String userId) {
        return favourites.getOrDefault(userId, Collections.emptySet());
    }

    // ---- HTTP ----

    /** One call: its JSON (or form/query) parameters and the signed-in user, if any. */
    private static final class Call {
        final JsonObject params;
        final JsonObject user;
        /** For the upload hosts: the request's body and its Authorization header. */
        byte[] body;
        String authorization;

        Call(JsonObject params, JsonObject user) {
            this.params = params;
            this.user = user;
        }

        String str(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        int num(String name, int def) {
            String s = str(name);
            try {
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject needUser() {
            if (user == null) {
                throw new Failure(NOT_LOGGED_IN, "please log in first");
            }
            return user;
        }
    }

    /** An error answer: its code and message. */
    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        calls.add(path);
        byte[] body = readAll(exchange.getRequestBody());
        String text = new String(body, StandardCharsets.UTF_8);
        JsonObject answer;
        Function<Call, JsonElement> route;
        if ((route = upload.get(path)) != null) {
            JsonObject params = parseParams(exchange.getRequestURI().getRawQuery(), "", null);
            answer = answerUpload(route, params, body, exchange.getRequestHeaders().getFirst("Authorization"));
        } else if (path.startsWith("/v2/") && (route = sdk.get(path.substring(4))) != null) {
            answer = answerSdk(route, text, exchange.getRequestHeaders().getFirst("signature"));
        } else if (path.startsWith("/api/") && (route = backend.get(path.substring(1))) != null) {
            JsonObject params = parseParams(exchange.getRequestURI().getRawQuery(), text,
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            answer = answerBackend(route, params);
        } else if (path.startsWith("/media/")) {
            String accId = path.substring(7).replace(".wav", "").replace("_hq", "");
            byte[] media;
            try {
                media = accMedia(find("songs", "acc_id", accId));
            } catch (Failure e) {
                send(exchange, 404, "{\"error\":\"no such media: " + path + "\"}");
                return;
            }
            exchange.sendResponseHeaders(200, media.length);
            exchange.getResponseBody().write(media);
            exchange.close();
            return;
        } else if (path.startsWith("/opus/")) {
            // an opus's file: the uploaded recording, or for a catalogue opus a silent WAV as long as it
            byte[] file;
            try {
                JsonObject opus = opus(path.substring(6));
                file = opus.has("opus_hash") ? uploadedFile(str(opus, "opus_hash"))
                        : accMedia(find("songs", "acc_id", str(opus, "accompany_id")));
            } catch (Failure e) {
                send(exchange, 404, "{\"error\":\"no such opus: " + path + "\"}");
                return;
            }
            exchange.sendResponseHeaders(200, file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file);
            }
            return;
        } else if (path.startsWith("/audio/")) {
            // music player: a song's file, a silent WAV as long as the song
            byte[] audio;
            try {
                audio = accMedia(find("songs", "song_id", path.substring(7).replace(".mp3", "")));
            } catch (Failure e) {
                send(exchange, 404, "{\"error\":\"no such media: " + path + "\"}");
                return;
            }
            exchange.sendResponseHeaders(200, audio.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(audio);
            }
            return;
        } else if (path.startsWith("/scene/")) {
            // a scene's sound or MV file: silent, as long as the catalogue says
            byte[] media;
            try {
                media = accMedia(find("scene_files", "file_name", path.substring(7)));
            } catch (Failure e) {
                send(exchange, 404, "{\"error\":\"no such scene file: " + path + "\"}");
                return;
            }
            exchange.sendResponseHeaders(200, media.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(media);
            }
            return;
        } else if (path.startsWith("/img/")) {
            // a picture the catalogue names: a PNG of one colour computed from its name
            byte[] png = picture(path.substring(5));
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
            return;
        } else {
            send(exchange, 404, "{\"error\":\"no such path: " + path + "\"}");
            return;
        }
        send(exchange, 200, GSON.toJson(answer));
    }

    /** Checks the pid and the signature, finds the user, and wraps the result or the failure. */
    private JsonObject answerSdk(Function<Call, JsonElement> route, String text, String signature) {
        JsonObject answer = new JsonObject();
        try {
            JsonObject params = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String pkey = null;
            for (JsonElement p : catalogue.getAsJsonArray("partners")) {
                if (p.getAsJsonObject().get("pid").getAsString().equals(str(params, "pid"))) {
                    pkey = p.getAsJsonObject().get("pkey").getAsString();
                }
            }
            if (pkey == null) {
                throw new Failure(PID_INVALID, "pid invalid");
            }
            if (!md5(text + pkey).equalsIgnoreCase(String.valueOf(signature))) {
                throw new Failure(SIGN_ERROR, "signature error");
            }
            JsonObject user = null;
            String userId = str(params, "userid");
            if (!userId.isEmpty() && !"anonymous".equals(userId)) {
                user = users.get(userId);
                if (user == null || !user.get("token").getAsString().equals(str(params, "token"))) {
                    throw new Failure(USER_TOKEN_INVALID, "token invalid");
                }
            }
            answer.add("data", route.apply(new Call(params, user)));
            answer.addProperty("error_code", 0);
            answer.addProperty("error_msg", "");
        } catch (Failure f) {
            answer.addProperty("error_code", f.code);
            answer.addProperty("error_msg", f.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        return answer;
    }

    /**
     * The upload hosts answer status 1 with the data, or status 0 with an error. Their requests
     * carry the MD5 of the query's other parameters, sorted by name and joined as name=value
     * (the upload app key is empty in this build), and a signed-in user's token.
     */
    private JsonObject answerUpload(Function<Call, JsonElement> route, JsonObject params, byte[] body,
                                    String authorization) {
        JsonObject answer = new JsonObject();
        try {
            StringBuilder signed = new StringBuilder();
            for (String name : new TreeSet<>(params.keySet())) {
                if (!name.equals("signature")) {
                    signed.append(name).append('=').append(str(params, name));
                }
            }
            if (!md5(signed.toString()).equalsIgnoreCase(str(params, "signature"))) {
                throw new Failure(SIGN_ERROR, "signature error");
            }
            JsonObject user = null;
            if (params.has("token")) {
                user = users.get(str(params, "userid"));
                if (user == null || !str(user, "token").equals(str(params, "token"))) {
                    throw new Failure(USER_TOKEN_INVALID, "token invalid");
                }
            }
            Call call = new Call(params, user);
            call.body = body;
            call.authorization = authorization;
            answer.add("data", route.apply(call));
            answer.addProperty("status", 1);
        } catch (Failure f) {
            answer.addProperty("status", 0);
            answer.addProperty("error_code", f.code);
            answer.addProperty("error_msg", f.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        return answer;
    }

    private JsonObject answerBackend(Function<Call, JsonElement> route, JsonObject params) {
        JsonObject answer = new JsonObject();
        try {
            answer.add("data", route.apply(new Call(params, null)));
            answer.addProperty("code", 0);
            answer.addProperty("msg", "ok");
        } catch (Failure f) {
            answer.addProperty("code", f.code);
            answer.addProperty("msg", f.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        }
        return answer;
    }

    private static JsonObject parseParams(String query, String body, String contentType)
            throws UnsupportedEncodingException {
        JsonObject params = new JsonObject();
        String form = contentType != null && contentType.contains("form") ? body : "";
        for (String part : ((query == null ? "" : query) + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.addProperty(URLDecoder.decode(part.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        if (form.isEmpty() && body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        }
        return params;
    }

    /** A 64x36 PNG filled with the colour that the name's hash gives. */
    static byte[] picture(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 36; y++) {
                image.setRGB(x, y, pictureColour(name));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The RGB colour of the picture of that name. */
    public static int pictureColour(String name) {
        return name.hashCode() & 0xFFFFFF;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    static String md5(String text) {
        return md5(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A yes/no of the app back end, which sends 1 and 0 (its Gson reads 1 as true). */
    private static JsonPrimitive flag(boolean value) {
        return new JsonPrimitive(value ? 1 : 0);
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    // ---- catalogue look-ups ----

    private JsonObject find(String kind, String idName, String id) {
        for (JsonElement e : catalogue.getAsJsonArray(kind)) {
            if (str(e.getAsJsonObject(), idName).equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Failure(NOT_FOUND, kind + " not found: " + id);
    }

    /** A song as the Song entity reads it, with its singer's and album's names filled in. */
    private JsonObject song(String songId) {
        JsonObject song = find("songs", "song_id", songId).deepCopy();
        JsonObject singer = find("singers", "singer_id", str(song, "singer_id"));
        JsonObject album = find("albums", "album_id", str(song, "album_id"));
        song.addProperty("singer_name", str(singer, "singer_name"));
        // the catalogue's pictures are this server's (/img/NAME): their addresses take its port
        song.addProperty("singer_img", str(singer, "singer_img").replace("http://127.0.0.1/", backendUrl()));
        song.addProperty("album_name", str(album, "album_name"));
        song.addProperty("album_img", str(album, "album_img").replace("http://127.0.0.1/", backendUrl()));
        song.addProperty("song_extra_id", songId);
        song.addProperty("has_accompany", str(song, "acc_id").isEmpty() ? 0 : 1);
        song.addProperty("playable_code", 0);
        song.remove("acc_id");
        return song;
    }

    /** An accompaniment as the Accompaniment entity reads it. */
    private JsonObject accompaniment(JsonObject song) {
        JsonObject acc = new JsonObject();
        acc.addProperty("acc_id", str(song, "acc_id"));
        acc.addProperty("song_id", str(song, "song_id"));
        acc.addProperty("song_name", str(song, "song_name"));
        acc.addProperty("singer_id", str(song, "singer_id"));
        acc.addProperty("singer_name", str(find("singers", "singer_id", str(song, "singer_id")), "singer_name"));
        acc.addProperty("album_img", str(find("albums", "album_id", str(song, "album_id")), "album_img"));
        acc.addProperty("has_mv", !str(song, "mv_id").isEmpty());
        acc.addProperty("has_origin", true);
        return acc;
    }

    /** The play URL of an accompaniment's media file on this server, as AccUrl reads it. */
    private JsonObject accUrl(Call call, boolean hq) {
        JsonObject s = find("songs", "acc_id", call.str("accompany_id"));
        JsonObject url = new JsonObject();
        url.addProperty("url", "http://127.0.0.1:" + getPort() + "/media/" + str(s, "acc_id") + (hq ? "_hq" : "") + ".wav");
        url.addProperty("file_size", accMedia(s).length);
        url.addProperty("bit_rate", 8000);
        url.addProperty("playable_code", 0);
        return url;
    }

    /**
     * The media file of an accompaniment: a silent WAV as long as the song (1000 samples a
     * second, 8 bits, one channel); the native player's stand-in decodes nothing.
     */
    private static byte[] accMedia(JsonObject song) {
        int samples = song.get("duration").getAsInt() * 1000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    /** An opus as the Opus entity reads it: one published here, else one of the catalogue's. */
    private JsonObject opus(String opusId) {
        JsonObject published = opusId.matches("\\d+") ? opuses.get(Long.parseLong(opusId)) : null;
        if (published == null) {
            return find("karaoke_opuses", "opus_id", opusId).deepCopy();
        }
        JsonObject opus = new JsonObject();
        opus.addProperty("opus_id", opusId);
        for (String key : new String[]{"opus_name", "accompany_id", "duration", "opus_hash"}) {
            opus.add(key, published.get(key));
        }
        return opus;
    }

    /** The uploaded file of this hash. */
    private byte[] uploadedFile(String hash) {
        for (byte[] file : uploadedFiles.values()) {
            if (md5(file).equalsIgnoreCase(hash)) {
                return file;
            }
        }
        throw new Failure(NOT_FOUND, "no uploaded file with hash " + hash);
    }

    /** An MV as the Mv entity reads it, with its song's singer. */
    private JsonObject mv(JsonObject mv) {
        JsonObject copy = mv.deepCopy();
        JsonObject s = find("songs", "song_id", str(mv, "song_id"));
        copy.add("singer_id", s.get("singer_id"));
        copy.addProperty("singer_name", str(find("singers", "singer_id", str(s, "singer_id")), "singer_name"));
        return copy;
    }

    /** The accompaniment groups under this catalogue key, as AccListGroupList and TopListGroupList read them. */
    private JsonObject accGroups(String key) {
        JsonArray groups = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray(key)) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            group.remove("song_ids");
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", groups.size());
        data.add("groups", groups);
        return data;
    }

    /** One page of the accompaniments of these songs (songs without one left out), as AccompanimentList reads it. */
    private JsonObject accompanimentPage(List<String> songIds, Call call) {
        List<JsonObject> accs = new ArrayList<>();
        for (String id : songIds) {
            JsonObject s = find("songs", "song_id", id);
            if (!str(s, "acc_id").isEmpty()) {
                accs.add(accompaniment(s));
            }
        }
        int page = Math.max(1, call.num("page", 1));
        int size = Math.max(1, call.num("size", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(accs.size(), page * size); i++) {
            list.add(accs.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pagesize", size);
        data.addProperty("total", accs.size());
        data.add("accompanies", list);
        return data;
    }

    private List<String> songIdsWhere(String field, String value) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("songs")) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                ids.add(str(e.getAsJsonObject(), "song_id"));
            }
        }
        return ids;
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** One page (page counts from 1) of the songs with these ids, as SongList reads it. */
    private JsonObject songPage(List<String> ids, Call call) {
        int page = Math.max(1, call.num("page", 1));
        int size = Math.max(1, call.num("size", call.num("pagesize", 20)));
        JsonArray songs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ids.size(), page * size); i++) {
            songs.add(song(ids.get(i)));
        }
        JsonObject list = new JsonObject();
        list.addProperty("page", page);
        list.addProperty("pagesize", size);
        list.addProperty("total", ids.size());
        list.add("songs", songs);
        return list;
    }

    /** A playlist as the Playlist entity reads it (without its song ids). */
    private JsonObject playlist(JsonObject p) {
        JsonObject copy = p.deepCopy();
        copy.remove("song_ids");
        copy.addProperty("song_count", p.getAsJsonArray("song_ids").size());
        return copy;
    }

    /** The play queue of the caller: the signed-in user's, else the device's. */
    private JsonObject queueOf(Call call) {
        String owner = call.user != null ? "user:" + str(call.user, "userid") : "device:" + call.str("device_id");
        return queues.computeIfAbsent(owner, k -> {
            JsonObject queue = new JsonObject();
            queue.add("songs", new JsonArray());
            queue.add("cur_song", JsonNull.INSTANCE);
            return queue;
        });
    }

    /** Notes the device that wrote the queue last, and when (the queue's "dev_info"). */
    private static void writtenBy(JsonObject queue, Call call) {
        JsonObject dev = new JsonObject();
        dev.addProperty("device_id", call.str("device_id"));
        dev.addProperty("pid", call.str("pid"));
        dev.addProperty("ut", String.valueOf(System.currentTimeMillis()));
        queue.add("dev_info", dev);
    }

    /** The play queue of a signed-in user as the server holds it (songs, cur_song, dev_info), or null. */
    public JsonObject getQueue(String userId) {
        return queues.get("user:" + userId);
    }

    /** The user's favourites as a playlist of their own, "fav-" and the user id. */
    private Set<String> favouritesOf(JsonObject user, String playlistId) {
        String userId = str(user, "userid");
        if (!playlistId.isEmpty() && !playlistId.equals("fav-" + userId)) {
            throw new Failure(NOT_FOUND, "playlist not found: " + playlistId);
        }
        return favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** The file name the call's Authorization was given for; the tracker must have given it. */
    private String uploadFileOf(Call call) {
        String fileName = call.authorization == null ? null : uploadAuths.get(call.authorization);
        if (fileName == null || !fileName.equals(call.str("filename"))) {
            throw new Failure(USER_TOKEN_INVALID, "authorization invalid");
        }
        return fileName;
    }

    /** The parts received so far for the call's open upload. */
    private Map<Integer, byte[]> partsOf(Call call) {
        Map<Integer, byte[]> parts = uploadParts.get(call.str("upload_id"));
        if (parts == null || !str(openUploads.get(call.str("upload_id")), "filename").equals(call.str("filename"))) {
            throw new Failure(NOT_FOUND, "upload not found: " + call.str("upload_id"));
        }
        return parts;
    }

    private Set<String> purchasesOf(String userId, String kind) {
        return purchases.computeIfAbsent(userId, k -> new ConcurrentHashMap<>())
                .computeIfAbsent(kind, k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** One page (page counts from 1, "size" long) of the items; the list goes under listName. */
    private static JsonObject page(List<JsonObject> items, String listName, Call call) {
        int page = Math.max(1, call.num("page", 1));
        int size = Math.max(1, call.num("size", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) {
            list.add(items.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("page", page);
        data.addProperty("pagesize", size);
        data.addProperty("total", items.size());
        data.add(listName, list);
        return data;
    }

    /** One row of a home tab as MainItemParentModel reads it: its component, columns, height and items. */
    private static JsonObject homeRow(String id, String componentsKey, int columns, String height, JsonArray child) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("componentsKey", componentsKey);
        JsonArray margin = new JsonArray();
        for (String m : new String[]{"6", "20", "6", "20"}) {
            margin.add(m);
        }
        row.add("margin", margin);
        row.addProperty("height", height);
        row.addProperty("columns", columns);
        row.addProperty("columnSpacing", "20");
        row.addProperty("rowSpacing", "20");
        row.addProperty("hasTitle", 1);
        row.addProperty("hasSubTitle", 1);
        row.add("child", child);
        return row;
    }

    /**
     * One home item as MainItemSubModel reads it: the name and picture of the catalogue entry it
     * points at (an accompaniment, song, playlist or toplist; a page of the app keeps its own
     * title), and where a click on it goes (its jumpTarget, with the entry's id as the value).
     */
    private JsonObject homeItem(JsonObject item) {
        String id = str(item, "id");
        String title = str(item, "title");
        String subTitle = "";
        String image = "";
        switch (str(item, "kind")) {
            case "accompaniment":
            case "song": {
                JsonObject s = find("songs", str(item, "kind").equals("song") ? "song_id" : "acc_id", id);
                title = str(s, "song_name");
                subTitle = str(find("singers", "singer_id", str(s, "singer_id")), "singer_name");
                image = str(find("albums", "album_id", str(s, "album_id")), "album_img");
                break;
            }
            case "playlist": {
                JsonObject p = find("playlists", "playlist_id", id);
                title = str(p, "playlist_name");
                subTitle = str(p, "intro");
                image = str(p, "pic_img");
                break;
            }
            case "toplist":
                title = str(find("toplists", "top_id", id), "top_name");
                break;
            default:
                break;
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("id", id);
        sub.addProperty("title", title);
        sub.addProperty("subTitle", subTitle);
        sub.addProperty("image", image);
        sub.addProperty("jumpType", "1");
        sub.addProperty("jumpTarget", str(item, "jumpTarget"));
        sub.addProperty("jumpValue", id);
        sub.addProperty("isClick", 1);
        sub.addProperty("isFocus", 1);
        sub.addProperty("width", "120");
        sub.addProperty("height", "80");
        sub.add("textSize", homeTextSize());
        return sub;
    }

    /** The text sizes of a home item, unfocused then focused. */
    private static JsonArray homeTextSize() {
        JsonArray textSize = new JsonArray();
        textSize.add("10");
        textSize.add("11");
        return textSize;
    }

    // ---- endpoints ----

    private void routes() {
        // licence: always refused, whatever the package and signing fingerprint
        sdk.put("sdk/auth", call -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", 1);
            status.addProperty("package", call.str("package"));
            return status;
        });

        sdk.put("config/protocol/version", call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("protocols")) {
                JsonObject v = new JsonObject();
                v.addProperty("protocol", str(e.getAsJsonObject(), "protocol"));
                v.addProperty("version", e.getAsJsonObject().get("version").getAsInt());
                list.add(v);
            }
            return list;
        });
        sdk.put("config/protocol/content", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("protocol", str(find("protocols", "protocol", call.str("type")), "text"));
            return data;
        });

        // device free login: operation_type 1 queries, 0 uses one of the device's times
        sdk.put("device/renewuse", call -> {
            JsonObject quota = freeLogins.computeIfAbsent(call.str("device_id") + "/" + call.str("free_type"), k -> {
                JsonObject q = new JsonObject();
                q.addProperty("times", catalogue.get("device_free_login_times").getAsInt());
                q.addProperty("use_status", 0);
                q.addProperty("expire_time", "");
                return q;
            });
            synchronized (quota) {
                if (call.num("operation_type", 1) == 0) {
                    int times = quota.get("times").getAsInt();
                    if (times <= 0) {
                        throw new Failure(CODE_INVALID, "no free login left on this device");
                    }
                    quota.addProperty("times", times - 1);
                    quota.addProperty("use_status", 1);
                    quota.addProperty("expire_time", date(System.currentTimeMillis()
                            + catalogue.get("device_free_login_days").getAsLong() * 86400000L));
                }
                return quota.deepCopy();
            }
        });

        // gift code: a known, unused code adds its days of VIP to the signed-in user
        sdk.put("give/common/code", call -> {
            JsonObject user = call.needUser();
            JsonObject gift = find("give_codes", "code", call.str("code"));
            JsonObject data = new JsonObject();
            if (!usedGiveCodes.add(call.str("code"))) {
                data.addProperty("status", 1);
                return data;
            }
            long end = System.currentTimeMillis() + gift.get("days").getAsLong() * 86400000L;
            user.addProperty("vip_end_time", date(end));
            data.addProperty("status", 0);
            data.addProperty("vip_end_time", date(end));
            return data;
        });
        sdk.put("give/common/unlogin/record", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("status", usedGiveCodes.isEmpty() ? 0 : 1);
            return data;
        });

        // QR login: the ticket is signed in once a test confirms it
        sdk.put("user/qrcode/get", call -> {
            String ticket = UUID.randomUUID().toString().replace("-", "");
            qrTickets.put(ticket, "");
            JsonObject data = new JsonObject();
            data.addProperty("ticket", ticket);
            data.addProperty("qrcode", backendUrl() + "qrlogin?ticket=" + ticket);
            return data;
        });
        sdk.put("user/qrcode/auth", call -> {
            String userId = qrTickets.get(call.str("ticket"));
            if (userId == null) {
                throw new Failure(NOT_FOUND, "ticket not found");
            }
            if (userId.isEmpty()) {
                throw new Failure(QR_WAITING, "waiting for the code to be scanned");
            }
            JsonObject user = users.get(userId);
            JsonObject auth = new JsonObject();
            auth.add("userid", user.get("userid"));
            auth.add("token", user.get("token"));
            auth.add("expire_time", user.get("expire_time"));
            return auth;
        });

        // the signed-in user, VIP while the end time a gift code or a paid order set lies ahead
        Function<Call, JsonElement> userInfo = call -> {
            JsonObject user = call.needUser();
            String end = str(user, "vip_end_time");
            JsonObject info = new JsonObject();
            info.add("userid", user.get("userid"));
            info.add("nickname", user.get("nickname"));
            // the user's picture: one of this server's, named after the user
            info.addProperty("pic", backendUrl() + "img/avatar-" + str(user, "userid") + ".png");
            info.addProperty("vip_type", !end.isEmpty() && end.compareTo(date(System.currentTimeMillis())) > 0 ? 1 : 0);
            info.addProperty("vip_end_time", end);
            return info;
        };
        // the device start behind the licence check: activation, the device's status, a token refresh
        sdk.put("device/activation", call -> {
            activatedDevices.add(call.str("device_id"));
            return JsonNull.INSTANCE;
        });
        sdk.put("device/status", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("allow_download", 1);
            return data;
        });
        sdk.put("user/refresh/tokenv2", call -> {
            // the token stays (calls already under way carry it); its expiry moves on
            JsonObject user = call.needUser();
            user.addProperty("expire_time", System.currentTimeMillis() / 1000 + 30L * 86400);
            JsonObject auth = new JsonObject();
            auth.addProperty("refresh", 1);
            auth.add("userid", user.get("userid"));
            auth.add("token", user.get("token"));
            auth.add("expire_time", user.get("expire_time"));
            return auth;
        });
        sdk.put("user/info", userInfo);
        sdk.put("vip/client/ssov2/userinfo", userInfo);

        // songs, singers, playlists, toplists, lyrics, accompaniments, MVs
        sdk.put("playlist/info", call -> playlist(find("playlists", "playlist_id", call.str("playlist_id"))));
        sdk.put("playlist/song", call -> {
            JsonObject p = find("playlists", "playlist_id", call.str("playlist_id"));
            JsonObject list = songPage(strings(p.getAsJsonArray("song_ids")), call);
            list.add("playlist_name", p.get("playlist_name"));
            list.add("pic_img", p.get("pic_img"));
            list.add("intro", p.get("intro"));
            return list;
        });
        Function<Call, JsonElement> playlists = call -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("playlists")) {
                String category = call.str("category_id");
                if (category.isEmpty() || category.equals(str(e.getAsJsonObject(), "category_id"))) {
                    list.add(playlist(e.getAsJsonObject()));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("page", 1);
            data.addProperty("pagesize", list.size());
            data.addProperty("total", list.size());
            data.addProperty("has_next", 0);
            data.add("playlists", list);
            return data;
        };
        sdk.put("playlist/common", playlists);
        sdk.put("playlist/classify", playlists);
        sdk.put("singer/info", call -> {
            JsonObject singer = find("singers", "singer_id", call.str("singer_id")).deepCopy();
            singer.addProperty("song_count", songIdsWhere("singer_id", call.str("singer_id")).size());
            int albums = 0;
            for (JsonElement e : catalogue.getAsJsonArray("albums")) {
                albums += str(e.getAsJsonObject(), "singer_id").equals(call.str("singer_id")) ? 1 : 0;
            }
            singer.addProperty("album_count", String.valueOf(albums));
            return singer;
        });
        sdk.put("singer/song", call -> {
            JsonObject list = songPage(songIdsWhere("singer_id", call.str("singer_id")), call);
            list.addProperty("singer_name", str(find("singers", "singer_id", call.str("singer_id")), "singer_name"));
            return list;
        });
        sdk.put("singer/list", call -> {
            JsonObject data = new JsonObject();
            JsonArray singers = catalogue.getAsJsonArray("singers").deepCopy();
            data.addProperty("page", 1);
            data.addProperty("pagesize", singers.size());
            data.addProperty("total", singers.size());
            data.add("singers", singers);
            return data;
        });
        sdk.put("top/song", call -> songPage(strings(find("toplists", "top_id", call.str("top_id"))
                .getAsJsonArray("song_ids")), call));
        sdk.put("song/lyric", call -> {
            JsonElement text = catalogue.getAsJsonObject("lyrics").get(call.str("song_id"));
            if (text == null) {
                throw new Failure(NOT_FOUND, "no lyric for " + call.str("song_id"));
            }
            JsonObject lyric = new JsonObject();
            lyric.add("content", text);
            lyric.addProperty("offset", 0);
            return lyric;
        });
        sdk.put("accompany/lyric", call -> {
            JsonObject s = find("songs", "acc_id", call.str("accompany_id"));
            JsonElement text = catalogue.getAsJsonObject("lyrics").get(str(s, "song_id"));
            if (text == null) {
                throw new Failure(NOT_FOUND, "no lyric for " + call.str("accompany_id"));
            }
            JsonObject lyric = new JsonObject();
            lyric.addProperty("krc_id", Long.parseLong(str(s, "song_id")));
            lyric.addProperty("fmt", "lrc");
            // the SDK's lyric payload is Base64 (unciphered here)
            lyric.addProperty("content", java.util.Base64.getEncoder().encodeToString(text.getAsString().getBytes(StandardCharsets.UTF_8)));
            return lyric;
        });
        // karaoke: an accompaniment's info, its play URLs (trial plays counted per device or
        // user, HQ for a signed-in user only), its pitch, its singer's photos and its media file
        sdk.put("accompany/info", call -> {
            JsonObject s = find("songs", "acc_id", call.str("accompany_id"));
            JsonObject info = accompaniment(s);
            info.add("duration", s.get("duration"));
            info.addProperty("has_pitch", catalogue.getAsJsonObject("karaoke_pitches").has(str(s, "acc_id")));
            info.addProperty("album_url", str(info, "album_img"));
            info.addProperty("mv_id", str(s, "mv_id"));
            info.addProperty("original_mv_id", str(s, "mv_id"));
            return info;
        });
        sdk.put("accompany/url", call -> accUrl(call, false));
        sdk.put("accompany/free/song/url", call -> accUrl(call, false));
        sdk.put("accompany/hq/url", call -> {
            call.needUser();
            return accUrl(call, true);
        });
        sdk.put("accompany/trialv2", call -> {
            JsonObject url = accUrl(call, false);
            String owner = call.user != null ? str(call.user, "userid") : call.str("device_id");
            int used = trialPlays.merge(owner, 1, Integer::sum);
            url.addProperty("left", Math.max(0, catalogue.get("karaoke_trial_plays").getAsInt() - used + 1));
            return url;
        });
        sdk.put("accompany/songpitch", call -> {
            find("songs", "acc_id", call.str("accompany_id"));
            JsonElement pitch = catalogue.getAsJsonObject("karaoke_pitches").get(call.str("accompany_id"));
            if (pitch == null) {
                throw new Failure(NOT_FOUND, "no pitch for " + call.str("accompany_id"));
            }
            JsonObject data = new JsonObject();
            data.add("pitch", pitch);
            data.addProperty("md5", md5(pitch.getAsString()));
            data.addProperty("offset", 0);
            return data;
        });
        sdk.put("singer/image", call -> {
            JsonObject singer = find("singers", "singer_id", call.str("singer_id"));
            JsonObject group = new JsonObject();
            group.addProperty("type", 2);
            JsonArray photos = new JsonArray();
            photos.add(str(singer, "singer_img"));
            group.add("imgs", photos);
            JsonObject data = new JsonObject();
            data.add("singer_id", singer.get("singer_id"));
            data.add("singer_name", singer.get("singer_name"));
            data.add("singer_img", singer.get("singer_img"));
            JsonArray groups = new JsonArray();
            groups.add(group);
            data.add("imgs", groups);
            return data;
        });
        sdk.put("search/song", call -> {
            List<String> ids = new ArrayList<>();
            String keyword = call.str("keyword").toLowerCase();
            for (JsonElement e : catalogue.getAsJsonArray("songs")) {
                JsonObject s = song(str(e.getAsJsonObject(), "song_id"));
                if (str(s, "song_name").toLowerCase().contains(keyword)
                        || str(s, "singer_name").toLowerCase().contains(keyword)) {
                    ids.add(str(s, "song_id"));
                }
            }
            return songPage(ids, call);
        });
        sdk.put("accompany/singer/song", call -> accompanimentPage(songIdsWhere("singer_id", call.str("singer_id")), call));
        sdk.put("mv/info", call -> mv(find("mvs", "mv_id", call.str("mv_id"))));
        // music player: a song's play address; a VIP song plays its trial part (60-120 s) for a user without VIP,
        // a paid song has none for a user who did not buy it
        sdk.put("song/url", call -> {
            JsonObject s = song(call.str("song_id"));
            String end = call.user == null ? "" : str(call.user, "vip_end_time");
            boolean vip = !end.isEmpty() && end.compareTo(date(System.currentTimeMillis())) > 0;
            String audio = "http://127.0.0.1:" + getPort() + "/audio/" + str(s, "song_id");
            JsonObject url = new JsonObject();
            url.add("song_id", s.get("song_id"));
            url.add("song_name", s.get("song_name"));
            url.addProperty("duration", s.get("duration").getAsInt() * 1000);
            if (s.has("is_paid_song") && (call.user == null
                    || !purchasesOf(str(call.user, "userid"), "songs").contains(str(s, "song_id")))) {
                url.addProperty("playable_code", 4);
            } else if (s.get("is_vip_song").getAsInt() == 1 && !vip) {
                url.addProperty("playable_code", 3);
                url.addProperty("try_url", audio + ".mp3");
                url.addProperty("try_begin_pos", 60000);
                url.addProperty("try_end_pos", 120000);
            } else {
                url.addProperty("playable_code", 0);
                url.addProperty("song_url", audio + ".mp3");
                url.addProperty("song_url_hq", audio + ".mp3");
                JsonArray qualities = new JsonArray();
                qualities.add("0");
                qualities.add("1");
                url.add("support_quality", qualities);
            }
            return url;
        });
        // MV player: the details of MVs by their ids
        sdk.put("mv/infos", call -> {
            JsonArray mvs = new JsonArray();
            for (JsonElement e : call.params.getAsJsonArray("mvs_id")) {
                mvs.add(mv(find("mvs", "mv_id", e.getAsString())));
            }
            JsonObject list = new JsonObject();
            list.addProperty("total", mvs.size());
            list.add("mvs", mvs);
            return list;
        });
        // MV player: an MV's play addresses in two qualities
        sdk.put("mv/url", call -> {
            JsonObject mv = find("mvs", "mv_id", call.str("mv_id"));
            String video = "http://127.0.0.1:" + getPort() + "/video/" + str(mv, "mv_id");
            JsonObject url = new JsonObject();
            url.add("mv_id", mv.get("mv_id"));
            url.addProperty("mv_url_sd", video + "_sd.mp4");
            url.addProperty("mv_url_hd", video + "_hd.mp4");
            url.addProperty("playable_code", 0);
            return url;
        });
        // live player: the program on air in a room, as the Program entity reads it
        sdk.put("live/room/info", call -> find("lives", "room_id", call.str("room_id")).deepCopy());
        // music player: a song's lyric file for the song player, which stores it Base64-decoded
        sdk.put("song/krc", call -> {
            JsonElement text = catalogue.getAsJsonObject("lyrics").get(call.str("song_id"));
            if (text == null) {
                throw new Failure(NOT_FOUND, "no lyric for " + call.str("song_id"));
            }
            JsonObject lyric = new JsonObject();
            lyric.addProperty("content", java.util.Base64.getEncoder().encodeToString(
                    text.getAsString().getBytes(StandardCharsets.UTF_8)));
            lyric.addProperty("offset", 0);
            return lyric;
        });

        Function<Call, JsonElement> topLists = call -> {
            JsonArray groups = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("toplists")) {
                JsonObject group = new JsonObject();
                group.add("group_id", e.getAsJsonObject().get("top_id"));
                group.add("group_name", e.getAsJsonObject().get("top_name"));
                groups.add(group);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", groups.size());
            data.add("groups", groups);
            return data;
        };
        sdk.put("top/list", topLists);
        sdk.put("top/listv2", topLists);
        Function<Call, JsonElement> searchAccompaniments = call -> {
            List<String> ids = new ArrayList<>();
            String keyword = call.str("keyword").toLowerCase();
            for (JsonElement e : catalogue.getAsJsonArray("songs")) {
                JsonObject s = song(str(e.getAsJsonObject(), "song_id"));
                if (str(s, "song_name").toLowerCase().contains(keyword)
                        || str(s, "singer_name").toLowerCase().contains(keyword)) {
                    ids.add(str(s, "song_id"));
                }
            }
            return accompanimentPage(ids, call);
        };
        sdk.put("accompany/search/song", searchAccompaniments);
        sdk.put("search/accompany", searchAccompaniments);

        // accompaniment lists: hot groups, the free zone, categories, recommendations and the
        // user's favourite accompaniments
        sdk.put("accompany/top/list", call -> accGroups("acc_top_lists"));
        sdk.put("accompany/top/song", call -> accompanimentPage(strings(find("acc_top_lists", "group_id",
                call.str("top_id").isEmpty() ? call.str("group_id") : call.str("top_id")).getAsJsonArray("song_ids")), call));
        sdk.put("accompany/free/top/list", call -> accGroups("acc_free_groups"));
        sdk.put("accompany/free/top/song", call -> {
            JsonObject group = find("acc_free_groups", "group_id", call.str("group_id"));
            JsonObject whole = new JsonObject();
            whole.addProperty("size", group.getAsJsonArray("song_ids").size());
            JsonObject data = accompanimentPage(strings(group.getAsJsonArray("song_ids")), new Call(whole, call.user));
            // a free accompaniment carries the token its player asks for, made from the group and the id
            for (JsonElement e : data.getAsJsonArray("accompanies")) {
                JsonObject acc = e.getAsJsonObject();
                acc.addProperty("free_token", md5(str(group, "group_id") + "/" + str(acc, "acc_id")));
            }
            return data;
        });
        sdk.put("accompany/category/info", call -> {
            JsonObject category = find("acc_categories", "category_id", call.str("category_id")).deepCopy();
            category.remove("song_ids");
            return category;
        });
        sdk.put("accompany/category/song", call -> accompanimentPage(strings(find("acc_categories", "category_id",
                call.str("category_id")).getAsJsonArray("song_ids")), call));
        sdk.put("accompany/awesome/personal", call -> accompanimentPage(strings(catalogue.getAsJsonArray("acc_recommend")), call));
        sdk.put("accompany/favorite/list", call -> {
            JsonObject user = call.needUser();
            List<JsonObject> list = new ArrayList<>();
            Set<String> favs = favouritesOf(user, "");
            synchronized (favs) {
                for (String songId : favs) {
                    JsonObject s = find("songs", "song_id", songId);
                    if (!str(s, "acc_id").isEmpty()) {
                        JsonObject fav = new JsonObject();
                        fav.add("acc_id", s.get("acc_id"));
                        fav.addProperty("song_id", songId);
                        fav.addProperty("song_extra_id", songId);
                        list.add(fav);
                    }
                }
            }
            JsonObject data = page(list, "list", call);
            data.addProperty("playlist_id", "fav-" + str(user, "userid"));
            return data;
        });
        sdk.put("album/info", call -> {
            JsonObject info = songPage(songIdsWhere("album_id", find("albums", "album_id", call.str("album_id"))
                    .get("album_id").getAsString()), call);
            info.addProperty("album_id", call.str("album_id"));
            return info;
        });
        sdk.put("singer/album", call -> {
            JsonArray albums = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("albums")) {
                if (str(e.getAsJsonObject(), "singer_id").equals(call.str("singer_id"))) {
                    albums.add(e.deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("page", 1);
            data.addProperty("pagesize", albums.size());
            data.addProperty("total", albums.size());
            data.add("albums", albums);
            return data;
        });
        sdk.put("mv/top", call -> {
            JsonArray mvs = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("mvs")) {
                mvs.add(mv(e.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("page", 1);
            data.addProperty("pagesize", mvs.size());
            data.addProperty("total", mvs.size());
            data.add("mvs", mvs);
            return data;
        });
        sdk.put("user/ip", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("kg_user_ip", call.str("client_ip").isEmpty() ? "127.0.0.1" : call.str("client_ip"));
            return data;
        });
        sdk.put("user/logout", call -> JsonNull.INSTANCE);
        // the monitor hosts (keys 101 and 102) only take reports
        sdk.put("monitor/delay", call -> JsonNull.INSTANCE);
        sdk.put("monitor/listen", call -> JsonNull.INSTANCE);

        // the SDK's purchase page: a new order for the join number, unpaid until a test pays it
        sdk.put("vip/client/ssov2/getbuypage", call -> {
            JsonObject user = call.needUser();
            String order = "JO" + (100000 + orders.size() + 1);
            JsonObject o = new JsonObject();
            o.addProperty("order", order);
            o.addProperty("id", call.str("joinno"));
            o.add("userid", user.get("userid"));
            o.addProperty("paid", false);
            orders.put(order, o);
            JsonObject data = new JsonObject();
            data.addProperty("order", order);
            data.addProperty("qrcode", backendUrl() + "pay?order=" + order);
            return data;
        });
        sdk.put("vip/client/ssov2/getrecent", call -> {
            JsonObject user = call.needUser();
            JsonObject last = null;
            for (JsonObject o : orders.values()) {
                if (str(o, "userid").equals(str(user, "userid"))
                        && (last == null || str(o, "order").compareTo(str(last, "order")) > 0)) {
                    last = o;
                }
            }
            if (last == null) {
                throw new Failure(NOT_FOUND, "no order");
            }
            return last.deepCopy();
        });

        // the device's play queue, kept per user (or per device without one)
        sdk.put("device/queue/get", call -> {
            JsonObject queue = queueOf(call);
            synchronized (queue) {
                JsonArray songs = queue.getAsJsonArray("songs");
                int cursor = Math.max(0, call.num("cursor", 0));
                int size = Math.max(1, call.num("size", 50));
                JsonArray page = new JsonArray();
                for (int i = cursor; i < Math.min(songs.size(), cursor + size); i++) {
                    page.add(songs.get(i).deepCopy());
                }
                JsonObject data = new JsonObject();
                data.addProperty("cursor", cursor + page.size());
                data.addProperty("has_more", cursor + page.size() < songs.size() ? 1 : 0);
                data.add("cur_song", queue.get("cur_song").deepCopy());
                data.add("dev_info", queue.has("dev_info") ? queue.get("dev_info").deepCopy() : JsonNull.INSTANCE);
                data.add("songs", page);
                return data;
            }
        });
        sdk.put("device/queue/upload", call -> {
            JsonObject queue = queueOf(call);
            synchronized (queue) {
                JsonArray songs = "append".equals(call.str("action")) ? queue.getAsJsonArray("songs") : new JsonArray();
                if (call.params.has("songs") && call.params.get("songs").isJsonArray()) {
                    songs.addAll(call.params.getAsJsonArray("songs").deepCopy());
                }
                queue.add("songs", songs);
                writtenBy(queue, call);
                queue.add("cur_song", call.params.has("cur_song") ? call.params.get("cur_song").deepCopy() : JsonNull.INSTANCE);
                return JsonNull.INSTANCE;
            }
        });
        sdk.put("device/queue/insert", call -> {
            JsonObject queue = queueOf(call);
            synchronized (queue) {
                JsonArray songs = queue.getAsJsonArray("songs");
                JsonObject song = call.params.getAsJsonObject("song");
                JsonArray moved = new JsonArray();
                int at = Math.min(songs.size(), Math.max(0, song.has("position") ? song.get("position").getAsInt() : songs.size()));
                for (int i = 0; i < songs.size(); i++) {
                    if (i == at) {
                        moved.add(song.deepCopy());
                    }
                    moved.add(songs.get(i));
                }
                if (at == songs.size()) {
                    moved.add(song.deepCopy());
                }
                queue.add("songs", moved);
                writtenBy(queue, call);
                return JsonNull.INSTANCE;
            }
        });
        sdk.put("device/queue/delete", call -> {
            JsonObject queue = queueOf(call);
            Set<String> gone = new LinkedHashSet<>();
            for (JsonElement e : call.params.getAsJsonArray("songs")) {
                gone.add(str(e.getAsJsonObject(), "song_id"));
            }
            synchronized (queue) {
                JsonArray kept = new JsonArray();
                for (JsonElement e : queue.getAsJsonArray("songs")) {
                    if (!gone.contains(str(e.getAsJsonObject(), "song_id"))) {
                        kept.add(e);
                    }
                }
                queue.add("songs", kept);
                writtenBy(queue, call);
                return JsonNull.INSTANCE;
            }
        });
        sdk.put("device/queue/cursong", call -> {
            JsonObject queue = queueOf(call);
            synchronized (queue) {
                queue.add("cur_song", call.params.get("cur_song").deepCopy());
                writtenBy(queue, call);
                return JsonNull.INSTANCE;
            }
        });
        sdk.put("device/queue/clear", call -> {
            JsonObject queue = queueOf(call);
            synchronized (queue) {
                queue.add("songs", new JsonArray());
                queue.add("cur_song", JsonNull.INSTANCE);
                writtenBy(queue, call);
                return JsonNull.INSTANCE;
            }
        });

        // casting from a phone: the songs of a cast playlist in one batch, the phone's user lent to
        // the device it is bound to, the user the device shows, and the end of the binding
        sdk.put("song/infos", call -> {
            List<String> ids = strings(call.params.getAsJsonArray("songs_id"));
            call.params.addProperty("size", Math.max(1, ids.size()));
            return songPage(ids, call);
        });
        sdk.put("device/auth", call -> {
            JsonObject user = phone.userOf(call.str("device_id"));
            if (user == null) {
                throw new Failure(NOT_FOUND, "no phone is bound to this device");
            }
            JsonObject auth = new JsonObject();
            auth.add("userid", user.get("userid"));
            auth.add("token", user.get("token"));
            auth.add("expire", user.get("expire_time"));
            return auth;
        });
        sdk.put("device/user/upload", call -> {
            deviceUsers.put(call.str("device_id"), call.str("nickname"));
            return JsonNull.INSTANCE;
        });
        sdk.put("device/cast/unset", call -> {
            phone.unbind(call.str("device_id"));
            return JsonNull.INSTANCE;
        });

        // the signed-in user's play history: uploads merge by song, the latest operation wins
        sdk.put("playhistory/upload", call -> {
            JsonArray history = histories.computeIfAbsent(str(call.needUser(), "userid"), k -> new JsonArray());
            JsonArray results = new JsonArray();
            synchronized (history) {
                for (JsonElement e : call.params.getAsJsonArray("data")) {
                    JsonObject item = e.getAsJsonObject();
                    String songId = str(item, "song_id");
                    JsonObject entry = song(songId);
                    entry.add("action_type", item.get("action_type"));
                    entry.add("play_count", item.get("play_count"));
                    entry.add("operate_time", item.get("operate_time"));
                    for (int i = history.size() - 1; i >= 0; i--) {
                        if (str(history.get(i).getAsJsonObject(), "song_id").equals(songId)) {
                            history.remove(i);
                        }
                    }
                    history.add(entry);
                    JsonObject result = new JsonObject();
                    result.addProperty("song_id", songId);
                    result.addProperty("code", 1);
                    results.add(result);
                }
            }
            JsonObject data = new JsonObject();
            data.add("songs", results);
            return data;
        });
        sdk.put("playhistory/get", call -> {
            JsonArray history = histories.computeIfAbsent(str(call.needUser(), "userid"), k -> new JsonArray());
            JsonArray songs = new JsonArray();
            synchronized (history) {
                for (int i = history.size() - 1; i >= 0; i--) {
                    songs.add(history.get(i).deepCopy());
                }
            }
            JsonObject data = new JsonObject();
            data.add("songs", songs);
            data.addProperty("has_more", 0);
            data.addProperty("bp", String.valueOf(songs.size()));
            data.addProperty("bp_finished", "1");
            return data;
        });

        // favourites of the signed-in user: cmd 1 adds, 2 removes
        sdk.put("favorite/oper/song", call -> {
            Set<String> favs = favouritesOf(call.needUser(), call.str("playlist_id"));
            String songId = call.str("song_id");
            find("songs", "song_id", songId);
            synchronized (favs) {
                if (call.num("cmd", 1) == 2 ? favs.remove(songId) : favs.add(songId)) {
                    favouriteVersions.merge(str(call.user, "userid"), 1, Integer::sum);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("song_extra_id", songId);
            return data;
        });
        // the songs of the user's favourite playlist, or of a catalogue playlist that a user collected
        sdk.put("favorite/song", call -> {
            for (JsonElement e : catalogue.getAsJsonArray("playlists")) {
                if (str(e.getAsJsonObject(), "playlist_id").equals(call.str("playlist_id"))) {
                    return songPage(strings(e.getAsJsonObject().getAsJsonArray("song_ids")), call);
                }
            }
            Set<String> favs = favouritesOf(call.needUser(), call.str("playlist_id"));
            synchronized (favs) {
                return songPage(new ArrayList<>(favs), call);
            }
        });
        // a user's self-built playlists: the favourite one, under the name the cloud gives it
        // ("I like", which FavoritePlaylistCache looks for), with its version
        Function<Call, JsonElement> selfPlaylists = call -> {
            JsonObject user = call.needUser();
            JsonObject fav = new JsonObject();
            fav.addProperty("playlist_id", "fav-" + str(user, "userid"));
            fav.addProperty("playlist_name", "\u6211\u559c\u6b22");
            fav.addProperty("song_count", favouritesOf(user, "").size());
            fav.addProperty("version", favouriteVersions.getOrDefault(str(user, "userid"), 0));
            List<JsonObject> list = new ArrayList<>();
            list.add(fav);
            JsonObject data = page(list, "playlists", call);
            data.addProperty("has_next", data.get("total").getAsInt() > call.num("page", 1) * call.num("size", 20) ? 1 : 0);
            return data;
        };
        sdk.put("favorite/selfv2/list", selfPlaylists);
        sdk.put("favorite/self/list", selfPlaylists);

        // what the signed-in user bought, page by page
        sdk.put("asset/purchased/songsv2", call -> songPage(new ArrayList<>(
                purchasesOf(str(call.needUser(), "userid"), "songs")), call));
        sdk.put("asset/purchased/albumsv2", call -> {
            List<JsonObject> albums = new ArrayList<>();
            for (String id : purchasesOf(str(call.needUser(), "userid"), "albums")) {
                albums.add(find("albums", "album_id", id).deepCopy());
            }
            return page(albums, "albums", call);
        });
        sdk.put("asset/purchased/mvs", call -> {
            List<JsonObject> mvs = new ArrayList<>();
            for (String id : purchasesOf(str(call.needUser(), "userid"), "mvs")) {
                mvs.add(mv(find("mvs", "mv_id", id)));
            }
            return page(mvs, "mvs", call);
        });
        sdk.put("asset/purchased/lives", call -> {
            List<JsonObject> lives = new ArrayList<>();
            for (String id : purchasesOf(str(call.needUser(), "userid"), "lives")) {
                lives.add(find("lives", "program_id", id).deepCopy());
            }
            return page(lives, "list", call);
        });

        // song lists and my music: the day's songs (thirty of the catalogue, from a place the
        // date moves on each day), a song's accompaniment and a singer's photos
        sdk.put("awesome/everyday", call -> {
            JsonArray all = catalogue.getAsJsonArray("songs");
            int first = java.time.LocalDate.now().getDayOfYear() % all.size();
            JsonArray songs = new JsonArray();
            for (int i = 0; i < Math.min(30, all.size()); i++) {
                songs.add(song(str(all.get((first + i) % all.size()).getAsJsonObject(), "song_id")));
            }
            JsonObject list = new JsonObject();
            list.addProperty("total", songs.size());
            list.add("songs", songs);
            return list;
        });
        sdk.put("song/accompany", call -> {
            JsonObject s = find("songs", "song_id", call.str("song_id"));
            JsonObject data = new JsonObject();
            data.add("accompany", str(s, "acc_id").isEmpty() ? JsonNull.INSTANCE : accompaniment(s));
            return data;
        });
        sdk.put("singer/image", call -> {
            JsonObject singer = find("singers", "singer_id", call.str("singer_id"));
            JsonObject data = new JsonObject();
            data.add("singer_id", singer.get("singer_id"));
            data.add("singer_name", singer.get("singer_name"));
            data.add("singer_img", singer.get("singer_img"));
            JsonArray groups = new JsonArray();
            for (String type : call.str("type").split(",")) {
                if (type.trim().isEmpty()) {
                    continue;
                }
                JsonObject group = new JsonObject();
                group.addProperty("type", Integer.parseInt(type.trim()));
                JsonArray imgs = new JsonArray();
                imgs.add(singer.get("singer_img"));
                group.add("imgs", imgs);
                groups.add(group);
            }
            data.add("imgs", groups);
            return data;
        });
        // the catalogue playlists the signed-in user collected: cmd 1 collects, 2 uncollects
        sdk.put("favorite/oper/playlist", call -> {
            Set<String> collected = collectedPlaylists.computeIfAbsent(str(call.needUser(), "userid"),
                    k -> Collections.synchronizedSet(new LinkedHashSet<>()));
            find("playlists", "playlist_id", call.str("playlist_id"));
            if (call.num("cmd", 1) == 2) {
                collected.remove(call.str("playlist_id"));
            } else {
                collected.add(call.str("playlist_id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("playlist_id", call.str("playlist_id"));
            return data;
        });
        sdk.put("favorite/otherv2/list", call -> {
            List<JsonObject> list = new ArrayList<>();
            for (String id : collectedPlaylists.getOrDefault(str(call.needUser(), "userid"), Collections.emptySet())) {
                list.add(playlist(find("playlists", "playlist_id", id)));
            }
            return page(list, "playlists", call);
        });

        // the upload tracker (key 202) gives an authorization for a file; the upload host (key 201)
        // opens a multipart upload and names itself as the host the parts go to
        upload.put("/v1/upload/auth", call -> {
            if (call.str("filename").isEmpty()) {
                throw new Failure(CODE_INVALID, "no file name");
            }
            String authorization = UUID.randomUUID().toString().replace("-", "");
            uploadAuths.put(authorization, call.str("filename"));
            JsonObject data = new JsonObject();
            data.addProperty("authorization", authorization);
            return data;
        });
        upload.put("/v3/multipart/initiate", call -> {
            String fileName = uploadFileOf(call);
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            JsonObject open = new JsonObject();
            open.addProperty("filename", fileName);
            openUploads.put(uploadId, open);
            uploadParts.put(uploadId, new ConcurrentHashMap<>());
            JsonObject data = new JsonObject();
            data.addProperty("upload_id", uploadId);
            data.addProperty("external_host", "127.0.0.1:" + getPort());
            return data;
        });
        upload.put("/v3/multipart/query", call -> {
            JsonObject data = new JsonObject();
            byte[] file = uploadedFiles.get(call.str("filename"));
            data.addProperty("exist", file != null ? 1 : 0);
            data.addProperty("hash", file != null ? md5(file) : "");
            String open = "";
            for (Map.Entry<String, JsonObject> e : openUploads.entrySet()) {
                open = str(e.getValue(), "filename").equals(call.str("filename")) ? e.getKey() : open;
            }
            data.addProperty("upload_id", open);
            return data;
        });
        upload.put("/v2/multipart/query/partnumber", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("partnumber", partsOf(call).size());
            return data;
        });
        upload.put("/v3/multipart/upload", call -> {
            uploadFileOf(call);
            int number = call.num("partnumber", 0);
            if (number < 1 || call.body.length == 0) {
                throw new Failure(CODE_INVALID, "empty or unnumbered part");
            }
            partsOf(call).put(number, call.body);
            JsonObject data = new JsonObject();
            data.addProperty("partnumber", number);
            return data;
        });
        // joins parts 1..partnumber into the file; the md5 sent must be the joined bytes' md5
        upload.put("/v3/multipart/complete", call -> {
            String fileName = uploadFileOf(call);
            Map<Integer, byte[]> parts = partsOf(call);
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            for (int i = 1; i <= call.num("partnumber", 0); i++) {
                if (!parts.containsKey(i)) {
                    throw new Failure(NOT_FOUND, "part " + i + " missing");
                }
                joined.write(parts.get(i), 0, parts.get(i).length);
            }
            String hash = md5(joined.toByteArray());
            if (joined.size() == 0 || !hash.equalsIgnoreCase(call.str("md5"))) {
                throw new Failure(CODE_INVALID, "md5 mismatch");
            }
            uploadedFiles.put(fileName, joined.toByteArray());
            openUploads.remove(call.str("upload_id"));
            uploadParts.remove(call.str("upload_id"));
            JsonObject data = new JsonObject();
            data.addProperty("filename", fileName);
            data.addProperty("hash", hash);
            return data;
        });
        // publishing an uploaded recording as an opus of the signed-in user
        sdk.put("accompany/opus/upload", call -> {
            JsonObject user = call.needUser();
            find("songs", "acc_id", call.str("accompany_id"));
            boolean stored = false;
            for (byte[] file : uploadedFiles.values()) {
                stored |= md5(file).equalsIgnoreCase(call.str("opus_hash"));
            }
            if (!stored) {
                throw new Failure(NOT_FOUND, "no uploaded file with hash " + call.str("opus_hash"));
            }
            long opusId = 5000L + opuses.size() + 1;
            JsonObject opus = call.params.deepCopy();
            opus.add("userid", user.get("userid"));
            opuses.put(opusId, opus);
            JsonObject data = new JsonObject();
            data.addProperty("opus_id", opusId);
            return data;
        });

        // karaoke: the share link of a published opus, which the app shows as a QR code
        sdk.put("accompany/opus/share", call -> {
            JsonObject opus = opuses.get((long) call.num("opus_id", 0));
            if (opus == null) {
                throw new Failure(NOT_FOUND, "opus not found: " + call.str("opus_id"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("qrcode", "http://127.0.0.1:" + getPort() + "/opus/" + call.str("opus_id") + "?hash=" + str(opus, "opus_hash"));
            return data;
        });
        // karaoke opus player: an opus's info and its file's address, for one published here or
        // one of the catalogue's opuses
        sdk.put("accompany/opus/info", call -> opus(call.str("opus_id")));
        sdk.put("accompany/opus/url", call -> {
            opus(call.str("opus_id"));
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://127.0.0.1:" + getPort() + "/opus/" + call.str("opus_id"));
            return data;
        });

        // relax-space scenes: the themes, and each scene file's address and length on this server
        sdk.put("radio/paint/list", call -> {
            JsonObject config = new JsonObject();
            config.add("theme_list", catalogue.getAsJsonArray("scene_themes").deepCopy());
            return config;
        });
        sdk.put("radio/paint/resource", call -> {
            JsonObject file = find("scene_files", "file_name", call.str("file_name"));
            JsonObject info = new JsonObject();
            info.addProperty("url", "http://127.0.0.1:" + getPort() + "/scene/" + str(file, "file_name"));
            info.addProperty("duration", file.get("duration").getAsInt());
            info.addProperty("size", accMedia(file).length);
            return info;
        });

        // the app's own back end
        backend.put("api/vip/tabs", call -> catalogue.getAsJsonArray("vip_tabs").deepCopy());
        backend.put("api/vip/order", call -> {
            if (vipItem(call.str("id")) == null) {
                throw new Failure(NOT_FOUND, "no such VIP item: " + call.str("id"));
            }
            String order = "SO" + (100000 + orders.size() + 1);
            JsonObject o = new JsonObject();
            o.addProperty("order", order);
            o.addProperty("id", call.str("id"));
            o.addProperty("mac", call.str("mac"));
            o.addProperty("nickname", call.str("nickname"));
            o.addProperty("paid", false);
            orders.put(order, o);
            JsonObject data = new JsonObject();
            data.addProperty("order", order);
            data.addProperty("url", backendUrl() + "pay?order=" + order);
            return data;
        });
        // microphone page: the catalogue's pictures by type, each a picture this server draws
        backend.put("api/microphone/list", call -> {
            JsonArray list = catalogue.getAsJsonArray("microphones").deepCopy();
            for (JsonElement m : list) {
                for (String key : new String[]{"img", "verticalImg"}) {
                    m.getAsJsonObject().addProperty(key, backendUrl() + "img/" + str(m.getAsJsonObject(), key) + ".png");
                }
            }
            return list;
        });
        // unpaid orders answer code 1, so a poll never reads them as paid
        backend.put("api/vip/order/status", call -> {
            JsonObject o = orders.get(call.str("order"));
            if (o == null || !o.get("paid").getAsBoolean()) {
                throw new Failure(1, "unpaid");
            }
            return flag(true);
        });
        // the back end signs in a user the SDK cloud knows, by the SDK's user id and token
        backend.put("api/user/login", call -> {
            JsonObject user = users.get(call.str("userId"));
            if (user == null || !str(user, "token").equals(call.str("token"))) {
                throw new Failure(USER_TOKEN_INVALID, "token invalid");
            }
            return new JsonPrimitive(md5(call.str("userId") + call.str("token") + call.str("dnum")));
        });
        // feedback: kept with its type; one without a text is refused
        backend.put("api/feedback", call -> {
            if (call.str("content").trim().isEmpty()) {
                throw new Failure(NOT_FOUND, "empty feedback");
            }
            feedbacks.add(call.params);
            return flag(true);
        });
        backend.put("api/record/upload", call -> {
            playRecords.put(call.str("id"), call.params);
            return flag(true);
        });
        backend.put("api/record/delete", call -> flag(playRecords.remove(call.str("id")) != null));
        backend.put("api/record/clear", call -> {
            playRecords.clear();
            return flag(true);
        });
        // the home page: the tabs of the catalogue's home layout, and one tab's sections (a title
        // row and a grid of items each), empty when the app already has the layout of that time
        backend.put("api/tabs", call -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("home_tabs")) {
                JsonObject tab = e.getAsJsonObject().deepCopy();
                tab.remove("sections");
                tabs.add(tab);
            }
            return tabs;
        });
        backend.put("api/page", call -> {
            JsonObject tab = find("home_tabs", "id", call.str("tabId"));
            String updateTime = str(catalogue, "home_update_time");
            JsonArray page = new JsonArray();
            if (!updateTime.equals(call.str("updateTime"))) {
                int n = 0;
                for (JsonElement e : tab.getAsJsonArray("sections")) {
                    JsonObject section = e.getAsJsonObject();
                    JsonObject title = new JsonObject();
                    title.addProperty("title", str(section, "title"));
                    title.add("textSize", homeTextSize());
                    JsonArray titleChild = new JsonArray();
                    titleChild.add(title);
                    page.add(homeRow(str(tab, "id") + "-" + ++n, "view:title", 1, "40", titleChild));
                    JsonArray items = new JsonArray();
                    for (JsonElement item : section.getAsJsonArray("items")) {
                        items.add(homeItem(item.getAsJsonObject()));
                    }
                    JsonObject grid = homeRow(str(tab, "id") + "-" + ++n, "view:gridview", 4, "110", items);
                    // the list that a section of songs plays from
                    grid.addProperty("jumpValue", str(section, "list"));
                    page.add(grid);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("updateTime", updateTime);
            data.add("page", page);
            return data;
        });
        // one page (page counts from 0) of the songs of a playlist or a toplist, as a home grid's play list
        backend.put("api/resources", call -> {
            JsonArray ids = null;
            for (String[] kind : new String[][]{{"playlists", "playlist_id"}, {"toplists", "top_id"}}) {
                for (JsonElement e : catalogue.getAsJsonArray(kind[0])) {
                    if (str(e.getAsJsonObject(), kind[1]).equals(call.str("id"))) {
                        ids = e.getAsJsonObject().getAsJsonArray("song_ids");
                    }
                }
            }
            if (ids == null) {
                throw new Failure(NOT_FOUND, "no such list: " + call.str("id"));
            }
            int size = Math.max(1, call.num("size", 20));
            JsonArray list = new JsonArray();
            for (int i = call.num("page", 0) * size; i < Math.min(ids.size(), (call.num("page", 0) + 1) * size); i++) {
                JsonObject s = find("songs", "song_id", ids.get(i).getAsString());
                JsonObject resource = new JsonObject();
                resource.addProperty("id", str(s, "song_id"));
                resource.addProperty("name", str(s, "song_name"));
                resource.addProperty("image", str(find("albums", "album_id", str(s, "album_id")), "album_img"));
                list.add(resource);
            }
            return list;
        });
    }
}
