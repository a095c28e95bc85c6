package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

public class FakeBoldUtils {

    /**
     * 给TextView设置加粗样式
     */
    public static void applyThickStroke(TextView textView) {
        int strokeWidth = 2;//决定文本有多粗，一般配合Style.STROKE或FILL_AND_STROKE使用
        applyStrokeStyle(textView, strokeWidth);
    }

    /**
     * 给TextView设置加粗样式
     */
    public static void applyThinStroke(TextView textView) {
        int thickStrokeWidth = 1;//决定文本有多粗，一般配合Style.STROKE或FILL_AND_STROKE使用
        applyStrokeStyle(textView, thickStrokeWidth);
    }

    /**
     * 给TextView设置加粗样式
     */
    public static void applyFakeBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * 对给TextView设置字体
     */
    public static void applyDinTypeface(TextView textView) {
        Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), "DINAlternate-Bold.ttf");
        textView.setTypeface(typeface);
    }

    /**
     * 构造TextView的粗体
     */
    public static void applyStrokeStyle(TextView textView, int strokeWidth) {
        if (strokeWidth < 0) {
            strokeWidth = 0;//strokeWidth 参数最小为0（0-1会显示为1个像素），绘制文本时不会加粗只会填充
        }
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//构造的加粗样式必须是Style.FILL_AND_STROKE 否则样式会丢失
        textView.getPaint().setStrokeWidth(strokeWidth);
    }
}
