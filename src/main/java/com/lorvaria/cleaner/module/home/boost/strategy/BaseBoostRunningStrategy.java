/*
 * Shared base for the scanning strategies. It keeps the application context and merges converted
 * running-app entries into one list, keyed by package name.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.content.Context;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;

import java.util.ArrayList;

import unnamed.RunningAppInfo;
import unnamed.AppInfoFactory;
import unnamed.AppScanner;

public abstract class BaseBoostRunningStrategy implements AppScanner
{
	public Context context;
	
	public BaseBoostRunningStrategy(Context context)
	{
		// Keeps the application context rather than the caller's, so a long-lived strategy does
		// not hold an activity alive.
		this.context = context.getApplicationContext();
	}
	
	/**
	 * Searches linearly by package name. The first BoostAppInfo with a matching name gets the
	 * entry appended to its process list, and its total size grows by the entry's timestamp. An
	 * unmatched entry becomes a new BoostAppInfo through AppInfoFactory, except this app's own
	 * package, which is dropped. Null arguments return quietly.
	 */
	public void mergeProcess(RunningAppInfo appInfo, ArrayList<BoostAppInfo> pendingBoosts)
	{
		if (appInfo == null || pendingBoosts == null)
		{
			return;
		}

		boolean isFound = false;
		for (BoostAppInfo info : pendingBoosts)
		{
			String packageName = info.getPackageName();
			if (packageName != null && packageName.equals(appInfo.getPackageName()))
			{
				isFound = true;
				ArrayList<RunningAppInfo> processList = info.getAppInfos();
				// A null list is replaced so the append works, and setAppInfos stores it back.
				if (processList == null)
				{
					processList = new ArrayList<>();
				}
				processList.add(appInfo);
				info.setAppInfos(processList);
				info.setTotalSize(info.getTotalSize() + appInfo.getTimestamp());
				break;
			}
		}
		
		if (!isFound)
		{
			BoostAppInfo boostAppInfo = AppInfoFactory.toBoostAppInfo(appInfo);
			if (boostAppInfo != null && !boostAppInfo.getPackageName().equals(context.getPackageName()))
			{
				pendingBoosts.add(boostAppInfo);
			}
		}
	}
}
