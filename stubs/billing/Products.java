// Billing stand-in: the store's product list, empty because no store answers here.
package billing;

import java.util.ArrayList;
import java.util.List;

public final class Products {
    public static final List items = new ArrayList();
}
