/*
 * Observes one filesystem path and passes each event to an optional next watcher. That watcher
 * gets the event code, the name the observer reported and that name joined onto rootPath.
 * Subclasses act by overriding onChildEvent, and events that arrive before setNextWatcher is
 * called are dropped.
 */
package unnamed;

import android.os.FileObserver;

import androidx.annotation.Nullable;

import java.io.File;

public class FileEventWatcher extends FileObserver {

    public String rootPath;
    public FileEventWatcher nextWatcher;

    public FileEventWatcher(String rootPath) {
        super(rootPath);
        this.rootPath = rootPath;
    }

    public FileEventWatcher(){
        super("");
    }


    /**
     * 将事件转交给子watcher进行处理
     */
    @Override
    public void onEvent(int event, @Nullable String path) {
        if (nextWatcher != null){
            //通知子类处理
            nextWatcher.onChildEvent(event,path,rootPath+File.separator+path);
        }
    }

    public void onChildEvent(int event,String name,String fullPath){
        //子类复写
    }

    public void setNextWatcher(FileEventWatcher nextWatcher) {
        this.nextWatcher = nextWatcher;
    }
}
