/*
 * Wraps MutableLiveData so that each value set through setValue reaches an observer at most once.
 * setValue raises the shared pending flag, and the wrapping observer atomically clears it before
 * forwarding, so a redelivery after a lifecycle restart finds the flag clear and is dropped.
 */
package com.cylalor.fit;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
  public final AtomicBoolean pending = new AtomicBoolean(false);

  @Override
  @MainThread
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    if (hasActiveObservers()) {
      Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
    }

    // Deliver a value only once after each setValue
    super.observe(owner, new Observer<T>() {
      @Override
      public void onChanged(@Nullable T t) {
        // With several observers, only the first to run wins the compareAndSet; the others get
        // false and are skipped.
        if (pending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @MainThread
  @Override
  public void setValue(@Nullable T t) {
    pending.set(true);
    super.setValue(t);
  }
}
