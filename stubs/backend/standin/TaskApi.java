// Stand-in for the app's own server (which can't be had): part-time tasks, sign-ups ("grabs"),
// their states and money (escrow, deposits, wages), and the ratings of a worker.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import standin.Data.Fail;
import standin.Data.Row;
import standin.StandInServer.Handler;
import standin.StandInServer.Req;

/**
 * Task deal_flag: 0 报名中, 5 报名截止, 98 进行中, 1 已完成, 3 退款 (cancelled). Grab grab_flag: "" active,
 * 1 done (paid wages), 2 failed, 3 removed or cancelled; the deposit goes back in every case.
 */
final class TaskApi {

    private final Data d;

    TaskApi(Data d) {
        this.d = d;
    }

    void register(Map<String, Handler> m) {
        m.put("index/insertTask.do", this::insertTask);
        m.put("index/getTaskList.do", this::hall);
        m.put("index/getTask.do", this::task);
        m.put("index/insertTaskGrab.do", this::signUp);
        m.put("index/updateDealFlag.do", this::updateTask);
        m.put("index/updateGrabDealFlag.do", this::updateGrab);
        m.put("index/getMyTaskList.do", this::published);
        m.put("index/getMyTaskGrabList.do", this::enrolled);
        m.put("index/getCommentList.do", this::ratings);
    }

    private static boolean verified(Row u) {
        return !u.is("flag_shiming", "0") && !u.is("flag_xuesheng", "0");
    }

    private Object insertTask(Req r) {
        Row u = d.user(r);
        if (!verified(u)) {
            throw new Fail("请先完成实名认证和学生认证");
        }
        for (String k : new String[]{"task_name", "money_choujin", "num_people_max", "time_last_sign_up", "time_start_work",
                "time_end_work", "school_name"}) {
            if (r.f(k).trim().isEmpty()) {
                throw new Fail("请填写完整信息");
            }
        }
        long fen = Data.fen(r.f("money_choujin"));
        long max = Data.num(r.f("num_people_max"), 0);
        if (fen <= 0 || max < 1) {
            throw new Fail(fen <= 0 ? "金额错误" : "人数错误");
        }
        long signUp = Data.millis(r.f("time_last_sign_up")), start = Data.millis(r.f("time_start_work")),
                end = Data.millis(r.f("time_end_work"));
        if (signUp < 0 || start < 0 || end < 0) {
            throw new Fail("时间格式错误");
        }
        if (signUp < System.currentTimeMillis() - 2 * 60 * 1000 || signUp > start || start > end) {
            throw new Fail("请检查时间:报名截止不早于现在,且不晚于开始时间,开始不晚于结束");
        }
        String schoolId = "";
        for (Row s : d.t("school").values()) {
            if (s.is("school_name", r.f("school_name").trim())) {
                schoolId = s.s("school_id");
            }
        }
        StringBuilder welfare = new StringBuilder();
        String[] names = {"日结", "包吃", "校内"};
        for (int i = 0; i < 3; i++) {
            if (r.is("benefits" + (i + 1), "1")) {
                welfare.append(welfare.length() > 0 ? " " : "").append(names[i]);
            }
        }
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Row task = d.add("task", "task_id", Row.of("user_id", u.s("user_id"), "nick_name", u.s("nick_name"),
                "task_title_image", u.s("head_image_url"), "task_name", r.f("task_name").trim(),
                "money_choujin", fen, "money_yuan", Data.yuan(fen), "num_people_max", max, "num_people_remain", max,
                "time_last_sign_up", minutes.format(signUp), "time_start_work", minutes.format(start),
                "time_end_work", minutes.format(end), "school_id", schoolId, "work_address", r.f("school_name").trim(),
                "welfare_desc_list", welfare.toString(), "benefits1", flag(r, "benefits1"), "benefits2", flag(r, "benefits2"),
                "benefits3", flag(r, "benefits3"), "task_desc", r.f("task_desc"), "trusteeship", Data.yuan(fen * max),
                "pay_state", "0", "deal_flag", "0"));
        return Row.of("task", task);
    }

    private static String flag(Req r, String key) {
        return r.is(key, "1") ? "1" : "0";
    }

    /** Open tasks (paid, signing up) of the school, by keyword; type 1 newest, 2 pay, 3 places left. */
    private Object hall(Req r) {
        String kw = r.f("keywords").trim();
        List<Row> list = Data.newestFirst(d.where("task", t -> t.is("pay_state", "1") && t.is("deal_flag", "0")
                && (r.f("school_id").isEmpty() || t.is("school_id", r.f("school_id")))
                && (t.s("task_name").contains(kw) || t.s("task_desc").contains(kw) || t.s("work_address").contains(kw))));
        if (r.is("type", "2")) {
            list.sort(Comparator.comparingLong((Row t) -> t.n("money_choujin")).reversed());
        } else if (r.is("type", "3")) {
            list.sort(Comparator.comparingLong((Row t) -> t.n("num_people_remain")).reversed());
        }
        return Row.of("taskList", Data.page(list, r, Data.PAGE_SIZE));
    }

