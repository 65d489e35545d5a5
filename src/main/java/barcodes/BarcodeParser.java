/*
 * Builds a record of named fields from a scanned code. The code's type number picks a name for the
 * "type" field and the case that reads its structured value. A code without a raw value, or
 * without the structured value its type needs, gives null instead of a record.
 */
package barcodes;

import java.util.Calendar;

import barcode.ParcelableResult;
import dates.DateValue;
import details.StructuredDocument;
import messages.PhoneMessage;
import results.AddressValue;
import results.BarcodeFields;
import results.DateTimeValue;
import results.EmailValue;
import results.GeoValue;
import results.PhoneValue;
import scanning.ScannedBarcode;
import values.TextValue;

/**
 * Turns a scanned code into the fields the result screen and history show. Field names match the
 * ones the create flow saves, so both kinds of record read alike.
 */
public final class BarcodeParser {
    // By ML Kit value type (BarcodeUtils.barcodeTypes).
    private static final String[] TYPE_NAMES = {
        "unknown", "vcard", "email", "isbn", "phone", "product", "sms", "text", "url", "wifi", "location", "calendar", "driver_license"
    };

    /**
     * Numbers outside the table fall back to "unknown": 8 gives "url", while -1 or 13 give
     * "unknown".
     */
    public static String typeName(int valueType) {
        return valueType >= 0 && valueType < TYPE_NAMES.length ? TYPE_NAMES[valueType] : TYPE_NAMES[0];
    }

    /**
     * Returns null when the code has no raw value or lacks the structured value its type promises.
     */
    public static BarcodeFields parse(ScannedBarcode barcode) {
        ParcelableResult code = barcode.source.result;
        // With no raw value there is nothing to show, so no record is made.
        if (code.getRawValue() == null) {
            return null;
        }
        // The getFormat value picks both the type name and the case below.
        int type = code.getFormat();
        BarcodeFields result = new BarcodeFields();
        // The type and the display value come first in every record, before the type's own fields.
        result.add("type", typeName(type));
        result.add("Display Value", code.getDisplayValue());
        switch (type) {
            case 1: {
                StructuredDocument contact = code.getContactInfo();
                if (contact == null) {
                    return null;
                }
                result.add("Full name", contact.name == null ? null : contact.name.formattedName);
                result.add("Organization", contact.organization);
                result.add("Title", contact.title);
                // Only the first phone, email, address and URL are kept; an empty list gives null
                // for that field.
                result.add("Primary phone", contact.phones.isEmpty() ? null : ((PhoneValue) contact.phones.get(0)).number);
                result.add("Email", contact.emails.isEmpty() ? null : ((EmailValue) contact.emails.get(0)).address);
                // An address's lines are joined with a comma and a space, so the lines A and B
                // give "A, B".
                result.add("Address", contact.addresses.isEmpty() ? null : String.join(", ", ((AddressValue) contact.addresses.get(0)).lines));
                result.add("Contact URL", contact.urls.isEmpty() ? null : (String) contact.urls.get(0));
                break;
            }
            case 2: {
                EmailValue email = code.getEmail();
                if (email == null) {
                    return null;
                }
                result.add("Address", email.address);
                result.add("Subject", email.subject);
                result.add("Body", email.body);
                break;
            }
            case 4: {
                // ParcelableResult reads the phone value through getUrl.
                PhoneValue phone = code.getUrl();
                if (phone == null) {
                    return null;
                }
                result.add("Phone", phone.number);
                break;
            }
            case 6: {
                PhoneMessage sms = code.getPhone();
                if (sms == null) {
                    return null;
                }
                result.add("Phone", sms.phoneNumber);
                result.add("Message", sms.message);
                break;
            }
            case 8: {
                // The URL case reads its value through getText.
                TextValue url = code.getText();
                if (url == null) {
                    return null;
                }
                result.add("URL", url.url);
                break;
            }
            case 9: {
                // The Wi-Fi case reads its value through getDateTime.
                DateValue wifi = code.getDateTime();
                if (wifi == null) {
                    return null;
                }
                result.add("SSID", wifi.ssid);
                result.add("Password", wifi.password);
                result.add("Encryption", wifi.encryption);
                break;
            }
            case 10: {
                GeoValue geo = code.getGeoPoint();
                if (geo == null) {
                    return null;
                }
                // Coordinates are stored as text through String.valueOf, so a latitude of 51.5
                // becomes "51.5".
                result.add("LAT", String.valueOf(geo.latitude));
                result.add("LNG", String.valueOf(geo.longitude));
                break;
            }
            case 11: {
                StructuredDocument event = code.getBarcodeDetails();
                if (event == null) {
                    return null;
                }
                result.add("Summary", event.summary);
                result.add("Description", event.description);
                result.add("Location", event.location);
                result.add("Organizer", event.organizer);
                // Dates are kept as epoch milliseconds, the form the detail screen formats.
                result.add("Start date", millis(event.start));
                result.add("End date", millis(event.end));
                break;
            }
            // Every other type, such as 0, 3 (isbn), 5, 7 or 12, keeps only the raw text under
            // "text".
            default:
                result.add("text", code.getRawValue());
        }
        return result;
    }

    /**
     * Builds epoch milliseconds in the device's default time zone; a null date gives a null field.
     */
    private static String millis(DateTimeValue time) {
        if (time == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        // Clears every field first, so no part of the current time, such as its milliseconds,
        // stays in the result.
        calendar.clear();
        // Calendar months start at 0, so month 3 becomes 2, which is March.
        calendar.set(time.year, time.month - 1, time.day, time.hours, time.minutes, time.seconds);
        return String.valueOf(calendar.getTimeInMillis());
    }
}
