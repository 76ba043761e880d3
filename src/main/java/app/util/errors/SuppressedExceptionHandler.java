package app.util.errors;

import kotlin.jvm.internal.Intrinsics;
import app.exception.SafeThrowableHelper;

/**
 * Attaches an exception to its cause as a suppressed exception where the platform allows it.
 */
public class SuppressedExceptionHandler extends SafeThrowableHelper {

    @Override
    public final void addSuppressedSafely(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // sdkInt is computed once, when BuildSdk is first loaded.
        Integer sdkInt = BuildSdk.sdkInt;
        // an unknown SDK level (not on Android) or API 19+ supports addSuppressed
        if (sdkInt == null || sdkInt.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            // fallback to the base implementation
            super.addSuppressedSafely(cause, exception);
        }
    }

    /**
     * Reads the Android SDK level reflectively; null when it can't be read or isn't positive.
     */
    public static final class BuildSdk {

        public static final Integer sdkInt;

        static {
            Integer sdk;
            try {
                // Reflection means android.os.Build is not needed at compile time, so this also
                // loads off Android.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    sdk = (Integer) value;
                } else {
                    sdk = null;
                }
            } catch (Throwable e) {
                sdk = null;
            }
            // An unreadable, non-Integer or non-positive value becomes null. The caller treats
            // null as support for addSuppressed.
            sdkInt = sdk == null ? null : sdk.intValue() > 0 ? sdk : null;
        }
    }
}
