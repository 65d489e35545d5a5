package dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.moreapps.list.AppCardHolder;
import app.moreapps.list.AppRowHolder;
import app.moreapps.list.SectionHolder;
import app.purchase.AnimatorHost;
import app.result.CameraFragment;
import app.result.CreateTabFragment;
import app.result.HistoryFragment;

import com.beautifulessentials.bebasewithads.OptionsFragmentWithAds;
import com.beautifulessentials.qrscan.R;

import navigation.Navigator;

/**
 * The app's click handlers in one class; kind picks the action. Kinds 0 to 6 are the scanner tab's:
 * 0 asks for the camera permission again, 1 and 2 open the create and history tabs, 3 opens the
 * options, 4 opens the benefits screen over them, 5 toggles the torch and 6 opens the code in the scan
 * frame. Kinds 8 to 10 are the more-apps screen's card, row and "see all" header; 11 hands the click to
 * the target listener.
 */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * The target's type depends on kind. A kind paired with the wrong target throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((CameraFragment) target).permissionLauncher.launch("android.permission.CAMERA");
                break;
            case 1:
                openTab(new CreateTabFragment());
                break;
            case 2:
                openTab(new HistoryFragment());
                break;
            case 3:
                // true adds a back-stack entry, so back closes the options.
                Navigator.show(((CameraFragment) target).getParentFragmentManager(), new OptionsFragmentWithAds(), true);
                break;
            case 4:
                // Added over the scanner, as the app's other benefits screens are; it removes itself when it closes.
                ((CameraFragment) target).getParentFragmentManager().beginTransaction()
                        .add(R.id.main_container, new AnimatorHost(), AnimatorHost.class.getSimpleName())
                        .commit();
                break;
            case 5:
                ((CameraFragment) target).updateTorch(false);
                break;
            case 6:
                ((CameraFragment) target).saveAndOpenBarcode();
                break;
            case 8: {
                AppCardHolder card = (AppCardHolder) target;
                // Card positions index apps directly.
                card.adapter.fragment.openApp(card.adapter.fragment.apps.get(card.getAbsoluteAdapterPosition()));
                break;
            }
            case 9: {
                // App rows follow the restore section and the banner.
                AppRowHolder row = (AppRowHolder) target;
                // Positions 0 and 1 are the restore section and the banner, so position 5 opens
                // apps.get(3).
                row.adapter.fragment.openApp(row.adapter.fragment.apps.get(row.getAbsoluteAdapterPosition() - 2));
                break;
            }
            case 10:
                ((SectionHolder) target).adapter.fragment.openAllApps();
                break;
            case 11:
                ((View.OnClickListener) target).onClick(view);
                break;
            default:
                // Kind 7 and any unknown kind do nothing.
                break;
        }
    }

    // The back-stack entry is named "CameraFragment->Tab", so back returns to the scanner.
    private void openTab(Fragment tab) {
        // The simple class name is also the fragment's tag, so the open tab can be found with
        // findFragmentByTag.
        String name = tab.getClass().getSimpleName();
        ((CameraFragment) target).getParentFragmentManager().beginTransaction()
                .replace(R.id.main_container, tab, name)
                .addToBackStack("CameraFragment->" + name)
                .commit();
    }
}
