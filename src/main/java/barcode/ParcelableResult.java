/*
 * Wraps one detection result held in either of two parcelable types and reads its parts into the
 * program's value classes. kind picks the source type: 0 casts the source to zzyb and reads it
 * through accessor methods, while any other value casts it to zzu and reads its fields directly.
 * Each getter switches on kind the same way, returns null when the nested record it needs is
 * absent, and builds a fresh value object on every call. toBounds turns a zzxq record into a
 * six-int DateTimeValue; the zzu branches build the same kind of value inline.
 */
package barcode;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzt;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxp;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxq;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxr;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxv;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxx;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzya;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dates.DateValue;
import details.StructuredDocument;
import messages.PhoneMessage;
import results.AddressValue;
import results.DateTimeValue;
import results.EmailValue;
import results.GeoValue;
import results.PhoneValue;
import values.PersonName;
import values.TextValue;

public final class ParcelableResult {
    /**
     * Has to be a zzyb when kind is 0 and a zzu otherwise; a mismatch makes every getter throw
     * ClassCastException.
     */
    public final AbstractSafeParcelable source;
    /**
     * Only 0 is tested; every other value, negative ones included, selects the zzu branch.
     */
    public final int kind;

    /**
     * Neither argument is checked here; source is cast to the type kind selects again on every
     * getter call.
     */
    public ParcelableResult(AbstractSafeParcelable parcelable, int kind) {
        this.kind = kind;
        this.source = parcelable;
    }

    /**
     * Returns null for a null record, so callers can pass absent nested records straight in; the
     * six ints go to DateTimeValue in the order zzf, zzd, zza, zzb, zzc, zze.
     */
    public static DateTimeValue toBounds(zzxq boundingBox) {
        if (boundingBox == null) {
            return null;
        }

        int left = boundingBox.zzf();
        int top = boundingBox.zzd();
        int right = boundingBox.zza();
        int bottom = boundingBox.zzb();
        int width = boundingBox.zzc();
        int height = boundingBox.zze();
        boundingBox.zzh();
        boundingBox.zzg();

        return new DateTimeValue(left, top, right, bottom, width, height);
    }

    /**
     * Builds a StructuredDocument of five values and two six-int records, or returns null when the
     * nested details record is absent, in both branches.
     */
    public final StructuredDocument getBarcodeDetails() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxr driverLicenseDetails = b.zzc();
                
                if (driverLicenseDetails == null) {
                    return null;
                }

