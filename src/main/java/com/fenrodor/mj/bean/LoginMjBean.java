/*
 * The login response model: the common result fields plus a body with the person id, the
 * organizations the user belongs to and a list of image addresses. UserInfo holds the same three
 * fields and reuses MyOrgListBean, so the login result can be kept locally without a separate
 * organization type.
 */
package com.fenrodor.mj.bean;

import java.util.List;

/**
 * 登录应答 /API/app/applogin
 */
public class LoginMjBean extends StandardMjBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * A string rather than a number, so the id is kept exactly as the server sends it.
         */
        private String personId;
        // 用户所属的机构（小区）
        private List<MyOrgListBean> myOrgList;
        // 头像等图片地址
        private List<String> imgList;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public List<MyOrgListBean> getMyOrgList() {
            return myOrgList;
        }

        public void setMyOrgList(List<MyOrgListBean> myOrgList) {
            this.myOrgList = myOrgList;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public static class MyOrgListBean {
            private String orgId;
            private String orgName;

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
            }

            public String getOrgName() {
                return orgName;
            }

            public void setOrgName(String orgName) {
                this.orgName = orgName;
            }
        }
    }
}
