package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvaria.cleaner.module.home.newfunction.funcion.newcpucooler.NewCpuCoolerActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.lorvaria.cleaner.module.home.newfunction.funcion.newquicken.NewQuickenActivity;

/**
 * Opens the page a widget or notification button asks for: 32 boost, 4 CPU cooler, 8 junk clean,
 * 16 power saving (the codes the widget and notification views send).
 */
public class WidgetJumpHelper {
    /**
     * -1 means no jump has been recorded yet; jump() neither reads nor sets it.
     */
    public static int lastJump = -1;

    public static void recordJump(int jumpTo) {
        lastJump = jumpTo;
    }

    /**
     * Codes other than 32, 4, 8 and 16 return without starting anything.
     */
    public static void jump(Context context, int jumpTo) {
        Class<?> target;
        switch (jumpTo) {
            case 32: target = NewQuickenActivity.class; break;
            case 4: target = NewCpuCoolerActivity.class; break;
            case 8: target = NewJunkCleanActivity.class; break;
            case 16: target = NewPowerSavingActivity.class; break;
            default: return;
        }
        // NEW_TASK is needed because a widget or notification may hand in a context that is not an
        // Activity, and Android refuses such starts without it.
        context.startActivity(new Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
