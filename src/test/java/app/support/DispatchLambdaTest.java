package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModelStore;

import app.connection.TlsConnection;
import app.datastore.PreferencesStore;
import app.datastore.StoreScope;
import app.network.CertificateHolder;
import app.scope.ScopeDisposable;
import app.serialization.ContextualDescriptor;
import app.serialization.DescriptorImpl;
import app.serialization.ElementKind;
import app.serialization.UnitSerializerHolder;
import app.tasks.RunnableTask;
import app.workers.ExecutorHost;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class DispatchLambdaTest {
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object sneakyThrow(Throwable error) throws E {
        throw (E) error;
    }

    @Test
    public void buildsTheSerializersDescriptors() {
        PolymorphicTypeSerializer serializer = new PolymorphicTypeSerializer(Reflection.getOrCreateKotlinClass(File.class));
        ContextualDescriptor polymorphic = (ContextualDescriptor) serializer.getDescriptor();
        assertSame(polymorphic, serializer.getDescriptor());
        assertEquals("kotlinx.serialization.Polymorphic<File>", polymorphic.getSerialName());
        assertEquals("value", polymorphic.getElementName(1));
        assertEquals("kotlinx.serialization.Polymorphic<File>", polymorphic.getElementDescriptor(1).getSerialName());

        DescriptorImpl unit = new UnitSerializerHolder().getDescriptor();
        assertEquals("kotlin.Unit", unit.serialName);
        assertSame(ElementKind.DESC_OBJECT, unit.kind);
        assertEquals(new UnitSerializerHolder().getDescriptor().hashCode(), unit.hashCode());
        assertNotEquals(polymorphic.original.hashCode(), unit.hashCode());
    }

    @Test
    public void handsWorkToTheOwnersExecutor() {
        List<Runnable> queued = new ArrayList<>();
        int[] runs = new int[1];
        ExecutorHost host = new ExecutorHost() {
            @Override
            public Executor executor() {
                return queued::add;
            }

            @Override
            public void run() {
                runs[0]++;
            }
        };
        new DispatchLambda(host, 2).invoke();
        assertEquals(0, runs[0]);
        assertTrue(queued.get(0) instanceof RunnableTask);
        queued.get(0).run();
        assertEquals(1, runs[0]);
    }

    @Test
    public void readsPeerCertificates() {
        assertEquals(Collections.emptyList(), new CertificateHolder(
                () -> DispatchLambdaTest.<RuntimeException>sneakyThrow(new SSLPeerUnverifiedException("no peer"))).certificates());
        TlsConnection connection = new TlsConnection();
        connection.certificateHolder = new CertificateHolder(Collections::emptyList);
        assertEquals(Collections.emptyList(), new DispatchLambda(connection, 7).invoke());
    }

    @Test
    public void dataStoreChecksItsFile() throws Exception {
        File file = File.createTempFile("settings", ".preferences_pb");
        assertEquals(file, PreferencesStore.forPreferences(() -> file).getFile());
        try {
            PreferencesStore.forPreferences(() -> file).getFile();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("There are multiple DataStores active for the same file"));
        }
        try {
            PreferencesStore.forPreferences(() -> new File("settings.json")).getFile();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("File extension for file: settings.json does not match"));
        }
    }

    @Test
    public void smallerKinds() {
        assertEquals("a", ((Iterator<?>) new DispatchLambda(new Object[] {"a"}, 11).invoke()).next());
        CompletableJob job = JobKt.Job(null);
        ((ScopeDisposable) new DispatchLambda(new StoreScope(job), 12).invoke()).dispose();
        assertTrue(job.isCancelled());
        androidx.lifecycle.i_2 liveData = new androidx.lifecycle.i_2();
        liveData.m = new Object();
        new DispatchLambda(liveData, 13).invoke();
        assertNull(liveData.m);
        ViewModelStore store = new ViewModelStore();
        assertSame(store, new DispatchLambda((androidx.lifecycle.ViewModelStoreOwner) () -> store, 14).invoke());
        String[] error = new String[1];
        new DispatchLambda((app.callbacks.CredentialCallback) e -> error[0] = e.getMessage(), 19).invoke();
        assertEquals("Your device doesn't support credential manager", error[0]);
    }
}
