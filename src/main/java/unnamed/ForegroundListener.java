/*
 * Single-method callback given the new foreground state as a boolean.
 */
package unnamed;

public interface ForegroundListener {
    void onChanged(boolean foreground);
}
