/*
 * Builds the fixed list of selectable languages: fifteen entries, starting with SYSTEM and then
 * ENGLISH.
 */
package app.ui;

import kotlin.collections.CollectionsKt;

import com.xy.widget.app.data.enum2.Language;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SupportedLanguagesFactory extends Lambda implements Function0 {

    public static final SupportedLanguagesFactory INSTANCE = new SupportedLanguagesFactory();

    public SupportedLanguagesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The array order is the list order, so anything shown from this list appears in this
        // sequence.
        Language[] languages = {
                Language.SYSTEM,
                Language.ENGLISH,
                Language.FILIPINO,
                Language.THAI,
                Language.PORTUGUESE,
                Language.TURKISH,
                Language.SPANISH,
                Language.HINDI,
                Language.ARABIC,
                Language.TRADITIONAL_CHINESE,
                Language.KOREAN,
                Language.JAPANESE,
                Language.MALAY,
                Language.VIETNAMESE,
                Language.INDONESIAN
        };

        // The list is read-only, so a language is added by extending the array above.
        return CollectionsKt.listOf(languages);
    }
}
