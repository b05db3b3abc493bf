/*
 * Holds an ordered list of about-screen cards, filled through Builder, the varargs constructor or
 * addCard.
 */
package com.a.a.aboutcard;

import java.util.ArrayList;
import java.util.Collections;

public class MaterialAboutList {

    private ArrayList<MaterialAboutCard> cards = new ArrayList<>();

    private MaterialAboutList(Builder builder) {
        // Keeps the builder's list itself, not a copy.
        this.cards = builder.cards;
    }

    public MaterialAboutList(MaterialAboutCard... cards) {
        // Appends the given cards in order; calling with no arguments leaves an empty list.
        Collections.addAll(this.cards, cards);
    }

    public MaterialAboutList addCard(MaterialAboutCard card) {
        this.cards.add(card);
        // Returns this so calls can be chained.
        return this;
    }

    public ArrayList<MaterialAboutCard> getCards() {
        return cards;
    }

    public static class Builder {

        private ArrayList<MaterialAboutCard> cards = new ArrayList<>();

        public Builder addCard(MaterialAboutCard card) {
            this.cards.add(card);
            return this;
        }

        public MaterialAboutList build() {
            return new MaterialAboutList(this);
        }

    }

}
