/*
 * Wraps one inflated row view for a list adapter and stores itself as that view's tag. It caches
 * child views by ID, so each findViewById happens once per row. get either builds a new holder or
 * recovers the one tagged on a recycled view and updates its position. setText and setImageUrl
 * then fill children and return the holder for chaining.
 */
package com.fenrodor.mj.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.squareup.picasso.Picasso;

/**
 * 基于Adapter的ViewHolder.
 */
public class ViewHolder {

    private final SparseArray<View> views;
    private final Context context;
    private View convertView;
    private int position;
    /**
     * Holds the bound item; ItemListAdapter sets it before each bind.
     */
    Object tag;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<View>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get depends on this tag to find the holder again when the row is recycled.
        convertView.setTag(this);
    }

    /**
     * 如果convertView是空的，会返回一个新的ViewHolder，否则是已经存在的ViewHolder
     *
     * @param context     上下文
     * @param convertView 一个可重复利用的View
     * @param layoutId    View的资源文件，用于创建一个新的View
     * @param position    列表中项目的位置
     * @return ViewHolder
     */
    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                          int position) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(context, parent, layoutId, position);
        } else {
            // convertView must have been made by this class, since the cast expects the tag set in
            // the constructor.
            holder = (ViewHolder) convertView.getTag();
            holder.position = position;
        }
        return holder;
    }

    /**
     * 将TextView的ID和文本内容传入
     */
    public ViewHolder setText(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * 将ImageView的ID和图片URL传入
     *
     * @param viewId 一个ImageView的ID
     * @param url    图片的URL
     * @return ViewHolder
     */
    public ViewHolder setImageUrl(int viewId, String url) {
        ImageView view = findView(viewId);
        // The same drawable shows while loading and if loading fails; the request is tagged with
        // the context.
        Picasso.with(context).load(toImageUrl(url)).placeholder(R.drawable.ic_picsh)
                .error(R.drawable.ic_picsh).tag(context).into(view);
        return this;
    }

    public static String toImageUrl(String url) {
        // Null, empty and absolute http or https URLs pass through unchanged; any other value is
        // treated as a path and prefixed with the fixed image host, so "/a.jpg" becomes that host
        // followed by "/a.jpg".
        return url == null || url.length() == 0 || url.startsWith("http://") || url.startsWith("https://")
                ? url : "http://sye.img.zhongsou.com" + url;
    }

    public View getRootView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // An ID that is not found is cached as null, so it is looked up again on the next call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the caller's target type must match the view's real class, or a
        // ClassCastException occurs at the assignment.
        return (T) view;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
