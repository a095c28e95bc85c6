package unnamed;

/**
 * The result type of the tool dialog's back callback and the web bridge's clean callback: it carries nothing.
 */
public class VoidResult {
}
