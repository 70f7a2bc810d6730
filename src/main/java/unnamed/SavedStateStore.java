package unnamed;

import java.util.HashMap;

public final class SavedStateStore {
    public final HashMap<String, StateProvider> providers = new HashMap<>();

    public final void registerProvider(String key, StateProvider provider) {
        providers.put(key, provider);
    }
}
