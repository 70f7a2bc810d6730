/*
 * Two separate yes-or-no tests, each applied to a SignalEvent.
 */
package unnamed;

public interface EventFilter {

  boolean accepts(SignalEvent event);

  boolean rejects(SignalEvent event);
}
