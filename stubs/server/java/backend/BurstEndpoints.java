package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.ok;
import static backend.Replies.page;

/**
 * Stand-in endpoints of the readers' own reports, seeded from data/burst.json: bursts (tips sent
 * with photos or a video; each user sees only their own; lists are newest first), lighthouse shots (everyone sees the
 * published ones, the author also the pending ones) with their comments, the read counts of both
 * (content types 42 and 47 of addReadCount) and the end of a live cast. The user is the "userId" a
 * logged-in app sends; new bursts and shots wait for review (state 1), comments go only to a
 * published shot (state 2), and the user area lists them (commentRows).
 */
public class BurstEndpoints implements StandInServer.Endpoints {

    private static final String BURST = "contentapi/api/burst/";
    private static final String SHOOT = "shootapi/api/shoot/";

    private final JsonArray bursts;
    private final JsonArray shots;
    private final JsonObject comments;
    private final JsonArray casts;
    private final Map<String, String> userNames = new HashMap<>();
    private int nextId;

    public BurstEndpoints(File dataDir) throws IOException {
        JsonObject data = read(new File(dataDir, "burst.json")).getAsJsonObject();
        bursts = data.getAsJsonArray("bursts");
        shots = data.getAsJsonArray("shots");
        comments = data.getAsJsonObject("comments");
        casts = data.getAsJsonArray("casts");
        for (JsonElement user : read(new File(dataDir, "user.json")).getAsJsonObject().getAsJsonArray("users")) {
            userNames.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject().get("username").getAsString());
        }
        nextId = bursts.size() + shots.size() + 10;
    }

    private static JsonElement read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    /**
     * The answer to a burst, shot or cast request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        String userId = isEmpty(p.get("userId")) ? null : p.get("userId");
        switch (path) {
            case SHOOT + "getShootList":
                return page(filter(shots, null, p.get("searchKey")).asList(), p, 10, false, false);
            case SHOOT + "getShootDetail":
                return shotDetail(p.get("shootId"), userId);
            case SHOOT + "getShootCommentList":
                JsonObject shot = find(shots, p.get("shootId"));
                return shot == null ? error(404, "no such shot") : page(comments(shot).asList(), p, 10, false, false);
            case "contentapi/api/content/addReadCount":
                return readCount(p.get("type"), p.get("id"));
            case BURST + "getMyBurst":
            case BURST + "getBurstDetail":
            case BURST + "uploadBurst":
            case SHOOT + "getMyShootList":
            case SHOOT + "addShootComment":
            case SHOOT + "addShoot":
            case "userapi/api/user/finishCast":
                return userId == null ? error(401, "not logged in") : answer(path, p, userId);
            default:
                return null;
        }
    }

    private JsonObject answer(String path, Map<String, String> p, String userId) {
        switch (path) {
            case BURST + "getMyBurst":
                return page(filter(bursts, userId, null).asList(), p, 10, false, false);
            case BURST + "getBurstDetail":
                JsonObject burst = find(bursts, p.get("id"));
                if (burst == null || !userId.equals(burst.get("userId").getAsString())) {
                    return error(404, "no such burst");
                }
                JsonObject detail = ok("ok", burst);
                detail.addProperty("userName", name(userId));
                return detail;
            case BURST + "uploadBurst":
                return uploadBurst(p, userId);
            case SHOOT + "getMyShootList":
                return page(filter(shots, userId, null).asList(), p, 10, false, false);
            case SHOOT + "addShootComment":
                return addComment(p, userId);
            case SHOOT + "addShoot":
                return addShot(p, userId);
            default:
                return finishCast(p.get("id"), userId);
        }
    }

    private JsonObject uploadBurst(Map<String, String> p, String userId) {
        if (isEmpty(p.get("title")) || isEmpty(p.get("content"))) {
            return error(400, "title and content are required");
        }
        String phone = p.get("phone");
        if (!isEmpty(phone) && !phone.matches("1\\d{10}|(0\\d{2,3}-?)?\\d{7,8}")) {
            return error(400, "phone is invalid");
        }
        JsonObject burst = new JsonObject();
        burst.addProperty("id", "b" + nextId++);
        burst.addProperty("userId", userId);
        for (String key : new String[]{"title", "content", "phone", "area", "lonLat"}) {
            burst.addProperty(key, isEmpty(p.get(key)) ? "" : p.get(key));
        }
        burst.addProperty("state", 1);
        burst.addProperty("createtime", now());
        burst.addProperty("checkExplain", "");
        burst.addProperty("checkTime", "");
        burst.add("burstFileList", files(p.get("files"), "type"));
        bursts.asList().add(0, burst);
        return ok("burst received", null);
    }

    /**
     * A shot by id: a pending shot only for its author.
     */
    private JsonObject shotDetail(String id, String userId) {
        JsonObject shot = find(shots, id);
        if (shot == null || shot.get("state").getAsInt() == 1 && !shot.get("userId").getAsString().equals(userId)) {
            return error(404, "no such shot");
        }
        return ok("ok", shot);
    }

    private JsonObject addComment(Map<String, String> p, String userId) {
        JsonObject shot = find(shots, p.get("shootId"));
        if (shot == null) {
            return error(404, "no such shot");
        }
        if (shot.get("state").getAsInt() != 2) {
            return error(403, "this shot is not published");
        }
        if (isEmpty(p.get("content"))) {
            return error(400, "content is required");
        }
        String pid = isEmpty(p.get("pid")) ? "" : p.get("pid");
        if (!pid.isEmpty() && find(comments(shot), pid) == null) {
            return error(404, "no such comment to reply to");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "sc" + nextId++);
        comment.addProperty("userId", userId);
        comment.addProperty("userName", name(userId));
        comment.addProperty("content", p.get("content"));
        comment.addProperty("createtime", now());
        comment.addProperty("pid", pid);
        comments(shot).asList().add(0, comment);
        return ok("comment sent", null);
    }

    private JsonObject addShot(Map<String, String> p, String userId) {
        String content = p.get("content");
        if (isEmpty(content)) {
            return error(400, "content is required");
        }
        int number = nextId++;
        JsonObject shot = new JsonObject();
        shot.addProperty("id", "s" + number);
        shot.addProperty("userId", userId);
        shot.addProperty("number", String.format("GS%04d", number));
        shot.addProperty("title", content.length() > 20 ? content.substring(0, 20) : content);
        shot.addProperty("content", content);
        shot.addProperty("state", 1);
        shot.addProperty("visitCount", 0);
        shot.addProperty("createtime", now());
        shot.addProperty("url", "{base}static/news/article.html?id=shot-s" + number);
        shot.addProperty("opinion", "");
        shot.addProperty("dealtime", "");
        shot.add("fileList", files(p.get("files"), "fileType"));
        shots.asList().add(0, shot);
        return ok("shot received", null);
    }

    /**
     * A read of a burst (type 42) or of a shot (type 47, counted in its visitCount); other types
     * are not this area's.
     */
    private JsonObject readCount(String type, String id) {
        if (!"42".equals(type) && !"47".equals(type)) {
            return null;
        }
        JsonObject item = find("42".equals(type) ? bursts : shots, id);
        if (item == null) {
            return error(404, "no such content");
        }
        if (item.has("visitCount")) {
            item.addProperty("visitCount", item.get("visitCount").getAsInt() + 1);
        }
        return ok("ok", null);
    }

    private JsonObject finishCast(String id, String userId) {
        if (isEmpty(id)) {
            return error(400, "id is required");
        }
        JsonObject cast = find(casts, id);
        if (cast == null || !userId.equals(cast.get("userId").getAsString())) {
            return error(404, "no such cast");
        }
        if (cast.get("state").getAsInt() == 2) {
            return error(409, "the cast has already ended");
        }
        cast.addProperty("state", 2);
        return ok("cast ended", null);
    }

    private JsonArray comments(JsonObject shot) {
        String id = shot.get("id").getAsString();
        if (!comments.has(id)) {
            comments.add(id, new JsonArray());
        }
        return comments.getAsJsonArray(id);
    }

    /**
     * Every comment held on a shot, as the user area lists it: with the shot's id, type 47, title (as contentTitle
     * and originalTitle) and author (ownerId), its time as createTime.
     */
    public List<JsonObject> commentRows() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement shot : shots) {
            for (JsonElement comment : comments(shot.getAsJsonObject())) {
                JsonObject row = comment.getAsJsonObject().deepCopy();
                row.add("createTime", row.get("createtime"));
                row.add("contentId", shot.getAsJsonObject().get("id"));
                row.addProperty("contentType", 47);
                row.add("contentTitle", shot.getAsJsonObject().get("title"));
                row.add("originalTitle", shot.getAsJsonObject().get("title"));
                row.add("ownerId", shot.getAsJsonObject().get("userId"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The items of one user (userId given), or else the published ones (state 2) whose
     * title or content holds the keyword.
     */
    private static JsonArray filter(JsonArray items, String userId, String keyword) {
        JsonArray result = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            boolean keep = userId != null ? userId.equals(item.get("userId").getAsString())
                    : item.get("state").getAsInt() == 2 && (isEmpty(keyword)
                    || item.get("title").getAsString().contains(keyword) || item.get("content").getAsString().contains(keyword));
            if (keep) {
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject find(JsonArray items, String id) {
        for (JsonElement element : items) {
            if (!isEmpty(id) && id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The stored file list of an uploaded "files" field (the server hands on the addresses where it
     * keeps the field's files): empty when no file came, else each file at its address, typed 2 for
     * a video and 1 for a picture under the area's TYPEKEY.
     */
    private static JsonArray files(String part, String typeKey) {
        JsonArray files = new JsonArray();
        if (!isEmpty(part)) {
            for (JsonElement address : JsonParser.parseString(part).getAsJsonArray()) {
                String file = address.getAsString();
                JsonObject info = new JsonObject();
                info.addProperty(typeKey, file.toLowerCase().matches(".*\\.(mp4|3gp|mov)$") ? 2 : 1);
                info.addProperty("path", "{base}" + file);
                info.addProperty("path_s", "{base}" + file);
                files.add(info);
            }
        }
        return files;
    }

    private String name(String userId) {
        return userNames.containsKey(userId) ? userNames.get(userId) : "Reader " + userId;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
