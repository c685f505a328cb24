// Stand-in for the app's own server (which can't be had): the data it starts with, so that every
// screen has something to show (campuses, banners, version, banks, shop categories, shops with
// products, a demo user with balance, and a few open tasks).
package standin;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import standin.Data.Row;

final class Seed {

    private Seed() {
    }

    /** Demo account: 13800000000 / 123456 (verified, pay password 123456, balance 1000 yuan). */
    static final String DEMO_MOBILE = "13800000000";

    static void fill(Data d) {
        String img = d.base + "files/img/";
        String[] schools = {
                school(d, "阳光大学", "阳光市学府路1号", "113.3245", "23.1064"),
                school(d, "星河理工学院", "阳光市星河大道88号", "113.3610", "23.1502"),
                school(d, "湖畔师范学院", "阳光市湖滨路19号", "113.2807", "23.0521")};

        String[][] news = {{"新生开学季 全场满减", "banner1"}, {"校园兼职 每日更新", "banner2"}, {"生活服务 一键到家", "banner3"}};
        for (String[] n : news) {
            d.add("news", "news_id", Row.of("type", "100", "news_title", n[0], "news_title_image_url", img + n[1] + ".png",
                    "news_url", d.base + "files/news/" + n[1]));
        }
        d.add("version", "version_id", Row.of("down_version", "1.0", "down_url", d.base + "files/app.apk",
                "version_desc", "当前版本"));
        for (String bank : new String[]{"中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行", "交通银行"}) {
            d.add("diction", "diction_id", Row.of("type", "2", "value", bank));
        }
        for (String major : new String[]{"计算机科学与技术", "汉语言文学", "会计学", "机械工程"}) {
            d.add("diction", "diction_id", Row.of("type", "1", "value", major));
        }

        String[] mall = new String[4], life = new String[3];
        String[] mallNames = {"超市便利", "水果生鲜", "零食饮料", "文具图书"}, lifeNames = {"洗衣护理", "打印复印", "美发美容"};
        for (int i = 0; i < 4; i++) {
            mall[i] = d.add("shopDir", "one_dir_id", Row.of("one_dir_name", mallNames[i], "type", "101",
                    "dir_image_url", img + "dir101_" + i + ".png", "order_weight_value", String.valueOf(10 - i))).s("one_dir_id");
        }
        for (int i = 0; i < 3; i++) {
            life[i] = d.add("shopDir", "one_dir_id", Row.of("one_dir_name", lifeNames[i], "type", "102",
                    "dir_image_url", img + "dir102_" + i + ".png", "order_weight_value", String.valueOf(10 - i))).s("one_dir_id");
        }

        // shop: name, type, category, school, minimum order, delivery fee (yuan), stars, 优惠, 满减, recommended, weight;
        // then its product categories, each "name|product:price:stock:description;..."
        Row water = shop(d, img, "阳光便利店", "101", mall[0], schools[0], "10", "2", "5", "", "20,5", "1", "9",
                "饮品|矿泉水:2:200:550ml 天然饮用水;可乐:3.5:120:330ml 罐装",
                "速食|方便面:4.5:80:红烧牛肉味;火腿肠:1.5:150:单根装");
        shop(d, img, "鲜果园", "101", mall[1], schools[0], "15", "0", "4", "", "30,3", "1", "8",
                "当季水果|苹果:8.8:60:每份约500g;香蕉:5.5:50:每份约500g", "果切|西瓜果切:12:30:新鲜现切 约400g");
        shop(d, img, "零食小站", "101", mall[2], schools[0], "8", "1.5", "4", "", "", "0", "5",
                "饼干糕点|曲奇饼干:5:100:黄油口味;蛋黄派:6.8:60:6枚装", "饮品|珍珠奶茶:9:40:中杯 少糖可选");
        shop(d, img, "学子书店", "101", mall[3], schools[0], "5", "1", "5", "", "", "0", "4",
                "文具|笔记本:6:100:A5 横线 80页;中性笔:2.5:300:0.5mm 黑色", "图书|英语四级词汇:29.8:20:乱序版");
        shop(d, img, "洁净洗衣房", "102", life[0], schools[0], "0", "0", "5", "新客首单8折", "", "1", "7",
                "干洗|衬衫干洗:15:999:三天取件;外套干洗:25:999:三天取件");
        shop(d, img, "快印打印店", "102", life[1], schools[0], "0", "0", "4", "满50张9折", "", "0", "6",
                "打印|黑白打印:0.2:9999:A4 单面;彩色打印:1:9999:A4 单面");
        shop(d, img, "潮流发艺", "102", life[2], schools[0], "0", "0", "4", "学生价", "", "0", "3",
                "美发|洗剪吹:20:999:学生凭证优惠;染发:128:999:含护理");
        shop(d, img, "星河便利店", "101", mall[0], schools[1], "10", "2", "4", "", "25,5", "1", "6",
                "饮品|矿泉水:2:100:550ml;绿茶:3:80:500ml");
        shop(d, img, "湖畔水果铺", "101", mall[1], schools[2], "12", "1", "4", "", "", "1", "6",
                "水果|橙子:6.5:80:每份约500g;葡萄:12.8:40:每份约500g");

        Row demo = d.newUser(DEMO_MOBILE, StandInServer.md5("123456".getBytes(StandardCharsets.UTF_8)), schools[0]);
        demo.set("nick_name", "校园小助手").set("head_image_url", img + "avatar.png").set("gender", "1")
                .set("sign_up", "专注校园兼职与生活服务").set("real_name", "张三").set("flag_shiming", "1")
                .set("flag_xuesheng", "1").set("flay_pay", "1").set("_pay_pwd", "123456");
        d.move(demo, 100000, "+", "1", "充值", "");
        d.add("address", "address_id", Row.of("user_id", demo.s("user_id"), "contact_name", "张三", "contact_mobile", DEMO_MOBILE,
                "province", "广东省", "city", "阳光市", "region", "学府区", "contact_address", "阳光大学南区3栋201", "other_flag", "1"));
        String product = d.where("product", p -> p.is("shop_id", water.s("shop_id"))).get(0).s("product_id");
        d.add("comment", "comment_id", Row.of("type", "1", "user_id", demo.s("user_id"), "product_id", product,
                "content", "送货很快,水很好喝", "level_star", "5", "images_url", "", "anonymity", "1"));

        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        String[][] tasks = {{"图书馆整理助理", "80", "5", "整理归还图书,按索书号上架", "1", "0", "1"},
                {"校园活动摄影", "150", "2", "迎新晚会拍摄,需自带相机", "0", "1", "1"},
                {"快递代取", "30", "10", "下午时段代取快递送到宿舍楼下", "1", "0", "1"}};
        for (int i = 0; i < tasks.length; i++) {
            String[] t = tasks[i];
            long fen = Data.fen(t[1]), max = Long.parseLong(t[2]);
            long start = now + (4 + i) * day;
            d.add("task", "task_id", Row.of("user_id", demo.s("user_id"), "nick_name", demo.s("nick_name"),
                    "task_title_image", demo.s("head_image_url"), "task_name", t[0], "money_choujin", fen,
                    "money_yuan", Data.yuan(fen), "num_people_max", max, "num_people_remain", max,
                    "time_last_sign_up", minutes.format(start - day), "time_start_work", minutes.format(start),
                    "time_end_work", minutes.format(start + 8 * 3600 * 1000), "school_id", schools[0], "work_address", "阳光大学",
                    "welfare_desc_list", (t[4].equals("1") ? "日结 " : "") + (t[5].equals("1") ? "包吃 " : "") + "校内",
                    "benefits1", t[4], "benefits2", t[5], "benefits3", t[6], "task_desc", t[3],
                    "trusteeship", Data.yuan(fen * max), "pay_state", "1", "deal_flag", "0"));
        }
    }

