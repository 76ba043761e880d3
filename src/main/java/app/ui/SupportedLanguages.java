package app.ui;

import app.lazy.Lazies;
import app.lazy.LazyValue;

public final class SupportedLanguages {

    /**
     * The list comes from SupportedLanguagesFactory the first time it is read.
     */
    public static final LazyValue languages = (LazyValue) Lazies.of(SupportedLanguagesFactory.INSTANCE);
}
