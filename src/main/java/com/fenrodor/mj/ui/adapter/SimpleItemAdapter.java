/*
 * Fixes the holder type to ViewHolder, so subclasses implement only bindViewHolder; rows are
 * inflated from layoutResId or reused through ViewHolder.get.
 */
package com.fenrodor.mj.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class SimpleItemAdapter<T> extends ItemListAdapter<T, ViewHolder> {

    public SimpleItemAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }


    @Override
    protected ViewHolder createViewHolder(int position, View rowView, ViewGroup parent) {
        return ViewHolder.get(context, rowView, parent, layoutResId, position);
    }
}
