package unnamed;

public interface IntAcceptor {
    void accept(int value);
}
