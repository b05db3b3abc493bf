/*
 * Declares three steps keyed by the same item type code: pick a view type, create a view holder
 * for a given view, and bind an item to that holder, with LayoutIds naming the layout resources.
 */
package com.a.a.aboutitem;

import android.content.Context;
import android.view.View;

import com.materialabout.library.R;
import com.materialabout.library.holders.ItemViewHolder;
import com.materialabout.library.items.AboutItem;

public abstract class ItemFactory {

    public abstract int getItemViewType(int itemType);
    public abstract ItemViewHolder createViewHolder(int itemType, View view);
    public abstract void bindViewHolder(int itemType, ItemViewHolder vh, AboutItem item, Context context);

    public static final class LayoutIds {
        public static final int actionItemLayout = R.layout.mal_material_about_action_item;
        public static final int titleItemLayout = R.layout.mal_material_about_title_item;
    }

}
