/*
 * Shows one code's fields as a list. newInstance copies the titles and values into the fragment's
 * arguments, onCreate reads them back, and the list is given a ResultAdapter of kind 1. The two
 * lists are matched by index, so the i-th title labels the i-th value.
 */
package app.result;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;
import java.util.List;

/** The detail screen: a code's field titles and their values, paired by index. */
public class DetailFragment extends ResultFragment {
    public ArrayList<String> titles;
    public ArrayList<String> values;

    public static DetailFragment newInstance(List<String> titles, List<String> values) {
        Bundle arguments = new Bundle();
        // Copied into ArrayLists because a Bundle stores only that list type; the keys "fields"
        // and "values" must match the ones onCreate reads.
        arguments.putStringArrayList("fields", new ArrayList<>(titles));
        arguments.putStringArrayList("values", new ArrayList<>(values));
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read from the arguments, so the lists come back when the system recreates the fragment.
        titles = requireArguments().getStringArrayList("fields");
        values = requireArguments().getStringArrayList("values");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ResultAdapter(this, 1));
    }

    @Override
    public String getTitle() {
        return getString(R.string.detail_title);
    }

    @Override
    public String getMenuText() {
        // This screen has no menu action, so the base class shows empty menu text.
        return "";
    }
}
