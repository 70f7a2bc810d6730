/*
 * The three signal kinds: query, view and click.
 */
package unnamed;

public enum SignalType {
  QUERY, VIEW, CLICK
}
