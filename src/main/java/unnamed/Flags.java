/*
 * Ten flag keys with their defaults: nine booleans, all true except SIGNAL_LOGGING_ENABLED, and
 * one timeout. FlagReader.get returns these defaults until a value is set.
 */
package unnamed;

public final class Flags {
  public static final FlagKey STACK_TRACE_BUFFER_ENABLED = new FlagKey(true);
  public static final FlagKey OPTIONAL_SIGNAL_ENABLED = new FlagKey(true);
  public static final FlagKey EXTRA_OPS_SIGNAL_ENABLED = new FlagKey(true);
  /**
   * The default is boxed as a Long, so readers must cast it to Long rather than Integer.
   */
  public static final FlagKey TASK_TIMEOUT_MS = new FlagKey(2000L);
  public static final FlagKey VIEW_ACTIVITY_SIGNALS_ENABLED = new FlagKey(true);
  public static final FlagKey VIEW_TRACKING_ENABLED = new FlagKey(true);
  public static final FlagKey RESET_ON_NEW_EVENT = new FlagKey(true);
  public static final FlagKey SIGNAL_LOGGING_ENABLED = new FlagKey(false);
  public static final FlagKey EXTENDED_CLICK_SIGNALS_ENABLED = new FlagKey(true);
  public static final FlagKey PREWARM_REPORTING = new FlagKey(true);
}
