/*
 * Click listener for a tip row of TipsListAdapter, keeping the adapter and that row's
 * TipsItemHolder, both fixed when the listener is constructed.
 */
package com.cylalor.explore.module;

import android.view.View;

import unnamed.TipsInfo;

class TipsListModule$TipsListAdapter$2 implements View.OnClickListener {
    TipsInfo info;
    final TipsListModule.TipsListAdapter adapter;
    final TipsListModule.TipsListAdapter.TipsItemHolder realHolder;

    public TipsListModule$TipsListAdapter$2(TipsListModule.TipsListAdapter adapter, TipsInfo info, TipsListModule.TipsListAdapter.TipsItemHolder holder) {
        this.adapter = adapter;
        this.realHolder = holder;
    }

    @Override
    public void onClick(View view) {
        throw null;
    }
}
