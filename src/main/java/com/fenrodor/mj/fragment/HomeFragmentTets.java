/*
 * A fragment that shows five fixed text items in a pull-to-refresh list. onCreateView inflates the
 * layout and resets the list's header. It then passes refresh callbacks to a listener built on
 * this fragment and wraps the items in a platform ArrayAdapter with one text row per item.
 */
package com.fenrodor.mj.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.fenrodor.mj.R;
import com.fenrodor.mj.ui.pulltorefresh.PullToRefreshListView;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * @Description: 下拉刷新列表
 */
public class HomeFragmentTets extends Fragment {

    String[] itemStrings = {"Item 1", "Item 2", "Item 3", "Item 4", "Item 5"};
    LinkedList<String> listItems;
    ArrayAdapter<String> listAdapter;
    PullToRefreshListView pullRefreshListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tets, container, false);
        pullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.tets_list);
        pullRefreshListView.initRefreshView();
        pullRefreshListView.setOnRefreshListener(new TetsRefreshListener(this));
        // This is a mutable LinkedList copy, because Arrays.asList returns a fixed-size list.
        // ArrayAdapter works on this list, so items added to listItems appear after the adapter is
        // notified.
        listItems = new LinkedList<>(Arrays.asList(itemStrings));
        listAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, listItems);
        pullRefreshListView.setAdapter(listAdapter);
        return view;
    }
}
