/*
 * Lists the user's devices. onCreate binds the views, takes the user from AppSession, starts a
 * DeviceInfoListTask for that user and the first organization in the user's list, and then sets
 * the list's item click listener.
 */
package com.fenrodor.mj.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.adapter.DeviceAdapter;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.bean.DeviceInfo;
import com.fenrodor.mj.bean.LoginMjBean;
import com.fenrodor.mj.bean.UserInfo;
import com.fenrodor.mj.ui.swipebacklayout.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 远程开门页面
 */
public class YckmActivity extends SwipeBackActivity {

    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.lv_door)
    ListView lvDoor;

    UserInfo user;
    DeviceAdapter deviceAdapter;
    List<DeviceInfo.BodyBean.DeviceListBean> deviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yckm);
        ButterKnife.bind(this);
        // Created empty before the request starts.
        deviceList = new ArrayList<>();
        txtTitle.setText("远程开门");
        user = AppSession.getUserInfo();
        //查询当前用户所有的设备列表
        String url = "/API/app/deviceInfoList";
        DeviceInfoListTask deviceInfoListTask = new DeviceInfoListTask(this);
        //获取机构ID
        LoginMjBean.BodyBean.MyOrgListBean myOrgListBean = user.getMyOrgList().get(0);
        String orgId = myOrgListBean.getOrgId();
        // The parameters are the url, the user's person id and that organization id.
        deviceInfoListTask.execute(url, user.getPersonId(), orgId);
        lvDoor.setOnItemClickListener(new YckmItemClickListener(this));
    }
}
