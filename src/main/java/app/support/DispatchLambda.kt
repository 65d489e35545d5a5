/*
 * Runs one of many captured actions chosen by kind. These build serial descriptors for polymorphic
 * and Unit types, post tasks to an executor, check a preferences file before use, unwrap
 * certificate lists and view model owners, and report that the credential manager is unsupported.
 * Each call reads only the single captured value, cast to the type its kind expects.
 */
package app.support

import app.auth.PreferencesFileProducer

import app.builders.PolymorphicBuilder

import callback.CredentialCallback

import app.connection.TlsConnection

import app.credentials.CredentialException

import app.qr2.QrFragment

import app.datastore.PreferencesStore
import app.datastore.StoreScope

import app.serialization.ContextualDescriptor
import app.serialization.PolymorphicKindEntry
import app.serialization.DescriptorImpl
import app.serialization.ElementKind

import app.holders.ViewModelOwnerFragment
import app.qr2.ScanResultFragment

import app.jobs.ExecutorSource

import app.scope.ScopeDisposable

import app.serialization.DescriptorFactory
import app.serialization.UnitSerializerHolder

import app.tasks.RunnableTask

import androidx.lifecycle.CoroutineLiveDataState
import androidx.lifecycle.ViewModelStoreOwner

import java.io.File
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException

import kotlin.jvm.internal.Lambda

// Several small lambda bodies share this class; kind selects which one runs.
class DispatchLambda(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Wraps a block so that kind 5 runs it and turns an SSLPeerUnverifiedException into an empty
     * list.
     */
    constructor(block: () -> Any?) : this(block, 5)

    override fun invoke(): Any? = when (kind) {
        // The descriptor is for an open polymorphic kind with no type parameters, and it is
        // wrapped together with the serializer's base class.
        0 -> { val serializer = captured as PolymorphicTypeSerializer; val descriptor = DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKindEntry.DESC_OPEN, arrayOf(), PolymorphicBuilder(serializer, 2)); ContextualDescriptor(descriptor, serializer.baseClass) }
        // The hash is derived from the descriptor together with its type parameters.
        1 -> { val descriptor = captured as DescriptorImpl; DescriptorFactory.hashCodeOf(descriptor, descriptor.typeParameters) }
        // Posts a task built from the same source with code 1; kind 4 does the same with code 4.
        2 -> { val host = captured as ExecutorSource; host.executor().execute(RunnableTask(host, 1)); Unit }
        3 -> DescriptorFactory.buildSerialDescriptor("kotlin.Unit", ElementKind.DESC_OBJECT, arrayOf(), PolymorphicBuilder(captured as UnitSerializerHolder, 5))
        4 -> { val source = captured as ExecutorSource; source.executor().execute(RunnableTask(source, 4)); Unit }
        // Any other exception from the block propagates, and a result that isn't a List throws
        // ClassCastException.
        5 -> try { (captured as () -> Any?).invoke() as List<*> } catch (e: SSLPeerUnverifiedException) { emptyList<Any?>() }
        // The lock makes the check and the add one step, so two stores opening the same absolute
        // path at once can't both pass; the second one throws and the path set is left unchanged.
        6 -> { val store = captured as PreferencesStore; val file = store.produceFile.invoke() as File; val path = file.absolutePath; synchronized(PreferencesStore.activeFilesLock) { val linkedHashSet = PreferencesStore.activeFiles; if (linkedHashSet.contains(path)) { throw IllegalStateException(("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString()) }; linkedHashSet.add(path) }; file }
        7 -> (captured as TlsConnection).certificateHolder!!.certificates().map { y -> y as X509Certificate }
        // Only the text after the last dot counts: data.preferences_pb passes, while a name with
        // no dot gives an empty extension and throws.
        8 -> { val producer = captured as PreferencesFileProducer; val file = producer.invoke() as File; val name = file.name; if (name.substringAfterLast('.', "") != "preferences_pb") { throw IllegalStateException(("File extension for file: $file does not match required extension for Preferences file: preferences_pb").toString()) }; file }
        9 -> captured as QrFragment
        // Runs the nested lambda again on each call and casts its result to a ViewModelStoreOwner;
        // kinds 16 and 18 work the same way.
        10 -> (captured as DispatchLambda).invoke() as ViewModelStoreOwner
        11 -> (captured as Array<*>).iterator()
        12 -> ScopeDisposable(captured as StoreScope)
        // The coroutine LiveData's block is done: it lets go of the block runner.
        13 -> { (captured as CoroutineLiveDataState).blockRunner = null; Unit }
        14 -> (captured as ViewModelStoreOwner).viewModelStore
        15 -> captured as ViewModelOwnerFragment
        16 -> (captured as DispatchLambda).invoke() as ViewModelStoreOwner
        17 -> captured as ScanResultFragment
        18 -> (captured as DispatchLambda).invoke() as ViewModelStoreOwner
        else -> { (captured as CredentialCallback).onError(CredentialException("Your device doesn't support credential manager")); Unit }
    }
}
