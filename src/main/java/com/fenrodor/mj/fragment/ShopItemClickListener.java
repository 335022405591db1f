package com.fenrodor.mj.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fenrodor.mj.ui.DialogHelper;

class ShopItemClickListener implements AdapterView.OnItemClickListener {
    final ButterKnifeFragment fragment;

    ShopItemClickListener(ButterKnifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Uses the fragment's activity, set in onActivityCreated; an earlier click would pass null.
        DialogHelper.handleShopItemClick(fragment.activity);
    }
}
