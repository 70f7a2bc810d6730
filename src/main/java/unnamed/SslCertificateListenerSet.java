/*
 * Forwards status and certificate payload notifications to its listeners by dispatching one call
 * object for each notification.
 */
package unnamed;

import java.util.Set;

public final class SslCertificateListenerSet extends ListenerSet implements NotificationSink {
  @Override // unnamed.NotificationSink
  public final void onStatus(StatusInfo listener) {
    dispatch(new StatusNotifier(listener));
  }

  @Override // unnamed.NotificationSink
  public final void onPayload(Payload certificate) {
    dispatch(new ListenerCall(28, certificate));
  }

  public SslCertificateListenerSet(Set set) {
    super(set);
  }
}
