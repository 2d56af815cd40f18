/*
 * Runnable that calls show on the adapter's ShowableAd with the captured Activity; that ad must be
 * non-null when it runs.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public final class h implements Runnable {

    public final i_2 b;
    public final Activity a;

    public h(i_2 adapter, Activity activity) {
        this.b = adapter;
        this.a = activity;
    }

    @Override
    public final void run() {
        b.c.show(a);
    }
}
