package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/** A loader waiting in a cache pool; pools keep the highest eCPM first, then the oldest. */
public final class PooledAdLoader implements Comparable<PooledAdLoader> {
    /**
     * Shared counter under the class lock, so each loader gets a distinct, rising order.
     */
    private static long sequence;
    public final AdLoader adLoader;
    public final long cachedAt = System.currentTimeMillis();
    private final long order;

    public PooledAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
        synchronized (PooledAdLoader.class) {
            order = sequence++;
        }
    }

    @Override
    public int compareTo(PooledAdLoader other) {
        // other comes first, so the higher eCPM sorts earlier: 12.0 before 8.5.
        int byEcpm = Double.compare(other.adLoader.getEcpm(), adLoader.getEcpm());
        // On equal eCPM the loader built earlier sorts first. No two loaders compare as equal.
        return byEcpm != 0 ? byEcpm : Long.compare(order, other.order);
    }

    @Override
    public String toString() {
        return adLoader.getPositionId() + "@" + adLoader.getEcpm();
    }
}
