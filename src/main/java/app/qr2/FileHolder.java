package app.qr2;

import androidx.fragment.app.Fragment;

/** The result screen of a scanned code. */
public class FileHolder extends Fragment {
}
