/*
 * Exercises the program's helper classes under Robolectric, so Android pieces such as activities,
 * views, parcels and the ActivityManager run on the plain JVM. Each test builds its own objects
 * and checks them with JUnit asserts. The three fields are Gson and date fixtures shared by the
 * two Gson tests. Only listenersReceiveEveryCall touches static state, and it resets
 * EventHandler.instance before using it.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Process;
import android.util.Pair;
import android.view.View;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.text.*;
import java.util.*;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {
    /**
     * The adapter factory is registered on the builder, so Date values are read and written
     * through DefaultDateTypeAdapter rather than Gson's built-in date handling.
     */
    final Gson gson = new GsonBuilder().registerTypeAdapterFactory(DefaultDateTypeAdapter.factory).create();
    /**
     * These milliseconds are 1578236645 whole seconds after the epoch, which is
     * 2020-01-05T15:04:05Z. That makes this the same instant as the ISO string read below, and it
     * has no fractional second to lose in second-precision formats.
     */
    final Date day = new Date(1578236645000L);
    /**
     * Casting this to SimpleDateFormat further down relies on getDateTimeInstance returning one,
     * so its pattern can be compared with the adapter's toString.
     */
    final DateFormat us = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US);

    @Test public void gsonReadsDatesThroughTheAdapter() {
        assertNull(gson.fromJson("null", Date.class));
        assertEquals(day, gson.fromJson("\"" + us.format(day) + "\"", Date.class));
        // The expected value is midnight on 5 January 2020 in the default time zone, because
        // GregorianCalendar uses that zone and month 0 is January.
        assertEquals(new GregorianCalendar(2020, 0, 5).getTime(), gson.fromJson("\"Jan5,2020\"", Date.class));
        // The trailing Z is read as UTC, so the result equals day exactly.
        assertEquals(day, gson.fromJson("\"2020-01-05T15:04:05Z\"", Date.class));
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("[\"nope\"]", Date[].class));
        // The message names the text that failed and its JSON path, where $[0] is the first array
        // element; the original ParseException is kept as the cause.
        assertEquals("Failed parsing 'nope' as Date; at path $[0]", e.getMessage());
        assertTrue(e.getCause() instanceof ParseException);
    }

    @Test public void gsonWritesNullAndFirstFormat() {
        // A null element is written as JSON null, and a Date is written in the US medium format.
        assertEquals("[null,\"" + us.format(day) + "\"]", gson.toJson(new Date[] {null, day}));
        assertEquals("\"text\"", gson.toJson("text"));
        // The adapter's toString reports the pattern it writes with.
        assertEquals("DefaultDateTypeAdapter(" + ((SimpleDateFormat) us).toPattern() + ")", gson.getAdapter(Date.class).toString());
    }

    @Test public void collections() {
        // The array alternates keys and values, and the set is expected to see only the keys, so
        // it contains "b" but not the value 1.
        Object[] kv = {"a", 1, "b", 2};
        ListBackedKeySet keys = new ListBackedKeySet(new AlternatingArrayMap(kv, 2), new KeysOrValuesList(kv, 0, 2));
        assertTrue(keys.contains("b"));
        assertFalse(keys.contains(1));
        assertEquals(2, keys.size());
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(keys));
        Object[] copy = new Object[2];
        // copyIntoArray returns how many elements it copied, here 2.
        assertEquals(2, keys.copyIntoArray(copy));
        assertArrayEquals(new Object[] {"a", "b"}, copy);

        // With a limit of 2, the third put pushes out the oldest entry, x, and the tracker records
        // it as a key and value pair.
        EvictionTracker tracker = new EvictionTracker(2);
        PairLruCache cache = new PairLruCache(tracker);
        for (String k : new String[] {"x", "y", "z"}) cache.put(k, new CachedValue(k + "!"));
        assertEquals(Arrays.asList("y", "z"), new ArrayList<>(cache.keySet()));
        assertEquals(Arrays.asList(new Pair<>("x", "x!")), tracker.evicted);

        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        // The map is changed after wrapping and the change shows through the view, so the view
        // reads the live map rather than a copy, while writing through it throws.
        ImmutableMapWrapper view = new ImmutableMapWrapper(map) {};
        map.put("k", 1);
        assertEquals(1, view.unmodifiableMap.get("k"));
        assertThrows(UnsupportedOperationException.class, () -> view.unmodifiableMap.put("k", 2));
    }

    @Test public void foregroundTrackerReportsEachChangeOnce() {
        List<Boolean> calls = new ArrayList<>();
        ForegroundTracker tracker = new ForegroundTracker() {
            @Override public void onForegroundChanged(boolean f) { calls.add(f); }
        };
        tracker.listener = f -> calls.add(f);
        // Each change is reported twice, once by the overridden method and once by the listener.
        tracker.isForeground = true;
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(tracker);
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start();
        Robolectric.buildActivity(Activity.class).create().start();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.importance = 400;
        // The process list is faked just before the stop; the expected calls show one background
        // report per path after it.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Arrays.asList(info));
        first.stop();
        // Two activity starts still give only one foreground report per path.
        assertEquals(Arrays.asList(true, true, false, false), calls);
    }

    @Test public void lifecycleAttacher() {
        LifecycleRef lifecycle = new LifecycleRef();
        SavedStateStore store = new SavedStateStore();
        StateProvider provider = new StateProvider() {};
        LifecycleAttacher attacher = new LifecycleAttacher("tag", new StateHandleHolder(provider));
        attacher.attach(store, lifecycle);
        assertSame(provider, store.providers.get("tag"));
        assertEquals(Arrays.asList(attacher), lifecycle.observers);
        // A second attach without a destroy in between is rejected.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> attacher.attach(store, lifecycle));
        assertEquals("Already attached to lifecycleOwner", e.getMessage());
        // ON_DESTROY detaches the observer, and after that the attach on the last line is allowed
        // again.
        attacher.onStateChanged(() -> lifecycle, LifecycleEvent.ON_DESTROY);
        assertTrue(lifecycle.observers.isEmpty());
        attacher.attach(store, lifecycle);
    }

    @Test public void searchViewStateSurvivesParcel() {
        Bundle inner = new Bundle();
        inner.putString("k", "v");
        SearchViewSavedState state = new SearchViewSavedState(inner);
        state.isIconified = true;
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0);
        // Writing leaves the parcel position at the end of the data, so it must be rewound to 0
        // before reading back.
        p.setDataPosition(0);
        SearchViewSavedState back = SearchViewSavedState.CREATOR.createFromParcel(p);
        assertTrue(back.isIconified);
        assertEquals("v", ((Bundle) back.getSuperState()).getString("k"));
        assertTrue(back.toString().endsWith(" isIconified=true}"));
    }

    @Test public void scrollChangesReachHandler() {
        List<Integer> seen = new ArrayList<>();
        View v = new View(RuntimeEnvironment.getApplication());
        // The handler gets the new x and y, then the old ones; scrolling from the origin gives 3,
        // 40, 0, 0.
        v.setOnScrollChangeListener(new ScrollDelegate((view, x, y, ox, oy) -> seen.addAll(Arrays.asList(x, y, ox, oy))));
        v.scrollTo(3, 40);
        assertEquals(Arrays.asList(3, 40, 0, 0), seen);
    }

    @Test public void slowMotionSegments() {
        ArrayList<Segment> list = new ArrayList<>(Arrays.asList(new Segment(0, 10), new Segment(10, 20)));
        SlowMotionSegments s = new SlowMotionSegments(list);
        SlowMotionSegments same = new SlowMotionSegments(new ArrayList<>(Arrays.asList(new Segment(0, 10), new Segment(10, 20))));
        // Two lists with equal segments compare equal and hash equally.
        assertEquals(same, s);
        assertEquals(same.hashCode(), s.hashCode());
        assertEquals("SlowMotion: segments=[Segment: startTimeMs=0, endTimeMs=10, Segment: startTimeMs=10, endTimeMs=20]", s.toString());
        list.add(new Segment(19, 30));
        // The new segment starts at 19, before the previous one ends at 20, so the constructor
        // rejects the list.
        assertThrows(IllegalArgumentException.class, () -> new SlowMotionSegments(list));
    }

    @Test public void messages() {
        assertEquals("AtomSizeTooSmall{type=ftyp, size=4, minHeaderSize=8}", new AtomSizeTooSmall(4, 0x66747970, 8).toString());
        Throwable cause = new Throwable();
        CoroutineDispatcher d = Dispatchers.getUnconfined();
        CoroutineContext c = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcherException e = new CoroutineDispatcherException(cause, d, c);
        // The message embeds the toString of both the dispatcher and the context.
        assertEquals("Coroutine dispatcher " + d + " threw an exception, context = " + c, e.getMessage());
        assertSame(cause, e.getCause());
    }

    static NotificationSink sink(List<Object> got) {
        return new NotificationSink() {
            public void onStatus(StatusInfo s) { got.add(s); }
            public void onPayload(Payload p) { got.add(p); }
        };
    }

    @Test public void listenersReceiveEveryCall() {
        List<Object> got = new ArrayList<>();
        // The anonymous sinks keep Object identity equality, so the HashSet holds both of them and
        // every call reaches each one.
        SslCertificateListenerSet set = new SslCertificateListenerSet(new HashSet<>(Arrays.asList(sink(got), sink(got))));
        StatusInfo status = new StatusInfo();
        Payload payload = new Payload();
        set.onStatus(status);
        set.onPayload(payload);
        assertEquals(Arrays.asList(status, status, payload, payload), got);

        // The static singleton is cleared, so the first forwarded event has to create it.
        EventHandler.instance = null;
        EventForwarder forwarder = new EventForwarder();
        forwarder.onEvent(new Event(new EventData()));
        EventHandler handler = EventHandler.instance;
        handler.callbacks.add(got::add);
        EventData data = new EventData();
        forwarder.onEvent(new Event(data));
        assertSame(handler, EventHandler.instance);
        // Index 4 comes right after the four entries from the sink set, which shows that the first
        // event reached no callback.
        assertEquals(data, got.get(4));
    }

    @Test public void componentBuilder() {
        Module m = new Module();
        ComponentBuilder b = new ComponentBuilder(m, 0);
        b.firstDependency = new FirstDependency();
        // build names the missing dependency by its full class name.
        IllegalStateException e = assertThrows(IllegalStateException.class, b::build);
        // The assertion expects the message "unnamed.SecondDependency must be set".
        assertEquals("unnamed.SecondDependency must be set", e.getMessage());
        b.secondDependency = new SecondDependency();
        b.moduleFactory = new ModuleFactory();
        PrimaryComponent p = (PrimaryComponent) b.build();
        assertEquals(PrimaryComponent.class, p.getClass());
        assertSame(b.firstDependency, p.firstDependency);
        ComponentBuilder other = new ComponentBuilder(m, 1);
        other.firstDependency = b.firstDependency;
        other.secondDependency = b.secondDependency;
        // The int argument selects the component: 0 gives PrimaryComponent and 1 gives
        // SecondaryComponent, and the latter builds without a moduleFactory.
        assertTrue(other.build() instanceof SecondaryComponent);
    }
}
