/*
 * Shows saved conversion records in a RecyclerView, one row per SavedRecord from a list held by
 * reference. onCreateViewHolder inflates a row and HistoryHolder looks up its six text views once.
 * onBindViewHolder then fills them from the record at that position and turns the stored timestamp
 * into a relative date label.
 */
package app.history2;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;

import daltavo.currencyconverter.R;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the caller's later changes to this list show up once the adapter is
     * notified; a null list makes getItemCount throw.
     */
    public ArrayList<SavedRecord> items;

    public HistoryAdapter(ArrayList<SavedRecord> items) {
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // lets the layout params resolve.
        final View SavedProductView = inflater.inflate(R.layout.recycle_view, parent, false);

        return new HistoryHolder (SavedProductView);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryHolder h = (HistoryHolder) holder;
        SavedRecord rec = items.get(position);

        h.codeText.setText(rec.amount);
        h.nameText.setText(rec.fromCode);
        h.rateText.setText(rec.result);
        h.valueText.setText(rec.toCode);
        h.amountText.setText(rec.getAmount());

        Calendar cal = Calendar.getInstance();
        // The timestamp is a string of epoch milliseconds; a non-numeric value throws
        // NumberFormatException here.
        cal.setTimeInMillis(Long.parseLong(rec.timestamp));
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Subtracting one day rolls the year too, so on January 1 yesterday is December 31 of the
        // previous year and the comparisons below still match.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        CharSequence dateString;
        // Example: a record from 14:05 the day before shows "Yesterday, 2:05 PM"; an earlier date
        // in the same year shows weekday, month and day; other years add the year.
        if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR))
            dateString = "Today, " + DateFormat.format("h:mm aa", cal);
        else if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR))
            dateString = "Yesterday, " + DateFormat.format("h:mm aa", cal);
        else if (today.get(Calendar.YEAR) == cal.get(Calendar.YEAR))
            dateString = DateFormat.format("EEEE, MMMM d, h:mm aa", cal);
        else
            dateString = DateFormat.format("MMMM dd yyyy, hh:mm a", cal);

        h.dateText.setText(dateString);
    }

    public class HistoryHolder extends RecyclerView.ViewHolder {
        public TextView codeText;
        public TextView nameText;
        public TextView rateText;
        public TextView valueText;
        public TextView amountText;
        public TextView dateText;

        /**
         * Caching the views here means each bind sets text without repeated findViewById calls.
         */
        public HistoryHolder(View itemView) {
            super(itemView);
            codeText = itemView.findViewById(R.id.a);
            nameText = itemView.findViewById(R.id.b);
            rateText = itemView.findViewById(R.id.c);
            valueText = itemView.findViewById(R.id.d);
            amountText = itemView.findViewById(R.id.e);
            dateText = itemView.findViewById(R.id.f);
        }
    }
}
