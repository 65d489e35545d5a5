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
    public final Button closeButton;
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final TextView urlText;

    /**
     * Parameter names do not describe the fields; the assignment order decides the mapping.
     */
    public UrlBaseBinding(DataBindingComponent component, View root, Button close, AppCompatButton downloadQr, ImageView url, TextView welcomeTitle) {
        // One observed local field, the ui state flow at index 0.
        super(root, 1, component);
        this.closeButton = close;
        this.actionButton = downloadQr;
        this.iconView = url;
        this.urlText = welcomeTitle;
    }
}
