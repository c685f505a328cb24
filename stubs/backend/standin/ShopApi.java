// Stand-in for the app's own server (which can't be had): shops, products, follows, the cart,
// checkout, orders, payment (balance and Alipay), comments and after-sale requests.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.Data.Fail;
import standin.Data.Payable;
import standin.Data.Row;
import standin.StandInServer.Handler;
import standin.StandInServer.Req;

final class ShopApi {

    private final Data d;

    ShopApi(Data d) {
        this.d = d;
    }

    void register(Map<String, Handler> m) {
        m.put("index/getRecShop.do", r -> Row.of("shopInfoList", shops(r, s -> true)));
        m.put("index/getShopDir.do", r -> Row.of("dirOneList", d.where("shopDir", x -> x.is("type", r.f("type")))));
        m.put("index/getShopMessageByOneDirId.do", r -> Row.of("shopInfoList", shops(r, s -> s.is("one_dir_id", r.f("one_dir_id")))));
        m.put("index/getShop.do", this::shop);
        m.put("index/productCommentMessage.do", this::product);
        m.put("index/attentionShop.do", this::follow);
        m.put("index/getCollecFocusList.do", this::follows);
        m.put("index/insetShopCar.do", this::addToCart);
        m.put("index/updateShopCar.do", this::updateCart);
        m.put("index/delOne.do", r -> {
            d.t("cart").remove(d.get("cart", r.f("cart_id"), "购物车商品不存在").s("cart_id"));
            return "success";
        });
        m.put("index/cleanShopCar.do", r -> {
            Row u = d.user(r);
            d.t("cart").values().removeIf(c -> c.is("user_id", u.s("user_id")) && product(c).is("shop_id", r.f("shop_id")));
            return "success";
        });
        m.put("index/getShopCarListByShopId.do", this::cartOfShop);
        m.put("index/getShopCarList.do", this::cart);
        m.put("index/getMoney.do", this::price);
        m.put("index/insertOrder.do", this::insertOrder);
        m.put("index/accountPay.do", this::accountPay);
        m.put("index/prePayAli.do", this::prePayAli);
        m.put("index/getMyOrderList.do", this::orders);
        m.put("index/updateOrder.do", this::updateOrder);
        m.put("index/insertComment.do", this::comment);
        m.put("index/insertAfter.do", this::insertAfter);
        m.put("index/afterActivist.do", this::afterSales);
    }

    // ---- shops and products ----------------------------------------------------------------------

    /** A shop with its distance from the request's point and whether it is open now. */
    private static Row shopOut(Row shop, double[] point) {
        String now = new SimpleDateFormat("HH:mm").format(System.currentTimeMillis());
        boolean open = now.compareTo(shop.s("business_start_time")) >= 0 && now.compareTo(shop.s("business_end_time")) <= 0;
        return new Row(shop).set("distance", String.valueOf(Data.distance(point, shop))).set("flag", open ? "1" : "0");
    }

    /** Shops of the request's school (all when none is given), recommended and weightier first, paged. */
    private List<Row> shops(Req r, java.util.function.Predicate<Row> filter) {
        List<Row> list = d.where("shop", s -> (r.f("school_id").isEmpty() || s.is("school_id", r.f("school_id"))) && filter.test(s));
        list.sort((a, b) -> a.n("flag_tuijian") != b.n("flag_tuijian") ? Long.compare(b.n("flag_tuijian"), a.n("flag_tuijian"))
                : Long.compare(b.n("order_weight_value"), a.n("order_weight_value")));
        List<Row> out = new ArrayList<>();
        for (Row s : Data.page(list, r, Data.PAGE_SIZE)) {
            out.add(shopOut(s, Data.point(r)));
        }
        return out;
    }

    private Row product(Row cartRow) {
        return d.t("product").get(cartRow.s("product_id"));
    }

