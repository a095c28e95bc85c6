package unnamed;

/**
 * The result of an SDK request: its value, or the error that stopped it.
 */
public class NetResult<T> {
    private final T value;
    private final Exception error;

    private NetResult(T value, Exception error) {
        this.value = value;
        this.error = error;
    }

    public static <T> NetResult<T> success(T value) {
        return new NetResult<>(value, null);
    }

    public static <T> NetResult<T> failure(Exception error) {
        return new NetResult<>(null, error);
    }

    public Exception getError() {
        return error;
    }

    public void handle(ValueConsumer<T> onSuccess, Runnable onError) {
        // A success with a null value goes to onError, like any failure. With onError null, a
        // failure does nothing.
        if (error == null && value != null) {
            onSuccess.accept(value);
        } else if (onError != null) {
            onError.run();
        }
    }
}
