/*
 * Maps each supported endpoint path to the ordered field names that ApiClient.postParams pairs, by
 * index, with the values a caller supplies. The i-th value is stored under the i-th key, so a
 * caller's argument order must match these arrays exactly. Paths that are not listed return null.
 */
package com.fenrodor.mj.api;

public class ApiParams {
    public static final String[] LOGIN_KEYS = {"apiKey", "telephone", "pwd", "personType"};
    public static final String[] INIT_KEYS = {"apiKey", "userId", "appType", "orgId"};
    public static final String[] REGISTER_KEYS = {"apiKey", "telephone", "pwd"};
    public static final String[] DEVICE_LIST_KEYS = {"apiKey", "personId", "orgId"};
    public static final String[] OPEN_DOOR_KEYS = {"apiKey", "personId", "deviceId"};
    public static final String[] CHANGE_PWD_KEYS = {"apiKey", "userId", "appType", "pwd", "newPwd"};
    public static final String[] RESET_PWD_KEYS = {"apiKey", "telephone", "pwd"};
    /**
     * This array has 13 keys, so getRecord callers pass 13 values and use empty strings for the
     * fields they leave out.
     */
    public static final String[] RECORD_KEYS = {"apiKey", "personType", "size", "page", "startTime", "endTime", "orgId",
            "queryType", "doorType", "personId", "onlyOneself", "orgIds", "visitorName"};

    public static String[] getParamNames(String method) {
        // Matching is exact and case-sensitive, and a null path throws here.
        if (method.equals("/API/app/applogin")) {
            return LOGIN_KEYS;
        } else if (method.equals("/API/mobile/getRecord")) {
            return RECORD_KEYS;
        } else if (method.equals("/API/app/appchangepwd")) {
            // appchangepwd takes telephone and pwd, while updatePwd below takes userId, appType,
            // pwd and newPwd.
            return RESET_PWD_KEYS;
        } else if(method.equals("/API/app/init")) {
            return INIT_KEYS;
        } else if(method.equals("/API/app/updatePwd")) {
            return CHANGE_PWD_KEYS;
        } else if (method.equals("/API/app/applyOpenDoor")) {
           return OPEN_DOOR_KEYS;
        } else if (method.equals("/API/app/deviceInfoList")) {
            return DEVICE_LIST_KEYS;
        } else if (method.equals("/API/mobile/register")) {
            return REGISTER_KEYS;
        } else {
            return null;
        }
    }
}
