package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteException;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import sdkserver.LocalSdkServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class J31StatSyncWorkerTest {

    /** The host side of the SDK's settings service, as the SDK's start registers it. */
    static class HostService implements IModuleSceneAdService {
        public Application getApplication() { return RuntimeEnvironment.getApplication(); }
        public Context getApplicationContext() { return RuntimeEnvironment.getApplication(); }
        /**
         * Every setting is zero, false or null, so no ak, sk or login callback reaches the SDK.
         */
        public int getNetMode() { return 0; }
        public String getAk() { return null; }
        public String getSk() { return null; }
        public boolean isDisableAndroidId() { return false; }
        public Object getWxLoginCallback() { return null; }
    }

    @Test
    public void J31_queueStopsAtTheHiddenTableSqlAndItsBatchUploadReachesTheStatServer() throws Exception {
        // Registered first, so the stat code below finds a host service when it asks
        // ModuleService.
        ModuleService.register(IModuleSceneAdService.class, new HostService());
        // the queue's table: StatDatabase_Impl's CREATE TABLE statement is a hidden (empty) string
        try {
            StatDatabaseHolder.getStatDao().countStats();
            fail("the stat table opened");
        } catch (SQLiteException expected) {
            // where J31 stops: the queue can neither store nor count stats
        }

        LocalSdkServer server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
        try {
            // The stat is built in memory and uploaded directly, since the queue's table can't
            // hold it.
            Stat stat = StatUtils.createStat("click", new JSONObject().put("page", "home"));
            new StatRepository(new StatConfig(RuntimeEnvironment.getApplication())).upload(Collections.singletonList(stat));
            // The upload happens off this thread: this waits up to 100 × 50 ms (about 5 s).
            // Exactly one request is expected for the batch of one stat.
            for (int i = 0; i < 100 && server.getReceived().isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertEquals(1, server.getReceived().size());
            assertEquals("POST", server.getReceived().get(0).method);
        } finally {
            System.clearProperty(NetSeverUtils.HOST_PROPERTY);
            server.stop();
        }
    }
}
