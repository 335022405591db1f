/*
 * One row of the door list, holding an organization id and name. Its fields are orgid and orgname,
 * not the orgId and orgName of the response entry classes, so filling it from them needs explicit
 * mapping.
 */
package com.fenrodor.mj.bean;

/**
 * 门列表的一项：大门和单元门合在一起显示
 */
public class ItemDoorBean {

    private String orgid;
    private String orgname;

    public String getOrgid() {
        return orgid;
    }

    public void setOrgid(String orgid) {
        this.orgid = orgid;
    }

    public String getOrgname() {
        return orgname;
    }

    public void setOrgname(String orgname) {
        this.orgname = orgname;
    }
}
