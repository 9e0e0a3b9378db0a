/*
 * Runs a two-currency conversion screen. The user picks a "from" and a "to" currency through
 * auto-complete drop-downs and enters an amount; fetchRate then requests a rate page over HTTP
 * with Volley, pulls the unit rate out of the response text, and shows the converted amount. The
 * chosen pair lives in firstItem and secondItem, and the last successful result waits in
 * pendingConversion until the user saves it through HistoryViewModel. Saved lists, app shortcuts
 * and quick-list taps all go through LoadPairTask, then selectPair, then fetchRate. A press
 * counter in shared preferences decides when an interstitial is shown, and actionState tells the
 * ad listener what to do once the ad is dismissed.
 */
package daltavo.currencyconverter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.converter.quick.ConversionListener;
import app.converter.quick.QuickListAdapter;

import app.history.HistoryViewModel;
import app.model.Conversion;
import app.model.ConversionRecord;
import app.model.Currencies;
import app.suggestion.SuggestionAdapter;
import app.ui.KeyboardUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Besides view clicks, it receives the loadConversion and setFavorite callbacks declared by
 * ConversionListener. The quick-list adapter is built with this activity, which is how its rows
 * reach those callbacks.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ConversionListener {


    public SwipeRefreshLayout refreshLayout;
    public AppCompatAutoCompleteTextView firstAutoComplete;
    public AppCompatAutoCompleteTextView secondAutoComplete;
    public EditText firstInput;
    public EditText secondInput;
    public ImageView firstFlag;
    public ImageView secondFlag;
    public TextView firstName;
    public TextView secondName;
    public MaterialCardView firstCard;
    public MaterialCardView secondCard;
    public FloatingActionButton swapButton;
    public TextInputLayout amountLayout;
    public TextInputEditText amountInput;
    public RelativeLayout infoLayout;
    public RelativeLayout successLayout;
    public TextView errorText;
    public TextView firstTag;
    public TextView secondTag;
    public MaterialButton saveButton;
    public TextView resultLine;
    public TextView resultDetail;
    public TextView resultSummary;
    public TextView favText;
    /**
     * Indexed by each record's id in selectFirst, selectSecond, selectPair and onClick, so a
     * record's id must equal its position in this list. The same list backs both drop-downs, so a
     * picked flag set for one side shows in both.
     */
    public ArrayList<ConversionRecord> currencies;
    public InterstitialAd interstitialAd;
    /**
     * Tells the ad listener what to do after an interstitial. 1 opens the saved list, 4 calls
     * resumePending, and convert and save set 3 and 2, which the listener only resets to 0.
     */
    public int actionState = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public FirebaseAnalytics analytics;
    /**
     * Null means that side has no currency chosen yet. The refresh gesture, convert and onClick
     * all check or rely on this.
     */
    public ConversionRecord firstItem;
    public ConversionRecord secondItem;
    public RequestQueue requestQueue;
    /**
     * The last successfully fetched conversion, or null. Close and swap reset it so a result that
     * no longer matches the cards cannot be saved.
     */
    public Conversion pendingConversion;
    public HistoryViewModel viewModel;
    public SuggestionAdapter currencyAdapter;
    public QuickListAdapter quickAdapter;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        quickAdapter = new QuickListAdapter(this);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.actionbar_tittle, null);
        TextView textTitle = customView.findViewById(R.id.txtTittle);
        textTitle.setText(getString(R.string.head_main));
        getSupportActionBar().setCustomView(customView);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.actual_unit_id));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Preloads the first interstitial so it may be ready when the press counter first asks for
        // one.
        interstitialAd.loader.loadAd(adRequest.extras);

        this.analytics = FirebaseAnalytics.getInstance(this);
        // Private preferences file that holds the "no_of_press" counter shared by convert, save
        // and the list menu item.
        prefs = getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);


        currencies = new ArrayList<>();
        CoordinatorLayout coordinatorLayout = findViewById(R.id.coordinatorMain);
        refreshLayout = findViewById(R.id.swipeMain);
        amountLayout = findViewById(R.id.inpAmount);
        amountInput = findViewById(R.id.edtAmount);
        firstInput = findViewById(R.id.editFirst);
        secondInput = findViewById(R.id.editSecond);
        firstAutoComplete = findViewById(R.id.autoFirst);
        secondAutoComplete = findViewById(R.id.autoSecond);
        firstFlag = findViewById(R.id.imgFirst);
        secondFlag = findViewById(R.id.imgSecond);
        firstName = findViewById(R.id.txtNameFirst);
        secondName = findViewById(R.id.txtNameSecond);
        firstTag = findViewById(R.id.txtTagFirst);
        secondTag = findViewById(R.id.txtTagSecond);
        firstCard = findViewById(R.id.cardFirst);
        secondCard = findViewById(R.id.cardSecond);

        ImageView firstCloseButton = findViewById(R.id.closeFirst);
        ImageView secondCloseButton = findViewById(R.id.closeSecond);
        swapButton = findViewById(R.id.fabSwap);
        MaterialButton convertButton = findViewById(R.id.buttonConvert);
        saveButton = findViewById(R.id.buttonSave);

        infoLayout = findViewById(R.id.relativeInfo);
        successLayout = findViewById(R.id.relativeSuccess);
        errorText = findViewById(R.id.txtError);
        resultLine = findViewById(R.id.txtA);
        resultDetail = findViewById(R.id.txtB);
        resultSummary = findViewById(R.id.txtC);

        favText = findViewById(R.id.txtFav);

        // Look up the view model in the store, creating it through the factory when missing
        ViewModelStore store = getViewModelStore();
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = HistoryViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Builds the same default key format that ViewModelProvider uses, so this lookup finds a
        // model created through the normal provider path and the reverse also holds.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = store.mMap.get(key);
        // isInstance is false for a missing entry (null) as well as for an entry of another type,
        // so either case creates a new model.
        if (!HistoryViewModel.class.isInstance(model)) {
            // A keyed factory is given the key as well, and a plain factory gets only the class.
            model = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).create(key, HistoryViewModel.class) : factory.create(HistoryViewModel.class);
            // Any entry the new model displaces has onCleared() called on it before it is dropped.
            ViewModel previous = store.mMap.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (HistoryViewModel) model;

        firstItem = null;
        secondItem = null;
        firstCloseButton.setOnClickListener(this);
        secondCloseButton.setOnClickListener(this);
        swapButton.setOnClickListener(this);
        convertButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);


        // Replaces the empty list made above. The adapters below must be given this list, since
        // the picked flags are set on it.
        currencies = Currencies.all();
        currencyAdapter = new SuggestionAdapter(this, currencies);
        firstAutoComplete.setAdapter(currencyAdapter);
        secondAutoComplete.setAdapter(currencyAdapter);

        BasicNetwork network = new BasicNetwork(new HurlStack());

        File cacheDir = new File(getCacheDir(), "volley");
        DiskBasedCache cache = new DiskBasedCache(cacheDir);


        // Disk cache under the app cache directory in a "volley" folder, with HurlStack for HTTP.
        // No dispatcher threads run until the block below starts them.
        requestQueue = new RequestQueue(cache, network);
        // Stop any running dispatchers, then start a fresh cache dispatcher and network dispatchers
        CacheDispatcher oldCacheDispatcher = requestQueue.mCacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.mQuit = true;
            oldCacheDispatcher.interrupt();
        }
        for (NetworkDispatcher dispatcher : requestQueue.mDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        // The old dispatchers are stopped first so that restarting does not leave extra threads
        // running. One cache dispatcher is started, plus one network dispatcher for each slot
        // already present in mDispatchers.
        requestQueue.mCacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue, requestQueue.mNetworkQueue, requestQueue.mCache, requestQueue.mDelivery);
        requestQueue.mCacheDispatcher.start();
        for (int index = 0; index < requestQueue.mDispatchers.length; index++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(requestQueue.mNetworkQueue, requestQueue.mNetwork, requestQueue.mCache, requestQueue.mDelivery);
            requestQueue.mDispatchers[index] = dispatcher;
            dispatcher.start();
        }

        amountInput.requestFocus();
        KeyboardUtils.hideKeyboard(this);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.loaderColor));
        // A refresh only refetches when an amount and both currencies exist. Otherwise the spinner
        // is stopped at once, since nothing would ever stop it.
        refreshLayout.setOnRefreshListener(() -> {

            if (!Objects.requireNonNull(amountInput.getText()).toString().isEmpty() && firstItem != null && secondItem != null) {
                fetchRate();

            } else {

                refreshLayout.setRefreshing(false);
            }
        });
        amountInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Shows the error as soon as the field is emptied and clears it on the next
                // non-empty edit.
                if (s.toString().isEmpty()) {
                    amountLayout.setError("Enter amount");
                } else {
                    amountLayout.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        });

        // Typing goes into a visible EditText, and each edit is mirrored into the matching
        // auto-complete view, which owns the drop-down. BadTokenException, which Android throws
        // when a popup is shown while the window has no valid token, is ignored so a late edit
        // does not crash.
        firstInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    firstAutoComplete.setText(firstInput.getText().toString());
                    firstAutoComplete.showDropDown();
                } catch (WindowManager.BadTokenException e) {

                }


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        firstInput.setOnTouchListener((v, event) -> {
            // Treats a finger lift over the right-hand compound drawable as a tap on a drop-down
            // icon. This assumes the field has a right drawable, because index 2 of
            // getCompoundDrawables is the right slot and is read without a null check.
            if (event.getAction() == MotionEvent.ACTION_UP &&
                    event.getRawX() >= (firstInput.getRight() - firstInput.getCompoundDrawables()[2].getBounds().width())) {
                KeyboardUtils.hideKeyboard(this);
                firstInput.requestFocus();
                firstAutoComplete.setText(" ");
                firstAutoComplete.showDropDown();

                return true;
            }
            return false;
        });

        secondInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                try {
                    secondAutoComplete.setText(secondInput.getText().toString());
                    secondAutoComplete.showDropDown();
                } catch (WindowManager.BadTokenException e) {

                }


            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        });

        secondInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP &&
                    event.getRawX() >= (secondInput.getRight() - secondInput.getCompoundDrawables()[2].getBounds().width())) {
                KeyboardUtils.hideKeyboard(this);
                secondAutoComplete.requestFocus();
                secondAutoComplete.setText(" ");
                secondAutoComplete.showDropDown();
                return true;
            }
            return false;
        });


        // position refers to the adapter's displayedItems, the filtered list currently shown, not
        // to currencies, so the record comes from that list.
        firstAutoComplete.
                setOnItemClickListener((parent, view, position, id) -> selectFirst(currencyAdapter.displayedItems.get(position)));


        secondAutoComplete.
                setOnItemClickListener((parent, view, position, id) -> selectSecond(currencyAdapter.displayedItems.get(position)));

        RecyclerView recyclerViewQuick = findViewById(R.id.recycleQuick);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewQuick.setLayoutManager(layoutManager);
        recyclerViewQuick.setAdapter(quickAdapter);

        // A launch with both shortcut extras opens the saved list under request code 113.
        // onActivityResult then finishes this activity if the user backs out without choosing.
        if (getIntent().getBooleanExtra("for_quick", false) &&
                getIntent().getBooleanExtra("for_list", false)) {
            Intent intent = new Intent(this, SaveActivity.class);
            startActivityForResult(intent, 113);
        }

        // The global layout listener runs on every layout pass, so the "for_quick" extra is
        // cleared on the activity's own intent after the first load. Without that, each relayout
        // would start another LoadPairTask. Missing extras give indices 0 and 0.
        coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Log.d("Tag", "Screen loaded");
            if (getIntent().getBooleanExtra("for_quick", false) &&
                    !getIntent().getBooleanExtra("for_list", false)) {

                refreshLayout.setRefreshing(true);

                int fromIndex = getIntent().getIntExtra("for_a", 0);
                int toIndex = getIntent().getIntExtra("for_b", 0);
                String input = getIntent().getStringExtra("for_input");

                Conversion conversion = new Conversion();
                conversion.idNum1 = fromIndex;
                conversion.idNum2 = toIndex;
                conversion.valueNum2 = input;

                new LoadPairTask(conversion).execute();

                getIntent().putExtra("for_quick", false);

            }
        });

        // An empty list hides the favourites label and publishes only the saved-list shortcut.
        // Otherwise the first item in the list becomes the favourite shortcut. Shortcuts are
        // published only on API 25 (N_MR1) and above, where ShortcutManager exists.
        viewModel.getQuickSaves().observe(this, models -> {
            if (Objects.requireNonNull(models).size() > 0) {
                favText.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    publishShortcuts(models.get(0));
                }
            } else {
                favText.setVisibility(View.INVISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    publishSaveShortcut();
                }
            }
            quickAdapter.setItems(models);
        });

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                Log.d("Ad", "Ad closed");
                AdRequest nextRequest = new AdRequest.Builder().build();
                interstitialAd.loader.loadAd(nextRequest.extras);
                if (actionState == 1) {
                    openSavedList();
                } else if (actionState == 4) {
                    resumePending();
                } else {
                    actionState = 0;
                }
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app through the ad takes the same follow-up path as closing it, so a
                // requested list still opens.
                Log.d("Ad", "Left application");
                if (actionState == 1) {
                    openSavedList();
                } else if (actionState == 4) {
                    resumePending();
                } else {
                    actionState = 0;
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("Ad", "Failed to load");
            }

            @Override
            public void onAdLoaded() {
                Log.d("Ad", "Ad loaded");
            }

            @Override
            public void onAdOpened() {
                Log.d("Ad", "ad opened");
            }

            @Override
            public void onAdClicked() {
                Log.d("Ad", "Ad Clicked");
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Close, close and swap fall through to the save-button disable at the end of this method.
        // Convert and save return early.
        if (v.getId() == R.id.closeFirst) {
            firstCard.setVisibility(View.INVISIBLE);
            firstInput.setVisibility(View.VISIBLE);
            // currencies is indexed by a record's id, so ids must match list positions. firstItem
            // must still be set here; it is cleared only after its picked mark is reset.
            if (currencies.get(firstItem.id).picked) {
                currencies.get(firstItem.id).picked = false;
                currencyAdapter.notifyDataSetChanged();
            }
            // With one side empty there is no pair to swap, so the button is hidden until both
            // cards are filled again.
            swapButton.hide();
            firstInput.requestFocus();
            firstItem = null;
            setPending(null);
        } else if (v.getId() == R.id.closeSecond) {
            secondCard.setVisibility(View.INVISIBLE);
            secondInput.setVisibility(View.VISIBLE);
            if (currencies.get(secondItem.id).picked) {
                currencies.get(secondItem.id).picked = false;
                currencyAdapter.notifyDataSetChanged();
            }
            swapButton.hide();
            secondInput.requestFocus();
            secondItem = null;
            setPending(null);
        } else if (v.getId() == R.id.fabSwap) {

            // Swapping exchanges only the records and their card views. The old result is cleared
            // and pending is reset, so no stale conversion can be saved, and the picked flags need
            // no change because both records stay chosen.
            ConversionRecord temp = firstItem;
            firstItem = secondItem;
            secondItem = temp;
            Picasso.get().load(firstItem.flag).into(firstFlag, null);
            Picasso.get().load(secondItem.flag).into(secondFlag, null);
            firstName.setText(firstItem.name);
            secondName.setText(secondItem.name);
            firstTag.setText(firstItem.code);
            secondTag.setText(secondItem.code);

            setPending(null);
            clearResults();
        } else if (v.getId() == R.id.buttonConvert) {
            // An empty amount never reaches convert, so fetchRate's Double.parseDouble is not
            // given an empty string from this path.
            if (Objects.requireNonNull(amountInput.getText()).toString().isEmpty()) {
                amountLayout.setError("Enter amount");
                amountInput.requestFocus();

            } else {
                amountLayout.setError(null);
                convert();

            }
            return;
        } else {
            if (v.getId() == R.id.buttonSave) {
                onSaveClicked();
            }
            return;
        }
        // Reached only after close or swap. Both leave no current result, so saving is disabled
        // until a fetch succeeds again.
        saveButton.setEnabled(false);
    }

    public void convert() {
        if (firstItem != null && secondItem != null) {
            KeyboardUtils.hideKeyboard(this);

            // The rate request is queued before the ad check, so the fetch runs whether or not an
            // interstitial shows.
            fetchRate();
            actionState = 3;
            int displayCount = prefs.getInt("no_of_press", 0);
            // The stored count goes up by one per press and the ad is tried once it exceeds 3.
            // From 0 the presses store 1, 2, 3 and 4, and the fifth press sees 4, resets to 0 and
            // shows the ad if it has loaded.
            if (displayCount > 3) {
                prefsEditor = prefs.edit();
                prefsEditor.putInt("no_of_press", 0);
                prefsEditor.apply();
                Log.d("TAG", "Count loaded");
                if (interstitialAd.isLoaded()) {
                    interstitialAd.loader.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            } else {
                prefsEditor = prefs.edit();
                prefsEditor.putInt("no_of_press", displayCount + 1);
                prefsEditor.apply();
                Log.d("TAG", "Count error");
            }
        } else {
            // With an incomplete pair, the drop-down opens for the missing side. If both are
            // missing, the first side is asked for first.
            if (firstItem != null) {
                saveButton.setEnabled(false);
                secondAutoComplete.requestFocus();
                secondAutoComplete.setText(" ");
                secondAutoComplete.showDropDown();
            } else {
                saveButton.setEnabled(false);
                firstInput.requestFocus();
                firstAutoComplete.setText(" ");
                firstAutoComplete.showDropDown();
            }
        }
    }


    public void onSaveClicked() {
        // Saves only when a fetch has produced a result. The press counter still advances on every
        // save tap, even when nothing is saved.
        if (pendingConversion != null) {
            saveConversion(pendingConversion);
        }
        actionState = 2;
        int displayCount = prefs.getInt("no_of_press", 0);
        if (displayCount > 3) {
            prefsEditor = prefs.edit();
            prefsEditor.putInt("no_of_press", 0);
            prefsEditor.apply();
            Log.d("TAG", "Count loaded");
            if (interstitialAd.isLoaded()) {
                interstitialAd.loader.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        } else {
            prefsEditor = prefs.edit();
            prefsEditor.putInt("no_of_press", displayCount + 1);
            prefsEditor.apply();
            Log.d("TAG", "Count error");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The counter logic matches convert. When an ad does show, this returns early and the ad
        // listener opens the list on close, because actionState is 1.
        if (id == R.id.action_list) {
            actionState = 1;
            int displayCount = prefs.getInt("no_of_press", 0);
            if (displayCount > 3) {
                prefsEditor = prefs.edit();
                prefsEditor.putInt("no_of_press", 0);
                prefsEditor.apply();
                Log.d("TAG", "Count loaded");
                if (interstitialAd.isLoaded()) {
                    // The saved list opens once the ad is closed
                    interstitialAd.loader.show();
                    return true;
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            } else {
                prefsEditor = prefs.edit();
                prefsEditor.putInt("no_of_press", displayCount + 1);
                prefsEditor.apply();
                Log.d("TAG", "Count error");
            }
            // Reached when no ad was due or the ad had not loaded, so the list opens at once.
            openSavedList();

            return true;
        } else if (id == R.id.action_settings) {
            Intent intent = new Intent(this, SettingsActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Needs firstItem and secondItem to be non-null, and reads the amount field when the response
     * arrives, not when the request is made. The spinner started here is stopped by every path in
     * both callbacks.
     */
    public void fetchRate() {
        refreshLayout.setRefreshing(true);
        // With codes "USD" and "EUR" the query becomes "1+USD+to+EUR", asking for the value of one
        // unit. The amount is applied locally.
        String url = "http://www.google.com/search?q=1+" + firstItem.code.trim() + "+to+" + secondItem.code.trim();
        StringRequest stringRequest = new StringRequest(StringRequest.Method.GET, url, response -> {

            try {
                // Takes the text after the first "equals", cuts it at the next "</span>", and
                // keeps what follows the last ">". For example " <span>0.92</span> ..." gives
                // "0.92", and an amount of 50 then gives 0.92 * 50 = 46.0.
                String[] mid = response.split("equals");
                mid = mid[1].split("</span>");
                String result = mid[0];
                result = result.substring(result.lastIndexOf(">") + 1);
                Log.d("Result", result);
                double originalValue, finalValue;
                originalValue = Double.parseDouble(Objects.requireNonNull(amountInput.getText()).toString());
                finalValue = Double.parseDouble(result) * originalValue;

                Log.d("Result ", String.valueOf(finalValue));
                // The amount line is shown only for amounts above 1. For 1 or 0.5 the unit-rate
                // line alone is shown.
                if (originalValue > 1) {
                    resultDetail.setVisibility(View.VISIBLE);

                } else {
                    resultDetail.setVisibility(View.GONE);
                }
                resultLine.setText(String.format("1 %s is %s %s", firstItem.code, result, secondItem.code));
                resultDetail.setText(String.format("%s %s is %s %s", amountInput.getText().toString(), firstItem.code, String.valueOf(finalValue), secondItem.code));
                resultSummary.setText(String.format("%s is %s \n%s is %s", firstItem.code, firstItem.name, secondItem.code, secondItem.name));

                infoLayout.setVisibility(View.GONE);
                successLayout.setVisibility(View.VISIBLE);
                // The record stores the amount text and the unit rate string, not finalValue,
                // along with both ids, names, codes and a timestamp.
                Conversion conversion = new Conversion(firstItem.id, secondItem.id, firstItem.name, secondItem.name, firstItem.code, secondItem.code, amountInput.getText().toString(), result, currentTimestamp());
                setPending(conversion);
                saveButton.setEnabled(true);
                refreshLayout.setRefreshing(false);

                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, firstItem.code + secondItem.code);
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, firstItem.name + " " + secondItem.name);
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Conversion");

                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
            } catch (Exception e) {
                refreshLayout.setRefreshing(false);
            }

        }, error -> {


            refreshLayout.setRefreshing(false);
            // NoConnectionError is a subclass of NetworkError in Volley, so it must be tested
            // first to get its own message. Error types not listed here only stop the spinner.
            if (error instanceof TimeoutError) {
                showError("Connection timed out");
            } else if (error instanceof NoConnectionError) {
                showError("No internet access");
            } else if (error instanceof AuthFailureError) {
                showError("Auth Failure error");
            } else if (error instanceof ServerError) {
                showError("Oops Server error");
            } else if (error instanceof NetworkError) {
                showError("Network error");
            }
        });


        // Volley delivers both callbacks on the main thread, which is why they can update views
        // directly.
        requestQueue.add(stringRequest);


    }

    /**
     * Clears the typed filter text, marks the record picked so the adapter can redraw it, and
     * swaps the input field for the filled card.
     */
    public void selectFirst(ConversionRecord item) {

        firstInput.setText("");
        firstItem = item;
        currencies.get(item.id).picked = true;
        currencyAdapter.notifyDataSetChanged();
        firstName.setText(item.name);
        firstTag.setText(item.code);
        Picasso.get().load(item.flag).into(firstFlag, null);

        firstCard.setVisibility(View.VISIBLE);
        firstInput.setVisibility(View.INVISIBLE);

        // If the second side still shows its input, focus moves there and swap stays hidden.
        // Otherwise both sides are chosen, so the keyboard closes and swap appears.
        if (secondInput.getVisibility() == View.VISIBLE) {
            secondInput.requestFocus();
            swapButton.hide();

        } else {
            KeyboardUtils.hideKeyboard(this);
            swapButton.show();

        }
    }

    public void selectSecond(ConversionRecord item) {

        secondInput.setText("");
        secondItem = item;
        currencies.get(item.id).picked = true;
        currencyAdapter.notifyDataSetChanged();
        secondName.setText(item.name);
        secondTag.setText(item.code);
        Picasso.get().load(item.flag).into(secondFlag, null);

        secondCard.setVisibility(View.VISIBLE);
        secondInput.setVisibility(View.INVISIBLE);
        if (firstInput.getVisibility() == View.VISIBLE) {
            firstInput.requestFocus();
            swapButton.hide();
        } else {
            KeyboardUtils.hideKeyboard(this);
            swapButton.show();
        }
    }

    /**
     * Fills both sides at once for saved, shortcut and quick-list loads, so swap is always shown.
     * Picked marks set on earlier records are not cleared here.
     */
    public void selectPair(ConversionRecord first, ConversionRecord second) {
        secondInput.setText("");
        firstInput.setText("");
        firstItem = first;
        secondItem = second;
        currencies.get(first.id).picked = true;
        currencies.get(second.id).picked = true;
        firstName.setText(first.name);
        secondName.setText(second.name);
        firstTag.setText(first.code);
        secondTag.setText(second.code);
        Picasso.get().load(first.flag).into(firstFlag, null);
        Picasso.get().load(second.flag).into(secondFlag, null);

        currencyAdapter.notifyDataSetChanged();
        secondCard.setVisibility(View.VISIBLE);
        secondInput.setVisibility(View.INVISIBLE);

        firstCard.setVisibility(View.VISIBLE);
        firstInput.setVisibility(View.INVISIBLE);

        KeyboardUtils.hideKeyboard(this);
        swapButton.show();

        // Logged with content type "From save" so these selections can be told apart from fetches,
        // which log "Conversion".
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, first.code + second.code);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, first.name + " " + second.name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "From save");

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

    }

    /**
     * Swaps the success panel for the error panel and disables saving. pendingConversion is left
     * as it was.
     */
    public void showError(String message) {
        infoLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
        saveButton.setEnabled(false);
        errorText.setText(message);

    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets actionState first, so a later ad close or leave does not open the list a second time.
     * Results come back to onActivityResult under code 112.
     */
    public void openSavedList() {
        actionState = 0;
        Intent intent = new Intent(this, SaveActivity.class);
        startActivityForResult(intent, 112);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 112 comes from the menu path, where cancelling just returns here. Code 113 comes
        // from the shortcut launch, where cancelling finishes the activity.
        if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                Conversion conversion = Objects.requireNonNull(data).getParcelableExtra("for_result");
                new LoadPairTask(conversion).execute();

            }
        } else if (requestCode == 113) {
            if (resultCode == Activity.RESULT_OK) {
                Conversion conversion = Objects.requireNonNull(data).getParcelableExtra("for_result");
                new LoadPairTask(conversion).execute();
            } else {
                finish();
            }
        }
    }

    public void resumePending(){

    }

    /**
     * Hides both result panels, blanks their text and stops any spinner. pendingConversion is not
     * touched; callers reset it with setPending(null) themselves.
     */
    public void clearResults() {
        infoLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);

        resultLine.setText(" ");
        resultDetail.setText(" ");
        resultSummary.setText(" ");
        errorText.setText(" ");
        refreshLayout.setRefreshing(false);
    }

    /**
     * Used both for a conversion's save time and for a favourite's timestamp, so both use the same
     * pattern in the device's default locale.
     */
    public String currentTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(System.currentTimeMillis()));
    }

    /**
     * setDynamicShortcuts replaces every dynamic shortcut, so publishing this one alone also
     * removes any earlier favourite shortcut. It reuses the id of the saved-list shortcut in
     * publishShortcuts.
     */
    @TargetApi(Build.VERSION_CODES.N_MR1)
    public void publishSaveShortcut() {

        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("for_quick", true);
        intent.putExtra("for_list", true);


        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);

        ShortcutInfo secondShortcut = new ShortcutInfo.Builder(this, "id2")
                .setShortLabel("Saved")
                .setLongLabel("View Save list")
                .setIcon(Icon.createWithResource(this, R.drawable.shortcut_save))
                .setIntent(intent)
                .build();


        shortcutManager.setDynamicShortcuts(Collections.singletonList(secondShortcut));
    }

    /**
     * A quick-list tap goes through the same load path as saved-list results, so it also fills the
     * amount and fetches a fresh rate.
     */
    @Override
    public void loadConversion(Conversion conversion) {
        new LoadPairTask(conversion).execute();
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    public void publishShortcuts(Conversion conversion) {


        // Both intents target Splash and carry the same "for_quick", "for_list", "for_a", "for_b"
        // and "for_input" extras that onCreate reads.
        Intent listIntent = new Intent(this, Splash.class);
        listIntent.setAction(Intent.ACTION_VIEW);
        listIntent.putExtra("for_quick", true);
        listIntent.putExtra("for_list", true);

        Intent favoriteIntent = new Intent(this, Splash.class);
        favoriteIntent.setAction(Intent.ACTION_VIEW);
        favoriteIntent.putExtra("for_quick", true);
        favoriteIntent.putExtra("for_list", false);
        favoriteIntent.putExtra("for_a", conversion.idNum1);
        favoriteIntent.putExtra("for_b", conversion.idNum2);
        favoriteIntent.putExtra("for_input", conversion.valueNum2);


        ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
        ShortcutInfo firstShortcut = new ShortcutInfo.Builder(this, "id1")
                .setShortLabel("Favorite")
                .setLongLabel("Favorite " + conversion.codeNum1 + " to " + conversion.codeNum2)
                .setIcon(Icon.createWithResource(this, R.drawable.shortcut_star))
                .setIntent(favoriteIntent)
                .build();
        ShortcutInfo secondShortcut = new ShortcutInfo.Builder(this, "id2")
                .setShortLabel("Saved")
                .setLongLabel("View Save list")
                .setIcon(Icon.createWithResource(this, R.drawable.shortcut_save))
                .setIntent(listIntent)
                .build();

        // This list replaces all dynamic shortcuts at once. The saved-list shortcut keeps the same
        // id here and in publishSaveShortcut, so it is updated in place rather than duplicated.
        shortcutManager.setDynamicShortcuts(Arrays.asList(secondShortcut, firstShortcut));
    }

    /**
     * An inner class, so the callbacks can reach the activity's views and methods. onPreExecute
     * and onPostExecute run on the main thread, and doInBackground runs off it.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadPairTask extends AsyncTask {
        public Conversion request;

        public LoadPairTask(Conversion request) {
            this.request = request;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            refreshLayout.setRefreshing(true);
        }

        @Override
        public Object doInBackground(Object[] objects) {
            // Builds a fresh currency list off the main thread. The pair is taken from this list,
            // but its picked marks are set on the activity's own list by id.
            return Currencies.all();
        }

        @Override
        public void onPostExecute(Object o) {
            ArrayList<ConversionRecord> items = (ArrayList<ConversionRecord>) o;
            super.onPostExecute(items);

            // Uses the request's from and to indices as positions in the fresh list, so they must
            // be valid positions there.
            MainActivity.this.selectPair(items.get(request.getFromIndex()), items.get(request.getToIndex()));
            // The amount is written before fetchRate because fetchRate reads the field when the
            // response arrives. Stopping the spinner here is undone at once, since fetchRate
            // starts it again.
            amountInput.setText(request.valueNum2);
            amountInput.requestFocus();
            refreshLayout.setRefreshing(false);
            MainActivity.this.fetchRate();

        }
    }

    /**
     * Inserts through the view model and confirms with a toast. The quick-list observer in
     * onCreate then receives whatever list the view model produces next.
     */
    public void saveConversion(Conversion conversion) {

        viewModel.insert(conversion);
        showToast("Saved");

    }

    @Override
    public void setFavorite(Conversion model, boolean save) {
        model.forQuick = save;
        model.favTimeStamp = currentTimestamp();
        viewModel.update(model);
    }

    /**
     * Null marks that no result may be saved. fetchRate sets a value only after a successful
     * parse.
     */
    public void setPending(Conversion conversion) {
        this.pendingConversion = conversion;
    }



}
