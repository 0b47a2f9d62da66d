/*
 * Binds a mixed list in which each position holds either a MenuItem or an AdView. The kind is
 * chosen purely by index: every index divisible by itemsPerAd is an ad. The list must be built to
 * match, because onBindViewHolder casts by that rule. With itemsPerAd 4, indices 0, 4 and 8 must
 * be AdView and the rest MenuItem. Subclasses reuse the binding with another row layout and
 * spacing.
 */
package com.network.myapplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.network.dictionarysyn.R;

import java.util.List;

// Filas MenuItem (nombre y descripcion) y, cada ITEMS_PER_AD lugares, el AdView que puso addBannerAds
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_ITEM_VIEW_TYPE = 0;
    private static final int BANNER_AD_VIEW_TYPE = 1;

    private final Context context;
    /**
     * The list is stored as given, so later changes by its owner are what the adapter shows.
     */
    private final List<Object> recyclerViewItems;
    private final int itemsPerAd;
    private final int itemLayout;

    public RecyclerViewAdapter(Context context, List<Object> recyclerViewItems) {
        this(context, recyclerViewItems, MainActivity.ITEMS_PER_AD, R.layout.menu_item_container);
    }

    protected RecyclerViewAdapter(Context context, List<Object> recyclerViewItems, int itemsPerAd, int itemLayout) {
        this.context = context;
        this.recyclerViewItems = recyclerViewItems;
        this.itemsPerAd = itemsPerAd;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getItemCount() {
        return recyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an ad slot, and an itemsPerAd of 0 would throw ArithmeticException
        // here.
        return (position % itemsPerAd == 0) ? BANNER_AD_VIEW_TYPE : MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = (viewType == BANNER_AD_VIEW_TYPE) ? R.layout.banner_ad_container : itemLayout;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        // ViewHolder is abstract, hence the empty subclass; it caches nothing, so binding looks up
        // views each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == BANNER_AD_VIEW_TYPE) {
            ViewGroup adCardView = holder.itemView.findViewById(R.id.ad_card_view);
            AdView adView = (AdView) recyclerViewItems.get(position);
            // An AdView can have only one parent. It is detached from any container still holding
            // it, such as a recycled holder, before being added, since addView throws
            // IllegalStateException otherwise.
            adCardView.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adCardView.addView(adView);
        } else {
            MenuItem menuItem = (MenuItem) recyclerViewItems.get(position);
            TextView name = holder.itemView.findViewById(R.id.menu_item_name);
            TextView description = holder.itemView.findViewById(R.id.menu_item_description);
            // A row layout may lack the name view, as a description-only layout does. The
            // description view must exist.
            if (name != null) {
                name.setText(menuItem.getName());
            }
            description.setText(menuItem.getDescription());
        }
    }
}
