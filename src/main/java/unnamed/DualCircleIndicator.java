package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.wang.avi.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class DualCircleIndicator extends BaseIndicatorController {

    public float[] translateX = new float[2];
    public float[] translateY = new float[2];

    @Override
    public List<ObjectAnimatorWrapper> oo00OOO0() {
        List<ObjectAnimatorWrapper> objectAnimatorWrapperMap = new ArrayList<>();
        final float circleGap = oOOo0Oo() / 6;
        final float yGap = oOOo0Oo() / 6;
        for (int i = 0; i < 2; i++) {
            final int index = i;
            ObjectAnimatorWrapper translation = ObjectAnimatorWrapper.ofFloat(circleGap, oOOo0Oo() - circleGap
                    , oOOo0Oo() / 2, circleGap);
            if (i == 1) {
                translation = ObjectAnimatorWrapper.ofFloat(oOOo0Oo() - circleGap, circleGap
                        , oOOo0Oo() / 2, oOOo0Oo() - circleGap);
            }

            ObjectAnimatorWrapper translation2 = ObjectAnimatorWrapper.ofFloat(yGap, yGap, ooo0o() / 2, yGap);
            if (i == 1) {
                translation2 = ObjectAnimatorWrapper.ofFloat(ooo0o() - yGap, ooo0o() - yGap
                        , ooo0o() / 2, ooo0o() - yGap);
            }

            translation.setDuration(1000);
            translation.setInterpolator(new LinearInterpolator());
            translation.setRepeatCount(-1);
            translation.addUpdateListener(new ObjectAnimatorWrapper.AnimatorListener() {
                @Override
                public void onAnimationUpdate(ObjectAnimatorWrapper animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    ooOOOo();
                }
            });
            translation.start();

            translation2.setDuration(1000);
            translation2.setInterpolator(new LinearInterpolator());
            translation2.setRepeatCount(-1);
            translation2.addUpdateListener(new ObjectAnimatorWrapper.AnimatorListener() {
                @Override
                public void onAnimationUpdate(ObjectAnimatorWrapper animation) {
                    translateY[index] = (float) animation.getAnimatedValue();
                    ooOOOo();
                }
            });
            translation2.start();

            objectAnimatorWrapperMap.add(translation);
            objectAnimatorWrapperMap.add(translation2);
        }
        return objectAnimatorWrapperMap;
    }

    @Override
    public void ooO0O0O0(Canvas canvas, Paint paint) {
        for (int i = 0; i < 2; i++) {
            canvas.save();
            canvas.translate(translateX[i], translateY[i]);
            canvas.drawCircle(0, 0, oOOo0Oo() / 10, paint);
            canvas.restore();
        }
    }
}
