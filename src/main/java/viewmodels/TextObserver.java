package viewmodels;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.beautifulessentials.bebase.R;

/** Shows a value as a text view's text; kind 1 is the restore-purchase button, which names the account once signed in. */
public final class TextObserver implements Observer<Boolean> {
    public final TextView textView;

    public TextObserver(TextView textView, int kind) {
        this.textView = textView;
    }

    @Override
    public void onChanged(Boolean signedIn) {
        // Only TRUE names the account; null and FALSE both show the plain restore text.
        textView.setText(Boolean.TRUE.equals(signedIn) ? R.string.restore_purchase_account : R.string.restore_purchase);
    }
}
