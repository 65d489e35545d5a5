/*
 * Receives the outcome of the welcome screen's sign-in future and moves the welcome flow on,
 * whatever the result.
 */
package app.ui;

import com.beautifulessentials.bebase.fragments.WelcomeFragment;

import java.util.function.BiConsumer;

public final class SignInCallback implements BiConsumer {
    public final WelcomeFragment fragment;

    public SignInCallback(WelcomeFragment welcomeFragment) {
        this.fragment = welcomeFragment;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Throwable th = (Throwable) obj2;
        WelcomeFragment welcomeFragment = this.fragment;
        // The throwable is never inspected; a null or false result counts as a failure just like
        // an exception.
        if (Boolean.TRUE.equals(bool)) {
            common.EventLog.log("WELCOME_GOOGLE_SIGN_IN_SUCCESS", null);
            welcomeFragment.viewModel.signedIn.setValue(Boolean.TRUE);
        } else {
            common.EventLog.log("WELCOME_GOOGLE_SIGN_IN_FAIL", null);
        }
        // Proceeding is skipped once the fragment is no longer attached to an activity.
        if (welcomeFragment.getActivity() != null) {
            welcomeFragment.proceed();
        }
    }
}
