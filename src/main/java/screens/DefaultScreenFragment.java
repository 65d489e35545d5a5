package screens;

import app.purchase.AnimatorHost;

/**
 * The benefits screen as the main window opens it over the tabs at start (ActionRunnable kind 28).
 */
public class DefaultScreenFragment extends AnimatorHost {
}
