package com.beautifulessentials.bebase.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui.WelcomeClickListener;

import com.beautifulessentials.bebase.R;

import viewmodels.AccountViewModel;

/**
 * The welcome screen, shown over the app on its first launch until the user skips, continues or
 * tries to sign in with Google.
 */
public class WelcomeFragment extends Fragment {
    private static final String PREFS = "Welcome";
    private static final String SHOWN = "shown";

    public AccountViewModel viewModel;

    // Called by the main window when it is first created.
    public static void showOnFirstLaunch(FragmentActivity activity) {
        if (!activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(SHOWN, false)) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new WelcomeFragment(), "WelcomeFragment").commit();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's model, so the options screen sees the sign-in.
        viewModel = new ViewModelProvider(requireActivity()).get(AccountViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.welcome_skip).setOnClickListener(new WelcomeClickListener(this, 0));
        view.findViewById(R.id.welcome_continue).setOnClickListener(new WelcomeClickListener(this, 1));
        view.findViewById(R.id.welcome_sign_in).setOnClickListener(new WelcomeClickListener(this, 2));
    }

    // The sign-in callback calls this from a pool thread, so the screen is closed on the main thread.
    public void proceed() {
        requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(SHOWN, true).apply();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        });
    }
}
