/*
 * Contact-card QrResultData variant with eight string fields. buildQrContent passes them to
 * VCardContent in the same order. equals compares all eight null-safely, hashCode chains them with
 * factor 31, and toString prints a tagged VCARD(...) form.
 */
package app.qr2;

import kotlin.jvm.internal.Intrinsics;

public final class VCardResult extends QrResultData {
    public final String name;
    public final String company;
    public final String title;
    public final String phone;
    public final String email;
    public final String address;
    public final String website;
    public final String note;

    /**
     * Parameters are all Strings in a fixed positional order, so swapping two arguments compiles
     * yet puts values in the wrong card fields.
     */
    public VCardResult(String name, String company, String title, String phone, String email, String address, String website, String note) {
        this.name = name;
        this.company = company;
        this.title = title;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.website = website;
        this.note = note;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VCardResult)) {
            return false;
        }
        VCardResult vCardResult = (VCardResult) obj;
        // Every field is compared null-safely, so two cards whose optional fields are all null are
        // equal when their names match.
        return Intrinsics.areEqual(this.name, vCardResult.name) && Intrinsics.areEqual(this.company, vCardResult.company) && Intrinsics.areEqual(this.title, vCardResult.title) && Intrinsics.areEqual(this.phone, vCardResult.phone) && Intrinsics.areEqual(this.email, vCardResult.email) && Intrinsics.areEqual(this.address, vCardResult.address) && Intrinsics.areEqual(this.website, vCardResult.website) && Intrinsics.areEqual(this.note, vCardResult.note);
    }

    public int hashCode() {
        // name is dereferenced without a check, so a null name makes hashCode throw
        // NullPointerException; the other seven fields count as 0 when null. The running value is
        // multiplied by 31 before each next field is added. Overflow simply wraps, which is
        // harmless for hashing.
        int result = this.name.hashCode() * 31;
        result = (result + (this.company == null ? 0 : this.company.hashCode())) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
        result = (result + (this.website == null ? 0 : this.website.hashCode())) * 31;
        return result + (this.note != null ? this.note.hashCode() : 0);
    }

    public String toString() {
        // Fields appear in constructor order, and nulls print as "null".
        StringBuilder sb = new StringBuilder("VCARD(name=");
        sb.append(this.name);
        sb.append(", company=");
        sb.append(this.company);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", note=");
        return sb.append(this.note).append(")").toString();
    }
}
