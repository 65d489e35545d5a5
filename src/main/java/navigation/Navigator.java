package navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.beautifulessentials.qrscan.R;

/** Opens a screen in the main window's container, in place of the one shown. */
public final class Navigator {
    public static void show(FragmentManager fragmentManager, Fragment screen, boolean addToBackStack) {
        String name = screen.getClass().getSimpleName();
        // replace removes every fragment in main_container, including screens added over the tabs.
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().replace(R.id.main_container, screen, name);
        if (addToBackStack) {
            // The entry takes the class name. Without it, back won't bring back the previous
            // screen.
            transaction.addToBackStack(name);
        }
        transaction.commit();
    }
}
