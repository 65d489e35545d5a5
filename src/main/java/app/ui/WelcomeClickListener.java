/*
 * Handles welcome-screen clicks by kind. Kinds 0 and 1 log their own event and proceed, and any
 * other kind starts a Google ID-token sign-in. The sign-in runs as an async task on the IO
 * dispatcher within the fragment's lifecycle scope. A coroutine awaits it and completes a
 * CompletableFuture, and SignInCallback then passes the result back to the fragment.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.beautifulessentials.bebase.R;
import com.beautifulessentials.bebase.fragments.WelcomeFragment;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class WelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment welcomeFragment, int i) {
        this.kind = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (i) {
            case 0:
                common.EventLog.log("WELCOME_SKIP", null);
                welcomeFragment.proceed();
                return;
            case 1:
                common.EventLog.log("WELCOME_CONTINUE", null);
                welcomeFragment.proceed();
                return;
            default:
                common.EventLog.log("WELCOME_GOOGLE_SIGN_IN_CLICK", null);
                Context requireContext = welcomeFragment.requireContext();
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(welcomeFragment);
                credentials.CredentialClient credentialClient = new credentials.CredentialClient(requireContext);
                // The resource_type integer selects the client id: a value of 1 uses
                // default_web_client_id_splits, and any other value uses default_web_client_id.
                String clientId = requireContext.getResources().getInteger(R.integer.resource_type) == 1 ? requireContext.getString(R.string.default_web_client_id_splits) : requireContext.getString(R.string.default_web_client_id);
                signin.IdTokenOption option = new signin.IdTokenOption(clientId);
                ArrayList arrayList = new ArrayList();
                arrayList.add(option);
                // The request carries a list holding only the single ID-token option.
                requests.SignInRequest request = new requests.SignInRequest(kotlin.collections.CollectionsKt.toList(arrayList));
                // Run the sign-in on the lifecycle scope and expose its result as a CompletableFuture
                Deferred result = BuildersKt.async(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new helpers.SignInTask(credentialClient, requireContext, request, null));
                // AwaitTask waits on the deferred sign-in result; the coroutine built below runs
                // it and completes the future.
                helpers.AwaitTask awaitTask = new helpers.AwaitTask(result, null);
                kotlin.coroutines.CoroutineContext executionContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                CompletableFuture future = new CompletableFuture();
                futures.FutureCoroutine coroutine = new futures.FutureCoroutine(executionContext, future);
                // The coroutine is registered as the future's completion handler before it is
                // started.
                future.handle(coroutine);
                coroutine.start(1, coroutine, awaitTask);
                // whenCompleteAsync runs SignInCallback on the future's default async executor,
                // not on the thread that completes it, for a result or an exception.
                future.whenCompleteAsync(new SignInCallback(welcomeFragment));
                return;
        }
    }
}
