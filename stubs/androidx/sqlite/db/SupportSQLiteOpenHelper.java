// Stand-in for the SQLite support library's open helper, its callback, configuration and factory.
package androidx.sqlite.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
  SupportSQLiteDatabase getWritableDatabase();

  abstract class Callback {
    public final int version;

    public Callback(int version) {
      this.version = version;
    }

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

    public void onOpen(SupportSQLiteDatabase db) {
    }
  }

  class Configuration {
    public final Context context;
    public final String name;
    public final Callback callback;

    Configuration(Context context, String name, Callback callback) {
      this.context = context;
      this.name = name;
      this.callback = callback;
    }

    public static Builder builder(Context context) {
      return new Builder(context);
    }

    public static class Builder {
      final Context context;
      String name;
      Callback callback;

      Builder(Context context) {
        this.context = context;
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder callback(Callback callback) {
        this.callback = callback;
        return this;
      }

      /**
       * The library's build rejects a null context or callback; no such check is made here.
       */
      public Configuration build() {
        return new Configuration(context, name, callback);
      }
    }
  }

  interface Factory {
    SupportSQLiteOpenHelper create(Configuration configuration);
  }
}
