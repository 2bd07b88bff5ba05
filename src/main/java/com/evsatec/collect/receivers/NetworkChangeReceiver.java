/*
 * Reacts to connectivity broadcasts by updating the event manager's tracking switch and, when a
 * network is up, starting uploads. The receiver owns a background HandlerThread. The check is
 * handed to a Debouncer2 that wraps that thread's handler instead of running directly in
 * onReceive.
 */
package com.evsatec.collect.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.evsatec.collect.internal.EventManager;
import com.evsatec.collect.utils.Debouncer2;

public final class NetworkChangeReceiver extends BroadcastReceiver
{
    public final EventManager collector;
    public final Debouncer2 executor;

    public NetworkChangeReceiver(EventManager collector) {
        var thread = new HandlerThread("zNetworkChangeEventHandler", Process.THREAD_PRIORITY_BACKGROUND);
        // The thread must be started before getLooper, which returns the looper of a running
        // thread.
        thread.start();
        this.executor = new Debouncer2(new Handler(thread.getLooper()));
        this.collector = collector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            executor.postDebounced(() -> onConnectivityChanged(context));
        }
    }

    private void onConnectivityChanged(Context context)
    {
        final EventManager collector = this.collector;
        var connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // A null active network counts as disconnected.
        boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // Tracking is switched off when the connection is lost and back on when it returns;
        // uploads are started only in the connected case.
        collector.trackingEnabled = connected;
        if (connected)
        {
            collector.triggerUpload();
            collector.scheduleUpload();
        }
    }
}
