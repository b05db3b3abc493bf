/*
 * Holds the data for one card of an about screen: an id, title text or resource, colors, an
 * optional custom RecyclerView adapter and a list of AboutItem entries. Builder collects items and
 * passes its fields to the private constructor, while the copy constructor duplicates an existing
 * card item by item.
 */
package com.a.a.aboutcard;

import androidx.recyclerview.widget.RecyclerView;

import com.materialabout.library.items.AboutItem;

import java.util.ArrayList;
import java.util.UUID;

public class MaterialAboutCard {

    private String cardId = "NO-UUID";

    private CharSequence title = null;
    private int titleRes = 0;
    private int titleColor = 0;
    private int cardColor = 0;

    private RecyclerView.Adapter customAdapter = null;

    private ArrayList<AboutItem> items = new ArrayList<>();

    private MaterialAboutCard(Builder builder) {
        // Each build draws a fresh random UUID, so the "NO-UUID" default never survives
        // construction.
        this.cardId = UUID.randomUUID().toString();
        this.title = builder.title;
        this.titleRes = builder.titleRes;
        this.titleColor = builder.titleColor;
        this.cardColor = builder.cardColor;
        // The builder's list itself is kept, not a copy, so two cards built from one Builder share
        // it.
        this.items = builder.items;
        this.customAdapter = builder.customAdapter;
    }

    public MaterialAboutCard(MaterialAboutCard card) {
        // A copy reuses the source's id rather than drawing a new UUID.
        this.cardId = card.getCardId();
        this.title = card.getTitle();
        this.titleRes = card.getTitleRes();
        this.titleColor = card.getTitleColor();
        this.cardColor = card.getCardColor();
        this.items = new ArrayList<>();
        this.customAdapter = card.getCustomAdapter();

        // Each item is copied with item.copy() into a new list, but title and customAdapter stay
        // shared references; a null item here throws NullPointerException.
        for (AboutItem item : card.items) {
            this.items.add(item.copy());
        }
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public Object clone() {
        // Goes through copy() instead of super.clone(), so no CloneNotSupportedException can
        // arise.
        return copy();
    }

    public int getCardColor() {
        return cardColor;
    }

    public ArrayList<AboutItem> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    public String getCardId() {
        return cardId;
    }

    public RecyclerView.Adapter getCustomAdapter() {
        return customAdapter;
    }

    public MaterialAboutCard copy() {
        return new MaterialAboutCard(this);
    }

    @Override
    public String toString() {
        return "MaterialAboutCard{" +
                "id='" + cardId + '\'' +
                ", title=" + title +
                ", titleRes=" + titleRes +
                ", titleColor=" + titleColor +
                ", customAdapter=" + customAdapter +
                ", cardColor=" + cardColor +
                '}';
    }


    public static class Builder {

        private CharSequence title = null;
        private int titleRes = 0;
        private int titleColor = 0;
        private int cardColor = 0;

        private ArrayList<AboutItem> items = new ArrayList<>();
        private RecyclerView.Adapter customAdapter = null;

        public Builder addItem(AboutItem item) {
            this.items.add(item);
            return this;
        }

        public MaterialAboutCard build() {
            return new MaterialAboutCard(this);
        }
    }

}
