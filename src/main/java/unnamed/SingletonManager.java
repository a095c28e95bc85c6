package unnamed;

public class SingletonManager extends gd0 {
    // 静态内部类持有单例，首次访问时才创建
    public static class InstanceHolder{
        public static final SingletonManager instance=new SingletonManager();
        public static SingletonManager getInstance(){
            return instance;
        }
    }

    public static SingletonManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public SingletonManager(){

    }
}
