package support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Writes an email in the user's email app. */
public final class EmailIntents {
    // False when no email app can take it.
    public static boolean sendEmail(Context context, String subject, String text, String[] to) {
        // ACTION_SENDTO with a bare mailto: URI offers only email apps; the recipients travel in
        // EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, to)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, text);
        // Without a matching activity, startActivity would throw, so the caller gets false
        // instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
