/*
 * Drives a legacy conversion-history database by hand from six buttons. One button inserts a fixed
 * dummy row into convert_table. One reads every SavedRecord and turns it into a Conversion only
 * for logging. Another does the same conversion and passes the whole list to
 * HistoryViewModel.insertAll. The rest open SaveActivity, call dbHelper.delete, or log whether the
 * legacy database exists. Legacy rows are shown in the RecyclerView by refreshList, which reloads
 * through whichever HistoryDatabase dbHelper currently holds. Each conversion finds a stored
 * currency code's position in R.array.code_array and uses that position to pick a ConversionRecord
 * from Currencies.all().
 */
package daltavo.currencyconverter.olddatabase;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;
import app.history2.HistoryAdapter;
import app.history2.HistoryDatabase;
import app.history2.SavedRecord;
import app.model.Conversion;
import app.model.ConversionRecord;
import app.model.Currencies;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import daltavo.currencyconverter.R;
import daltavo.currencyconverter.SaveActivity;

public class Test extends AppCompatActivity {

    public RecyclerView recyclerView;
    public HistoryDatabase dbHelper;
    public HistoryViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        Button addButton = findViewById(R.id.adButton);
        Button viewButton = findViewById(R.id.vwButton);
        Button saveButton = findViewById(R.id.svButton);
        Button removeButton = findViewById(R.id.rmButton);
        Button deleteButton = findViewById(R.id.dtButton);
        Button checkButton = findViewById(R.id.chButton);
        recyclerView = findViewById(R.id.recycleTest);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        dbHelper = new HistoryDatabase(this);
        // Loading is skipped when the legacy database is absent, so the list stays empty until a
        // row is added.
        if(HistoryDatabase.exists(this)) {
            refreshList();
        }

        // Dummy Data table
        addButton.setOnClickListener(v -> {
            // A fresh helper replaces the field on every tap. The database it opens is closed
            // right after the insert, and refreshList then reads through this same new helper.
            dbHelper = new HistoryDatabase(this);
            String timestamp = String.valueOf(System.currentTimeMillis());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            // Values are stored as strings under the columns id_a to id_f. id_f gets the current
            // time in milliseconds as text, which the conversion loops later parse with
            // Long.parseLong.
            values.put("id_a", "5");
            values.put("id_b", "INR");
            values.put("id_c", "120");
            values.put("id_d", "USD");
            values.put("id_e", "Indian and \n usa");
            values.put("id_f", timestamp);
            db.insert("convert_table", null, values);

            db.close();
            refreshList();
        });

        // View HistoryDb
        viewButton.setOnClickListener(v -> {
            List<SavedRecord> allRecords = dbHelper.loadHistory();

            // converting History table item to New table item
            for (SavedRecord record : allRecords) {
                String[] codes = getResources().getStringArray(R.array.code_array);
                ArrayList<ConversionRecord> codeArray = Currencies.all();
                // The index found in code_array is also used to index Currencies.all(), so both
                // lists must share one order. A code absent from code_array gives -1, and get then
                // throws IndexOutOfBoundsException, which ends the loop.
                int firstIndex = Arrays.asList(codes).indexOf(record.fromCode);
                int secondIndex = Arrays.asList(codes).indexOf(record.toCode);
                ConversionRecord firstRecord = codeArray.get(firstIndex);
                ConversionRecord secondRecord = codeArray.get(secondIndex);

                // Get Second Value
                double first_amount = Double.parseDouble(record.result);
                double second_amount = Double.parseDouble(record.amount);
                // The rate is result divided by amount: for example, result "8300" over amount
                // "100" gives 83.0. An amount of "0" gives Infinity or NaN rather than an
                // exception.
                double conversion_value = first_amount / second_amount;

                // Get time stamp
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                // The stored milliseconds are rendered in the device's default time zone and
                // locale; for example, 0 gives 1970-01-01 00:00:00 when the zone is UTC.
                Date date = new Date(Long.parseLong(record.timestamp));
                String timestamp = formatter.format(date);

                // Both name arguments are fixed to "Old data"; the other arguments come from the
                // record and the lookups above.
                Conversion conversion = new Conversion(firstIndex, secondIndex, "Old data", "Old data",
                        firstRecord.code, secondRecord.code, record.amount, String.valueOf(conversion_value), timestamp);

                Log.d("Save type", conversion.idNum1 + " " + conversion.idNum2 + " " + conversion.unitNum1 + " " + conversion.unitNum2 +
                        " " + conversion.codeNum1 + " " + conversion.codeNum2 + " " + conversion.valueNum2);

            }

            refreshList();
        });

        // Switch to SaveActivity
        saveButton.setOnClickListener(v -> startActivity(new Intent(this, SaveActivity.class)));

        // Copy old table data into the new table
        removeButton.setOnClickListener(v -> {

            List<SavedRecord> allRecords = dbHelper.loadHistory();
            List<Conversion> conversions = new ArrayList<>();

            // converting History table item to New table item
            for (SavedRecord record : allRecords) {
                String[] codes = getResources().getStringArray(R.array.code_array);
                ArrayList<ConversionRecord> codeArray = Currencies.all();
                int firstIndex = Arrays.asList(codes).indexOf(record.fromCode);
                int secondIndex = Arrays.asList(codes).indexOf(record.toCode);
                ConversionRecord firstRecord = codeArray.get(firstIndex);
                ConversionRecord secondRecord = codeArray.get(secondIndex);

                // Get Second Value
                double first_amount = Double.parseDouble(record.result);
                double second_amount = Double.parseDouble(record.amount);
                double conversion_value = first_amount / second_amount;

                // Get time stamp
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date date = new Date(Long.parseLong(record.timestamp));
                String timestamp = formatter.format(date);

                Conversion conversion = new Conversion(firstIndex, secondIndex, "Old data", "Old data",
                        firstRecord.code, secondRecord.code, record.amount, String.valueOf(conversion_value), timestamp);
                // Every record is collected before any insert, so an exception partway through the
                // loop means nothing reaches insertAll.
                conversions.add(conversion);

                Log.d("Save type", conversion.idNum1 + " " + conversion.idNum2 + " " + conversion.unitNum1 + " " + conversion.unitNum2 +
                        " " + conversion.codeNum1 + " " + conversion.codeNum2 + " " + conversion.valueNum2);


            }

            // An empty legacy table passes an empty list.
            viewModel.insertAll(conversions);

        });

        // For Delete History_db
        deleteButton.setOnClickListener(v -> dbHelper.delete(this));

        // For Check History_db
        checkButton.setOnClickListener(v -> {
            boolean isExists = HistoryDatabase.exists(Test.this);
            Log.d("db", isExists ? "true" : "false");
        });

    }

    public void refreshList() {
        // The cast requires loadHistory to return an ArrayList. A new adapter is built on each
        // call instead of updating the old one.
        ArrayList<SavedRecord> entryArrayList = (ArrayList<SavedRecord>) dbHelper.loadHistory();
        HistoryAdapter adapter = new HistoryAdapter(entryArrayList);
        recyclerView.setAdapter(adapter);
    }

}
