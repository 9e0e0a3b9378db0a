// Stand-in for Room's RoomOpenHelper: creates the schema or runs the migration chain and validates it.
package androidx.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
  final DatabaseConfiguration configuration;
  final Delegate delegate;

  /**
   * identityHash and legacyHash are ignored, so no identity row is written or checked. The library
   * throws on an identity mismatch at open.
   */
  public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
    super(delegate.version);
    this.configuration = configuration;
    this.delegate = delegate;
  }

  @Override
  public void onCreate(SupportSQLiteDatabase db) {
    delegate.createAllTables(db);
    delegate.onCreate(db);
  }

  @Override
  public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
    List<Migration> path = new ArrayList<>();
    for (int at = oldVersion; at < newVersion; ) {
      Migration next = null;
      for (Migration m : configuration.migrations) {
        if (m.startVersion == at && m.endVersion <= newVersion && (next == null || m.endVersion > next.endVersion)) {
          next = m;
        }
      }
      if (next == null) {
        throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion + " was required but not found.");
      }
      path.add(next);
      at = next.endVersion;
    }
    delegate.onPreMigrate(db);
    for (Migration m : path) {
      m.migrate(db);
    }
    delegate.validateMigration(db);
    delegate.onPostMigrate(db);
  }

  @Override
  public void onOpen(SupportSQLiteDatabase db) {
    delegate.onOpen(db);
  }

  public abstract static class Delegate {
    public final int version;

    public Delegate(int version) {
      this.version = version;
    }

    protected abstract void createAllTables(SupportSQLiteDatabase db);

    protected abstract void dropAllTables(SupportSQLiteDatabase db);

    protected abstract void onCreate(SupportSQLiteDatabase db);

    protected abstract void onOpen(SupportSQLiteDatabase db);

    protected abstract void onPreMigrate(SupportSQLiteDatabase db);

    protected abstract void onPostMigrate(SupportSQLiteDatabase db);

    protected abstract void validateMigration(SupportSQLiteDatabase db);
  }
}
