// AppCompat's spinner under the name the bundled code uses: its drop-down popup (f).
package n;

import android.content.Context;
import android.view.View;

public class O_2 extends View {
    public final L_2 f;

    public O_2(Context context) {
        super(context);
        f = new L_2(context, this);
    }

    public L_2 getInternalPopup() {
        return f;
    }
}
