package app.qr2;

/**
 * The URL screen's state: the URL shown, and whether it can be opened as a website.
 */
public final class UrlUiState {
    public final String url;
    /**
     * True only for http or https addresses; UrlViewModel.setUrl decides it.
     */
    public final boolean actionEnabled;

    public UrlUiState(String url, boolean actionEnabled) {
        this.url = url;
        this.actionEnabled = actionEnabled;
    }
}
