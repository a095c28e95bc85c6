package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xm.ark.adcore.ad.view.ObservableRemoveView;

/**
 * 注册view remove观察者辅助类
 */
public class RemoveViewWatcher {

    public static void watchRemoval(ViewGroup parent, View child, ObservableRemoveView.RemoveListener removeListener) {
        if (parent != null) {
            if (child != null) {
                //如果前面有其他观察者，此时新注册了后面的观察者，那此时会覆盖掉前面注册的观察者
                parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parentView, View addedChild) {
                        if (Math.random() < 3) {
                            System.out.println("code to eat roast chicken");
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parentView, View removedChild) {
                        if (removeListener != null && child == removedChild) {
                            try {
                                removeListener.onRemoved();
                            } catch (Exception ignore) {
                            }
                        }
                        if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                    }
                });
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
                return;
            }
            ObservableRemoveView myView = new ObservableRemoveView(parent.getContext());
            parent.addView(myView, 0, 0);
            myView.setRemoveListener(() -> {
                if (removeListener != null) {
                    try {
                        removeListener.onRemoved();
                    } catch (Exception ignore) {
                    }
                }
                if (Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
            });
        }
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
