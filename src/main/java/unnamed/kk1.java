package unnamed;

public interface kk1 {
}
