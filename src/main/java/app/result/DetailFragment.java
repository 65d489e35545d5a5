package app.result;

import android.os.Bundle;

import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail screen: field titles and their values, paired by index. Smallest form; issue 5
 * lists its rows.
 */
public class DetailFragment extends ResultFragment {
    public ArrayList<String> titles;
    public ArrayList<String> values;

    public static DetailFragment newInstance(List<String> titles, List<String> values) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("titles", new ArrayList<>(titles));
        arguments.putStringArrayList("values", new ArrayList<>(values));
        DetailFragment fragment = new DetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        titles = requireArguments().getStringArrayList("titles");
        values = requireArguments().getStringArrayList("values");
    }

    @Override
    public String getTitle() {
        return getString(R.string.details_title);
    }

    @Override
    public String getMenuText() {
        return "";
    }
}
