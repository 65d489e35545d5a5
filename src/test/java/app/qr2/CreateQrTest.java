/*
 * Walks the create flow of the main activity end to end: the create tab, its type chooser, one
 * type's input fields and the generated QR screen. Generated codes are checked by rendering them
 * to bitmaps and decoding them with ZXing, and payloads are classified with ZXing's result parser.
 * Further tests cover details, the open and copy actions, sharing and saving a PNG after the
 * activity is recreated, a share that can't write its file, and the watermark flag with its
 * removal by rewarded video. The helpers idle the main looper before reading the current fragment,
 * and waitFor polls in wall-clock time for work that finishes on a worker thread.
 */
package app.qr2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.*;

import app.ads.ui.RewardedSkipFragment;
import app.create.CreateInputFragment;
import app.result.*;
import app.share.ShareOptionsFragment;

import com.beautifulessentials.qrscan.*;
import com.google.zxing.*;
import com.google.zxing.client.result.*;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateQrTest {
    private org.robolectric.android.controller.ActivityController<QrMainActivity> controller;
    private QrMainActivity activity;

    private androidx.fragment.app.Fragment screen() {
        // Idles first so pending fragment transactions commit before the current screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private void launch() {
        // A returning user: the welcome screen was seen.
        RuntimeEnvironment.getApplication().getSharedPreferences("Welcome", 0).edit().putBoolean("shown", true).commit();
        controller = Robolectric.buildActivity(QrMainActivity.class).setup();
        activity = controller.get();
        activity.getOnBackPressedDispatcher().onBackPressed(); // closes the benefits screen the start opens
        // Consuming this request means started() later sees only intents that the test itself
        // causes.
        shadowOf(activity).getNextStartedActivity(); // the scanner's permission request
    }

    // From the start: the create tab, its type chooser, the type's row, its fields, create.
    private QrFragment create(int row, String... values) {
        launch();
        screen().requireView().findViewById(R.id.create_tab).performClick();
        screen().requireView().findViewById(R.id.tab_create_button).performClick();
        ((ShareOptionsFragment) screen()).recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        CreateInputFragment input = (CreateInputFragment) screen();
        // Row positions follow the chooser's order, 0 URL, 1 Location, 2 Email, 3 Text; value i
        // goes into input i, so passing more values than there are fields throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++) {
            input.inputs[i].setText(values[i]);
        }
        input.requireView().findViewById(R.id.create_input_button).performClick();
        return (QrFragment) screen();
    }

    static String decode(Bitmap bitmap) throws Exception {
        // Copies the ARGB pixels into ZXing's luminance source; HybridBinarizer thresholds them,
        // and QRCodeReader throws if it finds no code, which fails the test.
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    static String decode(Drawable drawable) throws Exception {
        // Draws the drawable into a fixed 300 × 300 ARGB bitmap, scaled to those bounds, and then
        // decodes that bitmap.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 300, 300);
        drawable.draw(new Canvas(bitmap));
        return decode(bitmap);
    }

    static String decode(byte[] png) throws Exception {
        return decode(BitmapFactory.decodeByteArray(png, 0, png.length));
    }

    static ParsedResult parse(QrResultData data) throws Exception {
        // ResultParser turns the decoded text into a typed result such as GeoParsedResult or
        // EmailAddressParsedResult, so each check proves the payload is in a form ZXing
        // recognises.
        return ResultParser.parseResult(new Result(decode(QrViewModel.buildQrContent(data)), null, null, BarcodeFormat.QR_CODE));
    }

    static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private String clip() {
        // Reads the first item of the primary clip; this throws if nothing was copied.
        return ((ClipboardManager) activity.getSystemService(ClipboardManager.class)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    // The share's work ends on a worker thread.
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 3000 × 10 ms = 30 s; idling on each turn delivers the results the worker
        // posted back to the main looper.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent started() throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Peeking waits without consuming the intent; get then removes it, so a later call sees
        // the next one.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void chooserListsTypesAndLocationInputMakesGeoCodeSavedToCreateList() throws Exception {
        QrFragment qr = create(1, "48.8584", "-2.2945");
        // The payload puts latitude before longitude, and the value text separates the two with a
        // comma and a space.
        assertEquals("geo:48.8584,-2.2945", decode(qr.binding.qrImage.getDrawable()));
        assertEquals("48.8584, -2.2945", text(qr.binding.valueText));
        // ViewLayoutListener kind 0 gives save, share and remove-watermark the size of the largest.
        int width = qr.binding.removeWatermarkButton.getLayoutParams().width;
        assertTrue(width > 0);
        assertEquals(width, qr.binding.saveButton.getLayoutParams().width);
        assertEquals(width, qr.binding.shareButton.getLayoutParams().width);

        // Two backs go from the QR screen through the input screen back to the type chooser.
        activity.onBackPressed();
        activity.onBackPressed();
        ShareOptionsFragment chooser = (ShareOptionsFragment) screen();
        String[] labels = {"URL", "Location", "Email", "Text"};
        int[] icons = {R.drawable.ic_type_url, R.drawable.ic_type_location, R.drawable.ic_type_email, R.drawable.ic_type_text};
        assertEquals(4, chooser.recyclerView.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            View row = chooser.recyclerView.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(labels[i], text(row.findViewById(R.id.share_option_label)));
            // getCreatedFromResId gives the resource that each row's icon was loaded from.
            assertEquals(icons[i], shadowOf(((ImageView) row.findViewById(R.id.share_option_icon)).getDrawable()).getCreatedFromResId());
        }
        // A third back leaves the chooser for the create tab, whose first row shows the code just
        // made.
        activity.onBackPressed();
        View created = ((CreateTabFragment) screen()).recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("48.8584, -2.2945", text(created.findViewById(R.id.type_substance)));
    }

    @Test
    public void eachTypeEncodesItsStandardPayload() throws Exception {
        // Non-ASCII letters, a semicolon and a comma survive encoding and decoding unchanged as
        // plain text.
        assertEquals("Grüße; 1,2", parse(new TextResult("Grüße; 1,2")).getDisplayResult());
        // LocationResult takes the longitude first; the URI gives the latitude first.
        assertEquals("geo:10.5,-20.25", ((GeoParsedResult) parse(new LocationResult(-20.25f, 10.5f))).getGeoURI());
        // The semicolon in the subject and the comma in the organisation survive, so these
        // separators don't split the email and vCard fields.
        EmailAddressParsedResult email = (EmailAddressParsedResult) parse(new EmailResult("ann@example.com", "Hi; there", null));
        assertEquals("ann@example.com", email.getTos()[0]);
        assertEquals("Hi; there", email.getSubject());
        AddressBookParsedResult card = (AddressBookParsedResult) parse(new VCardResult("Ann Lee", "ACME, Inc", null, "+1 555 0100", null, null, "https://acme.example", null));
        assertEquals("Ann Lee", card.getNames()[0]);
        assertEquals("ACME, Inc", card.getOrg());
    }

    @Test
    public void aRecreatedQrScreenStillShowsDetailsSharesThePngAndSavesIt() throws Exception {
        create(0, "https://example.com/turn");
        // recreate destroys the activity and builds a new one, so the field is read again and the
        // QR screen has to come back from saved state.
        controller.recreate();
        activity = controller.get();
        ((QrFragment) screen()).binding.valueText.performClick();
        assertEquals(Arrays.asList("https://example.com/turn"), ((DetailFragment) screen()).values);
        activity.onBackPressed();
        QrFragment qr = (QrFragment) screen();
        qr.binding.shareButton.performClick();
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = started(), send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The image is shared as a content URI under the app's FileProvider authority, backed by
        // images/qr.png in the cache directory.
        assertEquals("com.beautifulessentials.qrscan.fileprovider", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertEquals("https://example.com/turn", decode(Files.readAllBytes(new File(activity.getCacheDir(), "images/qr.png").toPath())));

        qr.binding.saveButton.performClick();
        // Idles so that the save click starts its document request.
        screen();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.getAction());
        assertEquals("image/png", request.intent.getType());
        assertEquals("qr_code.png", request.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri document = Uri.parse("content://documents/qr_code.png");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes to the document URI now go into this in-memory stream, so the saved PNG can be
        // decoded.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(document));
        // Idles so the result handler writes the PNG before the stream is read.
        screen();
        assertEquals("https://example.com/turn", decode(written.toByteArray()));
    }

    @Test
    public void shareSendsNothingWhenThePngCannotBeWritten() throws Exception {
        QrFragment qr = create(0, "https://example.com/qr");
        // A file in the images folder's place: the PNG can't be written.
        File images = new File(activity.getCacheDir(), "images");
        // mkdirs returns false when the cache directory already exists; only the createNewFile
        // check matters here.
        images.getParentFile().mkdirs();
        assertTrue(images.createNewFile());
        qr.binding.shareButton.performClick();
        // The failure shows up as an ERROR log under the App tag, and after it no intent has been
        // started.
        waitFor(() -> ShadowLog.getLogsForTag("App").stream().anyMatch(log -> log.type == Log.ERROR));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void urlCodeOpensShowsDetailsAndGoesBackTextCodeCopies() throws Exception {
        QrFragment qr = create(0, "https://example.com/open");
        assertEquals("Open", text(qr.binding.actionButton));
        qr.binding.actionButton.performClick();
        // For a URL, Open starts ACTION_VIEW with the address as its data.
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/open", view.getDataString());
        qr.binding.valueText.performClick();
        DetailFragment details = (DetailFragment) screen();
        assertEquals(Arrays.asList("URL"), details.titles);
        assertEquals(Arrays.asList("https://example.com/open"), details.values);
        activity.onBackPressed();
        ((QrFragment) screen()).binding.backButton.performClick();
        // The QR screen's back button returns to the input screen, not to the chooser.
        assertTrue(screen() instanceof CreateInputFragment);

        // create launches a fresh activity, so this starts over from the create tab and picks the
        // Text row.
        qr = create(3, "some text");
        assertEquals("Copy", text(qr.binding.actionButton));
        qr.binding.actionButton.performClick();
        // For plain text the action is Copy, and it puts the text on the clipboard.
        assertEquals("some text", clip());
    }

    @Test
    public void watermarkFollowsItsFlagAndTheRewardedVideoTakesItOff() throws Exception {
        QrFragment qr = create(3, "marked");
        QrViewModel viewModel = qr.viewModel();
        viewModel.setShowWatermark(false);
        // Idles so the state-flow change reaches the views.
        screen();
        // Both the state and the views follow the flag: with it off, the watermark icon and its
        // remove button are gone.
        assertFalse(((CreatedQrUiState) viewModel.stateFlow.getValue()).showWatermark);
        assertEquals(View.GONE, qr.binding.watermarkIcon.getVisibility());
        assertEquals(View.GONE, qr.binding.removeWatermarkButton.getVisibility());

        // Remove watermark: the rewarded skip screen opens over the QR screen and covers the ads.
        viewModel.setShowWatermark(true);
        screen();
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        qr.binding.removeWatermarkButton.performClick();
        screen();
        RewardedSkipFragment skip = (RewardedSkipFragment) screen();
        assertEquals("RewardedSkipFragment", skip.getTag());
        assertTrue(skip.rewarded);
        assertTrue(skip.skipCallback instanceof ads.RewardCallback);
        // The QR screen stays added underneath while the skip screen takes the main container.
        assertTrue(qr.isAdded());
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        // Watch video: the rewarded ad's reward takes the watermark off, and the skip screen goes.
        skip.binding.skipButton.performClick();
        screen();
        assertFalse(skip.isAdded());
        assertFalse(((CreatedQrUiState) viewModel.stateFlow.getValue()).showWatermark);
        // The reward also sets showAdEvent to false on the activity's ads view model.
        assertEquals(Boolean.FALSE, activity.getAdsViewModel().showAdEvent.getValue());
        assertEquals(View.GONE, qr.binding.watermarkIcon.getVisibility());
    }
}
