/*
 * The response model for the device list. The common result fields come from StandardMjBean, and
 * body is an object holding a list of devices, each with an id, a name and its organization's
 * name. Plain getters and setters let a bean-based JSON mapper read and fill it by property name.
 */
package com.fenrodor.mj.bean;

import java.util.List;

/**
 * 设备列表应答 /API/app/deviceInfoList
 */
public class DeviceInfo extends StandardMjBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * This stays null unless setDeviceList is called, so a response without devices and one
         * with an empty list are not the same to callers.
         */
        private List<DeviceListBean> deviceList;

        public List<DeviceListBean> getDeviceList() {
            return deviceList;
        }

        public void setDeviceList(List<DeviceListBean> deviceList) {
            this.deviceList = deviceList;
        }

        /**
         * One device entry; all three fields are strings, the id included.
         */
        public static class DeviceListBean {
            private String deviceId;
            private String deviceName;
            private String orgName;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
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
