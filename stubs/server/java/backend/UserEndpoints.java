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
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import static backend.Replies.error;
import static backend.Replies.isEmpty;
import static backend.Replies.ok;
import static backend.Replies.page;
import static backend.Replies.string;

/**
 * Stand-in endpoints of the user area (the Me tab), seeded from data/user.json: accounts (log in by
 * phone and password as the app sends it, register with an SMS code the stand-in issues and checks,
 * profile, password, invite code, bound phone), points, and each user's lists (points history,
 * sign-up entries, private messages). The collections are the user's lists in {@link Collected};
 * the comments made and received and the answers are computed from the comments and questions the
 * subscription and shot areas hold (received: on the contents of the user's media and on his shots;
 * answers: the questions his media answered). The user is the "userId" every request of a logged-in
 * app carries; lists answer the page asked for and the writes change what later reads return.
 */
public class UserEndpoints implements StandInServer.Endpoints {

    private static final String USER = "userapi/api/user/";

    private final JsonArray users;
    private final JsonObject data;
    private final JsonObject lists;
    private final Collected collected;
    private final SubscribeEndpoints subscribe;
    private final BurstEndpoints burst;
    /** The SMS codes sent, by phone; a code is used up by the request it lets through. */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public UserEndpoints(File dataDir, Collected collected, SubscribeEndpoints subscribe, BurstEndpoints burst)
            throws IOException {
        this.collected = collected;
        this.subscribe = subscribe;
        this.burst = burst;
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "user.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        users = data.getAsJsonArray("users");
        lists = data.getAsJsonObject("lists");
    }

