package unnamed;

/**
 * Holds a source id's place until its ad network registers: like NoAdSource, it never becomes ready.
 */
public class PlaceholderAdSource extends NoAdSource {

    /**
     * Adds no behavior of its own beyond NoAdSource.
     */
    public PlaceholderAdSource(String sourceType) {
        super(sourceType);
    }
}
