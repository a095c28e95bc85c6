/*
 * Chain of launch handlers: each tries a launch string, returns a boolean and links to the next
 * handler.
 */
package unnamed;

import android.content.Context;

public interface LaunchHandler{
    boolean doLaunch(Context context, String launchString);
    void setNextLaunchHandle(LaunchHandler nextHandler);
}
