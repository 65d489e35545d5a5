/*
 * Long-pressing a detail-field row copies its value text to the clipboard as plain text and shows
 * a long confirmation toast.
 */
package app.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.beautifulessentials.qrscan.R;

public final class CopyOnLongClickListener implements View.OnLongClickListener {
    public final FieldViewHolder holder;

    public CopyOnLongClickListener(FieldViewHolder holder_) {
        holder = holder_;
    }

    /**
     * The adapter's host is cast to DetailFragment, so this works only for rows built by a mode 1
     * ResultAdapter.
     */
    @Override
    public boolean onLongClick(View view) {
        ((ClipboardManager) ((DetailFragment) holder.adapter.host).requireContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("label", holder.valueView.getText().toString()));
        Toast.makeText(
                ((DetailFragment) holder.adapter.host).requireContext(),
                R.string.generic_message_copy,
                Toast.LENGTH_LONG
        ).show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
