/*
 * Caches a door row's name view for recycled rows.
 */
package com.fenrodor.mj.activity.adapter;

import android.widget.TextView;

class DoorViewHolder {
    TextView nameText;
    final DoorAdapter adapter;
    DoorViewHolder(DoorAdapter adapter){
        this.adapter=adapter;
    }
}
