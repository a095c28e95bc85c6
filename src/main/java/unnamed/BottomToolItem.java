package unnamed;

/** One row of the home page's tool list. */
public class BottomToolItem {
    private final String title;
    private final String message;
    private final String buttonText;
    private final int iconRes;
    /**
     * Kept as a plain string; nothing here parses it.
     */
    private final String uri;

    /**
     * Every field is set once here and is final, so an item never changes; null strings pass
     * through unchecked.
     */
    public BottomToolItem(String title, String message, String buttonText, int iconRes, String uri) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.iconRes = iconRes;
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getUri() {
        return uri;
    }
}
