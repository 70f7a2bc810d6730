package unnamed;

import java.util.List;

public interface ue4 extends List<Object> {
}
