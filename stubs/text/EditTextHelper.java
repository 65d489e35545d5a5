// EmojiCompat's EditText helper under the name the bundled code uses: the field it serves.
package text;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText editText;

    public EditTextHelper(EditText editText) {
        this.editText = editText;
    }
}
