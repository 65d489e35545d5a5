/*
 * One global-layout callback shared by several views, with type choosing the target's class and
 * behaviour. Types 0 and 1 give the buttons in a QR fragment and a URL fragment equal sizes, then
 * unregister so they run once. Types 2 and 3 keep cascading and standard menus placed while their
 * anchor is shown, dismiss them otherwise, and stay registered. Type 4 opens a spinner's popup
 * once. Any other value re-shows a spinner drop-down or dismisses it when the spinner is off
 * screen.
 */
package app.qr2;

import app.qr.QrBaseBinding;
import app.qr.UrlBaseBinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

import menu.CascadingMenu;
import menu.MenuWindow;
import menu.ShownMenu;
import menu.StandardMenu;

import popup.SpinnerDropDown;
import popup.SpinnerView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Must match the class of target; otherwise the cast in onGlobalLayout throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public ViewLayoutListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.type) {
            case 0:
                {
                    // Give all three buttons the size of the largest one.
                    QrFragment holder = (QrFragment) this.target;
                    // Every read of holder.binding is checked, so a null binding, for example
                    // after the view is gone, throws NullPointerException.
                    QrBaseBinding binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int width = binding.saveButton.getWidth();
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int maxWidth = Math.max(width, binding.shareButton.getWidth());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    // Example: save 120, share 140 and remove-watermark 100 pixels wide give
                    // targetWidth 140. Heights are handled the same way.
                    int targetWidth = Math.max(maxWidth, binding.removeWatermarkButton.getWidth());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int height = binding.saveButton.getHeight();
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int maxHeight = Math.max(height, binding.shareButton.getHeight());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int targetHeight = Math.max(maxHeight, binding.removeWatermarkButton.getHeight());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    // Each button's own params object is changed and set back; setLayoutParams
                    // schedules another layout pass.
                    ViewGroup.LayoutParams layoutParams = binding.saveButton.getLayoutParams();
                    layoutParams.width = targetWidth;
                    layoutParams.height = targetHeight;
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.saveButton.setLayoutParams(layoutParams);
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewGroup.LayoutParams layoutParams2 = binding.shareButton.getLayoutParams();
                    layoutParams2.width = targetWidth;
                    layoutParams2.height = targetHeight;
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.shareButton.setLayoutParams(layoutParams2);
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewGroup.LayoutParams layoutParams3 = binding.removeWatermarkButton.getLayoutParams();
                    layoutParams3.width = targetWidth;
                    layoutParams3.height = targetHeight;
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.removeWatermarkButton.setLayoutParams(layoutParams3);
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    // Unregistering is needed because the relayout from setLayoutParams would
                    // otherwise call this listener again on every pass.
                    binding.mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
            case 1:
                {
                    // Give both buttons the size of the larger one.
                    UrlFragment holder = (UrlFragment) this.target;
                    UrlBaseBinding binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int width = binding.actionButton.getWidth();
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    // Example: an action button 96 pixels wide and a copy button 150 wide both
                    // become 150.
                    int targetWidth = Math.max(width, binding.copyButton.getWidth());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int height = binding.actionButton.getHeight();
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    int targetHeight = Math.max(height, binding.copyButton.getHeight());
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewGroup.LayoutParams layoutParams = binding.actionButton.getLayoutParams();
                    layoutParams.width = targetWidth;
                    layoutParams.height = targetHeight;
                    // This uses the binding read just before, which was checked non-null.
                    binding.actionButton.setLayoutParams(layoutParams);
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    ViewGroup.LayoutParams layoutParams2 = binding.copyButton.getLayoutParams();
                    layoutParams2.width = targetWidth;
                    layoutParams2.height = targetHeight;
                    binding.copyButton.setLayoutParams(layoutParams2);
                    binding = holder.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
            case 2:
                {
                    // Only acts while the popup is showing and its first menu window is not
                    // modal.
                    CascadingMenu popup = (CascadingMenu) this.target;
                    if (popup.isShowing()) {
                        ArrayList menus = popup.shownMenus;
                        // The size check guards the read of index 0.
                        if (menus.size() > 0 && !((ShownMenu) menus.get(0)).window.modal) {
                            View anchor = popup.anchor;
                            // A null or hidden anchor dismisses the whole cascade instead of
                            // repositioning it.
                            if (anchor != null && anchor.isShown()) {
                                for (ShownMenu menu : (ArrayList<ShownMenu>) menus) {
                                    // show is called again on each open window so it follows the
                                    // anchor after the layout change.
                                    menu.window.show();
                                }
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    // The listener is not removed here, so it keeps acting on every layout pass.
                    return;
                }
            case 3:
                {
                    StandardMenu popup = (StandardMenu) this.target;
                    if (popup.isShowing()) {
                        MenuWindow window = popup.window;
                        // A modal window is left untouched.
                        if (!window.modal) {
                            View anchor = popup.anchor;
                            if (anchor != null && anchor.isShown()) {
                                window.show();
                            } else {
                                popup.dismiss();
                            }
                        }
                    }
                    return;
                }
            case 4:
                {
                    SpinnerView spinner = (SpinnerView) this.target;
                    // The popup is opened with the spinner's text direction and alignment only
                    // when it is not already showing.
                    if (!spinner.getInternalPopup().isShowing()) {
                        int textDirection = spinner.getTextDirection();
                        int textAlignment = spinner.getTextAlignment();
                        spinner.popup.show(textDirection, textAlignment);
                    }
                    // The listener is removed after its first run, guarding against a null
                    // observer, so this case opens the popup at most once.
                    ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                    }
                    return;
                }
            default:
                {
                    // Reached for any type outside 0 to 4.
                    SpinnerDropDown popup = (SpinnerDropDown) this.target;
                    View view = popup.spinner;
                    // getGlobalVisibleRect fills popup.visibleArea and returns false when no part
                    // of the spinner is visible. A detached spinner is dismissed before that
                    // check.
                    if (view.isAttachedToWindow() && view.getGlobalVisibleRect(popup.visibleArea)) {
                        // The content width is recomputed before show so the drop-down fits the
                        // current layout.
                        popup.computeContentWidth();
                        popup.show();
                    } else {
                        popup.dismiss();
                    }
                    return;
                }
        }
    }
}
