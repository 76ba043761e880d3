package app.widget.photo;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ViewUtils {
    /**
     * Looks up a child view by id. viewLabel labels the check on the parent and foundLabel the
     * check on the found view.
     */
    public static View findViewByIdOrThrow(View view, String viewLabel, int id, String foundLabel) {
        Intrinsics.checkNotNullParameter(view, viewLabel);
        View found = view.findViewById(id);
        Intrinsics.checkNotNullExpressionValue(found, foundLabel);
        return found;
    }

    /**
     * Maps codes 1 to 6 onto HTTP method names. Any other code runs throw null, which throws a
     * NullPointerException.
     */
    public static String httpMethodName(int methodCode) {
        if (methodCode == 1) {
            return "GET";
        }
        if (methodCode == 2) {
            return "HEAD";
        }
        if (methodCode == 3) {
            return "POST";
        }
        if (methodCode != 4) {
            if (methodCode != 5) {
                if (methodCode == 6) {
                    return "DELETE";
                }
                throw null;
            }
            return "PATCH";
        }
        return "PUT";
    }
}
