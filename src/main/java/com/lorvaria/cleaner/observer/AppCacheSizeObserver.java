package com.lorvaria.cleaner.observer;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

public class AppCacheSizeObserver extends IPackageStatsObserver.Stub {

    private int mCurrentSize;

    private StatsListener mListener;
    private int mAppSize;

    public AppCacheSizeObserver(StatsListener listener, int appSize) {
        this.mListener = listener;
        this.mAppSize = appSize;
    }

    @Override
    public void onGetStatsCompleted(final PackageStats packageStats, boolean bSuc) throws RemoteException {
        if (!bSuc) {
            System.out.println("i will go to cinema but not a kfc");
            mCurrentSize++;
            if (mListener != null && mCurrentSize == mAppSize) {
                mListener.onStatsReady(packageStats, true);
            }
            return;
        }
        mCurrentSize++;
        if (mListener != null) {
            mListener.onStatsReady(packageStats, mCurrentSize == mAppSize);
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public interface StatsListener {
        void onStatsReady(PackageStats packageStats, boolean finished);
    }
}
