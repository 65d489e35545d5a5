/*
 * Click handler whose behaviour is fixed at construction by kind, with target and payload cast to
 * whatever that kind expects, so a mismatched pair throws ClassCastException on click. Kind 0
 * passes the clicked view to x7.a, and kind 1 passes the adapter fragment's context and the item's
 * value to ItemActions.handle. Kind 2 and every other value follow the same order: log an event,
 * delete a file in the app's private files directory, clear the fragment's in-memory list, refresh
 * it, and dismiss the dialog given as payload.
 */
package app.dispatch;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.inmobi.media.W6;
import com.inmobi.media.x7;
import com.beautifulessentials.qrscan.R;

import app.result.CreateTabFragment;
import app.result.HistoryFragment;
import app.ui.Item;
import app.ui.ItemAdapter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Click listener that runs one of several actions, chosen by kind. Kind 2 and
 * the default delete a saved JSON file, then clear and refresh the matching list.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DialogActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                x7.a((x7) target, (W6) payload, view);
                break;
            case 1:
                util.ItemActions.handle(((ItemAdapter) target).fragment.requireContext(), ((Item) payload).value);
                break;
            case 2: {
                CreateTabFragment fragment = (CreateTabFragment) target;
                analytics.Analytics.logEvent("CREATE_CLEAR_YES", null);
                Context context = fragment.requireContext();
                File file = new File(context.getFilesDir(), "generate.json");
                try {
                    // Files.delete throws an exception when the file is missing or cannot be
                    // removed, where File.delete would only return false. NoSuchFileException is
                    // an IOException, so a missing file also ends up in the catch below.
                    Files.delete(file.toPath());
                } catch (IOException e) {
                    Log.e("FileUtils", "deleteFile: ", e);
                    Toast.makeText(fragment.requireContext(), R.string.camera_error, Toast.LENGTH_LONG).show();
                    ((Dialog) payload).dismiss();
                    // On failure the list and its display keep their contents, and the dialog is
                    // still dismissed before break leaves the switch.
                    break;
                }
                // The list is cleared before refresh so the fragment redraws from an empty list.
                // The dialog is dismissed last on both paths.
                fragment.createdItems.clear();
                fragment.refresh();
                ((Dialog) payload).dismiss();
                break;
            }
            default: {
                HistoryFragment fragment = (HistoryFragment) target;
                analytics.Analytics.logEvent("HISTORY_CLEAR_YES", null);
                Context context = fragment.requireContext();
                File file = new File(context.getFilesDir(), "history.json");
                try {
                    Files.delete(file.toPath());
                } catch (IOException e) {
                    Log.e("FileUtils", "deleteFile: ", e);
                    Toast.makeText(fragment.requireContext(), R.string.camera_error, Toast.LENGTH_LONG).show();
                    ((Dialog) payload).dismiss();
                    break;
                }
                fragment.historyItems.clear();
                fragment.refresh();
                ((Dialog) payload).dismiss();
                break;
            }
        }
    }
}
