/*
 * An empty final class that is passed to NotificationSink.onPayload.
 */
package unnamed;

public final class Payload {
}
