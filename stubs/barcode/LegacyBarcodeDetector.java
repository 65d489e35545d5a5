// Stands in for ML Kit's legacy (Play services vision) barcode detector: ZXing decodes each frame and fills the legacy result parcels.
package barcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.Map;

import image.InputImage;
import options.BarcodeScannerOptions;
import results.BarcodeResult;
import vision.ImageHelper;

/**
 * Turns the option flags into ZXing format hints once, then, for each frame, takes an upright
 * bitmap, decodes every code in it and wraps each one in a legacy parcel with its bounding box.
 * toParcel sets the format flag and the value type, and fills the structured field that matches
 * ZXing's parsed result.
 */
public final class LegacyBarcodeDetector implements BarcodeDetector {
    // ML Kit's format flags (the keys of BarcodeUtils.barcodeFormats), in flag order.
    public static final BarcodeFormat[] FORMATS = {
        BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX,
        BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A,
        BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC
    };

    public final Context context;
    public final zzwp logger;
    public final Map hints = new EnumMap(DecodeHintType.class);
    public boolean loaded;

    public LegacyBarcodeDetector(Context context, BarcodeScannerOptions options, zzwp logger) {
        this.context = context;
        this.logger = logger;
        ArrayList wanted = new ArrayList();
        for (int i = 0; i < FORMATS.length; i++) {
            // Flags 0 pick all thirteen formats, as ML Kit's FORMAT_ALL_FORMATS does; otherwise
            // bit i picks FORMATS[i], so 256 | 32 gives QR_CODE and EAN_13.
            if (options.formats == 0 || (options.formats & (1 << i)) != 0) {
                wanted.add(FORMATS[i]);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public boolean isReady() {
        if (!loaded) {
            loaded = true;
            BarcodeUtils.logModelLoad(logger, zzrb.NO_ERROR);
        }
        return true;
    }

    @Override
    public void release() {
        loaded = false;
    }

    @Override
    public ArrayList detect(InputImage image) {
        isReady();
        Bitmap frame = ImageHelper.INSTANCE.upright(image);
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        ArrayList found = new ArrayList();
        Result[] codes;
        try {
            codes = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            // A frame without a code gives no results.
            return found;
        }
        for (Result code : codes) {
            found.add(new BarcodeResult(new ParcelableResult(toParcel(code), 1), bounds(code)));
        }
        return found;
    }

    static Rect bounds(Result code) {
        Rect box = null;
        // ZXing's one-dimensional readers give points on a single row, so a linear code's box can
        // have zero height in this stub; with no points the box is an empty Rect.
        for (ResultPoint point : code.getResultPoints()) {
            int x = (int) point.getX();
            int y = (int) point.getY();
            if (box == null) {
                box = new Rect(x, y, x, y);
            } else {
                box.union(x, y);
            }
        }
        return box == null ? new Rect() : box;
    }

    // Value types are the keys of BarcodeUtils.barcodeTypes; ZXing's result parsers find the structured values.
    static zzu toParcel(Result code) {
        zzu parcel = new zzu();
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == code.getBarcodeFormat()) {
                parcel.zza = 1 << i;
            }
        }
        parcel.zzc = code.getText();
        ParsedResult parsed = ResultParser.parseResult(code);
        parcel.zzb = parsed.getDisplayResult();
        parcel.zzd = 7;
        // ZXing has no driver-licence parser, so this stub never gives value type 12, which ML Kit
        // reports for such codes.
        switch (parsed.getType()) {
            case ADDRESSBOOK: {
                AddressBookParsedResult contact = (AddressBookParsedResult) parsed;
                String name = first(contact.getNames());
                String[] numbers = contact.getPhoneNumbers() == null ? new String[0] : contact.getPhoneNumbers();
                zzq[] phones = new zzq[numbers.length];
                for (int i = 0; i < numbers.length; i++) {
                    phones[i] = new zzq(0, numbers[i]);
                }
                String[] addresses = contact.getEmails() == null ? new String[0] : contact.getEmails();
                zzn[] emails = new zzn[addresses.length];
                for (int i = 0; i < addresses.length; i++) {
                    emails[i] = new zzn(0, addresses[i], null, null);
                }
                String[] places = contact.getAddresses() == null ? new String[0] : contact.getAddresses();
                zzi[] postal = new zzi[places.length];
                for (int i = 0; i < places.length; i++) {
                    postal[i] = new zzi(0, new String[]{places[i]});
                }
                parcel.zzd = 1;
                parcel.zzm = new zzl(name == null ? null : new zzp(name), contact.getOrg(), contact.getTitle(), phones, emails, contact.getURLs(), postal);
                break;
            }
            case EMAIL_ADDRESS: {
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                parcel.zzd = 2;
                parcel.zzf = new zzn(0, first(email.getTos()), email.getSubject(), email.getBody());
                break;
            }
            case ISBN:
                parcel.zzd = 3;
                break;
            case TEL:
                parcel.zzd = 4;
                parcel.zzg = new zzq(0, ((TelParsedResult) parsed).getNumber());
                break;
            case PRODUCT:
                parcel.zzd = 5;
                break;
            case SMS: {
                SMSParsedResult sms = (SMSParsedResult) parsed;
                parcel.zzd = 6;
                parcel.zzh = new zzr(sms.getBody(), first(sms.getNumbers()));
                break;
            }
            case URI: {
                URIParsedResult url = (URIParsedResult) parsed;
                parcel.zzd = 8;
                parcel.zzj = new zzs(url.getTitle(), url.getURI());
                break;
            }
            case WIFI: {
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                parcel.zzd = 9;
                parcel.zzi = new zzt(wifi.getSsid(), wifi.getPassword(), wifi.getNetworkEncryption());
                break;
            }
            case GEO: {
                GeoParsedResult geo = (GeoParsedResult) parsed;
                parcel.zzd = 10;
                parcel.zzk = new zzo(geo.getLatitude(), geo.getLongitude());
                break;
            }
            case CALENDAR: {
                CalendarParsedResult event = (CalendarParsedResult) parsed;
                parcel.zzd = 11;
                parcel.zzl = new zzk(event.getSummary(), event.getDescription(), event.getLocation(), event.getOrganizer(), null,
                        dateTime(event.getStartTimestamp()), event.getEnd() == null ? null : dateTime(event.getEndTimestamp()));
                break;
            }
            default:
                // Plain text and vehicle numbers stay text.
                break;
        }
        return parcel;
    }

    static String first(String[] values) {
        return values == null || values.length == 0 ? null : values[0];
    }

    static zzj dateTime(long millis) {
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // Calendar counts months from 0, hence the +1; the fields are read in the device's default
        // time zone.
        return new zzj(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND));
    }
}
