/*
 * Store search criteria holding only a page number, which can be set but has no getter.
 */
package com.fenrodor.mj.model;

/**
 * 门店搜索条件
 */
public class SearchParam {

    // 页码
    private int pno;

    public void setPno(int pno) {
        this.pno = pno;
    }
}
