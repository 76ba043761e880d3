/*
 * Bridges ConnectivityManager's default-network callbacks to a plain Listener. register builds a
 * callback that reposts each change to the main thread, registers it and returns it; unregister
 * removes that same object. The Network argument is dropped, so listeners learn only that the
 * default network came or went.
 */
package util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells a listener, on the main thread, when the default network comes up or goes away.
 */
public final class NetworkMonitor {

    public interface Listener {
        void onNetworkAvailable();

        void onNetworkLost();
    }

    private NetworkMonitor() {
    }

    /**
     * Registers the listener for the default network. A callback that arrives for a network that
     * is already up when registering is passed on too.
     */
    public static ConnectivityManager.NetworkCallback register(Context context, final Listener listener) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The system calls NetworkCallback methods off the main thread, so each register gets its
        // own main-looper Handler and listener methods always run on the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                handler.post(listener::onNetworkAvailable);
            }

            @Override
            public void onLost(Network network) {
                handler.post(listener::onNetworkLost);
            }
        };
        manager.registerDefaultNetworkCallback(callback);
        return callback;
    }

    public static void unregister(Context context, ConnectivityManager.NetworkCallback callback) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Pass the object register returned. A callback that was never registered cannot be
        // removed and is rejected by ConnectivityManager.
        manager.unregisterNetworkCallback(callback);
    }
}
