package screens;

import app.ads.ui.BaseFragment;

/** A screen that covers the whole window; the ads stay hidden while one is up. */
public class FullScreenFragment extends BaseFragment {
}
