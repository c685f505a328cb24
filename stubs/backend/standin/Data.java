// Stand-in for the app's own server (which can't be had): the in-memory tables and the helpers the
// endpoint handlers share (ids, times, money, paging, the logged-in user, balance movements, payments).
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import standin.StandInServer.Req;

final class Data {

    /** A record. Emitted scalars are strings; keys starting with "_" never leave the server. */
    static final class Row extends LinkedHashMap<String, Object> {
        Row() {
        }

        Row(Map<String, Object> m) {
            super(m);
        }

        static Row of(Object... kv) {
            Row r = new Row();
            for (int i = 0; i < kv.length; i += 2) {
                r.put((String) kv[i], kv[i + 1]);
            }
            return r;
        }

        String s(String key) {
            Object v = get(key);
            return v == null ? "" : v.toString();
        }

        long n(String key) {
            return num(s(key), 0);
        }

        boolean is(String key, String... values) {
            for (String v : values) {
                if (v.equals(s(key))) {
                    return true;
                }
            }
            return false;
        }

        Row set(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    /** A refused request: status "-1" (errorInfo shown by the app) or "-2" (unknown token). */
    static final class Fail extends RuntimeException {
        final String status;

        Fail(String message) {
            this("-1", message);
        }

        Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** The keys of the app's UserInfo (flay_pay spelt as the app spells it). */
    static final String[] USER_KEYS = {"user_id", "head_image_url", "nick_name", "real_name", "birthday", "gender",
            "create_time", "operation_time", "mobile", "tell_phone", "email", "province_id", "city_id", "address",
            "state", "qq", "weixin", "recommended_user_id", "remark", "idcard_image_01", "idcard_image_02",
            "idcard_number", "about_student_image_url", "token", "weixin_open_id", "school_id", "student_id",
            "professional_name", "school_year", "sign_up", "flag_shiming", "flag_xuesheng", "flay_pay"};

    /** Withdrawal fee rate shown by the account page. */
    static final String POUNDAGE = "0.006";
    static final int PAGE_SIZE = 10;

    final String base;
    private long nextId = 1000;
    private final Map<String, Map<String, Row>> tables = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();          // token -> user_id
    final Map<String, String[]> codes = new HashMap<>();         // mobile -> {code, expiry millis, used}
    final Map<String, List<String>> payGroups = new HashMap<>(); // pay group id -> order ids

    Data(String base) {
        this.base = base;
    }

    String id() {
        return String.valueOf(nextId++);
    }

    Map<String, Row> t(String table) {
        return tables.computeIfAbsent(table, k -> new LinkedHashMap<>());
    }

    /** Stores a new record under a fresh id (one counter for all tables, so ids never collide). */
    Row add(String table, String idKey, Row r) {
        String id = id();
        r.put(idKey, id);
        if (r.s("create_time").isEmpty()) {
            r.put("create_time", now());
        }
        if (r.s("operation_time").isEmpty()) {
            r.put("operation_time", r.get("create_time"));
        }
        t(table).put(id, r);
        return r;
    }

    Row get(String table, String id, String missing) {
        Row r = t(table).get(id);
        if (r == null) {
            throw new Fail(missing);
        }
        return r;
    }

    /** The matching records, oldest first. */
    List<Row> where(String table, Predicate<Row> p) {
        List<Row> out = new ArrayList<>();
        for (Row r : t(table).values()) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    static List<Row> newestFirst(List<Row> rows) {
        Collections.reverse(rows);
        return rows;
    }

    /** pageNo is 1-based; past the end gives []. */
    static List<Row> page(List<Row> all, Req r, int defaultSize) {
        long no = Math.max(1, num(r.f("pageNo"), 1));
        long size = num(r.f("pageSize"), defaultSize);
        if (size < 1) {
            size = defaultSize;
        }
        int from = (int) Math.min(all.size(), (no - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    // ---- users -------------------------------------------------------------------------------

    Row userByMobile(String mobile) {
        for (Row u : t("user").values()) {
            if (u.s("mobile").equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    Row newUser(String mobile, String password, String schoolId) {
        Row u = new Row();
        for (String k : USER_KEYS) {
            u.put(k, "");
        }
        u.put("mobile", mobile);
        u.put("nick_name", "用户" + mobile.substring(mobile.length() - 4));
        u.put("gender", "0");
        u.put("state", "1");
        u.put("flag_shiming", "0");
        u.put("flag_xuesheng", "0");
        u.put("flay_pay", "0");
        u.put("school_id", schoolId);
        u.put("_password", password);
        u.put("_pay_pwd", "");
        u.put("_balance", 0L);
        add("user", "user_id", u);
        return u;
    }

    String issueToken(Row u) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.s("user_id"));
        u.put("token", token);
        return token;
    }

    /** The user the request acts for: user_id (or the token's user); a token of another user is -2. */
    Row user(Req r) {
        String uid = r.f("user_id");
        String tokenUser = r.token().isEmpty() ? null : tokens.get(r.token());
        if (uid.isEmpty() && tokenUser != null) {
            uid = tokenUser;
        }
        Row u = t("user").get(uid);
        if (u == null) {
            throw new Fail("请先登录");
        }
        if (tokenUser != null && !tokenUser.equals(uid)) {
            throw new Fail("-2", "登录已失效,请重新登录");
        }
        return u;
    }

    /** The user's default address (other_flag not "0"), or null. */
    Row defaultAddress(Row u) {
        for (Row a : t("address").values()) {
            if (a.is("user_id", u.s("user_id")) && !a.is("other_flag", "0")) {
                return a;
            }
        }
        return null;
    }

    static Row userOut(Row u) {
        Row o = new Row();
        for (String k : USER_KEYS) {
            o.put(k, u.s(k));
        }
        return o;
    }

    // ---- money -------------------------------------------------------------------------------

    static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    static long fen(String yuan) {
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            throw new Fail("金额错误");
        }
    }

    Row account(Row u) {
        long b = (Long) u.get("_balance");
        return Row.of("user_id", u.s("user_id"), "balance", String.valueOf(b), "balance_yuan", yuan(b),
                "poundage", POUNDAGE);
    }

    /** Credits ("+") or debits ("-") a balance and records the account detail; bill_type "2" = withdrawal. */
    void move(Row u, long fen, String operFlag, String billType, String remark, String bankId) {
        long b = (Long) u.get("_balance");
        if ("-".equals(operFlag)) {
            if (fen > b) {
                throw new Fail("余额不足");
            }
            b -= fen;
        } else {
            b += fen;
        }
        u.put("_balance", b);
        add("detail", "detail_id", Row.of("user_id", u.s("user_id"), "amount", String.valueOf(fen),
                "amount_yuan", yuan(fen), "oper_flag", operFlag, "bill_type", billType, "remark", remark,
                "bank_id", bankId, "state", "2".equals(billType) ? "0" : "1"));
    }

    /** Something payable by accountPay.do / prePayAli.do: shop orders, a task's escrow, a sign-up deposit. */
    final class Payable {
        final String kind;
        final List<Row> rows = new ArrayList<>();
        long amount;

        Payable(String kind) {
            this.kind = kind;
        }

        String subject() {
            return kind.equals("order") ? "订单支付" : kind.equals("task") ? "任务托管" : "报名押金";
        }

        void markPaid() {
            for (Row r : rows) {
                r.put("operation_time", now());
                if (kind.equals("order")) {
                    r.put("state_pay", "1");
                    r.put("state_deal", "0");
                    Row shop = t("shop").get(r.s("shop_id"));
                    shop.put("num_sale", String.valueOf(shop.n("num_sale") + 1));
                    shop.put("monthSale", String.valueOf(shop.n("monthSale") + 1));
                    shop.put("money_sale", String.valueOf(shop.n("money_sale") + r.n("money")));
                    for (Row sub : t("sub").values()) {
                        if (sub.s("order_id").equals(r.s("order_id"))) {
                            Row p = t("product").get(sub.s("product_id"));
                            p.put("num_sale", String.valueOf(p.n("num_sale") + sub.n("product_num")));
                        }
                    }
                } else {
                    r.put("pay_state", "1");
                }
            }
        }
    }

    /** Resolves an id the app pays: an order, a pay group of orders, a task or a task grab (of user, if given). */
    Payable payable(String id, Row user) {
        Payable p;
        if (payGroups.containsKey(id) || t("order").containsKey(id)) {
            p = new Payable("order");
            for (String oid : payGroups.containsKey(id) ? payGroups.get(id) : Collections.singletonList(id)) {
                Row o = t("order").get(oid);
                if (o.is("state_pay", "2", "3") || o.is("_deleted", "1")) {
                    throw new Fail("订单已关闭");
                }
                if (o.is("state_pay", "1")) {
                    throw new Fail("订单已支付");
                }
                p.rows.add(o);
                p.amount += o.n("money");
            }
        } else if (t("task").containsKey(id)) {
            p = new Payable("task");
            Row task = t("task").get(id);
            if (!task.is("deal_flag", "0")) {
                throw new Fail("任务已取消");
            }
            p.rows.add(task);
            p.amount = fen(task.s("trusteeship"));
        } else if (t("grab").containsKey(id)) {
            p = new Payable("grab");
            Row grab = t("grab").get(id);
            if (!grab.s("grab_flag").isEmpty()) {
                throw new Fail("报名已取消");
            }
            p.rows.add(grab);
            p.amount = grab.n("_yajin");
        } else {
            throw new Fail("订单不存在");
        }
        for (Row r : p.rows) {
            if (user != null && !r.s("user_id").equals(user.s("user_id"))) {
                throw new Fail("订单不存在");
            }
            if (!p.kind.equals("order") && r.is("pay_state", "1")) {
                throw new Fail("订单已支付");
            }
        }
        return p;
    }

    // ---- times and places --------------------------------------------------------------------

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis);
    }

    /** Millis of "yyyy-MM-dd HH:mm[:ss]", or -1. */
    static long millis(String text) {
        String t = text.trim();
        try {
            return new SimpleDateFormat(t.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(t).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    static long num(String s, long def) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** [lat, lon] of the request; null if invalid. */
    static double[] point(Req r) {
        try {
            double lon = Double.parseDouble(r.f("longitude"));
            double lat = Double.parseDouble(r.f("latitude"));
            return Math.abs(lat) <= 90 && Math.abs(lon) <= 180 ? new double[]{lat, lon} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between the point and a row's latitude/longitude (0 without a point). */
    static long distance(double[] p, Row r) {
        if (p == null) {
            return 0;
        }
        double lat1 = Math.toRadians(p[0]), lat2 = Math.toRadians(Double.parseDouble(r.s("latitude")));
        double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(r.s("longitude")) - p[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    /** Time-driven task states: sign-up closes at its deadline (0 -> 5), work starts (0/5 -> 98). */
    void advanceTasks() {
        long now = System.currentTimeMillis();
        for (Row task : t("task").values()) {
            if (!task.is("pay_state", "1") || !task.is("deal_flag", "0", "5")) {
                continue;
            }
            if (millis(task.s("time_start_work")) <= now) {
                task.put("deal_flag", "98");
            } else if (task.is("deal_flag", "0") && millis(task.s("time_last_sign_up")) <= now) {
                task.put("deal_flag", "5");
            }
        }
    }
}
