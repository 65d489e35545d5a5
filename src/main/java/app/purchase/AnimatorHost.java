package app.purchase;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import app.ads.ui.BaseFragment;

import billing.BillingProxy;

import com.beautifulessentials.qrscan.QrMainActivity;

import databinding.HostFragmentBinding;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import runtime.LazyValue;

/*
 * The benefits (purchase) screen: the premium offer with its price, a purchase button and a skip button.
 * The ads stay hidden while it is up.
 */
public class AnimatorHost extends BaseFragment {
    public HostFragmentBinding binding;
    // Pulses the purchase button, pausing between runs (AnimatorRepeatListener).
    public Animator animator;
    // When set, the offer has no skip unless a subclass allows it (isSkipEnabled).
    public boolean skipRestricted;
    private final Lazy viewModel$delegate;

    public AnimatorHost() {
        // The view model owner is this fragment, looked up only when first needed.
        LazyValue owner = new LazyValue(() -> this);
        // The view model is created on the first viewModel() call, in this fragment's store, and
        // the same instance is returned after that.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BenefitsViewModel.class),
                new ViewModelStoreLookup(owner, 0), this::getDefaultViewModelProviderFactory, new ViewModelStoreLookup(owner, 1));
    }

    public final BenefitsViewModel viewModel() {
        return (BenefitsViewModel) viewModel$delegate.getValue();
    }

    public boolean isSkipEnabled() {
        return !skipRestricted;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AnimationCallback backPress = new AnimationCallback(this, 0);
        // Tied to this fragment's lifecycle, so it is removed when the fragment is destroyed;
        // enabled from the start, so it takes every back press meanwhile.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPress.invoke(this);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = HostFragmentBinding.inflate(inflater, container);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        binding.bind(viewModel(), getViewLifecycleOwner());
        // Decided once per view: changing skipRestricted afterwards takes effect only when the
        // view is created again.
        binding.skipButton.setVisibility(isSkipEnabled() ? View.VISIBLE : View.GONE);
        observeViewModel();
        // Scales the button from 1 to 1.08 and back, an 8% growth, over each 800 ms run.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(binding.tertiaryView,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f));
        pulse.setDuration(800L);
        // Repeats with no end; AnimatorRepeatListener inserts the pauses, and onDestroyView
        // cancels it.
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addListener(new AnimatorRepeatListener(this));
        // Kept so that onDestroyView and the resume coroutine can reach it.
        animator = pulse;
        pulse.start();
        // Loading is done once the views are laid out; they fade in then.
        view.post(() -> viewModel().loadingDone.setValue(Boolean.TRUE));
    }

    public void observeViewModel() {
        BenefitsViewModel viewModel = viewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observers are tied to the view lifecycle, so they stop with the view and are not added
        // twice when the view is created again.
        viewModel.loadingDone.observe(owner, new ForwardingObserver(0, new AnimationCallback(this, 1)));
        viewModel.purchaseDone.observe(owner, new ForwardingObserver(0, new AnimationCallback(this, 2)));
        // The purchase dialog is the store's: the billing proxy shows it and answers the purchase callback.
        viewModel.dialogVisible.observe(owner, visible -> {
            BillingProxy billingProxy = BillingProxy.instance;
            // Only a true value starts the purchase; without a billing proxy nothing happens.
            if (Boolean.TRUE.equals(visible) && billingProxy != null) {
                billingProxy.launchPurchaseFlow();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ad visibility is updated on start and again on destroy.
        updateAds();
    }

    // The main window hides its ads while this screen is up and shows them again once it is gone.
    private void updateAds() {
        // Under another activity there are no ads to update.
        if (getActivity() instanceof QrMainActivity) {
            ((QrMainActivity) getActivity()).updateAdVisibility();
        }
    }

    public void close() {
        // Allowing state loss lets close run after the state has been saved; the removal may then
        // not survive a recreation.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled, not cleared: a resume coroutine still on its way finds it and does nothing.
        animator.cancel();
        // The views are not held after they are gone; binding stays null until the next
        // onCreateView.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super, once this screen is destroyed, so the ads can show again.
        updateAds();
    }
}
