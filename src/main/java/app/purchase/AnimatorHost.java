package app.purchase;

import androidx.fragment.app.Fragment;

/** The benefits (purchase) screen; the ads stay hidden while it is up. */
public class AnimatorHost extends Fragment {
}
