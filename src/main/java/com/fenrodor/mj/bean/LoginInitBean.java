/*
 * The response model for home-page initialization: the common result fields plus a body with two
 * lists, main gates and unit gates. Both entry classes have the same orgId and orgName fields but
 * are not related by inheritance. As a result, a list of one type cannot be assigned to a list of
 * the other, and code that shows both together must convert each entry.
 */
package com.fenrodor.mj.bean;

import java.util.List;

/**
 * 首页初始化应答 /API/app/init：大门和单元门列表
 */
public class LoginInitBean extends StandardMjBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Each list stays null until its setter is called, so callers should handle a missing list
         * apart from an empty one.
         */
        private List<GateOrgListBean> gateOrgList;
        private List<UnitGateOrgListBean> unitGateOrgList;

        public List<GateOrgListBean> getGateOrgList() {
            return gateOrgList;
        }

        public void setGateOrgList(List<GateOrgListBean> gateOrgList) {
            this.gateOrgList = gateOrgList;
        }

        public List<UnitGateOrgListBean> getUnitGateOrgList() {
            return unitGateOrgList;
        }

        public void setUnitGateOrgList(List<UnitGateOrgListBean> unitGateOrgList) {
            this.unitGateOrgList = unitGateOrgList;
        }

        // 大门
        public static class GateOrgListBean {
            /**
             * Same shape as UnitGateOrgListBean; only the enclosing list tells whether an entry is
             * a main gate or a unit gate.
             */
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

        // 单元门
        public static class UnitGateOrgListBean {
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
