package unnamed;

/**
 * A list item that tells its view type.
 */
public interface ItemTypeEntity {
    /**
     * Items that return the same value are drawn with the same view type.
     */
    int getItemType();
}
