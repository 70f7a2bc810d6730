package unnamed;

import com.google.gson.internal.JavaVersion;

public final class f30 {
    public static final int a = JavaVersion.getMajorJavaVersion();
}
