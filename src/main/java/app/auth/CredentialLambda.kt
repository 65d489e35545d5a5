/*
 * Runs one of four captured actions chosen by kind. Two of them post a result or an error to a
 * callback through an executor. The other two return a certificate chain, passed through the
 * source's chain cleaner.
 */
package app.auth

import app.dispatch.ActionRunnable

import app.dispatch.ActionRunnable as FailureTask

import app.network.CertificateConfig
import app.network.CertificateHolder
import app.network.CertificateSource

import callback.CredentialCallback as ResultCallback

import android.util.Log

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.concurrent.Executor

import kotlin.jvm.internal.Lambda

// Several small lambda bodies share this class; kind selects which one runs.
class CredentialLambda(@JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val arg3: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Reorders the arguments so the value lands in arg1 and kind 1 is selected, which posts that
     * value to the callback on the executor.
     */
    constructor(executor: Executor, callback: ResultCallback, value: Any?) : this(value, executor, callback, 1)

    override fun invoke(): Any? = when (kind) {
        // Logs the failure, then posts the same exception to the callback through the executor
        // instead of calling it directly.
        0 -> { val error = arg1 as Exception; Log.w("PlayServicesImpl", "During clear credential sign out failed with $error"); (arg2 as Executor).execute(FailureTask(9, arg3 as ResultCallback, error)); Unit }
        1 -> { (arg2 as Executor).execute(ActionRunnable(9, arg3 as ResultCallback, arg1)); Unit }
        // With no cleaner the given chain is kept as it is; either way each entry is cast, so a
        // certificate that isn't X509 throws ClassCastException.
        2 -> { val engine = (arg1 as CertificateSource).chainCleaner; val chain = arg2 as List<Certificate>; (if (engine != null) engine.cleanChain(chain, arg3 as String) else chain).map { y -> y as X509Certificate } }
        else -> (arg1 as CertificateSource).chainCleaner!!.cleanChain((arg2 as CertificateHolder).certificates(), (arg3 as CertificateConfig).url.host)
    }
}
