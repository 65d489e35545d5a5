// A popup's state listener under the name the bundled code uses.
package popup;

import options.OptionsBuilder;

public interface PopupListener {
    void onStateChanged(OptionsBuilder builder);

    void onIdle();
}
