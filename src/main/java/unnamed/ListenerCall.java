/*
 * Consumer that casts each listener it is given to NotificationSink and delivers one fixed Payload
 * to it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ListenerCall implements Consumer {
    public final Payload payload;

    public ListenerCall(int kind, Payload payload) {
        this.payload = payload;
    }

    @Override
    public final void accept(Object listener) {
        ((NotificationSink) listener).onPayload(payload);
    }
}
