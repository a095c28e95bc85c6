package unnamed;

/** Where a config comes from, handed to EmptyRequestHolder. */
public class ConfigSource {
}
