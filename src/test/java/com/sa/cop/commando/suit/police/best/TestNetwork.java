/*
 * set overwrites both network slots on every call, so calling it again switches the state; Wi-Fi
 * is always off, so online means a mobile connection only.
 */
package com.sa.cop.commando.suit.police.best;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Robolectric's networks carry no type name, which haveNetworkConnection reads: this names them. */
class TestNetwork {
    /** WIFI disconnected; MOBILE connected when online. */
    static void set(boolean online) {
        // The ConnectivityManager and its shadow belong to the test's application, so changes
        // reach every activity built later in the same test.
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, named("WIFI", ConnectivityManager.TYPE_WIFI, false));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, named("MOBILE", ConnectivityManager.TYPE_MOBILE, online));
    }

    private static NetworkInfo named(String name, int type, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, type, 0, true, connected);
        // mTypeName is the private field behind NetworkInfo.getTypeName; it is written by
        // reflection because NetworkInfo has no setter for it.
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }
}
