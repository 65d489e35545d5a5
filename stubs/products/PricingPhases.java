// Play Billing's PricingPhases stand-in: the list of an offer's phases.
package products;

import java.util.ArrayList;

public final class PricingPhases {
    public final ArrayList items;

    public PricingPhases(ArrayList items) {
        this.items = items;
    }
}
