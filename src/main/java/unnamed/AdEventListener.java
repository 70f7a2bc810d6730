/*
 * Marker interface with no methods, taken as a parameter by the BannerAdBase constructor.
 */
package unnamed;

public interface AdEventListener {
}
