/* Stand-in for the rest of the about-screen library (com.materialabout.library), which no registry
 * here serves. */
package com.materialabout.library.items;

import android.content.Context;
import android.view.View;

import com.materialabout.library.holders.ItemViewHolder;

public class TitleItem extends AboutItem {

    public TitleItem(CharSequence text) {
        super(text);
    }

    @Override
    public TitleItem copy() {
        return new TitleItem(getText());
    }

    public static ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static void setupItem(ViewHolder holder, TitleItem item, Context context) {
        holder.text.setText(item.getText());
    }

    public static class ViewHolder extends ItemViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
