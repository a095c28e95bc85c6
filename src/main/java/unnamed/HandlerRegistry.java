package unnamed;

import android.os.Handler;
import android.util.SparseArray;

import java.util.List;

public class HandlerRegistry implements HandlerGroup {

    public final SparseArray<Handler> handlers = new SparseArray<>();

    @Override
    public void startAll() {
        for (int i = 0; i < handlers.size(); ++i) {
            int adConfigId = handlers.keyAt(i);
            Handler handler = handlers.get(adConfigId);
            sendStartMessage(handler);
        }
    }

    @Override
    public void removeHandlers(List<Integer> handlersToRemove) {
        for (int adConfigId : handlersToRemove) {
            Handler handler = handlers.get(adConfigId);
            sendStopMessage(handler);
            handlers.remove(adConfigId);
        }
    }

    @Override
    public int getHandlerCount() {
        return handlers.size();
    }

    @Override
    public boolean containsHandler(int adConfigId) {
        return handlers.get(adConfigId) != null;
    }

    public final void sendStartMessage(Handler handler) {
        handler.sendEmptyMessage(2);
    }

    public final void sendStopMessage(Handler handler) {
        handler.sendEmptyMessage(3);
    }
}
