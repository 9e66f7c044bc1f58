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
import static backend.Replies.list;
import static backend.Replies.ok;
import static backend.Replies.string;

/**
 * Stand-in endpoints of media certification (applying to run a media account), seeded from
 * data/certification.json: the service permissions, the SMS code the stand-in "sends", the letter
 * template address, the registered media and the applications already audited. Applications live
 * in memory: a submitted one is listed for its user, marked read when opened, and decides the
 * phone's registration state. A code is accepted only for the phone it was sent to; a wrong one is
 * refused. The area tree is the static file data/static/ugc/mp/media/area/area.json.
 */
public class CertificationEndpoints implements StandInServer.Endpoints {

    private static final String PATH = "mpapi/api/mp/media/";
    private static final int PAGE_SIZE = 20;

    private final JsonObject data;
    /** Applications, oldest first. */
    private final List<JsonObject> applications = new ArrayList<>();
    /** The code last sent to each phone. */
    private final Map<String, String> sentCodes = new HashMap<>();
    private int uploads;

    public CertificationEndpoints(File dataDir) throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, "certification.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement application : data.getAsJsonArray("applications")) {
            applications.add(application.getAsJsonObject());
        }
    }

    /**
     * The answer to a certification request, or null when the path is not one of them.
     */
    @Override
    public JsonObject answer(String path, Map<String, String> p) {
        if (!path.startsWith(PATH)) {
            return null;
        }
        switch (path.substring(PATH.length())) {
            case "getMediaService":
                return list(data.getAsJsonArray("services"));
            case "sendAuthCode":
                if (!isMobile(p.get("phone"))) {
                    return error(400, "请输入正确的手机号");
                }
                sentCodes.put(p.get("phone"), data.get("authCode").getAsString());
                return ok("验证码已发送");
            case "checkAuthCode":
                return codeOk(p.get("phone"), p.get("inputCode")) ? ok("ok") : error(400, "验证码错误");
            case "verifyPhone":
                return verifyPhone(p.get("phoneNum"));
            case "applyMedia":
            case "modifyApplyMedia":
                return apply(p, path.endsWith("modifyApplyMedia"));
            case "getApplyResultList":
                return applyResultList(p);
            case "readAudit":
                return readAudit(p.get("id"));
            case "getAuditStatus":
                return auditStatus(p.get("userId"));
            case "getMissiveUrl":
                JsonObject url = ok("ok");
                url.addProperty("url", data.get("missiveUrl").getAsString());
                return url;
            case "uploadMissive":
            case "uploadMediaIconUrl":
                if (isEmpty(p.get("file"))) {
                    return error(400, "file is required");
                }
                uploads++;
                JsonObject stored = ok("ok");
                if (path.endsWith("uploadMissive")) {
                    stored.addProperty("id", "missive" + uploads);
                } else {
                    stored.addProperty("mediaIconUrl", "{base}upload/icon" + uploads + ".jpg");
                }
                return stored;
            case "getMediaInfo":
                JsonObject media = media(p.get("mediaId"));
                if (media == null) {
                    return error(404, "no such media");
                }
                JsonObject detail = media.deepCopy();
                detail.addProperty("status", 200);
                detail.addProperty("msg", "ok");
                return detail;
            default:
                return null;
        }
    }

    /**
     * Phone state as the forms read it: "0" applying, "1" registered, "2" refused, "3" unknown.
     */
    private JsonObject verifyPhone(String phone) {
        if (!isMobile(phone)) {
            return error(400, "请输入正确的手机号");
        }
        String state = "3";
        for (JsonElement media : data.getAsJsonArray("media")) {
            if (phone.equals(string(media.getAsJsonObject(), "phone"))) {
                state = "1";
            }
        }
        for (int i = applications.size() - 1; i >= 0 && "3".equals(state); i--) {
            if (phone.equals(string(applications.get(i), "mediaPhone"))) {
                state = string(applications.get(i), "auditStatus");
            }
        }
        JsonObject reply = ok("ok");
        reply.addProperty("phoneStatus", state);
        return reply;
    }

    private JsonObject apply(Map<String, String> p, boolean modify) {
        JsonObject media = modify ? media(p.get("mediaId")) : null;
        if (modify && media == null) {
            return error(404, "no such media");
        }
        if (isEmpty(p.get("mediaName"))) {
            return error(400, "mediaName is required");
        }
        String phone = modify ? string(media, "phone") : p.get("mediaPhone");
        if (!codeOk(phone, p.get("inputCode"))) {
            return error(400, "验证码错误");
        }
        JsonObject application = new JsonObject();
        application.addProperty("id", String.valueOf(applications.size() + 1));
        application.addProperty("userId", isEmpty(p.get("userId")) ? p.get("proposerId") : p.get("userId"));
        application.addProperty("mediaId", modify ? string(media, "id") : "");
        application.addProperty("mediaName", p.get("mediaName"));
        application.addProperty("mediaIconUrl", p.get("mediaIconUrl"));
        application.addProperty("mediaPhone", phone);
        application.addProperty("mediaType", isEmpty(p.get("mediaType")) ? 0 : Integer.parseInt(p.get("mediaType")));
        application.addProperty("modifyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        application.addProperty("readStatus", "0");
        application.addProperty("auditStatus", "0");
        application.addProperty("auditReason", "");
        applications.add(application);
        sentCodes.remove(phone);
        return ok("提交成功");
    }

    /**
     * The user's applications, newest first, a page of 20 (a page number below 1 is the first).
     */
    private JsonObject applyResultList(Map<String, String> p) {
        JsonArray mine = new JsonArray();
        for (int i = applications.size() - 1; i >= 0; i--) {
            if (string(applications.get(i), "userId").equals(p.get("userId"))) {
                mine.add(applications.get(i));
            }
        }
        int pageNum = isEmpty(p.get("pageNum")) ? 1 : Math.max(1, Integer.parseInt(p.get("pageNum")));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * PAGE_SIZE; i < Math.min(mine.size(), pageNum * PAGE_SIZE); i++) {
            page.add(mine.get(i));
        }
        JsonObject reply = list(page);
        reply.addProperty("total", mine.size());
        reply.addProperty("pageNum", pageNum);
        reply.addProperty("pages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return reply;
    }

    private JsonObject readAudit(String id) {
        for (JsonObject application : applications) {
            if (string(application, "id").equals(id)) {
                application.addProperty("readStatus", "1");
                JsonObject reply = ok("ok");
                reply.addProperty("domain", "{base}media/" + (isEmpty(string(application, "mediaId")) ? id : string(application, "mediaId")));
                return reply;
            }
        }
        return error(404, "no such application");
    }

    /**
     * The state of the user's latest application; no state when the user has none.
     */
    private JsonObject auditStatus(String userId) {
        JsonObject reply = ok("ok");
        int unread = 0;
        for (JsonObject application : applications) {
            if (string(application, "userId").equals(userId)) {
                reply.addProperty("auditStatus", string(application, "auditStatus"));
                reply.addProperty("auditReason", string(application, "auditReason"));
                reply.addProperty("mediaType", application.get("mediaType").getAsInt());
                unread += "0".equals(string(application, "readStatus")) ? 1 : 0;
            }
        }
        reply.addProperty("hasNewAudit", unread > 0 ? 1 : 0);
        return reply;
    }

    private JsonObject media(String id) {
        for (JsonElement media : data.getAsJsonArray("media")) {
            if (string(media.getAsJsonObject(), "id").equals(id)) {
                return media.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean codeOk(String phone, String code) {
        return !isEmpty(code) && code.equals(sentCodes.get(phone));
    }

    private static boolean isMobile(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }
}
