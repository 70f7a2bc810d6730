// Stand-in for androidx saved state's SavedStateRegistry.SavedStateProvider.
package unnamed;

public interface StateProvider {
}
