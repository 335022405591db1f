/*
 * Lists visit records, one row per FkInfoBean body entry, with position as item id. recordType
 * sets how rows are filled: 1 shows getBName followed by getUName with the open-door icon, and any
 * other value shows the same fixedText on every row. Both modes show the visit time. Rows are
 * inflated from visit_record_item once and rebound through a cached VisitRecordViewHolder.
 */
package com.fenrodor.mj.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.bean.FkInfoBean;

import java.util.List;

public class VisitRecordAdapter extends BaseAdapter {
    private List<FkInfoBean.BodyBean> records;
    private  Context context;
    private int recordType;
    private String fixedText;
    public VisitRecordAdapter(Context context, List<FkInfoBean.BodyBean> records,int recordType,String fixedText){
        this.records = records;
        this.context = context;
        this.recordType=recordType;
        this.fixedText=fixedText;
    }
    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VisitRecordViewHolder holder=null;
        if(convertView==null){
            holder = new VisitRecordViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.visit_record_item,null);
            holder.title = (TextView)convertView.findViewById(R.id.gateText);
            holder.visitTimeText=(TextView)convertView.findViewById(R.id.visitTimeText);
            holder.iconView=(ImageView)convertView.findViewById(R.id.iconView);
            convertView.setTag(holder);
        }else
        {
            holder=(VisitRecordViewHolder)convertView.getTag();
        }
        FkInfoBean.BodyBean bean = records.get(position);
        if(recordType==1) {
            // The two names are joined with no separator; a null part appears as the text null.
            holder.title.setText(bean.getBName() + bean.getUName());
            holder.visitTimeText.setText(bean.getVisitTime());
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_open_door));
        }else {
            // recordType is fixed per adapter, so rows never switch modes and the icon stays as
            // the layout defines it.
            holder.title.setText(fixedText);
            holder.visitTimeText.setText(bean.getVisitTime());
        }
        return convertView;
    }
}
