/*
 * Exposes files through the androidx FileProvider, but attaches it with a device-protected storage
 * context so shared paths resolve against storage that is readable before the user first unlocks.
 */
package com.zaldadex.pedometer.provider;

import android.content.Context;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

  public static final int defaultFlags;

  static {
    defaultFlags = 0;
  }

  @Override
  public final void attachInfo(Context context, ProviderInfo providerInfo) {
    // Serve files from device-protected storage
    super.attachInfo(!context.isDeviceProtectedStorage() ? context.createDeviceProtectedStorageContext() : context,
        providerInfo);
  }
}
