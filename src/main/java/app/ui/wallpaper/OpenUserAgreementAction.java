/*
 * Stateless click action, shared through INSTANCE, that ignores its view argument and asks
 * WebActivity's companion to open the user agreement.
 */
package app.ui.wallpaper;

import com.xy.widget.app.ui.activity.WebActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OpenUserAgreementAction extends Lambda implements Function1 {
    public static final OpenUserAgreementAction INSTANCE = new OpenUserAgreementAction();

    public OpenUserAgreementAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        WebActivity.Companion.openUserAgreement();
        return Unit.INSTANCE;
    }
}
