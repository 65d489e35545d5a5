package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import billing.BillingState;

import com.beautifulessentials.bebase.R;

/**
 * The options screen's clicks; kind picks the action: 0 shares the app, 1 opens more apps, 2 restores
 * the purchase, 3 to 6 choose the theme, theme colour, font and accessibility, 7 goes back.
 */
public final class OptionsClickListener implements View.OnClickListener {
    // Theme choices in the order of R.array.theme_choices: system default, light, dark.
    private static final int[] NIGHT_MODES = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
            AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_YES};

    public final OptionsFragment fragment;
    public final int kind;

    public OptionsClickListener(OptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.requireContext();
        switch (kind) {
            case 0:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text, context.getPackageName()));
                context.startActivity(Intent.createChooser(send, null));
                break;
            case 1:
                fragment.openMoreApps();
                break;
            case 2:
                Toast.makeText(context, BillingState.restore(context) ? R.string.restore_purchase_done
                        : R.string.restore_purchase_none, Toast.LENGTH_LONG).show();
                break;
            case 3:
                choose(context, R.string.theme, R.array.theme_choices, "theme");
                break;
            case 4:
                choose(context, R.string.theme_color, R.array.theme_color_choices, "theme_color");
                break;
            case 5:
                choose(context, R.string.font, R.array.font_choices, "font");
                break;
            case 6:
                choose(context, R.string.accessibility, R.array.accessibility_choices, "accessibility");
                break;
            default:
                fragment.getParentFragmentManager().popBackStack();
                break;
        }
    }

    // The choice is kept in the "Options" preferences as its index; the theme also takes effect at once.
    private void choose(Context context, int title, int choices, String key) {
        SharedPreferences prefs = context.getSharedPreferences("Options", Context.MODE_PRIVATE);
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(choices, prefs.getInt(key, 0), (dialog, which) -> {
                    prefs.edit().putInt(key, which).apply();
                    dialog.dismiss();
                    if (kind == 3) {
                        AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[which]);
                    }
                })
                .show();
    }
}
