/*
 * Checks the about-screen pieces under Robolectric. Cards must keep the items they were built
 * with, and their copies must keep the card id. Lists must gather cards in three equivalent ways.
 * The item factory must turn a type index into a layout, a holder and bound text, and each licence
 * must resolve to a string containing its name.
 */
package com.a.a.aboutcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.a.a.aboutitem.DefaultItemFactory;
import com.a.a.aboutitem.License;
import com.materialabout.library.R;
import com.materialabout.library.holders.ItemViewHolder;
import com.materialabout.library.items.AboutItem;
import com.materialabout.library.items.ActionItem;
import com.materialabout.library.items.TitleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {

    @Test
    public void cardKeepsItsItemsAndCopiesKeepItsId() {
        TitleItem title = new TitleItem("Focus timer");
        ActionItem action = new ActionItem("Version 1.0");
        MaterialAboutCard card = new MaterialAboutCard.Builder().addItem(title).addItem(action).build();

        assertEquals(Arrays.asList(title, action), card.getItems());
        // A second, empty card must get a different id, so ids are not simply shared by every
        // card.
        assertNotEquals(card.getCardId(), new MaterialAboutCard.Builder().build().getCardId());
        // Both copy() and clone() must keep the id but hold new item objects: the title is a
        // different instance that is still a TitleItem, and the action keeps its text.
        for (MaterialAboutCard copy : new MaterialAboutCard[]{card.copy(), (MaterialAboutCard) card.clone()}) {
            assertEquals(card.getCardId(), copy.getCardId());
            assertEquals(2, copy.getItems().size());
            assertNotSame(title, copy.getItems().get(0));
            assertTrue(copy.getItems().get(0) instanceof TitleItem);
            assertEquals("Version 1.0", copy.getItems().get(1).getText());
        }
    }

    @Test
    public void listsTakeCardsFromBuilderVarargsAndAddCard() {
        MaterialAboutCard first = new MaterialAboutCard.Builder().build();
        MaterialAboutCard second = new MaterialAboutCard.Builder().build();

        assertEquals(Arrays.asList(first, second),
                new MaterialAboutList.Builder().addCard(first).addCard(second).build().getCards());
        // The varargs constructor and addCard on an existing list must keep the same order as the
        // builder, and with no arguments the list is empty.
        assertEquals(Arrays.asList(first, second), new MaterialAboutList(first, second).getCards());
        assertEquals(Arrays.asList(first, second), new MaterialAboutList(first).addCard(second).getCards());
        assertTrue(new MaterialAboutList().getCards().isEmpty());
    }

    @Test
    public void factoryInflatesHoldsAndBindsEachItemType() {
        Context context = RuntimeEnvironment.getApplication();
        DefaultItemFactory factory = new DefaultItemFactory();
        assertEquals(R.layout.mal_material_about_action_item, factory.getItemViewType(0));
        assertEquals(R.layout.mal_material_about_title_item, factory.getItemViewType(1));
        // Type 2 is past the two known types, so getItemViewType gives -1 and createViewHolder
        // gives null rather than throwing.
        assertEquals(-1, factory.getItemViewType(2));
        assertNull(factory.createViewHolder(2, new View(context)));

        // The array index doubles as the view type: index 0 is the action item for the action
        // layout, and index 1 is the title.
        AboutItem[] items = {new ActionItem("Rate this app"), new TitleItem("About")};
        // Each item is inflated into its own layout, held, bound and then read back from
        // mal_item_text, so the bound text must equal the item's text.
        for (int type = 0; type < items.length; type++) {
            View view = LayoutInflater.from(context).inflate(factory.getItemViewType(type), null);
            ItemViewHolder holder = factory.createViewHolder(type, view);
            assertSame(view, holder.itemView);
            factory.bindViewHolder(type, holder, items[type], context);
            assertEquals(items[type].getText(), ((TextView) view.findViewById(R.id.mal_item_text)).getText().toString());
        }
    }

    @Test
    public void eachLicenceNamesItself() {
        Context context = RuntimeEnvironment.getApplication();
        // The names are indexed by ordinal, so this assumes License declares Apache, MIT, GNU and
        // BSD in that order; a fifth constant would index past the array.
        String[] names = {"Apache", "MIT", "GNU", "BSD"};
        for (License license : License.values()) {
            assertTrue(context.getString(license.getLicenseNameRes()).contains(names[license.ordinal()]));
        }
    }
}
