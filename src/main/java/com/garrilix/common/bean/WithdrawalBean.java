/*
 * Wraps a list of Txian_list records, each with a create time, an amount, two status strings and a
 * uid; the outer class only stores and returns the list, and every nested accessor passes values
 * through with no parsing or checks.
 */
package com.garrilix.common.bean;

import java.util.List;

public class WithdrawalBean {

    /**
     * Null until setTxian_list runs; the setter keeps the caller's list object itself, so later
     * changes to that list show through the getter.
     */
    private List<Txian_list> txian_list;

    public List<Txian_list> getTxian_list() {
        return txian_list;
    }

    public void setTxian_list(List<Txian_list> txian_list) {
        this.txian_list = txian_list;
    }

    public static class Txian_list {
        private String create_time;
        private String money;
        private String new_status;
        private String status;
        private long uid;

        public String getCreate_time() {
            return create_time;
        }

        public String getMoney() {
            return money;
        }

        public String getNew_status() {
            return new_status;
        }

        public String getStatus() {
            return status;
        }

        public long getUid() {
            return uid;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setNew_status(String new_status) {
            this.new_status = new_status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}
