/*
 * Robolectric tests for the consent request builder. They read the built message's private proto
 * fields through reflection and check what comes from preferences, manifest meta data, Build
 * values and package info. A second build from the same builder must share the form, device and
 * app info objects. A run without meta data shows the fallback and its log entry.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.preference.PreferenceManager;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConsentRequestBuilderTest {
    /**
     * getDeclaredField searches only the object's own class, so a field declared in a superclass
     * would throw NoSuchFieldException.
     */
    private static Object f(Object o, String name) throws Exception {
        Field x = o.getClass().getDeclaredField(name);
        x.setAccessible(true);
        return x.get(o);
    }

    @Test
    public void buildsWholeRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The comma-separated value stored here reappears as the two-item preferences_ list.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("", "a,b").commit();
        ConsentRequestBuilder builder = new ConsentRequestBuilder(app);
        long before = System.currentTimeMillis();
        ConsentRequestContainer c = builder.buildRequest(300, "tag", 2);
        assertTrue(c.toByteArray().length > 0);
        long t = (Long) f(c, "timestampMillis_");
        // The timestamp must fall between the times read just before and just after the build.
        assertTrue(t >= before && t <= System.currentTimeMillis());
        Object r = f(c, "request_");
        Object sdk = f(r, "info_");
        assertEquals(2, f(sdk, "status_"));
        assertEquals("tag", f(sdk, "tag_"));
        assertEquals(300L, f(sdk, "timeout_"));
        // The application id comes from the manifest meta data; the test below shows it is left
        // empty when that meta data is absent.
        assertEquals("ca-app-pub-0000000000000000~0000000000", f(r, "applicationId_"));
        assertEquals(true, f(f(r, "formInfo_"), "supported_"));
        Object d = f(r, "deviceInfo_");
        assertEquals(Build.VERSION.SDK_INT, f(d, "sdkInt_"));
        assertEquals(Build.MODEL, f(d, "model_"));
        assertEquals(1, f(d, "platform_"));
        assertEquals(Build.VERSION.RELEASE, f(d, "osRelease_"));
        Object a = f(r, "appInfo_");
        assertEquals("unnamed.app", f(a, "packageName_"));
        assertEquals(Long.toString(app.getPackageManager().getPackageInfo("unnamed.app", 0).getLongVersionCode()), f(a, "versionCode_"));
        assertEquals(List.of("a", "b"), f(r, "preferences_"));
        Object r2 = f(builder.buildRequest(0, null, 1), "request_");
        // assertSame shows these sub-messages are built once and reused by later requests, while
        // the info sub-message follows each call's arguments.
        assertSame(f(r, "formInfo_"), f(r2, "formInfo_"));
        assertSame(d, f(r2, "deviceInfo_"));
        assertSame(a, f(r2, "appInfo_"));
        // A null tag is stored as an empty string, and a timeout of 0 is stored as 0L.
        assertEquals("", f(f(r2, "info_"), "tag_"));
        assertEquals(0L, f(f(r2, "info_"), "timeout_"));
    }

    @Test
    public void missingMetaDataGivesNoApplicationId() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Meta data is removed only for this test; Robolectric gives each test a fresh
        // application, so no preference list was stored either.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo("unnamed.app").applicationInfo.metaData = null;
        Object r = f(new ConsentRequestBuilder(app).buildRequest(0, null, 0), "request_");
        assertEquals("", f(r, "applicationId_"));
        assertEquals(List.of(), f(r, "preferences_"));
        // The missing meta data is logged under the UserMessagingPlatform tag rather than thrown.
        assertFalse(ShadowLog.getLogsForTag("UserMessagingPlatform").isEmpty());
    }
}
