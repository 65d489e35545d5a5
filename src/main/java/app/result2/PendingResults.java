/*
 * Pairs a Lifecycle with a list that starts empty and holds whatever callers add.
 */
package app.result2;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class PendingResults {
    public final Lifecycle lifecycle;
    public final ArrayList pending;

    public PendingResults(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.pending = new ArrayList();
    }
}
