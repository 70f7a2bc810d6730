package unnamed;

public final class th {
}
