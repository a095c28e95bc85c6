package unnamed;

/** A header or footer of a refresh layout (RefreshKernel's argument). */
public interface RefreshInternal {
}
