/*
 * An Ad that carries one poll data string, set at construction.
 */
package unnamed;

public final class PollAd extends Ad {
  public final String pollData;

  public PollAd(String pollData) {
    this.pollData = pollData;
  }
}
