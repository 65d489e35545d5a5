/*
 * Base for the URL dialog's binding. It holds final references to the copy and action buttons, the
 * close icon and the URL text, set once through the constructor, plus a mutable view model slot
 * that UrlDialogBinding reads on every bind and click.
 */
package app.qr;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.qr2.UrlViewModel;

public abstract class UrlBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public UrlViewModel viewModel;
    public final Button copyButton;
    public final AppCompatButton actionButton;
    public final ImageView closeIcon;
    public final TextView urlText;

    public UrlBaseBinding(DataBindingComponent component, View root, Button copyButton, AppCompatButton actionButton, ImageView closeIcon, TextView urlText) {
        super(root, 1, component);
        this.copyButton = copyButton;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.urlText = urlText;
    }
}
