/*
 * Returns observable lists of saved conversions; getQuick holds the rows marked as favourites.
 */
package app.history;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.model.Conversion;

/** The DAO for save_table: every saved conversion, and the quick (favourite) ones. */
public interface SaveDao {
  LiveData<List<Conversion>> getAll();

  LiveData<List<Conversion>> getQuick();
}
