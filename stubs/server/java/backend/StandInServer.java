package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in for the app's backend server, which can't be had: a loopback HTTP server whose state is
 * kept in memory, seeded from the JSON files of a data directory (system property "standin.data",
 * default stubs/server/data). Every answer is computed from the request and that state, in the
 * envelope the app parses: {"status":200,"msg":"ok", payload fields at the top level}. A request
 * without the siteId/platform every app request carries gets 400, a wrong method 405, an unknown
 * path 404, each with {"status":code,"msg":...}. GETs of other paths are served from the files uploaded
 * in this run (kept in memory) or else from data/static.
 * The text "{base}" in the data stands for this server's address as the request reached it.
 */
public class StandInServer {

    private static final Gson GSON = new Gson();

    private final File dataDir;
    private HttpServer server;
    private JsonObject site;
    private JsonObject appConfig;
    private JsonArray channels;
    private JsonArray groups;
    /** Version of the channel lists; a change of the channels would raise it. */
    private long channelVersion;
    private int appOpens;
    /** The newest app version the site offers, from version.json; a test may change it. */
    private JsonObject version;
    /** The files uploaded in this run, by the address they are served at. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** The areas' endpoints, each a class of its own beside this one. */
    private final List<Endpoints> areas = new ArrayList<>();

    /** An area's endpoints: the answer to a path, or null when the path is not the area's. */
    public interface Endpoints {
        JsonObject answer(String path, Map<String, String> params);
    }

    public StandInServer() {
        this(new File(System.getProperty("standin.data", "stubs/server/data")));
    }

    public StandInServer(File dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = new StandInServer();
        standIn.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server on http://127.0.0.1:" + standIn.getPort() + "/ (data " + standIn.dataDir + ")");
    }

