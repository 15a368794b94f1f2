/*
 * No setters: id, 0 by default, and name are fixed once the object is filled.
 */
package com.garrilix.common.bean;

/** A bottom tab as the server configures it: its id picks the page, name is its title. */
public class TabBean {
    private int id;
    private String name;

    public int getId() { return id; }
    public String getName() { return name; }
}
