// RecyclerView's view holder under the name the bundled code uses.
package androidx.recyclerview.widget;

import android.view.View;

public class d0_2 extends RecyclerView.ViewHolder {
    public d0_2(View itemView) {
        super(itemView);
    }
}
