/*
 * Checks the widgets page built by WidgetPagerFragment and its child WidgetPhotoFragment. It
 * expects a single photo tab, 27 templates in three sizes, a non-blank preview from
 * WidgetPinManager for each template, and the right activity started when a template or the store
 * icon is tapped. hostActivity gives each test a themed FragmentActivity and points utilcode at
 * the current Application. showTemplates attaches the pager, takes its first child fragment as the
 * photo page, and idles the looper until that page's flex layout holds one child per photo model.
 * The last test builds a three-tab MagicIndicator by hand and checks that IndicatorHelper moves
 * the colour, bold type and line to the chosen tab.
 */
package app.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;

import app.ui.ScreenUtils;
import app.ui.action.PagerTitleStyleListener;
import app.widget.photo.WidgetPinManager;

import com.xy.widget.app.integration.indicator.MagicIndicator;
import com.xy.widget.app.ui.activity.WidgetEditActivity;
import com.xy.widget.app.ui.activity.WidgetStoreActivity;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widgetal.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import indicator.ColorTransitionTitleView;
import indicator.CommonNavigator;
import indicator.IndicatorHelper;
import indicator.LinePagerIndicator;
import indicator.PagerIndicator;
import indicator.PagerTitleView;
import indicator.TabIndicatorAdapter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPhotoFragmentTest {

    private static FragmentActivity hostActivity() {
        // utilcode keeps the Application and its activity list in statics; point it at this test's.
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so views inflated while the activity is
        // created resolve AppTheme attributes.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** Shows the widgets page and waits until the photo page has one item per model. */
    private static ViewGroup showTemplates(WidgetPagerFragment pager) {
        FragmentActivity activity = hostActivity();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The first child fragment is taken as the photo page; the cast fails if the pager puts
        // another fragment type first.
        WidgetPhotoFragment photo = (WidgetPhotoFragment) pager.getChildFragmentManager().getFragments().get(0);
        // The number of photo models is the child count the flex layout must reach.
        int expected = ((List<?>) photo.photoModels.getValue()).size();
        ViewGroup flex = photo.getBinding().flexLayout;
        // Waits at most 200 rounds of 25 ms, about 5 seconds, then returns whatever has been
        // added. Checking the count is left to the caller.
        for (int i = 0; i < 200 && flex.getChildCount() < expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Rethrows the interrupt as an AssertionError, so this helper and its callers need
                // no throws clause.
                throw new AssertionError(e);
            }
        }
        return flex;
    }

    @Test
    public void widgetsPageListsEveryTemplateBySize() {
        WidgetPagerFragment pager = new WidgetPagerFragment();
        ViewGroup flex = showTemplates(pager);

        CommonNavigator navigator = pager.getBinding().indicator.getNavigator();
        // The pager must offer exactly one category, whose title is the widget_category_photo
        // string.
        assertEquals(1, navigator.getAdapter().getCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.widget_category_photo),
                ((TextView) navigator.getTitleView(0)).getText().toString());

        // 27 templates: styles A to I in each of the three sizes, each item sized by its size.
        assertEquals(27, flex.getChildCount());
        // Each item is classed by its image width, compared with designToPx of 110, 220 and 167. A
        // width that matches none of them is counted nowhere, so the three counts of 9 also prove
        // that all 27 items matched a size.
        int small = 0, medium = 0, large = 0;
        for (int i = 0; i < flex.getChildCount(); i++) {
            View image = flex.getChildAt(i).findViewById(R.id.widget_ivImg);
            TextView name = flex.getChildAt(i).findViewById(R.id.widget_tvName);
            assertTrue(name.getText().length() > 0);
            int w = image.getLayoutParams().width;
            if (w == ScreenUtils.designToPx(110)) small++;
            else if (w == ScreenUtils.designToPx(220)) medium++;
            else if (w == ScreenUtils.designToPx(167)) large++;
        }
        assertEquals(9, small);
        assertEquals(9, medium);
        assertEquals(9, large);
    }

    @Test
    public void everyTemplateRendersANonBlankPreview() {
        // Walks the same model list the photo page uses, rendering each model directly without
        // building any view.
        for (Object o : (List<?>) WidgetPhotoFragment.PhotoModelsInit.INSTANCE.invoke()) {
            BaseWidgetModel model = (BaseWidgetModel) o;
            Bitmap preview = WidgetPinManager.INSTANCE.renderCropBitmap(model);
            assertNotNull(model.getClass().getSimpleName(), preview);
            boolean drawn = false;
            // Samples every fourth pixel in both directions and stops at the first pixel that is
            // not fully transparent. For example, on a 100×100 preview it tests at most 625
            // pixels.
            for (int x = 0; x < preview.getWidth() && !drawn; x += 4) {
                for (int y = 0; y < preview.getHeight() && !drawn; y += 4) {
                    drawn = Color.alpha(preview.getPixel(x, y)) != 0;
                }
            }
            assertTrue(model.getClass().getSimpleName() + " preview is blank", drawn);
        }
    }

    @Test
    public void tappingATemplateOpensTheEditorForThatModel() {
        ViewGroup flex = showTemplates(new WidgetPagerFragment());
        // The last template is tapped, and its shown name is read before the click so it can be
        // compared with the model the editor receives.
        View item = flex.getChildAt(flex.getChildCount() - 1);
        String name = ((TextView) item.findViewById(R.id.widget_tvName)).getText().toString();

        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The shadow application records started intents; if nothing was started this is null and
        // the next line throws.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetEditActivity.class.getName(), started.getComponent().getClassName());
        // The editor gets the model as the serializable extra "PARAM_INFO", and its container name
        // must equal the name shown on the tapped item.
        BaseWidgetModel model = (BaseWidgetModel) started.getSerializableExtra("PARAM_INFO");
        assertEquals(name, model.getWidgetConfig().getContainerName());
    }

    @Test
    public void storeIconOpensTheSavedWidgets() {
        WidgetPagerFragment pager = new WidgetPagerFragment();
        showTemplates(pager);

        // Clicks the store icon only after the templates have loaded through showTemplates.
        pager.getBinding().storeImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetStoreActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void indicatorFollowsAPageChange() {
        FragmentActivity activity = hostActivity();
        MagicIndicator indicator = new MagicIndicator(activity);
        CommonNavigator navigator = new CommonNavigator(activity);
        // Three tabs, each a title that fades from grey to black and carries a
        // PagerTitleStyleListener, under a line indicator.
        navigator.setAdapter(new TabIndicatorAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public PagerTitleView getTitleView(android.content.Context context, int index) {
                ColorTransitionTitleView title = new ColorTransitionTitleView(context);
                title.setText("Tab " + index);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                title.setOnPagerTitleChangeListener(new PagerTitleStyleListener(title));
                return title;
            }

            @Override
            public PagerIndicator getIndicator(android.content.Context context) {
                return new LinePagerIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        // A fixed 600×100 layout gives the titles real positions, which the line-position check at
        // the end relies on.
        activity.setContentView(indicator, new ViewGroup.LayoutParams(600, 100));
        IndicatorHelper helper = new IndicatorHelper();
        // The helper must be attached before handlePageSelected, or the selection has nothing to
        // drive.
        helper.attachIndicator(indicator);
        shadowOf(Looper.getMainLooper()).idle();

        helper.handlePageSelected(2);
        shadowOf(Looper.getMainLooper()).idle();

        TextView selected = (TextView) navigator.getTitleView(2);
        TextView first = (TextView) navigator.getTitleView(0);
        assertEquals(2, navigator.getCurrentIndex());
        assertEquals(Color.BLACK, selected.getCurrentTextColor());
        // The selected tab must be black and bold, while the unselected first tab stays grey.
        assertEquals(Typeface.DEFAULT_BOLD, selected.getTypeface());
        assertEquals(Color.GRAY, first.getCurrentTextColor());
        LinePagerIndicator line = (LinePagerIndicator) navigator.getIndicator();
        // The line's left edge must not lie left of the selected title, so the line has moved to
        // tab 2 and not stayed at tab 0.
        assertTrue(line.getLineRect().left >= selected.getLeft());
    }
}
