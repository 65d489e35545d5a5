/*
 * Binds the QR result screen to a QrViewModel. It observes the view model's ui state flow and, on
 * each rebind, copies the QR drawable, the display text and the watermark and URL flags into the
 * views, deriving visibilities, the action label and the image shape from those flags. mDirtyFlags
 * drives the work: invalidateAll and flow emissions set bits, and executeBindings takes and clears
 * them under the object lock before touching any view. Clicks reach onClick by id and become TRUE
 * signals on view model state holders, three of them logged to Analytics first.
 */
package app.qr;

import androidx.databinding.CreateWeakListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.WeakListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.Analytics;
import app.callback.ClickCallback;
import app.callback.ClickListener;
import app.qr2.CreatedQrUiState;
import app.qr2.QrViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.beautifulessentials.qrscan.R;

import kotlinx.coroutines.flow.StateFlow;

public final class QrDialogBinding extends QrBaseBinding implements ClickListener {
    /**
     * Slot 9 holds the container, located by id; slots 0 to 8 are the root and the views passed to
     * the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending bits are 1 for a flow emission and 4 for invalidation; the watermark and URL bits
     * are added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags;
    public final ClickCallback mboundView6;
    public final ClickCallback mboundView7;
    public final ClickCallback mboundView8;
    public final ClickCallback mboundView81;
    public final ClickCallback mboundView82;

    static {
        sViewsWithIds.put(R.id.dialog_content, 9);
    }

    public QrDialogBinding(View root) {
        this(root, mapBindings(root, 10, null, sViewsWithIds));
    }

    private QrDialogBinding(View root, Object[] bindings) {
        // Array slots are handed over in the base constructor's parameter order, so slot 8 becomes
        // removeWatermarkButton and slot 7 becomes shareButton.
        super(null, root, (AppCompatButton) bindings[6], (Button) bindings[8], (Button) bindings[7], (ImageView) bindings[1], (ImageView) bindings[3], (ShapeableImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[5]);
        // All bits set so the first pass of executeBindings() treats every input as changed.
        this.mDirtyFlags = -1L;
        ConstraintLayout layout0 = (ConstraintLayout) bindings[9];
        // Clears the tags mapBindings read to place each view in its slot.
        this.saveButton.setTag(null);
        this.removeWatermarkButton.setTag(null);
        this.shareButton.setTag(null);
        this.backButton.setTag(null);
        this.watermarkIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.qrImage.setTag(null);
        this.actionButton.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Ids pair with onClick cases as attached in executeBindings: 1 back, 2 action, 3 save, 4
        // share, 5 remove watermark.
        this.mboundView6 = new ClickCallback(this, 5);
        this.mboundView7 = new ClickCallback(this, 3);
        this.mboundView8 = new ClickCallback(this, 1);
        this.mboundView81 = new ClickCallback(this, 4);
        this.mboundView82 = new ClickCallback(this, 2);
        // Overwrites the -1 above with bit 4 and requests the first rebind.
        invalidateAll();
    }

    /**
     * A click with no view model set breaks out of its case and does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                QrViewModel qrViewModel0 = this.viewModel;
                if (qrViewModel0 == null) {
                    break;
                } else {
                    qrViewModel0.backState.setValue(Boolean.TRUE);
                    return;
                }
            case 2:
                QrViewModel qrViewModel1 = this.viewModel;
                if (qrViewModel1 == null) {
                    break;
                } else if(((CreatedQrUiState) qrViewModel1.uiStateFlow.getValue()).isUrl) {
                    qrViewModel1.openUrlState.setValue(Boolean.TRUE);
                    return;
                } else{
                    qrViewModel1.copyTextState.setValue(Boolean.TRUE);
                    return;
                }
            case 3:
                QrViewModel qrViewModel2 = this.viewModel;
                if (qrViewModel2 == null) {
                    break;
                } else {
                    Analytics.logEvent("DOWNLOAD_QR_CLICK", null);
                    qrViewModel2.saveRequestState.setValue(Boolean.TRUE);
                    return;
                }
            case 4:
                QrViewModel qrViewModel3 = this.viewModel;
                if (qrViewModel3 == null) {
                    break;
                } else {
                    Analytics.logEvent("QR_SHARED", null);
                    qrViewModel3.shareState.setValue(Boolean.TRUE);
                    return;
                }
            case 5:
                QrViewModel qrViewModel4 = this.viewModel;
                if (qrViewModel4 == null) {
                    break;
                } else {
                    Analytics.logEvent("REMOVE_WATERMARK_CLICK", null);
                    qrViewModel4.removeWatermarkState.setValue(Boolean.TRUE);
                    return;
                }
        }
    }

    /**
     * Snapshots and clears the bits under the lock, so a change that arrives mid-pass sets a fresh
     * bit for the next pass. It then rereads the whole ui state if any of bits 1, 2 or 4 is set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QrViewModel currentViewModel = this.viewModel;
        // bits 1 and 2: ui state flow or view model changed
        long stateDirty = dirtyFlags & 7L;
        int hiddenVisibility = View.GONE;
        Drawable qrDrawable = null;
        String text;
        boolean hasWatermark;
        int iconVisibility;
        String actionText;
        if (stateDirty != 0L) {
            StateFlow uiStateFlow;
            // A null view model gives a null flow, which detaches the observer and leaves every
            // value at its empty default, clearing the image and the texts.
            if (currentViewModel != null) {
                uiStateFlow = currentViewModel.uiStateFlow;
            } else {
                uiStateFlow = null;
            }
            // keep the observer of local field 0 attached to the current flow
            mInStateFlowRegisterObserver = true;
            try {
                CreateWeakListener listenerCreator = ViewDataBindingKtx.CREATE_STATE_FLOW_LISTENER;
                if (uiStateFlow == null) {
                    WeakListener listener = this.mLocalFieldObservers[0];
                    if (listener != null) {
                        listener.unregister();
                    }
                } else {
                    WeakListener listener = this.mLocalFieldObservers[0];
                    if (listener == null) {
                        updateRegistration(0, uiStateFlow, listenerCreator);
                    } else if (listener.mTarget != uiStateFlow) {
                        listener.unregister();
                        updateRegistration(0, uiStateFlow, listenerCreator);
                    }
                }
            } finally {
                mInStateFlowRegisterObserver = false;
            }
            CreatedQrUiState uiState;
            if (uiStateFlow != null) {
                uiState = (CreatedQrUiState) uiStateFlow.getValue();
            } else {
                uiState = null;
            }
            boolean isUrl;
            if (uiState != null) {
                qrDrawable = uiState.qrImage;
                text = uiState.displayText;
                hasWatermark = uiState.showWatermark;
                isUrl = uiState.isUrl;
            } else {
                isUrl = false;
                hasWatermark = false;
                text = null;
            }
            if (stateDirty != 0L) {
                // Records the watermark choice for the shape pick: 272 is 0x110, which carries bit
                // 0x100, and 136 is 0x88, which carries bit 0x80.
                dirtyFlags |= hasWatermark ? 272L : 136L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= isUrl ? 64L : 32L;
            }
            // The watermark icon and the remove-watermark button are both VISIBLE only while
            // showWatermark is true, and GONE otherwise.
            iconVisibility = hasWatermark ? View.VISIBLE : View.GONE;
            Resources resources;
            int stringId;
            if (isUrl) {
                resources = this.actionButton.getResources();
                stringId = R.string.qr_action_open;
            } else {
                resources = this.actionButton.getResources();
                stringId = R.string.qr_action_copy;
            }
            actionText = resources.getString(stringId);
        } else {
            // These are placeholders: with no state bits set, bindDirty is zero and these values
            // never reach the views.
            iconVisibility = 0;
            hasWatermark = false;
            actionText = null;
            text = null;
        }
        // Trace: with the watermark, flags gain 0x110, so shapeStyle starts at 0 and
        // watermarkShapeStyle is QrImageShapeWatermark, which the check below adopts. Without it,
        // flags gain 0x88 and QrImageShape is kept.
        int shapeStyle = (0x80L & dirtyFlags) != 0L ? R.style.QrImageShape : 0;
        int watermarkShapeStyle = (0x100L & dirtyFlags) != 0L ? R.style.QrImageShapeWatermark : 0;
        long bindDirty = 7L & dirtyFlags;
        if (bindDirty != 0L) {
            if (hasWatermark) {
                shapeStyle = watermarkShapeStyle;
            }
        } else {
            shapeStyle = 0;
        }
        // bit 4: first binding after invalidation
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on invalidation, since the callback fields are final and never change.
            this.saveButton.setOnClickListener(this.mboundView7);
            this.removeWatermarkButton.setOnClickListener(this.mboundView6);
            this.shareButton.setOnClickListener(this.mboundView81);
            this.backButton.setOnClickListener(this.mboundView8);
            this.actionButton.setOnClickListener(this.mboundView82);
        }
        if (bindDirty != 0L) {
            this.removeWatermarkButton.setVisibility(hasWatermark ? View.VISIBLE : hiddenVisibility);
            this.watermarkIcon.setVisibility(iconVisibility);
            this.qrImage.setImageDrawable(qrDrawable);
            ShapeableImageView image = this.qrImage;
            // Rebuilds the shape from the chosen style on each state change, so the image's shape
            // follows the watermark flag.
            image.setShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel.builder(image.getContext(), 0, shapeStyle).build());
            TextViewBindingAdapter.setText(this.actionButton, actionText);
            TextViewBindingAdapter.setText(this.valueText, text);
        }
    }

    /**
     * True from an invalidation or a flow emission until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces the pending bits with 4 rather than adding to them, so the next pass rebinds every
     * view and reattaches the listeners, then asks for that pass to run.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Handles only local field 0, the ui state flow, with field id 0: it sets bit 1 and returns
     * true so a rebind follows. Anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow uiStateFlow = (StateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
