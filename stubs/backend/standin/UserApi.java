// Stand-in for the app's own server (which can't be had): SMS code, register, login, password,
// schools, banners, version, dictionary, profile and proofs, addresses, balance, bank cards.
package standin;

import java.util.List;
import java.util.Map;
import java.util.Random;

import standin.Data.Fail;
import standin.Data.Row;
import standin.StandInServer.Handler;
import standin.StandInServer.Req;

final class UserApi {

    private static final long CODE_LIFETIME = 10 * 60 * 1000L;

    private final Data d;
    private final Random random = new Random();

    UserApi(Data d) {
        this.d = d;
    }

    void register(Map<String, Handler> m) {
        m.put("sys/msg/sendYZM.do", this::sendCode);
        m.put("index/doRegister.do", this::doRegister);
        m.put("index/doLogin.do", this::doLogin);
        m.put("index/forgetPassword.do", this::forgetPassword);
        m.put("index/getNearBySchool.do", this::nearBySchool);
        m.put("index/getSchoolList.do", this::schoolList);
        m.put("index/getSchoolListAll.do", r -> Row.of("schoolList", d.where("school", s -> true)));
        m.put("index/getNewsList.do", r -> Row.of("newsInfoList",
                Data.newestFirst(d.where("news", n -> r.f("type").isEmpty() || n.is("type", r.f("type"))))));
        m.put("index/getVersion.do", r -> Row.of("appDownVersionList", Data.newestFirst(d.where("version", v -> true))));
        m.put("index/getDictionList.do", r -> Row.of("dictionList", d.where("diction", x -> x.is("type", r.f("type")))));
        m.put("index/myContent.do", r -> {
            Row u = d.user(r);
            return Row.of("account", d.account(u), "user", Data.userOut(u));
        });
        m.put("index/updateUser.do", this::updateUser);
        m.put("index/updatePayPwd.do", this::updatePayPwd);
        m.put("index/shiMing.do", this::shiMing);
        m.put("index/xueSheng.do", this::xueSheng);
        m.put("index/getAddressList.do", this::addressList);
        m.put("index/insertAddress.do", this::insertAddress);
        m.put("index/updateAddress.do", this::updateAddress);
        m.put("index/updateOtherFlag.do", this::setDefaultAddress);
        m.put("index/getAccount.do", this::account);
        m.put("index/getAccountDetail.do", this::accountDetail);
        m.put("index/insertAccountDetail.do", this::withdraw);
        m.put("index/getBankList.do", r -> Row.of("bankList", bankCards(d.user(r))));
        m.put("index/insertBank.do", r -> saveBank(r, null));
        m.put("index/updateBank.do", r -> saveBank(r, bankCard(r)));
        m.put("index/deleteBank.do", r -> {
            d.t("bank").remove(bankCard(r).s("bank_id"));
            return "success";
        });
    }

    // ---- SMS code, register, login, password ---------------------------------------------------

    private static String mobile(Req r) {
        String mobile = r.f("mobile").trim();
        if (!mobile.matches("\\d{11}")) {
            throw new Fail("手机号格式错误");
        }
        return mobile;
    }

