/*
 * Holds one quiz step: a message, start and end values, the current question as a single
 * QuestionsBean, and the user's level texts and answer counts. QuestionsBean carries the question
 * text, its choice list and the right answer letter. It also has a userSelectAnswer slot that the
 * sample payload does not include. All members are plain getters and setters, and no method here
 * compares a selection with right_anser.
 */
package com.garrilix.common.bean;

import java.util.List;

public class ToolStudyBean {

    /**
     * msg :
     * start : 0
     * end : 0
     * questions : {"app_id":1,"classification_id":1,"question":"世界上最大的沙漠是？","choice":["吉萨沙漠","卡拉哈里沙漠","塔里木沙漠","撒哈拉沙漠"],"update_at":0,"create_at":0,"id":11,"question_analysis":null,"right_anser":"D"}
     * question_num : 11
     * level_name : 未知能手
     * next_level_num : 到达资深猴头!
     * lei_ji_anwers_rights : 4
     * lian_xu_anwers_rights : 0
     * cate_name : 11
     * next_level_head : 12
     */

    private String msg;
    /**
     * start and end are ints (sample 0 and 0) stored as given; no relation between them is
     * checked.
     */
    private int start;
    private int end;
    /**
     * A single object despite the plural name, matching the sample, which shows one question
     * rather than a list; it is null until setQuestions runs.
     */
    private QuestionsBean questions;
    /**
     * An int (sample 11); it is not derived from the questions object.
     */
    private int question_num;
    private String level_name;
    /**
     * Holds display text (sample 到达资深猴头!) rather than a number, so show it as is instead of
     * parsing it.
     */
    private String next_level_num;
    /**
     * lei_ji_anwers_rights and lian_xu_anwers_rights are separate ints (sample 4 and 0); nothing
     * in this class updates either one when an answer is chosen.
     */
    private int lei_ji_anwers_rights;
    private int lian_xu_anwers_rights;
    /**
     * cate_name and next_level_head are Strings even though the sample gives numeric-looking
     * values 11 and 12, so parse them before comparing numerically.
     */
    private String cate_name;
    private String next_level_head;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public QuestionsBean getQuestions() {
        return questions;
    }

    public void setQuestions(QuestionsBean questions) {
        this.questions = questions;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public void setQuestion_num(int question_num) {
        this.question_num = question_num;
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

    public int getLei_ji_anwers_rights() {
        return lei_ji_anwers_rights;
    }

    public void setLei_ji_anwers_rights(int lei_ji_anwers_rights) {
        this.lei_ji_anwers_rights = lei_ji_anwers_rights;
    }

    public int getLian_xu_anwers_rights() {
        return lian_xu_anwers_rights;
    }

    public void setLian_xu_anwers_rights(int lian_xu_anwers_rights) {
        this.lian_xu_anwers_rights = lian_xu_anwers_rights;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public String getNext_level_head() {
        return next_level_head;
    }

    public void setNext_level_head(String next_level_head) {
        this.next_level_head = next_level_head;
    }

    /**
     * Static nested class, so a question can be built or held without a ToolStudyBean instance.
     */
    public static class QuestionsBean {
        /**
         * app_id : 1
         * classification_id : 1
         * question : 世界上最大的沙漠是？
         * choice : ["吉萨沙漠","卡拉哈里沙漠","塔里木沙漠","撒哈拉沙漠"]
         * update_at : 0
         * create_at : 0
         * id : 11
         * question_analysis : null
         * right_anser : D
         */

        private int app_id;
        private int classification_id;
        private String question;
        /**
         * update_at and create_at are plain ints (0 in the sample), stored without conversion.
         */
        private int update_at;
        private int create_at;
        private int id;
        /**
         * Typed as Object because the sample value is null. Callers must check for null and the
         * runtime type before casting.
         */
        private Object question_analysis;
        /**
         * The answer key as a letter (sample D), kept apart from the choice list and from
         * userSelectAnswer. This class does not relate the letter to a choice index.
         */
        private String right_anser;
        /**
         * Option texts, four in the sample; the getter returns this list itself, so edits through
         * it change the bean.
         */
        private List<String> choice;
        /**
         * Not part of the sample payload; it stays null until setUserSelectAnswer is called, so
         * check for null before comparing it.
         */
        private String userSelectAnswer;

        public int getApp_id() {
            return app_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getClassification_id() {
            return classification_id;
        }

        public void setClassification_id(int classification_id) {
            this.classification_id = classification_id;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public int getCreate_at() {
            return create_at;
        }

        public void setCreate_at(int create_at) {
            this.create_at = create_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getQuestion_analysis() {
            return question_analysis;
        }

        public void setQuestion_analysis(Object question_analysis) {
            this.question_analysis = question_analysis;
        }

        public String getRight_anser() {
            return right_anser;
        }

        public void setRight_anser(String right_anser) {
            this.right_anser = right_anser;
        }

        public List<String> getChoice() {
            return choice;
        }

        public void setChoice(List<String> choice) {
            this.choice = choice;
        }

        public String getUserSelectAnswer() {
            return userSelectAnswer;
        }

        public void setUserSelectAnswer(String userSelectAnswer) {
            this.userSelectAnswer = userSelectAnswer;
        }
    }
}
