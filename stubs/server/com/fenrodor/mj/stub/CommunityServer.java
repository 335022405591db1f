package com.fenrodor.mj.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the community door-access server that the app reaches through ApiClient.postParams
 * (base address .../community). Runs on 127.0.0.1 and answers the app's paths from its own data:
 * the file in system property "mj.data", else stubs/server/community-data.json (organisations with
 * their gates, unit gates and door devices, the users, the door-opening and visitor records).
 * Users who register or change their password, and doors opened, are kept in memory while it runs.
 *
 * Each request body is the JSON object postParams builds (the first name, apiKey, carries the path
 * and is ignored). Passwords are stored as the lowercase MD5 hex that login and updatePwd send;
 * register and appchangepwd send Base64, which is decoded and stored as its MD5.
 * Every answer: success is top-level resultCode 0 with head.resultCode 1, refusal is top-level 1
 * with head 0; the message is given at both levels.
 * A record's picCurrent that is not a full URL, and a user's img (registered users have none),
 * are taken relative to baseUrl() (the picture head.png, next to the data file, is served at
 * /community/img/head.png).
 */
public class CommunityServer {
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private final HttpServer server;
    /** 全部数据：orgs、users、openRecords、visitorRecords */
    private final JSONObject data;
    private final File picture;

    private CommunityServer(HttpServer server, JSONObject data, File picture) {
        this.server = server;
        this.data = data;
        this.picture = picture;
    }

