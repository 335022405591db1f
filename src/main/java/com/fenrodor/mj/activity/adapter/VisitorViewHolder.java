/*
 * Caches one visitor row's four text views and its photo view, which Picasso loads into or cancels
 * requests for.
 */
package com.fenrodor.mj.activity.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VisitorViewHolder{
    TextView visitorNameText;
    TextView gateText;
    TextView unitGateText;
    TextView visitTimeText;
    ImageView photoView;
    final VisitorAdapter adapter;
    VisitorViewHolder(VisitorAdapter adapter){
        this.adapter=adapter;
    }
}
