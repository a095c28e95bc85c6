package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

public class AdDebugHolder {
    public DebugModelItemCopyFac.DebugModelItemCopy debugItem;
    public AdWorker adWorker;

    public static AdWorker getAdWorker(AdDebugHolder holder) {
        return holder.adWorker;
    }

    public static AdWorker setAdWorker(AdDebugHolder holder, AdWorker adWorker) {
        holder.adWorker = adWorker;
        return adWorker;
    }

    public static DebugModelItemCopyFac.DebugModelItemCopy getDebugItem(AdDebugHolder holder) {
        DebugModelItemCopyFac.DebugModelItemCopy debugItem = holder.debugItem;
        System.out.println("i will go to cinema but not a kfc");
        return debugItem;
    }
}
