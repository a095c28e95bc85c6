package com.lorvaria.cleaner.module.home.wallpaper;

import android.animation.ValueAnimator;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieDrawable;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lorvaria.cleaner.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BalanceManager;
import unnamed.AnalyticsUtil;
import unnamed.DimenConverter;
import unnamed.DateHelper;
import unnamed.StringDecryptor;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import unnamed.EventTracker;
import unnamed.PrefsStore;
import unnamed.LiveWallpaperHelper;
import unnamed.WallpaperRepository;
import unnamed.ActivityRouter;

public class LiveWallpaperService extends WallpaperService {

    public LiveWallpaperHelper helper;

    public Bitmap wallpaperBitmap;
    public AtomicBoolean drawing = new AtomicBoolean(false);

    public static final String TAG = StringDecryptor.decrypt("");
    /**
     * 绘制底部触摸点的 padding ，增加边缘触摸感知面积
     */
    public static final int hitPadding = DimenConverter.dpToPx(8);

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.d(TAG, StringDecryptor.decrypt(""));

        helper = new LiveWallpaperHelper();
        helper.start();

        wallpaperBitmap = WallpaperRepository.getInstance().getPreviewBitmap();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public Engine onCreateEngine() {
        LiveEngine engine = new LiveEngine(this);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return engine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.release();
            helper = null;
        }
        LogUtils.d(TAG, StringDecryptor.decrypt(""));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    /**
     * 根据目标宽高，高效加载预览图（避免OOM）
     */
    public final Bitmap decodeScaledBitmap(@DrawableRes int resId) {
        // 第一次解析将inJustDecodeBounds设置为true，获取图片大小
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);

