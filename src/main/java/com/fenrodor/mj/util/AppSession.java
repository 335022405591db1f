/*
 * Process-wide session store. User info, the phone number and any boolean flags go into one
 * private SharedPreferences file with synchronous commits, so they survive restarts. The selected
 * org id and the two gate lists live in static fields and are lost when the process ends. Most
 * accessors are static; only the boolean pair needs the instance from getInstance. User info is
 * stored as a fastjson string and parsed back into a new object on each read.
 */
package com.fenrodor.mj.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.fenrodor.mj.bean.LoginInitBean;
import com.fenrodor.mj.bean.UserInfo;
import com.fenrodor.mj.common.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话信息：登录用户、手机号和首次使用标记存在 SharedPreferences 里，重启后还在；
 * 当前机构和门列表只在程序运行期间保存。
 */
public class AppSession {

    private static final String PREFS_NAME = "mj_session";
    private static final String KEY_USER_INFO = "user-info";
    private static final String KEY_PHONE = "phone";

    /**
     * Created lazily by getInstance. Every field of the class is static, so the instance carries
     * no data of its own.
     */
    private static AppSession instance;

    // 首页选中的机构
    private static String orgId;
    // /API/app/init 返回的大门和单元门
    private static List<LoginInitBean.BodyBean.GateOrgListBean> gateOrgList = new ArrayList<>();
    /**
     * Both lists start empty rather than null, so they can be iterated before any setter runs. A
     * setter given null replaces the list with null.
     */
    private static List<LoginInitBean.BodyBean.UnitGateOrgListBean> unitGateOrgList = new ArrayList<>();

    /**
     * synchronized so two threads calling at once cannot create two instances.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    private AppSession() {

    }

    /**
     * Looked up on each call through the application context, so no Activity is needed.
     */
    private static SharedPreferences prefs() {
        return AppContext.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // commit writes on the calling thread before returning.
        prefs().edit().putBoolean(key, value).commit();
    }

    /**
     * 保存的登录用户，没有时返回 null
     */
    public static UserInfo getUserInfo() {
        String json = prefs().getString(KEY_USER_INFO, null);
        if (json == null) {
            return null;
        }
        // A new object is parsed on every call, so edits to a returned UserInfo are kept only if
        // it is passed back to setUserInfo.
        return JSON.parseObject(json, UserInfo.class);
    }

    /**
     * 以 JSON 保存登录用户；传 null 则删除
     */
    public static void setUserInfo(UserInfo userInfo) {
        if (userInfo == null) {
            // After the key is removed, getUserInfo returns null.
            prefs().edit().remove(KEY_USER_INFO).commit();
        } else {
            prefs().edit().putString(KEY_USER_INFO, JSON.toJSONString(userInfo)).commit();
        }
    }

    public static void savePhone(String phone) {
        prefs().edit().putString(KEY_PHONE, phone).commit();
    }

    public static String getSavedPhone() {
        // null when no phone has been saved.
        return prefs().getString(KEY_PHONE, null);
    }

    public static void setOrgId(String id) {
        orgId = id;
    }

    public static String getCurrentOrgId() {
        // null until setOrgId has been called in this process.
        return orgId;
    }

    public static void setGateOrgList(List<LoginInitBean.BodyBean.GateOrgListBean> list) {
        gateOrgList = list;
    }

    public static List<LoginInitBean.BodyBean.GateOrgListBean> getGateOrgList() {
        return gateOrgList;
    }

    public static void setUnitGateOrgList(List<LoginInitBean.BodyBean.UnitGateOrgListBean> list) {
        unitGateOrgList = list;
    }

    public static List<LoginInitBean.BodyBean.UnitGateOrgListBean> getUnitGateOrgList() {
        return unitGateOrgList;
    }
}
