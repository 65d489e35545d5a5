/*
 * Tests a provider wrapper that runs its delegate once and returns that first result, null
 * included, on every later get. A delegate that re-enters get while it is computing ends in an
 * IllegalStateException that names both values.
 */
package app.inject;

import static org.junit.Assert.*;

import javax.inject.Provider;

import org.junit.Test;

public class DoubleCheckedProviderTest {
    /**
     * Counts delegate runs; JUnit makes a fresh instance for each test, so the count starts at
     * zero.
     */
    private int calls;

    @Test
    public void returnsTheFirstValueAndIsNotWrappedTwice() {
        Provider<Object> scoped = DoubleCheckedProvider.of(() -> { calls++; return new Object(); });
        assertSame(scoped.get(), scoped.get());
        assertEquals(1, calls);
        assertSame(scoped, DoubleCheckedProvider.of((ScopedProvider<Object>) scoped));
    }

    @Test
    public void cachesNull() {
        Provider<Object> scoped = DoubleCheckedProvider.of(() -> { calls++; return null; });
        assertNull(scoped.get());
        assertNull(scoped.get());
        assertEquals(1, calls);
    }

    @Test
    public void reportsARecursiveCallWithAnotherValue() {
        // The one-slot array lets the lambda reach the provider it is being wrapped in.
        Provider<?>[] self = new Provider<?>[1];
        self[0] = DoubleCheckedProvider.of(() -> {
            if (calls++ == 0) {
                self[0].get();
                return "outer";
            }
            return "inner";
        });
        try {
            self[0].get();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("inner & outer"));
        }
    }
}
