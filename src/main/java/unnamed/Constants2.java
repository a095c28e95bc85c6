package unnamed;

public class Constants2 {
    public static final int NONE;

    static {
        NONE = 0;
        StringDecoder.decode("UltaVF5fZlRZQ19XX2ZdXl4=");
    }
}