    /** 在 127.0.0.1 的 port 端口启动（0 为任一空闲端口），每次都重新读入数据文件 */
    public static CommunityServer start(int port) {
        try {
            File dataFile = new File(System.getProperty("mj.data", "stubs/server/community-data.json")).getAbsoluteFile();
            JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final CommunityServer stub = new CommunityServer(server, data, new File(dataFile.getParentFile(), "head.png"));
            server.createContext("/community", stub::handle);
            server.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/community";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        CommunityServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 9088);
        System.out.println(server.baseUrl());
    }

    // Requests are handled one at a time on the server's dispatcher thread, so the data needs no lock.
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/community".length());
        byte[] bytes;
        String type;
        if (path.equals("/img/head.png")) {
            bytes = Files.readAllBytes(picture.toPath());
            type = "image/png";
        } else {
            JSONObject request = JSON.parseObject(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            JSONObject answer = answer(path, request == null ? new JSONObject() : request);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JSONObject answer(String path, JSONObject request) {
        switch (path) {
            case "/API/mobile/register": return register(request);
            case "/API/app/applogin": return login(request);
            case "/API/app/appchangepwd": return resetPwd(request);
            case "/API/app/updatePwd": return updatePwd(request);
            case "/API/app/init": return init(request);
            case "/API/app/deviceInfoList": return deviceInfoList(request);
            case "/API/app/applyOpenDoor": return applyOpenDoor(request);
            case "/API/mobile/getRecord": return getRecord(request);
            default: return null;
        }
    }

    // 注册：新手机号入库，归入数据中的第一个机构
    private JSONObject register(JSONObject request) {
        String phone = request.getString("telephone");
        String pwd = request.getString("pwd");
        if (phone == null || pwd == null) {
            return reply(false, "手机号和密码不能为空");
        }
        if (findUser("telephone", phone) != null) {
            return reply(false, "该手机号已注册");
        }
        JSONArray users = data.getJSONArray("users");
        int n = users.size() + 1;
        while (findUser("personId", "P" + n) != null) {
            n++;
        }
        JSONObject user = new JSONObject();
        user.put("personId", "P" + n);
        user.put("telephone", phone);
        user.put("pwd", md5(Base64.getDecoder().decode(pwd)));
        user.put("orgIds", new JSONArray(Collections.<Object>singletonList(
                data.getJSONArray("orgs").getJSONObject(0).getString("orgId"))));
        users.add(user);
        return reply(true, "注册成功");
    }

    private JSONObject login(JSONObject request) {
        JSONObject user = findUser("telephone", request.getString("telephone"));
        if (user == null || !user.getString("pwd").equalsIgnoreCase(request.getString("pwd"))) {
            return reply(false, "手机号或密码错误");
        }
        JSONArray orgList = new JSONArray();
        for (Object orgId : user.getJSONArray("orgIds")) {
            JSONObject org = findOrg((String) orgId);
            orgList.add(item(org.getString("orgId"), org.getString("orgName")));
        }
        JSONObject body = new JSONObject();
        body.put("personId", user.getString("personId"));
        body.put("myOrgList", orgList);
        JSONArray imgList = new JSONArray();
        if (user.containsKey("img")) {
            imgList.add(baseUrl() + "/" + user.getString("img"));
        }
        body.put("imgList", imgList);
        return reply(true, "登录成功").fluentPut("body", body);
    }

    // 忘记密码：按手机号重设
    private JSONObject resetPwd(JSONObject request) {
        JSONObject user = findUser("telephone", request.getString("telephone"));
        if (user == null) {
            return reply(false, "该手机号未注册");
        }
        String pwd = request.getString("pwd");
        if (pwd == null) {
            return reply(false, "密码不能为空");
        }
        user.put("pwd", md5(Base64.getDecoder().decode(pwd)));
        return reply(true, "密码重置成功");
    }

    // 修改密码：原密码相符才替换
    private JSONObject updatePwd(JSONObject request) {
        JSONObject user = findUser("personId", request.getString("userId"));
        if (user == null || !user.getString("pwd").equalsIgnoreCase(request.getString("pwd"))) {
            return reply(false, "原密码错误");
        }
        user.put("pwd", request.getString("newPwd"));
        return reply(true, "修改成功");
    }

    private JSONObject init(JSONObject request) {
        JSONObject org = findOrg(request.getString("orgId"));
        if (org == null) {
            return reply(false, "机构不存在");
        }
        JSONObject body = new JSONObject();
        body.put("gateOrgList", doorItems(org.getJSONArray("gates")));
        body.put("unitGateOrgList", doorItems(org.getJSONArray("unitGates")));
        return reply(true, "获取成功").fluentPut("body", body);
    }

    private JSONObject deviceInfoList(JSONObject request) {
        JSONObject org = findOrg(request.getString("orgId"));
        if (org == null) {
            return reply(false, "机构不存在");
        }
        JSONArray deviceList = new JSONArray();
        for (int i = 0; i < org.getJSONArray("devices").size(); i++) {
            JSONObject device = org.getJSONArray("devices").getJSONObject(i);
            JSONObject row = new JSONObject();
            row.put("deviceId", device.getString("deviceId"));
            row.put("deviceName", device.getString("deviceName"));
            row.put("orgName", doorName(findDoor(device.getString("doorId"))));
            deviceList.add(row);
        }
        JSONObject body = new JSONObject();
        body.put("deviceList", deviceList);
        return reply(true, "获取成功").fluentPut("body", body);
    }

    // 远程开门：在设备所在的门记下一条开门记录
    private JSONObject applyOpenDoor(JSONObject request) {
        String deviceId = request.getString("deviceId");
        JSONArray orgs = data.getJSONArray("orgs");
        for (int i = 0; i < orgs.size(); i++) {
            JSONArray devices = orgs.getJSONObject(i).getJSONArray("devices");
            for (int j = 0; j < devices.size(); j++) {
                JSONObject device = devices.getJSONObject(j);
                if (device.getString("deviceId").equals(deviceId)) {
                    JSONObject user = findUser("personId", request.getString("personId"));
                    JSONObject record = new JSONObject();
                    record.put("doorId", device.getString("doorId"));
                    record.put("visitTime", new SimpleDateFormat(TIME_FORMAT).format(new Date()));
                    record.put("openDoorUser", user != null ? user.getString("telephone") : request.getString("personId"));
                    record.put("picCurrent", "");
                    data.getJSONArray("openRecords").add(record);
                    return reply(true, "开门成功");
                }
            }
        }
        return reply(false, "设备不存在");
    }

    // queryType 2：访客记录（门为 orgIds，访客姓名含 visitorName）；否则开门记录（doorType 2：机构 orgId 的单元门，其余：大门 orgId）
    private JSONObject getRecord(JSONObject request) {
        JSONArray source;
        Set<String> doors = new HashSet<>();
        String name = "";
        if ("2".equals(request.getString("queryType"))) {
            source = data.getJSONArray("visitorRecords");
            doors.addAll(Arrays.asList(String.valueOf(request.getString("orgIds")).split(",")));
            if (request.getString("visitorName") != null) {
                name = request.getString("visitorName");
            }
        } else {
            source = data.getJSONArray("openRecords");
            JSONObject org = findOrg(request.getString("orgId"));
            if (org == null && findDoor(request.getString("orgId")) == null) {
                return reply(false, "机构不存在");
            }
            if ("2".equals(request.getString("doorType"))) {
                for (int i = 0; org != null && i < org.getJSONArray("unitGates").size(); i++) {
                    doors.add(org.getJSONArray("unitGates").getJSONObject(i).getString("orgId"));
                }
            } else {
                doors.add(request.getString("orgId"));
            }
        }
        String start = request.getString("startTime");
        String end = request.getString("endTime");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < source.size(); i++) {
            JSONObject record = source.getJSONObject(i);
            String time = record.getString("visitTime");
            if (doors.contains(record.getString("doorId"))
                    && (start == null || time.compareTo(start) >= 0)
                    && (end == null || time.compareTo(end) <= 0)
                    && record.getString("openDoorUser").contains(name)) {
                found.add(record);
            }
        }
        // 时间格式固定，按字符串比较即按时间先后；新的在前
        found.sort((a, b) -> b.getString("visitTime").compareTo(a.getString("visitTime")));
        int size = request.containsKey("size") ? request.getIntValue("size") : found.size();
        int page = request.containsKey("page") ? Math.max(1, request.getIntValue("page")) : 1;
        int from = Math.min(found.size(), (page - 1) * size);
        JSONArray body = new JSONArray();
        for (JSONObject record : found.subList(from, Math.min(found.size(), from + size))) {
            JSONObject door = findDoor(record.getString("doorId"));
            String pic = record.getString("picCurrent");
            JSONObject row = new JSONObject();
            row.put("BName", door.containsKey("BName") ? door.getString("BName") : door.getString("orgName"));
            row.put("UName", door.containsKey("UName") ? door.getString("UName") : "");
            row.put("visitTime", record.getString("visitTime"));
            row.put("openDoorUser", record.getString("openDoorUser"));
            row.put("picCurrent", pic.isEmpty() || pic.startsWith("http") ? pic : baseUrl() + "/" + pic);
            body.add(row);
        }
        return reply(true, "查询成功").fluentPut("body", body);
    }

    private static JSONObject reply(boolean ok, String message) {
        JSONObject head = new JSONObject();
        head.put("resultCode", ok ? 1 : 0);
        head.put("message", message);
        JSONObject answer = new JSONObject();
        answer.put("resultCode", ok ? 0 : 1);
        answer.put("message", message);
        answer.put("head", head);
        return answer;
    }

    private static JSONObject item(String orgId, String orgName) {
        JSONObject item = new JSONObject();
        item.put("orgId", orgId);
        item.put("orgName", orgName);
        return item;
    }

    private static JSONArray doorItems(JSONArray doors) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < doors.size(); i++) {
            items.add(item(doors.getJSONObject(i).getString("orgId"), doorName(doors.getJSONObject(i))));
        }
        return items;
    }

    /** 大门用 orgName；单元门由楼栋名 BName 和单元名 UName 拼成 */
    private static String doorName(JSONObject door) {
        return door.containsKey("orgName") ? door.getString("orgName") : door.getString("BName") + door.getString("UName");
    }

    private JSONObject findUser(String key, String value) {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            if (users.getJSONObject(i).getString(key).equals(value)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject findOrg(String orgId) {
        JSONArray orgs = data.getJSONArray("orgs");
        for (int i = 0; i < orgs.size(); i++) {
            if (orgs.getJSONObject(i).getString("orgId").equals(orgId)) {
                return orgs.getJSONObject(i);
            }
        }
        return null;
    }

    /** 在所有机构的大门和单元门中找 */
    private JSONObject findDoor(String doorId) {
        JSONArray orgs = data.getJSONArray("orgs");
        for (int i = 0; i < orgs.size(); i++) {
            for (String kind : new String[]{"gates", "unitGates"}) {
                JSONArray doors = orgs.getJSONObject(i).getJSONArray(kind);
                for (int j = 0; j < doors.size(); j++) {
                    if (doors.getJSONObject(j).getString("orgId").equals(doorId)) {
                        return doors.getJSONObject(j);
                    }
                }
            }
        }
        return null;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
