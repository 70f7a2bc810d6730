// Stand-in for a Firebase app's options.
package unnamed;

/**
 * Public fields stand in for the getters of FirebaseOptions, whose real instances are built
 * through its Builder.
 */
public final class AppOptions {
  public final String apiKey;
  public final String appId;
  public final String projectId;

  public AppOptions(String apiKey, String appId, String projectId) {
    this.apiKey = apiKey;
    this.appId = appId;
    this.projectId = projectId;
  }
}
