/*
 * Settings screen. onCreateView inflates the layout and binds two rows, and onViewClicked either
 * starts XgmmActivity or logs out. Logging out puts a fresh UserInfo into the session, with an
 * empty person id and null org and image lists, then passes the activity to
 * DialogHelper.handleLogout. onDestroyView unbinds the fields.
 */
package com.fenrodor.mj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.XgmmActivity;
import com.fenrodor.mj.bean.UserInfo;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.ui.DialogHelper;

/**
 * @Description: 我的设置
 */
public class SetFragment extends Fragment {

    @Bind(R.id.lin_xgmm)
    LinearLayout linXgmm;
    @Bind(R.id.lin_tcdl)
    LinearLayout linTcdl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.lin_xgmm, R.id.lin_tcdl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_xgmm:
                startActivity(new Intent(getActivity(), XgmmActivity.class));
                break;
            case R.id.lin_tcdl:
                // This leaves the session's image list null, but HomeFragment.loadUserInfo needs
                // it to be non-null, so a new user must be set before that screen loads.
                UserInfo userInfo = new UserInfo();
                userInfo.setPersonId("");
                userInfo.setMyOrgList(null);
                userInfo.setImgList(null);
                AppSession.setUserInfo(userInfo);
                // The session is replaced first, so handleLogout runs with the cleared user
                // already in place.
                DialogHelper.handleLogout(getActivity());
                break;
        }
    }
}
