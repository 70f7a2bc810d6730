/*
 * Robolectric tests for Flutter and Firebase glue. They run a Firebase task in each of its modes
 * for the default app and a named app, and then after the named app is deleted. They also check
 * the settings channel's messenger, name and codec, and check that a coroutine continuation hands
 * its result to the caller.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.firebase.messaging.FirebaseMessaging;
import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApiRegistrar;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterGlueTest {
  @Test
  public void firebaseTaskModesAnswerForDefaultAndNamedApps() {
    List<Object> got = new ArrayList<>();
    // The callback appends every success value or error to one list, so list positions follow the
    // order the tasks ran.
    ResultCallback cb = new ResultCallback() {
      public void success(Object r) { got.add(r); }
      public void error(Throwable e) { got.add(e); }
    };
    DataCollectionSettings dc = new DataCollectionSettings();
    dc.enabled = true;
    AppOptions o = new AppOptions("key", "app", "proj");
    // Both apps share the same options and data collection settings, so their messages differ only
    // by name and plugin constants.
    FirebaseAppHandle def = new FirebaseAppHandle("[DEFAULT]", o, dc), named = new FirebaseAppHandle("other", o, dc);
    // Plugin constants exist only for the default app, so the named app's message gets an empty
    // map.
    FlutterFirebasePluginRegistry.constants.put("[DEFAULT]", Map.of("plugin", 1));
    // This value is what mode 1 returns for the default app.
    FirebaseMessaging.getInstance().autoInitEnabled = false;
    // Per app, the mapper mode adds an AppMessage and then mode 1 adds a map, filling list
    // positions 0 to 3.
    for (FirebaseAppHandle app : List.of(def, named)) {
      new FirebaseTask(app, cb, new OptionsMapper()).run();
      new FirebaseTask(app, cb, 1).run();
    }
    // Mode 2 on the default app adds the plugin constants at position 4.
    new FirebaseTask(def, cb, 2).run();
    AppMessage m = (AppMessage) got.get(0);
    assertEquals("[DEFAULT]", m.name);
    assertEquals("key" + "app" + "proj", m.options.apiKey + m.options.appId + m.options.projectId);
    assertTrue(m.isAutomaticDataCollectionEnabled);
    assertEquals(Map.of("plugin", 1), m.pluginConstants);
    // For the default app, mode 1 reports the messaging auto-init setting under AUTO_INIT_ENABLED.
    assertEquals(Map.of("AUTO_INIT_ENABLED", false), got.get(1));
    assertEquals("other", ((AppMessage) got.get(2)).name);
    assertEquals(Map.of(), ((AppMessage) got.get(2)).pluginConstants);
    // For a non-default app, mode 1 returns an empty map.
    assertEquals(Map.of(), got.get(3));
    assertEquals(Map.of("plugin", 1), got.get(4));
    // Marking the app deleted turns both modes into error calls.
    named.deleted = true;
    got.clear();
    new FirebaseTask(named, cb, new OptionsMapper()).run();
    new FirebaseTask(named, cb, 1).run();
    // The deleted app's tasks deliver IllegalStateException through error instead of a result.
    assertTrue(got.get(0) instanceof IllegalStateException);
    assertTrue(got.get(1) instanceof IllegalStateException);
  }

  @Test
  public void settingsChannelUsesTheMessengerNameAndCodec() {
    MessengerHandle messenger = new MessengerHandle();
    ChannelBridge channel = new SettingsChannel(messenger).channel;
    assertSame(messenger, channel.messenger);
    // The settings channel is opened on the given messenger under flutter/settings with the
    // default codec.
    assertEquals("flutter/settings", channel.name);
    assertSame(MessageCodecs.DEFAULT, channel.codec);
  }

  @Test
  public void resumedGetDoubleHandsItsResultBack() {
    Object[] done = new Object[1];
    Continuation<Object> caller = new Continuation<Object>() {
      public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      public void resumeWith(Object r) { done[0] = r; }
    };
    GetDoubleContinuation c = new GetDoubleContinuation(new SharedPreferencesAsyncApiRegistrar(), caller);
    // The value given to this continuation's resumeWith reaches the caller's resumeWith unchanged.
    c.resumeWith(2.5);
    assertEquals(2.5, done[0]);
  }
}
