/*
 * Shows activity_main through data binding and then opens the app database, so the database file
 * exists from the first screen onward.
 */
package com.apps.adrcotfas.goodtime;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.apps.adrcotfas.goodtime.Database.AppDatabase;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_main);
        AppDatabase.getInstance(this);
    }
}
