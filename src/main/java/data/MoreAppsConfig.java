package data;

import android.content.Context;

import com.beautifulessentials.bebase.R;
import com.beautifulessentials.bebase.moreapps.App;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The maker's other apps that the more-apps screen lists, and the publisher whose store page "see all" opens.
 * They ship with the app (res/raw/more_apps.json); current stays null when they can't be read.
 */
public final class MoreAppsConfig {
    public static MoreAppsConfig current;

    public final String publisher;
    public final List<App> apps = new ArrayList<>();

    private MoreAppsConfig(JSONObject json) throws Exception {
        // getString and getJSONArray throw on a missing key, so a single incomplete entry fails
        // the whole load.
        publisher = json.getString("publisher");
        JSONArray list = json.getJSONArray("apps");
        for (int i = 0; i < list.length(); i++) {
            JSONObject app = list.getJSONObject(i);
            apps.add(new App(app.getString("name"), app.getString("package"), app.getString("subtitle")));
        }
    }

    public static void load(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.more_apps)) {
            // The \A delimiter matches only at the start of input, so next returns the whole file
            // as one token. An empty file throws NoSuchElementException, which is caught below.
            current = new MoreAppsConfig(new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next()));
        } catch (Exception e) {
            current = null;
        }
    }
}
