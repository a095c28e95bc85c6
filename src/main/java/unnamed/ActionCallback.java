package unnamed;

public interface ActionCallback {

    void invoke(Object... objs);
}
