/*
 * Holds a task-list response: a Yb block, the user's yb and gold balances, and a list of Ren_wu
 * rows. Each row has a title, reward amounts, progress text, status codes and an int task id.
 * Every field is read and written through a plain getter and setter with no parsing. Both nested
 * classes are static and share their names with those in NewTaskListBean, so imports must name the
 * outer class to get the right one.
 */
package com.garrilix.common.bean;

import java.util.List;

/**
 * 类描述：首页五个按钮点击提现按钮的bean
 */

public class TaskListBean  {

    /**
     * yb : {"yb_num":50000,"msg_min":"可兑换5元","msg_max":"可兑换5元","yb_len_num":3}
     * ren_wu : [{"title":"邀请好友","gold":"3000","num":"0／1","yuan":0,"small_gold":"0.30","tap":"前往","start":1,"t_text":"今日限时","status":1,"yb_gold":"1000","tid":1},{"title":"绑定支付宝账号","gold":"2000","num":"0／1","yuan":0,"small_gold":"0.20","tap":"前往","start":2,"t_text":"今日限时","status":1,"yb_gold":"200","tid":2},{"title":"观看视频","gold":"8000","num":"0／2","yuan":5,"small_gold":"0.80","tap":"开始","start":1,"t_text":"每日任务","status":1,"yb_gold":"1000","tid":3},{"title":"分享好友","gold":"8000","num":"0／2","yuan":5,"small_gold":"0.80","tap":"前往","start":1,"t_text":"每日任务","status":1,"yb_gold":"400","tid":4},{"title":"累计观看8小时","gold":"5000","num":"0／1","yuan":2,"small_gold":"0.50","tap":"前往","start":1,"t_text":"未完成","status":3,"yb_gold":"1500","tid":5}]
     * user_yb : 54359
     * user_gold : 5.81
     */

    private Yb yb;
    /**
     * Balances are numeric here (sample 54359 and 5.81), while the per-task rewards in Ren_wu are
     * Strings, so mixing them needs a parse.
     */
    private int user_yb;
    private double user_gold;
    /**
     * Null until setRen_wu runs; the sample lists five rows with tid 1 to 5, and the getter
     * returns this same list.
     */
    private List<Ren_wu> ren_wu;

    public Yb getYb() {
        return yb;
    }

    public void setYb(Yb yb) {
        this.yb = yb;
    }

    public int getUser_yb() {
        return user_yb;
    }

    public void setUser_yb(int user_yb) {
        this.user_yb = user_yb;
    }

    public double getUser_gold() {
        return user_gold;
    }

    public void setUser_gold(double user_gold) {
        this.user_gold = user_gold;
    }

    public List<Ren_wu> getRen_wu() {
        return ren_wu;
    }

    public void setRen_wu(List<Ren_wu> ren_wu) {
        this.ren_wu = ren_wu;
    }

    /**
     * Has the same fields as NewTaskListBean.Yb but is a separate type, so a value of one cannot
     * be assigned to the other.
     */
    public static class Yb {
        /**
         * yb_num : 50000
         * msg_min : 可兑换5元
         * msg_max : 可兑换5元
         * yb_len_num : 3
         */

        private int yb_num;
        private String msg_min;
        private String msg_max;
        private int yb_len_num;

        public int getYb_num() {
            return yb_num;
        }

        public void setYb_num(int yb_num) {
            this.yb_num = yb_num;
        }

        public String getMsg_min() {
            return msg_min;
        }

        public void setMsg_min(String msg_min) {
            this.msg_min = msg_min;
        }

        public String getMsg_max() {
            return msg_max;
        }

        public void setMsg_max(String msg_max) {
            this.msg_max = msg_max;
        }

        public int getYb_len_num() {
            return yb_len_num;
        }

        public void setYb_len_num(int yb_len_num) {
            this.yb_len_num = yb_len_num;
        }
    }

    /**
     * Static, so rows can be built without a TaskListBean instance, unlike NewTaskListBean.Ren_wu.
     */
    public static class Ren_wu {
        /**
         * title : 邀请好友
         * gold : 3000
         * num : 0／1
         * yuan : 0
         * small_gold : 0.30
         * start : 1
         * t_text : 今日限时
         * status : 1
         * yb_gold : 1000
         * tid : 1
         */

        private String title;
        /**
         * gold, small_gold and yb_gold are Strings (sample 3000, 0.30 and 1000). Arithmetic on
         * them needs parsing and a guard for null or non-numeric text.
         */
        private String gold;
        /**
         * Progress text such as 0／1. In the sample the separator is a full-width slash, so
         * splitting on the ASCII / leaves the string whole.
         */
        private String num;
        /**
         * A double here, but an int in NewTaskListBean.Ren_wu; the sample values are 0, 2 and 5.
         */
        private double yuan;
        private String small_gold;
        private int start;
        private String t_text;
        /**
         * Passed through unchanged. The sample uses 1 for most rows and 3 for the row whose t_text
         * differs; no mapping is defined in this class.
         */
        private int status;
        private String yb_gold;
        /**
         * An int task id (sample 1 to 5), whereas NewTaskListBean.Ren_wu keeps tid as a String.
         */
        private int tid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public double getYuan() {
            return yuan;
        }

        public void setYuan(double yuan) {
            this.yuan = yuan;
        }

        public String getSmall_gold() {
            return small_gold;
        }

        public void setSmall_gold(String small_gold) {
            this.small_gold = small_gold;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public String getT_text() {
            return t_text;
        }

        public void setT_text(String t_text) {
            this.t_text = t_text;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getYb_gold() {
            return yb_gold;
        }

        public void setYb_gold(String yb_gold) {
            this.yb_gold = yb_gold;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
        }
    }
}
