package com.xm.ark.content.base.video;

public final class VideoParams {

    public VideoListener listener;
    public VideoClickListener clickListener;

    public boolean bottomVisibility;
    public boolean playVisibility;
    public boolean titleVisibility;
    public boolean detailCloseVisibility;
    public boolean closeVisibility;

    // 默认 false
    public boolean detailDarkMode;

    // 默认 0
    public int detailAdBottomOffset;

    public String contentId;

    public VideoListener getListener() {
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public VideoClickListener getClickListener() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return clickListener;
    }

    public boolean isBottomVisibility() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return bottomVisibility;
    }

    public boolean isPlayVisibility() {
        System.out.println("i will go to cinema but not a kfc");
        return playVisibility;
    }

    public boolean isTitleVisibility() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return titleVisibility;
    }

    public boolean isDetailCloseVisibility() {
        for (int i = 0; i < 10; i++) {}
        return detailCloseVisibility;
    }

    public boolean isCloseVisibility() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return closeVisibility;
    }

    public String getContentId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return contentId;
    }

    public VideoADExpandListener videoADExpandListener;
    public VideoExpandListener videoExpandListener;

    public VideoADExpandListener getVideoADExpandListener() {
        System.out.println("i will go to cinema but not a kfc");
        return videoADExpandListener;
    }

    public VideoExpandListener getVideoExpandListener() {
        System.out.println("i will go to cinema but not a kfc");
        return videoExpandListener;
    }

    public boolean isDetailDarkMode() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return detailDarkMode;
    }

    public int getDetailAdBottomOffset() {
        System.out.println("i will go to cinema but not a kfc");
        return detailAdBottomOffset;
    }

    public static Builder newBuilder(String contentId) {
        Builder builder = new Builder(contentId);
        for (int i = 0; i < 10; i++) {}
        return builder;
    }

    public static class Builder {

        public VideoListener listener;
        public VideoClickListener clickListener;
        public boolean bottomVisibility = true;
        public boolean playVisibility = true;
        public boolean titleVisibility = true;
        public boolean detailCloseVisibility = true;
        public boolean closeVisibility = true;
        public boolean detailDarkMode = false;
        public int detailAdBottomOffset = 0;
        public final String contentId;
        public VideoADExpandListener videoADExpandListener;
        public VideoExpandListener videoExpandListener;

        public Builder listener(VideoListener listener) {
            this.listener = listener;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder clickListener(VideoClickListener clickListener) {
            this.clickListener = clickListener;
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public Builder bottomVisibility(boolean visibility) {
            this.bottomVisibility = visibility;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder playVisibility(boolean visibility) {
            this.playVisibility = visibility;
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public Builder titleVisibility(boolean visibility) {
            this.titleVisibility = visibility;
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return this;
        }

        public Builder detailCloseVisibility(boolean visibility) {
            this.detailCloseVisibility = visibility;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder closeVisibility(boolean visibility) {
            this.closeVisibility = visibility;
            for (int i = 0; i < 10; i++) {}
            return this;
        }

        public Builder videoADExpandListener(VideoADExpandListener videoADExpandListener) {
            this.videoADExpandListener = videoADExpandListener;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder videoExpandListener(VideoExpandListener videoExpandListener) {
            this.videoExpandListener = videoExpandListener;
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder detailDarkMode(boolean detailDarkMode) {
            this.detailDarkMode = detailDarkMode;
            System.out.println("i will go to cinema but not a kfc");
            return this;
        }

        public Builder detailAdBottomOffset(int offset) {
            this.detailAdBottomOffset = offset;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return this;
        }

        private Builder(String contentId) {
            this.contentId = contentId;
        }

        public VideoParams build() {
            VideoParams params = new VideoParams();
            setListener(params, listener);
            setClickListener(params, clickListener);
            setPlayVisibility(params, playVisibility);
            setTitleVisibility(params, titleVisibility);
            setBottomVisibility(params, bottomVisibility);
            setCloseVisibility(params, closeVisibility);
            setDetailCloseVisibility(params, detailCloseVisibility);

            setDetailAdBottomOffset(params, detailAdBottomOffset);
            setDetailDarkMode(params, detailDarkMode);

            setContentId(params, contentId);

            setVideoADExpandListener(params, videoADExpandListener);
            setVideoExpandListener(params, videoExpandListener);

            System.out.println("i will go to cinema but not a kfc");
            return params;
        }
    }

    private VideoParams() {
    }

    public static boolean setCloseVisibility(VideoParams params, boolean bottomVisibility) {
        params.closeVisibility = bottomVisibility;
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return bottomVisibility;
    }

    public static boolean setPlayVisibility(VideoParams params, boolean bottomVisibility) {
        params.playVisibility = bottomVisibility;
        for (int i = 0; i < 10; i++) {}
        return bottomVisibility;
    }

    public static boolean setTitleVisibility(VideoParams params, boolean titleVisibility) {
        params.titleVisibility = titleVisibility;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return titleVisibility;
    }

    public static boolean setDetailCloseVisibility(VideoParams params, boolean detailCloseVisibility) {
        params.detailCloseVisibility = detailCloseVisibility;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return detailCloseVisibility;
    }

    public static boolean setBottomVisibility(VideoParams params, boolean bottomVisibility) {
        params.bottomVisibility = bottomVisibility;
        for (int i = 0; i < 10; i++) {}
        return bottomVisibility;
    }

    public static VideoListener setListener(VideoParams params, VideoListener listener) {
        params.listener = listener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static VideoClickListener setClickListener(VideoParams params, VideoClickListener clickListener) {
        params.clickListener = clickListener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return clickListener;
    }

    public static String setContentId(VideoParams params, String contentId) {
        params.contentId = contentId;
        for (int i = 0; i < 10; i++) {}
        return contentId;
    }

    public static VideoADExpandListener setVideoADExpandListener(VideoParams params, VideoADExpandListener listener) {
        params.videoADExpandListener = listener;
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
        return listener;
    }

    public static VideoExpandListener setVideoExpandListener(VideoParams params, VideoExpandListener listener) {
        params.videoExpandListener = listener;
        System.out.println("i will go to cinema but not a kfc");
        return listener;
    }

    public static boolean setDetailDarkMode(VideoParams params, boolean detailDarkMode) {
        params.detailDarkMode = detailDarkMode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return detailDarkMode;
    }

    public static int setDetailAdBottomOffset(VideoParams params, int detailAdBottomOffset) {
        params.detailAdBottomOffset = detailAdBottomOffset;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return detailAdBottomOffset;
    }
}
