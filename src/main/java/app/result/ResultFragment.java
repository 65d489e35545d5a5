/*
 * Base of the list screens: it inflates the shared list layout, finds the list, and fills the
 * title and menu text from the subclass's getTitle and getMenuText. Subclasses call
 * super.onViewCreated before they set the list's adapter.
 */
package app.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.qrscan.R;

/**
 * A list screen: its title, its menu text and the list, which the subclass fills.
 */
public abstract class ResultFragment extends Fragment {
    public RecyclerView recyclerView;

    public abstract String getTitle();

    public abstract String getMenuText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_result_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Stays null until the view is made, so refresh works only after onViewCreated and once an
        // adapter is set.
        recyclerView = view.findViewById(R.id.result_list);
        ((TextView) view.findViewById(R.id.result_title)).setText(getTitle());
        ((TextView) view.findViewById(R.id.result_menu)).setText(getMenuText());
    }

    public void refresh() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
