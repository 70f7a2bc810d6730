/*
 * Immutable value holding an app name, its options message, a boxed Boolean for automatic data
 * collection and a raw map of plugin constants; because the Boolean is boxed, null stays distinct
 * from false.
 */
package unnamed;

import java.util.Map;

public final class AppMessage {
  public final String name;
  public final OptionsMessage options;
  public final Boolean isAutomaticDataCollectionEnabled;
  public final Map pluginConstants;

  public AppMessage(String name, OptionsMessage options, Boolean isAutomaticDataCollectionEnabled, Map pluginConstants) {
    this.name = name;
    this.options = options;
    this.isAutomaticDataCollectionEnabled = isAutomaticDataCollectionEnabled;
    this.pluginConstants = pluginConstants;
  }
}
