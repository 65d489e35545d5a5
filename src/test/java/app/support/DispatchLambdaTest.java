/*
 * Exercises a lambda class that dispatches on a kind number to very different actions: building
 * serializer descriptors, handing work to an owner's executor, reporting a missing credential
 * manager, and checking and opening a preferences store's file. A certificate holder is also
 * checked to answer an unverified peer with an empty list. The sneakyThrow helper lets a lambda
 * with no throws clause raise a checked exception.
 */
package app.support;

import static org.junit.Assert.*;

import app.auth.PreferencesFileProducer;
import app.datastore.PreferencesStore;
import app.network.CertificateHolder;
import app.serialization.ContextualDescriptor;
import app.serialization.DescriptorImpl;
import app.serialization.UnitSerializerHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

public class DispatchLambdaTest {
    /**
     * E is inferred as RuntimeException at the call site, so a checked exception can be thrown
     * without a throws clause; the cast is erased and leaves the thrown object as it is.
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

    @Test
    public void buildsTheSerializersDescriptors() {
        PolymorphicTypeSerializer serializer = new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(File.class));
        // Kind 0 builds a polymorphic descriptor named after the serializer's base class.
        ContextualDescriptor polymorphic = (ContextualDescriptor) new DispatchLambda(serializer, 0).invoke();
        assertEquals("kotlinx.serialization.Polymorphic<File>", polymorphic.getSerialName());
        // Element 1 of that descriptor carries the same polymorphic serial name.
        assertEquals("kotlinx.serialization.Polymorphic<File>", polymorphic.getElementDescriptor(1).getSerialName());
        DescriptorImpl unit = (DescriptorImpl) new DispatchLambda(new UnitSerializerHolder(), 3).invoke();
        assertEquals("kotlin.Unit", unit.serialName);
        // Two separately built kind 3 unit descriptors hash alike, so equal descriptors can be
        // rebuilt freely.
        assertEquals(unit.hashCode(), new DispatchLambda(new UnitSerializerHolder(), 3).invoke().hashCode());
    }

    @Test
    public void handsWorkToTheOwnersExecutorAndErrorsToTheCallback() {
        List<Runnable> queued = new ArrayList<>();
        int[] runs = new int[1];
        new DispatchLambda(new app.jobs.ExecutorSource() {
            public java.util.concurrent.Executor executor() {
                // This executor only queues, so the owner's run must not happen until the queued
                // task is run by hand.
                return queued::add;
            }

            public void run() {
                runs[0]++;
            }
        }, 2).invoke();
        assertEquals(0, runs[0]);
        queued.get(0).run();
        assertEquals(1, runs[0]);
        String[] error = new String[1];
        new DispatchLambda(new callback.CredentialCallback() {
            public void onResult(Object result) {
            }

            public void onError(Object e) {
                error[0] = ((Exception) e).getMessage();
            }
        }, 19).invoke();
        assertEquals("Your device doesn't support credential manager", error[0]);
    }

    @Test
    public void unverifiedPeerGivesNoCertificates() {
        // The producer throws SSLPeerUnverifiedException, and certificates must turn that into an
        // empty list rather than rethrow it.
        assertEquals(Collections.emptyList(), new CertificateHolder(
                () -> DispatchLambdaTest.<RuntimeException>sneakyThrow(new SSLPeerUnverifiedException("no peer"))).certificates());
    }

    // A store's file: kind 8 checks its extension, kind 6 records it as open.
    private static Object openStore(File file) {
        return new DispatchLambda(new PreferencesStore(new DispatchLambda((PreferencesFileProducer) () -> file, 8)), 6).invoke();
    }

    @Test
    public void dataStoreChecksItsFile() throws Exception {
        // createTempFile gives a unique name ending in .preferences_pb, so no other test has this
        // file open.
        File file = File.createTempFile("settings", ".preferences_pb");
        assertEquals(file, openStore(file));
        try {
            // The second open of the same file fails even though a new store object is built, so
            // the record of active files is shared across stores.
            openStore(file);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("There are multiple DataStores active for the same file"));
        }
        try {
            // A file without the preferences_pb extension is refused, and the message names the
            // file.
            openStore(new File("settings.json"));
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("File extension for file: settings.json does not match"));
        }
    }
}
