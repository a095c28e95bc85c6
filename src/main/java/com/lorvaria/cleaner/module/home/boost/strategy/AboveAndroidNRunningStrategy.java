/*
 * Builds the list of apps offered for boosting. On API 23 and above it loads the installed app
 * list, can narrow it to packages the usage-stats service reports as inactive, and takes a
 * randomly sized number of non-system apps, giving each a value from Analytics.randomValues. Below
 * API 23 it converts every running service instead. Each converted entry goes through
 * mergeProcess. The callback receives the growing list after every limit entries.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.app.ActivityManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.lorvaria.base.bean.appinfo.AppInfoBean;
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import unnamed.Analytics;
import unnamed.RunningAppInfo;
import unnamed.AppInfoFactory;
import unnamed.AppListManager;
import unnamed.AppScanner;
import unnamed.StringDecryptor;
import unnamed.UsageAccessHelper;

public class AboveAndroidNRunningStrategy extends BaseBoostRunningStrategy
{
	public AboveAndroidNRunningStrategy(Context context)
	{
		super(context);
	}
	
	/**
	 * Returns null when the source list is null or empty, otherwise the merged list, which may be
	 * empty. Batches go to mCallback as the same list instance that is finally returned, so
	 * callers watch one list grow.
	 */
	@Override
	public ArrayList<BoostAppInfo> scanBoostApps(int limit, AppScanner.ScanCallback mCallback)
	{
		ArrayList<BoostAppInfo> allBoostAppInfoList = new ArrayList<>();
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			ArrayList<AppInfoBean> allAppInfoList = AppListManager.getInstance(context).loadApps(false, false, false, true);
			if (allAppInfoList == null || allAppInfoList.isEmpty())
			{
				System.out.println("i will go to cinema but not a kfc");
				return null;
			}
			
			// Keys are package names of apps flagged inactive, and the values mirror the keys, so
			// only membership matters. Without usage access, or when nothing qualifies, the map
			// stays empty and the filter below lets every non-system app through.
			HashMap<String, String> map = new HashMap<>();
			if (UsageAccessHelper.hasUsageAccess(context))
			{
				final UsageStatsManager usageStatsManager = ((UsageStatsManager) context.getSystemService(StringDecryptor.decrypt("xrDqyrjngZwriUTSlk13Eg==")));
				final long endTime = System.currentTimeMillis();
				// The query window covers only the last eight seconds, asked for in daily buckets.
				final long startTime = endTime - 8 * 1000L;
				final List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(
						UsageStatsManager.INTERVAL_DAILY, startTime, endTime);
				
				if (usageStatsList != null)
				{
					for (final UsageStats u : usageStatsList)
					{
						if (usageStatsManager.isAppInactive(u.getPackageName()))
						{
							map.put(u.getPackageName(), u.getPackageName());
						}
					}
				}
			}
			
			int appCount = allAppInfoList.size();
			int loopsStopPoint;
			Random rand = new Random();
			// Chooses how many apps to take from the list size. Under 30 apps gives 2 to 5, under
			// 100 gives 4 to 11, and otherwise 6 to 17. For example, 50 apps with nextInt(8)
			// returning 3 gives 7.
			if (appCount < 30)
			{
				loopsStopPoint = rand.nextInt(4) + 2;
			}
			else
			{
				if (appCount < 100)
				{
					loopsStopPoint = rand.nextInt(8) + 4;
				}
				else
				{
					loopsStopPoint = rand.nextInt(12) + 6;
				}
			}
			
			// Holds one value per slot, so randomNumbers[i - 1] stays in range while i is at most
			// loopsStopPoint.
			float[] randomNumbers = Analytics.randomValues(loopsStopPoint);
			int i = 0;
			int subscript = 0;
			for (AppInfoBean appInfoBean : allAppInfoList)
			{
				// 跳过系统应用
				if (appInfoBean != null && !appInfoBean.isSystemApp())
				{
					// map 为空时不做筛选，所有应用都参与
					if (map.isEmpty() || map.containsKey(appInfoBean.getPackageName()))
					{
						// i counts every candidate that passes the filters, even one whose
						// conversion returns null or throws, so a failed entry still uses up a
						// slot.
						++i;
						if (i > loopsStopPoint)
						{
							break;
						}
						
						try
						{
							RunningAppInfo appInfo = AppInfoFactory.fromAppInfoBean(context, appInfoBean);
							if (appInfo != null)
							{
								// The random value is stored as the timestamp, and mergeProcess
								// adds it to the total size when a package repeats.
								appInfo.setTimestamp((long) randomNumbers[i - 1]);
								mergeProcess(appInfo, allBoostAppInfoList);
								++subscript;
							}
							
							// subscript counts only successful conversions. After each limit of
							// them the callback fires and the counter resets, so limit 3 fires
							// after the 3rd and 6th entry. A limit of zero or less never fires.
							if (limit > 0 && subscript >= limit)
							{
								subscript = 0;
								if (mCallback != null)
								{
									mCallback.onResult(allBoostAppInfoList);
								}
							}
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			}
		}
		else
		{
			// This path has no system-app filter and no random cap, so every running service is
			// converted.
			ActivityManager am = (ActivityManager) context.getSystemService(StringDecryptor.decrypt("5nM3hqQYNXHNvnXMyGYtEA=="));
			List<ActivityManager.RunningServiceInfo> runningServiceInfoList = am.getRunningServices(Integer.MAX_VALUE);
			if (runningServiceInfoList == null || runningServiceInfoList.isEmpty())
			{
				System.out.println("i will go to cinema but not a kfc");
				return null;
			}
			
			int i = 0;
			Iterator<ActivityManager.RunningServiceInfo> iterator = runningServiceInfoList.iterator();
			while (iterator.hasNext())
			{
				ActivityManager.RunningServiceInfo info = iterator.next();
				
				try
				{
					RunningAppInfo appInfo = AppInfoFactory.fromServiceInfo(context, info);
					if (appInfo != null)
					{
						mergeProcess(appInfo, allBoostAppInfoList);
						++i;
					}
					
					// Same batching rule as above, counting only services that converted.
					if (limit > 0 && i >= limit)
					{
						i = 0;
						if (mCallback != null)
						{
							mCallback.onResult(allBoostAppInfoList);
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return allBoostAppInfoList;
	}
}
