// Billing stand-in: the billing client's core, with its telemetry logger only (no store behind it).
package billing;

import billinglog.BillingLogger;

public final class BillingClientCore {
    public final BillingLogger billingLogger = new BillingLogger();
}
