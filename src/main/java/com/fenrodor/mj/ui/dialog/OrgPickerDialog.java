/*
 * Modal list dialog that shows the names of the user's orgs from AppSession and reports a tap to
 * the OrgSelectListener given at construction. onCreate sets the layout, turns off cancel on
 * outside touch, then fills the list. That order matters because org_list exists only after
 * setContentView.
 */
package com.fenrodor.mj.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenrodor.mj.R;
import com.fenrodor.mj.util.AppSession;

public class OrgPickerDialog extends Dialog {
    private ListView orgList;
    private Context context;
    /**
     * Package-private so OrgItemClickListener can call it when a row is tapped.
     */
    OrgSelectListener listener;


    public OrgPickerDialog(Context context, int theme, OrgSelectListener listener) {
        super(context, theme);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_org);
        setCanceledOnTouchOutside(false);
        populateOrgList();
    }


    private void populateOrgList() {
        orgList = (ListView) findViewById(R.id.org_list);

        // Names are copied in list order, so a row's position equals the index into getMyOrgList
        // that the listener receives.
        String[] orgNames = new String[AppSession.getUserInfo().getMyOrgList().size()];
        for (int i = 0; i < AppSession.getUserInfo().getMyOrgList().size(); i++) {
            orgNames[i] = AppSession.getUserInfo().getMyOrgList().get(i).getOrgName();
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item, orgNames);
        orgList.setAdapter(adapter);

        orgList.setOnItemClickListener(new OrgItemClickListener(this));

    }
}