                // Both trailing records go through toBounds, so either one can be null while the
                // document itself is not.
                return new StructuredDocument(
                    driverLicenseDetails.zzg(),
                    driverLicenseDetails.zzc(),
                    driverLicenseDetails.zzd(),
                    driverLicenseDetails.zze(),
                    driverLicenseDetails.zzf(),
                    toBounds(driverLicenseDetails.zzb()),
                    toBounds(driverLicenseDetails.zza())
                );
            }
            default: {
                zzu barcode = (zzu) this.source;
                // This branch converts its two zzj records inline with the same DateTimeValue
                // constructor that toBounds uses.
                zzk details = barcode.zzl;
                StructuredDocument document = null;
                
                if (details != null) {
                    zzj topLeftBounds = details.zzf;

                    // A missing zzj gives a null entry in the document, not a null document.
                    DateTimeValue topLeftDot = topLeftBounds == null 
                        ? null 
                        : new DateTimeValue(
                            topLeftBounds.zza,
                            topLeftBounds.zzb,
                            topLeftBounds.zzc,
                            topLeftBounds.zzd,
                            topLeftBounds.zze,
                            topLeftBounds.zzf
                        );

                    zzj bottomRightBounds = details.zzg;

                    DateTimeValue bottomRightDot = null;

                    if (bottomRightBounds != null) {
                        bottomRightDot = new DateTimeValue(
                            bottomRightBounds.zza,
                            bottomRightBounds.zzb,
                            bottomRightBounds.zzc,
                            bottomRightBounds.zzd,
                            bottomRightBounds.zze,
                            bottomRightBounds.zzf
                        );
                    }

                    // Built only when details exist; otherwise document stays null and null is
                    // returned.
                    document = new StructuredDocument(
                        details.zza,
                        details.zzb,
                        details.zzc,
                        details.zzd,
                        details.zze,
                        topLeftDot,
                        bottomRightDot
                    );
                }
                
                return document;
            }
        }
    }

    /**
     * Gathers a name, organization, title and lists of phones, emails, URLs and addresses into one
     * StructuredDocument. A missing contact record gives null; missing arrays give empty lists, so
     * the four lists are never null.
     */
    public final StructuredDocument getContactInfo() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxs contactInfo = b.zzd();
                PersonName name = null;
                StructuredDocument formattedName = null;

                if (contactInfo == null) {
                    return null;
                }

                // Only the zzb string feeds PersonName; with no name record, name stays null and
                // the document is still built.
                zzxw nameInfo = contactInfo.zza();

                if (nameInfo != null) {
                    String formattedNameStr = nameInfo.zzb();

                    // The other name fields are read but not used
                    nameInfo.zzf();
                    nameInfo.zze();
                    nameInfo.zza();
                    nameInfo.zzd();
                    nameInfo.zzc();
                    nameInfo.zzg();

                    name = new PersonName(formattedNameStr, false);
                }

                String organization = contactInfo.zzb();
                String title = contactInfo.zzc();
                zzxx[] phoneNumbers = contactInfo.zzf();
                ArrayList phones = new ArrayList();

                // Null entries are skipped, so the list can be shorter than the array; e.g. three
                // entries with the middle one null give two PhoneValues.
                if (phoneNumbers != null) {
                    for (int i = 0; i < phoneNumbers.length; ++i) {
                        zzxx phoneDetails = phoneNumbers[i];

                        if (phoneDetails != null) {
                            String number = phoneDetails.zzb();
                            phoneDetails.zza();
                            phones.add(new PhoneValue(number));
                        }
                    }
                }

                zzxu[] emailAddresses = contactInfo.zze();
                ArrayList emails = new ArrayList();

                if (emailAddresses != null) {
                    for (int i = 0; i < emailAddresses.length; ++i) {
                        zzxu emailDetails = emailAddresses[i];

                        if (emailDetails != null) {
                            int type = emailDetails.zza();
                            String address = emailDetails.zzb();
                            String subject = emailDetails.zzd();
                            String body = emailDetails.zzc();
                            // EmailValue takes address, subject and body in that order, read here
                            // from zzb, zzd and zzc.
                            emails.add(new EmailValue(address, subject, body));
                        }
                    }
                }

                // Starts as an empty list so the document gets an empty list, not null, when there
                // are no URLs.
                List urls = new ArrayList<>();

                if (contactInfo.zzg() != null) {
                    // Arrays.asList gives a fixed-size view, so adding to this list throws, unlike
                    // the other three lists; null elements inside the array are kept.
                    urls = Arrays.asList(Preconditions.checkNotNull(contactInfo.zzg()));
                }

                zzxp[] addressesInfo = contactInfo.zzd();
                ArrayList addresses = new ArrayList();

                if (addressesInfo != null) {
                    for (int i = 0; i < addressesInfo.length; ++i) {
                        zzxp addressesInfo1 = addressesInfo[i];

                        if (addressesInfo1 != null) {
                            int index = addressesInfo1.zza();
                            String[] addressComponents = addressesInfo1.zzb();
                            // Each address keeps only its array of component strings.
                            addresses.add(new AddressValue(addressComponents));
                        }
                    }
                }

                // Built even when every part is empty, so any present contact record yields a
                // document.
                formattedName = new StructuredDocument(name, organization, title, phones, emails, urls, addresses);
                return formattedName;
            }
            default: {
                zzu barcode = (zzu) this.source;
                zzl contactInfo = barcode.zzm;
                PersonName name = null;
                StructuredDocument formattedName = null;

                // With no contact record, formattedName stays null and is returned.
                if (contactInfo != null) {
                    zzp nameInfo = contactInfo.zza;

                    if (nameInfo != null) {
                        // Takes the name record's zza string, with the same false flag as the zzyb
                        // branch.
                        name = new PersonName(nameInfo.zza, false);
                    }

                    String organization = contactInfo.zzb;
                    String title = contactInfo.zzc;
                    zzq[] phoneNumbers = contactInfo.zzd;
                    ArrayList phones = new ArrayList();

                    if (phoneNumbers != null) {
                        for (int i = 0; i < phoneNumbers.length; ++i) {
                            zzq phoneDetails = phoneNumbers[i];

                            if (phoneDetails != null) {
                                // Only each record's zzb string is kept; null records are skipped
                                // as in the zzyb branch.
                                phones.add(new PhoneValue(phoneDetails.zzb));
                            }
                        }
                    }

                    zzn[] emailAddresses = contactInfo.zze;
                    ArrayList emails = new ArrayList();

                    if (emailAddresses != null) {
                        for (int i = 0; i < emailAddresses.length; ++i) {
                            zzn emailDetails = emailAddresses[i];

                            if (emailDetails != null) {
                                // Here address, subject and body come from zzb, zzc and zzd in
                                // that order.
                                emails.add(new EmailValue(emailDetails.zzb, emailDetails.zzc, emailDetails.zzd));
                            }
                        }
                    }

                    String[] urls = contactInfo.zzf;
                    List listUrls = new ArrayList<>();

                    if (urls != null) {
                        // A fixed-size list over the array, as in the zzyb branch; adding to it
                        // throws.
                        listUrls = Arrays.asList(urls);
                    }

                    zzi[] addressesInfo = contactInfo.zzg;
                    ArrayList addresses = new ArrayList();

                    if (addressesInfo != null) {
                        for (int i = 0; i < addressesInfo.length; ++i) {
                            zzi addressesInfo1 = addressesInfo[i];

                            if (addressesInfo1 != null) {
                                // Keeps only each record's zzb component array.
                                addresses.add(new AddressValue(addressesInfo1.zzb));
                            }
                        }
                    }

                    formattedName = new StructuredDocument(name, organization, title, phones, emails, listUrls, addresses);
                }

                return formattedName;
            }
        }
    }

    /**
     * Passes the source's string through unchanged: the zzl accessor for kind 0, the zzc field
     * otherwise.
     */
    public final String getRawValue() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                return b.zzl();
            }
            default: {
                zzu b = (zzu) this.source;
                return b.zzc;
            }
        }
    }

    /**
     * Null when the email record is absent; kind 0 reads address, subject and body from zzb, zzd
     * and zzc, the zzu branch from zzb, zzc and zzd.
     */
    public final EmailValue getEmail() {
        switch (this.kind) {
            case 0: {
                zzyb emailDetails = (zzyb) this.source;
                zzxu humanReadableHint = emailDetails.zzf();

				if (humanReadableHint == null) {
					return null;
				}

                int type = humanReadableHint.zza();
                String address = humanReadableHint.zzb();
                String subject = humanReadableHint.zzd();
                String body = humanReadableHint.zzc();
                EmailValue email = new EmailValue(address, subject, body);
				return email;
            }
            default: {
                zzu barcode = (zzu) this.source;
                zzn emailDetails = barcode.zzf;
                EmailValue email = null;
                
                if (emailDetails != null) {
                    email = new EmailValue(emailDetails.zzb, emailDetails.zzc, emailDetails.zzd);
                }

                return email;
            }
        }
    }

    /**
     * Passes the record's two values to GeoValue in the order zza, zzb in both branches, or
     * returns null when the record is absent.
     */
    public final GeoValue getGeoPoint() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxv geoPoint = b.zzg();
                return geoPoint == null ? null : new GeoValue(geoPoint.zza(), geoPoint.zzb());
            }
            default: {
                zzu b = (zzu) this.source;
                zzo geoPoint = b.zzk;
                return geoPoint == null ? null : new GeoValue(geoPoint.zza, geoPoint.zzb);
            }
        }
    }

    /**
     * Builds a PhoneValue from the record's zzb string alone, or returns null when the record is
     * absent.
     */
    public final PhoneValue getUrl() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxx humanReadableHint = b.zzh();
				
				if (humanReadableHint == null) {
					return null;
				}

                String value = humanReadableHint.zzb();
                int type = humanReadableHint.zza();
                PhoneValue url = new PhoneValue(value);
                return url;
            }
            default: {
                zzu b = (zzu) this.source;
                zzq url = b.zzg;
                return url == null ? null : new PhoneValue(url.zzb);
            }
        }
    }

    /**
     * Passes the string through: the zzm accessor for kind 0, the zzb field otherwise.
     */
    public final String getDisplayValue() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                return b.zzm();
            }
            default: {
                zzu b = (zzu) this.source;
                return b.zzb;
            }
        }
    }

    /**
     * Passes zza and zzb to PhoneMessage in that order in both branches; null when the record is
     * absent.
     */
    public final PhoneMessage getPhone() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxy phone = b.zzi();
                return phone == null ? null : new PhoneMessage(phone.zza(), phone.zzb());
            }
            default: {
                zzu b = (zzu) this.source;
                zzr phone = b.zzh;
                return phone == null ? null : new PhoneMessage(phone.zza, phone.zzb);
            }
        }
    }

    /**
     * Wraps only the record's zzb string in a TextValue, or returns null when the record is
     * absent.
     */
    public final TextValue getText() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzxz text = b.zzj();
				
				if (text == null) {
					return null;
				}

                text.zza();
                String value = text.zzb();
                TextValue text1 = new TextValue(value);
                return text1;
            }
            default: {
                zzu barcode = (zzu) this.source;
                zzs text = barcode.zzj;
                TextValue text1 = null;
                
                if (text != null) {
                    text1 = new TextValue(text.zzb);
                }

                return text1;
            }
        }
    }

    /**
     * Returns the value type number that reportDetection looks up in BarcodeUtils.barcodeTypes,
     * not the format flag it reads from the source separately.
     */
    public final int getFormat() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                return b.zzb();
            }
            default: {
                zzu barcode = (zzu) this.source;
                return barcode.zzd;
            }
        }
    }

    /**
     * Kind 0 passes the strings in the order zzc, zzb, zza, the zzu branch in the order zza, zzb,
     * zzc; both pass the same fixed last argument, and both return null when the record is absent.
     */
    public final DateValue getDateTime() {
        switch (this.kind) {
            case 0: {
                zzyb b = (zzyb) this.source;
                zzya date = b.zzk();
                
                if (date == null) {
                    return null;
                }

                String day = date.zzc();
                String month = date.zzb();
                String year = date.zza();
                DateValue dcn = new DateValue(day, month, year, 4);
                return dcn;
            }
            default: {
                zzu b = (zzu) this.source;
                zzt date = b.zzi;
                return date == null ? null : new DateValue(date.zza, date.zzb, date.zzc, 4);
            }
        }
    }
}
