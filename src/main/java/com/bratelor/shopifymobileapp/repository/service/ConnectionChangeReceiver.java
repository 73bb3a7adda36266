/*
 * Base broadcast receiver that turns connectivity-change broadcasts into a boolean callback, with
 * helpers to check current connectivity and to register a receiver tied to an activity's
 * lifecycle. Subclasses implement onConnectionChanged, which onReceive calls with true unless the
 * broadcast carries the no-connectivity extra. registerToActivityAndAutoUnregister registers for
 * CONNECTIVITY_ACTION and adds a one-shot observer that unregisters on the activity's pause. It
 * must be called again, for example on resume, to keep listening.
 */
package com.bratelor.shopifymobileapp.repository.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConnectionChangeReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns true only when the active network offers Wi-Fi, cellular or Ethernet transport.
         * A missing connectivity service, active network or capabilities object yields false.
         */
        public final boolean hasInternetConnection(Context context) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NetworkCapabilities networkCapabilities =
                        connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (networkCapabilities == null) {
                    return false;
                }
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
            } else {
                // Below API 23 the older NetworkInfo path is used, and it counts only Wi-Fi and
                // mobile types, so an Ethernet-only device reports false here.
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo == null) {
                    return false;
                }
                int type = activeNetworkInfo.getType();
                return type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_MOBILE;
            }
        }

        /**
         * Registers at once with no matching unregister; callers of this path own the
         * unregistering.
         */
        private final void registerWithoutAutoUnregister(Context context, ConnectionChangeReceiver listener) {
            // register the receiver
            context.registerReceiver(listener, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        // register the receiver and auto unregister it
        public final void registerToActivityAndAutoUnregister(AppCompatActivity context,
                ConnectionChangeReceiver listener) {
            registerWithoutAutoUnregister(context, listener);
            // The observer captures the activity and listener, and on its first ON_PAUSE it
            // unregisters the receiver and then removes itself.
            context.getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public void unregister() {
                    context.unregisterReceiver(listener); // unregister receiver when lifecycle is paused
                    context.getLifecycle().removeObserver(this); // self obliterate
                }
            });
        }
    }

    /**
     * Static entry point that delegates to the Companion singleton, so Java callers need not go
     * through Companion.
     */
    public static void registerToActivityAndAutoUnregister(AppCompatActivity context, ConnectionChangeReceiver listener) {
        Companion.registerToActivityAndAutoUnregister(context, listener);
    }

    public abstract void onConnectionChanged(Boolean connected);

    @Override
    public void onReceive(Context context, Intent intent) {
        // EXTRA_NO_CONNECTIVITY defaults to false, so a broadcast without that extra is reported
        // as connected (true).
        onConnectionChanged(!intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
    }
}
