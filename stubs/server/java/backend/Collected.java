package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What each user collected, one store for the areas whose details collect and for the user area that lists it,
 * seeded from data/collections.json. "news" holds the items collected with contentapi addCollect, as the news page
 * of 我的 › 收藏 shows them (id, contentType, title, mListpattern); "media" the media contents collected with mpapi
 * addCollect, as its media page shows them (id, contentType, data {mediaId, title}). Newest first.
 */
final class Collected {

    private final JsonObject lists;

    Collected(File dataDir) throws IOException {
        lists = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "collections.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The user's list of that kind, made empty the first time a new user asks. */
    JsonArray of(String kind, String user) {
        JsonObject byUser = lists.getAsJsonObject(kind);
        if (!byUser.has(user)) {
            byUser.add(user, new JsonArray());
        }
        return byUser.getAsJsonArray(user);
    }

    boolean has(String kind, String user, String id) {
        return index(of(kind, user), id) >= 0;
    }

    /** Puts the row first in the user's list, once. */
    void add(String kind, String user, JsonObject row) {
        remove(kind, user, row.get("id").getAsString());
        of(kind, user).asList().add(0, row);
    }

    void remove(String kind, String user, String id) {
        int index = index(of(kind, user), id);
        if (index >= 0) {
            of(kind, user).remove(index);
        }
    }

    private static int index(JsonArray list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (id.equals(list.get(i).getAsJsonObject().get("id").getAsString())) {
                return i;
            }
        }
        return -1;
    }
}
