/*
 * Drives barcode scanning end to end on real bitmaps: ZXing draws a code, the scanner built
 * through the ML Kit context detects it, and the parser splits its value into named fields. The
 * tests check a first-run flag that clears only after a successful detection, the parsed fields
 * for each value type, the tables from detector formats and value types to enum constants, and the
 * factory's choice between a legacy detector and a thin-client one. Native graphics mode gives
 * bitmaps real pixels to detect. Each test starts from a fresh ML Kit context set up by the init
 * provider.
 */
package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.internal.mlkit_vision_barcode.zzxa;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.GregorianCalendar;

import barcodes.BarcodeParser;
import errors.ScanException;
import image.InputImage;
import mlkit.runtime.MlKitContext;
import options.BarcodeScannerOptions;
import results.BarcodeFields;
import results.BarcodeResult;
import scanning.ScannedBarcode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarcodeScannerTest {
    /**
     * Set before each test by startMlKit; scanner() looks up its scanner holder through it.
     */
    private MlKitContext mlKit;

    // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
    @Before
    public void startMlKit() {
        // Clearing the singleton makes the provider set up a new context rather than reuse one
        // from an earlier test.
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        mlKit = MlKitContext.getInstance();
    }

    /**
     * Asks for 300 by 300 pixels but sizes the bitmap from the matrix, since the matrix's own
     * width and height are what get drawn.
     */
    public static Bitmap encode(String text, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set bits become black pixels and the rest white, so the detector sees a dark
                // code on a light ground.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private BarcodeResult scan(BarcodeScanner scanner, String text, BarcodeFormat format) throws Exception {
        // Rotation 0; only the first detected result is taken, so the image should hold exactly
        // one code.
        return (BarcodeResult) scanner.detect(InputImage.fromBitmap(encode(text, format), 0)).get(0);
    }

    private BarcodeScanner scanner() {
        // The holder looks up a scanner by its options, here options 0.
        return (BarcodeScanner) ((ScannerHolder) mlKit.get(ScannerHolder.class)).scanner.get(new BarcodeScannerOptions(0));
    }

    @Test
    public void firstRunEndsWithTheFirstSuccessfulDetection() throws Exception {
        // Reset because the flag is static and an earlier test may already have cleared it.
        BarcodeScanner.firstRun = true;
        BarcodeScanner broken = new BarcodeScanner(mlKit, new BarcodeScannerOptions(0), new BarcodeDetector() {
            public java.util.ArrayList detect(InputImage image) throws ScanException {
                // This detector always fails as if its module were still downloading, so no
                // detection can succeed.
                throw new ScanException("Waiting for the barcode module to be downloaded", 14);
            }
            public boolean isReady() {
                return false;
            }
            public void release() {
            }
        }, zzxa.zzb("test"));
        try {
            // The failure is expected and ignored; only the flag's state after it matters.
            scan(broken, "x", BarcodeFormat.QR_CODE);
        } catch (ScanException expected) {
        }
        // A failed detection leaves the first-run flag set.
        assertTrue(BarcodeScanner.firstRun);
        assertEquals("https://example.com", scan(scanner(), "https://example.com", BarcodeFormat.QR_CODE).result.getRawValue());
        // The first successful detection clears it.
        assertFalse(BarcodeScanner.firstRun);
    }

    /**
     * Joins each field name and value as name=value; pairs in the parser's order, dropping index
     * 1.
     */
    private String parse(String text, BarcodeFormat format) throws Exception {
        BarcodeFields parsed = BarcodeParser.parse(new ScannedBarcode(scan(scanner(), text, format)));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parsed.fields.size(); i++) {
            // Skips the display value, ZXing's text for people.
            if (i != 1) {
                out.append(parsed.fields.get(i)).append('=').append(parsed.values.get(i)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void eachValueTypeParsesIntoItsFields() throws Exception {
        assertEquals("type=vcard;Full name=Ada Lovelace;Organization=Engines;Title=;Primary phone=+123456;Email=ada@example.com;Address=;Contact URL=;",
                parse("BEGIN:VCARD\nFN:Ada Lovelace\nORG:Engines\nTEL:+123456\nEMAIL:ada@example.com\nEND:VCARD", BarcodeFormat.QR_CODE));
        assertEquals("type=wifi;SSID=home;Password=secret;Encryption=WPA;", parse("WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE));
        assertEquals("type=location;LAT=48.85;LNG=2.35;", parse("geo:48.85,2.35", BarcodeFormat.QR_CODE));
        assertEquals("type=text;text=hello world;", parse("hello world", BarcodeFormat.QR_CODE));
        // An EAN-13 number parses as a product with its digits as text, while a CODE_128 string
        // parses as plain text.
        assertEquals("type=product;text=5901234123457;", parse("5901234123457", BarcodeFormat.EAN_13));
        assertEquals("type=text;text=ABC-123;", parse("ABC-123", BarcodeFormat.CODE_128));
        // Month 0 is January in GregorianCalendar, and the time is in the default zone, which is
        // how a DTSTART without a zone is read here.
        long start = new GregorianCalendar(2025, 0, 1, 10, 0, 0).getTimeInMillis();
        // The end is one hour, 3600000 ms, after the start, since DTEND is an hour after DTSTART.
        assertEquals("type=calendar;Summary=Meet;Description=;Location=;Organizer=;Start date=" + start + ";End date=" + (start + 3600000) + ";",
                parse("BEGIN:VEVENT\nSUMMARY:Meet\nDTSTART:20250101T100000\nDTEND:20250101T110000\nEND:VEVENT", BarcodeFormat.QR_CODE));
    }

    @Test
    public void tablesMapEveryFormatTheDetectorReportsAndEveryValueType() {
        // Detector format i is reported as bit 1 << i, so for i = 3 the key is 8. Both tables must
        // map that bit to the enum of the same name, with PDF_417 written as PDF417.
        for (int i = 0; i < LegacyBarcodeDetector.FORMATS.length; i++) {
            String format = LegacyBarcodeDetector.FORMATS[i].name().replace("PDF_417", "PDF417");
            assertEquals("FORMAT_" + format, ((Enum) BarcodeUtils.barcodeFormats.get(1 << i)).name());
            assertEquals(format, ((Enum) BarcodeUtils.vendorFormats.get(1 << i)).name());
        }
        // Value types are keyed by their position in this list, from 0 for UNKNOWN to 12 for
        // DRIVER_LICENSE.
        String[] types = {"UNKNOWN", "CONTACT_INFO", "EMAIL", "ISBN", "PHONE", "PRODUCT", "SMS", "TEXT", "URL", "WIFI", "GEO", "CALENDAR_EVENT", "DRIVER_LICENSE"};
        for (int type = 0; type < types.length; type++) {
            assertEquals("TYPE_" + types[type], ((Enum) BarcodeUtils.barcodeTypes.get(type)).name());
        }
        // The table has no entry past the last type.
        assertNull(BarcodeUtils.barcodeTypes.get(types.length));
    }

    @Test
    public void factoryTakesTheLegacyDetectorUnlessPlayServicesIsRecentEnough() throws Exception {
        // With no Play services package installed, the scanner uses the legacy detector.
        assertSame(LegacyBarcodeDetector.class, scanner().detector.getClass());
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 204500000;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // Once the package is installed, the factory given options 256 picks the thin-client
        // detector.
        BarcodeScanner host = (BarcodeScanner) new BarcodeScannerFactory(mlKit).create(new BarcodeScannerOptions(256));
        assertSame(ThinClientDetector.class, host.detector.getClass());
        BarcodeResult code = scan(host, "WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE);
        assertEquals(0, code.result.kind);
        // Index 3 is the password: index 0 is the type, 1 the display value and 2 the SSID, as in
        // the Wi-Fi parse above.
        assertEquals("secret", BarcodeParser.parse(new ScannedBarcode(code)).values.get(3));
    }
}