    /**
     * Loads the data and listens on 127.0.0.1:port (0 picks a free port, see {@link #getPort()}).
     */
    public synchronized void start(int port) throws IOException {
        site = read("site.json").getAsJsonObject();
        appConfig = read("appconfig.json").getAsJsonObject();
        channels = read("channels.json").getAsJsonArray();
        groups = read("groups.json").getAsJsonArray();
        version = read("version.json").getAsJsonObject();
        channelVersion = 1;
        appOpens = 0;
        uploads.clear();
        areas.clear();
        // What users collect is one store, which the details write and 我的 › 收藏 reads; the user area lists the
        // comments and answers that the subscription and shot areas hold.
        Collected collected = new Collected(dataDir);
        BurstEndpoints burst = new BurstEndpoints(dataDir);
        SubscribeEndpoints subscribe = new SubscribeEndpoints(dataDir, collected);
        areas.add(burst);
        areas.add(new CertificationEndpoints(dataDir));
        areas.add(new MainAreaEndpoints(dataDir, collected));
        areas.add(new NewsEndpoints(dataDir));
        areas.add(new PoliticsEndpoints(dataDir));
        areas.add(new RftEndpoints(dataDir));
        areas.add(subscribe);
        areas.add(new UserEndpoints(dataDir, collected, subscribe, burst));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").substring(1);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            Map<String, String> params = params(exchange);
            boolean post = "POST".equals(exchange.getRequestMethod());
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, post, params);
            }
            if (answer == null) {
                File file = new File(new File(dataDir, "static"), path);
                byte[] bytes = uploads.get(path);
                if (bytes == null && file.isFile() && file.getCanonicalPath().startsWith(dataDir.getCanonicalPath())) {
                    bytes = Files.readAllBytes(file.toPath());
                    if (!type(path).startsWith("image/")) {
                        bytes = new String(bytes, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                    }
                }
                if (!post && bytes != null) {
                    send(exchange, 200, bytes, type(path));
                    return;
                }
                answer = error(404, "no such endpoint: " + path);
            }
            int status = answer.get("status").getAsInt();
            send(exchange, status, GSON.toJson(answer).replace("{base}", base), "application/json");
        } catch (RuntimeException e) {
            send(exchange, 500, GSON.toJson(error(500, String.valueOf(e))), "application/json");
        }
    }

    /**
     * The answer to an API request, or null when the path is no endpoint.
     */
    private JsonObject answer(String path, boolean post, Map<String, String> params) {
        switch (path) {
            case "json/site/siteInfo.json":
            case "contentapi/api/site/getSiteInfo":
                return checked(params, post || path.endsWith(".json"), this::siteInfo);
            case "json/site/version.json":
                return versionUpdate(params.get("versionName"));
            case "contentapi/api/site/getAppConfig":
                return checked(params, post, p -> ok(appConfig));
            case "contentapi/api/site/openApp":
                return checked(params, post, p -> {
                    appOpens++;
                    JsonObject reply = ok();
                    reply.addProperty("openCount", appOpens);
                    return reply;
                });
            case "contentapi/api/channel/getChannelList":
                return checked(params, post, p -> channelList(isEmpty(p.get("code")) ? "" : parentByCode(p.get("code"))));
            case "contentapi/api/channel/getSubChannelList":
                return checked(params, post, p -> isEmpty(p.get("pid"))
                        ? error(400, "pid is required") : channelList(p.get("pid")));
            case "mpapi/api/mp/media/getGroup":
                return checked(params, post, p -> page(groups.asList(), p, 0, true, false));
            default:
                for (Endpoints area : areas) {
                    JsonObject answer = area.answer(path, params);
                    if (answer != null) {
                        return answer;
                    }
                }
                return null;
        }
    }

    /** The endpoints of one area, for a test to read what a person learns elsewhere (the SMS code sent). */
    public synchronized <T extends Endpoints> T area(Class<T> type) {
        for (Endpoints area : areas) {
            if (type.isInstance(area)) {
                return type.cast(area);
            }
        }
        return null;
    }

    /** Sets the newest app version the site offers. */
    public synchronized void setLatestVersion(String latest) {
        version.addProperty("version", latest);
    }

    /**
     * isUpdate 2 offers the newest version to an older app, 3 forces it on an app older than minVersion, 0 says the
     * app is up to date.
     */
    private JsonObject versionUpdate(String appVersion) {
        if (isEmpty(appVersion)) {
            return error(400, "versionName is required");
        }
        JsonObject reply = ok(version);
        int isUpdate = 0;
        if (compareVersions(appVersion, string(version, "minVersion")) < 0) {
            isUpdate = 3;
        } else if (compareVersions(appVersion, string(version, "version")) < 0) {
            isUpdate = 2;
        }
        reply.addProperty("isUpdate", isUpdate);
        return reply;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private interface Answer {
        JsonObject answer(Map<String, String> params);
    }

    private JsonObject checked(Map<String, String> params, boolean methodOk, Answer answer) {
        if (!methodOk) {
            return error(405, "method not allowed");
        }
        if (isEmpty(params.get("siteId")) || isEmpty(params.get("platform"))) {
            return error(400, "siteId and platform are required");
        }
        return answer.answer(params);
    }

    private JsonObject siteInfo(Map<String, String> params) {
        JsonObject reply = ok(site);
        reply.addProperty("domain", "{base}");
        // One entry per channel list (the top level has id ""), with the lists' version.
        JsonArray channelsJson = new JsonArray();
        List<String> parents = new ArrayList<>();
        for (JsonElement element : channels) {
            String pid = string(element.getAsJsonObject(), "pid");
            if (!parents.contains(pid)) {
                parents.add(pid);
                JsonObject parent = channel(pid);
                JsonObject json = new JsonObject();
                json.addProperty("id", pid);
                json.addProperty("code", parent == null ? "" : string(parent, "code"));
                json.addProperty("alias", parent == null ? "" : string(parent, "alias"));
                json.addProperty("jsonPath", "");
                json.addProperty("version", channelVersion);
                channelsJson.add(json);
            }
        }
        reply.add("channelsJson", channelsJson);
        return reply;
    }

    private JsonObject channel(String id) {
        for (JsonElement element : channels) {
            if (id.equals(string(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private String parentByCode(String code) {
        for (JsonElement element : channels) {
            if (code.equals(string(element.getAsJsonObject(), "code"))) {
                return string(element.getAsJsonObject(), "id");
            }
        }
        return "-";
    }

    /**
     * The channels under {@code pid} ("" for the top level), in their sort order.
     */
    private JsonObject channelList(String pid) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement element : channels) {
            if (pid.equals(string(element.getAsJsonObject(), "pid"))) {
                children.add(element.getAsJsonObject());
            }
        }
        JsonObject parent = channel(pid);
        JsonObject reply = ok();
        reply.addProperty("id", pid);
        reply.addProperty("alias", parent == null ? "" : string(parent, "alias"));
        children.sort(Comparator.comparingInt(channel -> channel.get("sort").getAsInt()));
        JsonArray list = new JsonArray();
        for (JsonObject channel : children) {
            list.add(channel);
        }
        reply.addProperty("version", channelVersion);
        reply.add("list", list);
        return reply;
    }

    /**
     * The query parameters and, for a form or JSON POST, the body's.
     */
    private Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        decode(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        } else if (type != null && type.startsWith("application/json")) {
            // a JSON body: each top-level field, a list or object as its JSON text
            for (Map.Entry<String, JsonElement> field : JsonParser.parseString(
                    new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                params.put(field.getKey(), field.getValue().isJsonPrimitive()
                        ? field.getValue().getAsString() : field.getValue().toString());
            }
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1),
                    type.substring(type.indexOf("boundary=") + 9), params);
        }
        return params;
    }

    /**
     * The fields of a multipart body. Each file part is kept among the uploads, under ugc/upload/ with its file's
     * extension; a file field's value is the list of the addresses of its files, as JSON text.
     */
    private void multipart(String body, String boundary, Map<String, String> into) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(part.substring(0, split));
            if (file.find()) {
                String address = "ugc/upload/" + (uploads.size() + 1) + (file.group(1) == null ? "" : file.group(1));
                uploads.put(address, value.getBytes(StandardCharsets.ISO_8859_1));
                JsonArray addresses = into.containsKey(name.group(1))
                        ? JsonParser.parseString(into.get(name.group(1))).getAsJsonArray() : new JsonArray();
                addresses.add(address);
                into.put(name.group(1), addresses.toString());
            } else {
                into.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void decode(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String type(String path) {
        if (path.endsWith(".json")) {
            return "application/json";
        }
        if (path.endsWith(".png")) {
            return "image/png";
        }
        return path.endsWith(".html") ? "text/html" : "text/plain";
    }

    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        send(exchange, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
