/*
 * Answers a Firebase plugin request for one app and reports the outcome through a ResultCallback,
 * with the branch chosen by mode. Mode 0 gathers the plugin constants, the app name, its options
 * and its data-collection setting into an AppMessage. Mode 1 reports the messaging auto-init flag,
 * but only for the default app. Other modes pass the app and callback straight to the plugin
 * registry. Exceptions in modes 0 and 1 go to the callback's error path instead of escaping run.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FirebaseTask implements Runnable {
  public final int mode;
  public final FirebaseAppHandle app;
  public final ResultCallback callback;

  /**
   * This constructor always selects mode 0, the AppMessage branch.
   */
  public FirebaseTask(FirebaseAppHandle app, ResultCallback callback, OptionsMapper mapper) {
    mode = 0;
    this.app = app;
    this.callback = callback;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (mode) {
      case 0:
        FirebaseAppHandle firebaseApp = app;
        ResultCallback result = callback;
        try {
          // Blocks the running thread until the registry's constants task finishes, and replaces a
          // null result with an empty map so the copy loop below still runs.
          Map constants = (Map) TaskAwait.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp));
          if (constants == null) {
            constants = EmptyMap.INSTANCE;
          }
          HashMap mapBuilder = new HashMap(constants.size());
          for (Map.Entry entry : (Set<Map.Entry>) constants.entrySet()) {
            mapBuilder.put((String) entry.getKey(), entry.getValue());
          }
          firebaseApp.ensureActive();
          String name = firebaseApp.name;
          Objects.requireNonNull(name);
          firebaseApp.ensureActive();
          AppOptions options = firebaseApp.options;
          Objects.requireNonNull(options);
          OptionsMessage optionsMessage = OptionsMapper.toMessage(options);
          firebaseApp.ensureActive();
          DataCollectionSettings settings = (DataCollectionSettings) firebaseApp.dataCollection.get();
          Boolean isCollectionEnabled;
          synchronized (settings) {
            isCollectionEnabled = settings.enabled;
          }
          // The message receives the fresh HashMap built above, not the map returned by the
          // registry.
          result.success(new AppMessage(name, optionsMessage, isCollectionEnabled, mapBuilder));
        } catch (Exception ex) {
          result.error(ex);
        }
        return;
      case 1:
        FirebaseAppHandle firebaseApp2 = app;
        ResultCallback result2 = callback;
        try {
          HashMap mapBuilder2 = new HashMap();
          firebaseApp2.ensureActive();
          // Any other app name still succeeds, with an empty map.
          if (firebaseApp2.name.equals("[DEFAULT]")) {
            boolean isAutoInitEnabled = FirebaseMessaging.getInstance().isAutoInitEnabled();
            mapBuilder2.put("AUTO_INIT_ENABLED", Boolean.valueOf(isAutoInitEnabled));
          }
          result2.success(mapBuilder2);
        } catch (Exception ex) {
          result2.error(ex);
        }
        return;
      default:
        FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(app, callback);
        return;
    }
  }

  /**
   * General constructor: 0 builds an AppMessage, 1 reports auto-init, and any other value
   * delegates to the registry.
   */
  public FirebaseTask(FirebaseAppHandle app, ResultCallback callback, int mode) {
    this.mode = mode;
    this.app = app;
    this.callback = callback;
  }
}
