/*
 * Gives one process-wide Room database named app_db that exposes SaveDao. getDatabase builds it
 * lazily, and both migrations leave the schema untouched, so upgrades from versions 1 and 2 keep
 * existing rows.
 */
package daltavo.currencyconverter.dbrealted;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.history.SaveDao;

public abstract class CcDb extends RoomDatabase {
    public abstract SaveDao getSaveDao();

    /**
     * Volatile so that a thread that skips the lock still sees a fully built instance.
     */
    public static volatile CcDb instance;

    public static CcDb getDatabase(final  Context context) {

        if (instance == null) {

            synchronized (CcDb.class) {

                if (instance == null) {

                    // The application context is used so the singleton does not hold an activity.
                    instance = Room
                            .databaseBuilder(context.getApplicationContext(), CcDb.class, "app_db")
                            .addMigrations(migration1to2, migration2to3)
                            .build();

                }

            }

        }

        return instance;
    }

    public static final Migration migration1to2 = new Migration(1, 2) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate.
        }

    };

    public static  final Migration migration2to3 = new Migration(2, 3) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Nothing to migrate.
        }

    };

}
