/*
 * Binds the URL dialog to a UrlViewModel. It observes the view model's ui state flow and, on each
 * rebind, shows the URL text and sets the action button's label and the copy button's visibility
 * from the actionEnabled flag. Invalidation and flow emissions set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock before touching views. Clicks reach onClick
 * by id and become TRUE signals on view model state holders.
 */
package app.qr;

import androidx.databinding.CreateWeakListener;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.WeakListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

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
import app.qr2.UrlUiState;
import app.qr2.UrlViewModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.beautifulessentials.qrscan.R;

import kotlinx.coroutines.flow.StateFlow;

public final class UrlDialogBinding extends UrlBaseBinding implements ClickListener {
    /**
     * Slots 5 and 6 hold views located by id; slots 0 to 4 are the root and the four views passed
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ClickCallback mboundView4;
    public final ClickCallback mboundView5;
    public final ClickCallback mboundView6;

    static {
        sViewsWithIds.put(R.id.dialog_content, 5);
        sViewsWithIds.put(R.id.app_logo, 6);
    }

    public UrlDialogBinding(View root) {
        this(root, mapBindings(root, 7, null, sViewsWithIds));
    }

    private UrlDialogBinding(View root, Object[] bindings) {
        // Slot order differs from the base parameter order: slot 4 is the copy button, 3 the
        // action button, 1 the close icon and 2 the URL text.
        super(null, root, (Button) bindings[4], (AppCompatButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ConstraintLayout layout0 = (ConstraintLayout) bindings[5];
        ShapeableImageView app_logo = (ShapeableImageView) bindings[6];
        this.copyButton.setTag(null);
        this.actionButton.setTag(null);
        this.closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.urlText.setTag(null);
        setRootTag(root);
        // Ids pair with onClick cases as attached in executeBindings: 1 close icon, 2 action
        // button, 3 copy button.
        this.mboundView4 = new ClickCallback(this, 3);
        this.mboundView5 = new ClickCallback(this, 1);
        this.mboundView6 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * With no view model set, every case breaks and the click does nothing.
     */
    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1:
                UrlViewModel url0 = this.viewModel;
                if (url0 == null) {
                    break;
                } else {
                    url0.closeState.setValue(Boolean.TRUE);
                    return;
                }
            case 2:
                UrlViewModel url1 = this.viewModel;
                if (url1 == null) {
                    break;
                } else {
                    // Logged before the check, so the event is recorded whether the click opens
                    // the site or raises the fallback.
                    Analytics.logEvent("OPEN_WEBSITE_CLICK", null);
                    // Decided from the flow's value at click time. When the action is disabled,
                    // the button's label is the copy string, yet the click signals fallbackState.
                    if(((UrlUiState) url1.uiStateFlow.getValue()).actionEnabled) {
                        url1.openWebsiteState.setValue(Boolean.TRUE);
                        return;
                    } else {
                        url1.fallbackState.setValue(Boolean.TRUE);
                        return;
                    }
                }
            case 3:
                UrlViewModel url2 = this.viewModel;
                if (url2 == null) {
                    break;
                } else {
                    Analytics.logEvent("COPY_URL_CLICK", null);
                    url2.copyUrlState.setValue(Boolean.TRUE);
                    return;
                }
        }
    }

    /**
     * Snapshots and clears the bits under the lock and rereads the whole ui state when any of bits
     * 1, 2 or 4 is set; the views are touched only in that case.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UrlViewModel currentViewModel = this.viewModel;
        // bits 1 and 2: ui state flow or view model changed
        long stateDirty = dirtyFlags & 7L;
        int shownVisibility = View.VISIBLE;
        String url;
        boolean actionEnabled;
        if (stateDirty != 0L) {
            StateFlow uiStateFlow;
            // A null view model gives a null flow, so the observer is detached and url and
            // actionEnabled fall back to null and false.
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
            UrlUiState uiState;
            if (uiStateFlow != null) {
                uiState = (UrlUiState) uiStateFlow.getValue();
            } else {
                uiState = null;
            }
            if (uiState != null) {
                url = uiState.url;
                actionEnabled = uiState.actionEnabled;
            } else {
                actionEnabled = false;
                url = null;
            }
            // Records the flag in the local copy as bit 0x10 when enabled or bit 8 when disabled;
            // the label lookup below reads these bits.
            if (stateDirty != 0L) {
                if (actionEnabled) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            actionEnabled = false;
            url = null;
        }
        // Trace: a flow emission sets bit 1. With actionEnabled true, flags become 0x11, giving
        // actionTextId 0 and enabledActionTextId qr_action_open, which the check below adopts.
        // With false, flags become 0x09 and qr_action_copy is kept.
        int actionTextId = (dirtyFlags & 8L) != 0L ? R.string.qr_action_copy : 0;
        int enabledActionTextId = (dirtyFlags & 0x10L) != 0L ? R.string.qr_action_open : 0;
        long bindDirty = 7L & dirtyFlags;
        if (bindDirty != 0L) {
            if (actionEnabled) {
                actionTextId = enabledActionTextId;
            }
        } else {
            actionTextId = 0;
        }
        // bit 4: first binding after invalidation
        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on invalidation, since the callback fields are final and never change.
            this.copyButton.setOnClickListener(this.mboundView4);
            this.actionButton.setOnClickListener(this.mboundView6);
            this.closeIcon.setOnClickListener(this.mboundView5);
        }
        if (bindDirty != 0L) {
            // The copy button is shown only while the action is enabled.
            this.copyButton.setVisibility(!actionEnabled ? View.GONE : shownVisibility);
            // The id is nonzero here, because any pass that reaches this block has set bit 8 or
            // bit 0x10.
            this.actionButton.setText(actionTextId);
            TextViewBindingAdapter.setText(this.urlText, url);
        }
    }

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
     * Replaces the pending bits with 4, forcing a full rebind with listener wiring, and asks for
     * that pass to run.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the ui state flow, with field id 0 counts: it sets bit 1 and returns
     * true so a rebind follows. Other ids return false.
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
