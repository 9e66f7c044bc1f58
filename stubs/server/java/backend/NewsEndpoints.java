package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.list;
import static backend.Replies.ok;
import static backend.Replies.string;

/**
 * Stand-in endpoints of the news area, seeded from data/news.json: a channel's banner, style cards
 * and top news (by channelId), the recommendation engine's pages (by channelName, 0-based pageNum
 * of itemNumber items, leaving out the excludeIds), the programmes on air of radio and TV channels,
 * article details and the other articles of an article's channel, the vote, sign-up and survey
 * details, the server time and the labels a reader can block news by. Pages are static files under
 * data/static/static/news.
 */
public class NewsEndpoints implements StandInServer.Endpoints {

    private static final String CONTENT = "contentapi/api/content/";

    private final JsonObject data;

    public NewsEndpoints(File dataDir) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "news.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * The answer to a news request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        if ("uarapi/api/uar/getLabelList".equals(path)) {
            JsonArray labels = new JsonArray();
            for (JsonElement label : data.getAsJsonArray("labels")) {
                JsonObject bean = new JsonObject();
                bean.add("label", label);
                labels.add(bean);
            }
            return list(labels);
        }
        if ("uarapi/api/uar/getRelatedRecom".equals(path)) {
            return related(p);
        }
        if (!path.startsWith(CONTENT)) {
            return null;
        }
        switch (path.substring(CONTENT.length())) {
            case "getCarouselList":
            case "getCarouselListBySite":
                return byChannel("carousel", p);
            case "getNewsStyleCard":
            case "getStyleCardBySiteCode":
                return byChannel("styleCards", p);
            case "getRecommendNews":
                return byChannel("top", p);
            case "getRecommendData":
                return recommendPage(p);
            case "getNewsLiveProgram":
                return livePrograms(p.get("channelIds"));
            case "getNewsDetail":
                return newsDetail(p.get("id"));
            case "getEntryDetail":
                return detail("entries", p.get("entryId"));
            case "getVoteDetail":
                return detail("votes", p.get("voteId"));
            case "getSurveyDetail":
                return detail("surveys", p.get("surveyId"));
            case "getTimeStamp":
                JsonObject reply = ok("ok");
                reply.addProperty("timestamp", System.currentTimeMillis());
                return reply;
            default:
                return null;
        }
    }

    private JsonObject byChannel(String kind, Map<String, String> p) {
        if (isEmpty(p.get("channelId"))) {
            return error(400, "channelId is required");
        }
        JsonArray items = data.getAsJsonObject(kind).getAsJsonArray(p.get("channelId"));
        return list(items == null ? new JsonArray() : items);
    }

    /**
     * Page pageNum (from 0) of itemNumber recommended items, without the excluded ids; past the
     * end the list is empty.
     */
    private JsonObject recommendPage(Map<String, String> p) {
        if (isEmpty(p.get("channelName"))) {
            return error(400, "channelName is required");
        }
        int pageNum = isEmpty(p.get("pageNum")) ? 0 : Integer.parseInt(p.get("pageNum"));
        int size = isEmpty(p.get("itemNumber")) ? 10 : Integer.parseInt(p.get("itemNumber"));
        if (pageNum < 0 || size < 1) {
            return error(400, "pageNum and itemNumber are out of range");
        }
        Set<String> excluded = new HashSet<>();
        if (!isEmpty(p.get("excludeIds"))) {
            for (JsonElement exclude : JsonParser.parseString(p.get("excludeIds")).getAsJsonArray()) {
                excluded.add(string(exclude.getAsJsonObject(), "contentId"));
            }
        }
        JsonArray all = data.getAsJsonObject("recommend").getAsJsonArray(p.get("channelName"));
        JsonArray page = new JsonArray();
        int total = all == null ? 0 : all.size();
        for (int i = pageNum * size; i < Math.min(total, (pageNum + 1) * size); i++) {
            if (!excluded.contains(string(all.get(i).getAsJsonObject(), "id"))) {
                page.add(all.get(i));
            }
        }
        JsonObject reply = list(page);
        reply.addProperty("pageNum", pageNum);
        reply.addProperty("pageSize", size);
        reply.addProperty("total", total);
        return reply;
    }

    /**
     * Up to itemNumber other articles of the recommended channel that lists the article; null when
     * no channel lists it (a media content, which the subscription area answers).
     */
    private JsonObject related(Map<String, String> p) {
        String id = p.getOrDefault("contentId", "");
        for (Map.Entry<String, JsonElement> channel : data.getAsJsonObject("recommend").entrySet()) {
            JsonArray items = channel.getValue().getAsJsonArray();
            if (findArticle(items, id) != null) {
                int count = isEmpty(p.get("itemNumber")) ? 5 : Integer.parseInt(p.get("itemNumber"));
                JsonArray list = new JsonArray();
                for (JsonElement item : items) {
                    JsonObject article = item.getAsJsonObject();
                    if (list.size() < count && article.get("contentType").getAsInt() == 1 && !id.equals(string(article, "id"))) {
                        list.add(article);
                    }
                }
                return list(list);
            }
        }
        return null;
    }

    private JsonObject livePrograms(String channelIds) {
        if (isEmpty(channelIds)) {
            return error(400, "channelIds is required");
        }
        JsonObject programs = data.getAsJsonObject("livePrograms");
        JsonArray list = new JsonArray();
        for (String channelId : channelIds.split(",")) {
            if (programs.has(channelId)) {
                JsonObject program = new JsonObject();
                program.addProperty("channelId", channelId);
                program.add("liveProgramName", programs.get(channelId));
                list.add(program);
            }
        }
        return list(list);
    }

    /**
     * The article with that id, wherever the feed lists it (a page, the top news, a banner or
     * inside a style card).
     */
    private JsonObject newsDetail(String id) {
        if (isEmpty(id)) {
            return error(400, "id is required");
        }
        JsonObject article = findArticle(data, id);
        if (article == null) {
            return error(404, "no such article");
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "contentType", "title", "url", "linkType", "sourceName", "publishTime", "mCoverImg_s"}) {
            if (article.has(key)) {
                detail.add(key, article.get(key));
            }
        }
        JsonObject reply = ok("ok");
        reply.add("articleDetailResult", detail);
        return reply;
    }

    private static JsonObject findArticle(JsonElement element, String id) {
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                JsonObject found = findArticle(child, id);
                if (found != null) {
                    return found;
                }
            }
        } else if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            if (id.equals(string(object, "id")) && object.has("url")) {
                return object;
            }
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonObject found = findArticle(entry.getValue(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private JsonObject detail(String kind, String id) {
        if (isEmpty(id)) {
            return error(400, "id is required");
        }
        JsonObject detail = data.getAsJsonObject(kind).getAsJsonObject(id);
        if (detail == null) {
            return error(404, "no such activity");
        }
        JsonObject reply = ok("ok");
        for (Map.Entry<String, JsonElement> entry : detail.entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }
}
