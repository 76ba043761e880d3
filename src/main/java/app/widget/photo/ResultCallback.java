/*
 * One method per outcome, generic over the item type T.
 */
package app.widget.photo;

import java.util.ArrayList;

/**
 * Result of a pick: the picked items, or a cancel.
 */
public interface ResultCallback<T> {
    void onSuccess(ArrayList<T> result);

    void onCancel();
}
