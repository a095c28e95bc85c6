package sdkserver;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.junit.rules.ExternalResource;

/** The server stand-in on loopback for a whole test class, set as the code's host before the Application starts. */
public class LocalSdkServerRule extends ExternalResource {
    private LocalSdkServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
    }

    @Override
    protected void after() {
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
    }
}
