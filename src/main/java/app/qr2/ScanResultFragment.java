package app.qr2;

import androidx.lifecycle.ViewModelLazy;

import app.purchase.ViewModelStoreLookup;
import app.support.DispatchLambda;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import runtime.LazyValue;

/**
 * Result screen of a scan: the URL screen over the code's "fields" and "values" arguments, with a
 * view model of its own.
 */
public class ScanResultFragment extends UrlFragment {
    private final Lazy viewModel$delegate;

    public ScanResultFragment() {
        // The view models' owner is this screen (DispatchLambda kind 17), looked up once (kind 18).
        LazyValue owner = new LazyValue(new DispatchLambda(new DispatchLambda(this, 17), 18));
        // The view model lives in this screen's own store (lookups 2 and 3) and is created on the
        // first viewModel() call.
        viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UrlViewModel.class),
                new ViewModelStoreLookup(owner, 2), this::getDefaultViewModelProviderFactory, new ViewModelStoreLookup(owner, 3));
    }

    @Override
    public UrlViewModel viewModel() {
        // Every call after the first returns the same instance.
        return (UrlViewModel) viewModel$delegate.getValue();
    }
}
