/*
 * Checks that closing a CoroutineScopeHolder cancels the Job it was built with.
 */
package app.coroutine;

import static org.junit.Assert.*;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CoroutineScopeHolderTest {
    @Test
    public void closingCancelsTheContext() {
        CompletableJob job = JobKt.Job(null);
        new CoroutineScopeHolder(job).close();
        assertTrue(job.isCancelled());
    }
}
