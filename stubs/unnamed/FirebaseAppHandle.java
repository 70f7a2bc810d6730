// Stand-in for a Firebase app: its name, options and data-collection setting; refuses use once deleted.
package unnamed;

import java.util.function.Supplier;

public final class FirebaseAppHandle {
  public final String name;
  public final AppOptions options;
  public final Supplier<DataCollectionSettings> dataCollection;
  public boolean deleted;

  public FirebaseAppHandle(String name, AppOptions options, DataCollectionSettings settings) {
    this.name = name;
    this.options = options;
    this.dataCollection = () -> settings;
  }

  public void ensureActive() {
    if (deleted) {
      throw new IllegalStateException("FirebaseApp was deleted");
    }
  }
}
