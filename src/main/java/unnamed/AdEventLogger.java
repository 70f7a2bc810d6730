/*
 * Single-method interface that receives one ad event with its slot, attempt, poll data and session
 * details.
 */
package unnamed;

public interface AdEventLogger {
  void logEvent(String name, String label, long timestamp, int slot, int attempt, String pollData, AdSlotInfo slotInfo, String sessionId);
}
