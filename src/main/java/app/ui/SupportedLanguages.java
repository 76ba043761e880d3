/*
 * Holds the list of selectable languages, built on first access by SupportedLanguagesFactory.
 */
package app.ui;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class SupportedLanguages {

    public static final Lazy languages = LazyKt.lazy(SupportedLanguagesFactory.INSTANCE);
}
