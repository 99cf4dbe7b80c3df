/*
 * Broadcasts to one keyboard package that this app's theme is ready. The broadcast names the
 * theme, this app's package and a theme type of 3.
 */
package keyboard.theme.input.gif.emoji.com.mythemes.stats;

import android.content.Context;
import android.content.Intent;

import keyboard.theme.input.gif.emoji.com.dorrario.utils.Constants;
import keyboard.theme.input.gif.emoji.com.mythemes.R;

/**
 * Tells a keyboard app that this theme is ready to be applied.
 */
public class ThemeReadyState {

    private final String keyboardPackage;

    public ThemeReadyState(String keyboardPackage) {
        this.keyboardPackage = keyboardPackage;
    }

    public void action(Context context) {
        // The action is the keyboard's package plus a fixed suffix, and setPackage limits delivery
        // to that one package.
        Intent intent = new Intent(keyboardPackage + Constants.APK_THEME_ACTION_SUFFIX);
        intent.setPackage(keyboardPackage);
        intent.putExtra(Constants.APK_THEME_NAME, context.getString(R.string.app_name));
        intent.putExtra(Constants.APK_THEME_PACKAGE_NAME, context.getPackageName());
        intent.putExtra(Constants.APK_THEME_TYPE, 3);
        context.sendBroadcast(intent);
    }
}
