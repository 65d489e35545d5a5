// Stand-in for the Vungle SDK's ad presenter: keeps which button of its dialog was pressed.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class h_2 {
    public int dialogButton;

    public static void a(h_2 presenter, DialogInterface dialog, int button) {
        presenter.dialogButton = button;
    }
}