    private Object task(Req r) {
        Row task = d.get("task", r.f("task_id"), "任务不存在");
        List<Row> grabs = new ArrayList<>();
        for (Row g : d.where("grab", g -> g.is("task_id", task.s("task_id")) && !g.is("grab_flag", "3"))) {
            Row u = d.t("user").get(g.s("user_id"));
            grabs.add(new Row(g).set("nick_name", u.s("nick_name")).set("head_image_url", u.s("head_image_url"))
                    .set("sign_up", u.s("sign_up")));
        }
        return Row.of("task", task, "taskGrabList", grabs, "mobile", d.t("user").get(task.s("user_id")).s("mobile"));
    }

    private Row activeGrab(String taskId, String userId) {
        List<Row> l = d.where("grab", g -> g.is("task_id", taskId) && g.is("user_id", userId) && g.is("grab_flag", ""));
        return l.isEmpty() ? null : l.get(0);
    }

    private static void places(Row task, long delta) {
        task.put("num_people_remain", String.valueOf(task.n("num_people_remain") + delta));
    }

    /** Signs up num_people places; the deposit (10% of a day's pay per person) is paid next. */
    private Object signUp(Req r) {
        Row u = d.user(r);
        Row task = d.get("task", r.f("task_id"), "任务不存在");
        if (task.is("user_id", u.s("user_id"))) {
            throw new Fail("不能报名自己发布的任务");
        }
        if (!task.is("pay_state", "1") || !task.is("deal_flag", "0")) {
            throw new Fail("该任务已截止报名");
        }
        if (!verified(u)) {
            throw new Fail("请先完成实名认证和学生认证");
        }
        long num = Data.num(r.f("num_people"), 0);
        if (num < 1) {
            throw new Fail("报名人数错误");
        }
        Row grab = activeGrab(task.s("task_id"), u.s("user_id"));
        if (grab != null && grab.is("pay_state", "1")) {
            throw new Fail("您已报名该任务");
        }
        long remain = task.n("num_people_remain") + (grab == null ? 0 : grab.n("num_people"));
        if (num > remain) {
            throw new Fail("报名人数已满");
        }
        long yajin = BigDecimal.valueOf(task.n("money_choujin") * num).divide(BigDecimal.TEN, 0, RoundingMode.HALF_UP).longValue();
        if (grab == null) {
            grab = d.add("grab", "task_grab_id", Row.of("task_id", task.s("task_id"), "user_id", u.s("user_id"),
                    "pay_state", "0", "grab_flag", ""));
        }
        grab.set("num_people", num).set("money_yajin", Data.yuan(yajin)).set("_yajin", yajin);
        task.put("num_people_remain", String.valueOf(remain - num));
        if (remain == num) {
            task.put("deal_flag", "5");
        }
        return Row.of("task_grab_id", grab.s("task_grab_id"), "money_yajin", grab.s("money_yajin"), "business_type", "3");
    }

    private void refundDeposit(Row grab) {
        if (grab.is("pay_state", "1")) {
            d.move(d.t("user").get(grab.s("user_id")), grab.n("_yajin"), "+", "1", "押金退还", "");
        }
    }

    /** Wages of a done sign-up (a day's pay per person) plus its deposit back, out of the task's escrow. */
    private void payWages(Row task, Row grab) {
        long wages = task.n("money_choujin") * grab.n("num_people");
        d.move(d.t("user").get(grab.s("user_id")), wages, "+", "1", "任务工资", "");
        task.put("_wages", task.n("_wages") + wages);
        refundDeposit(grab);
        grab.put("grab_flag", "1");
    }

    /** What is left of a paid task's escrow after the wages goes back to the publisher. */
    private void refundEscrow(Row publisher, Row task) {
        long left = Data.fen(task.s("trusteeship")) - task.n("_wages");
        if (task.is("pay_state", "1") && left > 0) {
            d.move(publisher, left, "+", "1", "托管退还", "");
        }
    }

    /** The publisher: type 1 close sign-up, 2 reopen it, 0 settle (98) / cancel (0, 5) / hide (finished). */
    private Object updateTask(Req r) {
        Row u = d.user(r);
        Row task = d.get("task", r.f("task_id"), "任务不存在");
        if (!task.is("user_id", u.s("user_id"))) {
            throw new Fail("无权操作该任务");
        }
        List<Row> active = d.where("grab", g -> g.is("task_id", task.s("task_id")) && g.is("grab_flag", ""));
        if (r.is("type", "1") && task.is("deal_flag", "0")) {
            task.put("deal_flag", "5");
        } else if (r.is("type", "2") && task.is("deal_flag", "5")) {
            if (task.n("num_people_remain") < 1 || Data.millis(task.s("time_last_sign_up")) <= System.currentTimeMillis()) {
                throw new Fail("名额已满或报名时间已过,不能重开");
            }
            task.put("deal_flag", "0");
        } else if (r.is("type", "0") && task.is("deal_flag", "98", "4")) {
            for (Row g : active) {
                payWages(task, g);
            }
            refundEscrow(u, task);
            task.put("deal_flag", "1");
        } else if (r.is("type", "0") && task.is("deal_flag", "0", "5")) {
            for (Row g : active) {
                refundDeposit(g);
                g.put("grab_flag", "3");
            }
            refundEscrow(u, task);
            task.put("deal_flag", "3");
            task.put("_hidden", "1");
        } else if (r.is("type", "0") && task.is("deal_flag", "1", "2", "3")) {
            task.put("_hidden", "1");
        } else {
            throw new Fail("当前状态不能进行该操作");
        }
        task.put("operation_time", Data.now());
        return "success";
    }

