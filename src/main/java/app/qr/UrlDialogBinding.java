package app.qr;

import M0.j;
import M0.n_2;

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

import kotlinx.coroutines.flow.StateFlow;

public final class UrlDialogBinding extends UrlBaseBinding implements ClickListener {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ClickCallback mboundView4;
    public final ClickCallback mboundView5;
    public final ClickCallback mboundView6;

    static {
        // Slots 5 and 6 hold views that are located by id but never bound.
        sViewsWithIds.put(2131361961, 5);
        sViewsWithIds.put(2131362457, 6);
    }

    public UrlDialogBinding(View root) {
        // Collects 7 views into the array indexed by the constructor below.
        this(root, j.k(root, 7, null, sViewsWithIds));
    }

    private UrlDialogBinding(View root, Object[] bindings) {
        super(null, root, (Button) bindings[4], (AppCompatButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // All bits set so the first pass treats every input as changed.
        this.mDirtyFlags = -1L;
        ConstraintLayout layout0 = (ConstraintLayout) bindings[5];
        ShapeableImageView app_logo = (ShapeableImageView) bindings[6];
        this.closeButton.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.urlText.setTag(null);
        // Registers this binding on the root view before the callbacks are created.
        p(root);
        this.mboundView4 = new ClickCallback(this, 3);
        this.mboundView5 = new ClickCallback(this, 1);
        this.mboundView6 = new ClickCallback(this, 2);
        i();
    }

    @Override
    public final void onClick(int i2) {
        // Cases 1 to 3 match the ids of the ClickCallback fields; nothing happens while viewModel
        // is null.
        switch (i2) {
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
                    // The event is logged before the state is checked, so it is recorded whether
                    // the website opens or the fallback fires.
                    Analytics.logEvent("OPEN_WEBSITE_CLICK", null);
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

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any change flagged during the
            // pass for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        UrlViewModel currentViewModel = this.viewModel;
        // bits 1 and 2: ui state flow or view model changed
        long stateDirty = dirtyFlags & 7L;
        int shownVisibility = 0;
        String url;
        boolean actionEnabled;
        if (stateDirty != 0L) {
            StateFlow uiStateFlow;
            if (currentViewModel != null) {
                uiStateFlow = currentViewModel.uiStateFlow;
            } else {
                uiStateFlow = null;
            }
            // keep the observer of local field 0 attached to the current flow
            n = true;
            try {
                H.c_2 listenerCreator = n_2.a;
                if (uiStateFlow == null) {
                    M0.o_2 listener = this.d[0];
                    if (listener != null) {
                        listener.a();
                    }
                } else {
                    M0.o_2 listener = this.d[0];
                    if (listener == null) {
                        m(0, uiStateFlow, listenerCreator);
                    } else if (listener.c != uiStateFlow) {
                        listener.a();
                        m(0, uiStateFlow, listenerCreator);
                    }
                }
            } finally {
                n = false;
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
            if (stateDirty != 0L) {
                // Bit 16 selects the enabled action text and bit 8 the other text below.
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
        // When nothing is dirty the text id is reset to 0, but it is only applied when bindDirty
        // is nonzero.
        int actionTextId = (dirtyFlags & 8L) != 0L ? 2131886198 : 0;
        int enabledActionTextId = (dirtyFlags & 0x10L) != 0L ? 2131886433 : 0;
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
            this.closeButton.setOnClickListener(this.mboundView4);
            this.actionButton.setOnClickListener(this.mboundView6);
            this.iconView.setOnClickListener(this.mboundView5);
        }
        if (bindDirty != 0L) {
            View closeView = this.closeButton;
            // The close button is shown only while the action is enabled; 8 is View.GONE.
            closeView.setVisibility(!actionEnabled ? 8 : shownVisibility);
            // setText with an id resolves a string resource, so actionTextId must not be 0 when
            // this runs.
            this.actionButton.setText(actionTextId);
            E.n_2.i0(this.urlText, url);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces all bits so only the first-binding bit remains before the pass.
            this.mDirtyFlags = 4L;
        }
        n();
    }

    @Override
    public final boolean l(int i2, int i3, Object obj) {
        boolean changed = false;
        // Only local field 0 is observed; other ids are ignored.
        if (i2 != 0) {
            return false;
        }
        StateFlow uiStateFlow = (StateFlow) obj;
        if (i3 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
