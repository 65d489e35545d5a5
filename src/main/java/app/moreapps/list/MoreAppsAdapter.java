/*
 * Serves two lists for the more-apps fragment, chosen by mode. Mode 0 shows one icon card per app
 * for the horizontal list that SectionHolder nests. Mode 1 is the vertical page: a restore section
 * at 0, a banner at 1, one row per app, then a trailing section header. getItemViewType maps
 * positions to these four view types, onCreateViewHolder inflates the matching layout and holder,
 * and onBindViewHolder fills cards and rows from fragment.apps. Icons are decoded synchronously
 * from files on the binding thread.
 */
package app.moreapps.list;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beautifulessentials.bebase.R;
import com.beautifulessentials.bebase.moreapps.App;
import com.beautifulessentials.bebase.moreapps.MoreAppsFragment;

import java.io.File;
import java.util.concurrent.ExecutorService;

import util.Box;

public final class MoreAppsAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the card list and 1 for the sectioned page.
     */
    public final int mode;
    public final MoreAppsFragment fragment;

    public MoreAppsAdapter(MoreAppsFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0: return fragment.apps.size();
            // Three fixed rows plus the apps: 4 apps give 7 items, at positions 0 to 6.
            default: return 3 + fragment.apps.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1:
                // With 4 apps, position 0 is the restore section (type 3), 1 the banner (0), 2 to
                // 5 the app rows (1), and 6 the section header (2).
                if (position == 0)  return 3;
                else if (position == 1)  return 0;
                else if (position >= 2 && position <= fragment.apps.size() + 1)  return 1;
                return 2;
            // Mode 0 has a single view type, so the base value 0 is returned.
            default: return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreAppsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                AppCardHolder appCardHolder = (AppCardHolder) holder;
                App app = (App) fragment.apps.get(position);
                try {
                    ((ImageView)appCardHolder.cardView.findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeFile(AppIcons.iconFile(appCardHolder.adapter.fragment.requireContext(), app).getPath()));
                } catch (Exception e) {
                    // A failure while resolving or setting the icon is logged and swallowed, so
                    // binding goes on.
                    Box.logError(new Object[0]);
                }
                break;
            }
            default: {
                switch (holder.getItemViewType()) {
                    case 0: break;
                    case 1: if (holder instanceof AppRowHolder) {
                        // App rows start at adapter position 2, after the restore section and the
                        // banner, so position 2 maps to apps index 0.
                        App app = (App) fragment.apps.get(position - 2);
                        View rowView = ((AppRowHolder) holder).rowView;
                        if (app != null) {
                            try {
                                TextView nameTextView = rowView.findViewById(R.id.appName);
                                TextView descTextView = rowView.findViewById(R.id.appDescription);
                                ImageView appIcon = rowView.findViewById(R.id.appIcon);
                                TextView openCta = rowView.findViewById(R.id.cta);
                                nameTextView.setText(app.getName());
                                Context context = ((AppRowHolder) holder).adapter.fragment.requireContext();
                                ExecutorService executor = AppIcons.executor;
                                // The icon file is named after the last segment of the package name
                                String[] packageParts = app.getPackageName().split("\\.");
                                // For package a.b.notes the file read is the one named notes in
                                // the files directory. decodeFile returns null when it cannot read
                                // the file, which clears the icon.
                                appIcon.setImageBitmap(BitmapFactory.decodeFile(new File(context.getFilesDir(), packageParts[packageParts.length - 1]).getPath()));
                                descTextView.setText(app.getSubtitle());
                                SpannableString content = new SpannableString("Open");
                                // The underline covers the whole "Open" text.
                                content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                openCta.setText(content);
                            } catch (Exception e) {
                                // A failure partway through leaves the row partly filled; it is
                                // logged rather than thrown.
                                Box.logError(new Object[0]);
                            }
                            break;
                        }
                        break;
                    }
                    case 2:
                    case 3: break;
                    // In mode 1 getItemViewType only returns 0 to 3, so this is reached only by a
                    // holder whose type lies outside that range.
                    default: throw new IllegalStateException("Unexpected value: "+getItemViewType(position));
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        MoreAppsFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                View v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.more_apps_card_layout, parent, false);
                float density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, fragment.getResources().getDisplayMetrics());
                // The card width is the list width minus 62 dp, and the height is 49% of that
                // width. A 1080 px list at density 3 gives cards 894 px wide and 438 px high.
                // parent.getWidth() is 0 before the list has been laid out.
                int contentWidth = parent.getWidth() - (int)(density * 62.f);
                v.setLayoutParams(new RecyclerView.LayoutParams(contentWidth, (int)(contentWidth * .49)));
                return new AppCardHolder(this, v);
            }
            default: {
                RecyclerView.ViewHolder holder;
                if (viewType == 1) {
                    View v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.more_apps_row_layout, parent, false);
                    holder = new AppRowHolder(this, v);
                } else if (viewType == 2) {
                    View v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.more_apps_section_header, parent, false);
                    // Holder mode 0 builds the header with the see-all link.
                    holder = new SectionHolder(this, v, 0);
                } else if (viewType == 0) {
                    View v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.more_apps_banner_layout, parent, false);
                    holder = new BannerHolder(v);
                } else if (viewType == 3) {
                    View v = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.more_apps_restore_section, parent, false);
                    // Holder mode 1 builds the restore section and its nested card list.
                    holder = new SectionHolder(this, v, 1);
                } else {
                    throw new IllegalArgumentException("Invalid viewType");
                }
                return holder;
            }
        }
    }
}
