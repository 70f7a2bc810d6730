package unnamed;

public class lf4 {
    public final ne4 defaultInstance;
    public final String info;
    public final Object[] objects;

    public lf4(final ne4 defaultInstance, final String info, final Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
