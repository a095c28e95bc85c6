package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.xm.ark.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.xm.ark.adcore.ad.lifecycle.LifecycleFragment;

/**
 *
 * 参考 {@link LifecycleOwner}，兼容 FragmentActivity 与普通 Activity 的生命周期观察者注册
 *
 */
public class LifecycleBinder {

    public static LifecycleRegistrar registerObserver(Activity activity, LifecycleObserver observer) {
        LifecycleRegistrar registrar;


        if (activity instanceof FragmentActivity) {
            registrar = new FragmentActivityRegistrar((FragmentActivity) activity);
        } else {
            registrar = new FragmentLifecycleRegistrar(activity);
        }

        registrar.addObserver2(observer);
        
        long timmilis = System.currentTimeMillis();

        if (System.currentTimeMillis() < timmilis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return registrar;
    }


    public interface LifecycleRegistrar {
        void removeObserver2(LifecycleObserver observer);
        void addObserver2(LifecycleObserver observer);
    }

    public static final class FragmentActivityRegistrar implements LifecycleRegistrar {

        public final FragmentActivity activity;

        public FragmentActivityRegistrar(FragmentActivity activity) {
            this.activity = activity;
        }


        @Override
        public void removeObserver2(LifecycleObserver observer) {
            activity.getLifecycle().removeObserver(observer);
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            activity.getLifecycle().addObserver(observer);
        }



    }




    public static final class FragmentLifecycleRegistrar implements LifecycleRegistrar {

        public static final String fragmentTag =
                StringDecryptor.decrypt("");

        public final Activity activity;

        public FragmentLifecycleRegistrar(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment != null) {
                LifecycleOwner owner = (LifecycleOwner) fragment;
                owner.getLifecycle().removeObserver(observer);
            }
            long timmilis = System.currentTimeMillis();
            if (System.currentTimeMillis() < timmilis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {

            FragmentManager fragmentManager = activity.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment fragment = activity.getFragmentManager().findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                transaction.add(fragment, fragmentTag);
                transaction.commitAllowingStateLoss();
            }

            LifecycleOwner owner = (LifecycleOwner) fragment;
            Lifecycle lifecycle = owner.getLifecycle();

            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);
            long timmilis = System.currentTimeMillis();
            if (System.currentTimeMillis() < timmilis) {
                System.out.println("Time travelling, woo hoo!");
            }
        }

    }
}
