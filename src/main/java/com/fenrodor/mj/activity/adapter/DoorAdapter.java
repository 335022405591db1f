/*
 * Shows doors as single-text rows and highlights the row whose position equals selectedIndex.
 * getView inflates gate_item for new rows and caches the text view in a DoorViewHolder tag. It
 * sets the door's name on every call. setSelectedPosition moves the highlight and calls
 * notifyDataSetChanged so visible rows rebind and repaint.
 */
package com.fenrodor.mj.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.bean.ItemDoorBean;

import java.util.List;

/**
 * 门列表
 */
public class DoorAdapter extends BaseAdapter {
    private List<ItemDoorBean> doors;
    /**
     * Index of the highlighted door, moved by setSelectedPosition; out-of-range values highlight nothing.
     */
    private int selectedIndex;
    private Context context;

    public DoorAdapter(Context context,List<ItemDoorBean> doors,int selectedIndex){
        this.doors = doors;
        this.selectedIndex=selectedIndex;
        this.context = context;
    }

    public void setSelectedPosition(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Forces visible rows through getView again so the old and new highlighted rows repaint.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return doors.size();
    }

    @Override
    public Object getItem(int position) {
        return doors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoorViewHolder holder=null;
        if(convertView==null){
            holder = new DoorViewHolder(this);
            convertView= LayoutInflater.from(context).inflate(R.layout.gate_item,null);
            holder.nameText = (TextView)convertView.findViewById(R.id.gateTextView);
            convertView.setTag(holder);
        }else
        {
            holder=(DoorViewHolder)convertView.getTag();
        }
        ItemDoorBean bean = doors.get(position);
        holder.nameText.setText(bean.getOrgname());
        // Both branches set background and colour so a recycled row never keeps a stale highlight;
        // with selectedIndex 2, only position 2 is white on device_name_bg.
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
