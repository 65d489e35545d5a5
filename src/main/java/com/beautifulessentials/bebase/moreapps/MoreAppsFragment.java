package com.beautifulessentials.bebase.moreapps;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.moreapps.list.DividerDecoration;
import app.moreapps.list.MoreAppsAdapter;

import billing.BillingProxy;

import com.beautifulessentials.bebase.R;

import data.MoreAppsConfig;

import java.util.ArrayList;
import java.util.List;

import util.UrlOpener;

/** The more-apps screen: the maker's other apps, and the restore-purchase section. */
public class MoreAppsFragment extends Fragment {
    public final List<App> apps = new ArrayList<>();
    // A purchase can be restored only through the billing connection.
    public boolean restoreAvailable = BillingProxy.instance != null;
    public final MoreAppsViewModel model = new MoreAppsViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MoreAppsConfig.current != null) {
            apps.addAll(MoreAppsConfig.current.apps);
        }
        // A subscription, unlike a bundle, is managed in the store.
        model.canManage.setValue(requireContext().getSharedPreferences("Billing", Context.MODE_PRIVATE).getLong("ExpireDate", 0) != 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_apps, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) view;
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new MoreAppsAdapter(this, 1));
        list.addItemDecoration(new DividerDecoration(this));
    }

    public void openApp(App app) {
        UrlOpener.open(requireContext(), "https://play.google.com/store/apps/details?id=" + app.getPackageName());
    }

    public void openAllApps() {
        UrlOpener.open(requireContext(), "https://play.google.com/store/apps/developer?id=" + Uri.encode(MoreAppsConfig.current.publisher));
    }

    public void manageSubscription() {
        UrlOpener.open(requireContext(), "https://play.google.com/store/account/subscriptions?package=" + requireContext().getPackageName());
    }
}
