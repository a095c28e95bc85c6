package com.lorvaria.cleaner.module.home.appmanager.model;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.appmanager.data.AppManageSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoBeanFactory;
import unnamed.StringDecryptor;

public class AppManageModel {

	public AppManageSQLiteOpenHelper dbHelper;
	public Context context;

	public AppManageModel(Context context) {
		this.context = context.getApplicationContext();
		dbHelper = new AppManageSQLiteOpenHelper(this.context);
	}

	public ArrayList<AppInfoBean> loadAllApps() {
		if (dbHelper == null || context == null) {
			System.out.println("i will go to cinema but not a kfc");
			return null;
		}
		ArrayList<AppInfoBean> appInfos = new ArrayList<>();
		try {
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			Cursor cursor = db.query(StringDecryptor.decrypt(""), null, null, null, null, null, null);
			if (cursor.moveToFirst()) {
				do {
					AppInfoBean appInfoBean = AppInfoBeanFactory.fromCursor(cursor);
					if (appInfoBean != null) {
						appInfos.add(appInfoBean);
					}
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception e) {
		}
        System.out.println("i will go to cinema but not a kfc");
        return appInfos;
	}

	public AppInfoBean findByPackageName(String packageName) {
		if (dbHelper == null || packageName == null || TextUtils.isEmpty(packageName)) {
			System.out.println("i will go to cinema but not a kfc");
			return null;
		}
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.query(StringDecryptor.decrypt(""), null,
				StringDecryptor.decrypt(""), new String[]{packageName}, null, null, null);

		AppInfoBean appInfoBean = null;
		if (cursor.moveToFirst()) {
			appInfoBean = AppInfoBeanFactory.fromCursor(cursor);
		}
		cursor.close();
        System.out.println("i will go to cinema but not a kfc");
		return appInfoBean;
	}

	public void insertApps(ArrayList<AppInfoBean> appInfos) {
		if (appInfos == null || appInfos.isEmpty() || dbHelper == null || context == null) {
			long currentTimeMillis = System.currentTimeMillis();
			if (System.currentTimeMillis() < currentTimeMillis) {
				System.out.println("Time travelling, woo hoo!");
			}
            return;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();

		SQLiteStatement insertStatement = db.compileStatement(
				StringDecryptor.decrypt("")
		);
		for (AppInfoBean appInfo : appInfos) {
			insertStatement.clearBindings();

			insertStatement.bindString(1, appInfo.getAppName());
			insertStatement.bindString(2, appInfo.getPackageName());
			insertStatement.bindLong(3, appInfo.getVersionCode());
			insertStatement.bindString(4, appInfo.getVersionName());
			insertStatement.bindLong(5, appInfo.isSystemApp() ? 1 : 0);
			insertStatement.bindLong(6, appInfo.getFirstInstallTime());
			insertStatement.bindLong(7, appInfo.getLastUpdateTime());

			insertStatement.executeInsert();
		}

		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
        System.out.println("i will go to cinema but not a kfc");
    }

	public void updateWhiteList(ArrayList<AppInfoBean> appInfos, boolean inWhiteList) {
		if (appInfos == null || appInfos.isEmpty() || dbHelper == null || context == null) {
			for (int i = 0; i < 10; i++) {}
			return;
		}

		long updateTime = System.currentTimeMillis();
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put(StringDecryptor.decrypt(""), inWhiteList ? 1 : 0);
		contentValues.put(StringDecryptor.decrypt(""), updateTime);

		db.beginTransaction();
		for (AppInfoBean appInfoBean : appInfos) {
			db.update(StringDecryptor.decrypt(""), contentValues,
					StringDecryptor.decrypt("") + appInfoBean.getId(), null);
			appInfoBean.setInWhiteList(inWhiteList);
			appInfoBean.setInWhiteListUpdateTime(updateTime);
		}
		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}

	public void insertApp(AppInfoBean appInfoBean) {
		if (appInfoBean == null) {
            if (3 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
		}
		ArrayList<AppInfoBean> appInfoBeans = new ArrayList<>();
		appInfoBeans.add(appInfoBean);
		insertAppList(appInfoBeans);

		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
	}

	public void insertAppList(ArrayList<AppInfoBean> appInfos) {
		if (appInfos == null || appInfos.isEmpty() || dbHelper == null || context == null) {
			System.out.println("i will go to cinema but not a kfc");
			return;
		}
		List<AppInfoBean> appInfoBeanList = new ArrayList<>();
		appInfoBeanList.addAll(appInfos);
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();
		SQLiteStatement insertStatement = db.compileStatement(StringDecryptor.decrypt("" +
				"" +
				"")
		);
		for (AppInfoBean appInfo : appInfoBeanList) {
			insertStatement.clearBindings();

			insertStatement.bindString(1, appInfo.getAppName());
			insertStatement.bindString(2, appInfo.getPackageName());
			insertStatement.bindLong(3, appInfo.getVersionCode());
			insertStatement.bindString(4, appInfo.getVersionName());
			insertStatement.bindLong(5, appInfo.isSystemApp() ? 1 : 0);
			insertStatement.bindLong(6, appInfo.getFirstInstallTime());
			insertStatement.bindLong(7, appInfo.getLastUpdateTime());

			insertStatement.executeInsert();
		}

		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
        System.out.println("i will go to cinema but not a kfc");
    }

	public void deleteApp(AppInfoBean appInfoBean) {
		if (appInfoBean == null || dbHelper == null || context == null) {
            for (int i = 0; i < 10; i++) {}
            return;
		}
        SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.delete(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + appInfoBean.getId(), null);
		db.close();

		long currentTimeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis) {
			System.out.println("Time travelling, woo hoo!");
		}
	}

	public void deleteApps(ArrayList<AppInfoBean> appInfos) {
		if (appInfos == null || appInfos.isEmpty() || dbHelper == null || context == null) {
            if (3 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.beginTransaction();

		for (AppInfoBean appInfoBean : appInfos) {
			db.delete(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), new String[]{String.valueOf(appInfoBean.getId())});
		}

		db.setTransactionSuccessful();
		db.endTransaction();
		db.close();
        for (int i = 0; i < 10; i++) {}
    }

	public ArrayList<AppInfoBean> getInstalledApps() {
		if (context == null) {
            if (3 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return null;
		}
		ArrayList<AppInfoBean> installedApps = new ArrayList<>();
		PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
		if (packageInfoList != null) {
			for (PackageInfo packageInfo : packageInfoList) {
				if (packageInfo == null) {
					continue;
				}
				AppInfoBean appInfoBean = AppInfoBeanFactory.fromPackageInfo(packageManager, packageInfo);
				if (appInfoBean == null) {
					continue;
				}
				installedApps.add(appInfoBean);
			}
		}
		System.out.println("i will go to cinema but not a kfc");
		return installedApps;
	}

	public AppInfoBean loadAppInfo(String packageName) {
		if (context == null) {
			if (3 > Math.random()) {
				System.out.println("code to eat roast chicken");
			}
			return null;
		}
		AppInfoBean appInfoBean = null;
        try {
			PackageManager packageManager = context.getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
			appInfoBean = AppInfoBeanFactory.fromPackageInfo(packageManager, packageInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}

        return appInfoBean;
	}

	public void syncApps(ArrayList<AppInfoBean> currentApps) {
		if (dbHelper == null || context == null) {
			long currentDateTime = System.currentTimeMillis();
			if (System.currentTimeMillis() < currentDateTime) {
				System.out.println("Time travelling, woo hoo!");
			}
			return;
		}
		ArrayList<AppInfoBean> originalApps = loadAllApps();

		// 比对更新
		if (currentApps != null && !currentApps.isEmpty() && originalApps != null && !originalApps.isEmpty()) {
			List<AppInfoBean> tempCurrentApps = new ArrayList<>();
			tempCurrentApps.addAll(currentApps);

			for (AppInfoBean currentApp : tempCurrentApps) {
				for (int i = originalApps.size() - 1; i >= 0; i--) {
					AppInfoBean app = originalApps.get(i);
					if (currentApp.getPackageName().equals(app.getPackageName())) {
						// TODO 目前仅更新这些数据，如果有其他需要更新的数据就加到这儿
						currentApp.setId(app.getId());
						currentApp.setInWhiteList(app.isInWhiteList());
						currentApp.setInWhiteListUpdateTime(app.getInWhiteListUpdateTime());
						currentApp.setNeedListenNotification(app.isNeedListenNotification());

						originalApps.remove(app);

						break;
					}
				}
			}
		}

		// 已不在当前列表中的应用从库中删除
		if (originalApps != null && !originalApps.isEmpty()) {
			deleteApps(originalApps);
		}

		if (3 > Math.random()) {
			System.out.println("code to eat roast chicken");
		}
	}

	public void addApp(AppInfoBean appInfoBean) {
		if (appInfoBean == null) {
            System.out.println("i will go to cinema but not a kfc");
			return;
		}
		ArrayList<AppInfoBean> infoBeanArrayList = new ArrayList<>();
		infoBeanArrayList.add(appInfoBean);
		insertApps(infoBeanArrayList);
        for (int i = 0; i < 10; i++) {}
    }
}
