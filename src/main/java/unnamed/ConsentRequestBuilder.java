package unnamed;

import android.app.Application;
import android.content.Context;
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

    public final ConsentRequestContainer buildRequest(final long timeout, final String tag, final int status) {
        final bs4 builder = ConsentRequestContainer.newBuilder();
        final bs4 builder2 = ConsentRequest.newBuilder();
        final bs4 builder3 = SdkInfo.newBuilder();
        builder3.b();
        SdkInfo.setStatus((SdkInfo)builder3.o, status);
        if (tag != null) {
            builder3.b();
            SdkInfo.setTag((SdkInfo)builder3.o, tag);
        }
        if (timeout > 0L) {
            builder3.b();
            SdkInfo.setTimeout((SdkInfo)builder3.o, timeout);
        }
        final SdkInfo sdkInfo = (SdkInfo)builder3.a();
        builder2.b();
        ConsentRequest.setInfo((ConsentRequest)builder2.o, sdkInfo);
        if (this.applicationId == null) {
            BaseBundle metaData = null;
            try {
                metaData = this.application.getPackageManager().getApplicationInfo(this.application.getPackageName(), 128).metaData;
            }
            catch (PackageManager.NameNotFoundException ex) {}
            if (metaData != null) {
                this.applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
            }
            if (TextUtils.isEmpty((CharSequence)this.applicationId)) {
                Log.w("UserMessagingPlatform", "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">");
            }
        }
        final String applicationId = this.applicationId;
        if (applicationId != null) {
            builder2.b();
            ConsentRequest.setApplicationId((ConsentRequest)builder2.o, applicationId);
        }
        FormInfo formInfo;
        if ((formInfo = this.formInfo) == null) {
            final bs4 builder4 = FormInfo.newBuilder();
            builder4.b();
            FormInfo.setDefaults((FormInfo)builder4.o);
            formInfo = (FormInfo)builder4.a();
            this.formInfo = formInfo;
        }
        builder2.b();
        ConsentRequest.setFormInfo((ConsentRequest)builder2.o, formInfo);
        DeviceInfo deviceInfo;
        if ((deviceInfo = this.deviceInfo) == null) {
            final bs4 builder5 = DeviceInfo.newBuilder();
            final int sdk_INT = Build.VERSION.SDK_INT;
            builder5.b();
            DeviceInfo.setSdkInt((DeviceInfo)builder5.o, sdk_INT);
            final String model = Build.MODEL;
            builder5.b();
            DeviceInfo.setDeviceDefaults((DeviceInfo)builder5.o);
            builder5.b();
            DeviceInfo.setPlatformDefaults((DeviceInfo)builder5.o);
            final String release = Build.VERSION.RELEASE;
            builder5.b();
            DeviceInfo.setOsRelease((DeviceInfo)builder5.o);
            deviceInfo = (DeviceInfo)builder5.a();
            this.deviceInfo = deviceInfo;
        }
        builder2.b();
        ConsentRequest.setDeviceInfo((ConsentRequest)builder2.o, deviceInfo);
        AppInfo appInfo;
        if ((appInfo = this.appInfo) == null) {
            final String packageName = this.application.getPackageName();
            PackageInfo packageInfo = null;
            try {
                packageInfo = this.application.getPackageManager().getPackageInfo(packageName, 0);
            }
            catch (PackageManager.NameNotFoundException ex2) {}
            if (packageInfo != null) {
                final bs4 builder6 = AppInfo.newBuilder();
                final String string = Long.toString(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode);
                builder6.b();
                AppInfo.setVersionCode((AppInfo)builder6.o, string);
                builder6.b();
                AppInfo.setPackageName((AppInfo)builder6.o, packageName);
                this.appInfo = (AppInfo)builder6.a();
            }
            appInfo = this.appInfo;
        }
        if (appInfo != null) {
            builder2.b();
            ConsentRequest.setAppInfo((ConsentRequest)builder2.o, appInfo);
        }
        final String string2 = PreferenceManager.getDefaultSharedPreferences((Context)this.application).getString("", "");
        if (string2 != null && !string2.isEmpty()) {
            final TokenIterator iterator = new TokenIterator(string2);
            while (iterator.hasNext()) {
                final String s = (String)iterator.next();
                builder2.b();
                ConsentRequest.addPreference((ConsentRequest)builder2.o, s);
            }
        }
        final ConsentRequest consentRequest = (ConsentRequest)builder2.a();
        builder.b();
        ConsentRequestContainer.setRequest((ConsentRequestContainer)builder.o, consentRequest);
        final long currentTimeMillis = System.currentTimeMillis();
        builder.b();
        ConsentRequestContainer.setTimestampMillis((ConsentRequestContainer)builder.o, currentTimeMillis);
        return (ConsentRequestContainer)builder.a();
    }
}
