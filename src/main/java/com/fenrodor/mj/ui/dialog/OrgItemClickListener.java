/*
 * Passes the tapped row's position to the dialog's OrgSelectListener, then dismisses the dialog;
 * rows follow the order of the user's org list.
 */
package com.fenrodor.mj.ui.dialog;

import android.view.View;
import android.widget.AdapterView;

class OrgItemClickListener implements AdapterView.OnItemClickListener {
    final OrgPickerDialog dialog;

    OrgItemClickListener(OrgPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        dialog.listener.onOrgSelected(i);
        dialog.dismiss();
    }
}
