/*
 * One store search result with name, address and logo strings. With no setters or constructor, the
 * fields stay null unless filled at field level.
 */
package com.fenrodor.mj.model;

/**
 * 门店搜索结果的一项
 */
public class SearchShop {

    private String name;
    private String addr;
    private String logo;

    public String getName() {
        return name;
    }

    public String getAddr() {
        return addr;
    }

    public String getLogo() {
        return logo;
    }
}
