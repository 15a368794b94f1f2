/*
 * Groups a list of HongBaoBean entries with a city, a picture string and a people count, all
 * passed through as given.
 */
package com.garrilix.common.bean.redenvelope;

import java.util.List;

public class HongBaoBeanList {

    private String city;
    private List<HongBaoBean> list;
    private String pic;
    /**
     * Starts at 0 and is never derived from the list's size, so the two can differ.
     */
    private int people_num = 0;

    public String getCity() {
        return city;
    }

    public List<HongBaoBean> getList() {
        return list;
    }

    public int getPeople_num() {
        return people_num;
    }

    public String getPic() {
        return pic;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setList(List<HongBaoBean> list) {
        this.list = list;
    }

    public void setPeople_num(int people_num) {
        this.people_num = people_num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

}
