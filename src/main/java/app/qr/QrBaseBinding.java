/*
 * Base for the QR result screen's binding. It keeps final references to the screen's buttons,
 * icons, image and text views, plus a mutable view model slot that the concrete binding reads when
 * it binds values and handles clicks. The subclass locates the views and passes them in once
 * through the constructor, so the set of bound views is fixed for the binding's life.
 */
package app.qr;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.qr2.QrViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class QrBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * QrDialogBinding reads this on each bind and click. While it is null, clicks do nothing and
     * bound values fall back to empty defaults.
     */
    public QrViewModel viewModel;
    public final AppCompatButton saveButton;
    public final Button removeWatermarkButton;
    public final Button shareButton;
    public final ImageView backButton;
    public final ImageView watermarkIcon;
    public final ShapeableImageView qrImage;
    public final TextView actionButton;
    public final TextView valueText;

    public QrBaseBinding(DataBindingComponent component, View root, AppCompatButton saveButton, Button removeWatermarkButton, Button shareButton, ImageView backButton, ImageView watermarkIcon, ShapeableImageView qrImage, TextView actionButton, TextView valueText) {
        super(root, 1, component);
        this.saveButton = saveButton;
        this.removeWatermarkButton = removeWatermarkButton;
        this.shareButton = shareButton;
        this.backButton = backButton;
        this.watermarkIcon = watermarkIcon;
        this.qrImage = qrImage;
        this.actionButton = actionButton;
        this.valueText = valueText;
    }
}
