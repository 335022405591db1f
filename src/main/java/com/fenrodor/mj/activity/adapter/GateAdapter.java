/*
 * Lists gates from one of two lists of the login init data, chosen by listType: 1 uses
 * unitGateOrgList and any other value uses gateOrgList. getCount, getItem and getView all branch
 * the same way, so the list not chosen is never read. Rows reuse gate_item with a cached
 * GateViewHolder. The row at selectedIndex is drawn highlighted; setSelectedPosition moves it and
 * refreshes the list.
 */
package com.fenrodor.mj.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.bean.LoginInitBean;

import java.util.List;

/**
 * 门列表
 */
public class GateAdapter extends BaseAdapter {
    private List<LoginInitBean.BodyBean.GateOrgListBean> gateOrgList;
    private List<LoginInitBean.BodyBean.UnitGateOrgListBean> unitGateOrgList;
    /**
     * The highlighted row; setSelectedPosition moves it.
     */
    private int selectedIndex;
    private Context context;
    /**
     * Set only in the constructor, so showing the other list needs a new adapter.
     */
    private int listType;
    //listType 为1时显示单元门列表
    public GateAdapter(Context context,List<LoginInitBean.BodyBean.GateOrgListBean> gateOrgList,List<LoginInitBean.BodyBean.UnitGateOrgListBean> unitGateOrgList,int listType,int selectedIndex){
        this.gateOrgList = gateOrgList;
        this.unitGateOrgList=unitGateOrgList;
        this.selectedIndex=selectedIndex;
        this.context = context;
        this.listType=listType;
    }

    public void setSelectedPosition(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With listType 1 and three unit gates the list has three rows, whatever the size of
        // gateOrgList.
        return listType==1?unitGateOrgList.size():gateOrgList.size();
    }

    @Override
    public Object getItem(int position) {
        return listType==1?unitGateOrgList.get(position):gateOrgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GateViewHolder holder=null;
        if(convertView==null){
            holder = new GateViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.gate_item,null);
            holder.nameText = (TextView)convertView.findViewById(R.id.gateTextView);

            convertView.setTag(holder);
        }else
        {
            holder=(GateViewHolder)convertView.getTag();
        }
        if(listType==1) {
            LoginInitBean.BodyBean.UnitGateOrgListBean bean = unitGateOrgList.get(position);
            holder.nameText.setText(bean.getOrgName());
        }else {
            LoginInitBean.BodyBean.GateOrgListBean bean = gateOrgList.get(position);
            holder.nameText.setText(bean.getOrgName());
        }
        // Each branch sets both background and text colour, so recycled rows lose an earlier
        // highlight; an out-of-range selectedIndex highlights nothing.
        if(position==selectedIndex){
            holder.nameText.setBackgroundResource(R.drawable.device_name_bg);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        }else
        {
            holder.nameText.setBackgroundResource(R.drawable.key_value_bg);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
