package app.qr2;

import androidx.fragment.app.Fragment;

// Smallest compiling form of the QR screen fragment (issue 6 completes it).
public class DataHolder extends Fragment {
}
