/*
 * Holds the four text views of one device row so reused rows skip findViewById.
 */
package com.fenrodor.mj.activity.adapter;

import android.widget.TextView;

class DeviceViewHolder{
    TextView title;
    TextView orgNameText;
    TextView deviceNameText;
    TextView extraText;
    final DeviceAdapter adapter;
    DeviceViewHolder(DeviceAdapter adapter){
        this.adapter=adapter;
    }
}
