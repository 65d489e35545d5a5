// User Messaging Platform's consent listener under the name the app uses; error is null on success.
package consent;

public interface ConsentDismissListener {
    void onConsentInfoUpdate(ConsentError error);
}
