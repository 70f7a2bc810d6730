/*
 * Parses a result string with TouchSignals.parse and keeps its first number, or 0 when that number
 * is null.
 */
package unnamed;

public final class StackSignalParser {
  public final long value;

  public StackSignalParser(String result) {
    Long parsed = TouchSignals.parse(result, 1)[0];
    value = parsed == null ? 0L : parsed;
  }
}
