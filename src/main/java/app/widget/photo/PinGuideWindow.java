/*
 * A shared singleton that holds at most one guide window; show replaces it and dismiss closes it.
 */
package app.widget.photo;

import android.widget.PopupWindow;

/**
 * The guide shown over the screen while a pin request waits for the launcher. It holds the window
 * being shown, if any; dismiss closes it once a pin request ends.
 */
public final class PinGuideWindow {
    public static final PinGuideWindow instance = new PinGuideWindow();

    private PopupWindow window;

    /**
     * Only records the window; the caller displays it. Passing the window already held closes it
     * before it is stored again.
     */
    public final void show(PopupWindow popupWindow) {
        dismiss();
        this.window = popupWindow;
    }

    public final void dismiss() {
        PopupWindow popupWindow = this.window;
        // Cleared before dismissing, so a second dismiss triggered during the first finds nothing
        // to close.
        this.window = null;
        if (popupWindow != null && popupWindow.isShowing()) {
            try {
                popupWindow.dismiss();
            } catch (Throwable ignored) {
                // The window's activity may already be gone.
            }
        }
    }
}
