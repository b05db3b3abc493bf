/* Stand-in for the rest of the about-screen library (com.materialabout.library), which no registry
 * here serves. */
package com.materialabout.library.items;

public abstract class AboutItem {
    private final CharSequence text;

    protected AboutItem(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public abstract AboutItem copy();
}
