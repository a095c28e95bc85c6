package unnamed;

/** The content view of a refresh layout (RefreshKernel's getRefreshContent). */
public interface RefreshContent {
}
