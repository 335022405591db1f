/*
 * Adapter for SearchShop items. bindViewHolder writes each shop's name and address into two text
 * views and passes its logo URL to the thumbnail image view, using the ViewHolder's chained
 * setters.
 */
package com.fenrodor.mj.fragment;

import android.content.Context;

import com.fenrodor.mj.R;
import com.fenrodor.mj.model.SearchShop;
import com.fenrodor.mj.ui.adapter.SimpleItemAdapter;
import com.fenrodor.mj.ui.adapter.ViewHolder;

/**
 * @Description: 搜索结果数据源适配器
 */
class SearchShopAdapter extends SimpleItemAdapter<SearchShop> {
    final ButterKnifeFragment fragment;

    SearchShopAdapter(ButterKnifeFragment fragment, Context context, int layoutId) {
        super(context, layoutId);
        this.fragment = fragment;
    }

    @Override
    protected void bindViewHolder(ViewHolder helper, SearchShop item) {
        // Each item fills the same three views, so a holder reused for another row is fully
        // overwritten.
        helper
                .setText(R.id.stv_shop_name, item.getName())
                .setText(R.id.stv_shop_address, item.getAddr())
                .setImageUrl(R.id.iv_shop_thumbnail, item.getLogo());
    }
}
