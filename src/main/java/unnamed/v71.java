package unnamed;

public enum v71 {
    STRING, MESSAGE
}
