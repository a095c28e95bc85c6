package unnamed;

public class ConfigConstants {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        TextDecoder.decode("QldSV1QfSltKU1RaW1ZSWlxKFnl+Z1JLR1haXQ==");
    }
}
