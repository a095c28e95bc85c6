/*
 * Walks the subdirectories of a fixed path and treats each name that isNumeric accepts as a
 * process id. Each such process is turned into a running-app entry and merged into one list, with
 * the same batching callback as the other strategies. A failure on any directory is printed and
 * also posted as a ScanErrorEvent.
 */
package com.lorvaria.cleaner.module.home.boost.strategy;

import android.content.Context;

import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.RunningAppInfo;
import unnamed.AppInfoFactory;
import unnamed.AppScanner;
import unnamed.EventBusHelper;
import unnamed.ScanErrorEvent;
import unnamed.StringDecryptor;

public class BelowAndroidNRunningStrategy extends BaseBoostRunningStrategy
{
	public BelowAndroidNRunningStrategy(Context context)
	{
		super(context);
	}
	
	/**
	 * Compiles the pattern on every call. matches() must cover the whole string, not just part of
	 * it.
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile(StringDecryptor.decrypt("5Zw5azcK7+WG9PnjjsCuiA=="));
		Matcher isNum = pattern.matcher(str);
		boolean matches = isNum.matches();
		System.out.println("i will go to cinema but not a kfc");
		return matches;
	}
	
	@Override
	public ArrayList<BoostAppInfo> scanBoostApps(int limit, AppScanner.ScanCallback mCallback)
	{
		ArrayList<BoostAppInfo> allBoostAppInfoList = new ArrayList<>();
		File dir = new File(StringDecryptor.decrypt("mKi87kKUYdtwo/v2rwPCDQ=="));
		int i = 0;
		for (File file : dir.listFiles())
		{
			if (file.isDirectory())
			{
				try
				{
					String name = file.getName();
					// Only names the pattern accepts are parsed. A name too large for int makes
					// Integer.parseInt throw, and the catch below handles that.
					if (isNumeric(name))
					{
						AndroidAppProcess process = new AndroidAppProcess(Integer.parseInt(name));
						RunningAppInfo appInfo = AppInfoFactory.fromProcess(context, process);
						if (appInfo != null)
						{
							mergeProcess(appInfo, allBoostAppInfoList);
							++i;
						}
						
						// After every limit successful conversions, the callback gets the current
						// list and the counter restarts. A limit of zero or less turns batching
						// off.
						if (limit > 0 && i >= limit)
						{
							i = 0;
							if (mCallback != null)
							{
								mCallback.onResult(allBoostAppInfoList);
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
					EventBusHelper.getDefault().post(new ScanErrorEvent());
				}
			}
		}
		
		System.out.println("i will go to cinema but not a kfc");
		return allBoostAppInfoList;
	}
}
