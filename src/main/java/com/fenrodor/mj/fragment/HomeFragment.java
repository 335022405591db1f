/*
 * Home screen. onCreateView inflates and binds the views, then loadUserInfo loads the session
 * user's first image into the round head view and shows an OrgPickerDialog with a
 * HomeOrgSelectListener. Tapping one of six text entries either starts an activity or shows a
 * toast, chosen by the tapped view's id. onDestroyView unbinds so the fields stop holding the
 * destroyed views.
 */
package com.fenrodor.mj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrodor.mj.R;
import com.fenrodor.mj.activity.DmActivity;
import com.fenrodor.mj.activity.FkListActivity;
import com.fenrodor.mj.activity.SqfwActivity;
import com.fenrodor.mj.activity.YckmActivity;
import com.fenrodor.mj.util.AppSession;
import com.fenrodor.mj.ui.dialog.OrgPickerDialog;
import com.fenrodor.mj.ui.widget.CircleImageView;
import com.squareup.picasso.Picasso;

/**
 * @Description: 主页界面
 */
public class HomeFragment extends BaseFragment {

    @Bind(R.id.txt_lp)
    TextView txtLp;
    @Bind(R.id.txt_dm)
    TextView txtDm;
    @Bind(R.id.txt_dym)
    TextView txtDym;
    @Bind(R.id.txt_jm)
    TextView txtJm;
    @Bind(R.id.txt_fk)
    TextView txtFk;
    @Bind(R.id.txt_yckm)
    TextView txtYckm;
    @Bind(R.id.txt_sqfw)
    TextView txtSqfw;
    @Bind(R.id.iv_user_head)
    CircleImageView ivUserHead;

    /**
     * Returns a new fragment with no arguments set.
     */
    public static HomeFragment newInstance(String sessionId) {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        // Runs after bind because loadUserInfo writes into ivUserHead. It runs on every view
        // creation, so the picker dialog opens again each time the view is rebuilt.
        loadUserInfo();
        return view;
    }

    private void loadUserInfo() {
        // Precondition: the session user's image list is non-null; when it is empty the layout's
        // default head stays.
        if (!AppSession.getUserInfo().getImgList().isEmpty())
            Picasso.with(getActivity()).load(AppSession.getUserInfo().getImgList().get(0)).into(ivUserHead);
        // Uses getActivity(), which is attached by the time onCreateView runs.
        new OrgPickerDialog(getActivity(), R.style.Theme_dialog,
                new HomeOrgSelectListener(this)).show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so no code may touch them until the view is bound
        // again.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.txt_dm, R.id.txt_dym, R.id.txt_jm, R.id.txt_fk, R.id.txt_yckm, R.id.txt_sqfw})
    public void onViewClicked(View view) {
        Intent intent;
        // An id that is not in the switch falls through and nothing happens.
        switch (view.getId()) {
            case R.id.txt_dm:
                intent = new Intent(getActivity(), DmActivity.class);
                // txt_dm and txt_dym both open DmActivity and differ only in the int extra
                // "doortype": 0 here, 1 below.
                intent.putExtra("doortype", 0);
                startActivity(intent);
                break;
            case R.id.txt_dym:
                intent = new Intent(getActivity(), DmActivity.class);
                intent.putExtra("doortype", 1);
                startActivity(intent);
                break;
            case R.id.txt_jm:
                // This entry opens no screen; it only shows a short toast.
                Toast.makeText(getActivity(), "敬请期待", Toast.LENGTH_SHORT).show();
                break;
            case R.id.txt_fk:
                startActivity(new Intent(getActivity(), FkListActivity.class));
                break;
            case R.id.txt_yckm:
                startActivity(new Intent(getActivity(), YckmActivity.class));
                break;
            case R.id.txt_sqfw:
                startActivity(new Intent(getActivity(), SqfwActivity.class));
                break;
        }
    }
}
