package unnamed;

/** What a ProviderFactory creates for an ad. */
public interface ViewProvider {
}
