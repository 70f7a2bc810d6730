// Stand-in for Firebase Messaging: holds its auto-init setting.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
  public final AutoInit f = new AutoInit();

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  public static final class AutoInit {
    public boolean enabled = true;

    public boolean c() {
      return enabled;
    }
  }
}
