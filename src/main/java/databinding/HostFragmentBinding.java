package databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.purchase.BenefitsViewModel;

import com.beautifulessentials.qrscan.R;

import text.TextResource;

/* The benefits screen's views (layout host_fragment) bound to its view model's texts and clicks. */
public final class HostFragmentBinding {
    public final View root;
    public final TextView messageView;
    // Title, subtitle and purchase button: hidden until loading is done, then faded in.
    public final TextView primaryView;
    public final TextView secondaryView;
    public final Button tertiaryView;
    public final Button skipButton;

    private HostFragmentBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that host_fragment doesn't contain. bind would then
        // throw when it sets text or a listener on that view.
        this.messageView = root.findViewById(R.id.benefits_message);
        this.primaryView = root.findViewById(R.id.benefits_title);
        this.secondaryView = root.findViewById(R.id.benefits_subtitle);
        this.tertiaryView = root.findViewById(R.id.benefits_purchase);
        this.skipButton = root.findViewById(R.id.benefits_skip);
    }

    public static HostFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
        return new HostFragmentBinding(inflater.inflate(R.layout.host_fragment, container, false));
    }

    /**
     * LiveData skips an owner that is already destroyed and removes these observers when the owner
     * is destroyed.
     */
    public void bind(BenefitsViewModel viewModel, LifecycleOwner owner) {
        bindText(viewModel.benefitsMessage, messageView, owner);
        bindText(viewModel.title, primaryView, owner);
        bindText(viewModel.subtitle, secondaryView, owner);
        // The view model keeps the purchase handler in skipAction and the skip handler in purchaseAction.
        tertiaryView.setOnClickListener(viewModel.skipAction);
        skipButton.setOnClickListener(viewModel.purchaseAction);
    }

    private static void bindText(MutableLiveData text, TextView view, LifecycleOwner owner) {
        Context context = view.getContext();
        // The context is captured at bind time. Every value must be a TextResource: any other type
        // throws ClassCastException, and null throws on resolve.
        text.observe(owner, value -> view.setText(((TextResource) value).resolve(context)));
    }
}
