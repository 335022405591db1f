/*
 * Simulates a refresh. The background step sleeps four seconds and returns the fragment's
 * itemStrings. Then, on the UI thread, one fixed string is put at the head of listItems, the
 * adapter is notified, and the pull-to-refresh list is told the refresh is done.
 */
package com.fenrodor.mj.fragment;

import android.os.AsyncTask;

class TetsRefreshTask extends AsyncTask<Void, Void, String[]> {
    final HomeFragmentTets homeFragmentTets;

    TetsRefreshTask(HomeFragmentTets homeFragmentTets) {
        this.homeFragmentTets = homeFragmentTets;
    }


    @Override
    protected String[] doInBackground(Void... params) {
        return loadRefreshData(params);
    }

    @Override
    protected void onPostExecute(String[] result) {
        onRefreshDone(result);
    }

    protected String[] loadRefreshData(Void... params) {
        // Simulates a background job.
        try {
            Thread.sleep(4000);
        } catch (InterruptedException e) {
        }
        return homeFragmentTets.itemStrings;
    }

    protected void onRefreshDone(String[] result) {
        homeFragmentTets.listItems.addFirst("Added after refresh...");
        homeFragmentTets.listAdapter.notifyDataSetChanged();

        // Tell the list that the refresh has finished.
        homeFragmentTets.pullRefreshListView.onRefreshComplete();

        super.onPostExecute(result);
    }
}
