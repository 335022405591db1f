/*
 * Maps the three radio buttons to indices 0 to 2 in the static MainActivity.currIndex, then asks
 * the activity to show the matching fragment.
 */
package com.fenrodor.mj.activity;

import android.widget.RadioGroup;

import com.fenrodor.mj.R;

class MainCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;
    MainCheckedChangeListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.radio_button0:
                MainActivity.currIndex = 0;
                break;
            case R.id.radio_button1:
                MainActivity.currIndex = 1;
                break;
            case R.id.radio_button2:
                MainActivity.currIndex = 2;
                break;
        }
        // Also reached for an unmatched id, in which case currIndex keeps its previous value.
        activity.switchFragment();
    }
}
