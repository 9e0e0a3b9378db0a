/*
 * Narrows SuggestionAdapter's full list to the entries matching the typed text. performFiltering
 * builds a fresh result list from the full list, and publishResults copies it into the adapter's
 * displayed list and refreshes the view. As with any Filter, the first runs on a worker thread and
 * the second on the UI thread.
 */
package app.suggestion;

import android.widget.Filter;

import java.util.ArrayList;

import app.model.ConversionRecord;

public class SuggestionFilter extends Filter {

        public SuggestionAdapter adapter;
        public ArrayList<ConversionRecord> items;
        public ArrayList<ConversionRecord> filteredItems;


        @Override
        public FilterResults performFiltering(CharSequence constraint) {
                filteredItems = new ArrayList<>();
                FilterResults filterResults = new FilterResults();

                //No-input
                if (constraint == null || constraint.length() == 0) {
                        // With no input every item is shown, picked ones included.
                        filteredItems.addAll(items);
                }else {
                    // Lowercased then trimmed, so " AL" and "al" match the same entries; input of
                    // only spaces passes the length check and trims to "", and since every string
                    // contains "", all unpicked items are shown.
                    String filterContaints = constraint.toString().toLowerCase().trim();
                    for (ConversionRecord c : items) {
                        //match name || code, skipping picked entries
                        if (c.name.toLowerCase().contains(filterContaints) || c.code.toLowerCase().contains(filterContaints)){
                            if(!c.picked) filteredItems.add(c);
                        }
                    }
                }
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
                return filterResults;
            }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            adapter.displayedItems.clear();
            // Clearing and refilling keeps the adapter's list object the same, and that is the
            // object its getCount and getView read.
            adapter.displayedItems.addAll((ArrayList)filterResults.values);
            adapter.notifyDataSetChanged();
        }

        public SuggestionFilter(SuggestionAdapter adapter, ArrayList<ConversionRecord> conversions){
                this.adapter = adapter;
                this.items = conversions;
                this.filteredItems = items;
        }
}
