package unnamed;

public class NoOpRunnable implements Runnable {
    public void run() {
    }
}
