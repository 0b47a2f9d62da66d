package com.network.myapplication;

import android.content.Context;

import com.network.dictionarysyn.R;

import java.util.List;

// Parrafos de una fabula: solo la descripcion de cada MenuItem (menu_item_container1)
public class RecyclerViewAdapter1 extends RecyclerViewAdapter {
    public RecyclerViewAdapter1(Context context, List<Object> recyclerViewItems) {
        // Ads follow ITEMS_PER_AD1 spacing, so the list must place its AdViews at those positions.
        super(context, recyclerViewItems, MainActivity.ITEMS_PER_AD1, R.layout.menu_item_container1);
    }
}
