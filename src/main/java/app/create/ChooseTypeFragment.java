package app.create;

import androidx.fragment.app.Fragment;

/** The code type chooser that the create tab opens; its list is the QR creation flow's (issue 6). */
public class ChooseTypeFragment extends Fragment {
}
