/*
 * Exposes static entry points that the game's script side calls to drive the splash dialog,
 * request ads from GameMainActivity, load remote tuning values and return app info. Most UI work
 * is posted to m_Handler, so it runs on the main thread whichever thread calls in. Results go back
 * to the script through ExportJavaFunction.CallBackToJS.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNEventInfo;
import com.hn.union.ad.sdk.api.HNToolsEntry;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;

import game_ks.GameMainActivity;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {

	public static  ScheduledExecutorService scheduled;

	/**
	 * Bound to the main looper, so every posted Runnable runs on the UI thread.
	 */
	public static Handler m_Handler = new Handler(Looper.getMainLooper() );
	/**
	 * Starts null; getFor, requestCustomData and getVibrate dereference it, so it must be assigned
	 * before they are called.
	 */
	public static Activity mMainActivity = null;

	/**
	 * 自定义变量
	 */
	public static long Cumulativetime_cp=60;//累计时长
	public static long  cooltime_cp=15;     //冷却时长
	public static boolean eventSwitch=false;
	public static int eventValue=120;
	/**
	 * Event id that requestCustomData matches to set eventSwitch and eventValue.
	 */
	public static String eventSwitchKey="AD_2";
	public static boolean eventSwitch5=true;
	public static int eventValue6=20;
	public static boolean eventSwitch10=false;
	public static double eventValue10=0.3;
	public static String eventFullKey="";
	public static int eventFullValue=5;
	public static String eventVideoKey="";
	public static int eventVideoValue=5;

	public static boolean allAdSwitch=true;//全部广告开关
	/**
	 * Event id whose switch state requestCustomData copies into allAdSwitch.
	 */
	public static String allAdSwitchKey="AD_5";


	public static void hideSplash() {
		// Each splash method posts its work instead of touching MainActivity.mSplashDialog
		// directly, because views must be changed on the main thread.
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.mSplashDialog.dismissSplash();
			}
		});
	}

	public static void setFontColor(String color) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				// Color.parseColor expects forms such as "#RRGGBB" or "#AARRGGBB", for example
				// "#FF8800".
				MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
			}
		});
	}

	public static void setTips(JSONArray tips) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				try {
					// Copies the JSON array into a String[]; if a read fails, the JSONException is
					// caught below and setTips is never called.
					String[] arr = new String[tips.length()];
					for(int i = 0; i < tips.length(); i++) {
						arr[i] = tips.getString(i);
					}
					MainActivity.mSplashDialog.setTips(arr);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public static void bgColor(String color) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
			}
		});
	}

	public static void loading(final double percent) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				// The cast truncates, so 42.9 becomes 42.
				MainActivity.mSplashDialog.setPercent((int)percent);
			}
		});
	}

	public static void showTextInfo(final boolean show) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				MainActivity.mSplashDialog.showTextInfo(show);
			}
		});
	}

	public static void getFor(final String packageName) {
		m_Handler.post(new Runnable() {

			@Override
			public void run() {
				Log.d("TAG", "run: ");
				// Hashes the running app's own package signature as SHA1 hex and sends it back
				// under the callback name "getFor".
				String signInfo = AppInfoUtils.getInstance().getSignInfo(mMainActivity.getApplicationContext(),mMainActivity.getPackageName(), AppInfoUtils.getInstance().SHA1);
				Log.d("JSBridge getFor",signInfo);
				ExportJavaFunction.CallBackToJS(JSBridge.class,  "getFor", signInfo);
			}
		});
	}

	public static void requestCustomData() {
		HNToolsEntry.requestCustomEvents(mMainActivity, new IHNCustomListener() {
			@Override
			public void onSuccess(List<HNEventInfo> events) {
				// Events are checked in if/else order, and a later event with the same id
				// overwrites an earlier one. A non-numeric value makes Integer.parseInt throw
				// NumberFormatException.
				for (HNEventInfo info : events) {
					if (eventSwitchKey.equals(info.getEventId())) {
						eventSwitch = info.isEventSwitch();
						eventValue = Integer.parseInt(info.getEventValue());
					} else if (allAdSwitchKey.equals(info.getEventId())) {
						allAdSwitch = info.isEventSwitch();
					} else if (eventFullKey.equals(info.getEventId())) {
						eventFullValue = Integer.parseInt(info.getEventValue());
					} else if (eventVideoKey.equals(info.getEventId())) {
						eventVideoValue = Integer.parseInt(info.getEventValue());
					}
				}
			}

			@Override
			public void onFail(HNAdError error) {
				// A failure is only logged, so the static fields keep their current values.
				Log.d("TAG", "requestCustomData: " + error);
			}
		});

    }
	/*
		激励视频
	 */
	public static void fetchRewardVideoAd() {
		// Waits 300 ms on the main thread before showing the rewarded video.
		m_Handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				GameMainActivity.showRewardVideoAd();
			}
		}, 300);
	}

	public static void fetchBannerAd(String data) {
		try {
			// Expects {"isShow": bool, "index": int}; index 0 targets the first banner, 1 the
			// second, and other values do nothing. Bad JSON or a missing key is caught, and
			// nothing is posted.
			JSONObject json = new JSONObject(data);
			final boolean isShow = json.getBoolean("isShow");
			final int index = json.getInt("index");

			Log.d("TAG", "fetchBannerAd: "+isShow+"\t "+ index);
			m_Handler.post(new Runnable() {
				@Override
				public void run() {
					if (index == 0) {
					    GameMainActivity.setBannerShow(isShow);
					} else if (index == 1) {
					    GameMainActivity.setBannerShow2(isShow);
					}
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void fetchFeedAd(String data) {
	    try {
	    	JSONObject json = new JSONObject(data);
	    	final boolean isShow = json.getBoolean("isShow");
			final int index = json.getInt("index");
            Log.d("TAG", "fetchFeedAd-下标从0开始: " + index);
			// Unlike the banner calls, these run directly on the calling thread. Index 2 controls
			// the icon feed.
			if (index == 0) {
				GameMainActivity.setFeedShow(isShow);
			} else if (index == 1) {
				GameMainActivity.setFeedShow2(isShow);
			}
			else if (index == 2) {
				GameMainActivity.setFeedShowIcon(isShow);
			}
	    } catch (JSONException e) {
            e.printStackTrace();
        }
	}

	public static void fetchFullVideoAd(String data) {
	    try {
			JSONObject json = new JSONObject(data);
			final int index = json.getInt("index");
			// Index 0 is deferred 500 ms on the main thread, while index 1 runs immediately on the
			// caller's thread.
			if (index == 0) {
				m_Handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						GameMainActivity.showFullVideoAd();
					}
				}, 500);
			} else if (index == 1) {
				GameMainActivity.showFullVideoAd2();
			}
	    } catch (JSONException e) {
            e.printStackTrace();
        }
	}


	/*
		插屏广告
	 */
	public static void fetchInterstitialAd(String data) {
	    try {
	    	JSONObject json = new JSONObject(data);
	    	final int index = json.getInt("index");
            Log.d("TAG", "fetchInterstitialAd下标从0开始: " + index);
	    	// The visibility flags are read when the Runnable runs, 500 ms later. An interstitial
	    	// is shown only if no interstitial and no full video is visible at that moment, so two
	    	// never stack.
	    	m_Handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if (index == 0) {
						if (!GameMainActivity.interstitialVisibility1 && !GameMainActivity.interstitialVisibility2 && !GameMainActivity.interstitialVisibility3 && !GameMainActivity.fullVideoVisibility) {
							GameMainActivity.showInterstitialAd();
						}
					} else if (index == 1) {
						if (!GameMainActivity.interstitialVisibility1 && !GameMainActivity.interstitialVisibility2 && !GameMainActivity.interstitialVisibility3 && !GameMainActivity.fullVideoVisibility) {
							GameMainActivity.showInterstitialAd2();
						}
					} else if (index == 2) {
						if (!GameMainActivity.interstitialVisibility1 && !GameMainActivity.interstitialVisibility2 && !GameMainActivity.interstitialVisibility3 && !GameMainActivity.fullVideoVisibility) {
							GameMainActivity.showInterstitialAd3();
						}
					}
				}
			}, 500);
	    } catch (JSONException e) {
            e.printStackTrace();
        }
	}

	public static void openPrivacy() {

		// No thread hop here; the dialog call runs on the caller's thread.
		HNCUnionSDK.showClDialog();

	}
	/**
	 * 即震屏接口
	 *
	 */
	public static void getVibrate() {
		// Gives a fixed 50 ms pulse through the main activity's vibrator service.
		Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(50);
	}
}
