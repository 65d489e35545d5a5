package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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
    // Theme colour, font and accessibility choices, in the order of their R.array choices.
    private static final int[] THEME_COLORS = {R.style.ThemeColorBlue, R.style.ThemeColorGreen, R.style.ThemeColorOrange};
    private static final int[] FONTS = {R.style.FontDefault, R.style.FontSerif, R.style.FontMonospace};
    /**
     * Multiplied into the system font scale. For example, a system scale of 1.0 with the third
     * choice gives 1.3.
     */
    private static final float[] TEXT_SCALES = {1f, 1.15f, 1.3f};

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
                // A null title leaves the chooser's default title.
                context.startActivity(Intent.createChooser(send, null));
                break;
            case 1:
                fragment.openMoreApps();
                break;
            case 2:
                // restore tells whether a purchase was found, and the user sees a message either
                // way.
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
            // Kind 7 and any other value go back to the previous screen.
            default:
                fragment.getParentFragmentManager().popBackStack();
                break;
        }
    }

    // The choice is kept in the "Options" preferences as its index and takes effect at once.
    private void choose(Context context, int title, int choices, String key) {
        // Each saved index is later used unchecked to index a three-entry array. It must therefore
        // stay between 0 and 2.
        SharedPreferences prefs = context.getSharedPreferences("Options", Context.MODE_PRIVATE);
        new AlertDialog.Builder(context).setTitle(title)
                .setSingleChoiceItems(choices, prefs.getInt(key, 0), (dialog, which) -> {
                    // Saved before anything is reapplied, so the recreated window reads the new
                    // index.
                    prefs.edit().putInt(key, which).apply();
                    dialog.dismiss();
                    if (kind == 3) {
                        // AppCompat applies a night mode change to running activities itself, so
                        // no recreate is needed here.
                        AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[which]);
                    } else {
                        // The main window applies the other choices as it is made.
                        fragment.requireActivity().recreate();
                    }
                })
                .show();
    }

    // The saved theme and text scale, applied as the main window's context is made.
    public static Context applySavedOptions(Context base) {
        SharedPreferences prefs = base.getSharedPreferences("Options", Context.MODE_PRIVATE);
        // A saved index outside 0 to 2 would throw here.
        AppCompatDelegate.setDefaultNightMode(NIGHT_MODES[prefs.getInt("theme", 0)]);
        Configuration config = new Configuration();
        // Scales the device's own font scale rather than replacing it, so the system setting still
        // counts.
        config.fontScale = base.getResources().getConfiguration().fontScale * TEXT_SCALES[prefs.getInt("accessibility", 0)];
        // Only fontScale differs from the empty Configuration, so the base keeps all its other
        // values.
        return base.createConfigurationContext(config);
    }

    // The saved theme colour and font, laid over the main window's theme before its views are made.
    public static void applySavedStyles(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("Options", Context.MODE_PRIVATE);
        // The true flag lets the style override attributes the theme already sets. This must run
        // before inflation, because views read theme attributes when they are made.
        context.getTheme().applyStyle(THEME_COLORS[prefs.getInt("theme_color", 0)], true);
        // Applied after the colour, so the font style wins on any attribute both of them set.
        context.getTheme().applyStyle(FONTS[prefs.getInt("font", 0)], true);
    }
}
