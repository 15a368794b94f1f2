/*
 * Holds a task-list response: a Yb block with an amount and two message texts, the user's yb and
 * gold balances, and a list of Ren_wu task rows. The outer class only stores and returns these
 * references. Yb is a static nested class, while Ren_wu is an inner class tied to an enclosing
 * NewTaskListBean. Both share names with the nested types of TaskListBean but differ in field
 * types; for example, tid is a String here and an int there.
 */
package com.garrilix.common.bean;

import java.util.List;

/**
 * 类描述：首页五个按钮点击提现按钮的bean
 */

public class NewTaskListBean {

    /**
     * yb : {"yb_num":50000,"msg_min":"可兑换5元","msg_max":"可兑换5元","yb_len_num":3}
     * ren_wu : [{"titile":"观看广告视频","yuan":5,"yuan_text":"赚5元","yuan_icon":"","num":"5/5","tap":"开始","start":1,"tid":"ships","t_text":"三个必看任务","status":1,"type":1}]
     * user_yb : 54359
     * user_gold : 5.81
     */

    private Yb yb;
    /**
     * user_yb is an int and user_gold a double, matching the sample 54359 and 5.81. Neither is
     * derived from yb or ren_wu inside this class.
     */
    private int user_yb;
    private double user_gold;
    /**
     * Null until setRen_wu runs; getRen_wu hands back this same list, not a copy.
     */
    private List<Ren_wu> ren_wu;

    public List<Ren_wu> getRen_wu() {
        return ren_wu;
    }

    public double getUser_gold() {
        return user_gold;
    }

    public int getUser_yb() {
        return user_yb;
    }

    public Yb getYb() {
        return yb;
    }

    public void setRen_wu(List<Ren_wu> ren_wu) {
        this.ren_wu = ren_wu;
    }

    public void setUser_gold(double user_gold) {
        this.user_gold = user_gold;
    }

    public void setUser_yb(int user_yb) {
        this.user_yb = user_yb;
    }

    public void setYb(Yb yb) {
        this.yb = yb;
    }

    /**
     * Static, so it can be built without an outer instance. Refer to it as NewTaskListBean.Yb so
     * it is not confused with TaskListBean.Yb, which is a separate type.
     */
    public static class Yb {
        /**
         * yb_num : 50000
         * msg_min : 可兑换5元
         * msg_max : 可兑换5元
         * yb_len_num : 3
         */

        private int yb_num;
        /**
         * msg_min and msg_max are independent texts; in the sample both read 可兑换5元, and no code
         * here chooses between them.
         */
        private String msg_min;
        private String msg_max;
        /**
         * An int stored as given (sample 3); this class neither checks nor uses it.
         */
        private int yb_len_num;

        public String getMsg_max() {
            return msg_max;
        }

        public String getMsg_min() {
            return msg_min;
        }

        public int getYb_len_num() {
            return yb_len_num;
        }

        public int getYb_num() {
            return yb_num;
        }

        public void setMsg_max(String msg_max) {
            this.msg_max = msg_max;
        }

        public void setMsg_min(String msg_min) {
            this.msg_min = msg_min;
        }

        public void setYb_len_num(int yb_len_num) {
            this.yb_len_num = yb_len_num;
        }

        public void setYb_num(int yb_num) {
            this.yb_num = yb_num;
        }
    }

    /**
     * 增加一个任务id  tid  string
     */
    public class Ren_wu {
        /**
         * titile : 观看广告视频
         * yuan : 5
         * yuan_text : 赚5元
         * yuan_icon :
         * num : 5/5
         * tap : 开始
         * start : 1
         * tid : ships
         * t_text : 三个必看任务
         * status : 1
         * type : 1
         */

        private String titile;
        /**
         * Ren_wu is an inner class, so each instance needs an enclosing NewTaskListBean, created
         * as outer.new Ren_wu(). yuan is an int (sample 5), and the display text 赚5元 lives
         * separately in yuan_text, so changing one does not update the other.
         */
        private int yuan;
        private String yuan_text;
        private int num;
        private String tap;
        private int start;
        /**
         * tid is a String (sample ships), unlike the int tid of TaskListBean.Ren_wu, so compare it
         * with equals rather than ==.
         */
        private String tid;
        private String t_text;
        /**
         * status, start and type are plain ints copied as given; the sample uses 1 for each, and
         * nothing here checks their values.
         */
        private int status;
        private int type;

        public int getNum() {
            return num;
        }

        public String getTid() {
            return tid;
        }

        public String getTitile() {
            return titile;
        }

        public String getT_text() {
            return t_text;
        }

        public String getTap() {
            return tap;
        }

        public String getYuan_text() {
            return yuan_text;
        }

        public int getStart() {
            return start;

        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getYuan() {
            return yuan;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setT_text(String t_text) {
            this.t_text = t_text;
        }

        public void setTap(String tap) {
            this.tap = tap;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTitile(String titile) {
            this.titile = titile;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYuan(int yuan) {
            this.yuan = yuan;
        }

        public void setYuan_text(String yuan_text) {
            this.yuan_text = yuan_text;
        }
    }
}
