/*
 * Builds a timestamped consent request message from several sources: the SDK status, manifest
 * metadata, device and package details, and stored preferences. buildRequest fills nested
 * builders: SdkInfo goes into ConsentRequest, and ConsentRequest goes into a container. The
 * application ID, form info, device info and app info are looked up on first use and cached in
 * fields, so later calls reuse them. The timestamp is read fresh on every call. Every write to a
 * builder's instance is preceded by that builder's copyOnWrite call, and new setters must keep
 * that order.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

public final class ConsentRequestBuilder {
    public final Application application;
    public String applicationId;
    public AppInfo appInfo;
    public DeviceInfo deviceInfo;
    public FormInfo formInfo;

    public ConsentRequestBuilder(final Application application) {
        this.appInfo = null;
        this.applicationId = null;
        this.application = application;
    }

    /**
     * Status is always recorded. The tag is recorded only when non-null, and the timeout only when
     * positive, so a timeout of 0 or -1 leaves the timeout unset.
     */
    public final ConsentRequestContainer buildRequest(final long timeout, final String tag, final int status) {
        final ProtoBuilder builder = ConsentRequestContainer.newBuilder();
        final ProtoBuilder builder2 = ConsentRequest.newBuilder();
        final ProtoBuilder builder3 = SdkInfo.newBuilder();
        builder3.copyOnWrite();
        SdkInfo.setStatus((SdkInfo)builder3.instance, status);
        if (tag != null) {
            builder3.copyOnWrite();
            SdkInfo.setTag((SdkInfo)builder3.instance, tag);
        }
        if (timeout > 0L) {
            builder3.copyOnWrite();
            SdkInfo.setTimeout((SdkInfo)builder3.instance, timeout);
        }
        final SdkInfo sdkInfo = (SdkInfo)builder3.build();
        builder2.copyOnWrite();
        ConsentRequest.setInfo((ConsentRequest)builder2.instance, sdkInfo);
        // The manifest is queried only while the cached ID is null. A missing package, missing
        // metadata or missing key all leave it null, so the lookup repeats on the next call.
        if (this.applicationId == null) {
            BaseBundle metaData = null;
            try {
                metaData = this.application.getPackageManager().getApplicationInfo(this.application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            }
            catch (PackageManager.NameNotFoundException ex) {}
            if (metaData != null) {
                this.applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            // The warning fires for both null and empty IDs. An empty ID is still cached and sent,
            // while a null one is left out of the request.
            if (TextUtils.isEmpty(this.applicationId)) {
                Log.w("UserMessagingPlatform", "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        final String applicationId = this.applicationId;
        if (applicationId != null) {
            builder2.copyOnWrite();
            ConsentRequest.setApplicationId((ConsentRequest)builder2.instance, applicationId);
        }
        FormInfo formInfo;
        // Form info is built once with default values and cached for all later requests from this
        // builder.
        if ((formInfo = this.formInfo) == null) {
            final ProtoBuilder builder4 = FormInfo.newBuilder();
            builder4.copyOnWrite();
            FormInfo.setDefaults((FormInfo)builder4.instance);
            formInfo = (FormInfo)builder4.build();
            this.formInfo = formInfo;
        }
        builder2.copyOnWrite();
        ConsentRequest.setFormInfo((ConsentRequest)builder2.instance, formInfo);
        DeviceInfo deviceInfo;
        // Device info is built once from the SDK level and default values, then cached, so it
        // reflects the first call only.
        if ((deviceInfo = this.deviceInfo) == null) {
            final ProtoBuilder builder5 = DeviceInfo.newBuilder();
            final int sdk_INT = Build.VERSION.SDK_INT;
            builder5.copyOnWrite();
            DeviceInfo.setSdkInt((DeviceInfo)builder5.instance, sdk_INT);
            final String model = Build.MODEL;
            builder5.copyOnWrite();
            DeviceInfo.setDeviceDefaults((DeviceInfo)builder5.instance);
            builder5.copyOnWrite();
            DeviceInfo.setPlatformDefaults((DeviceInfo)builder5.instance);
            final String release = Build.VERSION.RELEASE;
            builder5.copyOnWrite();
            DeviceInfo.setOsRelease((DeviceInfo)builder5.instance);
            deviceInfo = (DeviceInfo)builder5.build();
            this.deviceInfo = deviceInfo;
        }
        builder2.copyOnWrite();
        ConsentRequest.setDeviceInfo((ConsentRequest)builder2.instance, deviceInfo);
        AppInfo appInfo;
        // App info is cached only when the package lookup succeeds. On failure the field stays
        // null, the request omits app info, and the lookup is retried on the next call.
        if ((appInfo = this.appInfo) == null) {
            final String packageName = this.application.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = this.application.getPackageManager().getPackageInfo(packageName, 0);
            }
            catch (PackageManager.NameNotFoundException ex2) {}
            if (packageInfo != null) {
                final ProtoBuilder builder6 = AppInfo.newBuilder();
                // On API 28 (P) and later the long version code is used; older releases read the
                // int versionCode field. Either way the value is sent as a decimal string, so 42
                // becomes "42".
                final String string = Long.toString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                builder6.copyOnWrite();
                AppInfo.setVersionCode((AppInfo)builder6.instance, string);
                builder6.copyOnWrite();
                AppInfo.setPackageName((AppInfo)builder6.instance, packageName);
                this.appInfo = (AppInfo)builder6.build();
            }
            appInfo = this.appInfo;
        }
        if (appInfo != null) {
            builder2.copyOnWrite();
            ConsentRequest.setAppInfo((ConsentRequest)builder2.instance, appInfo);
        }
        // Each token from the stored preference string is added as a preference in the order the
        // iterator yields it. A null or empty stored value adds nothing.
        final String string2 = PreferenceManager.getDefaultSharedPreferences(this.application).getString("", "");
        if (string2 != null && !string2.isEmpty()) {
            final TokenIterator iterator = new TokenIterator(string2);
            while (iterator.hasNext()) {
                final String s = iterator.next();
                builder2.copyOnWrite();
                ConsentRequest.addPreference((ConsentRequest)builder2.instance, s);
            }
        }
        final ConsentRequest consentRequest = (ConsentRequest)builder2.build();
        builder.copyOnWrite();
        ConsentRequestContainer.setRequest((ConsentRequestContainer)builder.instance, consentRequest);
        // Taken after all lookups, so the timestamp is new on each call even when every other part
        // comes from the cache.
        final long currentTimeMillis = System.currentTimeMillis();
        builder.copyOnWrite();
        ConsentRequestContainer.setTimestampMillis((ConsentRequestContainer)builder.instance, currentTimeMillis);
        return (ConsentRequestContainer)builder.build();
    }
}
