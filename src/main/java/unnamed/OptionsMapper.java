/*
 * Copies the API key, app ID and project ID of an AppOptions into a new OptionsMessage.
 */
package unnamed;

public final class OptionsMapper {
  public static OptionsMessage toMessage(AppOptions options) {
    return new OptionsMessage(options.apiKey, options.appId, options.projectId);
  }
}
