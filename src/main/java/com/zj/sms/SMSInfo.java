/*
 * Static helpers that report device and game settings to the rest of the program: a lazily created
 * singleton, SIM detection read from the telephony service, and a channel code derived from that
 * detection. Wait-dialog calls are forwarded to Corpse3, several hooks have empty bodies or fixed
 * return values, and message results go to native code through onSendMessageResult.
 */
package com.zj.sms;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import zj.android.corpse3.Corpse3;
import zj.android.corpse3.R;

public class SMSInfo {
	private static String strCode;

	public static int smsPayID;

	private static SMSInfo instance;

	private SMSInfo() {

	}

	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static SMSInfo getInstance() {
		if (instance == null) {
			instance = new SMSInfo();
		}
		return instance;
	}

	public static void sendMessage(int index) {
	}

	// 运营商
	public static int getOperators() {
		return 0;
	}

	public static void getGoodComment() {
	}

	public static void getMoreGame() {
	}

	public static void showWaitDialog() {
		Corpse3.showWaitDialog();
	}

	public static void closeWaitDialog() {
		Corpse3.closeWaitDialog();
	}
	
	public static void showAds() {
	}

	public static void closeAds() {
	}
	
	/**
	 * Returns 0 only when the app_name resource equals this exact title, so any build with another
	 * name reports 1.
	 */
	public static int getGameType() {
		String name = Corpse3.context.getResources().getString(R.string.app_name);
		if (name != null && "僵尸大战3".equals(name)) {
			return 0;
		} else {
			return 1;
		}
	}
	
	/**
     * 获取SIM卡的类型
     * 
     * @return 1 if an IMSI is present, otherwise 0
     */
    public static int getSimType() {
    	boolean isSupport = false;
        TelephonyManager telManager = (TelephonyManager) Corpse3.context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String IMSI = telManager.getSubscriberId();
        
        // Both null and empty subscriber IDs count as no SIM and give 0.
        if (IMSI == null || IMSI.equals("")) {
            Log.e("simType","未检测到运营商");
        } else if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
            Log.i("simType","中国移动");
            isSupport = true;
        } else if (IMSI.startsWith("46001")) {
            Log.i("simType","中国联通");
            isSupport = true;
        } else if (IMSI.startsWith("46003")) {
            Log.i("simType","中国电信");
            isSupport = true;
        } else {
            isSupport = true;
        }

        return isSupport ? 1 : 0;
    }
    
    public static int isMusicEnabled() {
		return 1;
	}
    
	public static void exitGame() {
	}
	
	public static String getSimStr() {
		String sim = "";
		// Because getSimType yields 0 or 1, no IMSI maps to YD and any IMSI maps to LT.
		switch (getSimType()) {
		case 0:
			sim = "YD";
			break;
		case 1:
			sim = "LT";
			break;
		case 2:
			sim = "DX";
			break;
		default:
			break;
		}
		return sim;
	}
    
	public static int getAboutType() {
		return 4;
	}
	
	/**
	 * Reads the SIM state at call time, so the value can change between calls.
	 */
	public static String getChannel() {
		return getSimStr();
	}
	
	// Implemented in native code.
	public static native void onSendMessageResult(int smsPayID, int result);
}
