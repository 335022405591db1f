/*
 * Caches the title, time and icon views of one visit record row.
 */
package com.fenrodor.mj.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VisitRecordViewHolder{
    TextView title;
    TextView visitTimeText;
    final VisitRecordAdapter adapter;
    ImageView iconView;
    VisitRecordViewHolder(VisitRecordAdapter adapter){
        this.adapter=adapter;
    }
}
