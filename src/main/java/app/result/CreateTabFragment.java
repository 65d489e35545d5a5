/*
 * Lists the codes saved in generate.json on the create tab, using the tab layout instead of the
 * base list layout. Each time the view is made, the list is reloaded and given a ResultAdapter of
 * kind 0. The menu text gets a CreateFragmentClickListener of kind 1, and the create button is
 * shown with kind 0.
 */
package app.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.store.Records;

import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;

/** The create tab, reached from the scanner's tab bar: the codes of generate.json, newest first. */
public class CreateTabFragment extends ResultFragment {
    /**
     * Holds what Records.load returns, newest first; it is empty when generate.json is missing or
     * unreadable.
     */
    public final ArrayList createdItems = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Replaces the base layout, so this layout must still hold result_list, result_title and
        // result_menu, which the base onViewCreated looks up.
        return inflater.inflate(R.layout.fragment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        // Must run first: it sets recyclerView, which the lines below use.
        super.onViewCreated(view, state);
        // Read again each time the view is made, so a code created meanwhile shows.
        createdItems.clear();
        createdItems.addAll(Records.load(requireContext(), "generate.json"));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ResultAdapter(this, 0));
        view.findViewById(R.id.result_menu).setOnClickListener(new CreateFragmentClickListener(this, 1));
        View create = view.findViewById(R.id.tab_create_button);
        create.setVisibility(View.VISIBLE);
        create.setOnClickListener(new CreateFragmentClickListener(this, 0));
    }

    @Override
    public String getTitle() {
        return getString(R.string.tab_create);
    }

    @Override
    public String getMenuText() {
        return getString(R.string.list_clear);
    }
}
