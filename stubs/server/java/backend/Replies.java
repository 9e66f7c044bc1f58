package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/** The stand-in's reply shapes: {"status":...,"msg":...} with the payload fields beside them. */
final class Replies {

    static JsonObject ok() {
        return ok("ok", null);
    }

    static JsonObject ok(String msg) {
        return ok(msg, null);
    }

    static JsonObject ok(JsonObject payload) {
        return ok("ok", payload);
    }

    static JsonObject ok(String msg, JsonObject payload) {
        JsonObject reply = payload == null ? new JsonObject() : payload.deepCopy();
        reply.addProperty("status", 200);
        reply.addProperty("msg", msg);
        return reply;
    }

    static JsonObject error(int status, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
        return reply;
    }

    static JsonObject list(JsonArray items) {
        JsonObject reply = ok();
        reply.add("list", items);
        return reply;
    }

    /**
     * Page "pageNum" (from 1) of "pageSize" items (defaultSize when not asked for, all of them when defaultSize
     * is 0; with zeroIsNone a "0" counts as not asked), with pageNum, total, pages and, when sized, pageSize.
     */
    static JsonObject page(List<? extends JsonElement> items, Map<String, String> p, int defaultSize, boolean sized,
            boolean zeroIsNone) {
        int pageNum = number(p.get("pageNum"), 1, zeroIsNone);
        int pageSize = number(p.get("pageSize"), defaultSize > 0 ? defaultSize : Math.max(items.size(), 1), zeroIsNone);
        if (pageNum < 1 || pageSize < 1) {
            return error(400, "pageNum and pageSize must be positive");
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(items.size(), pageNum * pageSize); i++) {
            list.add(items.get(i));
        }
        JsonObject reply = list(list);
        reply.addProperty("pageNum", pageNum);
        if (sized) {
            reply.addProperty("pageSize", pageSize);
        }
        reply.addProperty("total", items.size());
        reply.addProperty("pages", (items.size() + pageSize - 1) / pageSize);
        return reply;
    }

    private static int number(String value, int none, boolean zeroIsNone) {
        return isEmpty(value) || zeroIsNone && "0".equals(value) ? none : Integer.parseInt(value);
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The value under key as text; "" where the object or the key is missing or null. */
    static String string(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
