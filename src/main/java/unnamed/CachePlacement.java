package unnamed;

/** The cached ad a cache request tries to beat: its placement, source, eCPM, priority and cache time. */
public class CachePlacement {

    private final String placementId;
    private final String sourceId;
    /**
     * Boxed, so an ad without an eCPM can carry null; unboxing getEcpm() unchecked would then
     * throw.
     */
    private final Double ecpm;
    /**
     * Priority stays a string; nothing here parses it.
     */
    private final String priority;
    private final long cacheTime;

    public CachePlacement(String placementId, String sourceId, Double ecpm, String priority, long cacheTime) {
        this.placementId = placementId;
        this.sourceId = sourceId;
        this.ecpm = ecpm;
        this.priority = priority;
        this.cacheTime = cacheTime;
    }

    public String getPlacementId() { return placementId; }
    public String getSourceId() { return sourceId; }
    public Double getEcpm() { return ecpm; }
    public String getPriority() { return priority; }
    public long getCacheTime() { return cacheTime; }
}
