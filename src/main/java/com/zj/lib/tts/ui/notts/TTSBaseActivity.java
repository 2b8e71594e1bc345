/*
 * Base activity for the TTS guide screens. It wraps the base context with LocaleUtils before it is
 * attached. In onCreate it shows the layout that the subclass returns from getLayout, then calls
 * initView, which does nothing unless overridden.
 */
package com.zj.lib.tts.ui.notts;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.base.support.locale.LocaleUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class TTSBaseActivity extends AppCompatActivity {

    public void initView() {

    }

    @Override
    public void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleUtils.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        initView();
    }

    public abstract int getLayout();

}
