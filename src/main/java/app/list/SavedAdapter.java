package app.list;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.RecyclerView;

import app.core.listener.ConversionListener;
import app.model.Conversion;

import com.google.android.material.card.MaterialCardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import daltavo.currencyconverter.R;
import daltavo.currencyconverter.support.EnhancedToggleButton;

/**
 * items stays null until assigned, and getItemCount() reports 0 until then.
 */
public class SavedAdapter extends RecyclerView.Adapter {

  public ConversionListener listener;

  // The actual items in the list
  public List<Conversion> items = null;

  public SelectionTracker selectionTracker;

  public SavedAdapter(ConversionListener cl) {
    listener = cl;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }

  // Inflate the card and return the view holder
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Get the context
    Context context = parent.getContext();
    // Get the layout inflater
    LayoutInflater inflater = LayoutInflater.from(context);

    View SavedView = inflater.inflate(R.layout.adapter_save, parent, false);

    return new SavedHolder(SavedView);
  }

  // Bind the view with this position
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    SavedHolder holder = (SavedHolder) viewHolder;
    Conversion conv = items.get(position);
    // selectionTracker must be assigned before the first bind, since it is called here unguarded.
    boolean isSelected = selectionTracker.isSelected(conv);

    holder.dateText.setText(formatDate(conv.getDate()));
    // For example "USD", "0.92", "EUR" gives "1 USD = 0.92 EUR". rate is printed as stored.
    holder.resultText.setText(String.format("1 %s = %s %s", conv.codeNum1, conv.valueResult, conv.codeNum2));
    holder.nameAText.setText(String.format("%s = %s", conv.codeNum1, conv.unitNum1));
    holder.nameBText.setText(String.format("%s = %s", conv.codeNum2, conv.unitNum2));
    holder.saveLayout.setContentDescription("Converted from " + conv.unitNum1 + " to " + conv.unitNum2);

    // Both strings must parse as doubles, and a null or non-numeric value throws and aborts the
    // bind. For example, fromAmount "2" with rate "1.5" shows "2 USD = 3.0 EUR", unrounded.
    double amount = Double.parseDouble(conv.valueNum2);
    double finalAmount = amount * Double.parseDouble(conv.valueResult);
    holder.fullText.setText(String.valueOf(finalAmount));
    holder.fullText.setText(String.format("%s %s = %s %s", String.valueOf(conv.valueNum2), conv.codeNum1, String.valueOf(finalAmount), conv.codeNum2));

    holder.quickToggle.setCheckedProgrammatically(conv.forQuick);

    // Holders are recycled, so both colours are set every time. Setting only the selected one
    // would leave green on reused rows.
    holder.cardView.setCardBackgroundColor(isSelected ? Color.GREEN : Color.WHITE);
  }

  // Convert a dd MMM yyyy date to a shorter format when it is in the current year. For example, Sep 21
  public final String formatDate(String input) {
    // Parsing uses the device locale, so month abbreviations must be in that locale. Any failure
    // returns the input unchanged.
    try {
      // Parse string into a Date
      DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
      Date date = format.parse(input);

      // Check if the date is in the same year
      Calendar currentDate = Calendar.getInstance();
      Calendar myDate = Calendar.getInstance();
      myDate.setTime(date);
      boolean sameYear = currentDate.get(Calendar.YEAR) == myDate.get(Calendar.YEAR);

      if (sameYear) {
        // dd keeps the day at two digits.
        DateFormat newFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
        return newFormat.format(date);
      } else {
        return input;
      }
    } catch (Exception e) {
      e.printStackTrace();
      return input;
    }
  }

  public class SavedHolder extends RecyclerView.ViewHolder {
    // The adapter this holder belongs to
    public SavedAdapter adapter;

    public final MaterialCardView cardView;
    public final TextView dateText;
    public final TextView resultText;
    public final TextView nameAText;
    public final TextView nameBText;
    public final TextView fullText;
    public final EnhancedToggleButton quickToggle;
    public final RelativeLayout saveLayout;

    public SavedHolder(View itemView) {
      super(itemView);
      // Lets SavedItemDetailsLookup reach the items list through a holder.
      adapter = SavedAdapter.this;
      cardView = itemView.findViewById(R.id.cardSave);
      dateText = itemView.findViewById(R.id.txtDate);
      resultText = itemView.findViewById(R.id.txtResult);
      nameAText = itemView.findViewById(R.id.txtNameA);
      nameBText = itemView.findViewById(R.id.txtNameB);
      fullText = itemView.findViewById(R.id.txtFull);
      quickToggle = itemView.findViewById(R.id.imgQuick);
      saveLayout = itemView.findViewById(R.id.relativeSave);
      // Picking a row hands its conversion to the listener
      cardView.setOnClickListener(v -> {
        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
          listener.onItemClicked(items.get(getAdapterPosition()));
        }
      });

      // Notify the listener when the quick-save toggle changes
      quickToggle.setOnCheckedChangeListener((buttonView, checked) -> {
        final int position = getAdapterPosition();
        // NO_POSITION means the holder has no adapter position
        if (listener != null && position != RecyclerView.NO_POSITION) {
          final Conversion savedConversion = items.get(position);
          listener.onItemChecked(savedConversion, checked);
        }
      });
    }

  }
}
