package app.qr2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelProvider;

import app.qr.UrlBaseBinding;
import app.qr.UrlDialogBinding;

import com.beautifulessentials.qrscan.R;

import util.UrlOpener;

/**
 * The URL screen: the address, open it as a website when it is one, copy it, close.
 */
public class UrlDataHolder extends DialogFragment {
    public UrlBaseBinding binding;

    public static UrlDataHolder newInstance(String url) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        UrlDataHolder fragment = new UrlDataHolder();
        fragment.setArguments(arguments);
        return fragment;
    }

    public UrlViewModel viewModel() {
        return new ViewModelProvider(this).get(UrlViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_url, container, false);
        UrlViewModel viewModel = viewModel();
        if (viewModel.url() == null) {
            viewModel.setUrl(requireArguments().getString("url"));
        }
        binding = new UrlDialogBinding(root);
        binding.viewModel = viewModel;
        binding.i();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 1));
        UrlViewModel viewModel = viewModel();
        onEvent(viewModel.closeState, this::dismiss);
        onEvent(viewModel.openWebsiteState, () -> UrlOpener.open(requireContext(), viewModel.url()));
        onEvent(viewModel.copyUrlState, this::copyUrl);
        // Without a website to open, the action button copies the text instead.
        onEvent(viewModel.fallbackState, this::copyUrl);
    }

    // Runs the action each time the event turns true, and turns it back off first.
    private void onEvent(P_2 event, Runnable action) {
        event.observe(getViewLifecycleOwner(), value -> {
            if (Boolean.TRUE.equals(value)) {
                event.setValue(Boolean.FALSE);
                action.run();
            }
        });
    }

    void copyUrl() {
        Context context = requireContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("url", viewModel().url()));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }
}