    private Object shop(Req r) {
        Row shop = d.get("shop", r.f("shop_id"), "店铺不存在");
        List<Row> dirs = new ArrayList<>();
        for (Row dir : d.where("productDir", x -> x.is("shop_id", shop.s("shop_id")))) {
            List<Row> products = d.where("product", p -> p.is("one_dir_id", dir.s("one_dir_id")) && p.is("state", "1"));
            if (!products.isEmpty()) {
                dirs.add(new Row(dir).set("productInfoList", products));
            }
        }
        List<Row> follow = d.where("follow", f -> f.is("user_id", r.f("user_id")) && f.is("shop_id", shop.s("shop_id")));
        return Row.of("shopInfo", shopOut(shop, null), "school", d.t("school").get(shop.s("school_id")),
                "collectFocusSubscribeInfo", follow.isEmpty() ? null : follow.get(0), "dirOneList", dirs);
    }

    private Object product(Req r) {
        Row p = d.get("product", r.f("product_id"), "商品不存在");
        List<Row> comments = new ArrayList<>();
        for (Row c : Data.page(Data.newestFirst(d.where("comment", c -> c.is("type", "1") && c.is("product_id", p.s("product_id")))), r, 10)) {
            comments.add(withAuthor(c));
        }
        return Row.of("productInfo", p, "commentInfoList", comments);
    }

    /** An anonymous comment (anonymity "0") carries no author name. */
    private Row withAuthor(Row comment) {
        Row u = d.t("user").get(comment.s("user_id"));
        return new Row(comment).set("userInfo", Row.of("user_id", u.s("user_id"), "nick_name", comment.is("anonymity", "0") ? "" : u.s("nick_name"),
                "head_image_url", u.s("head_image_url")));
    }

    // ---- follows -------------------------------------------------------------------------------

    /** Toggles the follow of a shop, or removes the follow record named by collect_focus_subscribe_id. */
    private Object follow(Req r) {
        Row u = d.user(r);
        String id = r.f("collect_focus_subscribe_id");
        if (!id.isEmpty()) {
            Row f = d.t("follow").get(id);
            if (f == null || !f.is("user_id", u.s("user_id"))) {
                throw new Fail("关注记录不存在");
            }
            d.t("follow").remove(id);
            return "已取消关注";
        }
        Row shop = d.get("shop", r.f("shop_id"), "店铺不存在");
        if (d.t("follow").values().removeIf(f -> f.is("user_id", u.s("user_id")) && f.is("shop_id", shop.s("shop_id")))) {
            return "已取消关注";
        }
        d.add("follow", "collect_focus_subscribe_id", Row.of("user_id", u.s("user_id"), "shop_id", shop.s("shop_id"), "type", shop.s("type")));
        return "关注成功";
    }

    private Object follows(Req r) {
        Row u = d.user(r);
        List<Row> out = new ArrayList<>();
        for (Row f : Data.page(Data.newestFirst(d.where("follow", f -> f.is("user_id", u.s("user_id")))), r, 30)) {
            out.add(new Row(f).set("shopInfo", shopOut(d.t("shop").get(f.s("shop_id")), Data.point(r))));
        }
        return Row.of("collectList", out);
    }

    // ---- cart ----------------------------------------------------------------------------------

    private List<Row> cartRows(String userId, String shopId) {
        return d.where("cart", c -> c.is("user_id", userId) && (shopId == null || product(c).is("shop_id", shopId)));
    }

    /** Count and value of the user's cart lines of one shop. */
    private Row moneyView(String userId, String shopId) {
        long count = 0, money = 0;
        for (Row c : cartRows(userId, shopId)) {
            count += c.n("product_num");
            money += c.n("product_num") * product(c).n("product_price");
        }
        return Row.of("moneyView", Row.of("count", count, "money", money, "money_yuan", Data.yuan(money)));
    }

    private static void checkStock(Row p, long num) {
        if (!p.is("state", "1")) {
            throw new Fail("商品已下架");
        }
        if (num > p.n("inventory_num")) {
            throw new Fail("库存不足");
        }
    }

