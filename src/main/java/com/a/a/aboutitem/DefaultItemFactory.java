/*
 * Handles two item type codes, 0 for action items and 1 for title items, by giving each its
 * layout, its view holder and its binding step.
 */
package com.a.a.aboutitem;

import android.content.Context;
import android.view.View;

import com.materialabout.library.holders.ItemViewHolder;
import com.materialabout.library.items.AboutItem;
import com.materialabout.library.items.ActionItem;
import com.materialabout.library.items.TitleItem;

public class DefaultItemFactory extends ItemFactory {


    // Maps an item view type to its layout resource
    @Override
    public int getItemViewType(int itemType) {
        // The returned view type is the layout resource id itself, because ItemViewTypes copies
        // LayoutIds; e.g. code 1 yields the title item layout, and other codes yield -1.
        switch (itemType) {
            case 0:
                return ItemViewTypes.actionType;

            case 1:
                return ItemViewTypes.titleType;
        }

        return -1;
    }

    @Override
    public ItemViewHolder createViewHolder(int itemType, View view) {
        switch (itemType) {
            case 0:
                return ActionItem.getViewHolder(view);

            case 1:
                return TitleItem.getViewHolder(view);
        }
        // Any code other than 0 or 1 gets no holder.
        return null;
    }

    @Override
    public void bindViewHolder(int itemType, ItemViewHolder vh, AboutItem item, Context context) {
        switch (itemType) {
            case 0:
                // vh and item must match the type code, or the cast fails with ClassCastException;
                // an unknown code binds nothing.
                ActionItem.setupItem((ActionItem.ViewHolder) vh, (ActionItem) item, context);
                break;

            case 1:
                TitleItem.setupItem((TitleItem.ViewHolder) vh, (TitleItem) item, context);
                break;

        }
    }

    public static final class ItemViewTypes {
        public static final int actionType = LayoutIds.actionItemLayout;
        public static final int titleType = LayoutIds.titleItemLayout;
    }
}
