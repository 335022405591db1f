/*
 * Handles an org pick: makes the chosen org current in AppSession, shows its name in txtLp, then
 * starts a HomeInitTask to load that org's settings.
 */
package com.fenrodor.mj.fragment;

import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.ui.dialog.OrgSelectListener;

class HomeOrgSelectListener implements OrgSelectListener {
    final HomeFragment homeFragment;

    HomeOrgSelectListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }


    @Override
    public void onOrgSelected(int position) {
        // position indexes the user's org list, the same list the picker dialog is filled from.
        AppSession.setOrgId(AppSession.getUserInfo().getMyOrgList().get(position).getOrgId());
        homeFragment.txtLp.setText(AppSession.getUserInfo().getMyOrgList().get(position).getOrgName());

        // 请求所选机构的配置信息
        new HomeInitTask(homeFragment).execute("/API/app/init", AppSession.getUserInfo().getPersonId(), "yz", AppSession.getCurrentOrgId());
    }
}
