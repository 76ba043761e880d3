/*
 * Checks how WidgetCache saves and removes widget models in an MMKV store. setUp initialises MMKV
 * for the test's application and assigns its default instance to MmkvStorage.mmkv before each
 * test. Saving with true stamps a new model with an added time and updates one already saved,
 * saving with false drops only that model, and reads are filtered by WidgetSize.
 */
package app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;
import com.xy.widget.app.widget.model.base.BaseWidgetModel;
import com.xy.widget.app.widget.model.photo.WidgetPhotoASmall;
import com.xy.widget.app.widget.model.photo.WidgetPhotoBSmall;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.widget.photo.MmkvStorage;
import com.xy.widget.app.widget.config.WidgetSize;

@RunWith(RobolectricTestRunner.class)
public class WidgetCacheTest {

    @Before
    public void setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvStorage.mmkv = MMKV.defaultMMKV();
    }

    @Test
    public void savingStampsNewModelsAndUpdatesSavedOnes() {
        BaseWidgetModel first = new WidgetPhotoASmall();
        WidgetCache.saveWidgetModel(first, true);
        assertTrue(first.getAddedTime() > 0);
        first.getWidgetPhotoConfig().setPhotoFilePath1("/photo.jpg");
        // Saving the same model a second time must update its entry, not add one, so the list
        // holds one entry with the new path.
        WidgetCache.saveWidgetModel(first, true);

        List<BaseWidgetModel> saved = WidgetCache.getWidgetModels(WidgetSize.SMALL);
        assertEquals(1, saved.size());
        // Each model comes back as its own template class.
        assertEquals(WidgetPhotoASmall.class, saved.get(0).getClass());
        assertEquals("/photo.jpg", saved.get(0).getWidgetPhotoConfig().getPhotoFilePath1());
        // A small model must not appear when medium models are read.
        assertEquals(0, WidgetCache.getWidgetModels(WidgetSize.MEDIUM).size());
    }

    @Test
    public void removingForgetsOnlyThatModel() {
        BaseWidgetModel first = new WidgetPhotoASmall();
        BaseWidgetModel second = new WidgetPhotoBSmall();
        WidgetCache.saveWidgetModel(first, true);
        WidgetCache.saveWidgetModel(second, true);
        // The check below tells the models apart by added time, so the two stamps must differ.
        assertTrue(second.getAddedTime() != first.getAddedTime());

        // Saving with false removes first and leaves second saved.
        WidgetCache.saveWidgetModel(first, false);

        List<BaseWidgetModel> saved = WidgetCache.getWidgetModels(WidgetSize.SMALL);
        assertEquals(1, saved.size());
        assertEquals(second.getAddedTime(), saved.get(0).getAddedTime());
    }
}
