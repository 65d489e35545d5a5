package app.result2;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

/**
 * Ties a lifecycle to a list of pending entries that starts empty.
 */
public final class PendingResults {
    public final v_2 lifecycle;
    public final ArrayList pending;

    public PendingResults(v_2 lifecycle) {
        this.lifecycle = lifecycle;
        this.pending = new ArrayList();
    }
}
