package unnamed;

/** One cell of the home page's feature grid. */
public class MiddleFeatureItem {
    /**
     * All fields are final, so a changed cell needs a new item.
     */
    private final String title;
    private final int iconRes;
    private final String optimizationText;
    private final String route;

    public MiddleFeatureItem(String title, int iconRes, String optimizationText, String route) {
        this.title = title;
        this.iconRes = iconRes;
        this.optimizationText = optimizationText;
        this.route = route;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getOptimizationText() {
        return optimizationText;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Only the title, so a default adapter or a log shows just the cell's name.
     */
    @Override
    public String toString() {
        return title;
    }
}
