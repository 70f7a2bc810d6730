/*
 * Turns one comma-separated result string into eleven nullable Long fields. The constructor fills
 * each field by position from the shared parse routine.
 */
package unnamed;

// Parses a helper's result: comma-separated numbers in field order, an empty or non-numeric entry
// leaving its field null.
public final class TouchSignals {
  public final Long x;
  public final Long y;
  public final Long eventTime;
  public final Long moveX;
  public final Long moveY;
  public final Long historyMoveX;
  public final Long historyMoveY;
  public final Long typeFlag;
  public final Long pressure;
  public final Long size;
  public final Long sourceFlag;

  public TouchSignals(String result) {
    Long[] v = parse(result, 11);
    x = v[0];
    y = v[1];
    eventTime = v[2];
    moveX = v[3];
    moveY = v[4];
    historyMoveX = v[5];
    historyMoveY = v[6];
    typeFlag = v[7];
    pressure = v[8];
    size = v[9];
    sourceFlag = v[10];
  }

  /**
   * Always returns exactly count slots. Extra parts are ignored and missing ones stay null, so
   * "1,,3" with count 4 gives [1, null, 3, null]. A null result gives all nulls.
   */
  static Long[] parse(String result, int count) {
    Long[] values = new Long[count];
    String[] parts = result == null ? new String[0] : result.split(",", -1);
    for (int i = 0; i < count && i < parts.length; i++) {
      try {
        // Trimming lets " 7" parse. An empty or non-numeric part throws NumberFormatException,
        // which leaves its slot null.
        values[i] = Long.valueOf(parts[i].trim());
      } catch (NumberFormatException ignored) {
      }
    }
    return values;
  }
}
