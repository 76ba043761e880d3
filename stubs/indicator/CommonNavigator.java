// A stand-in for MagicIndicator (not served): the scrolling navigator of titles and indicator.
package indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xy.widgetal.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The view a MagicIndicator hosts: a row of titles from the adapter over its indicator, in a
 * horizontal scroller (pager_navigator_layout) that keeps the selected title in view.
 */
public class CommonNavigator extends FrameLayout {
    private TabIndicatorAdapter adapter;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private HorizontalScrollView scrollView;
    private PagerIndicator indicator;
    private final List<PositionData> positions = new ArrayList<>();
    private int currentIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(TabIndicatorAdapter adapter) {
        this.adapter = adapter;
        if (titleContainer != null) {
            build();
        }
    }

    public TabIndicatorAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public PagerTitleView getTitleView(int index) {
        return titleContainer == null ? null : (PagerTitleView) titleContainer.getChildAt(index);
    }

    public PagerIndicator getIndicator() {
        return indicator;
    }

    /**
     * Spread the titles over the whole width (true) instead of scrolling them.
     */
    protected boolean isAdjustMode() {
        // Fixed to false here, while the library's CommonNavigator keeps adjust mode in a field
        // set through setAdjustMode; titles are spread out only when a subclass overrides this
        // method.
        return false;
    }

    /**
     * Called by MagicIndicator.setNavigator once this view is in place.
     */
    public void onAttachToMagicIndicator() {
        build();
    }

    private void build() {
        removeAllViews();
        View root = LayoutInflater.from(getContext()).inflate(isAdjustMode()
                ? R.layout.pager_navigator_layout_no_scroll : R.layout.pager_navigator_layout, this, false);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView = root instanceof HorizontalScrollView ? (HorizontalScrollView) root : null;
        titleContainer = root.findViewById(R.id.title_container);
        indicatorContainer = root.findViewById(R.id.indicator_container);
        positions.clear();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        currentIndex = Math.max(0, Math.min(currentIndex, count - 1));
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            LinearLayout.LayoutParams lp = isAdjustMode()
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, lp);
            if (i == currentIndex) {
                ((PagerTitleView) title).onSelected();
            } else {
                ((PagerTitleView) title).onDeselected();
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        scrollPosition = currentIndex;
        scrollOffset = 0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        positions.clear();
        int shift = titleContainer.getLeft() - indicatorContainer.getLeft();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft() + shift;
            data.top = title.getTop();
            data.right = title.getRight() + shift;
            data.bottom = title.getBottom();
            data.contentLeft = data.left;
            data.contentRight = data.right;
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                int textWidth = (int) text.getPaint().measureText(String.valueOf(text.getText()));
                data.contentLeft = data.centerX() - textWidth / 2;
                data.contentRight = data.contentLeft + textWidth;
            }
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(scrollPosition, scrollOffset);
        }
        scrollToCurrent();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) {
            return;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset);
        }
        // The scroller is not moved during a drag, while the library's CommonNavigator can follow
        // the touch through setFollowTouch.
        if (positionOffset > 0f && position + 1 < titleContainer.getChildCount()) {
            ((PagerTitleView) titleContainer.getChildAt(position)).onLeave(positionOffset);
            ((PagerTitleView) titleContainer.getChildAt(position + 1)).onEnter(positionOffset);
        }
    }

    public void onPageSelected(int position) {
        if (titleContainer == null) {
            return;
        }
        currentIndex = position;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            PagerTitleView title = (PagerTitleView) titleContainer.getChildAt(i);
            if (i == position) {
                title.onSelected();
            } else {
                title.onDeselected();
            }
        }
        scrollToCurrent();
    }

    /**
     * Ignores the state, unlike the library's CommonNavigator, which passes it on to its helper
     * and to its indicator.
     */
    public void onPageScrollStateChanged(int state) {
    }

    private void scrollToCurrent() {
        if (scrollView == null || currentIndex >= positions.size()) {
            return;
        }
        PositionData data = positions.get(currentIndex);
        scrollView.smoothScrollTo(data.centerX() - scrollView.getWidth() / 2, 0);
    }
}
