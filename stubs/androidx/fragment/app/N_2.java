// An AndroidX activity under the name the bundled code uses, whose back dispatcher follows the platform's back invoker.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class N_2 extends ComponentActivity {
}
