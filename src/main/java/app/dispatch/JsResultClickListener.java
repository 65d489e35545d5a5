/*
 * Dialog button listener that routes each click, with its dialog and button index, to a handler
 * chosen by kind. Kinds 0, 1 and 2 cast result to JsResult and call R9.b, R9.c and R9.a. Any other
 * kind casts it to h_2 instead, so result must match kind or the cast throws.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.R9;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object result;

    public JsResultClickListener(Object result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int button) {
        switch (kind) {
            case 0:
                R9.b((JsResult) result, dialogInterface, button);
                break;
            case 1:
                R9.c((JsResult) result, dialogInterface, button);
                break;
            case 2:
                R9.a((JsResult) result, dialogInterface, button);
                break;
            default:
                com.vungle.ads.internal.presenter.h_2.a((com.vungle.ads.internal.presenter.h_2) result, dialogInterface, button);
                break;
        }
    }
}
