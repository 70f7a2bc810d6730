package unnamed;

public final class bs4 extends ProtoBuilder {
    public ne4 o;

    public bs4(final ne4 defaultInstance) {
        super(defaultInstance);
        this.o = instance;
    }

    public final void b() {
        copyOnWrite();
        this.o = instance;
    }

    public final ne4 a() {
        return build();
    }
}
