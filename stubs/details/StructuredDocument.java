// Stands in for ML Kit's Barcode.CalendarEvent and Barcode.ContactInfo, which share this name.
package details;

import java.util.List;

import results.DateTimeValue;
import values.PersonName;

public final class StructuredDocument {
    public String summary, description, location, organizer, status;
    public DateTimeValue start, end;
    public PersonName name;
    public String organization, title;
    public List phones, emails, urls, addresses;

    public StructuredDocument(String summary, String description, String location, String organizer, String status, DateTimeValue start, DateTimeValue end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    /**
     * The event fields stay null here; ML Kit's ContactInfo is its own class and has no event
     * fields.
     */
    public StructuredDocument(PersonName name, String organization, String title, List phones, List emails, List urls, List addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
