/*
 * Shows saved conversions from HistoryViewModel in a vertical RecyclerView and attaches a
 * selection tracker built by hand from the recyclerview-selection parts. onCreate gets the view
 * model through the activity's ViewModelStore, then observes the saved list. Each emission swaps
 * the adapter's items and replaces the tracker, its touch router and its adapter observer. The
 * current tracker is shared through the selectionTracker field with the adapter, with
 * onSaveInstanceState, which writes a non-empty selection to the bundle, and with
 * observeSelection, which logs changes. Checking an item sets its forQuick flag and a fresh time
 * stamp, then sends it to the view model for update.
 */
package daltavo.currencyconverter.tester;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Preconditions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.selection.BandSelectionHelper;
import androidx.recyclerview.selection.DefaultBandHost;
import androidx.recyclerview.selection.DefaultOnContextClickListener;
import androidx.recyclerview.selection.DefaultOnDragInitiatedListener;
import androidx.recyclerview.selection.DefaultOnItemActivatedListener;
import androidx.recyclerview.selection.DefaultSelectionTracker;
import androidx.recyclerview.selection.GestureRouter;
import androidx.recyclerview.selection.GestureSelectionHelper;
import androidx.recyclerview.selection.GestureStarter;
import androidx.recyclerview.selection.HapticPerformer;
import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.selection.MouseInputHandler;
import androidx.recyclerview.selection.PointerDragEventInterceptor;
import androidx.recyclerview.selection.SelectAnythingPredicate;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.selection.StorageStrategy;
import androidx.recyclerview.selection.TouchEventRouter;
import androidx.recyclerview.selection.TouchInputHandler;
import androidx.recyclerview.selection.TrackerToAdapterBridge;
import androidx.recyclerview.selection.ViewAutoScroller;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryViewModel;
import app.list.SavedAdapter;
import app.list.SavedItemDetailsLookup;
import app.list.SortedConversionList;
import app.model.Conversion;
import app.core.listener.ConversionListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import daltavo.currencyconverter.R;

public class TesterActivity extends AppCompatActivity implements ConversionListener {