    private Object addToCart(Req r) {
        Row u = d.user(r);
        Row p = d.get("product", r.f("product_id"), "商品不存在");
        long num = Data.num(r.f("product_num"), 1);
        if (num < 1) {
            throw new Fail("数量错误");
        }
        List<Row> existing = d.where("cart", c -> c.is("user_id", u.s("user_id")) && c.is("product_id", p.s("product_id")));
        long total = num + (existing.isEmpty() ? 0 : existing.get(0).n("product_num"));
        checkStock(p, total);
        if (existing.isEmpty()) {
            d.add("cart", "cart_id", Row.of("user_id", u.s("user_id"), "product_id", p.s("product_id"),
                    "product_num", String.valueOf(total), "state", "0"));
        } else {
            existing.get(0).set("product_num", String.valueOf(total)).set("operation_time", Data.now());
        }
        return moneyView(u.s("user_id"), p.s("shop_id"));
    }

    /** Sets a cart line's quantity; 0 or less removes the line. */
    private Object updateCart(Req r) {
        Row c = d.get("cart", r.f("cart_id"), "购物车商品不存在");
        long num = Data.num(r.f("product_num"), Long.MIN_VALUE);
        if (num == Long.MIN_VALUE) {
            throw new Fail("数量错误");
        }
        if (num <= 0) {
            d.t("cart").remove(c.s("cart_id"));
        } else {
            checkStock(product(c), num);
            c.set("product_num", String.valueOf(num)).set("operation_time", Data.now());
        }
        return moneyView(c.s("user_id"), product(c).s("shop_id"));
    }

    private Object cartOfShop(Req r) {
        List<Row> out = new ArrayList<>();
        for (Row c : cartRows(r.f("user_id"), r.f("shop_id"))) {
            Row p = product(c);
            out.add(new Row(c).set("shop_id", p.s("shop_id")).set("product_name", p.s("product_name"))
                    .set("product_price", p.s("product_price")).set("product_price_yuan", p.s("product_price_yuan"))
                    .set("product_image_url", p.s("product_image_url")).set("inventory_num", p.s("inventory_num")));
        }
        return Row.of("shopCarShopViewList", out);
    }

    /** The user's cart grouped by shop, each line with its product and cart row. */
    private Object cart(Req r) {
        Row u = d.user(r);
        Map<String, Row> groups = new LinkedHashMap<>();
        for (Row c : Data.newestFirst(cartRows(u.s("user_id"), null))) {
            Row p = product(c);
            Row group = groups.computeIfAbsent(p.s("shop_id"),
                    id -> shopOut(d.t("shop").get(id), null).set("productInfoList", new ArrayList<Row>()));
            @SuppressWarnings("unchecked")
            List<Row> lines = (List<Row>) group.get("productInfoList");
            lines.add(new Row(p).set("cart_num", c.s("product_num")).set("shoppingCartInfo", new Row(c)));
        }
        return Row.of("shopInfoList", new ArrayList<>(groups.values()));
    }

    // ---- checkout and orders -------------------------------------------------------------------

