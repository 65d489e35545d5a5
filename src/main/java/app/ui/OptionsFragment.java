/*
 * Builds the settings screen. onViewCreated adds four option rows through addOption, wires the
 * back, share, more-apps and restore-purchase controls to OptionsClickListener instances told
 * apart by an integer code, and shows the app's version name. optionCount drives the background
 * cycle of new rows and is reset before rows are added, while optionList holds the row container
 * only until onStop. The more-apps card appears only when the availability check passes and a
 * MoreAppsConfig is present, and its look depends on whether a purchase exists. Without a
 * purchase, the restore-purchase button tracks the shared AccountViewModel's signedIn value.
 */
package app.ui;

import dispatch.DispatchClickListener;
import app.dispatch.ActionRunnable;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.beautifulessentials.bebase.R;
import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

import androidx.lifecycle.ViewModelProvider;

import res.ResourceState;

import java.util.WeakHashMap;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import views.ViewRegistry;

public class OptionsFragment extends Fragment {
    /**
     * Rows added so far; addOption takes it modulo 5 to choose a background.
     */
    public int optionCount = 0;
    public LinearLayout optionList;
    public viewmodels.AccountViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        common.SystemBars.apply(requireActivity().getWindow(), true);
        common.EventLog.log("SHOW_OPTIONS_SCREEN", null);
        // Owned by the activity rather than the fragment, so other fragments of the same activity
        // get this same AccountViewModel.
        this.viewModel = new ViewModelProvider(requireActivity()).get(viewmodels.AccountViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    public final void openMoreApps() {
        // Repeats the card's visibility condition from onViewCreated, so a click does nothing if
        // availability or the config has since gone.
        if (!checks.Availability.isAvailable(requireContext()) || data.MoreAppsConfig.current == null) {
            return;
        }
        common.EventLog.log("OPTIONS_MORE_APPS", null);
        navigation.Navigator.show(getParentFragmentManager(), new MoreAppsFragment(), true);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        View backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(new OptionsClickListener(this, 7));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
        insets.InsetsPaddingListener insetsListener = new insets.InsetsPaddingListener(dimensionPixelSize, 1);
        WeakHashMap weakHashMap = ViewRegistry.registry;
        ViewCompat.setOnApplyWindowInsetsListener(backButton, insetsListener);
        // Reset before rows are added, so the first row always gets the first background style,
        // even when the view is created again.
        this.optionCount = 0;
        this.optionList = (LinearLayout) view.findViewById(R.id.option_list);
        addOption(getString(R.string.theme), R.drawable.ic_wallpaper, new OptionsClickListener(this, 3));
        addOption(getString(R.string.theme_color), R.drawable.ic_palette, new OptionsClickListener(this, 4));
        addOption(getString(R.string.font), R.drawable.ic_font, new OptionsClickListener(this, 5));
        addOption(getString(R.string.accessibility), R.drawable.ic_settings_accessibility, new OptionsClickListener(this, 6));
        // The first row's height is later used to size the more-apps card; with no rows it stays
        // 0.
        View firstOption = this.optionList.getChildCount() == 0 ? null : this.optionList.getChildAt(0);
        int measuredHeight = 0;
        if (firstOption != null) {
            // Unspecified specs, so the row reports its natural height before layout has run.
            firstOption.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            measuredHeight = firstOption.getMeasuredHeight();
        }
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.share);
        linearLayout.setOnClickListener(new OptionsClickListener(this, 0));
        TextView textView = (TextView) linearLayout.findViewById(R.id.tv_version);
        String string = getString(R.string.version);
        Context context = requireContext();
        String packageName = context.getPackageName();
        // If the package lookup throws, the exception is ignored and the label shows the version
        // text with an empty name.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException unused) {
        }
        textView.setText(string + " " + versionName);
        // post delays the action until the current main-thread message, including the rest of this
        // method, has finished.
        linearLayout.post(new ActionRunnable(29, linearLayout, view));
        if (checks.Availability.isAvailable(requireContext()) && data.MoreAppsConfig.current != null) {
            CardView cardView = (CardView) view.findViewById(R.id.more_apps);
            cardView.setOnClickListener(new OptionsClickListener(this, 1));
            cardView.setVisibility(View.VISIBLE);
            // With a purchase, the card shows the dark-mode background and another title; without
            // one, it is sized to one option row.
            if (billing.BillingState.hasPurchase(requireContext())) {
                cardView.findViewById(R.id.ad_dark_mode_background).setVisibility(View.VISIBLE);
                ((TextView) cardView.findViewById(R.id.more_apps_title)).setText(R.string.mtg_inc_app_info_likeBtn);
            } else {
                // Match the card's height to a single option row
                View themeBackground = cardView.findViewById(R.id.app_theme_background);
                ViewGroup.LayoutParams layoutParams = themeBackground.getLayoutParams();
                layoutParams.height = measuredHeight;
                // Padding is removed so the content fills the fixed height just set.
                themeBackground.setPadding(0, 0, 0, 0);
                themeBackground.setLayoutParams(layoutParams);
                // 8 is View.GONE, so the dark-mode background takes no space in the card.
                cardView.findViewById(R.id.ad_dark_mode_background).setVisibility(8);
                ((TextView) cardView.findViewById(R.id.more_apps_title)).setText(R.string.more_apps);
            }
        }
        if (!billing.BillingState.hasPurchase(requireActivity())) {
            setupRestorePurchase(view);
        } else {
            ((TextView) view.findViewById(R.id.restore_purchase_button)).setVisibility(8);
        }
    }

    public void setupRestorePurchase(View view) {
        TextView textView = (TextView) view.findViewById(R.id.restore_purchase_button);
        // The button text follows signedIn through TextObserver, bound to the view lifecycle so
        // the observer is removed when the view is destroyed.
        this.viewModel.signedIn.observe(getViewLifecycleOwner(), new viewmodels.TextObserver(textView, 1));
        OptionsClickListener restoreClick = new OptionsClickListener(this, 2);
        textView.setOnClickListener(new DispatchClickListener(restoreClick, 11));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After this, addOption has no container, so rows may only be added between onViewCreated
        // and onStop.
        this.optionList = null;
    }

    /**
     * Inflates one item_option row, sets its icon, title and click listener, picks its background
     * from a five-style cycle by optionCount, and appends it to optionList with 20sdp side margins
     * and a 15sdp top margin.
     */
    public final void addOption(String title, int iconRes, View.OnClickListener onClickListener) {
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.item_option, this.optionList, false);
        ((ImageView) linearLayout.findViewById(R.id.icon)).setImageResource(iconRes);
        ((TextView) linearLayout.findViewById(R.id.title)).setText(title);
        linearLayout.setOnClickListener(onClickListener);
        int index = this.optionCount;
        // Cycle through five background styles
        int background = R.drawable.rounded_box_with_ripple_front_elevation_first;
        // For example, the fifth row (index 4) gets the fifth style, and the sixth row (index 5)
        // wraps back to the first.
        switch (index % 5) {
            case 1:
                background = R.drawable.rounded_box_with_ripple_front_elevation_second;
                break;
            case 2:
                background = R.drawable.rounded_box_with_ripple_front_elevation_third;
                break;
            case 3:
                background = R.drawable.rounded_box_with_ripple_front_elevation_fourth;
                break;
            case 4:
                background = R.drawable.rounded_box_with_ripple_front_elevation_fifth;
                break;
        }
        Resources resources = linearLayout.getResources();
        ThreadLocal threadLocal = ResourceState.typedValue;
        linearLayout.setBackground(ResourcesCompat.getDrawable(resources, background, null));
        // Incremented only after the background is chosen, so the index used is the row's
        // zero-based position.
        this.optionCount++;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen._20sdp);
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen._20sdp);
        layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen._15sdp);
        this.optionList.addView(linearLayout, layoutParams);
    }
}
