// Stand-in for a Firebase app's data-collection setting storage.
package unnamed;

public final class DataCollectionSettings {
  public Boolean enabled;
}