    /**
     * The answer to a user request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        switch (path) {
            case USER + "login":
                return login(p);
            case USER + "registerByPhone":
                return isPhone(p.get("phone")) ? with(ok("ok"), "isRegister", byPhone(p.get("phone")) == null ? 0 : 1)
                        : error(400, "phone is invalid");
            case USER + "sendCode":
                return sendCode(p.get("phone"));
            case USER + "register":
                return register(p);
            case USER + "getDownloadPages":
                return with(ok("ok"), "url", data.get("downloadUrl").getAsString());
            case "userapi/api/integral/getIntegralRule":
                return with(ok("ok"), "ruleDescribe", data.get("integralRule").getAsString());
            default:
                break;
        }
        JsonObject user = byId(p.get("userId"));
        switch (path) {
            case USER + "getUserInfo":
            case USER + "uploadHeadImage":
            case USER + "modifyUserInfo":
            case USER + "modifyPassword":
            case USER + "setPassword":
            case USER + "setInviteCode":
            case USER + "bindPhone":
            case USER + "getCollections":
            case USER + "getMediaCollections":
            case USER + "cancelNewsCollection":
            case USER + "cancelMediaCollection":
            case USER + "getMyCommentList":
            case USER + "getReceivedComments":
            case USER + "getMediaReceivedComments":
            case "userapi/api/integral/getPersonalIntegral":
            case "userapi/api/integral/getIntegralDetail":
            case "contentapi/api/content/getEntryList":
            case "mpapi/api/mp/question/queryMyMessage":
            case "mpapi/api/mp/question/queryMyQuestion":
                return user == null ? error(401, "not logged in") : answer(path, p, user);
            default:
                return null;
        }
    }

    private JsonObject answer(String path, Map<String, String> p, JsonObject user) {
        String id = user.get("id").getAsString();
        switch (path) {
            case USER + "getUserInfo":
                JsonObject info = user.deepCopy();
                info.remove("password");
                return merge(ok("ok"), info);
            case USER + "uploadHeadImage":
                if (isEmpty(p.get("file"))) {
                    return error(400, "file is required");
                }
                user.addProperty("headimg", "{base}user/head/" + id + "." + p.get("fileType"));
                return with(ok("ok"), "url", user.get("headimg").getAsString());
            case USER + "modifyUserInfo":
                if (p.containsKey("username") && isEmpty(p.get("username"))) {
                    return error(400, "username is required");
                }
                for (String key : new String[]{"username", "headimg"}) {
                    if (!isEmpty(p.get(key))) {
                        user.addProperty(key, p.get(key));
                    }
                }
                if (!isEmpty(p.get("sex"))) {
                    user.addProperty("sex", Integer.parseInt(p.get("sex")));
                }
                return ok("saved");
            case USER + "modifyPassword":
                if (!user.get("password").getAsString().equals(p.get("oldPass"))) {
                    return error(401, "the old password is wrong");
                }
                return setPassword(user, p.get("newPass"));
            case USER + "setPassword":
                return setPassword(user, p.get("pass"));
            case USER + "setInviteCode":
                return setInviteCode(user, p.get("inviteCode"));
            case USER + "bindPhone":
                return bindPhone(user, p.get("phone"), p.get("nonce"));
            case USER + "getCollections":
                return page(collected.of("news", id).asList(), p, 10, false, false);
            case USER + "getMediaCollections":
                return page(collected.of("media", id).asList(), p, 10, false, false);
            case USER + "cancelNewsCollection":
                return remove(collected.of("news", id), p.get("contentIds"));
            case USER + "cancelMediaCollection":
                return remove(collected.of("media", id), p.get("contentId"));
            case USER + "getMyCommentList":
                return page(comments(c -> id.equals(string(c, "userId"))), p, 10, false, false);
            case USER + "getReceivedComments":
                return page(comments(c -> mediaIds(user).contains(string(c, "mediaId")) || id.equals(string(c, "ownerId"))),
                        p, 10, false, false);
            case USER + "getMediaReceivedComments":
                return page(comments(c -> mediaIds(user).contains(string(c, "mediaId"))), p, 10, false, false);
            case "userapi/api/integral/getPersonalIntegral":
                return with(with(with(ok("ok"), "integral", user.get("integral").getAsString()),
                        "grade", user.get("grade").getAsString()), "gradeIco", "");
            case "userapi/api/integral/getIntegralDetail":
                return page(list("integral", id).asList(), p, 10, false, false);
            case "contentapi/api/content/getEntryList":
                return page(list("entries", id).asList(), p, 10, false, false);
            case "mpapi/api/mp/question/queryMyMessage":
                return page(list("messages", id).asList(), p, 10, false, false);
            default:
                return page(subscribe.answered(mediaIds(user)), p, 10, false, false);
        }
    }

    /** The comments held on media contents and on shots that pass the test, newest first. */
    private List<JsonObject> comments(Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : subscribe.commentRows()) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        for (JsonObject row : burst.commentRows()) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> string(row, "createTime")).reversed());
        return rows;
    }

    private static List<String> mediaIds(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement media : user.getAsJsonArray("mediaList")) {
            ids.add(media.getAsJsonObject().get("mediaId").getAsString());
        }
        return ids;
    }

    private JsonObject login(Map<String, String> p) {
        if (isEmpty(p.get("phone")) || isEmpty(p.get("password"))) {
            return error(400, "phone and password are required");
        }
        JsonObject user = byPhone(p.get("phone"));
        if (user == null) {
            return error(404, "this phone is not registered");
        }
        if (!user.get("password").getAsString().equals(p.get("password"))) {
            return error(401, "wrong password");
        }
        return with(ok("ok"), "id", user.get("id").getAsString());
    }

    private JsonObject sendCode(String phone) {
        if (!isPhone(phone)) {
            return error(400, "phone is invalid");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // No phone receives the SMS here, so the code comes back in the answer.
        return with(ok("code sent"), "code", code);
    }

    /** The stored account of the phone (null if none), as a test reads what the server now holds. */
    public JsonObject user(String phone) {
        return byPhone(phone);
    }

    /** The last SMS code sent to the phone and not used yet, as the phone's owner would read it. */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    private boolean checkCode(String phone, String code) {
        if (isEmpty(code) || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private JsonObject register(Map<String, String> p) {
        String phone = p.get("phone");
        if (!isPhone(phone) || isEmpty(p.get("password"))) {
            return error(400, "phone and password are required");
        }
        if (byPhone(phone) != null) {
            return error(409, "this phone is already registered");
        }
        if (!checkCode(phone, p.get("nonce"))) {
            return error(400, "wrong verification code");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", "u" + (users.size() + 1));
        user.addProperty("phone", phone);
        user.addProperty("password", p.get("password"));
        user.addProperty("username", "User " + phone.substring(7));
        user.addProperty("realname", "");
        user.addProperty("headimg", "");
        user.addProperty("sex", 0);
        user.addProperty("createWay", 1);
        user.addProperty("inviteCode", "");
        user.addProperty("integral", 0);
        user.addProperty("grade", 1);
        user.addProperty("mediaId", "");
        user.add("mediaList", new JsonArray());
        users.add(user);
        JsonObject reply = ok("registered");
        for (String key : new String[]{"id", "phone", "username", "sex", "inviteCode"}) {
            reply.add(key, user.get(key));
        }
        return reply;
    }

    private JsonObject setPassword(JsonObject user, String password) {
        if (isEmpty(password)) {
            return error(400, "password is required");
        }
        user.addProperty("password", password);
        return ok("password changed");
    }

    /**
     * An invite code is the phone of the user who invited this one; it is entered once.
     */
    private JsonObject setInviteCode(JsonObject user, String code) {
        if (!user.get("inviteCode").getAsString().isEmpty()) {
            return error(409, "an invite code was already entered");
        }
        JsonObject inviter = byPhone(code);
        if (inviter == null || inviter == user) {
            return error(400, "no such invite code");
        }
        user.addProperty("inviteCode", code);
        return ok("invite code entered");
    }

    private JsonObject bindPhone(JsonObject user, String phone, String code) {
        if (!isPhone(phone)) {
            return error(400, "phone is invalid");
        }
        JsonObject owner = byPhone(phone);
        if (owner != null && owner != user) {
            return error(409, "this phone is bound to another account");
        }
        if (!checkCode(phone, code)) {
            return error(400, "wrong verification code");
        }
        user.addProperty("phone", phone);
        return ok("phone bound");
    }

    /**
     * Removes the items with the given comma-separated ids; 404 when none of them is there.
     */
    private static JsonObject remove(JsonArray items, String ids) {
        if (isEmpty(ids)) {
            return error(400, "ids are required");
        }
        List<String> remove = Arrays.asList(ids.split(","));
        int before = items.size();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (remove.contains(items.get(i).getAsJsonObject().get("id").getAsString())) {
                items.remove(i);
            }
        }
        return items.size() == before ? error(404, "not in the collection") : ok("removed");
    }

    /**
     * The user's list of that kind, made empty the first time a new user asks.
     */
    private JsonArray list(String kind, String userId) {
        JsonObject byUser = lists.getAsJsonObject(kind);
        if (!byUser.has(userId)) {
            byUser.add(userId, new JsonArray());
        }
        return byUser.getAsJsonArray(userId);
    }

    private JsonObject byId(String id) {
        return find("id", id);
    }

    private JsonObject byPhone(String phone) {
        return find("phone", phone);
    }

    private JsonObject find(String key, String value) {
        for (JsonElement user : users) {
            if (!isEmpty(value) && value.equals(user.getAsJsonObject().get(key).getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static JsonObject merge(JsonObject reply, JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            reply.add(entry.getKey(), entry.getValue());
        }
        return reply;
    }

    private static JsonObject with(JsonObject reply, String key, Object value) {
        if (value instanceof Number) {
            reply.addProperty(key, (Number) value);
        } else {
            reply.addProperty(key, String.valueOf(value));
        }
        return reply;
    }
}
