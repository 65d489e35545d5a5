/*
 * Implements Function1 as a three-way dispatcher on kind, each branch acting on the owning
 * AnimatorHost. Kind 0 takes an OnBackPressedCallback, disables it and closes the host. Kind 1
 * takes a Boolean and, when true, fades three views of the host's binding to full opacity. Every
 * other kind takes a Boolean and closes the host when it is true.
 */
package app.purchase;

import databinding.HostFragmentBinding;

import android.view.ViewPropertyAnimator;

public final class AnimationCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 and 1 have their own cases, and any other value falls to the
     * default.
     */
    public final int kind;
    public final AnimatorHost owner;

    public AnimationCallback(AnimatorHost animatorHost, int kind) {
        this.kind = kind;
        this.owner = animatorHost;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match kind, an OnBackPressedCallback for 0 and a
        // Boolean otherwise, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                // Back press: disable this callback, notify its listener, then close the host
                AnimatorHost animatorHost = this.owner;
                androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatorHost, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // Disabling first means later back presses go to the next enabled callback instead
                // of coming back here.
                callback.setEnabled(false);
                animatorHost.close();
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                AnimatorHost animatorHost2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatorHost2, "this$0");
                // A null Boolean throws on unboxing, and false leaves the views unchanged.
                if (bool.booleanValue()) {
                    HostFragmentBinding hostFragmentBinding = animatorHost2.binding;
                    // Throws if the host's binding has been cleared.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hostFragmentBinding);
                    hostFragmentBinding.primaryView.animate().alpha(1.0f).start();
                    HostFragmentBinding hostFragmentBinding2 = animatorHost2.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hostFragmentBinding2);
                    hostFragmentBinding2.secondaryView.animate().alpha(1.0f).start();
                    HostFragmentBinding hostFragmentBinding3 = animatorHost2.binding;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(hostFragmentBinding3);
                    ViewPropertyAnimator animate = hostFragmentBinding3.tertiaryView.animate();
                    if (animate != null) {
                        ViewPropertyAnimator alpha = animate.alpha(1.0f);
                        if (alpha != null) {
                            alpha.start();
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool2 = (Boolean) obj;
                AnimatorHost animatorHost3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animatorHost3, "this$0");
                // Only true closes the host, and false does nothing.
                if (bool2.booleanValue()) {
                    animatorHost3.close();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
