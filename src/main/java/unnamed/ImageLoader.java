package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lorvaria.base.CommonApp;

import java.io.File;

/**
 * <p>Android图片加载类封装</p>
 */
public class ImageLoader {

    /**
     * 加载一般网络图片
     *
     * @param context 上下文
     * @param imageView imageView
     * @param url url
     */
    public static void loadImage(Context context, ImageView imageView, String url) {
        // A null context or destroyed activity is dropped, because Glide.with throws for a
        // destroyed activity.
        if (isContextDestroyed(context)) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }
        if (TextUtils.isEmpty(url) || imageView == null) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }

            return;
        }
        // gif 只缓存原始数据
        if (url.toLowerCase().endsWith(".gif")) {
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } else {
            // Other urls use Glide's default disk cache strategy.
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        }

        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 加载动画，若是gif则可以通过该方法加载。
     *
     * @param context 上下文
     * @param imageView imageView
     * @param imageObject 资源图为int，网络动图为String。
     */
    public static void loadMedia(Context context, LottieAnimationView imageView, Object imageObject) {
        if (isContextDestroyed(context)) {
            long startTime = System.currentTimeMillis();
            if (System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            }

            return;
        }
        // An Integer is taken as a resource id and shown by Glide as a still image or GIF, not as
        // a Lottie animation.
        if (imageObject instanceof Integer) {
            Glide.with(context)
                    .load(imageObject)
                    .into(imageView);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }

            return;
        }
        // Any other object is used through its toString.
        String imageSource = imageObject == null ? null : imageObject.toString();
        if (TextUtils.isEmpty(imageSource) || imageView == null) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        // 利用扩展名识别lottie json动画和lottie压缩包动画
        // 不区分大小写
        if (imageSource.toLowerCase().endsWith(".json")) { // 加载json动画
            imageView.setAnimationFromUrl(imageSource);
            // -1 is Lottie's infinite repeat count, so the animation loops until stopped.
            imageView.setRepeatCount(-1);
            imageView.playAnimation();
        } else if (imageSource.toLowerCase().endsWith(".zip")) { // 加载lottie压缩包动画
            // setAnimationFromUrl takes both json and zip urls, so this branch repeats the json
            // steps.
            imageView.setAnimationFromUrl(imageSource);
            imageView.setRepeatCount(-1);
            imageView.playAnimation();
        } else { // 否则，简单处理为加载图片
            // Other sources load through Glide, using the LottieAnimationView as a plain
            // ImageView.
            loadImage(context, imageView, imageSource);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public static boolean isContextDestroyed(Context context) {
        if (context == null) {
            System.out.println("i will go to cinema but not a kfc");
            return true;
        }

        // Only an Activity counts as destroyed. Any other context is treated as live.
        if (context instanceof Activity) {
            boolean destroyed = ((Activity) context).isDestroyed();
            System.out.println("i will go to cinema but not a kfc");
            return destroyed;
        }

        System.out.println("i will go to cinema but not a kfc");
        return false;
    }

    /**
     * 给图片设置圆角
     *
     * @param context 上下文
     * @param radius 圆角半径
     * @param file 图片文件
     * @param iv 用于填充图片的imageView
     */
    public static void loadRoundedImage(Context context, float radius, File file, ImageView iv) {
        if (context == null || file == null || !file.exists() || iv == null) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return;
        }
        RequestOptions requestOptions = new RequestOptions();
        // radius is in dp and converted to px: 8 dp at density 2 gives 16 px corners.
        requestOptions = RequestOptions
                .bitmapTransform(new RoundedCorners(SizeUtils.dp2px(radius)));

        Glide.with(context)
                .asBitmap()
                .load(file)
                .apply(requestOptions)
                .into(iv);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static void loadAnimation(Context context, LottieAnimationView imageView, Object path) {
        // Always loops.
        loadLottieComposition(context, imageView, path, true);
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void loadLottieComposition(Context context, LottieAnimationView imageView, Object path, boolean isLooping) {
        try {
            if (path instanceof Integer) {
                Glide.with(context)
                        .load(path)
                        .into(imageView);
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            // A null path throws NullPointerException, caught below, and nothing is shown.
            String lottiepath = path.toString();
            if (TextUtils.isEmpty(lottiepath) || imageView == null) {
                System.out.println("i will go to cinema but not a kfc");
                return;
            }
            // The path names an asset, not a url, and is parsed synchronously on the calling
            // thread.
            LottieResult<LottieComposition> lottieResult = LottieCompositionFactory.fromAssetSync(CommonApp.getInstance().getContext(),lottiepath);
            if(isLooping){
                // Without looping, the view keeps whatever repeat count it already had.
                imageView.setRepeatCount(-1);
            }
            // LottieResult holds either the composition or an exception. getValue is null when
            // parsing failed.
            imageView.setComposition(lottieResult.getValue());
            imageView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }
}
