package app.ui;

import androidx.activity.o_2;

import com.xy.widget.app.data.enum2.Language;

import app.function.NoArgFunction;
import app.lambda.BaseLambda;

public final class SupportedLanguagesFactory extends BaseLambda implements NoArgFunction {

    public static final SupportedLanguagesFactory INSTANCE = new SupportedLanguagesFactory();

    public SupportedLanguagesFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Callers get the languages in this order, with SYSTEM first. A Language missing from this
        // array is not offered.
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

        return o_2.u(languages);
    }
}
