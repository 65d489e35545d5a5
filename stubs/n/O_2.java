// Stand-in for appcompat's spinner: the members ViewLayoutListener kind 4 uses (issue 10 completes it).
package n;

import android.content.Context;
import android.view.View;

public abstract class O_2 extends View {
    public L_2 f;

    protected O_2(Context context) {
        super(context);
    }

    public L_2 getInternalPopup() {
        return f;
    }
}
