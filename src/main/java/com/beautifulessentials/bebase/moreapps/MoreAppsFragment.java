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
import app.moreapps.list.AppIcons;
import app.moreapps.list.MoreAppsAdapter;

import billing.BillingProxy;

import com.beautifulessentials.bebase.R;

import data.MoreAppsConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
        // current is null when the bundled list failed to load, and the screen then lists no apps.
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
        Context context = requireContext();
        // The server's icons stand in as res/raw/more_apps_<icon file name>; once they are written, the rows and
        // cards are bound again to show them.
        AppIcons.executor.execute(() -> {
            for (App app : apps) {
                // The icons are copied on the executor, so the resource reads and file writes stay
                // off the main thread.
                File icon = AppIcons.iconFile(context, app);
                // getIdentifier returns 0 when no raw resource has that name. openRawResource then
                // throws, and the catch skips that app.
                try (InputStream in = context.getResources().openRawResource(context.getResources().getIdentifier("more_apps_" + icon.getName(), "raw", context.getPackageName()));
                     OutputStream out = new FileOutputStream(icon)) {
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the stream. The loop also stops on 0, which a
                    // blocking stream returns only for an empty buffer.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                } catch (Exception e) {
                    // An app without a shipped icon keeps an empty one.
                }
            }
            // Adapters may be notified only on the main thread. The post comes after the loop, so
            // every icon has been written by then.
            list.post(() -> {
                // The adapter was set in onViewCreated before this task started.
                list.getAdapter().notifyDataSetChanged();
                // The cards are a list inside the restore section; it has its adapter once laid out.
                RecyclerView cards = list.findViewById(R.id.more_apps_recycler);
                if (cards != null && cards.getAdapter() != null) cards.getAdapter().notifyDataSetChanged();
            });
        });
    }

    public void openApp(App app) {
        // The package name goes into the query unencoded, since Android package names hold only
        // letters, digits, dots and underscores.
        UrlOpener.open(requireContext(), "https://play.google.com/store/apps/details?id=" + app.getPackageName());
    }

    public void openAllApps() {
        // Uri.encode escapes spaces and other reserved characters in the publisher name for the
        // query string.
        UrlOpener.open(requireContext(), "https://play.google.com/store/apps/developer?id=" + Uri.encode(MoreAppsConfig.current.publisher));
    }

    public void manageSubscription() {
        UrlOpener.open(requireContext(), "https://play.google.com/store/account/subscriptions?package=" + requireContext().getPackageName());
    }
}
