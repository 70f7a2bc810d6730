/*
 * Receives status and payload notices. StatusNotifier delivers the status ones.
 */
package unnamed;

public interface NotificationSink {
    void onStatus(StatusInfo status);

    void onPayload(Payload payload);
}
