// AppCompat's AppCompatDelegateImpl as its action-menu callback sees it: the window, and closing a panel menu.
package ui;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

import menu.MenuModel;

public final class AppDelegate {
    public final Window window;

    public AppDelegate(Window window) {
        this.window = window;
    }

    public void closePanelMenu(MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
    }
}
