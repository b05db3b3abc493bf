/* Stand-in for the rest of the about-screen library (com.materialabout.library), which no registry
 * here serves. */
package com.materialabout.library.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.materialabout.library.R;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView text;

    protected ItemViewHolder(View view) {
        super(view);
        text = view.findViewById(R.id.mal_item_text);
    }
}
