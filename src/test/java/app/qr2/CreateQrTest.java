package app.qr2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.create.CreateInputFragment;
import app.qr.UrlBaseBinding;
import app.result.CameraFragment;
import app.result.CreateTabFragment;
import app.result.DetailFragment;
import app.share.ShareOptionsFragment;

import com.beautifulessentials.qrscan.QrMainActivity;
import com.beautifulessentials.qrscan.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrTest {
    private QrMainActivity activity;

    private Fragment screen() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    // From the start: the create tab, then the type chooser, then the row of the type.
    private CreateInputFragment chooseType(int row) {
        activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        // The scanner's camera permission request is not this test's.
        shadowOf(activity).getNextStartedActivity();
        ((CameraFragment) screen()).requireView().findViewById(R.id.create_tab).performClick();
        assertTrue(screen() instanceof CreateTabFragment);
        // The create tab's button is issue 5's: open the chooser as CreateFragmentClickListener does.
        activity.getSupportFragmentManager().beginTransaction().addToBackStack("CreateTabFragment->ChooseTypeFragment")
                .replace(R.id.main_container, ShareOptionsFragment.class, null).commit();
        ((ShareOptionsFragment) screen()).recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        return (CreateInputFragment) screen();
    }

    private DataHolder create(int row, String... values) {
        CreateInputFragment input = chooseType(row);
        for (int i = 0; i < values.length; i++) {
            input.inputs[i].setText(values[i]);
        }
        input.requireView().findViewById(R.id.create_input_button).performClick();
        return (DataHolder) screen();
    }

    static String decode(Bitmap bitmap) throws Exception {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    static String decode(Drawable drawable) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 300, 300);
        drawable.draw(new Canvas(bitmap));
        return decode(bitmap);
    }

    // Runs the main looper until done holds, as the share's work ends on a worker thread.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent startedActivity() throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chooserListsTypesAndLocationInputMakesGeoCodeSavedToCreateList() throws Exception {
        CreateInputFragment input = chooseType(1);
        activity.onBackPressed();
        ShareOptionsFragment chooser = (ShareOptionsFragment) screen();
        String[] labels = {"URL", "Location", "Email", "Text"};
        int[] icons = {R.drawable.ic_type_url, R.drawable.ic_type_location, R.drawable.ic_type_email, R.drawable.ic_type_text};
        assertEquals(4, chooser.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View row = chooser.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], ((TextView) row.findViewById(R.id.share_option_label)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.share_option_icon)).getDrawable()).getCreatedFromResId());
        }

        DataHolder qr = create(1, "48.8584", "-2.2945");
        assertEquals("geo:48.8584,-2.2945", decode(qr.binding.qrImage.getDrawable()));
        assertEquals("48.8584, -2.2945", qr.binding.subtitleText.getText().toString());
        String saved = new String(Files.readAllBytes(new File(activity.getFilesDir(), "generate.json").toPath()));
        assertEquals("[{\"fields\":[\"type\",\"LAT\",\"LNG\"],\"values\":[\"location\",\"48.8584\",\"-2.2945\"]}]", saved);
        // ViewLayoutListener kind 0 gives save, share and remove-watermark the size of the largest.
        int width = qr.binding.shareButton.getLayoutParams().width;
        assertTrue(width > 0);
        assertEquals(width, qr.binding.actionButton.getLayoutParams().width);
        assertEquals(width, qr.binding.downloadButton.getLayoutParams().width);
    }

    @Test
    public void eachTypeEncodesItsStandardPayload() throws Exception {
        assertEquals("Grüße; 1,2", decode(QrViewModel.buildQrContent(new TextResult("Grüße; 1,2"))));
        // Longitude is LocationResult's first argument; the URI gives latitude first.
        assertEquals("geo:10.5,-20.25", decode(QrViewModel.buildQrContent(new LocationResult(-20.25f, 10.5f))));
        String mail = decode(QrViewModel.buildQrContent(new EmailResult("ann@example.com", "Hi; there", null)));
        EmailAddressParsedResult email = (EmailAddressParsedResult) ResultParser.parseResult(new Result(mail, null, null, BarcodeFormat.QR_CODE));
        assertEquals(Arrays.asList("ann@example.com"), Arrays.asList(email.getTos()));
        assertEquals("Hi; there", email.getSubject());
        String card = decode(QrViewModel.buildQrContent(new VCardResult("Ann Lee", "ACME, Inc", null, "+1 555 0100", null, null, "https://acme.example", null)));
        AddressBookParsedResult contact = (AddressBookParsedResult) ResultParser.parseResult(new Result(card, null, null, BarcodeFormat.QR_CODE));
        assertEquals("Ann Lee", contact.getNames()[0]);
        assertEquals("ACME, Inc", contact.getOrg());
        assertEquals("+1 555 0100", contact.getPhoneNumbers()[0]);
        assertEquals("https://acme.example", contact.getURLs()[0]);
    }

    @Test
    public void shareSendsThePngThroughTheFileProviderAndNothingWhenItCannotBeWritten() throws Exception {
        DataHolder qr = create(0, "https://example.com/qr");
        qr.binding.downloadButton.performClick();
        Intent chooser = startedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.beautifulessentials.qrscan.fileprovider", stream.getAuthority());
        File png = new File(activity.getCacheDir(), "images/qr.png");
        byte[] bytes = Files.readAllBytes(png.toPath());
        assertEquals("https://example.com/qr", decode(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));

        png.delete();
        png.getParentFile().delete();
        assertTrue(png.getParentFile().createNewFile());
        qr.binding.downloadButton.performClick();
        waitFor(() -> ShadowLog.getLogsForTag("App").stream().anyMatch(log -> log.type == Log.ERROR));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void saveWritesThePngToTheChosenDocument() throws Exception {
        DataHolder qr = create(0, "https://example.com/save");
        qr.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("qr_code.png", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/qr_code.png");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();
        byte[] png = written.toByteArray();
        assertEquals("https://example.com/save", decode(BitmapFactory.decodeByteArray(png, 0, png.length)));
    }

    @Test
    public void urlCodeOpensShowsDetailsAndGoesBackTextCodeCopies() throws Exception {
        DataHolder qr = create(0, "https://example.com/open");
        assertEquals("Open", qr.binding.titleText.getText().toString());
        qr.binding.titleText.performClick();
        Intent view = startedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/open", view.getDataString());
        qr.binding.subtitleText.performClick();
        DetailFragment details = (DetailFragment) screen();
        assertEquals(Arrays.asList("URL"), details.titles);
        assertEquals(Arrays.asList("https://example.com/open"), details.values);
        activity.onBackPressed();
        qr = (DataHolder) screen();
        qr.binding.leftIcon.performClick();
        assertTrue(screen() instanceof CreateInputFragment);

        qr = create(3, "some text");
        assertEquals("Copy", qr.binding.titleText.getText().toString());
        qr.binding.titleText.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("some text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void urlScreenOpensCopiesAndCloses() throws Exception {
        activity = Robolectric.buildActivity(QrMainActivity.class).setup().get();
        shadowOf(activity).getNextStartedActivity();
        UrlDataHolder screen = UrlDataHolder.newInstance("https://example.com/u");
        screen.show(activity.getSupportFragmentManager(), "url");
        screen();
        UrlBaseBinding url = screen.binding;
        assertEquals("https://example.com/u", url.urlText.getText().toString());
        assertEquals("Open", url.actionButton.getText().toString());
        // ViewLayoutListener kind 1 gives open and copy the size of the larger.
        assertTrue(url.closeButton.getLayoutParams().width > 0);
        assertEquals(url.closeButton.getLayoutParams().width, url.actionButton.getLayoutParams().width);
        url.actionButton.performClick();
        assertEquals("https://example.com/u", startedActivity().getDataString());
        url.closeButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/u", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        url.iconView.performClick();
        screen();
        assertFalse(screen.isAdded());

        // Text that is no website: no copy button, and the action copies it.
        screen = UrlDataHolder.newInstance("call me");
        screen.show(activity.getSupportFragmentManager(), "text");
        screen();
        url = screen.binding;
        assertEquals(View.GONE, url.closeButton.getVisibility());
        assertEquals("Copy", url.actionButton.getText().toString());
        url.actionButton.performClick();
        assertEquals("call me", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void watermarkFollowsItsFlagAndTheWatchedAd() throws Exception {
        DataHolder qr = create(3, "marked");
        QrViewModel viewModel = qr.viewModel();
        assertEquals(View.VISIBLE, qr.binding.rightIcon.getVisibility());
        assertEquals(View.VISIBLE, qr.binding.shareButton.getVisibility());
        viewModel.setShowWatermark(false);
        screen();
        assertFalse(((CreatedQrUiState) viewModel.stateFlow.d()).showWatermark);
        assertEquals(View.GONE, qr.binding.rightIcon.getVisibility());
        assertEquals(View.GONE, qr.binding.shareButton.getVisibility());
        viewModel.setShowWatermark(true);
        screen();
        assertEquals(View.VISIBLE, qr.binding.rightIcon.getVisibility());
        // A watched rewarded ad takes the watermark off.
        activity.getAdsViewModel().showAdEvent.setValue(true);
        screen();
        assertEquals(Boolean.FALSE, activity.getAdsViewModel().showAdEvent.getValue());
        assertEquals(View.GONE, qr.binding.rightIcon.getVisibility());
    }
}
