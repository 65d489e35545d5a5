package app.qr2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.qr.QrBaseBinding;
import app.qr.QrDialogBinding;

import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The QR screen of a created code: the code's image and main value, and its actions, each an
 * event of QrViewModel that ResultObserver carries out.
 */
public class QrFragment extends Fragment {
    /**
     * The picture is 512 × 512 pixels.
     */
    static final int BITMAP_SIZE = 512;
    public QrBaseBinding binding;
    public QrResultData data;
    // The document asked for is a PNG, the picture that save writes.
    public final ActivityResultLauncher<String> saveLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument() {
        @Override
        public Intent createIntent(Context context, String input) {
            // The input is the suggested file name.
            return super.createIntent(context, input).setType("image/png");
        }
    }, this::save);

    /**
     * data is set only on this instance and not in the arguments; after a recreation, onCreate
     * takes it back from the view model.
     */
    public static QrFragment newInstance(QrResultData data) {
        QrFragment fragment = new QrFragment();
        fragment.data = data;
        return fragment;
    }

    public QrViewModel viewModel() {
        // For the same fragment, the provider returns the same view model on every call.
        return new ViewModelProvider(this).get(QrViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The code is kept in the view model too, where a recreated screen finds it.
        QrViewModel viewModel = viewModel();
        if (data == null) {
            data = viewModel.data;
        } else {
            viewModel.data = data;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View root = inflater.inflate(R.layout.fragment_qr, container, false);
        binding = new QrDialogBinding(root);
        binding.viewModel = viewModel();
        binding.invalidateAll();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        QrViewModel viewModel = viewModel();
        // lastInput is null only on the view model's first view, so the state is set once and not
        // again on each new view.
        if (viewModel.lastInput == null) {
            // A new code: its main value is shown and copied, and the watermark stays until removed.
            viewModel.lastInput = mainValue(data);
            // Arguments: the shown value, nothing yet in the second slot, the watermark on, and
            // whether the code is a URL.
            viewModel.stateFlow.setValue(new CreatedQrUiState(viewModel.lastInput, null, true, data instanceof UrlResult));
            // Runs in the fragment's lifecycle scope, not the view's, so it continues across view
            // recreation.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new UpdateQrStateCoroutine(viewModel, QrViewModel.buildQrContent(data), null));
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutListener(this, 0));
        LifecycleOwner owner = getViewLifecycleOwner();
        // The events in the order of ResultObserver's cases: open, copy, details, back, skip, save, share.
        MutableLiveData[] events = {viewModel.openUrlState, viewModel.copyTextState, viewModel.detailsState, viewModel.backState, viewModel.removeWatermarkState, viewModel.saveRequestState, viewModel.shareState};
        // cases[i] belongs to events[i]; both arrays must keep the same length and order. Cases 5
        // and 0 are attached separately below.
        int[] cases = {1, 2, 3, 4, 6, 7, 8};
        for (int i = 0; i < events.length; i++) {
            // Observers are tied to the view lifecycle and end with the view.
            events[i].observe(owner, new ResultObserver(this, cases[i])::invoke);
        }
        ResultObserver stateObserver = new ResultObserver(this, 5);
        // Case 5 follows the UI state flow in the view's scope; case 0 is the reward event that
        // RewardCallback sets.
        FlowKt.launchIn(FlowKt.onEach(viewModel.uiStateFlow, (state, continuation) -> {
            stateObserver.invoke(state);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(owner));
        ((QrMainActivity) requireActivity()).getAdsViewModel().showAdEvent.observe(owner, new ResultObserver(this, 0)::invoke);
        // The shown value opens the details of the code.
        binding.valueText.setOnClickListener(text -> viewModel.detailsState.setValue(Boolean.TRUE));
    }

    static String mainValue(QrResultData data) {
        // The last branch treats any remaining kind as a VCardResult.
        if (data instanceof UrlResult) {
            return ((UrlResult) data).url;
        } else if (data instanceof TextResult) {
            return ((TextResult) data).text;
        } else if (data instanceof EmailResult) {
            return ((EmailResult) data).email;
        } else if (data instanceof LocationResult) {
            // Example: latitude 12.5 and longitude -3.0 give "12.5, -3.0".
            return ((LocationResult) data).latitude + ", " + ((LocationResult) data).longitude;
        }
        return ((VCardResult) data).name;
    }

    // The state changed: bind it again.
    public void refresh() {
        binding.invalidateAll();
    }

    /**
     * The code as a picture, with the watermark while it is on. Draws its own drawable, so it may
     * run off the main thread.
     */
    public Bitmap qrBitmap() {
        // ARGB_8888 takes 4 bytes per pixel: 512 × 512 × 4 = 1,048,576 bytes.
        Bitmap bitmap = Bitmap.createBitmap(BITMAP_SIZE, BITMAP_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Drawable code = QrViewModel.buildQrContent(data);
        code.setBounds(0, 0, BITMAP_SIZE, BITMAP_SIZE);
        code.draw(canvas);
        // Reads the current state. The watermark is a 48 px square in the bottom-right corner,
        // from 464 to 512 on each side. requireContext needs the screen attached.
        if (((CreatedQrUiState) viewModel().stateFlow.getValue()).showWatermark) {
            Drawable watermark = ContextCompat.getDrawable(requireContext(), R.drawable.ic_qr_watermark);
            watermark.setBounds(BITMAP_SIZE - 48, BITMAP_SIZE - 48, BITMAP_SIZE, BITMAP_SIZE);
            watermark.draw(canvas);
        }
        return bitmap;
    }

    // The document the user chose to save to (none when cancelled) receives the PNG.
    void save(Uri uri) {
        // A cancelled picker gives null.
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream, whether or not writing succeeds.
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            qrBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A write failure is only logged.
            Log.e("QrFragment", "save: ", e);
        }
    }
}