    /** The lines of a jsonMessage ([{shop_id, [ {product_id, product_num} ]}]), grouped by the products' shops. */
    private Map<String, List<Row>> lines(String jsonMessage) {
        Map<String, List<Row>> byShop = new LinkedHashMap<>();
        JsonElement root;
        try {
            root = JsonParser.parseString(jsonMessage);
        } catch (RuntimeException e) {
            throw new Fail("商品信息错误");
        }
        for (JsonElement shop : root.isJsonArray() ? root.getAsJsonArray() : new JsonArray()) {
            if (!shop.isJsonObject()) {
                continue;
            }
            for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) {
                    continue;
                }
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    JsonObject o = item.isJsonObject() ? item.getAsJsonObject() : new JsonObject();
                    Row p = d.get("product", text(o, "product_id"), "商品不存在");
                    long num = Data.num(text(o, "product_num").replaceAll("\\.0+$", ""), 0);
                    if (num < 1) {
                        throw new Fail("数量错误");
                    }
                    List<Row> shopLines = byShop.computeIfAbsent(p.s("shop_id"), k -> new ArrayList<>());
                    Row line = null;
                    for (Row l : shopLines) {
                        if (l.get("product") == p) {
                            line = l;
                        }
                    }
                    if (line == null) {
                        shopLines.add(Row.of("product", p, "num", num));
                    } else {
                        line.put("num", (Long) line.get("num") + num);
                    }
                }
                break;
            }
        }
        if (byShop.isEmpty()) {
            throw new Fail("请选择商品");
        }
        for (List<Row> shopLines : byShop.values()) {
            for (Row l : shopLines) {
                checkStock((Row) l.get("product"), (Long) l.get("num"));
            }
        }
        return byShop;
    }

    /** A member as text (a string or a number), "" when absent or of another kind. */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
    }

    /** {goods, postage, discount} in fen for one shop's lines; the discount is its "满A减B" offer. */
    private long[] price(String shopId, List<Row> shopLines) {
        Row shop = d.t("shop").get(shopId);
        long goods = 0;
        for (Row l : shopLines) {
            goods += ((Row) l.get("product")).n("product_price") * (Long) l.get("num");
        }
        long discount = 0;
        String[] jian = shop.s("jian_desc").split(",");
        if (jian.length == 2 && goods >= Data.fen(jian[0])) {
            discount = Data.fen(jian[1]);
        }
        return new long[]{goods, shop.n("moeny_peisong"), discount};
    }

    private Object price(Req r) {
        long money = 0, postage = 0;
        for (Map.Entry<String, List<Row>> e : lines(r.f("jsonMessage")).entrySet()) {
            long[] p = price(e.getKey(), e.getValue());
            money += p[0] + p[1] - p[2];
            postage += p[1];
        }
        return Row.of("money", Data.yuan(money), "money_pei", Data.yuan(postage));
    }

    /** The user's address named by id, or null. */
    private Row address(Row u, String id) {
        Row a = d.t("address").get(id);
        return a != null && a.is("user_id", u.s("user_id")) ? a : null;
    }

    /** One unpaid order per shop; the lines leave the cart and take their stock. */
    private Object insertOrder(Req r) {
        Row u = d.user(r);
        Map<String, List<Row>> byShop = lines(r.f("jsonMessage"));
        Row addr = address(u, r.f("address_id"));
        if (addr == null) {
            throw new Fail("请选择收货地址");
        }
        List<String> ids = new ArrayList<>();
        long total = 0;
        for (Map.Entry<String, List<Row>> e : byShop.entrySet()) {
            long[] p = price(e.getKey(), e.getValue());
            long money = p[0] + p[1] - p[2], count = 0;
            Row order = d.add("order", "order_id", Row.of("user_id", u.s("user_id"), "shop_id", e.getKey(),
                    "address_id", addr.s("address_id"), "userAddress", new Row(addr), "money", money,
                    "money_yuan", Data.yuan(money), "postage", p[1], "postage_yuan", Data.yuan(p[1]),
                    "state_pay", "0", "state_deal", "0", "account_deal", "0"));
            List<Row> subs = new ArrayList<>();
            for (Row l : e.getValue()) {
                Row prod = (Row) l.get("product");
                long num = (Long) l.get("num");
                count += num;
                subs.add(d.add("sub", "sub_order_id", Row.of("order_id", order.s("order_id"), "product_id", prod.s("product_id"),
                        "product_num", num, "product_price", prod.s("product_price"),
                        "product_price_yuan", prod.s("product_price_yuan"), "productInfo", new Row(prod))));
                prod.put("inventory_num", String.valueOf(prod.n("inventory_num") - num));
                d.t("cart").values().removeIf(c -> c.is("user_id", u.s("user_id")) && c.is("product_id", prod.s("product_id")));
            }
            order.put("product_num", count);
            order.put("orderInfoSub", subs);
            ids.add(order.s("order_id"));
            total += money;
        }
        String id = ids.get(0);
        if (ids.size() > 1) {
            id = d.id();
            d.payGroups.put(id, ids);
        }
        return Row.of("order_id", id, "money", Data.yuan(total));
    }

    private Object accountPay(Req r) {
        Row u = d.user(r);
        if (u.s("_pay_pwd").isEmpty() || !u.s("_pay_pwd").equals(r.f("pay_pwd"))) {
            throw new Fail(u.s("_pay_pwd").isEmpty() ? "请先设置支付密码" : "支付密码错误");
        }
        Payable p = d.payable(r.f("order_id"), u);
        d.move(u, p.amount, "-", "1", p.subject(), "");
        p.markPaid();
        return "支付成功";
    }

    /** The Alipay app-pay order string for the thing to pay. Alipay's side can't be had, so nothing marks it paid. */
    private Object prePayAli(Req r) {
        Row u = d.user(r);
        Payable p = d.payable(r.f("order_id"), u);
        String trade = "T" + d.id();
        String biz = StandInServer.json(Row.of("out_trade_no", trade, "total_amount", Data.yuan(p.amount),
                "subject", p.subject(), "product_code", "QUICK_MSECURITY_PAY"));
        // sign and app_id are fixed texts in this stub, unlike a real Alipay app-pay order string,
        // whose sign is an RSA2 signature over its other parameters made with the merchant's
        // private key and checked by Alipay.
        return Row.of("payOrder", "app_id=standin&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(Data.now())
                + "&version=1.0&sign=standin");
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alipay's asynchronous notice of a paid trade. */
    private Object orders(Req r) {
        Row u = d.user(r);
        String type = r.f("type");
        List<Row> list = Data.newestFirst(d.where("order", o -> o.is("user_id", u.s("user_id")) && !o.is("_deleted", "1")
                && (type.equals("2") ? o.is("state_pay", "0")
                : type.equals("0") ? o.is("state_pay", "1") && o.is("state_deal", "0", "4")
                : type.equals("1") ? o.is("state_pay", "1") && o.is("state_deal", "1", "5") : true)));
        return Row.of("orderList", Data.page(list, r, Data.PAGE_SIZE));
    }

    private void releaseStock(Row order) {
        for (Row sub : d.where("sub", s -> s.is("order_id", order.s("order_id")))) {
            Row p = d.t("product").get(sub.s("product_id"));
            p.put("inventory_num", String.valueOf(p.n("inventory_num") + sub.n("product_num")));
        }
    }

    /** type "1" delete, "2" close an unpaid order, "3" confirm receipt. */
    private Object updateOrder(Req r) {
        Row o = d.get("order", r.f("order_id"), "订单不存在");
        if (o.is("_deleted", "1")) {
            throw new Fail("订单不存在");
        }
        boolean unpaid = o.is("state_pay", "0");
        if (r.is("type", "1")) {
            if (!(o.is("state_pay", "0", "2", "3") || o.is("state_deal", "1", "2", "5"))) {
                throw new Fail("订单进行中,不能删除");
            }
            o.put("_deleted", "1");
        } else if (r.is("type", "2")) {
            if (!unpaid) {
                throw new Fail("只能关闭未付款的订单");
            }
        } else if (r.is("type", "3")) {
            if (!o.is("state_pay", "1") || !o.is("state_deal", "0", "4")) {
                throw new Fail("订单不能确认收货");
            }
            o.put("state_deal", "1");
        } else {
            throw new Fail("操作类型错误");
        }
        if (unpaid) {
            o.put("state_pay", "2");
            releaseStock(o);
        }
        o.put("operation_time", Data.now());
        return "success";
    }

    // ---- comments and after-sales --------------------------------------------------------------

    /** type "1": comments on the products of finished order lines; type "2": on a worker's sign-up (or a task's publisher). */
    private Object comment(Req r) {
        Row u = d.user(r);
        try {
            Double.parseDouble(r.f("level_star"));
        } catch (NumberFormatException e) {
            throw new Fail("请选择评分");
        }
        Row c = Row.of("user_id", u.s("user_id"), "type", r.f("type"), "content", r.f("content"),
                "level_star", r.f("level_star"), "images_url", r.f("images_url"),
                "anonymity", r.f("anonymity").matches("\\d+") ? r.f("anonymity") : "1");
        if (r.is("type", "1")) {
            List<Row> subs = new ArrayList<>();
            for (String id : r.f("sub_order_id").split(",")) {
                Row sub = d.t("sub").get(id.trim());
                Row o = sub == null ? null : d.t("order").get(sub.s("order_id"));
                if (o == null || !o.is("user_id", u.s("user_id"))) {
                    throw new Fail("请选择评价的商品");
                }
                if (!o.is("state_pay", "1") || !o.is("state_deal", "1", "5")) {
                    throw new Fail("订单未完成,不能评价");
                }
                if (sub.is("_commented", "1")) {
                    throw new Fail("已评价");
                }
                subs.add(sub);
            }
            for (Row sub : subs) {
                sub.put("_commented", "1");
                d.add("comment", "comment_id", new Row(c).set("sub_order_id", sub.s("sub_order_id"))
                        .set("order_id", sub.s("order_id")).set("product_id", sub.s("product_id")));
            }
        } else if (r.is("type", "2")) {
            String id = r.f("sub_order_id");
            Row grab = d.t("grab").get(id);
            Row task = d.t("task").get(grab != null ? grab.s("task_id") : id);
            if (task == null) {
                throw new Fail("任务不存在");
            }
            String rated;
            if (grab != null && task.is("user_id", u.s("user_id"))) {
                rated = grab.s("user_id");
            } else if (grab == null && !d.where("grab", g -> g.is("task_id", task.s("task_id")) && g.is("user_id", u.s("user_id"))).isEmpty()) {
                rated = task.s("user_id");
            } else {
                throw new Fail("无权评价");
            }
            if (!task.is("deal_flag", "1", "4") && !(grab != null && grab.is("grab_flag", "1", "2"))) {
                throw new Fail("任务未完成,不能评价");
            }
            if (!d.where("comment", x -> x.is("user_id", u.s("user_id")) && x.is("target_id", id)).isEmpty()) {
                throw new Fail("已评价");
            }
            d.add("comment", "comment_id", c.set("target_id", id).set("task_id", task.s("task_id")).set("rated_user_id", rated));
        } else {
            throw new Fail("评价类型错误");
        }
        return "success";
    }

    /** Feedback (business_type "100" or no order), else an after-sale request on a paid order. */
    private Object insertAfter(Req r) {
        Row u = d.user(r);
        if (r.f("about_requirements").trim().isEmpty()) {
            throw new Fail("请填写内容");
        }
        Row a = Row.of("user_id", u.s("user_id"), "business_type", r.f("business_type"), "oper_type", r.f("oper_type"),
                "title", r.f("title"), "about_requirements", r.f("about_requirements"), "images_url", r.f("images_url"));
        if (r.is("business_type", "100") || r.f("about_id").isEmpty()) {
            d.add("feedback", "feedback_id", a);
            return "success";
        }
        Row o = d.t("order").get(r.f("about_id"));
        if (o == null || !o.is("user_id", u.s("user_id")) || !o.is("state_pay", "1")) {
            throw new Fail("订单不存在");
        }
        if (!d.where("afterSale", x -> x.is("order_id", o.s("order_id")) && !x.is("state", "2")).isEmpty()) {
            throw new Fail("该订单已申请维权");
        }
        long refund = r.f("refund").trim().isEmpty() ? o.n("money") : Data.fen(r.f("refund"));
        if (refund < 0 || refund > o.n("money")) {
            throw new Fail("退款金额不能超过订单金额");
        }
        d.add("afterSale", "after_sales_id", a.set("order_id", o.s("order_id")).set("about_id", o.s("order_id"))
                .set("shop_id", o.s("shop_id")).set("tuikuan_type", r.is("tuikuan_type", "2") ? "2" : "1")
                .set("refund", Data.yuan(refund)).set("state", "0"));
        return "success";
    }

    private Object afterSales(Req r) {
        Row u = d.user(r);
        List<Row> out = new ArrayList<>();
        for (Row a : Data.newestFirst(d.where("afterSale", x -> x.is("user_id", u.s("user_id"))))) {
            Row shop = d.t("shop").get(a.s("shop_id"));
            out.add(Row.of("shop_name", shop.s("shop_name"), "shop_title_image", shop.s("shop_title_image"),
                    "contact_number", shop.s("contact_number"), "orderAfterSales", a, "orderInfo", d.t("order").get(a.s("order_id"))));
        }
        return Row.of("afterSalesLists", out);
    }
}
