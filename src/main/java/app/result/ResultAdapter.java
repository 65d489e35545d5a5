/*
 * One adapter serves three lists, switching on mode in each callback to choose the layout, the
 * holder class, the data list and the binding. Mode and host must match: the host is cast to
 * CreateTabFragment, DetailFragment or HistoryFragment depending on mode, and a mismatch fails
 * with ClassCastException. getItemCount and onBindViewHolder read the same list for each mode, so
 * every bound position falls within the counted size.
 */
package app.result;

import base.LogTree;
import app.model.Record;
import app.store.Records;
import app.ui.RowDecorator;
import app.util.DateText;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.qrscan.R;

// mode 0 lists created codes, 1 lists detail fields, any other value lists history entries
public final class ResultAdapter extends RecyclerView.Adapter {
    /**
     * The host's lists are read on every bind and count call rather than copied.
     */
    public final ResultFragment host;
    public final int mode;

    public ResultAdapter(ResultFragment host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row in one adapter uses the single layout that mode
        // selects.
        switch (mode) {
            case 0: {
                return new TypeViewHolder(
                        this,
                        LayoutInflater.from(parent.getContext())
                                .inflate(
                                        R.layout.view_option,
                                        parent,
                                        false
                                )
                );
            }

            case 1: {
                return new FieldViewHolder(
                        this,
                        LayoutInflater.from(parent.getContext())
                                .inflate(
                                        R.layout.view_field,
                                        parent,
                                        false
                                )
                );
            }

            default: {
                return new HistoryViewHolder(
                        this,
                        LayoutInflater.from(parent.getContext())
                                .inflate(
                                        R.layout.activity_result,
                                        parent,
                                        false
                                )
                );
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                TypeViewHolder typeHolder = (TypeViewHolder) holder;

                CreateTabFragment fragment = (CreateTabFragment) host;
                Record record = (Record) fragment.createdItems.get(position);
                String type = Records.getValue(record, "type");
                String result = null;

                // A record without a "type" entry shows its first stored value as the label.
                if (type == null) {
                    result = (String) record.values.get(0);
                }
                else {
                    // Only these five types set a label. For any other type result stays null,
                    // setText is skipped, and the view keeps its earlier text.
                    switch (type) {
                        case "url": {
                            result = Records.getValue(record, "URL");
                            break;
                        }

                        case "text": {
                            result = Records.getValue(record, "text");
                            break;
                        }

                        case "email": {
                            result = Records.getValue(record, "Address");
                            break;
                        }

                        case "vcard": {
                            result = Records.getValue(record, "Full name");
                            break;
                        }

                        case "location": {
                            // Example: LAT "51.5" and LNG "-0.1" display as "51.5, -0.1". A
                            // missing value concatenates as the text "null".
                            result = Records.getValue(record, "LAT") + ", " + Records.getValue(record, "LNG");
                            break;
                        }
                    }
                }

                if (result != null) {
                    typeHolder.labelView.setText(result);
                }

                // Decoration runs whether or not a label was set, and it receives the row position
                // along with the views.
                RowDecorator.decorate(
                        typeHolder.actionView,
                        typeHolder.iconView,
                        position,
                        fragment.requireContext()
                );

                break;
            }

            case 1: {
                FieldViewHolder dialog = (FieldViewHolder) holder;

                DetailFragment fragment = (DetailFragment) host;
                // titles and values are indexed by the same position, so values must be at least
                // as long as titles, which alone sets the count.
                String title = (String) fragment.titles.get(position);
                String content = (String) fragment.values.get(position);

                // Only these two titles hold numeric timestamps as text and get formatted; every
                // other field is shown as stored.
                if (title.equals("Start date") || title.equals("End date")) {
                    long date;
                    try {
                        date = Long.parseLong(content);
                    } catch (NumberFormatException e) {
                        // A non-numeric date becomes -1, which is still formatted rather than
                        // shown raw.
                        date = -1L;
                    }

                    content = DateText.formatDate(fragment.requireContext(), date);
                }

                dialog.titleView.setText(title);
                dialog.valueView.setText(content);

                break;
            }

            default: {
                HistoryViewHolder historyHolder = (HistoryViewHolder) holder;

                HistoryFragment fragment = (HistoryFragment) host;
                Record record = (Record) fragment.historyItems.get(position);

                String out = Records.getValue(record, "Display Value");
                if (out != null) {
                    // Line breaks become spaces, so "a\nb" shows as "a b" on the single row line.
                    out = out.replace("\n", " ");
                    historyHolder.valueView.setText(out);
                }

                String timeStampString = Records.getValue(record, "time");
                if (timeStampString != null) {
                    try {
                        long time = Long.parseLong(timeStampString);
                        historyHolder.timeView.setText(DateText.formatDate(fragment.requireContext(), time));
                    } catch (NumberFormatException e) {
                        // An unparsable time only logs, leaving the timestamp view with whatever
                        // text it already held.
                        LogTree.debug(new Object[0]);
                    }
                }

                RowDecorator.decorate(
                        historyHolder.container,
                        historyHolder.iconView,
                        position,
                        fragment.requireContext()
                );
            }
        }
    }

    @Override
    public int getItemCount() {
        // Each mode counts the list its bind branch indexes: createdItems, titles or historyItems.
        switch (mode) {
            case 0: {
                return ((CreateTabFragment) host).createdItems.size();
            }

            case 1: {
                return ((DetailFragment) host).titles.size();
            }

            default: {
                return ((HistoryFragment) host).historyItems.size();
            }
        }
    }
}
