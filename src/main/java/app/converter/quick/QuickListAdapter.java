/*
 * Shows favourite conversions in a RecyclerView and passes user actions to a ConversionListener.
 * setItems replaces the whole list and redraws it. onBindViewHolder writes the rate and the
 * currency names, and sets the star without firing its listener. Each holder's click and star
 * listeners look up the current item by adapter position when the event happens, so they stay
 * correct after rows are recycled.
 */
package app.converter.quick;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.Conversion;
import daltavo.currencyconverter.R;
import daltavo.currencyconverter.support.EnhancedToggleButton;

/**
 * The quick (favourite) saves: tapping a row loads it, its star unmarks it.
 */
public class QuickListAdapter extends RecyclerView.Adapter {

  public final ConversionListener listener;
  /**
   * setItems replaces this list without copying it. It starts empty, so getItemCount is 0 until
   * the first list arrives.
   */
  public List<Conversion> items = new ArrayList<>();

  public QuickListAdapter(ConversionListener listener) {
    this.listener = listener;
  }

  public void setItems(List<Conversion> items) {
    this.items = items;
    // Redraws every row, because no finer change notification is computed.
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new QuickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    QuickHolder holder = (QuickHolder) viewHolder;
    Conversion conv = items.get(position);
    // For example, codes USD and EUR with result 0.92 read "1 USD = 0.92 EUR". valueResult is
    // shown as stored, not recalculated.
    holder.resultText.setText(String.format("1 %s = %s %s", conv.codeNum1, conv.valueResult, conv.codeNum2));
    holder.namesText.setText(String.format("%s to %s", conv.unitNum1, conv.unitNum2));
    // Set silently so that binding a recycled row does not report a star toggle to the listener.
    holder.star.setCheckedProgrammatically(conv.forQuick);
  }

  public class QuickHolder extends RecyclerView.ViewHolder {
    public final TextView resultText;
    public final TextView namesText;
    public final EnhancedToggleButton star;

    public QuickHolder(View itemView) {
      super(itemView);
      resultText = itemView.findViewById(R.id.txtQuickResult);
      namesText = itemView.findViewById(R.id.txtQuickNames);
      star = itemView.findViewById(R.id.imgQuick);
      itemView.setOnClickListener(v -> {
        // The position is NO_POSITION while a row is being removed or before layout. Skipping that
        // case avoids indexing items with -1.
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
          listener.loadConversion(items.get(getAdapterPosition()));
        }
      });
      star.setOnCheckedChangeListener((button, checked) -> {
        // The star's listener fires on user toggles. When checked is false, the conversion is
        // passed on to be unmarked as a favourite.
        if (getAdapterPosition() != RecyclerView.NO_POSITION) {
          listener.setFavorite(items.get(getAdapterPosition()), checked);
        }
      });
    }
  }
}
