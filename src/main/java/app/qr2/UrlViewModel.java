package app.qr2;

import android.webkit.URLUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The URL screen's events, each true until handled, and its state.
 */
public final class UrlViewModel extends ViewModel {
    public final MutableLiveData closeState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData openWebsiteState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData fallbackState = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData copyUrlState = new MutableLiveData(Boolean.FALSE);
    /**
     * Starts with no URL and the website action off. It stays that way until setUrl runs.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new UrlUiState(null, false));
    public final StateFlow uiStateFlow = FlowKt.asStateFlow(stateFlow);

    // Only an http or https address opens as a website; any other text can only be copied.
    public void setUrl(String url) {
        stateFlow.setValue(new UrlUiState(url, URLUtil.isNetworkUrl(url)));
    }

    public String url() {
        // Null until setUrl is first called.
        return ((UrlUiState) stateFlow.getValue()).url;
    }
}
