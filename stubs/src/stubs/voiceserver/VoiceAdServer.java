// Stand-in for the voice-ad SDK's servers (voiceapi and voicelog hosts; an ad service that can't be
// had here). A plain in-process HTTP server on loopback (JDK httpserver + Gson) that serves the ads
// of stubs/voiceserver/ads.json: it logs the SDK in, hands each user the next ad they have not
// completed, checks spoken slogans and answers, answers the over-page, page-config and
// retry-install calls, takes the reports, event logs and voice uploads, and serves the ads' media
// (silent WAV of the listed length, solid PNG) and the ad app's download (a small zip).
// Point the SDK at it: TrackManager.host = EventTracker.host = VoiceAdServer.start().url();
package stubs.voiceserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class VoiceAdServer {
    /** A report the SDK sent: its path (e.g. "report/adSuccess", "log/report") and its data. */
    public static class Report {
        public final String path;
        public final JsonObject data;

        Report(String path, JsonObject data) {
            this.path = path;
            this.data = data;
        }
    }

    private static VoiceAdServer running;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final JsonObject config;
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Set<String> knownUsers = new HashSet<>();
    private final Map<String, Set<String>> completed = new HashMap<>();
    private final Map<String, JsonObject> logs = new HashMap<>();
    private final Map<String, Set<String>> downloaded = new HashMap<>();
    private final List<Report> reports = new CopyOnWriteArrayList<>();
    private final Map<String, Integer> uploads = new HashMap<>();
    private String preferredTemplate;

    /** Starts the server once (per class loader) and returns it. */
    public static synchronized VoiceAdServer start() {
        if (running == null) {
            try {
                running = new VoiceAdServer(new File("stubs/voiceserver/ads.json"));
            } catch (IOException e) {
                throw new IllegalStateException("voice ad server: " + e.getMessage(), e);
            }
        }
        return running;
    }

    private VoiceAdServer(File data) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String text = new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
        config = JsonParser.parseString(text.replace("{server}", url())).getAsJsonObject();
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address, ending with a slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The reports received on a path, oldest first. */
    public List<Report> reports(String path) {
        List<Report> found = new ArrayList<>();
        for (Report report : reports) {
            if (report.path.equals(path)) {
                found.add(report);
            }
        }
        return found;
    }

    /** Bytes of the voice recording uploaded for a log id, or null. */
    public synchronized Integer uploadedBytes(String logId) {
        return uploads.get(logId);
    }

    /** The next ad load serves the template given here while a user has such an ad left. */
    public synchronized void serveNext(String template) {
        preferredTemplate = template;
    }

    public static void main(String[] args) {
        System.out.println("voice ad server at " + start().url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("media/")) {
                String name = path.substring("media/".length());
                if (name.endsWith(".png")) {
                    send(exchange, 200, "image/png", png(name));
                } else if (config.getAsJsonObject("media").has(name)) {
                    send(exchange, 200, "audio/wav", wav(config.getAsJsonObject("media").get(name).getAsLong()));
                } else {
                    send(exchange, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            if (path.startsWith("download/") && path.endsWith(".apk")) {
                send(exchange, 200, "application/vnd.android.package-archive",
                        apk(path.substring("download/".length(), path.length() - ".apk".length())));
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JsonObject answer;
            synchronized (this) {
                if (contentType != null && contentType.startsWith("multipart/form-data")) {
                    answer = upload(session(auth), body, contentType);
                } else {
                    answer = answer(path, session(auth), data(body));
                }
            }
            send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The request's "data" field, itself JSON text. */
    private JsonObject data(byte[] body) {
        JsonObject params = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String data = params.has("data") ? params.get("data").getAsString() : "";
        return data.isEmpty() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
    }

    private JsonObject session(String auth) {
        return auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring("Bearer ".length())) : null;
    }

    private JsonObject answer(String path, JsonObject session, JsonObject data) {
        if (path.equals("sdk/login")) {
            return login(data);
        }
        if (path.equals("log/report")) {
            reports.add(new Report(path, data));
            return ok(null);
        }
        if (session == null) {
            return fail(401, "未登录");
        }
        String user = session.get("mediaUserId").getAsString();
        switch (path) {
            case "ad/load":
                return load(session, user);
            case "ad/logInfo":
                JsonObject log = logs.get(str(data, "logId"));
                return log == null ? fail(4006, "没有这次展示") : ok(ad(log).get("over"));
            case "ad/pageConfig":
                return ok(config.get("pageConfig"));
            case "ad/retryInstall":
                return retryInstall(user);
            case "voice/match":
                return match(data);
            case "voice/qa":
                return qa(data);
            default:
                if (!path.startsWith("report/")) {
                    return fail(404, "没有这个接口");
                }
                reports.add(new Report(path, data));
                report(path, user, data);
                return ok(null);
        }
    }

    private JsonObject login(JsonObject params) {
        JsonObject resource = config.getAsJsonObject("resources").getAsJsonObject(str(params, "resourceId"));
        if (resource == null) {
            return fail(4004, "广告位不存在");
        }
        String user = str(params, "mediaUserId");
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("mediaUserId", user);
        session.addProperty("resourceId", str(params, "resourceId"));
        sessions.put(token, session);
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        login.addProperty("newUser", knownUsers.add(user));
        login.addProperty("trackId", UUID.randomUUID().toString());
        login.addProperty("resourceName", resource.get("name").getAsString());
        login.addProperty("resourceLogo", resource.get("logo").getAsString());
        return ok(login);
    }

    /** The user's next ad not yet completed, with the count and rewards of all they have left. */
    private JsonObject load(JsonObject session, String user) {
        Set<String> done = completed.getOrDefault(user, new HashSet<>());
        List<JsonObject> left = new ArrayList<>();
        for (JsonElement ad : config.getAsJsonArray("ads")) {
            if (!done.contains(str(ad.getAsJsonObject().getAsJsonObject("detail"), "adId"))) {
                left.add(ad.getAsJsonObject());
            }
        }
        if (left.isEmpty()) {
            return fail(4005, "暂无可展示的广告");
        }
        JsonObject chosen = left.get(0);
        int total = 0, max = Integer.MIN_VALUE, min = Integer.MAX_VALUE;
        for (JsonObject ad : left) {
            int reward = ad.get("reward").getAsInt();
            total += reward;
            max = Math.max(max, reward);
            min = Math.min(min, reward);
            if (str(ad.getAsJsonObject("detail"), "template").equals(preferredTemplate)) {
                chosen = ad;
            }
        }
        JsonObject detail = config.getAsJsonObject("defaults").deepCopy();
        for (Map.Entry<String, JsonElement> field : chosen.getAsJsonObject("detail").entrySet()) {
            detail.add(field.getKey(), field.getValue());
        }
        String logId = UUID.randomUUID().toString();
        detail.addProperty("logId", logId);
        JsonObject log = new JsonObject();
        log.addProperty("adId", str(detail, "adId"));
        log.addProperty("user", user);
        logs.put(logId, log);
        JsonObject result = new JsonObject();
        result.addProperty("adCount", left.size());
        result.addProperty("totalAmount", total);
        result.addProperty("adMaxAmount", max);
        result.addProperty("adMinAmount", min);
        result.add("adDetail", detail);
        return ok(result);
    }

    /** Whether the spoken text holds the ad's slogan (punctuation, spaces and case aside). */
    private JsonObject match(JsonObject data) {
        JsonObject log = logs.get(str(data, "logId"));
        if (log == null) {
            return fail(4006, "没有这次展示");
        }
        String slogan = str(ad(log).getAsJsonObject("detail"), "adContent");
        JsonObject result = new JsonObject();
        result.addProperty("isVoiceCorrect", heard(data, slogan) ? 1 : 0);
        result.addProperty("audio", config.get("successAudio").getAsString());
        result.addProperty("logId", str(data, "logId"));
        return ok(result);
    }

    /** Whether the spoken text names the right answer, and none of the wrong ones. */
    private JsonObject qa(JsonObject data) {
        JsonObject log = logs.get(str(data, "logId"));
        JsonObject qa = log == null ? null : ad(log).getAsJsonObject("detail").getAsJsonObject("advertQa");
        if (qa == null) {
            return fail(4007, "这条广告没有问答");
        }
        JsonArray answers = qa.getAsJsonArray("answerList");
        boolean correct = false;
        for (JsonElement answer : answers) {
            boolean said = heard(data, str(answer.getAsJsonObject(), "answer"));
            boolean right = answer.getAsJsonObject().get("correct").getAsBoolean();
            if (said && !right) {
                correct = false;
                break;
            }
            correct |= said && right;
        }
        JsonObject result = new JsonObject();
        result.addProperty("correct", correct);
        result.addProperty("audio", config.get("successAudio").getAsString());
        result.addProperty("logId", str(data, "logId"));
        result.add("answerList", answers);
        return ok(result);
    }

    private static boolean heard(JsonObject data, String expected) {
        String said = plain(str(data, "voiceContent"));
        String wanted = plain(expected);
        return !wanted.isEmpty() && said.contains(wanted);
    }

    private static String plain(String text) {
        return text == null ? "" : text.replaceAll("[\\p{P}\\p{S}\\s]", "").toLowerCase();
    }

    private JsonObject retryInstall(String user) {
        JsonObject result = new JsonObject();
        Set<String> pending = downloaded.getOrDefault(user, new HashSet<>());
        result.addProperty("packageName", pending.isEmpty() ? "" : pending.iterator().next());
        result.addProperty("promptTiming", pending.isEmpty() ? 0 : config.get("retryInstallPromptTiming").getAsInt());
        return ok(result);
    }

    /** Completing an ad takes it from the user's list; a download waits for its install. */
    private void report(String path, String user, JsonObject data) {
        JsonObject log = logs.get(str(data, "logId"));
        if (path.equals("report/adSuccess") && log != null) {
            completed.computeIfAbsent(str(log, "user"), u -> new HashSet<>()).add(str(log, "adId"));
        } else if (path.equals("report/downloadComplete") && data.has("packageName")) {
            downloaded.computeIfAbsent(user, u -> new HashSet<>()).add(str(data, "packageName"));
        } else if (path.equals("report/installComplete") && data.has("packageName")) {
            downloaded.getOrDefault(user, new HashSet<>()).remove(str(data, "packageName"));
        }
    }

    /** The multipart voice upload: a "logId" field and a "file" part. */
    private JsonObject upload(JsonObject session, byte[] body, String contentType) {
        if (session == null) {
            return fail(401, "未登录");
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String logId = null;
        int fileBytes = -1;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (headers.contains("name=\"logId\"")) {
                logId = content;
            } else if (headers.contains("name=\"file\"")) {
                fileBytes = content.length();
            }
        }
        if (logId == null || fileBytes < 0 || !logs.containsKey(logId)) {
            return fail(4008, "上传不完整");
        }
        uploads.put(logId, fileBytes);
        return ok(new com.google.gson.JsonPrimitive(true));
    }

    private JsonObject ad(JsonObject log) {
        for (JsonElement ad : config.getAsJsonArray("ads")) {
            if (str(ad.getAsJsonObject().getAsJsonObject("detail"), "adId").equals(str(log, "adId"))) {
                return ad.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no ad " + str(log, "adId"));
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "ok");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    /** Silent 8 kHz 8-bit mono WAV of the given length. */
    private static byte[] wav(long ms) {
        int samples = (int) (ms * 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + samples);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16);
        writeInt(out, 1 | 1 << 16);
        writeInt(out, 8000);
        writeInt(out, 8000);
        writeInt(out, 1 | 8 << 16);
        writeAscii(out, "data");
        writeInt(out, samples);
        byte[] silence = new byte[samples];
        java.util.Arrays.fill(silence, (byte) 128);
        out.write(silence, 0, samples);
        return out.toByteArray();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        out.write(text.getBytes(StandardCharsets.US_ASCII), 0, text.length());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i) & 0xFF);
        }
    }

    /** A solid 96x96 PNG whose colour follows the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFF) / 255f, 0.5f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The ad app's download: a small archive naming its package. */
    private static byte[] apk(String packageName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("package.txt"));
            zip.write(packageName.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
