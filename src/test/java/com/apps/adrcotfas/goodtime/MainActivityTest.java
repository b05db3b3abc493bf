/*
 * Launches MainActivity under Robolectric and checks that its content root carries the
 * activity_main tag, that the goodtime-db file exists after onCreate, and that binding the same
 * layout again gives ActivityMainBindingImpl.
 */
package com.apps.adrcotfas.goodtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.apps.adrcotfas.goodtime.Database.AppDatabase;
import com.apps.adrcotfas.goodtime.databinding.ActivityMainBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsBindingAndOpensTheDatabase() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("layout/activity_main_0", content.getChildAt(0).getTag());
        assertTrue(activity.getDatabasePath("goodtime-db").exists());
        assertTrue(AppDatabase.getInstance(activity).d());

        // Setting the layout again replaces the content, so getChildAt(0) below is the new root,
        // and that root must be the binding's root.
        ViewDataBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        assertTrue(binding instanceof ActivityMainBindingImpl);
        assertSame(content.getChildAt(0), binding.getRoot());
        // clearData is called here because this class has no @After to drop the shared instance.
        AppDatabase.clearData();
    }
}
