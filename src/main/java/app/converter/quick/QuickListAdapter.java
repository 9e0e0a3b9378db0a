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
public class QuickListAdapter extends RecyclerView.g_2 {

  public final ConversionListener listener;
  public List<Conversion> items = new ArrayList<>();

  public QuickListAdapter(ConversionListener listener) {
    this.listener = listener;
  }

  public void setItems(List<Conversion> items) {
    this.items = items;
    a_5.b();
  }

  @Override
  public int a() {
    return items.size();
  }

  @Override
  public RecyclerView.d0 b(ViewGroup parent, int viewType) {
    return new QuickHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_quick, parent, false));
  }

  @Override
  public void b(RecyclerView.d0 viewHolder, int position) {
    QuickHolder holder = (QuickHolder) viewHolder;
    Conversion conv = items.get(position);
    holder.resultText.setText(String.format("1 %s = %s %s", conv.codeNum1, conv.valueResult, conv.codeNum2));
    holder.namesText.setText(String.format("%s to %s", conv.unitNum1, conv.unitNum2));
    holder.star.setCheckedProgrammatically(conv.forQuick);
  }

  public class QuickHolder extends RecyclerView.d0 {
    public final TextView resultText;
    public final TextView namesText;
    public final EnhancedToggleButton star;

    public QuickHolder(View itemView) {
      super(itemView);
      resultText = itemView.findViewById(R.id.txtQuickResult);
      namesText = itemView.findViewById(R.id.txtQuickNames);
      star = itemView.findViewById(R.id.imgQuick);
      itemView.setOnClickListener(v -> {
        if (c() != -1) {
          listener.loadConversion(items.get(c()));
        }
      });
      star.setOnCheckedChangeListener((button, checked) -> {
        if (c() != -1) {
          listener.setFavorite(items.get(c()), checked);
        }
      });
    }
  }
}
