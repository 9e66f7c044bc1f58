package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in endpoints of radio and TV (rftapi), seeded from data/rft.json: the channels (type 1 TV,
 * 2 radio; a channel without url has no live stream), their programmes in categories, the
 * on-demand items of the programmes, a daily guide schedule, the chat comments and the channel
 * activities. Comments and play counts live in memory: a posted comment is listed at once (its
 * auditTime is the post time, in milliseconds), a play is counted on its item. A guide day lists
 * the schedule on that date: programmes that have ended can be played back (they have a path),
 * the one on air and later ones have none. Lists page with pageNum (from 1) and pageSize.
 */
public class RftEndpoints implements StandInServer.Endpoints {

    private static final String PATH = "rftapi/api/rft/";
    /** Programmes shown in a category block of the on-demand list. */
    private static final int BLOCK_SIZE = 4;

    private final JsonObject data;
    /** Comments, oldest first. */
    private final List<JsonObject> comments = new ArrayList<>();
    private final Map<String, Integer> playCounts = new HashMap<>();

    public RftEndpoints(File dataDir) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "rft.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement comment : data.getAsJsonArray("comments")) {
            JsonObject copy = comment.getAsJsonObject().deepCopy();
            copy.addProperty("auditTime", String.valueOf(millis(string(copy, "createtime"))));
            comments.add(copy);
        }
    }

    /**
     * The answer to a radio/TV request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        if (!path.startsWith(PATH)) {
            return null;
        }
        int type = isEmpty(p.get("type")) ? 0 : Integer.parseInt(p.get("type"));
        switch (path.substring(PATH.length())) {
            case "getLiveList": {
                JsonArray list = new JsonArray();
                for (JsonObject channel : find("channels", c -> c.get("type").getAsInt() == type)) {
                    list.add(liveBean(channel));
                }
                JsonObject reply = ok("ok");
                reply.add("list", list);
                return reply;
            }
            case "getLiveChannelInfo": {
                JsonObject channel = byId("channels", "id", p.get("channelId"));
                if (channel == null) {
                    return error(404, "no such channel");
                }
                JsonObject reply = liveBean(channel);
                reply.addProperty("status", 200);
                reply.addProperty("msg", "ok");
                return reply;
            }
            case "isChoiceProgramCategory": {
                JsonObject reply = ok("ok");
                reply.addProperty("isCategory", find("categories", c -> c.get("type").getAsInt() == type).isEmpty() ? 0 : 1);
                return reply;
            }
            case "getCategoryChoiceProgramList": {
                List<JsonObject> blocks = new ArrayList<>();
                for (JsonObject category : find("categories", c -> c.get("type").getAsInt() == type)) {
                    List<JsonObject> programs = programs(pr -> string(pr, "categoryId").equals(string(category, "categoryId")));
                    JsonObject block = category.deepCopy();
                    block.addProperty("total", programs.size());
                    block.add("programList", array(programs.subList(0, Math.min(BLOCK_SIZE, programs.size()))));
                    blocks.add(block);
                }
                return page(blocks, p, 0, true, false);
            }
            case "getChoiceProgramList":
                return page(programs(pr -> channelType(pr) == type), p, 0, true, false);
            case "getUncategoryChoiceProgramList":
                return page(programs(pr -> channelType(pr) == type && isEmpty(string(pr, "categoryId"))), p, 0, true, false);
            case "getChoiceProgramListByCategoryId":
                if (byId("categories", "categoryId", p.get("categoryId")) == null) {
                    return error(404, "no such category");
                }
                return page(programs(pr -> string(pr, "categoryId").equals(p.get("categoryId"))), p, 0, true, false);
            case "queryByKeyword":
                if (isEmpty(p.get("keyword"))) {
                    return error(400, "请输入搜索内容");
                }
                return page(programs(pr -> channelType(pr) == type
                        && string(pr, "programName").toLowerCase().contains(p.get("keyword").toLowerCase())), p, 0, true, false);
            case "getChannelProgramList":
                if (byId("channels", "id", p.get("channelId")) == null) {
                    return error(404, "no such channel");
                }
                return page(programs(pr -> string(pr, "channelId").equals(p.get("channelId"))), p, 0, true, false);
            case "getProgramVodList": {
                JsonObject program = byId("programs", "id", p.get("programId"));
                if (program == null) {
                    return error(404, "no such programme");
                }
                List<JsonObject> vods = new ArrayList<>();
                for (JsonObject vod : find("vods", v -> string(v, "programId").equals(p.get("programId")))) {
                    vods.add(vodBean(vod, channelType(program)));
                }
                vods.sort((a, b) -> string(b, "createtime").compareTo(string(a, "createtime")));
                return page(vods, p, 0, true, false);
            }
            case "addPlayCount": {
                if (byId("vods", "id", p.get("vodId")) == null) {
                    return error(404, "no such item");
                }
                playCounts.merge(p.get("vodId"), 1, Integer::sum);
                JsonObject reply = ok("ok");
                reply.addProperty("playCount", playCounts.get(p.get("vodId")));
                return reply;
            }
            case "getEpgInfo":
                return epg(p.get("channelId"), p.get("date"));
            case "getProgramCommentList":
                return page(comments(p, t -> true), p, 0, true, false);
            case "getProgramHistoryCommentList": {
                long before = isEmpty(p.get("currentTimeMillis")) ? Long.MAX_VALUE : Long.parseLong(p.get("currentTimeMillis"));
                return page(comments(p, t -> t <= before), p, 0, true, false);
            }
            case "getCommentNewList": {
                long after = isEmpty(p.get("currentTimeMillis")) ? 0 : Long.parseLong(p.get("currentTimeMillis"));
                JsonObject reply = ok("ok");
                reply.add("list", array(comments(p, t -> t > after)));
                return reply;
            }
            case "doComment":
                return comment(p);
            case "getCommentActivityList":
                return page(find("activities", a -> string(a, "channelId").equals(p.get("channelId"))
                        && a.get("activityType").getAsInt() == type), p, 0, true, false);
            default:
                return null;
        }
    }

    private JsonObject comment(Map<String, String> p) {
        if (isEmpty(p.get("userId"))) {
            return error(401, "请先登录");
        }
        if (isEmpty(p.get("txt")) || p.get("txt").trim().isEmpty()) {
            return error(400, "评论内容不能为空");
        }
        if (byId("channels", "id", p.get("channelId")) == null) {
            return error(404, "no such channel");
        }
        long now = System.currentTimeMillis();
        String phone = p.get("phone");
        JsonObject comment = new JsonObject();
        comment.addProperty("channelId", p.get("channelId"));
        comment.addProperty("programId", isEmpty(p.get("programId")) ? "" : p.get("programId"));
        comment.addProperty("userId", p.get("userId"));
        comment.addProperty("userName", phone != null && phone.length() == 11
                ? phone.substring(0, 3) + "****" + phone.substring(7) : "用户" + p.get("userId"));
        comment.addProperty("userHeadImg", "");
        comment.addProperty("commentType", isEmpty(p.get("commentType")) ? 0 : Integer.parseInt(p.get("commentType")));
        comment.addProperty("txt", p.get("txt"));
        comment.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        comment.addProperty("auditTime", String.valueOf(now));
        comments.add(comment);
        return ok("评论成功");
    }

    /**
     * The comments of the channel and programme (none given: the live room's) whose auditTime
     * passes the test, newest first.
     */
    private List<JsonObject> comments(Map<String, String> p, Predicate<Long> auditTime) {
        String programId = isEmpty(p.get("programId")) ? "" : p.get("programId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : comments) {
            if (string(comment, "channelId").equals(p.get("channelId")) && string(comment, "programId").equals(programId)
                    && auditTime.test(Long.parseLong(string(comment, "auditTime")))) {
                list.add(0, comment);
            }
        }
        return list;
    }

    private JsonObject epg(String channelId, String date) {
        JsonObject channel = byId("channels", "id", channelId);
        if (channel == null) {
            return error(404, "no such channel");
        }
        if (isEmpty(date) || !date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return error(400, "date must be yyyy-MM-dd");
        }
        JsonArray schedule = data.getAsJsonArray("schedule");
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < schedule.size(); i++) {
            String start = date + " " + string(schedule.get(i).getAsJsonObject(), "time");
            long end = i + 1 < schedule.size()
                    ? millis(date + " " + string(schedule.get(i + 1).getAsJsonObject(), "time"))
                    : millis(date + " 00:00:00") + 24L * 3600 * 1000;
            JsonObject item = new JsonObject();
            item.addProperty("id", channelId + "-" + date + "-" + i);
            item.addProperty("channelId", channelId);
            item.addProperty("title", string(schedule.get(i).getAsJsonObject(), "title"));
            item.addProperty("coverImg", string(channel, "coverImg"));
            item.addProperty("createtime", start);
            String path = end <= now ? "{base}media/rft/replay/" + channelId + "-" + date + "-" + i + ".m3u8" : "";
            item.addProperty("path", path);
            item.addProperty("playBackUrl", path);
            list.add(item);
        }
        JsonObject reply = ok("ok");
        reply.add("list", list);
        return reply;
    }

    private JsonObject liveBean(JsonObject channel) {
        JsonObject bean = channel.deepCopy();
        bean.addProperty("title", string(channel, "channelName"));
        bean.addProperty("coverImg_s", string(channel, "coverImg"));
        bean.addProperty("shareUrl", "{base}share/rft/channel/" + string(channel, "id"));
        return bean;
    }

    private JsonObject vodBean(JsonObject vod, int type) {
        JsonObject bean = vod.deepCopy();
        bean.addProperty("path", "{base}media/rft/vod/" + string(vod, "id") + ".mp4");
        bean.addProperty("coverImg", "{base}media/rft/vod/" + string(vod, "id") + ".jpg");
        bean.addProperty("shareUrl", "{base}share/rft/vod/" + string(vod, "id"));
        bean.addProperty("type", type);
        return bean;
    }

    /**
     * The programmes passing the test, as the lists show them.
     */
    private List<JsonObject> programs(Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject program : find("programs", test)) {
            JsonObject bean = program.deepCopy();
            bean.addProperty("cover", "{base}media/rft/program/" + string(program, "id") + ".jpg");
            bean.addProperty("cover_s", "{base}media/rft/program/" + string(program, "id") + ".jpg");
            bean.addProperty("shareUrl", "{base}share/rft/program/" + string(program, "id"));
            list.add(bean);
        }
        return list;
    }

    private int channelType(JsonObject program) {
        JsonObject channel = byId("channels", "id", string(program, "channelId"));
        return channel == null ? 0 : channel.get("type").getAsInt();
    }

    private List<JsonObject> find(String key, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(key)) {
            if (test.test(element.getAsJsonObject())) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject byId(String key, String idKey, String id) {
        List<JsonObject> found = find(key, o -> string(o, idKey).equals(id));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time " + time, e);
        }
    }
}
