package app.purchase;

/* Marker interface without members. */
public interface PurchaseCallback {
}
