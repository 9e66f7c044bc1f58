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
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.list;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in endpoints of the subscription area, seeded from data/subscribe.json: media accounts and
 * their groups, the contents they publish (articles 11, videos 14, short videos or "pai" 13 with a
 * review state, lives 17), comments, questions with their answers, private letters and live
 * broadcasts. State lives in memory: following, praising, collecting, commenting, answering,
 * publishing and deleting change what later reads return, per user ("userId"); a collect puts the
 * content first in the user's "media" list of {@link Collected}, which 我的 › 收藏 lists, and the
 * user area lists the comments and answers held here (commentRows, answered). Lists page through
 * the stored items (pageNum from 1). Writes without a signed-in user get 401, a missing required
 * field 400, an unknown id 404.
 */
public class SubscribeEndpoints implements StandInServer.Endpoints {

    private static final String MP = "mpapi/api/mp/";

    private final JsonObject data;
    private final List<JsonObject> media = new ArrayList<>();
    private final List<JsonObject> contents = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> questions = new ArrayList<>();
    private final List<JsonObject> letters = new ArrayList<>();
    private final List<JsonObject> lives = new ArrayList<>();
    /** By user: the media followed, the contents and questions praised. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    private final Map<String, Set<String>> praised = new HashMap<>();
    private final Collected collected;
    private int serial;

    public SubscribeEndpoints(File dataDir, Collected collected) throws IOException {
        this.collected = collected;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "subscribe.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        copy("media", media);
        copy("contents", contents);
        copy("comments", comments);
        copy("questions", questions);
        copy("letters", letters);
        copy("lives", lives);
    }

    private void copy(String key, List<JsonObject> into) {
        for (JsonElement element : data.getAsJsonArray(key)) {
            into.add(element.getAsJsonObject().deepCopy());
        }
    }

    /**
     * The answer to a subscription request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        String user = p.getOrDefault("userId", "");
        if ("contentapi/api/styleCard/getMpInfo".equals(path)) {
            return styleCardMedia(p, user);
        }
        if ("uarapi/api/uar/getRelatedRecom".equals(path)) {
            return related(p, user);
        }
        if ("contentapi/api/content/getNewsProperties".equals(path)) {
            return properties(p.getOrDefault("contentIds", ""));
        }
        if (!path.startsWith(MP)) {
            return null;
        }
        switch (path.substring(MP.length())) {
            case "media/getRecommendMediaList": {
                JsonArray list = new JsonArray();
                for (JsonElement id : data.getAsJsonArray("recommend")) {
                    list.add(subscribeBean(find(media, "id", id.getAsString()), user));
                }
                return list(list);
            }
            case "media/getMediaListByKeyword":
                if (isEmpty(p.get("keyword"))) {
                    return error(400, "keyword is required");
                }
                return mediaPage(filter(media, m -> string(m, "name").contains(p.get("keyword"))), p, user);
            case "media/getMediaListByUserId":
                if (user.isEmpty()) {
                    return error(401, "请先登录");
                }
                return mediaPage(filter(media, m -> set(follows, user).contains(string(m, "id"))), p, user);
            case "media/getGroupListByCode":
                return groups(p.get("code"));
            case "media/getGroupMediaListByCode": {
                // A group's media; a channel code (no media in such a group) or none lists them all.
                List<JsonObject> inGroup = filter(media, m -> inGroup(m, p.getOrDefault("code", "")));
                return mediaPage(inGroup.isEmpty() ? media : inGroup, p, user);
            }
            case "media/getMediaInfoV3":
                return mediaInfo(find(media, "id", p.get("mediaId")), user);
            case "media/getMediaByCode":
                return mediaInfo(find(media, "code", p.get("mediaCode")), user);
            case "media/addSubscribe":
            case "media/delSubscribe":
                return subscribe(path.endsWith("addSubscribe"), p.get("mediaId"), user);
            case "content/getHotContentList": {
                List<JsonObject> hot = filter(contents, c -> published(c) && c.get("contentType").getAsInt() != 17);
                hot.sort(Comparator.comparingInt((JsonObject c) -> c.get("visitCount").getAsInt()).reversed());
                return contentPage(hot, p, user);
            }
            case "content/getUserAttentionContentList":
                return contentPage(newest(filter(contents, c -> published(c)
                        && set(follows, user).contains(string(c, "mediaId")))), p, user);
            case "content/search":
                if (isEmpty(p.get("keyword"))) {
                    return error(400, "keyword is required");
                }
                return contentPage(newest(filter(contents, c -> published(c)
                        && string(c, "title").contains(p.get("keyword")))), p, user);
            case "content/getContentListByType":
                return contentsOfMedia(p, user);
            case "content/getContentDetailV2": {
                JsonObject content = find(contents, "id", p.get("contentId"));
                if (content == null) {
                    return error(404, "no such content");
                }
                JsonObject reply = contentItem(content, user);
                reply.addProperty("status", 200);
                reply.addProperty("msg", "ok");
                return reply;
            }
            case "content/addPraise":
            case "content/delPraise":
                return praise(contents, "contentId", path.endsWith("addPraise"), p, user);
            case "content/addCollect":
            case "content/delCollect": {
                JsonObject content = find(contents, "id", p.get("contentId"));
                if (user.isEmpty()) {
                    return error(401, "请先登录");
                }
                if (content == null) {
                    return error(404, "no such content");
                }
                if (path.endsWith("addCollect")) {
                    JsonObject row = new JsonObject();
                    row.add("id", content.get("id"));
                    row.add("contentType", content.get("contentType"));
                    JsonObject data = new JsonObject();
                    data.add("mediaId", content.get("mediaId"));
                    data.add("title", content.get("title"));
                    row.add("data", data);
                    collected.add("media", user, row);
                } else {
                    collected.remove("media", user, string(content, "id"));
                }
                return ok();
            }
            case "content/searchPaiPai":
                return contentPage(newest(filter(contents, c -> c.get("contentType").getAsInt() == 13 && published(c)
                        && (isEmpty(p.get("keyword")) || string(c, "title").contains(p.get("keyword"))))), p, user);
            case "paipai/getMyPaiPaiV2":
                return contentPage(newest(filter(contents, c -> c.get("contentType").getAsInt() == 13
                        && (isEmpty(p.get("mediaId")) || p.get("mediaId").equals(string(c, "mediaId")))
                        && (isEmpty(p.get("keyword")) || string(c, "title").contains(p.get("keyword"))))), p, user);
            case "paipai/deletePaiPai":
            case "paipai/publishPaiPai": {
                JsonObject pai = find(contents, "id", p.get("id"));
                if (pai == null || pai.get("contentType").getAsInt() != 13) {
                    return error(404, "no such pai");
                }
                if (path.endsWith("deletePaiPai")) {
                    contents.remove(pai);
                } else if (pai.get("state").getAsInt() != 3) {
                    pai.addProperty("state", 3);
                }
                return ok();
            }
            case "comment/queryCommentList":
                if (isEmpty(p.get("contentId"))) {
                    return error(400, "contentId is required");
                }
                return page(newest(filter(comments, c -> p.get("contentId").equals(string(c, "contentId")))), p, 10, true, true);
            case "comment/addComment":
                return addComment(p, user);
            case "comment/queryMyPaiPaiComments":
                if (user.isEmpty()) {
                    return error(401, "请先登录");
                }
                return page(filter(commentRows(), c -> user.equals(string(c, "userId"))), p, 10, true, true);
            case "question/queryQuestionByMedia":
                if (isEmpty(p.get("mediaId"))) {
                    return error(400, "mediaId is required");
                }
                return questionPage(p, user);
            case "question/queryQuestionDetail":
                return questionDetail(find(questions, "id", p.get("id")), user);
            case "question/addPraise":
            case "question/delPraise":
                return praise(questions, "id", path.endsWith("addPraise"), p, user);
            case "question/answerQuestion":
            case "question/editAnswerQuestion":
                return answer(path.endsWith("editAnswerQuestion"), p);
            case "question/queryMessageByMedia":
                if (isEmpty(p.get("mediaId"))) {
                    return error(400, "mediaId is required");
                }
                return page(newest(filter(letters, l -> p.get("mediaId").equals(string(l, "mediaId")))), p, 10, true, true);
            case "showlive/getMediaShowLiveList":
                if (isEmpty(p.get("mediaId"))) {
                    return error(400, "mediaId is required");
                }
                return page(filter(lives, l -> p.get("mediaId").equals(string(l, "mediaId"))), p, 10, true, true);
            default:
                return null;
        }
    }

    private JsonObject groups(String code) {
        JsonObject channels = data.getAsJsonObject("channelGroups");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> channel : channels.entrySet()) {
            if (isEmpty(code) || channel.getKey().equals(code)) {
                list.addAll(channel.getValue().getAsJsonArray());
            }
        }
        return list(list);
    }

    private boolean inGroup(JsonObject m, String code) {
        for (JsonElement group : m.getAsJsonArray("groups")) {
            if (code.equals(string(group.getAsJsonObject(), "code"))) {
                return true;
            }
        }
        return false;
    }

    private JsonObject mediaInfo(JsonObject m, String user) {
        if (m == null) {
            return error(404, "no such media");
        }
        JsonObject reply = m.deepCopy();
        reply.addProperty("mediaId", string(m, "id"));
        reply.addProperty("isSubScribe", set(follows, user).contains(string(m, "id")) ? 1 : 0);
        reply.addProperty("status", 200);
        reply.addProperty("msg", "ok");
        return reply;
    }

    private JsonObject subscribe(boolean add, String mediaId, String user) {
        if (user.isEmpty()) {
            return error(401, "请先登录");
        }
        JsonObject m = find(media, "id", mediaId);
        if (m == null) {
            return error(404, "no such media");
        }
        if (toggle(follows, user, mediaId, add)) {
            m.addProperty("subscribeCount", m.get("subscribeCount").getAsInt() + (add ? 1 : -1));
        }
        return ok();
    }

    private JsonObject contentsOfMedia(Map<String, String> p, String user) {
        if (isEmpty(p.get("mediaId"))) {
            return error(400, "mediaId is required");
        }
        List<String> types = isEmpty(p.get("contentTypes")) ? null : Arrays.asList(p.get("contentTypes").split(","));
        boolean owner = "1".equals(p.get("isOwner"));
        return contentPage(newest(filter(contents, c -> p.get("mediaId").equals(string(c, "mediaId"))
                && (owner || published(c))
                && (types == null || types.contains(c.get("contentType").getAsString())))), p, user);
    }

    /**
     * The media of a style card as content items of type 46, each carrying its SubscribeBean.
     */
    private JsonObject styleCardMedia(Map<String, String> p, String user) {
        JsonArray card = isEmpty(p.get("styleCardId")) ? null : data.getAsJsonObject("styleCards").getAsJsonArray(p.get("styleCardId"));
        if (card == null) {
            return error(400, "styleCardId is required");
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : card) {
            JsonObject m = find(media, "id", id.getAsString());
            if (isEmpty(p.get("keyword")) || string(m, "name").contains(p.get("keyword"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", string(m, "id"));
                item.addProperty("contentType", 46);
                item.add("subscribeBean", subscribeBean(m, user));
                items.add(item);
            }
        }
        return page(items, p, 10, true, true);
    }

    /**
     * Up to itemNumber published contents other than the given one, its own media's first.
     */
    private JsonObject related(Map<String, String> p, String user) {
        JsonObject content = find(contents, "id", p.get("contentId"));
        if (content == null) {
            return error(isEmpty(p.get("contentId")) ? 400 : 404, "no such content");
        }
        List<JsonObject> others = filter(contents, c -> c != content && published(c) && c.get("contentType").getAsInt() != 13);
        others.sort(Comparator.comparingInt(c -> string(c, "mediaId").equals(string(content, "mediaId")) ? 0 : 1));
        int count = isEmpty(p.get("itemNumber")) ? 5 : Integer.parseInt(p.get("itemNumber"));
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(count, others.size()); i++) {
            list.add(contentItem(others.get(i), user));
        }
        return list(list);
    }

    private JsonObject praise(List<JsonObject> items, String key, boolean add, Map<String, String> p, String user) {
        if (user.isEmpty()) {
            return error(401, "请先登录");
        }
        JsonObject item = find(items, "id", p.get(key));
        if (item == null) {
            return error(404, "no such item");
        }
        if (toggle(praised, user, string(item, "id"), add)) {
            item.addProperty("praiseCount", Math.max(0, item.get("praiseCount").getAsInt() + (add ? 1 : -1)));
        }
        JsonObject reply = ok();
        reply.addProperty("id", string(item, "id"));
        reply.addProperty("praiseCount", item.get("praiseCount").getAsInt());
        return reply;
    }

    private JsonObject addComment(Map<String, String> p, String user) {
        if (user.isEmpty()) {
            return error(401, "请先登录");
        }
        JsonObject content = find(contents, "id", p.get("contentId"));
        if (content == null) {
            return error(404, "no such content");
        }
        if (isEmpty(p.get("content")) || p.get("content").trim().isEmpty()) {
            return error(400, "评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "cm" + (comments.size() + 1));
        comment.addProperty("contentId", string(content, "id"));
        comment.addProperty("userId", user);
        comment.addProperty("userName", "用户" + user);
        comment.addProperty("userPortrait", "");
        comment.addProperty("content", p.get("content"));
        comment.addProperty("createTime", now());
        comments.add(comment);
        content.addProperty("commentCount", content.get("commentCount").getAsInt() + 1);
        return ok();
    }

    private JsonObject questionPage(Map<String, String> p, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : newest(filter(questions, q -> p.get("mediaId").equals(string(q, "mediaId"))))) {
            JsonObject row = question(q, user);
            row.remove("answers");
            row.addProperty("siteId", string(find(media, "id", string(q, "mediaId")), "siteId"));
            rows.add(row);
        }
        return page(rows, p, 10, true, true);
    }

    private JsonObject question(JsonObject q, String user) {
        JsonObject row = q.deepCopy();
        row.addProperty("state", q.getAsJsonArray("answers").size() > 0 ? "1" : "0");
        row.addProperty("isPraise", set(praised, user).contains(string(q, "id")) ? 1 : 0);
        return row;
    }

    /**
     * A question with its answers under "list", the first answer shown as the reply.
     */
    private JsonObject questionDetail(JsonObject q, String user) {
        if (q == null) {
            return error(404, "no such question");
        }
        JsonObject m = find(media, "id", string(q, "mediaId"));
        JsonObject reply = question(q, user);
        reply.remove("answers");
        reply.addProperty("price", string(q, "price"));
        reply.addProperty("isPaid", 0);
        reply.addProperty("type", 1);
        reply.addProperty("shareUrl", string(m, "visitUrl"));
        JsonArray list = new JsonArray();
        for (JsonElement element : q.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject().deepCopy();
            answer.addProperty("mediaId", string(m, "id"));
            answer.addProperty("mediaName", string(m, "name"));
            answer.addProperty("mediaPortrait", string(m, "logo"));
            answer.addProperty("mediaRank", string(m, "rank"));
            answer.addProperty("userId", string(q, "userId"));
            answer.addProperty("type", 3);
            list.add(answer);
        }
        reply.add("list", list);
        reply.addProperty("status", 200);
        reply.addProperty("msg", "ok");
        return reply;
    }

    /**
     * A new answer to question "pid", or new text for answer "id".
     */
    private JsonObject answer(boolean edit, Map<String, String> p) {
        if (isEmpty(p.get("content")) || p.get("content").trim().isEmpty()) {
            return error(400, "请输入内容");
        }
        if (edit) {
            for (JsonObject q : questions) {
                for (JsonElement answer : q.getAsJsonArray("answers")) {
                    if (string(answer.getAsJsonObject(), "id").equals(p.get("id"))) {
                        answer.getAsJsonObject().addProperty("content", p.get("content"));
                        return ok();
                    }
                }
            }
            return error(404, "no such answer");
        }
        JsonObject q = find(questions, "id", p.get("pid"));
        if (q == null) {
            return error(404, "no such question");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "a" + (++serial) + "_" + string(q, "id"));
        answer.addProperty("content", p.get("content"));
        answer.addProperty("createTime", now());
        q.getAsJsonArray("answers").add(answer);
        return ok();
    }

    /**
     * Every comment held on a content, newest first, with the content's id, type, title (as contentTitle and
     * originalTitle) and media.
     */
    public List<JsonObject> commentRows() {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            JsonObject content = find(contents, "id", string(comments.get(i), "contentId"));
            if (content != null) {
                JsonObject row = comments.get(i).deepCopy();
                row.add("contentType", content.get("contentType"));
                row.add("contentTitle", content.get("title"));
                row.add("originalTitle", content.get("title"));
                row.add("mediaId", content.get("mediaId"));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The questions to these media that have an answer, the last answered first: the question's id and media, its
     * text as the title and the time of its last answer.
     */
    public List<JsonObject> answered(List<String> mediaIds) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : filter(questions, q -> mediaIds.contains(string(q, "mediaId")) && q.getAsJsonArray("answers").size() > 0)) {
            JsonArray answers = q.getAsJsonArray("answers");
            JsonObject row = new JsonObject();
            row.add("id", q.get("id"));
            row.add("mediaId", q.get("mediaId"));
            row.add("title", q.get("content"));
            row.add("createTime", answers.get(answers.size() - 1).getAsJsonObject().get("createTime"));
            rows.add(row);
        }
        return newest(rows);
    }

    private JsonObject subscribeBean(JsonObject m, String user) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "name", "logo", "isVipAuthentication", "siteId"}) {
            bean.add(key, m.get(key));
        }
        bean.addProperty("isSubscribe", set(follows, user).contains(string(m, "id")) ? 1 : 0);
        return bean;
    }

    /**
     * A content as a list item or detail: its own fields, its media's and the user's marks.
     */
    private JsonObject contentItem(JsonObject c, String user) {
        JsonObject item = c.deepCopy();
        JsonObject m = find(media, "id", string(c, "mediaId"));
        item.addProperty("sourceName", string(m, "name"));
        item.addProperty("mediaName", string(m, "name"));
        item.addProperty("mediaHeadImg", string(m, "logo"));
        item.addProperty("siteId", string(m, "siteId"));
        item.addProperty("longTitle", string(c, "title"));
        item.addProperty("createtime", string(c, "publishTime"));
        item.addProperty("isSubScribe", set(follows, user).contains(string(m, "id")) ? 1 : 0);
        item.addProperty("isPraise", set(praised, user).contains(string(c, "id")) ? 1 : 0);
        item.addProperty("isCollect", collected.has("media", user, string(c, "id")) ? 1 : 0);
        return item;
    }

    /**
     * Praise, comment and visit counts of the asked ids that are this area's contents; null when
     * none is.
     */
    private JsonObject properties(String contentIds) {
        JsonArray list = new JsonArray();
        for (String id : contentIds.split(",")) {
            JsonObject c = find(contents, "id", id);
            if (c != null) {
                JsonObject bean = new JsonObject();
                bean.addProperty("contentId", id);
                for (String count : new String[] {"praiseCount", "commentCount", "visitCount"}) {
                    bean.add(count, c.get(count));
                }
                list.add(bean);
            }
        }
        return list.size() == 0 ? null : list(list);
    }

    private JsonObject contentPage(List<JsonObject> items, Map<String, String> p, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : items) {
            rows.add(contentItem(c, user));
        }
        return page(rows, p, 10, true, true);
    }

    private JsonObject mediaPage(List<JsonObject> items, Map<String, String> p, String user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : items) {
            rows.add(subscribeBean(m, user));
        }
        return page(rows, p, 20, true, true);
    }

    /**
     * Adds or removes an id in a user's set; true when that changed it.
     */
    private static boolean toggle(Map<String, Set<String>> sets, String user, String id, boolean add) {
        Set<String> set = sets.computeIfAbsent(user, u -> new HashSet<>());
        return add ? set.add(id) : set.remove(id);
    }

    private static Set<String> set(Map<String, Set<String>> sets, String user) {
        return sets.getOrDefault(user, new HashSet<>());
    }

    /**
     * Pai awaiting review (2), refused (5) or taken offline are seen only by their media.
     */
    private static boolean published(JsonObject c) {
        return !c.has("state") || c.get("state").getAsInt() == 3;
    }

    private static List<JsonObject> newest(List<JsonObject> items) {
        items.sort(Comparator.comparing((JsonObject c) -> string(c, c.has("publishTime") ? "publishTime" : "createTime")).reversed());
        return items;
    }

    private static List<JsonObject> filter(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> kept = new ArrayList<>();
        for (JsonObject item : items) {
            if (keep.test(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    private static JsonObject find(List<JsonObject> items, String key, String value) {
        for (JsonObject item : items) {
            if (value != null && value.equals(string(item, key))) {
                return item;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
