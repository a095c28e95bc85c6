package unnamed;

/** Posted when reading a running process fails during the boost scan. */
public class ScanErrorEvent {
}
