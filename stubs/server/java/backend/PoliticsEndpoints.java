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
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.list;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in endpoints of the politics area, seeded from data/politics.json: the home's banner, the
 * units' ranking (each unit's index is the share of its questions that were answered), the public
 * questions of a type, the signed-in user's own questions, the common questions / selected
 * letters (by keyword), the complaint types and accepting units, and submitting a question or a
 * follow-up. A submitted question is pending until answered, is listed at once among the user's
 * own, and lowers its unit's index. Lists page by pageNum (from 1) and pageSize.
 */
public class PoliticsEndpoints implements StandInServer.Endpoints {

    private static final String POLITICS = "politicsapi/api/politics/";

    private final JsonObject data;
    private final JsonArray questions;
    private int nextId;

    public PoliticsEndpoints(File dataDir) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "politics.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        questions = data.getAsJsonArray("questions");
        nextId = questions.size() + 1;
    }

    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        if (!path.startsWith(POLITICS)) {
            return null;
        }
        switch (path.substring(POLITICS.length())) {
            case "getNewsContent":
                return list(data.getAsJsonArray("banner"));
            case "getQaIndexList":
                return page(ranking().asList(), p, 20, true, false);
            case "getOpenQaList":
                return page(questions(p, null).asList(), p, 20, true, false);
            case "getQaList":
                return isEmpty(p.get("userId")) ? error(401, "please log in")
                        : page(questions(p, p.get("userId")).asList(), p, 20, true, false);
            case "getContentList":
                return page(contents(p).asList(), p, 20, true, false);
            case "getCodeList":
                return list(data.getAsJsonArray("codes"));
            case "getUnitList":
                return list(data.getAsJsonArray("units"));
            case "addQa":
                return addQa(p);
            case "addQuestion":
                return addQuestion(p);
            default:
                return null;
        }
    }

    /**
     * The units by their index, highest first: the answered share of their questions, 0 to 100.
     */
    private JsonArray ranking() {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("units")) {
            JsonObject unit = element.getAsJsonObject();
            int total = 0;
            int answered = 0;
            for (JsonElement q : questions) {
                if (string(unit, "id").equals(string(q.getAsJsonObject(), "handleId"))) {
                    total++;
                    answered += q.getAsJsonObject().get("handleState").getAsInt() == 1 ? 0 : 1;
                }
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("unitName", string(unit, "name"));
            bean.addProperty("qaIndex", total == 0 ? 0 : Math.round(1000.0 * answered / total) / 10.0);
            ranked.add(bean);
        }
        ranked.sort((a, b) -> Double.compare(b.get("qaIndex").getAsDouble(), a.get("qaIndex").getAsDouble()));
        JsonArray list = new JsonArray();
        ranked.forEach(list::add);
        return list;
    }

    /**
     * Newest (last stored) first, of the type asked for (all for none): the user's own when
     * userId is given, else the public ones; a keyword must be in the title.
     */
    private JsonArray questions(Map<String, String> p, String userId) {
        int type = isEmpty(p.get("politicType")) ? 0 : Integer.parseInt(p.get("politicType"));
        JsonArray list = new JsonArray();
        for (int i = questions.size() - 1; i >= 0; i--) {
            JsonObject q = questions.get(i).getAsJsonObject();
            boolean mine = userId == null ? q.get("isPublic").getAsInt() == 1 : userId.equals(string(q, "speakUserId"));
            if (mine && (type == 0 || q.get("politicType").getAsInt() == type)
                    && (isEmpty(p.get("keyword")) || string(q, "title").contains(p.get("keyword")))) {
                list.add(q);
            }
        }
        return list;
    }

    private JsonArray contents(Map<String, String> p) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("contents")) {
            JsonObject content = element.getAsJsonObject();
            if (string(content, "contentType").equals(p.get("contentType"))
                    && (isEmpty(p.get("keyword")) || string(content, "title").contains(p.get("keyword")))) {
                JsonObject bean = content.deepCopy();
                bean.addProperty("shareUrl", "{base}static/politics/content.html?id=" + string(content, "id"));
                list.add(bean);
            }
        }
        return list;
    }

    private JsonObject addQa(Map<String, String> p) {
        String type = p.get("politicType");
        JsonObject unit = find(data.getAsJsonArray("units"), "id", p.get("handleId"));
        JsonObject code = find(data.getAsJsonArray("codes"), "code", p.get("complainType"));
        if (isEmpty(p.get("speakUserId"))) {
            return error(401, "please log in");
        } else if (!"1".equals(type) && !"2".equals(type) && !"3".equals(type)) {
            return error(400, "politicType must be 1, 2 or 3");
        } else if (isEmpty(p.get("title")) || isEmpty(p.get("speakUserName"))) {
            return error(400, "title and name are required");
        } else if (p.get("content") == null || p.get("content").length() < 20) {
            return error(400, "content must have at least 20 characters");
        } else if (p.get("tel") == null || !p.get("tel").matches("1\\d{10}")) {
            return error(400, "tel must be a mobile number");
        } else if (unit == null) {
            return error(400, "choose the accepting unit");
        } else if ("2".equals(type) && code == null) {
            return error(400, "choose the complaint type");
        }
        JsonObject q = new JsonObject();
        q.addProperty("id", "q" + nextId++);
        q.addProperty("politicType", Integer.parseInt(type));
        for (String key : new String[]{"title", "content", "speakUserId", "speakUserName", "tel", "handleId"}) {
            q.addProperty(key, p.get(key));
        }
        q.addProperty("handleUnitName", string(unit, "name"));
        if (code != null) {
            q.addProperty("complainType", string(code, "code"));
            q.addProperty("complainName", string(code, "name"));
        }
        q.addProperty("isPublic", "1".equals(p.get("isPublic")) ? 1 : 0);
        q.addProperty("handleState", 1);
        q.addProperty("createtime", now());
        questions.add(q);
        JsonObject reply = ok();
        reply.addProperty("id", string(q, "id"));
        return reply;
    }

    /**
     * A follow-up of the asker to one of their questions: the question is pending again.
     */
    private JsonObject addQuestion(Map<String, String> p) {
        JsonObject q = find(questions, "id", p.get("qaId"));
        if (q == null) {
            return error(404, "no such question");
        } else if (!string(q, "speakUserId").equals(p.get("userId"))) {
            return error(403, "only the asker can follow up");
        } else if (p.get("content") == null || p.get("content").length() < 20) {
            return error(400, "content must have at least 20 characters");
        }
        JsonObject followUp = new JsonObject();
        followUp.addProperty("content", p.get("content"));
        followUp.addProperty("createtime", now());
        if (!q.has("followUps")) {
            q.add("followUps", new JsonArray());
        }
        q.getAsJsonArray("followUps").add(followUp);
        q.addProperty("handleState", 1);
        return ok();
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement element : items) {
            if (!isEmpty(value) && value.equals(string(element.getAsJsonObject(), key))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
