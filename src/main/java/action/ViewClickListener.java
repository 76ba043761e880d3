/*
 * A single-method callback that takes a non-null View and returns a boolean.
 */
package action;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * An action run on a view; it returns whether the action was handled.
 */
public interface ViewClickListener {

    boolean onClick(@NonNull View view);
}