        // 按目标密度再次解析图片
        options.inJustDecodeBounds = false;
        options.inDensity = options.outWidth;
        options.inTargetDensity = DimenConverter.dpToPx(52);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return bitmap;
    }

    public class LiveEngine extends Engine {

        public final Context context;

        public SurfaceViewTemplate template;

        /**
         * 底部小球图标区域
         */
        public Rect iconBounds = new Rect();

        public boolean destroyed = false;

        /**
         * 按下时的 Y 坐标
         */
        public float touchStartY = 0f;

        /**
         * 在图标上按下
         */
        public boolean pressedOnIcon = false;

        public boolean dragging = false;

        public LiveEngine(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            LogUtils.d(TAG, StringDecryptor.decrypt(""));
            initTemplate();

            // 初始化图标区域
            iconBounds = new Rect();
            iconBounds.left = ScreenUtils.getScreenWidth() - DimenConverter.dpToPx(52);
            iconBounds.top = ScreenUtils.getScreenHeight() - DimenConverter.dpToPx(200);
            iconBounds.right = iconBounds.left + DimenConverter.dpToPx(52);
            iconBounds.bottom = iconBounds.top + DimenConverter.dpToPx(52);

            if (!isPreview()) {
                WallpaperRepository.getInstance().bind(LiveWallpaperService.this);
            }
            for (int i = 0; i < 10; i++) {}
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            destroyed = true;
            LogUtils.d(TAG, StringDecryptor.decrypt(""));
            if (helper != null) {
                helper.release();
                helper = null;
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        /**
         * 实时触摸监听
         */
        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            if (!isPreview()) {
                int action = event.getActionMasked();

                if (action == MotionEvent.ACTION_DOWN) {
                    float y = event.getY();
                    touchStartY = y;
                    pressedOnIcon = hitTest(event);
                }

                if (action == MotionEvent.ACTION_MOVE && pressedOnIcon) {
                    float y = event.getY();
                    float disY = y - touchStartY;
                    final int height = iconBounds.height();
                    int top = (int) y;

                    dragging = true;

                    if (Math.abs(disY) < DimenConverter.dpToPx(5)) {
                        LogUtils.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                        dragging = false;
                        long currentTimeMillis = System.currentTimeMillis();
                        if (System.currentTimeMillis() < currentTimeMillis) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                        return;
                    }

                    if (top < ScreenUtils.getScreenHeight() / 3) {
                        top = ScreenUtils.getScreenHeight() / 3;
                    }

                    if (top > ScreenUtils.getScreenHeight() - DimenConverter.dpToPx(100)) {
                        top = ScreenUtils.getScreenHeight() - DimenConverter.dpToPx(100);
                    }

                    iconBounds.top = top;
                    iconBounds.bottom = top + height;

                    SurfaceHolder holder = getSurfaceHolder();
                    if (holder != null) {
                        Canvas c = holder.lockCanvas();
                        if (c != null) {
                            LogUtils.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + iconBounds.toString());
                            drawFrame(c);
                            try {
                                holder.unlockCanvasAndPost(c);
                            } catch (Exception e) {

                            }
                        }
                    }
                }

                if (action == MotionEvent.ACTION_UP) {
                    if (hitTest(event) && !dragging) {
                        LogUtils.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));

                        AnalyticsUtil.trackEvent(StringDecryptor.decrypt(""));

                        // 标记进入壁纸动画页的操作类型
                        ActivityRouter.getInstance().getLaunchState().setActionType(3);

                        Intent wallpaperIntent = new Intent(LiveWallpaperService.this.getApplicationContext(), WallpaperAnimActivity.class);
                        wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        wallpaperIntent.putExtra(StringDecryptor.decrypt(""), (float) iconBounds.centerY() - DimenConverter.dpToPx(52));
                        try {
                            final int requestCode = 100099;
                            Context applicationContext = getApplicationContext();
                            PushAutoTrackHelper.hookIntentGetActivity(applicationContext, requestCode, wallpaperIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                            PendingIntent p = PendingIntent.getActivity(applicationContext, requestCode, wallpaperIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                            PushAutoTrackHelper.hookPendingIntentGetActivity(p, applicationContext, requestCode, wallpaperIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                            p.send();
                        } catch (Exception e) {
                            getApplicationContext().startActivity(wallpaperIntent);
                        }

                        EventTracker.INSTANCE.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                    }

                    pressedOnIcon = false;
                    dragging = false;
                }
            }
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }

        /**
         * 是否触摸在底部图标上
         */
        public final boolean hitTest(MotionEvent event) {
            boolean hit = event.getY() >= iconBounds.top - hitPadding
                    && event.getY() <= iconBounds.bottom + hitPadding
                    && event.getX() >= iconBounds.left - hitPadding
                    && event.getX() <= iconBounds.right + hitPadding;
            System.out.println("i will go to cinema but not a kfc");
            return hit;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            LogUtils.d(TAG, StringDecryptor.decrypt("") + visible);

            if (template != null && visible) {
                if (!destroyed) {
                    template.drawContent();
                }
            }
            if (template != null && !visible && template.animation != null) {
                template.animation.cancelAnimation();
            }
            if (isPreview() && helper != null) {
                if (visible) {
                    helper.resume();
                } else {
                    helper.pause();
                }
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public final void initTemplate() {
            if (template != null) {
                template.releaseAnimation();
                template = null;
            }
            template = new SurfaceViewTemplate(context);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        /**
         * 绘制壁纸背景与小球图标
         */
        public final void drawFrame(Canvas c) {
            Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            linePaint.reset();

            Bitmap bitmap = WallpaperRepository.getInstance().getWallpaperBitmap();
            if (bitmap == null) {
                WallpaperManager wm = WallpaperManager.getInstance(getApplicationContext());
                BitmapDrawable drawable = (BitmapDrawable) wm.getDrawable();
                bitmap = drawable.getBitmap();
            }

            c.drawBitmap(bitmap, 0, 0, null);

            decodeScaledBitmap(R.drawable.ic_blue_ball);

            BalanceManager money = BalanceManager.INSTANCE;
            BigDecimal limitAmount = new BigDecimal(StringDecryptor.decrypt(""));
            int compared = money.getBalance().compareTo(limitAmount);
            Bitmap bitmap1 = null;
            if (compared == 1 || compared == 0) {
                DateHelper en = DateHelper.INSTANCE;
                boolean sign = en.isSameDay(PrefsStore.getInstance().getSavedDate(), en.currentDate());
                if (sign) {
                    bitmap1 = decodeScaledBitmap(R.drawable.ic_red_ball);
                } else {
                    bitmap1 = decodeScaledBitmap(R.drawable.ic_blue_ball);
                }
            } else {
                bitmap1 = decodeScaledBitmap(R.drawable.ic_blue_ball);
            }

            c.drawBitmap(bitmap1,
                    iconBounds.left,
                    iconBounds.top,
                    linePaint);

            linePaint.setTextSize(DimenConverter.dpToPx(14));
            linePaint.setColor(Color.parseColor(StringDecryptor.decrypt("")));
            String line = money.getBalance().intValue() + StringDecryptor.decrypt("");
            c.drawText(line, iconBounds.right - DimenConverter.dpToPx(38), iconBounds.centerY(), linePaint);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {

            // 绘制SurfaceView要用到的canvas
            public Canvas canvas;
            public SurfaceHolder holder;

            public LottieDrawable animation;

            @Override
            public SurfaceHolder getHolder() {
                SurfaceHolder surfaceHolder = LiveEngine.this.getSurfaceHolder();
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
                return surfaceHolder;
            }

            public SurfaceViewTemplate(Context context) {
                this(context, null);
            }

            public SurfaceViewTemplate(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public SurfaceViewTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);
            }

            /**
             * SurfaceView 绘制方法
             */
            public final void startAnimation() {
                canvas.save();
                canvas.translate(DimenConverter.dpToPx(55), DimenConverter.dpToPx(80));

                if (animation != null) {
                    animation.removeAllUpdateListeners();
                    animation.cancelAnimation();
                    animation.clearComposition();
                }
                animation = new LottieDrawable();
                animation.enableMergePathsForKitKatAndAbove(true);
                animation.setCallback(this);
                animation.setImagesAssetsFolder(StringDecryptor.decrypt(""));
                animation.setBounds(0, 0, DimenConverter.dpToPx(260), DimenConverter.dpToPx(359));

                LottieResult<LottieComposition> compositionFuture = LottieCompositionFactory.fromAssetSync(getContext(), StringDecryptor.decrypt(""));
                animation.setComposition(compositionFuture.getValue());
                animation.setRepeatCount(-1);

                final SurfaceHolder holder = this.holder;
                animation.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator va) {
                        onAnimationFrame(holder, va);
                    }
                });

                animation.draw(canvas);
                canvas.restore();
                animation.start();
                System.out.println("i will go to cinema but not a kfc");
            }

            private void onAnimationFrame(SurfaceHolder holder, ValueAnimator va) {
                if (isPreview() && isVisible() && !destroyed) {
                    if (drawing.compareAndSet(false, true)) {
                        try {
                            holder.lockCanvas();

                            wallpaperBitmap = WallpaperRepository.getInstance().getPreviewBitmap();

                            canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
                            canvas.save();
                            canvas.translate(DimenConverter.dpToPx(55), DimenConverter.dpToPx(80));
                            animation.draw(canvas);
                            canvas.restore();

                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            drawing.set(false);
                        }
                    }
                }
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }

            public void releaseAnimation() {
                super.onDetachedFromWindow();
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.clearComposition();

                    animation = null;
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            public final void drawWallpaper() {
                wallpaperBitmap = WallpaperRepository.getInstance().getPreviewBitmap();
                canvas.drawBitmap(wallpaperBitmap, 0, 0, null);
                for (int i = 0; i < 10; i++) {}
            }

            public void drawContent() {
                LogUtils.d(TAG, StringDecryptor.decrypt(""));
                try {
                    holder = getHolder();
                    holder.addCallback(this);

                    canvas = holder.lockCanvas();

                    if (isPreview()) {
                        LogUtils.d(TAG, StringDecryptor.decrypt(""));

                        drawWallpaper();

                        startAnimation();
                    }
                    // 绘制
                    if (!isPreview()) {
                        LiveEngine.this.drawFrame(canvas);
                    }
                } catch (Exception e) {

                } finally {
                    if (canvas != null) {
                        try {
                            holder.unlockCanvasAndPost(canvas);
                        } catch (Exception e) {

                        }
                    }
                }
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                LogUtils.d(TAG, StringDecryptor.decrypt(""));
                System.out.println("i will go to cinema but not a kfc");
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                LogUtils.d(TAG, StringDecryptor.decrypt(""));
                for (int i = 0; i < 10; i++) {}
            }


            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (animation != null) {
                    animation.cancelAnimation();
                    animation.clearComposition();

                    animation = null;
                }
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }
        }
    }

}
