/*
 * Wraps the Umeng analytics SDK behind UmentSDKInterface. init must run first: it stores the
 * context and sets the flag that every other method checks, so calls made before init, or after an
 * init that threw, do nothing.
 */
package com.bribevik.yr;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.bribevik.buj.UmentSDKInterface;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 友盟统计分析接口封装类
 */
public class UmengAnalytics implements UmentSDKInterface {

    /**
     * Kept from init and passed to every MobclickAgent call.
     */
    private Context context;

    boolean initialized = false;

    /**
     * 初始化友盟
     *
     * @param context
     */
    @Override
    public void init(Context context) {
        this.context = context;

        try {
            // If the manifest declares no meta-data, metaData is null, the next line throws, and
            // the catch leaves initialized false.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String umengChannel = appInfo.metaData.getString("UMENG_CHANNEL");
            String umengAppKey = appInfo.metaData.getString("UMENG_APPKEY");
            System.out.println(umengChannel + "umd,");
            UMConfigure.init(context, umengAppKey,umengChannel , UMConfigure.DEVICE_TYPE_PHONE, null);
            initialized = true;
        } catch (Throwable throwable) {
            // Any failure, including one thrown by UMConfigure.init, turns off all later
            // reporting.
            initialized = false;
            throwable.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        if (initialized) {
            MobclickAgent.onResume(context);
        }
    }

    @Override
    public void onPause() {
        if (initialized) {
            MobclickAgent.onPause(context);
        }
    }

    //统计点击次数
    public void onEvent(String id) {
        if (initialized) {
            System.out.println(id);
            MobclickAgent.onEvent(context, id);
        }
    }

    //统计带标签的点击次数
    public void onEventValue(String page_name) {
        if (initialized) {
            System.out.println("onEnvntValue");
            System.out.println(page_name);
            Map<String, String> map_value = new HashMap<String, String>();
            // The page name is used as the event id, the attribute key and the attribute value,
            // and each call counts as 1.
            map_value.put(page_name, page_name);
            MobclickAgent.onEventValue(context, page_name, map_value, 1);

        }
    }

}
