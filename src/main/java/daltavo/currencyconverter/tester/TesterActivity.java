package daltavo.currencyconverter.tester;

import a.b.k.l;
import a.p.a0;
import a.p.c0;
import a.p.x;
import a.p.z;
import a.s.e.b0;
import a.s.e.d0;
import a.s.e.e0;
import a.s.e.e_2;
import a.s.e.f0;
import a.s.e.g0;
import a.s.e.h;
import a.s.e.h0;
import a.s.e.i;
import a.s.e.i0;
import a.s.e.k0;
import a.s.e.l0;
import a.s.e.m;
import a.s.e.n0;
import a.s.e.r;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;

import androidx.core.util.Preconditions;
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

public class TesterActivity extends l implements ConversionListener {

    public HistoryViewModel viewModel;
    public RecyclerView recyclerView;
    public SavedAdapter adapter;
    public h0 selectionTracker;
    public k0 touchRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tester);

        // Obtains the view model from the store, creating it when missing
        c0 viewModelStore = l();
        z factory = m();
        String canonicalName = HistoryViewModel.class.getCanonicalName();
        // A class with no canonical name has no key under which to store it, so it is rejected up
        // front.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<HistoryViewModel> modelClass = HistoryViewModel.class;
        // Every lookup for this class builds the same key, so a model already in the store is
        // reused rather than built again.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        x model = viewModelStore.a(key);
        // isInstance is false for a missing entry too, so an absent model and a model of another
        // type both lead to creation.
        if (!modelClass.isInstance(model)) {
            model = factory instanceof a0 ? ((a0) factory).a(key, HistoryViewModel.class) : factory.a(HistoryViewModel.class);
            // The model that was stored under this key before is passed to b() once it has been
            // replaced.
            x previous = viewModelStore.a.put(key, model);
            if (previous != null) {
                previous.b();
            }
        }
        viewModel = (HistoryViewModel) model;
        recyclerView = findViewById(R.id.itemsRecyclerView);
        recyclerView.setHasFixedSize(true);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new SavedAdapter(this);
        recyclerView.setAdapter(adapter);

        // This callback runs on each emission of the saved list, and every run builds a new
        // tracker; the previous tracker's touch listener and adapter observer are removed first.
        viewModel.getAllSaves().
                a(this, conversions -> {
                    if (selectionTracker != null) {
                        recyclerView.removeOnItemTouchListener(touchRouter);
                        adapter.mObservable.unregisterObserver(((h) selectionTracker).g);
                    }
                    adapter.items = conversions;
                    adapter.notifyDataSetChanged();

                    // Builds the selection tracker and wires its touch and mouse handlers
                    h0.a_2 builder = new h0.a_2<>("string-items-selection",
                            recyclerView,
                            new SortedConversionList(1, conversions),
                            new SavedItemDetailsLookup(recyclerView),
                            new i0.a_2<>(Conversion.class));
                    b0 predicate = new b0();
                    Preconditions.checkArgument(true);
                    // The tracker and the gesture helper both read builder.f, so the predicate has
                    // to be set before they are constructed.
                    builder.f = predicate;

                    h tracker = new h<>(builder.d, builder.h, builder.f, builder.e);
                    new i<>(tracker, builder.h, builder.b);
                    builder.b.mObservable.registerObserver(tracker.g);

                    n0 autoScroller = new n0(new n0.a_2(builder.a_5));
                    a.s.e.l gestureRouter = new a.s.e.l<>();
                    GestureDetector detector = new GestureDetector(builder.c, gestureRouter);
                    touchRouter = new k0(detector);
                    m gestureHelper = new m(tracker, builder.f, new m.a_2(builder.a_5), autoScroller, builder.g);
                    builder.a_5.addOnItemTouchListener(touchRouter);

                    // Defaults fill only the slots that are still unset, so values placed on the
                    // builder earlier are kept.
                    builder.l = builder.l == null ? new a.s.e.c0(builder) : builder.l;
                    builder.k = builder.k == null ? new d0(builder) : builder.k;
                    builder.m = builder.m == null ? new e0(builder) : builder.m;

                    l0 touchHandler = new l0<>(tracker, builder.h, builder.i, builder.f,
                            new f0(builder, gestureHelper), builder.l, builder.k, builder.j, new g0(builder));
                    // Every tool type in builder.p is routed to both the touch handler and the
                    // gesture helper.
                    for (int toolType : builder.p) {
                        gestureRouter.d.a(toolType, touchHandler);
                        Preconditions.checkArgument(true);
                        touchRouter.b.a(toolType, gestureHelper);
                    }

                    r mouseHandler = new r<>(tracker, builder.h, builder.i, builder.m, builder.k, builder.j);
                    // Tool types in builder.q go to the mouse handler here and to the pointer
                    // handler below.
                    for (int toolType : builder.q) {
                        gestureRouter.d.a(toolType, mouseHandler);
                    }

                    e_2 bandHelper = null;
                    // Band pieces exist only when this check passes; otherwise the pointer handler
                    // receives a null bandHelper.
                    if (builder.h.b(0)) {
                        builder.f.a();
                        a.s.e.g_2 bandHost = new a.s.e.g_2<>(builder.a_5, builder.o, builder.h, builder.f);
                        bandHelper = new e_2<>(bandHost, autoScroller, builder.h, tracker, builder.n, builder.j, builder.g);
                    }

                    a.s.e.x pointerHandler = new a.s.e.x(builder.i, builder.l, bandHelper);
                    for (int toolType : builder.q) {
                        Preconditions.checkArgument(true);
                        touchRouter.b.a(toolType, pointerHandler);
                    }

                    // The saved selection goes to the first tracker, which exists only once the
                    // list has emitted.
                    if (selectionTracker == null && savedInstanceState != null) {
                        tracker.a(savedInstanceState);
                    }
                    selectionTracker = tracker;
                    adapter.layoutHelper = selectionTracker;
                    observeSelection();

                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        h tracker = (h) selectionTracker;
        // An empty selection, or no tracker before the list has emitted, writes nothing.
        if (tracker != null && !tracker.a_5.isEmpty()) {
            outState.putBundle(tracker.h(), tracker.e.a(tracker.a_5));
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
        conversion.favTimeStamp = formatTimestamp();

        viewModel.update(conversion);
    }

    public String formatTimestamp() {
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        // The pattern has second precision and is formatted with the device's default locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date(Long.parseLong(currentTimeMillis));
        return formatter.format(date);
    }

    /*Registers an observer that logs selection changes*/
    public void observeSelection() {
        Log.d("ItemStateChanged ", "Selection called");

        selectionTracker.a(new h0.b_2() {
            @Override
            public void a() {
                Log.d("ItemStateChanged ", "onSelectionChanged");
                if (selectionTracker.c()) {
                    Log.d("ItemStateChanged ", String.format("Selection Count: %d",
                            ((h) selectionTracker).a_5.size()));
                } else {
                    Log.d("ItemStateChanged ", "Selection Count: 0");
                }
            }

            @Override
            public void a(Object key, boolean selected) {
                Log.d("ItemStateChanged ", key + "  " + selected);
            }

            @Override
            public void b() {
                super.b();
            }

            @Override
            public void c() {
                super.c();
                Log.d("ItemStateChanged ", "Selection Count: 0");
            }
        });
    }

}
