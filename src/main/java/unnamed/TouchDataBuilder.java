package unnamed;

public final class TouchDataBuilder extends ProtoBuilder {
  public TouchDataBuilder(ne4 defaultInstance) {
    super(defaultInstance);
  }
}
