package unnamed;

public final class fe {
}
