/*
 * Runs one sign-in attempt as a Kotlin suspend lambda. invoke builds a fresh copy through create
 * and calls invokeSuspend, which asks the CredentialClient for a credential. It yields TRUE when
 * that call returns and FALSE when it throws CredentialException; any other exception propagates
 * to the coroutine.
 */
package helpers;

import android.content.Context;

import app.credentials.CredentialException;

import credentials.CredentialClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import requests.SignInRequest;

/** Google sign-in as a coroutine body: true once the credential manager hands over a credential. */
public final class SignInTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final CredentialClient client;
    private final Context context;
    private final SignInRequest request;

    public SignInTask(CredentialClient client, Context context, SignInRequest request, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.context = context;
        this.request = request;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets its own instance sharing the same client, context and request;
        // the scope argument is not kept.
        return new SignInTask(client, context, request, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SignInTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // The returned credential is dropped; only whether the call returned matters.
            client.getCredential(context, request);
            return Boolean.TRUE;
        } catch (CredentialException refused) {
            return Boolean.FALSE;
        }
    }
}
