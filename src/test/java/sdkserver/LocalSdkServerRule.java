package sdkserver;

import com.obraren.sceneadsdk.base.net.NetSeverUtils;

import org.junit.rules.ExternalResource;

/**
 * The server stand-in on loopback for a whole test class, set as the code's host before the Application starts.
 * At the end it also takes away the crash handler the Application's start made the default, so that the next
 * class's start does not keep it as the handler it hands crashes on to.
 */
public class LocalSdkServerRule extends ExternalResource {
    private LocalSdkServer server;

    @Override
    protected void before() throws Throwable {
        server = LocalSdkServer.start();
        System.setProperty(NetSeverUtils.HOST_PROPERTY, server.getHost());
    }

    @Override
    protected void after() {
        // The property is cleared first, so nothing that runs later builds requests to a stopped
        // server.
        System.clearProperty(NetSeverUtils.HOST_PROPERTY);
        server.stop();
        // Passing null removes the JVM-wide default handler for the next class.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }
}
