/*
 * Click listener tied to a TipsListAdapter: on a click it goes through the adapter's getModule to
 * the enclosing TipsListModule and asks its view object for the tips action listener.
 */
package com.cylalor.explore.module;

import android.view.View;

import unnamed.TipsInfo;

class TipsListModule$TipsListAdapter$3 implements View.OnClickListener {
    TipsInfo info;
    final TipsListModule.TipsListAdapter adapter;

    public TipsListModule$TipsListAdapter$3(TipsListModule.TipsListAdapter adapter, TipsInfo info) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        this.adapter.getModule().baseVo.getTipsListActionListener();
    }
}
