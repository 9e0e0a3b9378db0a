/*
 * Maps a touch point to the SavedHolder row beneath it, so the selection library can tell which
 * conversion was touched.
 */
package app.list;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Finds the saved conversion under a touch event.
 */
public class SavedItemDetailsLookup extends ItemDetailsLookup {
  public final RecyclerView recyclerView;

  public SavedItemDetailsLookup(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  // Return the details of the item under the touch point
  @Override
  public ItemDetailsLookup.ItemDetails getItemDetails(MotionEvent e) {
    View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
    if (view != null) {
      RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
      if (viewHolder instanceof SavedAdapter.SavedHolder) {
        SavedAdapter.SavedHolder savedHolder = (SavedAdapter.SavedHolder) viewHolder;
        // The key is the Conversion at the holder's current adapter position, read from the list
        // of the adapter that created the holder.
        return new SavedItemDetails(savedHolder.getAdapterPosition(), savedHolder.adapter.items.get(savedHolder.getAdapterPosition()));
      }
    }
    // Touches over empty space or over a row that is not a SavedHolder report no item.
    return null;
  }
}
