/*
 * Caches a gate row's name view for recycled rows.
 */
package com.fenrodor.mj.activity.adapter;

import android.widget.TextView;

class GateViewHolder{
    TextView nameText;
    final GateAdapter adapter;
    GateViewHolder(GateAdapter adapter){
        this.adapter=adapter;
    }
}
