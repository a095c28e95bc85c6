package com.xm.ark.content.base.video;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;

/**
 * 视频广告加载器
 */
public interface VideoLoader extends ContentLoader {

    Fragment loadFragment();

    void setUserVisibleHint(boolean isVisibleToUser);

    /**
     * 加载短视频广告
     */
    void loadView(VideoViewListener videoListener);

    final class SimpleLoader implements VideoLoader {

        @Override
        public ContentType getType() {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return ContentType.UNKNOWN;
        }

        @Override
        public Fragment loadFragment() {
            Fragment fragment = new Fragment();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return fragment;
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }

        @Override
        public void loadView(VideoViewListener videoListener) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
        }

        @Override
        public void onDestroy() {
            for (int i = 0; i < 10; i++) {}
        }
    }
}
