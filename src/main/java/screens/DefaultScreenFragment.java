package screens;

import androidx.fragment.app.Fragment;

/**
 * The screen the main window shows over the tabs at start (ActionRunnable kind 28).
 */
public class DefaultScreenFragment extends Fragment {
}
