package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Waits until each of the given number of start steps (login, device id) has signalled once.
 */
public class LoginWaiter {
    private final CountDownLatch latch;
    private final Set<Integer> signalled = new HashSet<>();

    public LoginWaiter(int steps) {
        latch = new CountDownLatch(steps);
    }

    public synchronized void signal(int step) {
        // A repeated step number counts only once, so the latch opens only after that many
        // distinct steps have signalled.
        if (signalled.add(step)) {
            latch.countDown();
        }
    }

    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        // False when the timeout passes first.
        return latch.await(timeout, unit);
    }
}
