package com.zj.lib.tts.ui.notts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Base of the TTS guide's pages: shows getLayout(), then initView(). */
public abstract class TTSBaseFragment extends Fragment {

    public abstract int getLayout();

    public abstract void initView();

    /** Drops the page's cached views; pages that cache override it. */
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
