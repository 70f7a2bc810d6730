/*
 * Holds the three option strings that OptionsMapper builds. The constructor sets each field once
 * and nothing changes them afterwards.
 */
package unnamed;

public final class OptionsMessage {
  public final String apiKey;
  public final String appId;
  public final String projectId;

  public OptionsMessage(String apiKey, String appId, String projectId) {
    this.apiKey = apiKey;
    this.appId = appId;
    this.projectId = projectId;
  }
}
