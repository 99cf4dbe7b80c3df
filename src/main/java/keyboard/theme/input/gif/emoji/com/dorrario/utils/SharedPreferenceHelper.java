/*
 * Stores one package-name string under the key "package_name" in the app's default shared
 * preferences, reached through MyApplication.getInstance(). setPackageName writes it and
 * getPackageName reads it back.
 */
package keyboard.theme.input.gif.emoji.com.dorrario.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import keyboard.theme.input.gif.emoji.com.mythemes.MyApplication;

public class SharedPreferenceHelper {

  private static final String PACKAGE_NAME = "package_name";

  public static void  setPackageName ( String  packageName){
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    SharedPreferences.Editor editor = preferences.edit();
    // apply updates memory at once and writes to disk in the background, so a following read
    // already sees the value.
    editor.putString(PACKAGE_NAME, packageName).apply();
  }

  public static String getPackageName(){
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance());
    // Storing null removes the key, so this then returns the fallback again.
    return preferences.getString(PACKAGE_NAME, Constants.MAIN_KEYBOARD_PACKAGE_NAME1);
  }

}
