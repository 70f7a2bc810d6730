package unnamed;

public interface StateProvider {
}
