/*
 * The response model for door-opening and visitor records. On top of the common result fields,
 * body is a list of entries. Each entry has building and unit names, a visit time, the user who
 * opened the door and a picture reference, all kept as strings.
 */
package com.fenrodor.mj.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 开门/访客记录应答 /API/mobile/getRecord
 */
public class FkInfoBean extends StandardMjBean {

    /**
     * Here body is a JSON array of entries, while the device, login and init responses use a body
     * object.
     */
    private List<BodyBean> body;

    public List<BodyBean> getBody() {
        return body;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public static class BodyBean {
        // 楼栋名、单元名：服务器的键是 "BName"、"UName"，不能按默认规则转成小写开头
        private String bName;
        private String uName;
        /**
         * The time is kept as the raw string; no date parsing happens here.
         */
        private String visitTime;
        private String openDoorUser;
        private String picCurrent;

        /**
         * The getter carries the name for writing JSON and the setter for reading it, so both must
         * keep the same key.
         */
        @JSONField(name = "BName")
        public String getBName() {
            return bName;
        }

        @JSONField(name = "BName")
        public void setBName(String bName) {
            this.bName = bName;
        }

        @JSONField(name = "UName")
        public String getUName() {
            return uName;
        }

        @JSONField(name = "UName")
        public void setUName(String uName) {
            this.uName = uName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getOpenDoorUser() {
            return openDoorUser;
        }

        public void setOpenDoorUser(String openDoorUser) {
            this.openDoorUser = openDoorUser;
        }

        public String getPicCurrent() {
            return picCurrent;
        }

        public void setPicCurrent(String picCurrent) {
            this.picCurrent = picCurrent;
        }
    }
}
