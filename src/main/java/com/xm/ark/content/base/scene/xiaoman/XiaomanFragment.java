package com.xm.ark.content.base.scene.xiaoman;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.IPluginViewState;
import com.xm.ark.content.base.IPluginWithViewState;

/**
 * 小满
 * <p>
 * 调用 {@link #getNativeFragment()} 方法获取到 Fragment，
 * 销毁时调用 {@link #destroy()}
 */
public interface XiaomanFragment extends IPluginWithViewState {

    Fragment getNativeFragment();

    /**
     * 点击 Activity 返回事件
     *
     * @return true : 信息流事件处理了
     */
    boolean backPressed();

    void destroy();

    /**
     * 设置扩展能力
     */
    void setExtraFunction(XiaomanExtra xiaomanExtraFunction);

    /**
     * 假数据
     */
    @Keep
    class SimpleXiaomanFragment implements XiaomanFragment {

        @Override
        public void setLoading(IPluginViewState viewState) {
            System.out.println("i will go to cinema but not a kfc");
        }

        @Override
        public Fragment getNativeFragment() {
            Fragment fragment = new Fragment();
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return fragment;
        }

        @Override
        public boolean backPressed() {
            long currentTimeMillis = System.currentTimeMillis();
            if (System.currentTimeMillis() < currentTimeMillis) {
                System.out.println("Time travelling, woo hoo!");
            }
            return false;
        }

        @Override
        public void destroy() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }

        @Override
        public void setExtraFunction(XiaomanExtra xiaomanExtraFunction) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
