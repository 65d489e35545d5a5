/*
 * Listens for the dismissal of a consent form and logs a warning with no arguments when an error
 * is reported; both branches of the kind switch do the same thing.
 */
package app.ads.ui;

import base.LogTree;

import consent.ConsentDismissListener;
import consent.ConsentError;

import logs.Logs;

public final class ConsentResultCallback implements ConsentDismissListener {

    /**
     * Zero takes the first case and any other value takes the default; the two branches behave
     * identically.
     */
    public final int kind;

    public ConsentResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdate(ConsentError error) {
        switch (this.kind) {
            case 0:
                // A null error means the form closed without a problem, so nothing is logged.
                if (error != null) {
                    LogTree tree = Logs.tree;
                    Object[] objArr = new Object[0];
                    tree.getClass();
                    LogTree.warn(objArr);
                    break;
                }
                break;
            default:
                if (error != null) {
                    LogTree tree2 = Logs.tree;
                    Object[] objArr2 = new Object[0];
                    tree2.getClass();
                    LogTree.warn(objArr2);
                    break;
                }
                break;
        }
    }
}
