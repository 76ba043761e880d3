/*
 * Keeps a lazily created instance whose Handler runs on the main looper and accepts only messages
 * whose what is 0 and whose obj is a Token. Each such message is checked under the shared lock and
 * then reported as handled.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class MainThreadHandler {

    public final static class Token {}

    public static MainThreadHandler instance;

    @NonNull
    public final Object lock = new Object();

    @NonNull
    public final Handler handler;

    public MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public final boolean handleMessage(@NonNull Message message) {
                // Returning false lets the Handler fall back to its own handleMessage for every
                // other code.
                if (message.what != 0) {
                    return false;
                }

                MainThreadHandler mainThread = MainThreadHandler.this;
                Token token = (Token) message.obj;

                synchronized (mainThread.lock) {
                    // A message without a token ends in a NullPointerException.
                    if (token == null || token == null) {
                        Objects.requireNonNull(token);
                        throw null;
                    }
                }

                return true;
            }
        });
    }

    public static MainThreadHandler getInstance() {
        if (instance == null) {
            instance = new MainThreadHandler();
        }

        return instance;
    }
}
