/*
 * Sets up the process-wide application state when it starts. That means the static instance, the
 * image loader, the database context, the IocContainer and SaveTools. It also hands out lazily
 * created SaveTools and PreferencesHelper singletons through static getters. It holds lists that
 * screens share in memory: organisation and per-organisation HuiMin data, plus WoZiJinInfo
 * records. For the WoZiJinInfo records, getWoZiJinInfos(year) fills the current-year list that
 * getMax and getCurrentZiJin then read.
 */
package com.lanvirio.android.polwork.ui.tools;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.lanvirio.android.polwork.db.DbCommen;
import com.lanvirio.android.polwork.entity.HuiMinInfo;
import com.lanvirio.android.polwork.entity.HuiMinOrgInfo;
import com.lanvirio.android.polwork.entity.Model_jindu_lc;
import com.lanvirio.android.polwork.entity.User;
import com.lanvirio.android.polwork.entity.WoZiJinInfo;
import com.lanvirio.android.polwork.ioc.IocContainer;
import com.lanvirio.android.polwork.util.PreferencesHelper;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolApplication extends Application {
	private static PolApplication mApplication;

	private static SaveTools saveTools;

	@Override
	public void onCreate() {
		super.onCreate();
		// Stored before anything else so getInstance, and the lazy getters that use it, work
		// during the rest of startup.
		mApplication = this;
		initImageLoader(this);
		DbCommen.registContext(mApplication);
		IocContainer.getShare().initApplication(mApplication);
		saveTools = SaveTools.getInstance(mApplication);
	}

	/**
	 * Uses 5 loader threads at one step below normal priority and a 2 MB memory cache (2 * 1024 *
	 * 1024 = 2,097,152 bytes). Files are written under an "image" folder in the app's own cache
	 * directory. LIFO processing means the most recent image requests are served first.
	 */
	public static void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		File cacheDir = StorageUtils
				.getOwnCacheDirectory(context, "image");
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPoolSize(5)
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(2 * 1024 * 1024)
				.discCacheSize(50 * 1024 * 1024)
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCache(new UnlimitedDiscCache(cacheDir))
				.writeDebugLogs() // Remove for release app
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	/**
	 * Only clears the "isLogin" flag, so isLogin in the base screens returns false afterwards;
	 * other stored data is left as is.
	 */
	public static void logout() {
		getShare().put("isLogin", false);
	}

	/**
	 * Returns null until onCreate has run.
	 */
	public static PolApplication getInstance() {
		return mApplication;
	}

	public static SaveTools getSave() {
		if (saveTools == null)
			saveTools = SaveTools.getInstance(mApplication);
		return saveTools;
	}

	private static PreferencesHelper helper;

	/**
	 * Created on first use from the application instance, so it must not be called before
	 * onCreate.
	 */
	public static PreferencesHelper getShare() {
		if (helper == null)
			helper = new PreferencesHelper(getInstance());
		return helper;
	}

	public static User getCurrent() {
		PreferencesHelper helper = getShare();
		return helper.getCurrentUser();
	}

	List<HuiMinOrgInfo> huiMinOrgInfos;
	List<HuiMinInfo> huiMinInfos;
	/**
	 * A static cache keyed by organisation id, shared across the process.
	 */
	private static Map<Integer, List<HuiMinInfo>> huiMinList = new HashMap<Integer, List<HuiMinInfo>>();
	private List<Model_jindu_lc> yiShiYiYiJinDuTiaoInfos;

	public List<HuiMinOrgInfo> getHuiMinOrgInfos() {
		if (huiMinOrgInfos == null) {
			huiMinOrgInfos = new ArrayList<HuiMinOrgInfo>();
		}
		return huiMinOrgInfos;
	}

	public void setHuiMinOrgInfos(List<HuiMinOrgInfo> huiMinOrgInfos) {
		this.huiMinOrgInfos = huiMinOrgInfos;
	}

	public List<HuiMinInfo> getHuiMinInfos() {
		if (huiMinInfos == null) {
			huiMinInfos = new ArrayList<HuiMinInfo>();
		}
		return huiMinInfos;
	}

	public void setHuiMinInfos(List<HuiMinInfo> huiMinInfos) {
		this.huiMinInfos = huiMinInfos;
	}

	/**
	 * Keeps the first list stored for an id; later calls with the same id are ignored rather than
	 * replacing it.
	 */
	public void addHuiMin(int OrgId, List<HuiMinInfo> huiMinInfos) {
		if (!huiMinList.containsKey(OrgId)) {
			huiMinList.put(OrgId, huiMinInfos);
		}
	}

	/**
	 * Returns null, not an empty list, for an id that was never added.
	 */
	public List<HuiMinInfo> getHuiMin(int OrgId) {
		if (huiMinList.containsKey(OrgId)) {
			return huiMinList.get(OrgId);
		} else {
			return null;
		}
	}

	/* 资金调控返回数值 */
	private List<WoZiJinInfo> woZiJinInfos;

	/**
	 * Reads only the list built by the last getWoZiJinInfos(year) call. After "all", that list has
	 * been cleared, so this returns 0. The first element seeds the result, so negative prices are
	 * also handled. For example, prices "12.5", "30" and "7" give 30.0.
	 */
	public double getMax() {
		if (currentYearZiJin == null || currentYearZiJin.size() <= 0) {
			return 0;
		}
		double result = 0;
		WoZiJinInfo woZiJinInfo = null;
		for (int i = 0; i < currentYearZiJin.size(); i++) {
			woZiJinInfo = currentYearZiJin.get(i);
			if (i == 0) {
				result = Double.valueOf(woZiJinInfo.getPrice());
			}
			if (result < Double.valueOf(woZiJinInfo.getPrice())) {
				result = Double.valueOf(woZiJinInfo.getPrice());
			}
		}
		return (result);
	}

	/**
	 * Sums every record's price as a double and formats it in the default locale with at most 2
	 * fraction digits. For example, "10.5" plus "3.333" gives 13.833, which formats as "13.83".
	 */
	public String getAllZiJin() {
		double result = 0;
		WoZiJinInfo woZiJinInfo = null;
		for (int i = 0; i < woZiJinInfos.size(); i++) {
			woZiJinInfo = woZiJinInfos.get(i);
			result += Double.valueOf(woZiJinInfo.getPrice());
		}
		NumberFormat instance = NumberFormat.getNumberInstance();
		instance.setMaximumFractionDigits(2);
		return instance.format(result);
	}

	/**
	 * Same sum and format as getAllZiJin, but over the list from the last year-filtered
	 * getWoZiJinInfos call.
	 */
	public String getCurrentZiJin() {
		double result = 0;
		WoZiJinInfo woZiJinInfo = null;
		for (int i = 0; i < currentYearZiJin.size(); i++) {
			woZiJinInfo = currentYearZiJin.get(i);
			result += Double.valueOf(woZiJinInfo.getPrice());
		}
		NumberFormat instance = NumberFormat.getNumberInstance();
		instance.setMaximumFractionDigits(2);
		return instance.format(result);
	}

	/**
	 * Rebuilds the list on each call with distinct years in first-seen order; for years "2015",
	 * "2016" and "2015" it returns ["2015", "2016"]. It returns null when there are no records.
	 */
	public List<String> getYear() {
		years = new ArrayList<String>();
		if (woZiJinInfos != null && woZiJinInfos.size() > 0) {
			WoZiJinInfo wZiJinInfo = null;
			for (int i = 0; i < woZiJinInfos.size(); i++) {
				wZiJinInfo = woZiJinInfos.get(i);
				String year = wZiJinInfo.getYear();
				if (years.size() == 0) {
					years.add(year);
				} else {
					if (!years.contains(year)) {
						years.add(year);
					}
				}
			}
			return (years);
		}
		return null;
	}

	List<String> years;
	private List<WoZiJinInfo> currentYearZiJin;

	/**
	 * The current-year list is cleared on every call and reused, so a list returned earlier
	 * changes with each call. "all" returns the stored list object itself; any other year keeps
	 * the records whose matchYear accepts it. year must not be null.
	 */
	public List<WoZiJinInfo> getWoZiJinInfos(String year) {
		if (currentYearZiJin == null) {
			currentYearZiJin = new ArrayList<WoZiJinInfo>();
		} else {
			currentYearZiJin.clear();
		}
		if (woZiJinInfos == null) {
			woZiJinInfos = new ArrayList<WoZiJinInfo>();
		}
		if (year.equals("all")) {
			return (woZiJinInfos);
		} else {
			for (int i = 0; i < woZiJinInfos.size(); i++) {
				WoZiJinInfo woZiJinInfo = woZiJinInfos.get(i);
				if (woZiJinInfo.matchYear(year)) {
					currentYearZiJin.add(woZiJinInfo);
				}
			}
			return (currentYearZiJin);
		}
	}

	public void setWoZiJinInfos(List<WoZiJinInfo> woZiJinInfos) {
		this.woZiJinInfos = woZiJinInfos;
	}

	public List<Model_jindu_lc> getYiShiYiYiJinDuTiaoInfos() {
		if (yiShiYiYiJinDuTiaoInfos == null) {
			yiShiYiYiJinDuTiaoInfos = new ArrayList<Model_jindu_lc>();
		}
		return yiShiYiYiJinDuTiaoInfos;
	}

	public void setYiShiYiYiJinDuTiaoInfos(
			List<Model_jindu_lc> yiShiYiYiJinDuTiaoInfos) {
		this.yiShiYiYiJinDuTiaoInfos = yiShiYiYiJinDuTiaoInfos;
	}

}
