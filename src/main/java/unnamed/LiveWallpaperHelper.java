package unnamed;

/** The live wallpaper's run state: started with the service, paused while its preview is hidden, released with it. */
public class LiveWallpaperHelper {
    private boolean running;
    private boolean released;

    public void start() {
        running = !released;
    }

    public void pause() {
        running = false;
    }

    public void resume() {
        running = !released;
    }

    public void release() {
        running = false;
        // Once released, start and resume leave it stopped, and nothing here resets released.
        released = true;
    }
}
