package com.lorvaria.base.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import unnamed.BoostDao;
import unnamed.CleanDao;
import unnamed.ImageFileDao;
import unnamed.PictureRecoveryStore;

/** The app's history of boost and clean runs, and its stored and recovered pictures. */
@Database(entities = {Boost.class, Clean.class, ImageFile.class, PictureRecovery.class}, version = 1, exportSchema = false)
public abstract class XmRoomDatabase extends RoomDatabase {
    // Volatile, so the double-checked build below publishes a fully built instance to other
    // threads.
    private static volatile XmRoomDatabase instance;

    public abstract BoostDao boostDao();

    public abstract CleanDao cleanDao();

    public abstract ImageFileDao imageFileDao();

    public abstract PictureRecoveryStore pictureRecoveryDao();

    // Only the first caller's context counts. Its application context is kept so no Activity is
    // held.
    public static XmRoomDatabase getDatabase(Context context) {
        if (instance == null) {
            synchronized (XmRoomDatabase.class) {
                if (instance == null) {
                    // Version 1 with no migrations: a schema change needs a version bump and a
                    // migration, or Room refuses to open. Changing the file name starts an empty
                    // database.
                    instance = Room.databaseBuilder(context.getApplicationContext(), XmRoomDatabase.class, "xm_room_database").build();
                }
            }
        }
        return instance;
    }
}