    private Object sendCode(Req r) {
        String mobile = mobile(r);
        String code = String.format("%06d", random.nextInt(1000000));
        d.codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + CODE_LIFETIME), null});
        System.out.println("[stand-in] SMS to " + mobile + ": 验证码 " + code);
        return "success";
    }

    /** Checks and uses up the code last sent to the mobile. */
    private void useCode(String mobile, String code) {
        String[] c = d.codes.get(mobile);
        if (c == null || c[2] != null || code.isEmpty() || !c[0].equals(code.trim())) {
            throw new Fail("验证码错误");
        }
        if (Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw new Fail("验证码已过期");
        }
        c[2] = "used";
    }

    private static String password(Req r) {
        if (r.f("password").isEmpty()) {
            throw new Fail("密码不能为空");
        }
        return r.f("password");
    }

    private Object doRegister(Req r) {
        String mobile = mobile(r);
        if (d.userByMobile(mobile) != null) {
            throw new Fail("该手机号已注册");
        }
        String password = password(r);
        useCode(mobile, r.f("code"));
        String school = d.t("school").containsKey(r.f("school_id")) ? r.f("school_id") : "";
        Row u = d.newUser(mobile, password, school);
        String token = d.issueToken(u);
        return Row.of("token", token, "user", Data.userOut(u));
    }

    private Object doLogin(Req r) {
        Row u = d.userByMobile(r.f("mobile").trim());
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!u.s("_password").equalsIgnoreCase(r.f("password"))) {
            throw new Fail("密码错误");
        }
        String token = d.issueToken(u);
        Row def = d.defaultAddress(u);
        return Row.of("token", token, "address_id", def == null ? "" : def.s("address_id"), "user", Data.userOut(u));
    }

    private Object forgetPassword(Req r) {
        String mobile = mobile(r);
        Row u = d.userByMobile(mobile);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        String password = password(r);
        useCode(mobile, r.f("code"));
        u.put("_password", password);
        u.put("operation_time", Data.now());
        d.tokens.values().removeIf(uid -> uid.equals(u.s("user_id")));
        return "success";
    }

    // ---- schools -------------------------------------------------------------------------------

    private List<Row> schoolsByDistance(Req r, String message) {
        double[] p = Data.point(r);
        List<Row> list = d.where("school", s -> s.s("school_name").contains(message) || s.s("address").contains(message));
        list.sort((a, b) -> Long.compare(Data.distance(p, a), Data.distance(p, b)));
        return list;
    }

    private Object nearBySchool(Req r) {
        return Row.of("schoolInfoList", schoolsByDistance(r, ""));
    }

    private Object schoolList(Req r) {
        return Row.of("schoolInfoList", Data.page(schoolsByDistance(r, r.f("message").trim()), r, Data.PAGE_SIZE));
    }

    // ---- profile and proofs --------------------------------------------------------------------

    private Object updateUser(Req r) {
        Row u = d.user(r);
        u.put("head_image_url", r.f("head_image_url"));
        u.put("nick_name", r.f("nick_name"));
        if (r.f("gender").matches("\\d+")) {
            u.put("gender", r.f("gender"));
        }
        u.put("sign_up", r.f("sign_up"));
        u.put("operation_time", Data.now());
        return "success";
    }

    private Object updatePayPwd(Req r) {
        Row u = d.user(r);
        if (r.f("new_pwd").isEmpty()) {
            throw new Fail("请输入新密码");
        }
        if (!r.f("new_pwd").equals(r.f("pay_pwd"))) {
            throw new Fail("两次密码不一致");
        }
        if (!u.s("_pay_pwd").isEmpty() && !u.s("_pay_pwd").equals(r.f("old_pwd"))) {
            throw new Fail("原密码错误");
        }
        u.put("_pay_pwd", r.f("new_pwd"));
        u.put("flay_pay", "1");
        return "success";
    }

    private static void need(Req r, String... keys) {
        for (String k : keys) {
            if (r.f(k).trim().isEmpty()) {
                throw new Fail("请填写完整信息");
            }
        }
    }

    private Object shiMing(Req r) {
        Row u = d.user(r);
        need(r, "real_name", "idcard_number");
        for (String k : new String[]{"real_name", "idcard_number", "idcard_image_01", "idcard_image_02"}) {
            u.put(k, r.f(k));
        }
        if (r.f("gender").matches("\\d+")) {
            u.put("gender", r.f("gender"));
        }
        u.put("flag_shiming", "1");
        return "success";
    }

    private Object xueSheng(Req r) {
        Row u = d.user(r);
        need(r, "school_name", "student_id");
        for (String k : new String[]{"about_student_image_url", "student_id", "professional_name", "school_year"}) {
            u.put(k, r.f(k));
        }
        for (Row s : d.t("school").values()) {
            if (s.s("school_name").equals(r.f("school_name").trim())) {
                u.put("school_id", s.s("school_id"));
            }
        }
        u.put("flag_xuesheng", "1");
        return "success";
    }

    // ---- addresses -----------------------------------------------------------------------------

    private List<Row> addresses(Row u) {
        return d.where("address", a -> a.is("user_id", u.s("user_id")));
    }

    private Object addressList(Req r) {
        List<Row> list = Data.newestFirst(addresses(d.user(r)));
        list.sort((a, b) -> Boolean.compare(a.is("other_flag", "0"), b.is("other_flag", "0")));
        return Row.of("userAddressInfoList", list);
    }

    private static final String[] ADDRESS_KEYS = {"contact_name", "contact_mobile", "province", "city", "region", "contact_address"};

    private Object insertAddress(Req r) {
        Row u = d.user(r);
        need(r, "contact_name", "contact_mobile", "contact_address");
        Row a = Row.of("user_id", u.s("user_id"));
        for (String k : ADDRESS_KEYS) {
            a.put(k, r.f(k).trim());
        }
        a.put("other_flag", addresses(u).isEmpty() ? "1" : "0");
        return d.add("address", "address_id", a);
    }

    /** The user's address named by address_id; a region sent empty keeps the old one. */
    private Object updateAddress(Req r) {
        Row u = d.user(r);
        Row a = d.t("address").get(r.f("address_id"));
        if (a == null || !a.is("user_id", u.s("user_id"))) {
            throw new Fail("地址不存在");
        }
        for (String k : ADDRESS_KEYS) {
            if (!r.f(k).trim().isEmpty()) {
                a.put(k, r.f(k).trim());
            }
        }
        a.put("operation_time", Data.now());
        return a;
    }

    private Object setDefaultAddress(Req r) {
        Row u = d.user(r);
        Row a = d.t("address").get(r.f("address_id"));
        if (a == null || !a.is("user_id", u.s("user_id"))) {
            throw new Fail("地址不存在");
        }
        for (Row x : addresses(u)) {
            x.put("other_flag", x == a ? "1" : "0");
        }
        return "success";
    }

    // ---- balance, details, withdrawal ----------------------------------------------------------

    private List<Row> details(Row u, String type) {
        return Data.newestFirst(d.where("detail", x -> x.is("user_id", u.s("user_id"))
                && (type.equals("1") ? x.is("oper_flag", "+")
                : type.equals("2") ? x.is("oper_flag", "-") && !x.is("bill_type", "2")
                : type.equals("3") ? x.is("bill_type", "2") : true)));
    }

    private String income(Row u, int days) {
        String since = Data.time(System.currentTimeMillis() - days * 24L * 3600 * 1000);
        long sum = 0;
        for (Row x : details(u, "1")) {
            if (x.s("create_time").compareTo(since) >= 0) {
                sum += x.n("amount");
            }
        }
        return Data.yuan(sum);
    }

    private Object account(Req r) {
        Row u = d.user(r);
        return Row.of("account", d.account(u), "weekMoney", income(u, 7), "monthMoney", income(u, 30),
                "poundage", Data.POUNDAGE, "detailList", Data.page(details(u, "0"), r, 30));
    }

    private Object accountDetail(Req r) {
        return Row.of("detailList", Data.page(details(d.user(r), r.f("type")), r, Data.PAGE_SIZE));
    }

    private Object withdraw(Req r) {
        Row u = d.user(r);
        Row card = d.t("bank").get(r.f("bank_id"));
        if (card == null || !card.is("user_id", u.s("user_id"))) {
            throw new Fail("银行卡不存在");
        }
        long fen = Data.fen(r.f("money"));
        if (fen <= 0) {
            throw new Fail("金额错误");
        }
        d.move(u, fen, "-", "2", r.f("remark").isEmpty() ? "提现" : r.f("remark"), card.s("bank_id"));
        return "success";
    }

    // ---- bank cards ----------------------------------------------------------------------------

    private List<Row> bankCards(Row u) {
        return d.where("bank", b -> b.is("user_id", u.s("user_id")));
    }

    private Row bankCard(Req r) {
        Row u = d.user(r);
        Row card = d.t("bank").get(r.f("bank_id"));
        if (card == null || !card.is("user_id", u.s("user_id"))) {
            throw new Fail("银行卡不存在");
        }
        return card;
    }

    private Object saveBank(Req r, Row card) {
        Row u = d.user(r);
        need(r, "bank_name", "bank_name_sub", "bank_user_name", "bank_no");
        String no = r.f("bank_no").replace(" ", "");
        for (Row other : bankCards(u)) {
            if (other != card && other.is("bank_no", no)) {
                throw new Fail("该银行卡已添加");
            }
        }
        Row c = card == null ? Row.of("user_id", u.s("user_id")) : card;
        c.put("bank_name", r.f("bank_name").trim());
        c.put("bank_name_sub", r.f("bank_name_sub").trim());
        c.put("bank_user_name", r.f("bank_user_name").trim());
        c.put("bank_no", no);
        if (card == null) {
            return d.add("bank", "bank_id", c);
        }
        c.put("operation_time", Data.now());
        return c;
    }
}
