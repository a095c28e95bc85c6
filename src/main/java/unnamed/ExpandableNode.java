package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list node at some level that holds child items and can be expanded.
 */
public abstract class ExpandableNode<T> {
    private List<T> subItems;
    private boolean expanded;

    public abstract int getLevel();

    public void addSubItem(T item) {
        // Created lazily, so getSubItems returns null until the first addSubItem.
        if (subItems == null) {
            subItems = new ArrayList<>();
        }
        subItems.add(item);
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
