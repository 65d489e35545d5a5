package purchases;

import java.util.HashMap;
import java.util.Map;

/**
 * The products the billing helper has details for, by id; the selected id falls back to the
 * default one when its product is missing.
 */
public final class ProductCatalog {
    /**
     * A raw map of product id to details. selectedId and defaultId are keys into it.
     */
    public final Map products = new HashMap();
    public String selectedId;
    public String defaultId;
    public Object readyListener;
}
