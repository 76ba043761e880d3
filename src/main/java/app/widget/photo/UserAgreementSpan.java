package app.widget.photo;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.activity.o_2;
import androidx.databinding.a_2;

import com.xy.widget.app.ui.activity.WebActivity;
import com.xy.widgetal.app.R;

/**
 * Link span that opens the user agreement page, drawn in color_007aff.
 */
public final class UserAgreementSpan extends ClickableSpan {
    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        a_2.j(view, "widget");
        WebActivity.Companion.openUserAgreement();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        a_2.j(textPaint, "ds");
        // Only the colour is set; super is not called, so the default link colour and underline
        // are not applied.
        textPaint.setColor(o_2.F(R.color.color_007aff));
    }
}
