// Stand-in for the Flutter Firebase core plugin registry: keeps the plugin constants per app name and hands them back.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import unnamed.FirebaseAppHandle;
import unnamed.ResultCallback;

public final class FlutterFirebasePluginRegistry {
  public static final Map<String, Map<String, Object>> constants = new HashMap<>();

  public static Future<Map<String, Object>> getPluginConstantsForFirebaseApp(FirebaseAppHandle app) {
    return CompletableFuture.completedFuture(constants.get(app.name));
  }

  public static void getPluginConstantsForFirebaseApp(FirebaseAppHandle app, ResultCallback callback) {
    callback.success(constants.get(app.name));
  }
}
