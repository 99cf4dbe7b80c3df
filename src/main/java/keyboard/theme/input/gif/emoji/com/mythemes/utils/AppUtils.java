/*
 * Static helpers for screen metrics and dp conversion, private JSON file storage with an assets
 * fallback, parsing of theme-group and recommendation JSON, package-install checks, and launching
 * store links or detail screens. writeFileData stores data under the name plus ".json" in the
 * app's files directory, and both readFileData overloads read that same file first, then fall back
 * to an asset of that name. The static lastClick is shared by goActive and downloadHandle, so a
 * call to either within 500 ms of the last accepted one is dropped. Most methods catch their
 * failures and return an empty, null or false result instead of throwing.
 */
package keyboard.theme.input.gif.emoji.com.mythemes.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Display;
import android.view.WindowManager;

import cz.msebera.android.httpclient.util.EncodingUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import keyboard.theme.input.gif.emoji.com.dorrario.utils.Constants;
import keyboard.theme.input.gif.emoji.com.mythemes.ActiveThemeDetailActivity;
import keyboard.theme.input.gif.emoji.com.mythemes.BuildConfig;
import keyboard.theme.input.gif.emoji.com.mythemes.MyApplication;
import keyboard.theme.input.gif.emoji.com.mythemes.ThemeDetailActivity;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.GroupThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.RecommendBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {
	/**
	 * Time in milliseconds of the last click accepted by clickDoubleEventHandler; it starts at 0,
	 * so the first call always passes, and it is shared by every caller in the process.
	 */
	public static long lastClick;

	/**
	 * Uses the application instance rather than a caller's context, and returns null instead of
	 * empty metrics when the default display is unavailable, so callers must check for null.
	 */
	public static DisplayMetrics getDeviceDisplayMetrics() {
		WindowManager windowsManager = (WindowManager) MyApplication.getInstance()
			.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowsManager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		if (display == null) {
			dm = null;
		} else {
			display.getMetrics(dm);
		}
		return dm;
	}

	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to nearest instead of truncating: 10 dp at density
		// 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Stores the text in the app-private file "fileName.json", replacing any earlier content
	 * because MODE_PRIVATE does not append; the readFileData overloads read it back by the same
	 * base name. Errors are only printed, so the caller cannot tell whether the write succeeded.
	 */
	public static void writeFileData(String fileName, String message) {
		FileOutputStream fout = null;
		try {
			fout = MyApplication.getInstance().openFileOutput(fileName + ".json", Context.MODE_PRIVATE);
			byte[] bytes = message.getBytes(Charset.defaultCharset());
			fout.write(bytes);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (fout != null) {
					fout.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Opens the active-theme detail screen for the item unless a click was accepted less than 500
	 * ms ago; the same bundle layout is used by downloadHandle.
	 */
	public static void goActive(Context context, CustomThemeItem item) {
		if (clickDoubleEventHandler()) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putParcelable(THEME_DOWNLOAD_URL, item);
		Intent intent = new Intent(context, ActiveThemeDetailActivity.class);
		intent.putExtra(BUNDLE_DATA_NAME, bundle);
		context.startActivity(intent);
	}

	/**
	 * Resolves against BuildConfig.APPLICATION_ID rather than the context's package. Returns 0 when
	 * the name is not found.
	 */
	public static int getDrawableId(Context ctx, String name) {
		try {
			return ctx.getResources().getIdentifier(name, "drawable", BuildConfig.APPLICATION_ID);
		} catch (Exception e) {
		}
		return 0;
	}

	public static final String STRICKERCAMERA = "https://play.google.com/store/apps/details?id=com.beauty.pip.instamag.photo.camera";
	public static final String ADAPPLOCK = "https://play.google.com/store/apps/details?id=com.applock.protecteddata.security";
	public static final String AD_APP_LOCK = "https://play.google.com/store/apps/details?id=tusdkdemo.lasque.org.camera";
	public static final String CAMERA = "https://play.google.com/store/apps/details?id=com.pip.puzzle.beauty.camera.photo";

	public static boolean isNetWorkAvailable(Context ctx) {
		ConnectivityManager cm = (ConnectivityManager) ctx
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = cm.getActiveNetworkInfo();

		return networkInfo != null && networkInfo.isConnected();
	}

	public static int dpToPx(int dp) {
		// Same rounding as dp2px, but the scale comes from the application instance, so no context
		// is needed.
		return (int) (dp * MyApplication.getInstance().getScaleDensity() + 0.5f);
	}

	public static final double IMAGE_RATE = 71.02803738317758;

	/**
	 * The getPackageInfo call throws NameNotFoundException for a missing package, which is caught
	 * and skips the launch. If the package has no launcher activity, the launch intent is null and
	 * the resulting exception is caught too. NEW_TASK is needed because the context may not be an
	 * activity.
	 */
	public static void startActivityFromPackage(String pkgName, Context context) {
		try {
			context.getPackageManager().getPackageInfo(pkgName, 0);
			final PackageManager pm = context.getPackageManager();
			Intent intent = pm.getLaunchIntentForPackage(pkgName);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing unless the string is a web URL or starts with "market". It first restricts the
	 * intent to the package set by setPackage; if starting that fails, for example when no such
	 * app can handle it, it retries without a package so any app that handles the URI can open it.
	 */
	public static void openUrl(Context context, String url) {
		if (Patterns.WEB_URL.matcher(url).matches() || url.startsWith("market")) {
			Uri content_url = Uri.parse(url);
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setPackage("com.android.vending");
				context.startActivity(intent);
			} catch (Exception e) {
				Intent intent = new Intent(Intent.ACTION_VIEW, content_url);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		}
	}

	/**
	 * A null or empty package name falls back to the default keyboard package constant, which is
	 * appended to the fixed URL prefix.
	 */
	public static void downloadApp(Context context, String appPackageName) {

		String url = Constants.URL_DOWNLOAD_FIRST_PART;
		if (TextUtils.isEmpty(appPackageName)) {
			url += Constants.MAIN_KEYBOARD_PACKAGE_NAME1;
		} else {
			url += appPackageName;
		}
		openUrl(context, url);
	}

	/**
	 * Checks the same sixteen packages, in the same order, as getPackage, so this returns true
	 * exactly when getPackage returns non-null.
	 */
	public static boolean installed(Context context) {
		return isApkInstalled(context, "com.wallpapers.emojis.emoicons.keyboard")
			|| isApkInstalled(context, "com.wallpaper.photo.gif.stricker.emoji.keyboard")
			|| isApkInstalled(context, "com.emoji.emoticon.input.gifkeyboard")
			|| isApkInstalled(context, "com.emojis.emoticons.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.photo.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.picture.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.wallpaper.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.photos.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.strickers.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emojis.input.gifs.keyboard")
			|| isApkInstalled(context, "com.emoticons.japanese.keyboard")
			|| isApkInstalled(context, "com.android.inputmethod.japanese")
			|| isApkInstalled(context, "com.emoticons.android.input.simeji")
			|| isApkInstalled(context, "com.emojis.inputmethod.japanese.keyboard")
			|| isApkInstalled(context, "com.emoticons.inputmethod.japanese.keyboard")
			|| isApkInstalled(context, "com.wallpapers.inputmethod.japanese.keyboard");
	}

	/**
	 * Returns the first installed package in this fixed order, so when several are installed the
	 * earlier entry wins; returns null when none is installed.
	 */
	public static String getPackage(Context context) {
		if (isApkInstalled(context, "com.wallpapers.emojis.emoicons.keyboard")) {
			return "com.wallpapers.emojis.emoicons.keyboard";
		}
		if (isApkInstalled(context, "com.wallpaper.photo.gif.stricker.emoji.keyboard")) {
			return "com.wallpaper.photo.gif.stricker.emoji.keyboard";
		}
		if (isApkInstalled(context, "com.emoji.emoticon.input.gifkeyboard")) {
			return "com.emoji.emoticon.input.gifkeyboard";
		}
		if (isApkInstalled(context, "com.emojis.emoticons.input.gifs.keyboard")) {
			return "com.emojis.emoticons.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.photo.input.gifs.keyboard")) {
			return "com.emojis.photo.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.picture.input.gifs.keyboard")) {
			return "com.emojis.picture.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.wallpaper.input.gifs.keyboard")) {
			return "com.emojis.wallpaper.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.photos.input.gifs.keyboard")) {
			return "com.emojis.photos.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.strickers.input.gifs.keyboard")) {
			return "com.emojis.strickers.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emojis.input.gifs.keyboard")) {
			return "com.emojis.input.gifs.keyboard";
		}
		if (isApkInstalled(context, "com.emoticons.japanese.keyboard")) {
			return "com.emoticons.japanese.keyboard";
		}
		if (isApkInstalled(context, "com.android.inputmethod.japanese")) {
			return "com.android.inputmethod.japanese";
		}
		if (isApkInstalled(context, "com.emoticons.android.input.simeji")) {
			return "com.emoticons.android.input.simeji";
		}
		if (isApkInstalled(context, "com.emojis.inputmethod.japanese.keyboard")) {
			return "com.emojis.inputmethod.japanese.keyboard";
		}
		if (isApkInstalled(context, "com.emoticons.inputmethod.japanese.keyboard")) {
			return "com.emoticons.inputmethod.japanese.keyboard";
		}
		if (isApkInstalled(context, "com.wallpapers.inputmethod.japanese.keyboard")) {
			return "com.wallpapers.inputmethod.japanese.keyboard";
		} else {
			return null;
		}
	}

	/**
	 * Empty or null names return false without asking the package manager; a package the manager
	 * does not know raises NameNotFoundException, which is caught and also yields false.
	 */
	public static boolean isApkInstalled(Context context, String pkgName) {
		if (TextUtils.isEmpty(pkgName))
			return false;
		PackageManager pm = context.getPackageManager();
		PackageInfo info = null;
		try {
			info = pm.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
		}
		if (info == null) {
			return false;
		}
		return true;
	}

	public static final String KEYBOARD_THEME_CONFIG_NAME = "keyboard_theme_config";
	/**
	 * goActive and downloadHandle put the item as a Parcelable under this key inside a Bundle, and
	 * put that Bundle in the intent under BUNDLE_DATA_NAME, so the receiving activity has to
	 * unpack both levels.
	 */
	public static final String THEME_DOWNLOAD_URL = "theme_download_url";
	public static final String BUNDLE_DATA_NAME = "bundle_data_name";

	/**
	 * Null input or a missing "data" array gives an empty list. Groups without a labelType are
	 * dropped, "ad" groups keep only their name, and "theme" groups also get items from subThemes.
	 * Only themeType "3" and "4" produce items, while "0", other values and entries without
	 * themeType are skipped. Any exception, including a non-numeric themeId, ends parsing and
	 * returns the groups added so far. Example: one group {labelName "A", labelType "theme",
	 * subThemes [{themeType "0"}, {themeType "3", themeId "7"}]} gives group "A" with one type-3
	 * item whose id is 7.
	 */
	public static ArrayList<GroupThemeItem> json2GroupThemeItemList(String jsonData) {
		ArrayList<GroupThemeItem> groupThemeItems = new ArrayList<>();
		if (jsonData != null) {
			try {
				JSONObject jsonObject = new JSONObject(jsonData);
				if (jsonObject.has("data")) {
					JSONArray data = jsonObject.getJSONArray("data");
					for (int i = 0; i < data.length(); i++) {
						GroupThemeItem item = new GroupThemeItem();
						JSONObject group = data.getJSONObject(i);
						if (group.has("labelName")) {
							item.setGroupName(group.getString("labelName"));
						}
						if (group.has("labelType")) {
							if ("theme".equals(group.getString("labelType"))) {
								if (group.has("subThemes")) {
									ArrayList<CustomThemeItem> subs = new ArrayList<>();
									JSONArray subThemes = group.getJSONArray("subThemes");
									for (int j = 0; j < subThemes.length(); j++) {
										JSONObject sub = subThemes.getJSONObject(j);
										if (sub.has("themeType")) {
											String type = sub.getString("themeType");
											if (String.valueOf(0).equals(type)) {
											} else if (String.valueOf(3).equals(type)) {
												CustomThemeItem themeItem = new CustomThemeItem();
												themeItem.setType(3);
												if (sub.has("themeId")) {
													String id = sub.getString("themeId");
													themeItem.setThemeId(Integer.valueOf(id));
												}
												if (sub.has("themeName")) {
													themeItem.setThemeName(sub.getString("themeName"));
												}
												if (sub.has("themePreview")) {
													themeItem.setPreviewPhotoPath(sub.getString("themePreview"));
													// The same preview path is stored both as the normal
													// preview and as the menu preview.
													themeItem.setMenuPreviewPhotoPath(sub.getString("themePreview"));
												}
												if (sub.has("themePackageName")) {
													themeItem.setThemePackageName(sub.getString("themePackageName"));
												}
												if (sub.has("themeApkAdress")) {
													themeItem.setDownloadUrl(sub.getString("themeApkAdress"));
												}
												if (sub.has("themeAttr")) {
													// Only the value "1" marks the item as recommended;
													// any other value leaves that field unset.
													if ("1".equals(sub.getString("themeAttr"))) {
														themeItem.setThemeRecommend("1");
													}
												}
												subs.add(themeItem);
											} else if (String.valueOf(4).equals(type)) {
												CustomThemeItem themeItem = new CustomThemeItem();
												themeItem.setType(4);
												if (sub.has("themeName")) {
													themeItem.setThemeName(sub.getString("themeName"));
												}
												if (sub.has("themePreview")) {
													themeItem.setPreviewPhotoPath(sub.getString("themePreview"));
												}
												if (sub.has("themeDownloadUrl")) {
													themeItem.setDownloadUrl(sub.getString("themeDownloadUrl"));
												}
												subs.add(themeItem);
											}
										}
									}
									// A "theme" group without subThemes is still added, but
									// setCustomThemeItems is never called for it.
									item.setCustomThemeItems(subs);
								}
								groupThemeItems.add(item);
							} else if ("ad".equals(group.getString("labelType"))) {
								groupThemeItems.add(item);
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return groupThemeItems;
	}

	//读取本地assets的xxx.json文件
	public static String getFileFromAssets(Context context, String fileName) {
		// Lines are joined without separators, which keeps JSON valid but drops newlines. Any
		// failure, even partway through reading, returns null instead of partial text.
		StringBuilder stringBuilder = new StringBuilder("");
		BufferedReader bf = null;
		try {
			InputStreamReader isr = new InputStreamReader(context.getResources().getAssets().open(fileName));
			bf = new BufferedReader(isr);
			String line;
			while ((line = bf.readLine()) != null) {
				stringBuilder.append(line);
			}
			return stringBuilder.toString();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bf != null) {
				try {
					bf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static String getRootPath() {
		// Concatenating with "" turns the File returned by getFilesDir into its path string.
		return "" + MyApplication.getInstance().getFilesDir();
	}

	/**
	 * The private file wins over the asset when it exists, so data saved by writeFileData replaces
	 * the bundled default. A missing asset gives null, while a failed read of an existing file
	 * gives "".
	 */
	public static String readFileData(Context context, String fileName) {
		String res = "";
		FileInputStream fin = null;
		File file = new File(AppUtils.getRootPath(), fileName + ".json");
		if (!file.exists()) {
			res = getFileFromAssets(context, fileName + ".json");
		} else {
			try {
				fin = MyApplication.getInstance().openFileInput(fileName + ".json");
				int length = fin.available();
				byte[] buffer = new byte[length];
				fin.read(buffer);
				res = EncodingUtils.getString(buffer, "UTF-8");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fin != null) {
						fin.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return res;
	}

	/**
	 * Only exact process-name matches count, so a process whose name adds a suffix to the package
	 * name is not found; any exception yields false.
	 */
	public static boolean isRunning(Context ctx, String packageName) {
		try {
			ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
			for (ActivityManager.RunningAppProcessInfo ai : list) {
				if (ai.processName != null && ai.processName.equals(packageName))
					return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static String getStringByName(Context context, String name) {
		// Unlike getDrawableId, this resolves against the context's own package name; it returns
		// null when no string resource has that name.
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		String r = null;
		if (id != 0) {
			r = context.getResources().getString(id);
		}
		return r;
	}

	/**
	 * Same bundle layout and double-click gate as goActive, but it opens ThemeDetailActivity
	 * instead.
	 */
	public static void downloadHandle(Context context, CustomThemeItem item) {
		if (clickDoubleEventHandler())
			return;
		Bundle bundle = new Bundle();
		bundle.putParcelable(THEME_DOWNLOAD_URL, item);
		Intent intent = new Intent(context, ThemeDetailActivity.class);
		intent.putExtra(BUNDLE_DATA_NAME, bundle);
		context.startActivity(intent);
	}

	/**
	 * Returns true, meaning ignore this click, when less than 500 ms have passed since the last
	 * accepted click, and leaves lastClick unchanged. Example: with lastClick 1000, a call at 1300
	 * gives 300 and returns true; a call at 1600 gives 600 and returns false, and lastClick
	 * becomes 1600. A gap of zero or less, such as a clock set back, counts as a new click.
	 */
	public static boolean clickDoubleEventHandler() {
		final long SPACE_TIME = 500;
		boolean flag = false;
		long currentTime = System.currentTimeMillis();
		long spaceTime = currentTime - lastClick;
		if (0 < spaceTime && spaceTime < SPACE_TIME) {
			flag = true;
		} else {
			lastClick = currentTime;
			flag = false;
		}
		return flag;
	}

	public static int getDisplayWidth(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		return wm.getDefaultDisplay().getWidth();
	}

	/**
	 * Unlike getFileFromAssets, this needs no context, returns "" when opening fails, and keeps
	 * any lines read before a mid-read failure.
	 */
	public static String getFromAssets(String fileName) {
		String result = "";
		BufferedReader bufReader = null;
		try {
			InputStreamReader inputReader = new InputStreamReader(MyApplication.getInstance().getResources().getAssets()
				.open(fileName));
			bufReader = new BufferedReader(inputReader);
			String line = "";
			while ((line = bufReader.readLine()) != null)
				result += line;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bufReader != null) {
				try {
					bufReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Context-free version of readFileData; it falls back to getFromAssets, so a missing asset
	 * gives "" rather than null.
	 */
	public static String readFileData(String fileName) {
		String res = "";
		FileInputStream fin = null;
		File file = new File(AppUtils.getRootPath(), fileName + ".json");
		if (!file.exists()) {
			res = getFromAssets(fileName + ".json");
		} else {
			try {
				fin = MyApplication.getInstance().openFileInput(fileName + ".json");
				int length = fin.available();
				byte[] buffer = new byte[length];
				fin.read(buffer);
				res = EncodingUtils.getString(buffer, "UTF-8");
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fin != null) {
						fin.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return res;
	}

	/**
	 * Expects a top-level JSON array. Entries whose "theme_address" is empty, or names a package
	 * already installed, are skipped, so only apps not yet installed are listed. A missing
	 * "theme_address" makes getString throw, which ends parsing and returns the beans collected so
	 * far.
	 */
	public static ArrayList<RecommendBean> getBeansFromJson() {
		String jsonResult = readFileData(Constants.RECOMMEND);
		ArrayList<RecommendBean> recommendBeans = new ArrayList<>();
		if (!TextUtils.isEmpty(jsonResult)) {
			try {
				JSONArray jsonArray = new JSONArray(jsonResult);
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject itemObject = jsonArray.getJSONObject(i);
						String address = itemObject.getString("theme_address");
						if (!TextUtils.isEmpty(address)) {
							if (isApkInstalled(MyApplication.getInstance(), address)) {

							} else {
								RecommendBean recommendBean = new RecommendBean();
								if (itemObject.has("theme_name")) {
									recommendBean.setName(itemObject.getString("theme_name"));
								}
								if (itemObject.has("theme_preview")) {
									recommendBean.setPreview(itemObject.getString("theme_preview"));
								}
								recommendBean.setAddress(address);
								recommendBeans.add(recommendBean);
							}
						}

					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return recommendBeans;
	}
}
