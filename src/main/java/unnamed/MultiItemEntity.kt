package unnamed

/**
 * From Java, itemType is read as getItemType(), like ItemTypeEntity.
 */
interface MultiItemEntity {
    val itemType: Int
}
