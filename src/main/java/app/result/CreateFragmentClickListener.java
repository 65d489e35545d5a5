package app.result;

import app.create.ChooseTypeFragment;
import app.dispatch.ConfirmClickListener;
import app.tracking.EventLogger;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.h0_2;

/**
 * Click handler for the create tab; mode 0 opens the type chooser, any other value asks for
 * confirmation before clearing.
 */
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
                EventLogger.log("CREATE_QR_SHOW", null);
                // return to the create tab, then open the type chooser on top of it
                FragmentManager fragmentManager = createTabFragment.getParentFragmentManager();
                // Pops the back stack down to the camera-to-create entry first, so the chooser is
                // pushed onto the create tab and not onto a deeper screen.
                fragmentManager.x(new h0_2(fragmentManager, "CameraFragment->CreateTabFragment", -1), false);
                FragmentManager parentFragmentManager = createTabFragment.getParentFragmentManager();
                a_2 transaction = new a_2(parentFragmentManager);
                // Enter and exit animations for the forward move, then the pop-enter and pop-exit
                // animations used when the user goes back.
                transaction.f(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                // Adds this step to the back stack under its own name, so back returns to the
                // create tab.
                transaction.c("CreateTabFragment->ChooseTypeFragment");
                transaction.e(ChooseTypeFragment.class, null);
                transaction.h();
                break;
            }

            default: {
                CreateTabFragment createTabFragment = fragment;
                EventLogger.log("CREATE_CLEAR", null);
                // The dialog only clears once the positive button is pressed; the other button
                // just closes it.
                Dialog dialog = new Dialog(createTabFragment.requireContext());
                dialog.setContentView(R.layout.dialog_action);
                dialog.findViewById(R.id.d_p).setOnClickListener(new ConfirmClickListener(2, createTabFragment, dialog));
                dialog.findViewById(R.id.d_d).setOnClickListener(new DismissDialogListener(dialog, 0));
                dialog.show();
                break;
            }
        }
    }
}
