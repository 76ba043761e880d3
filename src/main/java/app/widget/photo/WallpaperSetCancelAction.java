/*
 * A zero-argument Kotlin function that returns Unit.INSTANCE, as a () -> Unit callback must. The
 * stateless INSTANCE can serve every caller.
 */
package app.widget.photo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared action that does nothing and just returns Unit.
 */
public final class WallpaperSetCancelAction extends Lambda implements Function0 {
    public static final WallpaperSetCancelAction INSTANCE = new WallpaperSetCancelAction();

    public WallpaperSetCancelAction() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
