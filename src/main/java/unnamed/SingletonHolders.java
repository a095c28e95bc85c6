package unnamed;

public interface SingletonHolders {

    /**
     * 单例对象实例
     */
    final class SingletonHolder{
        public static final SingletonHolder INSTANCE = new SingletonHolder();
    }
}
