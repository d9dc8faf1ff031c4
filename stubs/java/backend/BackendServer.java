// Stand-in for the app's REST backend (not available): a JDK HTTP server answering ConstantUrl's endpoints with the ResultInfo envelope.
package backend;

import cn.jpush.im.android.api.model.ImServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend. Data comes from backend/data.json (users with MD5 passwords in {@code passsord}, UserBean's
 * field names) and is kept in memory; writes change it. Every endpoint is one entry of the route table, keyed by
 * the name after {@link #API_PATH} (the same name ends its ConstantUrl constant). Requests may be GET (query),
 * form-urlencoded POST (Retrofit @FieldMap) or multipart POST; all their fields land in {@link Request#fields},
 * uploaded files in {@link Request#files}. Replies: {stateType (0 = success), stateValue (payload, JSON as a
 * string), update, url}.
 * Run from the project root with the README's command (port argument optional, default 8626); the app reaches it
 * through the quitcrack.server setting (e.g. -Dquitcrack.server=http://127.0.0.1:8626).
 */
public class BackendServer {
    public static final String API_PATH = "/mvcapi/applogin/";
    /** Record and help-log images (relative paths in the records' imageurl, the logs' helpurl), served from
     *  backend/626img/ in the data folder. */
    public static final String IMAGE_PATH = "/626img/";
    /** Notices a page. */
    private static final int PAGE_SIZE = 5;

    /** One endpoint: reads the request's fields, answers the envelope. */
    public interface Route {
        JsonObject answer(Request request);
    }

    /** A request's fields (query, form or multipart text parts) and uploaded files by field name. */
    public static class Request {
        public final Map<String, String> fields = new HashMap<>();
        public final Map<String, List<byte[]>> files = new HashMap<>();

        public String field(String name) {
            return fields.get(name);
        }
    }

    private static final JsonParser PARSER = new JsonParser();
    private final Map<String, Route> routes = new HashMap<>();
    private final JsonObject data;
    private final HttpServer server;
    private final Random random = new Random();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = PARSER.parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        routes.put("Login", this::login);
        routes.put("ResetPassword", this::resetPassword);
        routes.put("UserIconChange", this::userIconChange);
        routes.put("UploadExceptionLog", request -> keep("exceptionlogs", request));
        routes.put("UploadLoginLog", request -> keep("loginlogs", request));
        routes.put("SignIn", request -> keep("signins", request));
        routes.put("GetSignIn", request -> ok(records("signins", request.field("managepersonid"))));
        routes.put("AddReportInfo", this::addReportInfo);
        routes.put("GetReportInfo", this::getReportInfo);
        routes.put("GetAppCode", this::getAppCode);
        routes.put("GetHelpLog", this::getHelpLog);
        routes.put("GetProcessCenter", this::processCenter);
        for (String[] list : RECORD_LISTS) {
            routes.put(list[0], request -> recordPage(list[1], request));
        }
        routes.put("AddLeave", this::addLeave);
        routes.put("AddPlaceChange", this::addPlaceChange);
        routes.put("GetServiceCenter", request -> ok(data.get("servicecenters")));
        routes.put("GetRelationShip", this::relationShips);
        routes.put("GetWarning", request -> notices(0, request, true));
        routes.put("GetNotification", request -> notices(1, request, true));
        routes.put("GetExhortWarning", request -> notices(2, request, false));
        routes.put("GetNoticeLeave", request -> notices(3, request, false));
        routes.put("GetNoticePlaceChange", request -> notices(4, request, false));
        routes.put("GetNoticeJifen", request -> notices(5, request, true));
        routes.put("GetAppPushNotice", request -> notices(6, request, true));
        routes.put("ChangeReadState", this::changeReadState);
        routes.put("GetNews", request -> ok(page(data.getAsJsonArray("news"), request.field("page"), Integer.parseInt(request.field("counts")))));
        routes.put("GetNewsById", request -> {
            JsonObject news = find("news", "id", request.field("id"));
            return news == null ? fail("新闻不存在") : ok(news);
        });
        server.createContext("/", this::handle);
    }

    /** Starts the server on host:port (port 0 = any free port). */
    public static BackendServer start(String host, int port) throws IOException {
        BackendServer backend = new BackendServer(HttpServer.create(new InetSocketAddress(host, port), 0));
        backend.server.start();
        return backend;
    }

    /** The server's root address, the value for the quitcrack.server setting. */
    public String url() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    /** The kept list of that name in the data (e.g. signins, exceptionlogs). */
    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 8626);
        System.out.println("Backend stand-in at " + backend.url());
    }

    /* ------------------------------------------ endpoints ------------------------------------------ */

    /** Login. Form fields: username (phone number), password (MD5 hex of the password). Reply: the user record. */
    private JsonObject login(Request request) {
        JsonObject user = find("users", "phonenumber", request.field("username"));
        if (user == null || !user.get("passsord").getAsString().equalsIgnoreCase(request.field("password"))) {
            return fail("用户名或密码错误");
        }
        JsonObject reply = user.deepCopy();
        reply.remove("passsord");
        user.addProperty("applastlogintime", now());
        return ok(reply);
    }

    /** Fields: managepersonid, oldpassword and newpassword (MD5 hex). */
    private JsonObject resetPassword(Request request) {
        JsonObject user = find("users", "id", request.field("managepersonid"));
        if (user == null || !user.get("passsord").getAsString().equalsIgnoreCase(request.field("oldpassword"))) {
            return fail("原密码错误");
        }
        user.addProperty("passsord", request.field("newpassword"));
        ImServer.setPasswordMd5(user.get("phonenumber").getAsString(), request.field("newpassword"));//聊天账号同用新密码
        return ok("修改成功");
    }

    /** Fields: managepersonid, photo (Base64 image). */
    private JsonObject userIconChange(Request request) {
        JsonObject user = find("users", "id", request.field("managepersonid"));
        if (user == null) {
            return fail("用户不存在");
        }
        user.addProperty("photo", request.field("photo"));
        return ok("修改成功");
    }

    /** Field: parameter (JSON of ExceptionReportBean, UploadLoginLog or SignIn), kept in that list of the data. */
    private JsonObject keep(String list, Request request) {
        data.getAsJsonArray(list).add(PARSER.parse(request.field("parameter")));
        return ok("上传成功");
    }

    /** Multipart: parameter (JSON of reportModel), files imageFiles. Reply: {querycode}. */
    private JsonObject addReportInfo(Request request) {
        JsonObject report = PARSER.parse(request.field("parameter")).getAsJsonObject();
        int querycode;
        do {
            querycode = 100000 + random.nextInt(900000);
        } while (find("reports", "querycode", String.valueOf(querycode)) != null);
        report.addProperty("querycode", querycode);
        report.addProperty("images", request.files.getOrDefault("imageFiles", new ArrayList<>()).size());
        report.addProperty("status", 0);
        report.addProperty("opinion", "");
        data.getAsJsonArray("reports").add(report);
        JsonObject reply = new JsonObject();
        reply.addProperty("querycode", querycode);
        return ok(reply);
    }

    /** Field: querycode. Reply: {status (0 waiting, 1 accepted), opinion}, or "null" when no report has it. */
    private JsonObject getReportInfo(Request request) {
        JsonObject report = find("reports", "querycode", request.field("querycode"));
        if (report == null) {
            return ok("null");
        }
        JsonObject reply = new JsonObject();
        reply.add("status", report.get("status"));
        reply.add("opinion", report.get("opinion"));
        return ok(reply);
    }

    /** The latest app version: stateType = its versionCode, stateValue = notes ("/" between lines), update ("true" =
     *  forced), url = the package's address. */
    private JsonObject getAppCode(Request request) {
        JsonObject version = data.getAsJsonObject("appversion");
        JsonObject reply = envelope(version.get("versionCode").getAsInt(), version.get("notes").getAsString());
        reply.addProperty("update", version.get("update").getAsString());
        reply.addProperty("url", url() + version.get("url").getAsString());
        return reply;
    }

    /** Field: managepersonid. Reply: that person's help logs (HelpLogBean's fields; helpurl paths under /626img). */
    private JsonObject getHelpLog(Request request) {
        JsonArray logs = new JsonArray();
        for (JsonElement log : data.getAsJsonArray("helplogs")) {
            if (log.getAsJsonObject().get("managepersonid").getAsString().equals(request.field("managepersonid"))) {
                logs.add(log);
            }
        }
        return ok(logs);
    }

    /** Record lists: endpoint name, data key. Records are kept oldest first; new ones are added at the end. */
    private static final String[][] RECORD_LISTS = {{"GetRecoveryAgreement", "agreements"}, {"GetUrineTest", "urinetests"},
            {"GetExhort", "exhorts"}, {"GetTalking", "talks"}, {"GetAssessment", "assessments"}, {"GetLeave", "leaves"},
            {"GetPlaceChange", "placechanges"}};
    /** Records a page. */
    private static final int RECORD_PAGE_SIZE = 10;

    /** Fields: managepersonid, page (from 1). Reply: that page of the person's records, newest first. */
    private JsonObject recordPage(String list, Request request) {
        return ok(page(records(list, request.field("managepersonid")), request.field("page"), RECORD_PAGE_SIZE));
    }

    /** Field: managepersonid. Reply: the newest date of each record kind (PersonManageDetailBean). */
    private JsonObject processCenter(Request request) {
        String id = request.field("managepersonid");
        JsonObject detail = new JsonObject();
        detail.addProperty("managepersonid", id);
        String[][] latest = {{"agreementtime", "agreements"}, {"exhorttime", "exhorts"}, {"talkendtime", "talks"},
                {"assessmentendtime", "assessments"}, {"leavestarttime", "leaves"}, {"createtime", "placechanges"}};
        for (String[] field : latest) {
            detail.addProperty(field[0], newest(field[1], id, field[0], 0));
        }
        detail.addProperty("actualurinetesttime_max", newest("urinetests", id, "actualurinetesttime", 0));
        detail.addProperty("actualurinetesttime_min", newest("urinetests", id, "actualurinetesttime", 1));
        return ok(detail);
    }

    /** Field: parameter (JSON of LeaveRecord). The leave is kept awaiting approval. */
    private JsonObject addLeave(Request request) {
        JsonObject leave = PARSER.parse(request.field("parameter")).getAsJsonObject();
        if (find("users", "id", leave.get("managepersonid").getAsString()) == null) {
            return fail("用户不存在");
        }
        leave.addProperty("applytime", now());
        leave.addProperty("isagree", 0);
        return addRecord("leaves", leave);
    }

    /** Field: parameter (JSON of AddPlaceChangeBean); the places are named from the service centres. */
    private JsonObject addPlaceChange(Request request) {
        JsonObject bean = PARSER.parse(request.field("parameter")).getAsJsonObject();
        JsonObject current = find("servicecenters", "id", bean.get("nowplaceid").getAsString());
        JsonObject next = find("servicecenters", "id", bean.get("newplaceid").getAsString());
        if (current == null || next == null) {
            return fail("执行地不存在");
        }
        JsonObject change = bean.deepCopy();
        change.add("execute_now", current.get("name"));
        change.add("execute_new", next.get("name"));
        change.addProperty("isreceive", 0);
        change.addProperty("createtime", now());
        return addRecord("placechanges", change);
    }

    /** Field: id (a service centre). Reply: the relationships a person can have with that place. */
    private JsonObject relationShips(Request request) {
        JsonObject center = find("servicecenters", "id", request.field("id"));
        return center == null ? fail("执行地不存在") : ok(center.get("relationships"));
    }

    private JsonObject addRecord(String list, JsonObject record) {
        JsonArray records = data.getAsJsonArray(list);
        record.addProperty("id", String.valueOf(records.size() + 1));
        records.add(record);
        return ok("提交成功");
    }

    /** The person's records of data[list], newest (last added) first. */
    private JsonArray records(String list, String managepersonid) {
        JsonArray all = data.getAsJsonArray(list);
        JsonArray records = new JsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("managepersonid").getAsString().equals(managepersonid)) {
                records.add(all.get(i));
            }
        }
        return records;
    }

    /** The field of the person's index-th newest record of data[list], or null. */
    private String newest(String list, String managepersonid, String field, int index) {
        JsonArray records = records(list, managepersonid);
        return records.size() > index ? records.get(index).getAsJsonObject().get(field).getAsString() : null;
    }

    /**
     * Fields: managepersonid, page (from 1). Paged: that page of the person's notices of one kind; else the newest
     * alone, or "null" when there is none.
     */
    private JsonObject notices(int warntype, Request request, boolean paged) {
        JsonArray list = notices(warntype, request.field("managepersonid"));
        return paged ? ok(page(list, request.field("page"), PAGE_SIZE)) : ok(list.size() == 0 ? "null" : list.get(0));
    }

    /**
     * The person's notices of one kind, newest first, as data.json's notices hold them: warntype 0 overdue urine
     * tests, 1 urine-test notices, 2 exhortations, 3 leave, 4 place change, 5 points, 6 pushes (the app's warntype
     * codes); each keeps its readstatus.
     */
    private JsonArray notices(int warntype, String managepersonid) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject();
            if (notice.get("warntype").getAsInt() == warntype && notice.get("managepersonid").getAsString().equals(managepersonid)) {
                list.add(notice);
            }
        }
        return list;
    }

    /** Field: parameter, JSON {managepersonid, warntype, businessid}: that notice becomes read (readstatus 1). */
    private JsonObject changeReadState(Request request) {
        JsonObject state = PARSER.parse(request.field("parameter")).getAsJsonObject();
        for (JsonElement notice : notices(state.get("warntype").getAsInt(), state.get("managepersonid").getAsString())) {
            if (notice.getAsJsonObject().get("id").getAsString().equals(state.get("businessid").getAsString())) {
                notice.getAsJsonObject().addProperty("readstatus", 1);
                return ok("修改成功");
            }
        }
        return fail("通知不存在");
    }

    /* ------------------------------------------ helpers ------------------------------------------ */

    /** Page number page (from 1) of list, size items a page. */
    private static JsonArray page(JsonArray list, String page, int size) {
        JsonArray part = new JsonArray();
        int from = (Integer.parseInt(page) - 1) * size;
        for (int i = Math.max(from, 0); i < Math.min(list.size(), from + size); i++) {
            part.add(list.get(i));
        }
        return part;
    }

    /** The first object of data[list] whose key (as text) equals value, or null. */
    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && !field.isJsonNull() && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Success envelope; a JSON payload goes into stateValue as text. */
    private static JsonObject ok(Object value) {
        return envelope(0, value instanceof JsonElement ? value.toString() : String.valueOf(value));
    }

    private static JsonObject fail(String message) {
        return envelope(1, message);
    }

    private static JsonObject envelope(int stateType, String stateValue) {
        JsonObject reply = new JsonObject();
        reply.addProperty("stateType", stateType);
        reply.addProperty("stateValue", stateValue);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = path.startsWith(API_PATH) ? routes.get(path.substring(API_PATH.length())) : null;
        int status = 404;
        byte[] body = new byte[0];
        String type = "application/json; charset=utf-8";
        if (route != null) {
            try {
                body = route.answer(parse(exchange)).toString().getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
            }
        } else if (path.startsWith(IMAGE_PATH)) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend" + path)) {
                if (in != null) {
                    body = in.readAllBytes();
                    status = 200;
                    type = "image/png";
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        parseForm(exchange.getRequestURI().getRawQuery(), request.fields);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), request.fields);
        }
        return request;
    }

    private static void parseForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");

    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0 && pos + delimiter.length + 2 <= body.length && body[pos + delimiter.length] != '-') {
            int headersStart = pos + delimiter.length + 2;
            int contentStart = indexOf(body, headerEnd, headersStart) + headerEnd.length;
            int next = indexOf(body, delimiter, contentStart);
            String headers = new String(body, headersStart, contentStart - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, contentStart, next - 2);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    request.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(content);
                } else {
                    request.fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = from; i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
