package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class J34DeviceIdentityTest {

    @Test
    public void J34_deviceIdIsKeptIdentityIsBuiltOnceAndRequestsGoToTheHost() {
        Application app = RuntimeEnvironment.getApplication();
        String deviceId = DeviceUtils.getDeviceId(app);
        assertFalse(deviceId.isEmpty());
        // The id is stored under deviceId in sysCacheMap, which is why the second call returns the
        // same value.
        assertEquals(deviceId, app.getSharedPreferences("sysCacheMap", 0).getString("deviceId", ""));
        assertEquals(deviceId, DeviceUtils.getDeviceId(app));

        // Set before the identity is built, because the identity ends with this id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        SdkRequestConfig.Params params = SdkRequestConfig.getInstance().getParams();
        SdkRequestConfig.LocalConfig local = SdkRequestConfig.getInstance().getLocalConfig();
        String oldHost = params.host;
        String oldAltHost = params.altHost;
        String oldBase = local.identityBase;
        try {
            // Cleared so the identity is built now: "base-" + "a1b2c3" gives "base-a1b2c3".
            DeviceIdentity.cachedIdentity = null;
            local.identityBase = "base-";
            assertEquals("base-a1b2c3", DeviceIdentity.getDeviceIdentity(app));
            // A new base after the first build changes nothing, because the identity is cached.
            local.identityBase = "other-";
            assertEquals("base-a1b2c3", DeviceIdentity.getDeviceIdentity(app));

            params.host = "http://sdk.test";
            // Both hosts get the same value, so the result doesn't depend on which one
            // prependBaseUrl uses.
            params.altHost = "http://sdk.test";
            assertEquals("http://sdk.test/api/push/feature", ReportPayload.prependBaseUrl("/api/push/feature"));
        } finally {
            // These are shared singletons, so they are restored even when an assertion fails.
            DeviceIdentity.cachedIdentity = null;
            local.identityBase = oldBase;
            params.host = oldHost;
            params.altHost = oldAltHost;
        }
    }
}
