// Stand-in for Firebase Messaging: holds its auto-init setting.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  public boolean autoInitEnabled = true;

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public boolean isAutoInitEnabled() {
    return autoInitEnabled;
  }
}
