package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.list;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in endpoints of the main area, seeded from data/mainarea.json: the service centre (groups
 * by parent, with the services of the groups that have no sub-groups), the news search (items whose
 * title holds the keyword, in a channel or everywhere), the content list of a channel of this area
 * (the short videos, the news of the local channels), and praise, collect, counts and detail of
 * these items. Praises and collects are kept in memory per reader (userId when signed in, else the
 * device's appId): a praise raises the count that later lists, counts and details return, a cancel
 * lowers it again; a collect puts the item first in the reader's "news" list of {@link Collected},
 * which 我的 › 收藏 lists. Lists page with pageNum (from 1) and pageSize. Paths about items of other
 * areas get null, so those areas answer.
 */
public class MainAreaEndpoints implements StandInServer.Endpoints {

    private static final String CONTENT = "contentapi/api/content/";

    private final JsonObject data;
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, Integer> praiseCounts = new HashMap<>();
    private final Map<String, Set<String>> praised = new HashMap<>();
    private final Collected collected;

    public MainAreaEndpoints(File dataDir, Collected collected) throws IOException {
        this.collected = collected;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "mainarea.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : data.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            items.put(string(item, "id"), item);
            praiseCounts.put(string(item, "id"), item.has("praiseCount") ? item.get("praiseCount").getAsInt() : 0);
        }
    }

    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case "userapi/api/user/getServices":
                return checked(p, services(p.get("pid") == null ? "" : p.get("pid")));
            case "userapi/api/user/getServicesNoChild":
                return checked(p, servicesOf(p.get("groupId")));
            case CONTENT + "searchNews":
                return checked(p, search(p));
            case CONTENT + "searchNewsContentList":
            case CONTENT + "getNewsContentList":
                return isEmpty(p.get("channelId")) ? error(400, "channelId is required")
                        : data.getAsJsonObject("channels").has(p.get("channelId")) ? checked(p, channelList(p)) : null;
            case CONTENT + "getNewsProperties":
                return properties(p);
            case CONTENT + "getNewsDetail":
                return ours(p.get("id")) ? checked(p, detail(p.get("id"), p)) : null;
            case CONTENT + "submitPraise":
                return praise(p, true);
            case CONTENT + "addNewsPraise":
                return praise(p, false);
            case CONTENT + "addCollect":
                return collect(p, p.get("contentId"), true);
            case CONTENT + "cancelCollect":
                return collect(p, p.get("contentIds"), false);
            default:
                return null;
        }
    }

    /**
     * The groups under pid ("" for the top), each leaf group with its services; level 2 when a
     * listed group has sub-groups, else 1.
     */
    private JsonObject services(String pid) {
        if (!pid.isEmpty() && group(pid) == null) {
            return error(404, "no such service group");
        }
        JsonArray list = new JsonArray();
        int level = 1;
        for (JsonElement element : data.getAsJsonArray("serviceGroups")) {
            JsonObject group = element.getAsJsonObject();
            if (pid.equals(string(group, "pid"))) {
                JsonObject copy = group.deepCopy();
                if (group.get("isHaveChild").getAsInt() == 0) {
                    copy.add("serviceList", servicesOf(string(group, "id")).get("list"));
                } else {
                    level = 2;
                }
                list.add(copy);
            }
        }
        JsonObject reply = list(list);
        reply.addProperty("level", level);
        return reply;
    }

    private JsonObject servicesOf(String groupId) {
        if (isEmpty(groupId)) {
            return error(400, "groupId is required");
        }
        if (group(groupId) == null) {
            return error(404, "no such service group");
        }
        JsonArray list = new JsonArray();
        for (JsonElement service : data.getAsJsonArray("services")) {
            if (groupId.equals(string(service.getAsJsonObject(), "groupId"))) {
                list.add(service);
            }
        }
        return list(list);
    }

    private JsonObject group(String id) {
        for (JsonElement group : data.getAsJsonArray("serviceGroups")) {
            if (id.equals(string(group.getAsJsonObject(), "id"))) {
                return group.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The items whose title holds the keyword (any case), of the channel or, without one, of all.
     */
    private JsonObject search(Map<String, String> p) {
        String keyword = p.get("keyword");
        if (isEmpty(keyword)) {
            return error(400, "keyword is required");
        }
        List<JsonObject> found = new ArrayList<>();
        for (String id : channelIds(p.get("channelId"))) {
            if (string(items.get(id), "title").toLowerCase().contains(keyword.toLowerCase())) {
                found.add(view(id, p));
            }
        }
        return page(found, p, 10, true, false);
    }

    private List<String> channelIds(String channelId) {
        JsonObject channels = data.getAsJsonObject("channels");
        if (isEmpty(channelId)) {
            return new ArrayList<>(items.keySet());
        }
        List<String> ids = new ArrayList<>();
        if (channels.has(channelId)) {
            for (JsonElement id : channels.getAsJsonArray(channelId)) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private JsonObject channelList(Map<String, String> p) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : channelIds(p.get("channelId"))) {
            list.add(view(id, p));
        }
        JsonObject reply = page(list, p, 10, true, false);
        if (reply.get("status").getAsInt() == 200) {
            reply.addProperty("version", 1);
        }
        return reply;
    }

    /**
     * Praise, comment and visit counts of the asked ids that are this area's; null when none is.
     */
    private JsonObject properties(Map<String, String> p) {
        if (isEmpty(p.get("contentIds"))) {
            return error(400, "contentIds is required");
        }
        JsonArray list = new JsonArray();
        for (String id : p.get("contentIds").split(",")) {
            if (ours(id)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("contentId", id);
                bean.addProperty("praiseCount", praiseCounts.get(id));
                bean.addProperty("commentCount", number(items.get(id), "commentCount"));
                bean.addProperty("visitCount", number(items.get(id), "visitCount"));
                list.add(bean);
            }
        }
        return list.size() == 0 ? null : checked(p, list(list));
    }

    private JsonObject detail(String id, Map<String, String> p) {
        JsonObject detail = view(id, p);
        detail.addProperty("isComment", 1);
        JsonObject reply = ok();
        reply.add("articleDetailResult", detail);
        return reply;
    }

    /**
     * Add (or cancel) the reader's praise of one item; the answer is its id and new count.
     */
    private JsonObject praise(Map<String, String> p, boolean add) {
        String id = p.get("id");
        if (isEmpty(id)) {
            return error(400, "id is required");
        }
        if (!ours(id)) {
            return null;
        }
        if (denied(p) != null) {
            return denied(p);
        }
        Set<String> mine = of(praised, reader(p));
        if (add && mine.add(id)) {
            praiseCounts.put(id, praiseCounts.get(id) + 1);
        } else if (!add && mine.remove(id)) {
            praiseCounts.put(id, praiseCounts.get(id) - 1);
        }
        JsonObject reply = ok();
        reply.addProperty("id", id);
        reply.addProperty("praiseCount", praiseCounts.get(id));
        return reply;
    }

    /**
     * Add one item to (or take a comma list of items from) the reader's collection.
     */
    private JsonObject collect(Map<String, String> p, String ids, boolean add) {
        if (isEmpty(ids)) {
            return error(400, (add ? "contentId" : "contentIds") + " is required");
        }
        for (String id : ids.split(",")) {
            if (!ours(id)) {
                return null;
            }
        }
        if (denied(p) != null) {
            return denied(p);
        }
        for (String id : ids.split(",")) {
            if (add) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "contentType", "title", "mListpattern"}) {
                    row.add(key, items.get(id).get(key));
                }
                collected.add("news", reader(p), row);
            } else {
                collected.remove("news", reader(p), id);
            }
        }
        return ok();
    }

    /**
     * An item as this reader sees it: the current praise count and the reader's praise and collect.
     */
    private JsonObject view(String id, Map<String, String> p) {
        JsonObject item = items.get(id).deepCopy();
        item.addProperty("praiseCount", praiseCounts.get(id));
        item.addProperty("isPraise", of(praised, reader(p)).contains(id) ? 1 : 0);
        item.addProperty("isCollect", collected.has("news", reader(p), id) ? 1 : 0);
        return item;
    }

    private boolean ours(String id) {
        return id != null && items.containsKey(id);
    }

    private static String reader(Map<String, String> p) {
        return isEmpty(p.get("userId")) ? "device:" + p.get("appId") : p.get("userId");
    }

    private static Set<String> of(Map<String, Set<String>> sets, String reader) {
        return sets.computeIfAbsent(reader, key -> new HashSet<>());
    }

    /**
     * 400 for a request without the siteId and platform every app request carries, else null.
     */
    private static JsonObject denied(Map<String, String> p) {
        return isEmpty(p.get("siteId")) || isEmpty(p.get("platform")) ? error(400, "siteId and platform are required") : null;
    }

    private static JsonObject checked(Map<String, String> p, JsonObject answer) {
        return denied(p) != null ? denied(p) : answer;
    }

    private static int number(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsInt() : 0;
    }
}
