package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

/** Base of the app's managers: each result goes out as a Message to every Handler added. */
public class BaseManager {
    private final CopyOnWriteArrayList<Handler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(Handler handler) {
        if (handler != null) {
            handlers.addIfAbsent(handler);
        }
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    public void sendMessage(Message message) {
        for (Handler handler : handlers) {
            handler.sendMessage(Message.obtain(message));
        }
    }

    public void sendCode(int what) {
        Message message = new Message();
        message.what = what;
        sendMessage(message);
    }
}
