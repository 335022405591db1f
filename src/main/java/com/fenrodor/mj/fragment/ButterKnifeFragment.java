/*
 * Shop search list screen. onCreateView inflates the layout and binds listView. onActivityCreated
 * captures the activity, resets the search state, wires the adapter and listeners, and requests
 * the first page. Pulling to refresh calls resetSearch and then loadPage; reaching the last item
 * calls loadPage. Picasso requests tagged with the activity follow the fragment's lifecycle:
 * resumed in onResume, paused in onPause and cancelled in onStop.
 */
package com.fenrodor.mj.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenrodor.mj.R;
import com.fenrodor.mj.model.SearchParam;
import com.fenrodor.mj.model.SearchShop;
import com.fenrodor.mj.ui.adapter.SimpleItemAdapter;
import com.fenrodor.mj.ui.pulltorefresh.PullToRefreshListView;
import com.squareup.picasso.Picasso;

/**
 * @Description: 门店搜索界面
 */
public class ButterKnifeFragment extends Fragment {

    @Bind(R.id.search_shop_list)
    PullToRefreshListView listView;

    SimpleItemAdapter<SearchShop> adapter;

    /**
     * While this is true, loadPage does nothing; resetSearch sets it back to false.
     */
    private boolean loading;

    /**
     * Sent as the search's pno; resetSearch puts it back to 1.
     */
    private int pageNo = 1;

    private SearchParam searchParam;

    /**
     * Set in onActivityCreated; the adapter, the list listeners and the Picasso tag calls all read
     * it, so they depend on that step having run.
     */
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.vp, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Order matters: resetSearch creates searchParam before loadPage writes the page into it.
        resetSearch();
        initListView();
        loadPage();
    }

    void initListView() {
        adapter = new SearchShopAdapter(this, activity, R.layout.lv_item_search_shop);
        listView.initRefreshView();
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new ShopRefreshListener(this));
        listView.setOnLastItemVisibleListener(new LastItemVisibleListener(this));
        listView.setOnItemClickListener(new ShopItemClickListener(this));
        listView.setOnScrollListener(new ShopScrollListener(this));
    }

    final void resetSearch() {
        searchParam = new SearchParam();
        pageNo = 1;
        loading = false;
    }

    final void loadPage() {
        if (!loading) {
            // Right after a reset this writes pno 1; loadPage then ends the list's refresh
            // indicator.
            searchParam.setPno(pageNo);
            listView.onRefreshComplete();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity serves as both context and tag, the same tag ShopScrollListener pauses and
        // resumes.
        Picasso.with(activity).resumeTag(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        Picasso.with(activity).pauseTag(activity);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels pending requests tagged with the activity once the fragment is no longer
        // visible.
        Picasso.with(activity).cancelTag(activity);
    }
}
