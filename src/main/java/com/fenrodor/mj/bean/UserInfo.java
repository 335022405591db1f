/*
 * The locally kept copy of the logged-in user: person id, the user's organizations as the login
 * response's MyOrgListBean entries, and image addresses. It does not extend StandardMjBean, so it
 * has no result code or message.
 */
package com.fenrodor.mj.bean;

import java.util.List;

/**
 * 保存在本地的登录用户信息
 */
public class UserInfo {

    private String personId;
    private List<LoginMjBean.BodyBean.MyOrgListBean> myOrgList;
    private List<String> imgList;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public List<LoginMjBean.BodyBean.MyOrgListBean> getMyOrgList() {
        return myOrgList;
    }

    public void setMyOrgList(List<LoginMjBean.BodyBean.MyOrgListBean> myOrgList) {
        this.myOrgList = myOrgList;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }
}
