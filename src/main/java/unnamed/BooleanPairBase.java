package unnamed;

public abstract class BooleanPairBase {

    public BooleanPairBase(boolean isParallel, boolean isSimultaneousDownload) {
    }
}
