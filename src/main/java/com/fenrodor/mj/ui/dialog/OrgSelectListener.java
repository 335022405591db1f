/*
 * Callback receiving the zero-based index of the org row the user picked.
 */
package com.fenrodor.mj.ui.dialog;

public interface OrgSelectListener {
    public void onOrgSelected(int position);
}
