package app.ui;

/** A list item of ItemAdapter; DialogActionListener kind 1 hands its value to util.ItemActions. */
public final class Item {
    /**
     * Set once at construction and never changed.
     */
    public final String value;

    public Item(String value) {
        this.value = value;
    }
}
