/*
 * Handles two history-screen buttons, chosen by mode. Mode 0 logs HISTORY_CLEAR and asks for
 * confirmation in a dialog. Any other mode acts like a press of the system back button.
 */
package app.result;

import analytics.Analytics;
import app.dispatch.DialogActionListener;

import android.app.Dialog;
import android.view.View;

import com.beautifulessentials.qrscan.R;

public final class HistoryClickListener implements View.OnClickListener {
    public final int mode;
    public final HistoryFragment fragment;

    public HistoryClickListener(HistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                HistoryFragment historyFragment = fragment;
                Analytics.logEvent("HISTORY_CLEAR", null);
                Dialog dialog = new Dialog(historyFragment.requireContext());
                dialog.setContentView(R.layout.dialog_action);
                // Confirming passes action 3, this fragment and the dialog to
                // DialogActionListener; the other button only dismisses the dialog.
                dialog.findViewById(R.id.d_p).setOnClickListener(new DialogActionListener(3, historyFragment, dialog));
                dialog.findViewById(R.id.d_d).setOnClickListener(new DismissDialogListener(dialog, 1));
                dialog.show();
                break;
            }

            default: {
                HistoryFragment historyFragment = fragment;
                // getActivity returns null once the fragment is detached, so the check stops a
                // late click from throwing.
                if (historyFragment.getActivity() != null) {
                    historyFragment.getActivity().onBackPressed();
                }
                break;
            }
        }
    }
}
