/*
 * An empty final class that StatusNotifier carries to each sink.
 */
package unnamed;

public final class StatusInfo {
}
