package unnamed;

/**
 * 封装：Throwable 相关
 * */
public class ThrowingHolder {

    public Throwable throwable;

    public Object get() {
        throw null;
    }
}
