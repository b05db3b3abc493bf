/*
 * Hands out one shared database, built lazily and built again when d() returns false, and exposes
 * the session and label access objects that a concrete subclass supplies.
 */
package com.apps.adrcotfas.goodtime.Database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabase.JournalMode;

/**
 * App database (AKA Room database).
 * It contains the database holder and serves as the main access point.
 */
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;
    private static final Object lock = new Object();

    /**
     * Double-checked locking on a volatile field: the outer test skips the lock on the common
     * path, and the inner test stops two racing threads from each building a database. The
     * application context keeps the singleton from holding the caller's context.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null || !instance.d()) {
            synchronized (lock) {
                if (instance == null || !instance.d()) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "goodtime-db")
                            .setJournalMode(JournalMode.TRUNCATE)
                            .a();
                }
            }
        }
        return instance;
    }

    public static void clearData() {
        if (instance.d()) {
            instance.b().b();
        }
    }

//    ------------------- DAOs ---------------------
    public abstract SessionDao getSessionDao();
    public abstract LabelDao getLabelDao();
}
