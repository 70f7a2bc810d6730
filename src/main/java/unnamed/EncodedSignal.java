package unnamed;

public abstract class EncodedSignal extends ne4 {
}