    /**
     * One sign-up (task_grab_id): type 2 the publisher removes it, 1 the enrollee cancels or the
     * publisher fails it, 0 the publisher marks it done.
     */
    private Object updateGrab(Req r) {
        Row u = d.user(r);
        Row grab = d.t("grab").get(r.f("task_grab_id"));
        if (grab == null) {
            throw new Fail("报名记录不存在");
        }
        Row task = d.t("task").get(grab.s("task_id"));
        boolean publisher = task.is("user_id", u.s("user_id"));
        if (!grab.is("grab_flag", "")) {
            throw new Fail("该报名已处理");
        }
        if (r.is("type", "2") && publisher && task.is("deal_flag", "0")) {
            refundDeposit(grab);
            grab.put("grab_flag", "3");
            places(task, grab.n("num_people"));
        } else if (r.is("type", "1") && !publisher && grab.is("user_id", u.s("user_id")) && task.is("deal_flag", "0", "5")) {
            refundDeposit(grab);
            grab.put("grab_flag", "3");
            grab.put("_hidden", "1");
            places(task, grab.n("num_people"));
        } else if (r.is("type", "1") && publisher && task.is("deal_flag", "5", "98", "4")) {
            refundDeposit(grab);
            grab.put("grab_flag", "2");
        } else if (r.is("type", "0") && publisher && task.is("deal_flag", "5", "98", "4")) {
            payWages(task, grab);
        } else {
            throw new Fail("当前状态不能进行该操作");
        }
        grab.put("operation_time", Data.now());
        return "success";
    }

    /** Tab: 1 报名中, 2 报名截止 / 进行中, 3 finished, anything else all. */
    private static boolean inTab(String tab, String dealFlag) {
        switch (tab) {
            case "1":
                return dealFlag.equals("0");
            case "2":
                return dealFlag.equals("5") || dealFlag.equals("98");
            case "3":
                return dealFlag.equals("1") || dealFlag.equals("2") || dealFlag.equals("3") || dealFlag.equals("4");
            default:
                return true;
        }
    }

    private Object published(Req r) {
        Row u = d.user(r);
        List<Row> list = Data.newestFirst(d.where("task", t -> t.is("user_id", u.s("user_id")) && !t.is("_hidden", "1")
                && inTab(r.f("type"), t.s("deal_flag"))));
        return Row.of("userTaskList", Data.page(list, r, Data.PAGE_SIZE));
    }

    /** One row per sign-up: the task, its deal_flag replaced by the sign-up's outcome once there is one. */
    private Object enrolled(Req r) {
        Row u = d.user(r);
        List<Row> rows = new ArrayList<>();
        for (Row g : Data.newestFirst(d.where("grab", g -> g.is("user_id", u.s("user_id")) && !g.is("_hidden", "1")))) {
            Row task = d.t("task").get(g.s("task_id"));
            String flag = g.s("grab_flag").isEmpty() ? task.s("deal_flag") : g.s("grab_flag");
            if (inTab(r.f("type"), flag)) {
                rows.add(new Row(task).set("deal_flag", flag).set("task_grab_id", g.s("task_grab_id"))
                        .set("num_people", g.s("num_people")).set("money_yajin", g.s("money_yajin")));
            }
        }
        return Row.of("userTaskList", Data.page(rows, r, Data.PAGE_SIZE));
    }

    /** The user's profile with the ratings others gave on their work; an anonymous rater's name is withheld. */
    private Object ratings(Req r) {
        Row u = d.user(r);
        List<Row> all = Data.newestFirst(d.where("comment", c -> c.is("type", "2") && c.is("rated_user_id", u.s("user_id"))));
        double sum = 0;
        for (Row c : all) {
            sum += Double.parseDouble(c.s("level_star"));
        }
        List<Row> out = new ArrayList<>();
        for (Row c : Data.page(all, r, Data.PAGE_SIZE)) {
            Row a = d.t("user").get(c.s("user_id"));
            out.add(Row.of("comment_id", c.s("comment_id"), "nick_name", c.is("anonymity", "0") ? "" : a.s("nick_name"), "head_image_url", a.s("head_image_url"),
                    "content", c.s("content"), "level_star", c.s("level_star"), "create_time", c.s("create_time")));
        }
        String average = all.isEmpty() ? "0"
                : BigDecimal.valueOf(sum / all.size()).setScale(1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        long jobs = d.where("grab", g -> g.is("user_id", u.s("user_id")) && g.is("grab_flag", "1")).size();
        return Row.of("nick_name", u.s("nick_name"), "num", jobs, "level_star", average,
                "head_image_url", u.s("head_image_url"), "sign_up", u.s("sign_up"), "commentList", out);
    }
}
