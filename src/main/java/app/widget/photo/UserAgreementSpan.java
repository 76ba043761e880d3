/*
 * Click span for the user-agreement segment of PrivacyPolicyDialog's text: a tap opens the
 * agreement page through WebActivity.
 */
package app.widget.photo;

import com.blankj.utilcode.util.ColorUtils;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;


import com.xy.widget.app.ui.activity.WebActivity;
import com.xy.widgetal.app.R;

public final class UserAgreementSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        WebActivity.Companion.openUserAgreement();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        // Only the colour is set, with no call to super.updateDrawState, so the default
        // ClickableSpan underline is not applied.
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(ColorUtils.getColor(R.color.color_007aff));
    }
}
