// AppCompat's MenuPresenter.Callback under the name the bundled code uses.
package menu;

public interface MenuCallback {
    void onPanelClosed(MenuModel menu, boolean closeAll);

    boolean onMenuOpened(MenuModel menu);
}