    public HistoryViewModel viewModel;
    public RecyclerView recyclerView;
    public SavedAdapter adapter;
    /**
     * Null until the saved list first emits. After that it holds the tracker built by the latest
     * emission, which the adapter also reads.
     */
    public SelectionTracker selectionTracker;
    /**
     * Kept so the next emission can remove this listener from the RecyclerView before adding a new
     * one.
     */
    public TouchEventRouter touchRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tester);

        // Obtains the view model from the store, creating it when missing
        ViewModelStore viewModelStore = getViewModelStore();
        // The factory is asked for a new instance only when the store holds nothing of
        // HistoryViewModel type under the key.
        ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        String canonicalName = HistoryViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HistoryViewModel> modelClass = HistoryViewModel.class;
        // The key joins a fixed prefix with the class's canonical name, so repeated lookups for
        // this class resolve to one stored entry.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel model = viewModelStore.get(key);
        // isInstance is also false for null, so both an empty slot and a slot holding another type
        // lead to creation.
        if (!modelClass.isInstance(model)) {
            // A KeyedFactory also receives the key; any other factory gets only the class.
            model = factory instanceof ViewModelProvider.KeyedFactory ? ((ViewModelProvider.KeyedFactory) factory).create(key, HistoryViewModel.class) : factory.create(HistoryViewModel.class);
            // The model that was stored under this key before is passed to onCleared() once it has been
            // replaced.
            ViewModel previous = viewModelStore.mMap.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        viewModel = (HistoryViewModel) model;
        recyclerView = findViewById(R.id.itemsRecyclerView);
        // Lets the RecyclerView skip a full relayout of itself when adapter contents change, since
        // its own size does not depend on them.
        recyclerView.setHasFixedSize(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SavedAdapter(this);
        recyclerView.setAdapter(adapter);

        // This callback runs on each emission of the saved list, and every run builds a new
        // tracker; the previous tracker's touch listener and adapter observer are removed first.
        viewModel.getAllSaves().
                observe(this, conversions -> {
                    // Skipped on the first emission. Otherwise the old router and observer would
                    // keep handling touches and adapter changes alongside the new tracker.
                    if (selectionTracker != null) {
                        recyclerView.removeOnItemTouchListener(touchRouter);
                        adapter.mObservable.unregisterObserver(((DefaultSelectionTracker) selectionTracker).mAdapterObserver);
                    }
                    adapter.items = conversions;
                    // The whole list is replaced, so every row is rebound.
                    adapter.notifyDataSetChanged();

                    // Builds the selection tracker and wires its touch and mouse handlers
                    SelectionTracker.Builder builder = new SelectionTracker.Builder<>("string-items-selection",
                            recyclerView,
                            new SortedConversionList(ItemKeyProvider.SCOPE_CACHED, conversions),
                            new SavedItemDetailsLookup(recyclerView),
                            new StorageStrategy.ParcelableStorageStrategy<>(Conversion.class));
                    SelectAnythingPredicate predicate = new SelectAnythingPredicate();
                    Preconditions.checkArgument(true);
                    // The tracker and the gesture helper both read builder.mSelectionPredicate, so the
                    // predicate has to be set before they are constructed.
                    builder.mSelectionPredicate = predicate;

                    // The tracker takes its id, keys, predicate and storage from the builder; the
                    // bridge then links it to the builder's adapter.
                    DefaultSelectionTracker tracker = new DefaultSelectionTracker<>(builder.mSelectionId, builder.mKeyProvider, builder.mSelectionPredicate, builder.mStorage);
                    new TrackerToAdapterBridge<>(tracker, builder.mKeyProvider, builder.mAdapter);
                    // This observer is the one unregistered at the top of the next emission, which
                    // is why that field is read back there.
                    builder.mAdapter.mObservable.registerObserver(tracker.mAdapterObserver);

                    // The gesture detector feeds the gesture router, while the touch router, once
                    // added as an item touch listener, receives raw events. The loops below fill
                    // in both routers' handlers for each tool type.
                    ViewAutoScroller autoScroller = new ViewAutoScroller(new ViewAutoScroller.RuntimeHost(builder.mRecyclerView));
                    GestureRouter gestureRouter = new GestureRouter<>();
                    GestureDetector detector = new GestureDetector(builder.mContext, gestureRouter);
                    touchRouter = new TouchEventRouter(detector);
                    GestureSelectionHelper gestureHelper = new GestureSelectionHelper(tracker, builder.mSelectionPredicate, new GestureSelectionHelper.RecyclerViewDelegate(builder.mRecyclerView), autoScroller, builder.mMonitor);
                    builder.mRecyclerView.addOnItemTouchListener(touchRouter);

                    // Each listener keeps one already set on the builder and otherwise falls back
                    // to a default built from the builder.
                    builder.mOnDragInitiatedListener = builder.mOnDragInitiatedListener == null ? new DefaultOnDragInitiatedListener(builder) : builder.mOnDragInitiatedListener;
                    builder.mOnItemActivatedListener = builder.mOnItemActivatedListener == null ? new DefaultOnItemActivatedListener(builder) : builder.mOnItemActivatedListener;
                    builder.mOnContextClickListener = builder.mOnContextClickListener == null ? new DefaultOnContextClickListener(builder) : builder.mOnContextClickListener;

                    // Taps, long presses and item activation for gesture tool types go through
                    // this handler, and the gesture starter lets it hand off to gestureHelper for
                    // drag selection.
                    TouchInputHandler touchHandler = new TouchInputHandler<>(tracker, builder.mKeyProvider, builder.mDetailsLookup, builder.mSelectionPredicate,
                            new GestureStarter(builder, gestureHelper), builder.mOnDragInitiatedListener, builder.mOnItemActivatedListener, builder.mFocusDelegate, new HapticPerformer(builder));
                    // Every tool type in builder.mGestureToolTypes is routed to both the touch handler
                    // and the gesture helper.
                    for (int toolType : builder.mGestureToolTypes) {
                        gestureRouter.mDelegates.set(toolType, touchHandler);
                        Preconditions.checkArgument(true);
                        touchRouter.mDelegates.set(toolType, gestureHelper);
                    }

                    MouseInputHandler mouseHandler = new MouseInputHandler<>(tracker, builder.mKeyProvider, builder.mDetailsLookup, builder.mOnContextClickListener, builder.mOnItemActivatedListener, builder.mFocusDelegate);
                    // Tool types in builder.mPointerToolTypes go to the mouse handler here and to the
                    // pointer handler below.
                    for (int toolType : builder.mPointerToolTypes) {
                        gestureRouter.mDelegates.set(toolType, mouseHandler);
                    }

                    // Band selection needs mapped key access. When the provider lacks it,
                    // bandHelper stays null and the pointer interceptor gets no band helper.
                    BandSelectionHelper bandHelper = null;
                    if (builder.mKeyProvider.hasAccess(ItemKeyProvider.SCOPE_MAPPED)) {
                        builder.mSelectionPredicate.canSelectMultiple();
                        DefaultBandHost bandHost = new DefaultBandHost<>(builder.mRecyclerView, builder.mBandOverlayId, builder.mKeyProvider, builder.mSelectionPredicate);
                        bandHelper = new BandSelectionHelper<>(bandHost, autoScroller, builder.mKeyProvider, tracker, builder.mBandPredicate, builder.mFocusDelegate, builder.mMonitor);
                    }

                    // Pointer drags go to this interceptor, which reports drag starts through the
                    // drag listener and passes band gestures to bandHelper when one exists.
                    PointerDragEventInterceptor pointerHandler = new PointerDragEventInterceptor(builder.mDetailsLookup, builder.mOnDragInitiatedListener, bandHelper);
                    for (int toolType : builder.mPointerToolTypes) {
                        Preconditions.checkArgument(true);
                        touchRouter.mDelegates.set(toolType, pointerHandler);
                    }

                    // The saved selection goes to the first tracker, which exists only once the
                    // list has emitted.
                    if (selectionTracker == null && savedInstanceState != null) {
                        tracker.onRestoreInstanceState(savedInstanceState);
                    }
                    // observeSelection runs once per tracker, so each new tracker gets its own
                    // logging observer.
                    selectionTracker = tracker;
                    adapter.selectionTracker = selectionTracker;
                    observeSelection();

                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DefaultSelectionTracker tracker = (DefaultSelectionTracker) selectionTracker;
        // An empty selection, or no tracker before the list has emitted, writes nothing.
        if (tracker != null && !tracker.mSelection.isEmpty()) {
            // The selection is written as a bundle from the Parcelable storage strategy, under the
            // tracker's instance-state key.
            outState.putBundle(tracker.getInstanceStateKey(), tracker.mStorage.asBundle(tracker.mSelection));
        }
    }

    @Override
    public void onItemClicked(Conversion conversion) {

    }

    @Override
    public void onItemChecked(Conversion conversion, boolean isChecked) {
        // Checking an item also refreshes its favTimeStamp, so the update stores the new time along
        // with the flag.
        conversion.forQuick = isChecked;
        // Stored in the same yyyy-MM-dd HH:mm:ss text form that formatTimestamp produces.
        conversion.favTimeStamp = formatTimestamp();

        viewModel.update(conversion);
    }

    /**
     * Formats the current time in the default locale. A new SimpleDateFormat is built on each
     * call, so no formatter instance is shared between calls.
     */
    public String formatTimestamp() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        return formatter.format(date);
    }

    /*Registers an observer that logs selection changes*/
    public void observeSelection() {
        // Logged once for every tracker built, so it also counts list emissions.
        Log.d("ItemStateChanged ", "Selection called");

        selectionTracker.addObserver(new SelectionTracker.SelectionObserver() {
            @Override
            public void onSelectionChanged() {
                Log.d("ItemStateChanged ", "onSelectionChanged");
                // The count comes from the tracker's selection set. hasSelection is false when
                // that set is empty, so the other branch logs zero directly.
                if (selectionTracker.hasSelection()) {
                    Log.d("ItemStateChanged ", String.format("Selection Count: %d",
                            ((DefaultSelectionTracker) selectionTracker).mSelection.size()));
                } else {
                    Log.d("ItemStateChanged ", "Selection Count: 0");
                }
            }

            @Override
            public void onItemStateChanged(Object key, boolean selected) {
                Log.d("ItemStateChanged ", key + "  " + selected);
            }

            @Override
            public void onSelectionRefresh() {
                // Refresh and clear keep the base behaviour; only clear adds a log line.
                super.onSelectionRefresh();
            }

            @Override
            public void onSelectionCleared() {
                super.onSelectionCleared();
                Log.d("ItemStateChanged ", "Selection Count: 0");
            }
        });
    }

}