    private static String school(Data d, String name, String address, String lon, String lat) {
        return d.add("school", "school_id", Row.of("school_name", name, "address", address, "longitude", lon,
                "latitude", lat)).s("school_id");
    }

    private static Row shop(Data d, String img, String name, String type, String dir, String schoolId, String qisong,
                            String peisong, String stars, String hui, String jian, String tuijian, String weight,
                            String... categories) {
        Row school = d.t("school").get(schoolId);
        long n = d.t("shop").size();
        Row shop = d.add("shop", "shop_id", Row.of("shop_name", name, "type", type, "one_dir_id", dir, "school_id", schoolId,
                "longitude", String.format(java.util.Locale.ROOT, "%.4f", Double.parseDouble(school.s("longitude")) + 0.001 * (n % 3)),
                "latitude", String.format(java.util.Locale.ROOT, "%.4f", Double.parseDouble(school.s("latitude")) + 0.001 * (n % 2)),
                "shop_title_image", img + "shop" + n + ".png", "money_qisong", Data.fen(qisong), "money_qisong_yuan", qisong,
                "moeny_peisong", Data.fen(peisong), "moeny_peisong_yuan", peisong, "level_star", stars, "hui_desc", hui,
                "jian_desc", jian, "business_start_time", "00:00", "business_end_time", "23:59", "flag_tuijian", tuijian,
                "state", "1", "num_sale", "0", "money_sale", "0", "monthSale", "0", "order_weight_value", weight,
                "contact_number", "0755-8" + String.format("%07d", n)));
        for (String category : categories) {
            String[] parts = category.split("\\|");
            String dirId = d.add("productDir", "one_dir_id", Row.of("shop_id", shop.s("shop_id"), "one_dir_name", parts[0],
                    "order_weight_value", "0")).s("one_dir_id");
            for (String product : parts[1].split(";")) {
                String[] p = product.split(":");
                d.add("product", "product_id", Row.of("shop_id", shop.s("shop_id"), "one_dir_id", dirId, "two_dir_id", "",
                        "product_type", "1", "product_name", p[0], "product_key_words", p[3], "product_desc", p[3],
                        "product_image_url", img + "product" + d.t("product").size() + ".png", "inventory_num", p[2],
                        "product_price", Data.fen(p[1]), "product_price_yuan", Data.yuan(Data.fen(p[1])), "state", "1",
                        "num_sale", "0", "cart_num", "0", "order_weight_value", "0", "other_flag", "0", "remark", ""));
            }
        }
        return shop;
    }
}
