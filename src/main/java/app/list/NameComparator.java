/*
 * Orders Conversion objects by from-name with case-sensitive String.compareTo; other argument
 * types throw ClassCastException.
 */
package app.list;

import app.model.Conversion;

import java.util.Comparator;

public class NameComparator implements Comparator {

  @Override
  public int compare(Object arg0, Object arg1) {
    Conversion a = (Conversion) arg0;
    Conversion b = (Conversion) arg1;
    return a.getFromName().compareTo(b.getFromName());
  }
}
