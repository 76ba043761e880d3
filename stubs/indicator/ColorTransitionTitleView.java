// A stand-in for MagicIndicator (not served): a tab title that changes colour.
package indicator;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A one-line tab title whose colour moves from the normal to the selected colour as its page
 * scrolls in, and back as it scrolls out.
 */
public class ColorTransitionTitleView extends TextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;
    private PagerTitleChangeListener listener;

    public ColorTransitionTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setOnPagerTitleChangeListener(PagerTitleChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected() {
        setTextColor(selectedColor);
        if (listener != null) {
            listener.onSelected();
        }
    }

    @Override
    public void onDeselected() {
        setTextColor(normalColor);
        if (listener != null) {
            listener.onDeselected();
        }
    }

    @Override
    public void onEnter(float enterPercent) {
        setTextColor(blend(normalColor, selectedColor, enterPercent));
        if (listener != null) {
            listener.onEnter();
        }
    }

    @Override
    public void onLeave(float leavePercent) {
        setTextColor(blend(selectedColor, normalColor, leavePercent));
        if (listener != null) {
            listener.onLeave();
        }
    }

    static int blend(int from, int to, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * f);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * f);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f);
        return Color.argb(a, r, g, b);
    }
}
