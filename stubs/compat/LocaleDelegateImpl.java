// AppCompat's AppCompatDelegateImpl as the locale sync sees it: its context.
package compat;

import android.content.Context;

public final class LocaleDelegateImpl extends LocaleDelegate {
    public final Context context;

    public LocaleDelegateImpl(Context context) {
        this.context = context;
    }
}
