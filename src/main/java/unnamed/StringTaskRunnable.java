package unnamed;

public final class StringTaskRunnable implements Runnable {
    public final String value;

    public StringTaskRunnable(String value) {
        this.value = value;
    }

    @Override
    public final void run() {
        TaskDispatcher.dispatch(this.value);
        throw null;
    }
}
