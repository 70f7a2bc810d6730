// Stand-in for androidx saved state's SavedStateHandleController: holds the handle over a provider.
package unnamed;

public final class StateHandleHolder {
    public final Handle handle;

    public StateHandleHolder(StateProvider provider) {
        this.handle = new Handle(provider);
    }

    public static final class Handle {
        public final Object provider;

        public Handle(Object provider) {
            this.provider = provider;
        }
    }
}
