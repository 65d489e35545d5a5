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
    public QrViewModel viewModel;
    public final AppCompatButton actionButton;
    public final Button shareButton;
    public final Button downloadButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ShapeableImageView qrImage;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter names do not match the fields they fill; the assignment order below is what
     * decides which view lands in which field.
     */
    public QrBaseBinding(DataBindingComponent component, View root, AppCompatButton downloadQr, Button close, Button shareQr, ImageView url, ImageView ivWelcomeBackground, ShapeableImageView appLogo, TextView welcomeTitle, TextView btnCancelWelCome) {
        // Passes 1 as the count of observed local fields; only field 0, the ui state flow, is used
        // by subclasses.
        super(root, 1, component);
        this.actionButton = downloadQr;
        this.shareButton = close;
        this.downloadButton = shareQr;
        this.leftIcon = url;
        this.rightIcon = ivWelcomeBackground;
        this.qrImage = appLogo;
        this.titleText = welcomeTitle;
        this.subtitleText = btnCancelWelCome;
    }
}
