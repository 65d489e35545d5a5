/*
 * Handles two create-tab buttons, chosen by mode. Mode 0 logs CREATE_QR_SHOW and swaps the main
 * container to ShareOptionsFragment. Any other mode logs CREATE_CLEAR and opens a confirmation
 * dialog.
 */
package app.result;

import app.share.ShareOptionsFragment;
import analytics.Analytics;
import app.dispatch.DialogActionListener;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beautifulessentials.qrscan.R;

public final class CreateFragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final CreateTabFragment fragment;

    public CreateFragmentClickListener(CreateTabFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CreateTabFragment createTabFragment = fragment;
                Analytics.logEvent("CREATE_QR_SHOW", null);
                // return to the create tab, then open the type chooser on top of it
                FragmentManager fragmentManager = createTabFragment.getParentFragmentManager();
                // Flag 0 pops every entry above the named one but keeps that entry, so the create
                // tab state is what the replace below sits on.
                fragmentManager.popBackStack("CameraFragment->CreateTabFragment", 0);
                FragmentManager parentFragmentManager = createTabFragment.getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // The first two animations play for the replace, and the last two play when back
                // navigation reverses it.
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                // The entry is named so that later navigation can pop back to this point by name.
                transaction.addToBackStack("CreateTabFragment->ChooseTypeFragment");
                transaction.replace(R.id.main_container, ShareOptionsFragment.class, null);
                transaction.commit();
                break;
            }

            default: {
                CreateTabFragment createTabFragment = fragment;
                Analytics.logEvent("CREATE_CLEAR", null);
                Dialog dialog = new Dialog(createTabFragment.requireContext());
                dialog.setContentView(R.layout.dialog_action);
                // The confirm button passes action 2, this fragment and the dialog to
                // DialogActionListener.
                dialog.findViewById(R.id.d_p).setOnClickListener(new DialogActionListener(2, createTabFragment, dialog));
                // The other button only closes the dialog without acting.
                dialog.findViewById(R.id.d_d).setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                break;
            }
        }
    }
}
