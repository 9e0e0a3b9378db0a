// Stand-in for Room's InvalidationTracker: live query lists, re-run after each finished transaction.
package androidx.room;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
  final CopyOnWriteArrayList<Runnable> queries = new CopyOnWriteArrayList<>();

  public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
  }

  /** A list that queries when it gets its first observer and again after each write, off the main thread. */
  public <T> LiveData<T> createLiveData(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
    // tableNames and inTransaction are ignored, so every live query re-runs after any transaction.
    // The library re-runs only those whose tables changed.
    return new LiveData<T>() {
      final Runnable query = () -> {
        if (!observers.isEmpty()) {
          AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
              postValue(computeFunction.call());
            } catch (Exception e) {
              throw new RuntimeException("Exception while computing database live data.", e);
            }
          });
        }
      };

      @Override
      protected void onActive() {
        queries.addIfAbsent(query);
        query.run();
      }
    };
  }

  void refresh() {
    for (Runnable query : queries) {
      query.run();
    }
  }
}
