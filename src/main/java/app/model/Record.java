package app.model;

import java.util.ArrayList;

/**
 * One saved code of history.json or generate.json: field titles and their values, paired by index.
 */
public final class Record {
    /**
     * Index i of fields pairs with index i of values.
     */
    public final ArrayList<String> fields = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();
}
