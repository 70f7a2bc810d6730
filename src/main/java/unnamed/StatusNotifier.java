/*
 * A Consumer that hands a fixed StatusInfo to each listener's onStatus. A listener that is not a
 * NotificationSink throws ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

public final class StatusNotifier implements Consumer {
    public final StatusInfo status;

    public StatusNotifier(StatusInfo status) {
        this.status = status;
    }

    @Override
    public final void accept(Object listener) {
        ((NotificationSink) listener).onStatus(status);
    }
}
