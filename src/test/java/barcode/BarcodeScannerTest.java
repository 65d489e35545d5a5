package barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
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
import java.util.List;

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
    private MlKitContext mlKit;

    // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
    @Before
    public void startMlKit() {
        MlKitContext.instance = null;
        Robolectric.setupContentProvider(MlKitInitProvider.class);
        mlKit = MlKitContext.getInstance();
    }

    static Bitmap encode(String text, BarcodeFormat format) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private BarcodeScanner scanner() {
        ScannerHolder holder = (ScannerHolder) mlKit.get(ScannerHolder.class);
        return (BarcodeScanner) holder.scanner.get(new BarcodeScannerOptions(0));
    }

    @Test
    public void firstRunEndsWithTheFirstSuccessfulDetection() throws Exception {
        BarcodeDetector failing = new BarcodeDetector() {
            public java.util.ArrayList detect(InputImage image) throws ScanException {
                throw new ScanException("Waiting for the barcode module to be downloaded", 14);
            }
            public boolean isReady() {
                return false;
            }
            public void release() {
            }
        };
        BarcodeScanner.firstRun = true;
        BarcodeScanner broken = new BarcodeScanner(mlKit, new BarcodeScannerOptions(0), failing, zzxa.zzb("test"));
        try {
            broken.detect(InputImage.fromBitmap(encode("x", BarcodeFormat.QR_CODE), 0));
            fail();
        } catch (ScanException e) {
            assertEquals(14, e.errorCode);
        }
        assertTrue(BarcodeScanner.firstRun);

        List codes = scanner().detect(InputImage.fromBitmap(encode("https://example.com", BarcodeFormat.QR_CODE), 0));
        assertFalse(BarcodeScanner.firstRun);
        assertEquals("https://example.com", ((BarcodeResult) codes.get(0)).result.getRawValue());
    }

    private String scan(String text, BarcodeFormat format) throws Exception {
        BarcodeResult code = (BarcodeResult) scanner().detect(InputImage.fromBitmap(encode(text, format), 0)).get(0);
        BarcodeFields parsed = BarcodeParser.parse(new ScannedBarcode(code));
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parsed.fields.size(); i++) {
            if (i != 1) {
                out.append(parsed.fields.get(i)).append('=').append(parsed.values.get(i)).append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void eachValueTypeParsesIntoItsFields() throws Exception {
        assertEquals("type=vcard;Full name=Ada Lovelace;Organization=Engines;Title=;Primary phone=+123456;Email=ada@example.com;Address=;Contact URL=;",
                scan("BEGIN:VCARD\nFN:Ada Lovelace\nORG:Engines\nTEL:+123456\nEMAIL:ada@example.com\nEND:VCARD", BarcodeFormat.QR_CODE));
        assertEquals("type=wifi;SSID=home;Password=secret;Encryption=WPA;", scan("WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE));
        assertEquals("type=location;LAT=48.85;LNG=2.35;", scan("geo:48.85,2.35", BarcodeFormat.QR_CODE));
        assertEquals("type=text;text=hello world;", scan("hello world", BarcodeFormat.QR_CODE));
        assertEquals("type=product;text=5901234123457;", scan("5901234123457", BarcodeFormat.EAN_13));
        assertEquals("type=text;text=ABC-123;", scan("ABC-123", BarcodeFormat.CODE_128));
        long start = new GregorianCalendar(2025, 0, 1, 10, 0, 0).getTimeInMillis();
        assertEquals("type=calendar;Summary=Meet;Description=;Location=;Organizer=;Start date=" + start + ";End date=" + (start + 3600000) + ";",
                scan("BEGIN:VEVENT\nSUMMARY:Meet\nDTSTART:20250101T100000\nDTEND:20250101T110000\nEND:VEVENT", BarcodeFormat.QR_CODE));

        // A URL code whose URL value is missing doesn't parse.
        zzu broken = new zzu();
        broken.zzc = "https://example.com";
        broken.zzd = 8;
        assertNull(BarcodeParser.parse(new ScannedBarcode(new BarcodeResult(new ParcelableResult(broken, 1), new Rect()))));
    }

    @Test
    public void tablesMapEveryFormatTheDetectorReportsAndEveryValueType() {
        for (int i = 0; i < LegacyBarcodeDetector.FORMATS.length; i++) {
            String format = LegacyBarcodeDetector.FORMATS[i].name().replace("PDF_417", "PDF417");
            assertEquals("FORMAT_" + format, ((Enum) BarcodeUtils.barcodeFormats.get(1 << i)).name());
            assertEquals(format, ((Enum) BarcodeUtils.vendorFormats.get(1 << i)).name());
        }
        String[] types = {"UNKNOWN", "CONTACT_INFO", "EMAIL", "ISBN", "PHONE", "PRODUCT", "SMS", "TEXT", "URL", "WIFI", "GEO", "CALENDAR_EVENT", "DRIVER_LICENSE"};
        for (int type = 0; type < types.length; type++) {
            assertEquals("TYPE_" + types[type], ((Enum) BarcodeUtils.barcodeTypes.get(type)).name());
        }
        assertNull(BarcodeUtils.barcodeTypes.get(types.length));
    }

    @Test
    public void factoryTakesTheLegacyDetectorUnlessPlayServicesIsRecentEnough() throws Exception {
        assertSame(LegacyBarcodeDetector.class, scanner().detector.getClass());

        Context context = RuntimeEnvironment.getApplication();
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 204500000;
        shadowOf(context.getPackageManager()).installPackage(playServices);
        BarcodeScanner host = (BarcodeScanner) new BarcodeScannerFactory(mlKit).create(new BarcodeScannerOptions(256));
        assertSame(HostFragment.class, host.detector.getClass());
        BarcodeResult code = (BarcodeResult) host.detect(InputImage.fromBitmap(encode("WIFI:S:home;T:WPA;P:secret;;", BarcodeFormat.QR_CODE), 0)).get(0);
        assertEquals(0, code.result.kind);
        assertEquals("secret", BarcodeParser.parse(new ScannedBarcode(code)).values.get(3));
    }
}
