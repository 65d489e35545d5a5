/*
 * Result screen that lets the user pick which kind of content to share. The title and menu hint
 * come from string resources. When the view is created, the recyclerView inherited from
 * ResultFragment gets a ShareOptionAdapter, a vertical linear layout manager and spacing between
 * rows.
 */
package app.share;

import binding.IndexedAction;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.result.ResultFragment;

import decoration.SpacingDecoration;
import com.beautifulessentials.qrscan.R;

public final class ShareOptionsFragment extends ResultFragment {
    @Override
    public final String getTitle() {
        String string = getString(R.string.choose_type_title);
        return string;
    }

    @Override
    public final String getMenuText() {
        String string = getString(R.string.choose_type_hint);
        return string;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter's click action holds this fragment, so a row tap can be handled here.
        ShareOptionAdapter shareOptionAdapter = new ShareOptionAdapter(new IndexedAction(this, 27));
        this.recyclerView.setAdapter(shareOptionAdapter);
        // Fails early if the fragment is not attached
        requireContext();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, which
        // fits the constant four-item list.
        this.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.recyclerView;
        // The spacing is read in whole pixels from the share_option_spacing dimension.
        recyclerView.addItemDecoration(new SpacingDecoration(requireContext().getResources().getDimensionPixelOffset(R.dimen.share_option_spacing)));
    }
}
