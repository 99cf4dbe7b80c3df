/*
 * Backs the main grid. The constructor flattens the groups into one row list, each group followed
 * by its cards, and every row's view type follows from that list alone. setLayoutManager must be
 * given the grid's GridLayoutManager so that cards take one span while header and ad rows span the
 * full width. Binding fills cards with a preview, a name and a click handler, and fills headers
 * with the group name. Ad rows get their ad view when they are created.
 */
package keyboard.theme.input.gif.emoji.com.mythemes.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.advertisements.adloadhelper.ads.AnimateLoadingView;
import com.advertisements.adloadhelper.ads.BaseContainerView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import dorrario.utils.AdConfigs;
import keyboard.theme.input.gif.emoji.com.mythemes.R;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.GroupThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/**
 * The main screen's grid: a full-width header for each theme group followed by its cards, and a
 * full-width native-ad row for each ad group (a group without cards).
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_THEME = 1;
    private static final int TYPE_AD = 2;

    private final Context context;
    /** GroupThemeItem for header and ad rows, CustomThemeItem for cards. */
    private final ArrayList<Object> rows = new ArrayList<>();

    public SectionRecyclerViewAdapter(Context context, ArrayList<GroupThemeItem> groupThemeItems) {
        this.context = context;
        for (GroupThemeItem group : groupThemeItems) {
            rows.add(group);
            // A group with a null card list adds only its own row, which getItemViewType reports
            // as an ad. A group with an empty list still becomes a header.
            if (group.getCustomThemeItems() != null) {
                rows.addAll(group.getCustomThemeItems());
            }
        }
    }

    public void setLayoutManager(final GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 2, the rows header, card, card, ad get spans 2, 1, 1, 2.
                return getItemViewType(position) == TYPE_THEME ? 1 : gridLayoutManager.getSpanCount();
            }
        });
    }

    /** Shows an http or https URL, or else the drawable of that name bundled with the app. */
    public static void showPreview(SimpleDraweeView view, String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            view.setImageURI(Uri.parse(path));
        } else {
            int id = AppUtils.getDrawableId(view.getContext(), path);
            view.setImageURI(Uri.parse("res:///" + id));
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object row = rows.get(position);
        if (row instanceof CustomThemeItem) {
            return TYPE_THEME;
        }
        // A group with any card list, even an empty one, is a header; only a null list marks an
        // ad.
        return ((GroupThemeItem) row).getCustomThemeItems() != null ? TYPE_HEADER : TYPE_AD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int layout = viewType == TYPE_HEADER ? R.layout.item_header
                : viewType == TYPE_THEME ? R.layout.item_theme : R.layout.item_ad;
        View view = inflater.inflate(layout, parent, false);
        // The ad view is added to the inflated root, so the ad layout's root must be a ViewGroup.
        // The ad view is built once per holder with the application context and is reused when the
        // holder is recycled.
        if (viewType == TYPE_AD) {
            ((ViewGroup) view).addView(new AnimateLoadingView(context.getApplicationContext(),
                    new BaseContainerView(context.getApplicationContext()), AdConfigs.AD_THEME_ONE, null));
        }
        // ViewHolder is abstract, so an empty anonymous subclass is enough; each bind looks up the
        // row's child views again.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * Ad rows need nothing here. A header's whole item view is the TextView that shows the group
     * name.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof CustomThemeItem) {
            final CustomThemeItem item = (CustomThemeItem) row;
            showPreview(holder.itemView.findViewById(R.id.preview), item.getPreviewPhotoPath());
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(item.getThemeName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getType() == 4) {
                        AppUtils.goActive(context, item);
                    } else {
                        AppUtils.downloadHandle(context, item);
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            ((TextView) holder.itemView).setText(((GroupThemeItem) row).getGroupName());
        }
    }
}
