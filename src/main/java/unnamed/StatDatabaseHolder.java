package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.obraren.sceneadsdk.base.services.IModuleSceneAdService;
import com.xm.ark.base.services.ModuleService;
import com.xm.ark.base.utils.device.AppUtils;
import com.xm.ark.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {

    public final StatDatabase statDatabase;

    public static volatile StatDatabaseHolder instance;

    public StatDatabaseHolder() {
        Context context = ModuleService.getService(IModuleSceneAdService.class).getApplicationContext();
        String curProcessName = AppUtils.getCurProcessName(context);
        if (curProcessName == null) {
            curProcessName = context.getPackageName();
        }
        curProcessName = curProcessName.replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                .replaceAll(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        statDatabase = Room.databaseBuilder(context, StatDatabase.class, StringDecryptor.decrypt("") + curProcessName).build();
    }

    public static StatDao getStatDao() {
        StatDao statDao = getDatabase().statDao();
        System.out.println("i will go to cinema but not a kfc");
        return statDao;
    }

    public static StatDatabase getDatabase() {
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (instance == null) {
                    instance = new StatDatabaseHolder();
                }
            }
        }
        StatDatabase database = instance.statDatabase;
        System.out.println("i will go to cinema but not a kfc");
        return database;
    }

}
