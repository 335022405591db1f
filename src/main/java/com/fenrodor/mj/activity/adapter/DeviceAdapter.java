/*
 * Supplies device entries to an AdapterView as rows, using the list position as both index and
 * item id. getView inflates device_item only for a new row and stores a DeviceViewHolder as the
 * view's tag. On reuse it reads that holder back and rebinds it. Each row gets a numbered title
 * plus the entry's organisation and device names.
 */
package com.fenrodor.mj.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.bean.DeviceInfo;

import java.util.List;

public class DeviceAdapter extends BaseAdapter {
    private List<DeviceInfo.BodyBean.DeviceListBean> devices;
    private  Context context;
    public DeviceAdapter(Context context, List<DeviceInfo.BodyBean.DeviceListBean> devices){
        // Kept by reference, so later changes to the caller's list appear once the view refreshes.
        this.devices = devices;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list yields no rows.
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DeviceViewHolder holder=null;
        if(convertView==null){
            holder = new DeviceViewHolder(this);
            // With a null parent the layout root's own layout parameters are not applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.device_item,null);
            holder.title = (TextView)convertView.findViewById(R.id.titleText);
            holder.orgNameText=(TextView)convertView.findViewById(R.id.gateNameText);
            holder.deviceNameText=(TextView)convertView.findViewById(R.id.deviceNameText);
            holder.extraText=(TextView)convertView.findViewById(R.id.extraText);
            convertView.setTag(holder);
        }else
        {
            holder=(DeviceViewHolder)convertView.getTag();
        }

        DeviceInfo.BodyBean.DeviceListBean bean = devices.get(position);
        // Titles count from 1: position 0 shows 房屋1 and position 4 shows 房屋5.
        holder.title.setText("房屋"+(position+1));
        // Null or empty names are not written; a recycled row's field is cleared instead.
        if(!TextUtils.isEmpty(bean.getOrgName())) {
            holder.orgNameText.setText(bean.getOrgName());
        }else
        {
            holder.orgNameText.setText("");
        }
        if(!TextUtils.isEmpty(bean.getDeviceName())) {
            holder.deviceNameText.setText(bean.getDeviceName());
        }else
        {
            holder.deviceNameText.setText("");
        }
        return convertView;
    }
}
