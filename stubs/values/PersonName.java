// Stands in for ML Kit's Barcode.PersonName (formatted name only).
package values;

public final class PersonName {
    public final String formattedName;
    public final boolean flag;

    public PersonName(String formattedName, boolean flag) {
        this.formattedName = formattedName;
        this.flag = flag;
    }
}
