package app.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.store.Records;

import com.beautifulessentials.qrscan.R;

import java.util.ArrayList;

/** The history tab, reached from the scanner's tab bar: the saved scans of history.json, newest first. */
public class HistoryFragment extends ResultFragment {
    public final ArrayList historyItems = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        // Replaces the base layout. This layout must still hold result_list, result_title and
        // result_menu, because the base looks them up by id.
        return inflater.inflate(R.layout.fragment_tab_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        // Must come first, because it sets recyclerView, which the lines below use.
        super.onViewCreated(view, state);
        // Read again each time the view is made, so a scan saved meanwhile shows.
        historyItems.clear();
        historyItems.addAll(Records.load(requireContext(), "history.json"));
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new ResultAdapter(this, 2));
        // Kind 0 handles the menu link and kind 1 the back button.
        view.findViewById(R.id.result_menu).setOnClickListener(new HistoryClickListener(this, 0));
        View back = view.findViewById(R.id.tab_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new HistoryClickListener(this, 1));
    }

    @Override
    public String getTitle() {
        return getString(R.string.tab_history);
    }

    @Override
    public String getMenuText() {
        return getString(R.string.list_clear);
    }
}
