package app.qr2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.qr.UrlBaseBinding;
import app.qr.UrlDialogBinding;

import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;

import util.UrlOpener;

/**
 * The URL screen: the address, open it as a website when it is one, copy it, close. ScanResultFragment is
 * the screen as the scan opens it.
 */
public abstract class UrlFragment extends Fragment {
    public UrlBaseBinding binding;

    public abstract UrlViewModel viewModel();

    // The code's URL when it is a web address, else its display value.
    private String scannedValue() {
        // Both lists come from the arguments and pair by index.
        ArrayList<String> fields = requireArguments().getStringArrayList("fields");
        ArrayList<String> values = requireArguments().getStringArrayList("values");
        // "URL" wins over "Display Value". One of them must be present: otherwise indexOf gives -1
        // and get throws.
        return values.get(fields.contains("URL") ? fields.indexOf("URL") : fields.indexOf("Display Value"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_url, container, false);
        UrlViewModel viewModel = viewModel();
        // The URL is set only when the view model has none, so a recreated view keeps the stored
        // value.
        if (viewModel.url() == null) {
            viewModel.setUrl(scannedValue());
        }
        binding = new UrlDialogBinding(root);
        binding.viewModel = viewModel;
        binding.invalidateAll();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 1));
        UrlViewModel viewModel = viewModel();
        // Close goes back to the screen it was opened from.
        onEvent(viewModel.closeState, getParentFragmentManager()::popBackStack);
        // The URL is read when the event fires, not when the observer is added.
        onEvent(viewModel.openWebsiteState, () -> UrlOpener.open(requireContext(), viewModel.url()));
        onEvent(viewModel.copyUrlState, this::copyUrl);
        // Without a website to open, the action button copies the text instead.
        onEvent(viewModel.fallbackState, this::copyUrl);
    }

    // Runs the action each time the event turns true, and turns it back off first.
    private void onEvent(MutableLiveData event, Runnable action) {
        // Tied to the view lifecycle, so each new view observes once.
        event.observe(getViewLifecycleOwner(), value -> {
            if (Boolean.TRUE.equals(value)) {
                // Reset first: LiveData hands its last value to a new observer, so a lingering
                // true would run the action again after the view is recreated.
                event.setValue(Boolean.FALSE);
                action.run();
            }
        });
    }

    void copyUrl() {
        // The clip is labelled "url" and holds the view model's current URL.
        Context context = requireContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", viewModel().url()));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
