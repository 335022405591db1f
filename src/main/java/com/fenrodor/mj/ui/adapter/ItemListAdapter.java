/*
 * Base ListView adapter that keeps its own copy of the items and can add one footer row holding a
 * ProgressBar. Rows come in two view types. Item rows (type 0) are built by a subclass through
 * createViewHolder and filled through bindViewHolder. Any position at or past items.size() gets
 * the loading view, and that row is disabled.
 */
package com.fenrodor.mj.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemListAdapter<T, H extends ViewHolder> extends BaseAdapter {

    protected final static String TAG = ItemListAdapter.class.getSimpleName();

    protected final Context context;
    protected final List<T> items;
    protected final int layoutResId;
    /**
     * When true, getCount reports one row beyond the items, rendered as the loading view.
     */
    protected boolean showFooter = false;

    public ItemListAdapter(Context context, int layoutResId, List<T> items) {
        // The list is copied, so later changes to the caller's list are not seen here; null gives
        // an empty list.
        this.items = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    public ItemListAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public int getCount() {
        // Example: 5 items with showFooter true gives 6 rows, and position 5 is the footer.
        return items.size() + (showFooter ? 1 : 0);
    }

    public T getItem(int i) {
        if (i >= items.size()) {
            // The footer position has no item, so null is returned instead of throwing.
            return null;
        }
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getViewTypeCount's 2: type 0 for items, 1 for the footer.
        return position >= items.size() ? 1 : 0;
    }

    public View getView(int position, View view, ViewGroup viewgroup) {
        if (getItemViewType(position) == 0) {
            // The holder is made or recovered from the recycled row before the item is attached to
            // it and bound.
            H viewHolder = createViewHolder(position, view, viewgroup);
            T item = getItem(position);
            viewHolder.setTag(item);
            bindViewHolder(viewHolder, item);
            return viewHolder.getRootView();
        }
        return createLoadingView(view, viewgroup);
    }

    private View createLoadingView(View view, ViewGroup viewgroup) {
        // ListView recycles views by type, so a non-null view here is an earlier loading view and
        // is reused as is.
        if (view == null) {
            FrameLayout frame = new FrameLayout(context);
            view = frame;
            frame.setForegroundGravity(Gravity.CENTER);
            frame.addView(new ProgressBar(context));
        }
        return view;
    }

    /**
     * 如果position >= size(), 则该项(Count)将不可用
     */
    public boolean isEnabled(int position) {
        return position < items.size();
    }

    /**
     * 创建 {@link ViewHolder}.
     *
     * @param position 当前项目在列表中的位置
     * @param rowView  现有的ListView的子项（项目），或者是空的
     * @param parent   子项（项目）的父对象（ListView）
     */
    protected abstract H createViewHolder(int position, View rowView, ViewGroup parent);

    /**
     * 将项目的信息绑定到 {@link ViewHolder}.
     *
     * @param holder ViewHolder
     * @param item   通过{@link ViewHolder#setTag(Object)} 关联项目
     */
    protected abstract void bindViewHolder(H holder, T item);
}
