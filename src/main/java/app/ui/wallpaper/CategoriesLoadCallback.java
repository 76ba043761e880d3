/*
 * Handles the wallpaper-category response for WallpaperFragment. An empty or null list shows the
 * response message as a toast. Otherwise, each category gets a page factory and a title, and
 * DelayedRunner is posted to the UI thread.
 */
package app.ui.wallpaper;

import com.xy.widget.app.data.entity.WallpaperCategory;
import com.xy.widget.app.http.HttpResponse;

import java.util.List;

import kotlin.Unit;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import dispatch.DelayedRunner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CategoriesLoadCallback extends Lambda implements Function1 {

    public final WallpaperFragment owner;

    public CategoriesLoadCallback(WallpaperFragment owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        HttpResponse response = (HttpResponse)value;
        // The flag is cleared before the data is checked, so it is reset even when the response
        // carries no categories.
        this.owner.fetchingCategories.set(false);
        List data = (List)response.getData();

        if (data == null || data.isEmpty()) {
            // In this case nothing is added and no runner is posted.
            ToastUtils.showShort(response.getMsg());
        } else {
            WallpaperFragment owner = this.owner;
            // pageFactories and categoryTitles are filled in step so index i points to the
            // same category in both; the tab adapter relies on that.
            for (WallpaperCategory category : (List<WallpaperCategory>) data) {
                owner.getPageFactories().add(new CategoryFragmentFactory(category));
                owner.categoryTitles.getValue().add(category.getNick());
            }

            // This is posted once per non-empty response, after all factories and titles are in
            // place.
            ThreadUtils.runOnUiThread(new DelayedRunner(this.owner, 5));
        }

        return Unit.INSTANCE;
    }
}
