package app.qr2;

import android.webkit.URLUtil;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModel;

/**
 * The URL screen's events, each true until handled, and its state.
 */
public final class UrlViewModel extends ViewModel {
    public final P_2 closeState = new P_2(Boolean.FALSE);
    public final P_2 openWebsiteState = new P_2(Boolean.FALSE);
    public final P_2 fallbackState = new P_2(Boolean.FALSE);
    public final P_2 copyUrlState = new P_2(Boolean.FALSE);
    public final u6.o_2 stateFlow = new u6.o_2(new UrlUiState(null, false));
    public final u6.k uiStateFlow = new u6.k(stateFlow);

    // Only an http or https address opens as a website; any other text can only be copied.
    public void setUrl(String url) {
        stateFlow.flow.setValue(new UrlUiState(url, URLUtil.isNetworkUrl(url)));
    }

    public String url() {
        return ((UrlUiState) stateFlow.d()).url;
    }
}
