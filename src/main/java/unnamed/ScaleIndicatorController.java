/*
 * Draws an animated indicator of four rounded bars whose sizes pulse. createAnimation starts four
 * repeating animators, each with its own duration and start delay. Each animator writes one entry
 * of the shared scales array and asks for a redraw. draw reads that array to scale each bar about
 * its own centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘制原理
 * 多个bar 绘制到固定位置，并添加一个动画，来控制高度
 */
public class ScaleIndicatorController extends BaseIndicatorController {

    /**
     * Scale factors for each bar, starting at 1, written from the animator callbacks and read by
     * draw.
     */
    public float[] scales = new float[]{1, 1, 1, 1, 1};

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float width = (getWidth() / 9);
        float translateX = width, translateY = getHeight() / 2;
        for (int i = 0; i < 4; i++) {
            canvas.save();
            // Bar i is centred at (2i+2)*w - w/2; with w = 10 the bars sit at x = 15, 35, 55 and
            // 75, leaving one-column gaps between them.
            translateX = (i * 2 + 2) * width - width / 2;
            canvas.translate(translateX, translateY);
            canvas.scale(scales[i], scales[i]);
            // Before scaling, each bar is height/2.5 above and below its centre, which is 80% of
            // the view height, with a corner radius of 5.
            canvas.drawRoundRect(new RectF(-width / 2, -getHeight() / 2.5f, width / 2, getHeight() / 2.5f), 5, 5, paint);
            canvas.restore();
        }
    }

    @Override
    public List<ObjectAnimatorWrapper> createAnimation() {
        List<ObjectAnimatorWrapper> scaleAnims = new ArrayList<>();
        final long[] DURATION = new long[]{1260, 430, 1010,730};
        final long[] delays = new long[]{770, 290, 280,740};
        for (int i = 0; i < 4; i++) {
            final int index = i;
            // Each value runs 1 to 0.4 and back to 1, so a bar shrinks to 40% of its size and
            // returns; the different durations and delays keep the bars out of step.
            ObjectAnimatorWrapper scaleAnim = ObjectAnimatorWrapper.ofFloat(1, 0.4f, 1);
            scaleAnim.setDuration(DURATION[i]);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ObjectAnimatorWrapper.AnimatorListener() {
                @Override
                public void onAnimationUpdate(ObjectAnimatorWrapper animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            // Animators are started here before the list is returned, so the caller receives
            // animators that are already running.
            scaleAnim.start();
            scaleAnims.add(scaleAnim);
        }
        return scaleAnims;
    }
}
