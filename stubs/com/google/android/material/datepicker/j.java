// Material's MaterialCalendar under the name the bundled code uses.
package com.google.android.material.datepicker;

import androidx.fragment.app.Fragment;

public class j extends Fragment {
}
