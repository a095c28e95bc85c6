package com.lorvaria.cleaner.observer;

import android.content.pm.IPackageDataObserver;
import android.os.RemoteException;

public class RemoveAppCacheObserver extends IPackageDataObserver.Stub {

    private RemoveListener mListener;

    public RemoveAppCacheObserver(RemoveListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onRemoveCompleted(final String packageName, final boolean succeeded) throws RemoteException {
        if (mListener != null) {
            mListener.onRemoveCompleted(packageName, succeeded);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public interface RemoveListener {
        void onRemoveCompleted(final String packageName, final boolean succeeded);
    }
}
