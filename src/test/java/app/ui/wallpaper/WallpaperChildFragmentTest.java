/*
 * Tests WallpaperChildFragment's paging against a local WallpaperServer started once for the
 * class. The cases are a first page of six, a load-more that appends the last four and turns
 * load-more off, a refresh back to page one, a tap that opens the preview with the list and
 * position, and an unknown category that loads nothing. Each test starts from a freshly shown
 * first page.
 */
package app.ui.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.xy.widget.app.data.entity.WallpaperBean;
import com.xy.widget.app.data.entity.WallpaperCategory;
import com.xy.widget.app.ui.activity.WallpaperPreviewActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.WallpaperServer;

@RunWith(RobolectricTestRunner.class)
public class WallpaperChildFragmentTest {
    private Application app;
    private WallpaperChildFragment fragment;

    @BeforeClass
    public static void startServer() throws IOException {
        WallpaperServer.start();
    }

    /** Shows the "scenery" category: 10 wallpapers, 6 a page, so total_page is 2. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new WallpaperChildFragment();
        Bundle args = new Bundle();
        args.putParcelable("PARAM_CATEGORY", new WallpaperCategory("scenery", "", "Scenery"));
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Set-up finishes only once the grid holds the six first-page wallpapers and the loading
        // flag is false, so no request is in flight when a test starts.
        WallpaperFragmentTest.waitUntil(() -> fragment.getAdapter().getData().size() == 6 && !fragment.loading.get());
    }

    private List<Double> ids() {
        List<Double> ids = new ArrayList<>();
        for (WallpaperBean bean : fragment.getAdapter().getData()) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Test
    public void showsTheCategorysFirstPageInAThreeColumnGrid() {
        // Ids run 101 to 110 in order across both pages, so page one holds 101 to 106.
        assertEquals(101.0, ids().get(0), 0.0);
        assertEquals(106.0, ids().get(5), 0.0);
        assertEquals(1, fragment.page);
        // The cast expects a GridLayoutManager, and its span count of 3 is the column count.
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) fragment.getBinding().recyclerView.getLayoutManager()).getSpanCount());
    }

    @Test
    public void loadMoreAppendsTheNextPageAndStopsAtTotalPage() throws Exception {
        // ReloadAction fetches the next page: 6 + 4 gives 10 items, and page becomes 2.
        new ReloadAction(fragment).invoke();
        WallpaperFragmentTest.waitUntil(() -> fragment.getAdapter().getData().size() == 10);

        assertEquals(110.0, ids().get(9), 0.0);
        assertEquals(2, fragment.page);
        // With page equal to total_page, which is 2, the refresh layout's load-more is switched
        // off.
        assertFalse(enableLoadMore());
    }

    @Test
    public void refreshGoesBackToTheFirstPage() throws Exception {
        new ReloadAction(fragment).invoke();
        WallpaperFragmentTest.waitUntil(() -> fragment.getAdapter().getData().size() == 10);

        // ResetPagingAction goes back to page one, so the grid shrinks from 10 to 6 items and
        // load-more is enabled again.
        new ResetPagingAction(fragment).invoke();
        WallpaperFragmentTest.waitUntil(() -> fragment.getAdapter().getData().size() == 6);

        assertEquals(1, fragment.page);
        assertTrue(enableLoadMore());
    }

    @Test
    public void tapStartsThePreviewWithTheListAndPosition() {
        View item = new View(app);
        // The click listener is called directly with a throwaway view; only the position, 2,
        // matters to the assertions.
        fragment.getAdapter().getOnItemClickListener().onItemClick(fragment.getAdapter(), item, 2);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("PARAM_POSITION", -1));
        List<?> list = (List<?>) intent.getExtras().get("PARAM_LIST");
        assertEquals(6, list.size());
        // Position 2 on the first page is id 103, the third wallpaper.
        assertEquals(103.0, ((WallpaperBean) list.get(2)).getId(), 0.0);
    }

    @Test
    public void anUnknownCategoryShowsNothingAndFreesTheNextLoad() throws Exception {
        fragment.setCategory(new WallpaperCategory("no-such-category", "", "None"));
        // setCategory alone loads nothing; ResetPagingAction starts the request, which brings back
        // nothing for this id.
        new ResetPagingAction(fragment).invoke();
        WallpaperFragmentTest.waitUntil(() -> !fragment.loading.get());

        // The grid keeps what it had; the page counter is only reset.
        assertEquals(6, fragment.getAdapter().getData().size());
        // Compare refreshGoesBackToTheFirstPage, where a reset followed by a page that does load
        // ends at 1.
        assertEquals(0, fragment.page);
    }

    private boolean enableLoadMore() throws ReflectiveOperationException {
        // The refresh layout's load-more switch is read by reflection from its private
        // mEnableLoadMore field.
        java.lang.reflect.Field field = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        field.setAccessible(true);
        return field.getBoolean(fragment.getBinding().refreshLayout);
    }
}
