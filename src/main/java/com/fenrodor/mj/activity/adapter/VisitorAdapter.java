/*
 * Lists visitors, one row per FkInfoBean body entry. Each row shows the opener's name, a location
 * line, the visit time and a photo. A non-empty visitorLabel puts that fixed label in gateText on
 * every row and hides the unit-gate line. A null or empty label shows getBName plus getUName
 * instead. Rows come from visitor_item and cache their views in a VisitorViewHolder, and Picasso
 * fetches each photo from the entry's picture URL.
 */
package com.fenrodor.mj.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.bean.FkInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 访客列表
 */
public class VisitorAdapter extends BaseAdapter {
    private List<FkInfoBean.BodyBean> visitors;
    private  Context context;
    private String visitorLabel;

    public VisitorAdapter(Context context, List<FkInfoBean.BodyBean> visitors,String visitorLabel){
        this.visitors = visitors;
        this.context = context;
        this.visitorLabel=visitorLabel;
    }
    @Override
    public int getCount() {
        return visitors.size();
    }

    @Override
    public Object getItem(int position) {
        return visitors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VisitorViewHolder holder=null;
        if(convertView==null){
            holder = new VisitorViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.visitor_item,null);
            holder.visitorNameText = (TextView)convertView.findViewById(R.id.visitorNameText);
            holder.gateText=(TextView)convertView.findViewById(R.id.gateText);
            holder.unitGateText = (TextView)convertView.findViewById(R.id.unitGateText);
            holder.visitTimeText=(TextView)convertView.findViewById(R.id.visitTimeText);
            holder.photoView=(ImageView)convertView.findViewById(R.id.photoView);
            convertView.setTag(holder);
        }else
        {
            holder=(VisitorViewHolder)convertView.getTag();
        }
        FkInfoBean.BodyBean bean = visitors.get(position);
        // A null name shows as 访客姓名：null through string concatenation.
        holder.visitorNameText.setText("访客姓名："+bean.getOpenDoorUser());
        // visitorLabel is fixed per adapter, so every row takes the same branch and the visibility
        // changes below never need undoing on recycled rows.
        if(TextUtils.isEmpty(visitorLabel)) {
            // In this branch gateText is left as the layout defines it.
            holder.unitGateText.setText("单元门："+bean.getBName()+bean.getUName());
        }else
        {
            holder.gateText.setText(visitorLabel);
            holder.gateText.setVisibility(View.VISIBLE);
            holder.unitGateText.setVisibility(View.GONE);
        }
        holder.visitTimeText.setText(bean.getVisitTime());
        // A photo is loaded only when a URL is present; Picasso fills the view asynchronously.
        // Without one, a recycled row drops its pending load and shows the default picture.
        if(!TextUtils.isEmpty(bean.getPicCurrent())) {
            Picasso.with(context).load(bean.getPicCurrent())
                    .into(holder.photoView);
        }else
        {
            Picasso.with(context).cancelRequest(holder.photoView);
            holder.photoView.setImageResource(R.drawable.ic_picsh);
        }
        return convertView;
    }
}
