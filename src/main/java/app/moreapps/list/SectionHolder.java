/*
 * Builds one of two views, chosen by mode: a section header with an underlined see-all link, or
 * the restore section that also hosts the horizontal app-card list. The restore mode uses the
 * stored purchase state and the fragment's restoreAvailable flag to decide whether restore details
 * show. It then fills in the saved expiry date and a manage link when allowed. Finally it sets up
 * the nested list and posts a kind-0 DispatchRunnable to attach the card adapter.
 */
package app.moreapps.list;

import dispatch.DispatchClickListener;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import billing.BillingState;
import billing.Products;

import com.beautifulessentials.bebase.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public final MoreAppsAdapter adapter;

    public SectionHolder(MoreAppsAdapter adapter, View itemView, int mode) {
        super(itemView);
        this.adapter = adapter;
        // Any mode other than 1 builds the see-all header, which is clickable as a whole through
        // dispatch kind 10.
        if (mode != 1) {
            TextView seeAll = itemView.findViewById(R.id.seeAllCta);
            CharSequence text = seeAll.getText();
            SpannableString content = new SpannableString(text);
            // Underlines the existing label text in place.
            content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            seeAll.setText(content);
            itemView.setOnClickListener(new DispatchClickListener(this, 10));
        }
        else {
            Context context = adapter.fragment.requireContext();
            List items = Products.items;
            // Restore details show only when a purchase is recorded and the fragment allows
            // restore; otherwise the noRestore view is shown instead.
            if (BillingState.hasPurchase(context) && adapter.fragment.restoreAvailable) {
                itemView.findViewById(R.id.containsRestore).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.noRestore).setVisibility(View.GONE);

                TextView expireTextView = itemView.findViewById(R.id.expireDate);
                DateFormat df = DateFormat.getDateInstance(DateFormat.LONG);
                Date expireDate = null;
                // The subscription expiry is read first and the bundle expiry only when it is
                // missing. A stored 0 counts as no date, and when neither date exists the text
                // view keeps its layout text.
                long eMillis = adapter.fragment.requireContext().getSharedPreferences("Billing", Context.MODE_PRIVATE).getLong("ExpireDate", 0);
                if (eMillis != 0)  expireDate = new Date(eMillis);
                if(expireDate == null){
                    eMillis = adapter.fragment.requireContext().getSharedPreferences("Billing", Context.MODE_PRIVATE).getLong("BundleExpireDate", 0);
                    if (eMillis != 0)  expireDate = new Date(eMillis);
                }
                // DateFormat.LONG formats the date in the device locale, and the result fills the
                // placeholder in restore_expire_message.
                if (expireDate != null)  expireTextView.setText(String.format(adapter.fragment.requireContext().getString(R.string.restore_expire_message), df.format(expireDate)));

                TextView manageCta = itemView.findViewById(R.id.manageCta);
                // Boolean.TRUE.equals treats a null value as false, so the manage link stays
                // hidden until canManage is true.
                if(Boolean.TRUE.equals(adapter.fragment.model.canManage.getValue())) {
                    manageCta.setVisibility(View.VISIBLE);
                    // A click runs a FragmentTask of kind 1 for the fragment through dispatch kind
                    // 11.
                    manageCta.setOnClickListener(new DispatchClickListener(new FragmentTask(adapter.fragment, 1), 11));
                }
                else manageCta.setVisibility(View.GONE);
            }
            else {
                itemView.findViewById(R.id.containsRestore).setVisibility(View.GONE);
                itemView.findViewById(R.id.noRestore).setVisibility(View.VISIBLE);
            }
            //noinspection DataFlowIssue
            final RecyclerView appRecyclerView = itemView.findViewById(R.id.more_apps_recycler);
            adapter.fragment.requireContext();
            appRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The adapter is set after layout so the card width can use the list's measured width
            itemView.post(new DispatchRunnable(0, this, appRecyclerView));
            // The fragment-mode spacing gives the first card a 32 dp left gap and every card 8 dp
            // gaps otherwise.
            appRecyclerView.addItemDecoration(new AppSpacingDecoration(adapter.fragment));
        }
    }
}
