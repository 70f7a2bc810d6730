// Stand-in for the ad service's response info: the id of one ad response.
package unnamed;

public final class AdResponseInfo {
  public final String responseId;

  public AdResponseInfo(String responseId) {
    this.responseId = responseId;
  }
}
