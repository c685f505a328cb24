/*
 * Application subclass that holds process-wide static values and sets up shared helpers when the
 * process starts. onCreate first initializes SPUtil with this context, then stores this object as
 * the shared instance. It then configures ImageHelper with a configuration built from this context
 * and sets ButterKnife debug mode from DEBUG.
 */
package com.cyrira;

import android.app.Application;

import butterknife.ButterKnife;

import com.privoto.library.utils.ImageHelper;
import com.cyrira.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class CyriRaApplication extends Application{
	public static final String MONEY_CACHE_USER_INFO = "theone_campus_info";
	public static final String NAME_PWD_USER_INFO = "theon_pwd_user_info";
	public static final String THEONE_CACHE_TOKEN_INFO = "cache_token_info";//缓存TOKEN
	public static String SCHOOLID;//学校ID
	public static String SCHOOLXIAOQU;//学校校区
	public static String longitude="22222.22";//经度
	public static String latitude="1111.1111";//纬度
	public static Map<String, String> map=new HashMap<>();//保存标签
	public static boolean DEBUG = true;
	public static final int SDK_PAY_FLAG=1;
	private static CyriRaApplication instance;
	/**
	 * Returns null until onCreate has run, because instance is assigned only there.
	 */
	public static synchronized CyriRaApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		SPUtil.init(this);
		instance = this;
		ImageHelper.getInstance().init(ImageHelper.getInstance().getImageLoaderConfiguration(this).build());
		ButterKnife.setDebug(DEBUG);
	}
}
