/*
 * Feeds a dropdown of ConversionRecord entries, each shown as an image loaded from the record's
 * flag, with its name and code. The adapter keeps the full list it was given and a separate
 * displayed list that starts empty. getCount, getItem and getView read only the displayed list,
 * which SuggestionFilter fills when it publishes results, so nothing shows until a filter has run.
 */
package app.suggestion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.model.ConversionRecord;
import daltavo.currencyconverter.R;

public class SuggestionAdapter extends ArrayAdapter<ConversionRecord> {
    public ArrayList<ConversionRecord> displayedItems;
    public ArrayList<ConversionRecord> allItems;

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int postion, View view, ViewGroup parent) {
        // A new row view is inflated on every call and the recycled view argument is ignored; the
        // ViewHolder lint warning for this is suppressed above.
        ConversionRecord conversion = displayedItems.get(postion);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View listItem = inflater.inflate(R.layout.adapter_suggestion, parent, false);

        ImageView imageView = listItem.findViewById(R.id.profileImg);
        TextView nameText = listItem.findViewById(R.id.txtName);
        TextView codeText = listItem.findViewById(R.id.txtTag);
        Picasso.get().load(conversion.flag).into(imageView,null);//load image resource icon
        nameText.setText(conversion.name);
        codeText.setText(conversion.code);
        return listItem;
    }

    public SuggestionAdapter(Context context, ArrayList<ConversionRecord> conversions){
        // Resource id 0 is passed because getView inflates its own layout rather than using
        // ArrayAdapter's.
        super(context,0,conversions);
        this.displayedItems = new ArrayList<ConversionRecord>();
        this.allItems = conversions;
    }
    @Override
    public int getCount(){
        return displayedItems.size();
    }

    @Override
    public ConversionRecord getItem(int position) {
        // The dropdown's positions index the filtered list, as getView and getCount do.
        return displayedItems.get(position);
    }

    @Override
    public Filter getFilter() {
        // Each call builds a new filter over the same full list, so a filter never narrows an
        // earlier result.
        return new SuggestionFilter(this, allItems);
    }
}
