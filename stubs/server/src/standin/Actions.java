/*
 * Part of the stand-in for the app's server (see StubServer): the tables read from the data files
 * in stubs/server/data and one answer per action, computed from those tables and the request's
 * parameters. Every JSON answer is "(" + JSON + ")", as the app's parsers strip the first and the
 * last character; duanxinsend answers a bare 1 or 0 and uploadimg plain text. A lookup that finds
 * nothing answers "()", which the parsers turn into null.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Actions {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final int PAGE_SIZE = 10;
    private static final String[] RESOURCE = {"id", "title", "zyid", "mianji", "dizhi", "syqingkuang", "tjtimes", "townsid", "year", "month"};
    private static final String[] ASSET = {"bianhao", "title", "nums", "jingzhi", "zccat", "jldanwei", "qudefs", "gztime",
            "sythings", "id", "clfangshi", "tjtimes", "fzname", "townsid", "year", "month"};

    /** Each top-level key of each data file is one table. */
    private final Map<String, JsonElement> tables = new HashMap<>();

    Actions(File dataDir) throws IOException {
        File[] files = dataDir.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new FileNotFoundException(dataDir.getAbsolutePath());
        }
        Arrays.sort(files);
        for (File file : files) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                    tables.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The body for one action, or null for an unknown action. base is "http://host" of the request. */
    String answer(String action, Map<String, String> p, String base, File file) {
        String townsid = p.get("townsid");
        switch (action) {
            case "userlogin": return login(p.get("username"), p.get("password"));
            case "duanxinsend": return p.containsKey("codtoken") ? (full(p.get("phonecode")) ? "1" : "0") : register(p);
            case "wozijin": return wrap(myFunds(p.get("uid")));
            case "wzbencun": return wrap(villageFund(p));
            case "zijinms": return one(first("funds", "_id", p.get("id")),
                    "_id", "title", "create_time", "zijigou", "btdx", "content", "xgzcyjtitle", "ywzxdh", "tsjbdh");
            case "weater": return wrap(weather(base));
            case "mysyy": return list(where("projects", "townsid", townsid), "id", "title", "year", "lc");
            case "huimincat": return list(where("policyorgs", "townsid", townsid), "id", "bid", "bname");
            case "huiminlist": return list(where("policies", "townsid", townsid, "bid", p.get("bid")), "id", "title", "times", "stitle");
            case "huiminpage": return one(first("policies", "id", p.get("id")), "iszan", "content");
            case "cgmy": return one(first(newest(where("rules", "townsid", townsid), "create_time")), "title", "content", "create_time");
            case "zmhdong": return list(newest(where("suggestions", "townsid", townsid, "uid", p.get("uid")), "create_time"),
                    "id", "title", "create_time");
            case "zmhdlist": return list(where("replies", "sid", p.get("id")), "id", "content", "create_time");
            case "zmhdfb": return suggest(p);
            case "cunnews": return list(newest(where("news", "townsid", townsid), "times"), "id", "title", "times");
            case "allcunnews": return list(newest(rows("news"), "times"), "id", "title", "times");
            case "cunnewslist": return one(first("news", "id", p.get("id")), "content");
            case "mysyyinfo": return one(first("decisions", "id", p.get("id"), "lcid", p.get("lcid")));
            case "bianmin": return list(newest(where("guides", "uid", p.get("uid")), "create_time"), "id", "title", "tname", "create_time");
            case "bianminpage": return one(first("guides", "id", p.get("id")), "title", "tname", "create_time", "content");
            case "fucai": return articles(rows("articles"), base);
            case "axfucai": return articles(where("articles", "typeid", p.get("typeid")), base);
            case "funcaipage": return one(first("articles", "id", p.get("id")), "id", "title", "create_time", "content");
            case "fczizhuqz": return wrap(programmes());
            case "fczizhuqzmd": return list(page(where("aided", "pid", p.get("id")), p.get("page")), "uname", "price", "id", "create_time");
            case "cwopen": return wrap(financeOverview(townsid));
            case "cwyxyuefen": return wrap(months(where("ledger", "townsid", townsid), true));   // 602 opens the first: newest first
            case "cwybyuefen": return wrap(months(where("reports", "townsid", townsid), false)); // 603 opens the last: oldest first
            case "cwszlist": return list(where("ledger", "townsid", townsid, "year", p.get("year"), "month", p.get("month")),
                    "id", "name", "zcprice", "srprice", "fzname", "create_time");
            case "cwyuebaosr": return report(p, "sr", "zsr");
            case "cwyuebaozc": return report(p, "zc", "zzc");
            case "cwziyuan": return list(newest(where("resources", "townsid", townsid), "tjtimes"), RESOURCE);
            case "cwzichan": return list(where("assets", "townsid", townsid), ASSET);
            case "cunthings": return list(where("categories", "townsid", townsid), "id", "title");
            case "cshilist": return p.containsKey("cun") ? wrap(villageFunds(p.get("cun")))
                    : list(newest(where("affairs", "cid", p.get("id"), "townsid", townsid), "create_time"), "id", "title", "create_time");
            case "cshipage": return one(first("affairs", "id", p.get("id")), "title", "create_time", "jgmingcheng", "content");
            case "uploadimg": return upload(p, file);
            default: return null;
        }
    }

    // ---- actions that compute more than a selection

    private String login(String sfid, String password) {
        JsonObject user = full(sfid) ? first("users", "sfid", sfid, "password", password) : null;
        if (user == null) {
            JsonObject nobody = new JsonObject();
            nobody.addProperty("uid", 0); // User.isNull()
            return wrap(nobody);
        }
        return wrap(pick(user, "uid", "nickname", "sfid", "mobile", "townsid", "cunming"));
    }

    /** A new user logs in with the last six characters of the sfid; town and village are not known yet. */
    private String register(Map<String, String> p) {
        String name = p.get("name");
        String sfid = p.get("sfid");
        String mobile = p.get("phonecode");
        if (!full(name) || !full(sfid) || !full(p.get("code")) || !full(mobile) || first("users", "sfid", sfid) != null) {
            return "0";
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", rows("users").stream().mapToInt(u -> u.get("uid").getAsInt()).max().orElse(0) + 1);
        user.addProperty("nickname", name);
        user.addProperty("sfid", sfid);
        user.addProperty("password", sfid.substring(Math.max(0, sfid.length() - 6)));
        user.addProperty("mobile", mobile);
        user.addProperty("townsid", "");
        user.addProperty("cunming", "");
        tables.get("users").getAsJsonArray().add(user);
        return "1";
    }

    /** The logged-in user's own payments, newest first. */
    private JsonObject myFunds(String uid) {
        JsonArray list = new JsonArray();
        if (full(uid) && !"0".equals(uid)) {
            for (JsonObject r : newest(where("recipients", "uid", uid), "create_time")) {
                LocalDate day = date(s(r, "create_time"));
                JsonObject o = pick(r, "price", "cun", "zjmgid");
                o.addProperty("year", String.valueOf(day.getYear()));
                o.addProperty("day", day.toString().substring(5));
                o.addProperty("times2", day.toString());
                o.addProperty("zimingcheng", s(first("funds", "_id", s(r, "zjmgid")), "title"));
                list.add(o);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return reply;
    }

    /** One fund in one village: totals over all its payments, and one page of them (matching sname). */
    private JsonObject villageFund(Map<String, String> p) {
        String cun = p.get("cun");
        String sname = p.get("sname");
        List<JsonObject> all = where("recipients", "cun", cun, "zjmgid", p.get("zjmgid"));
        JsonObject fund = first("funds", "_id", p.get("zjmgid"));
        JsonObject village = first("villages", "cun", cun);
        Set<String> names = new HashSet<>();
        Set<String> issues = new HashSet<>();
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject r : all) {
            names.add(s(r, "uname"));
            issues.add(s(r, "create_time"));
            if (!full(sname) || s(r, "uname").contains(sname.trim())) {
                shown.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("bznums", String.valueOf(names.size()));
        o.addProperty("bzprices", money(sum(all, "price")));
        o.addProperty("zijigou", s(fund, "zijigou"));
        o.addProperty("bcnums", village == null ? 0 : village.get("hushu").getAsInt());
        o.addProperty("times", issues.size());
        o.addProperty("zimingcheng", s(fund, "title"));
        o.add("list", pickAll(page(newest(shown, "create_time"), p.get("page")), "create_time", "uname", "price"));
        return o;
    }

    /** Seven days from today; the icons are served by the stand-in itself under /img/. */
    private JsonObject weather(String base) {
        JsonObject w = tables.get("weather").getAsJsonObject();
        LocalDate today = LocalDate.now(ZONE);
        JsonArray info = new JsonArray();
        int i = 0;
        for (JsonElement e : w.getAsJsonArray("days")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("xingqi", i == 0 ? "今天" : "周" + "一二三四五六日".charAt(today.plusDays(i).getDayOfWeek().getValue() - 1));
            o.addProperty("wendu", s(d, "wendu"));
            o.addProperty("img1", base + "/img/" + s(d, "img1") + ".png");
            o.addProperty("img1_alt", s(d, "img1_alt"));
            o.addProperty("img2", base + "/img/" + s(d, "img2") + ".png");
            o.addProperty("img2_alt", s(d, "img2_alt"));
            info.add(o);
            i++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", s(w, "id"));
        o.addProperty("create_time", String.valueOf(today.atStartOfDay(ZONE).toEpochSecond()));
        o.addProperty("nowtq", s(w, "nowtq"));
        o.add("info", info);
        return o;
    }

    private String articles(List<JsonObject> rows, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject r : newest(rows, "create_time")) {
            JsonObject o = pick(r, "id", "title", "create_time", "content");
            o.addProperty("img", base + "/img/" + s(r, "img") + ".png");
            out.add(o);
        }
        return wrap(out);
    }

    /** Each programme with zprice = the sum paid to its recipients. */
    private JsonArray programmes() {
        JsonArray out = new JsonArray();
        for (JsonObject r : newest(rows("programmes"), "create_time")) {
            JsonObject o = pick(r, "id", "title", "create_time", "zijigou");
            o.addProperty("zprice", money(sum(where("aided", "pid", s(r, "id")), "price")));
            out.add(o);
        }
        return out;
    }

    /** The four panels of the finance home: last month's ledger and report, resource and asset counts. */
    private JsonObject financeOverview(String townsid) {
        List<JsonObject> ledger = lastMonth(where("ledger", "townsid", townsid));
        JsonObject sz = new JsonObject();
        sz.addProperty("shouru", money(sum(ledger, "srprice")));
        sz.addProperty("zhichu", money(sum(ledger, "zcprice")));
        sz.addProperty("riqi", max(ledger, "create_time"));
        JsonObject report = first(lastMonth(where("reports", "townsid", townsid)));
        JsonObject yb = new JsonObject();
        yb.addProperty("zongshouru", money(report == null ? 0 : total(report.getAsJsonObject("sr"))));
        yb.addProperty("zongzhichu", money(report == null ? 0 : total(report.getAsJsonObject("zc"))));
        yb.addProperty("riqi", report == null ? "0" : s(report, "time"));
        JsonObject o = new JsonObject();
        o.add("sz", sz);
        o.add("yb", yb);
        o.add("zy", counts(where("resources", "townsid", townsid)));
        o.add("zc", counts(where("assets", "townsid", townsid)));
        return o;
    }

    /** byzongshu = rows entered in the latest month, zongshu = all rows. */
    private static JsonObject counts(List<JsonObject> rows) {
        JsonObject o = new JsonObject();
        o.addProperty("byzongshu", String.valueOf(lastMonth(rows).size()));
        o.addProperty("zongshu", String.valueOf(rows.size()));
        o.addProperty("riqi", max(rows, "tjtimes"));
        return o;
    }

    private static JsonArray months(List<JsonObject> rows, boolean newestFirst) {
        TreeMap<Integer, JsonObject> months = new TreeMap<>();
        for (JsonObject r : rows) {
            months.put(monthKey(r), pick(r, "year", "month"));
        }
        JsonArray out = new JsonArray();
        (newestFirst ? months.descendingMap() : months).values().forEach(out::add);
        return out;
    }

    /** One half of a monthly report with its total (zsr or zzc) and time. */
    private String report(Map<String, String> p, String half, String totalKey) {
        JsonObject r = first("reports", "townsid", p.get("townsid"), "year", p.get("year"), "month", p.get("month"));
        if (r == null) {
            return "()";
        }
        JsonObject o = r.getAsJsonObject(half).deepCopy();
        o.addProperty(totalKey, money(total(o)));
        o.addProperty("time", s(r, "time"));
        return wrap(o);
    }

    /** The funds paid in one village, one row per fund, newest first. */
    private JsonArray villageFunds(String cun) {
        Map<String, JsonObject> funds = new LinkedHashMap<>();
        for (JsonObject r : newest(where("recipients", "cun", cun), "create_time")) {
            funds.computeIfAbsent(s(r, "zjmgid"), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("title", s(first("funds", "_id", id), "title"));
                o.addProperty("create_time", s(r, "create_time"));
                return o;
            });
        }
        JsonArray out = new JsonArray();
        funds.values().forEach(out::add);
        return out;
    }

    private String suggest(Map<String, String> p) {
        String content = p.get("content");
        if (!full(p.get("uid")) || !full(content) || "null".equals(content)) {
            return "()";
        }
        return wrap(pick(addSuggestion(p.get("uid"), p.get("townsid"), p.get("title"), content), "uid", "townsid", "title", "content"));
    }

    private String upload(Map<String, String> p, File file) {
        if (file == null) {
            return "没有收到图片";
        }
        String content = p.getOrDefault("content", "");
        JsonObject row = addSuggestion(p.get("uid"), p.get("townsid"), content.substring(0, Math.min(12, content.length())), content);
        row.addProperty("img", file.getName());
        return "已收到意见 " + s(row, "id") + "，图片 " + file.length() + " 字节";
    }

    private JsonObject addSuggestion(String uid, String townsid, String title, String content) {
        JsonArray all = tables.get("suggestions").getAsJsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(all.size() + 1));
        o.addProperty("uid", uid);
        o.addProperty("townsid", townsid);
        o.addProperty("title", title);
        o.addProperty("content", content);
        o.addProperty("create_time", String.valueOf(Instant.now().getEpochSecond()));
        all.add(o);
        return o;
    }

    // ---- tables

    String table(String name) {
        return GSON.toJson(tables.get(name));
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : tables.get(table).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** Rows whose keys equal the given values (key, value, key, value ...); a null value matches nothing. */
    private List<JsonObject> where(String table, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject r : rows(table)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!s(r, keyValues[i]).equals(keyValues[i + 1])) {
                    continue next;
                }
            }
            out.add(r);
        }
        return out;
    }

    private JsonObject first(String table, String... keyValues) {
        return first(where(table, keyValues));
    }

    private static JsonObject first(List<JsonObject> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, key).length()).thenComparing(o -> s(o, key)).reversed());
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> rows, String page) {
        int n = 1;
        try {
            n = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            // no or bad page: the first
        }
        int from = Math.min(rows.size(), (n - 1) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }

    private static int monthKey(JsonObject row) {
        return Integer.parseInt(s(row, "year")) * 100 + Integer.parseInt(s(row, "month"));
    }

    private static List<JsonObject> lastMonth(List<JsonObject> rows) {
        int last = rows.stream().mapToInt(Actions::monthKey).max().orElse(0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            if (monthKey(r) == last) {
                out.add(r);
            }
        }
        return out;
    }

    private static double sum(List<JsonObject> rows, String key) {
        return rows.stream().mapToDouble(r -> Double.parseDouble(s(r, key))).sum();
    }

    /** Sum of a report half's amounts (every key but the two names). */
    private static double total(JsonObject half) {
        double t = 0;
        for (Map.Entry<String, JsonElement> e : half.entrySet()) {
            if (!e.getKey().equals("tbr") && !e.getKey().equals("fzr")) {
                t += e.getValue().getAsDouble();
            }
        }
        return t;
    }

    private static String max(List<JsonObject> rows, String key) {
        return String.valueOf(rows.stream().mapToLong(r -> Long.parseLong(s(r, key))).max().orElse(0));
    }

    // ---- values and replies

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean full(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static LocalDate date(String seconds) {
        return Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(ZONE).toLocalDate();
    }

    /** The given keys of a row (all of it when none are given). */
    private static JsonObject pick(JsonObject row, String... keys) {
        if (keys.length == 0) {
            return row;
        }
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (row.has(k)) {
                o.add(k, row.get(k));
            }
        }
        return o;
    }

    private static JsonArray pickAll(List<JsonObject> rows, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            out.add(pick(r, keys));
        }
        return out;
    }

    private static String list(List<JsonObject> rows, String... keys) {
        return wrap(pickAll(rows, keys));
    }

    private static String one(JsonObject row, String... keys) {
        return row == null ? "()" : wrap(pick(row, keys));
    }

    private static String wrap(JsonElement json) {
        return "(" + GSON.toJson(json) + ")";
    }
}
