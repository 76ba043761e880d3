/*
 * Builds per-screen contexts whose locale and layout direction come from the system's preferred
 * locale, matched against SupportedLanguages by resolve. wrap reads the system configuration, asks
 * resolve for a locale and returns a wrapped configuration context. resolve holds the matching and
 * fallback rules and can be called alone for any Language.
 */
package app.context;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import app.ui.SupportedLanguages;

import com.xy.widget.app.data.enum2.Language;

import java.util.List;
import java.util.Locale;

/**
 * Gives each screen a context whose configuration carries the app's language. Nothing stores a
 * choice of language, so the app follows the system (Language.SYSTEM): the system locale is used
 * when SupportedLanguages offers it, otherwise the first offered language after SYSTEM (English).
 */
public final class ContextWrapperFactory {

    private ContextWrapperFactory() {
    }

    public static Context wrap(Context context) {
        Configuration system = Resources.getSystem().getConfiguration();
        // From API 24 the system keeps a locale list whose first entry is the preferred one; older
        // releases expose one locale field.
        Locale locale = resolve(Language.SYSTEM,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? system.getLocales().get(0) : system.locale);
        // Starts from the context's own configuration, so only locale and layout direction change
        // and the system configuration is read only for its locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language mirrors the layouts.
        configuration.setLayoutDirection(locale);
        return new ContextWrapper(context.createConfigurationContext(configuration));
    }

    /**
     * The locale a language stands for; SYSTEM stands for the system locale when it is offered.
     */
    static Locale resolve(Language language, Locale system) {
        if (language != Language.SYSTEM) {
            return language.getLocale();
        }
        @SuppressWarnings("unchecked")
        List<Language> offered = (List<Language>) SupportedLanguages.languages.getValue();
        // Remembers the first offered language other than SYSTEM, for when nothing matches.
        Language fallback = null;
        for (Language candidate : offered) {
            if (candidate == Language.SYSTEM) {
                continue;
            }
            if (fallback == null) {
                fallback = candidate;
            }
            Locale locale = candidate.getLocale();
            // A language without a country (e.g. "es") covers every country; "zh-TW" only itself.
            if (locale.getLanguage().equals(system.getLanguage())
                    && (locale.getCountry().isEmpty() || locale.getCountry().equals(system.getCountry()))) {
                return system;
            }
        }
        // With a system locale of fr-FR and [SYSTEM, en, es] offered, nothing matches, so en's
        // locale is returned. With es-MX, es matches and es-MX itself is kept. If only SYSTEM is
        // offered, the system locale is returned.
        return fallback != null ? fallback.getLocale() : system;
    }
}
