// Stand-in for androidx saved state's SavedStateRegistry: keeps each provider under its key.
package unnamed;

import java.util.HashMap;

public final class SavedStateStore {
    public final HashMap<String, StateProvider> providers = new HashMap<>();

    public final void registerProvider(String key, StateProvider provider) {
        providers.put(key, provider);
    }
}
