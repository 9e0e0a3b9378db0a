/*
 * Serves as the selection key provider, mapping positions to Conversion keys and keys back to
 * positions.
 */
package app.list;

import androidx.core.util.Preconditions;
import androidx.recyclerview.selection.ItemKeyProvider;

import app.model.Conversion;

import java.util.Collections;
import java.util.List;

public class SortedConversionList extends ItemKeyProvider {
  public List<Conversion> items;
  public final int mode;

  public SortedConversionList(int mode, List<Conversion> items) {
    // Mode is meant to be SCOPE_MAPPED or SCOPE_CACHED, per the check passed to checkArgument.
    Preconditions.checkArgument(mode == SCOPE_MAPPED || mode == SCOPE_CACHED);
    this.mode = mode;
    this.items = items;
  }

  public final boolean matchesMode(int mode) {
    return this.mode == mode;
  }

  public int indexOf(Object obj) {
    Conversion p = (Conversion) obj;
    // binarySearch needs items sorted by NameComparator; an absent name yields -(insertion point)
    // - 1, for example -1 when it would sort first.
    return Collections.binarySearch(items, p, new NameComparator());
  }

  public Object getItem(int index) {
    return items.get(index);
  }
}
