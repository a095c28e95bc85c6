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
    public List<ObjectAnimatorWrapper> createAnimation() {
        List<ObjectAnimatorWrapper> objectAnimatorWrapperMap = new ArrayList<>();
        final float circleGap = getWidth() / 6;
        final float yGap = getWidth() / 6;
        for (int i = 0; i < 2; i++) {
            final int index = i;
            ObjectAnimatorWrapper translation = ObjectAnimatorWrapper.ofFloat(circleGap, getWidth() - circleGap
                    , getWidth() / 2, circleGap);
            if (i == 1) {
                translation = ObjectAnimatorWrapper.ofFloat(getWidth() - circleGap, circleGap
                        , getWidth() / 2, getWidth() - circleGap);
            }

            ObjectAnimatorWrapper translation2 = ObjectAnimatorWrapper.ofFloat(yGap, yGap, getHeight() / 2, yGap);
            if (i == 1) {
                translation2 = ObjectAnimatorWrapper.ofFloat(getHeight() - yGap, getHeight() - yGap
                        , getHeight() / 2, getHeight() - yGap);
            }

            translation.setDuration(1000);
            translation.setInterpolator(new LinearInterpolator());
            translation.setRepeatCount(-1);
            translation.addUpdateListener(new ObjectAnimatorWrapper.AnimatorListener() {
                @Override
                public void onAnimationUpdate(ObjectAnimatorWrapper animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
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
                    postInvalidate();
                }
            });
            translation2.start();

            objectAnimatorWrapperMap.add(translation);
            objectAnimatorWrapperMap.add(translation2);
        }
        return objectAnimatorWrapperMap;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < 2; i++) {
            canvas.save();
            canvas.translate(translateX[i], translateY[i]);
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }
    }
}
