// Stand-in for the Play services task helper that turns a call's result into the task's response (obfuscated
// com.google.android.gms.common.internal.d, not in the served basement): it holds the response to hand on.
package com.google.android.gms.common.internal;

public final class d {
    public final Object response;

    public d(Object response) {
        this.response = response;
    }
}
