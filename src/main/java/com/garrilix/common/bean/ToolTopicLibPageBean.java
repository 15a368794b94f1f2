/*
 * Holds a topic-library page: a list of CateBean categories plus the user's level name and
 * next-level text. Getters return the stored values and references unchanged, and CateBean carries
 * a class_image string beyond the keys in its sample.
 */
package com.garrilix.common.bean;

import java.util.List;

public class ToolTopicLibPageBean {

    /**
     * cate : [{"text":"考拉","app_id":1,"class_name":"动物行","id":1}]
     */

    private List<CateBean> cate;
    /**
     * level_name : 小白
     * next_level_num : 到达入门!
     */

    private String level_name;
    /**
     * Holds text such as 到达入门! per the sample, not a count, so display it rather than parse it.
     */
    private String next_level_num;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getNext_level_num() {
        return next_level_num;
    }

    public void setNext_level_num(String next_level_num) {
        this.next_level_num = next_level_num;
    }

    /**
     * A static nested category entry: id and app_id are ints, while text and class_name are
     * Strings (sample 考拉 and 动物行).
     */
    public static class CateBean {
        /**
         * text : 考拉
         * app_id : 1
         * class_name : 动物行
         * id : 1
         */

        private String text;
        private int app_id;
        private String class_name;
        private int id;
        /**
         * Absent from the sample above, so it reads null unless setClass_image is called.
         */
        private String class_image;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getClass_image() {
            return class_image;
        }

        public void setClass_image(String class_image) {
            this.class_image = class_image;
        }
    }
}
