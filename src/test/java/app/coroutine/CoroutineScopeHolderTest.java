package app.coroutine;

import static org.junit.Assert.*;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CoroutineScopeHolderTest {
    @Test
    public void closingCancelsTheContext() {
        CompletableJob job = JobKt.Job(null);
        try (CoroutineScopeHolder scope = new CoroutineScopeHolder(job)) {
            assertTrue(scope.getCoroutineContext() == job);
        }
        assertTrue(job.isCancelled());
    }
}
