/*
 * Checks ContextWrapperFactory.resolve for the SYSTEM language choice, passing the device locale
 * in directly. An offered locale is returned unchanged; anything else falls back to English's
 * locale.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import com.xy.widget.app.data.enum2.Language;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContextWrapperFactoryTest {

    @Test
    public void systemLanguageIsKeptWhenOffered() {
        Locale mexicanSpanish = new Locale("es", "MX");
        // The country part is kept too: es-MX comes back as es-MX, not as plain Spanish.
        assertEquals(mexicanSpanish, ContextWrapperFactory.resolve(Language.SYSTEM, mexicanSpanish));
    }

    @Test
    public void systemLanguageNotOfferedFallsBackToEnglish() {
        assertEquals(Language.ENGLISH.getLocale(), ContextWrapperFactory.resolve(Language.SYSTEM, Locale.FRANCE));
        // Only Traditional Chinese (zh-TW) is offered, so simplified Chinese is not.
        assertEquals(Language.ENGLISH.getLocale(), ContextWrapperFactory.resolve(Language.SYSTEM, Locale.SIMPLIFIED_CHINESE));
    }
}
