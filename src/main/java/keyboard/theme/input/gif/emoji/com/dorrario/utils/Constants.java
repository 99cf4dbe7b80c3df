/*
 * Collects shared string constants: theme intent and extra keys, a preference key, keyboard
 * package names, a config address, and field-name keys for theme data. Only
 * MAIN_KEYBOARD_PACKAGE_NAME1 is read in this code, as the stored package name's fallback.
 */
package keyboard.theme.input.gif.emoji.com.dorrario.utils;

public class Constants {

    /**
     * Begins with a dot, so appending it to a package name gives, for example, "com.a.b" + this =
     * "com.a.b.theme.action".
     */
    public static final String APK_THEME_ACTION_SUFFIX = ".theme.action";
    /**
     * Holds the same text as THM_THEME_NAME; likewise APK_THEME_PACKAGE_NAME and APK_THEME_TYPE
     * match THM_THEME_PKG_NAME and THM_THEME_TYPE, so the same key is spelled both ways.
     */
    public static final String APK_THEME_NAME = "themeName";
    public static final String APK_THEME_PACKAGE_NAME = "themePackageName";
    public static final String APK_THEME_TYPE = "themeType";

    public static final String KEYBOARD_THEME_CONFIG = "keyboard_theme_config";

    //主包名接口
    public static final String MAIN_KEYBOARD_PACKAGE_NAME = "http://203.0.113.10/server/main_keyboard_package_name";
    //输入法主包名
    public static final String MAIN_KEYBOARD_PACKAGE_NAME0 = "com.wallpapers.emojis.emoicons.keyboard";
    /**
     * The fallback that SharedPreferenceHelper.getPackageName returns when nothing has been
     * stored.
     */
    public static final String MAIN_KEYBOARD_PACKAGE_NAME1 = "com.wallpaper.photo.gif.stricker.emoji.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME2 = "com.emoji.emoticon.input.gifkeyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME3 = "com.emojis.emoticons.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME4 = "com.emojis.photo.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME5 = "com.emojis.picture.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME6 = "com.emojis.wallpaper.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME7 = "com.emojis.photos.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME8 = "com.emojis.strickers.input.gifs.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME9 = "com.emojis.input.gifs.keyboard";
    //日文主题包名

    public static final String MAIN_KEYBOARD_PACKAGE_NAME10 = "com.emoticons.japanese.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME11 = "com.android.inputmethod.japanese";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME12 = "com.emoticons.android.input.simeji";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME13 = "com.emojis.inputmethod.japanese.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME14 = "com.emoticons.inputmethod.japanese.keyboard";
    public static final String MAIN_KEYBOARD_PACKAGE_NAME15 = "com.wallpapers.inputmethod.japanese.keyboard";
    public static final String CONFIG_URL = "http://config.example:8080/callflashtheme/keyboardRecommendNew.json";

    /**
     * Unlike its neighbours this field is not final, so any code can reassign it at runtime and
     * every later reader sees the new value.
     */
    public static String RECOMMEND = "keyboardRecommendNew";
    /**
     * Field-name keys for theme entries; THM_SUB_THEMES and THM_DATA name nested collections of
     * such entries.
     */
    public static final String THM_LABEL_NAME = "labelName";
    public static final String THM_LABEL_TYPE = "labelType";
    public static final String THM_SUB_THEMES = "subThemes";

    public static final String THM_THEME_ATTR = "themeAttr";

    public static final String THM_THEME_DOWNLOAD_URL = "themeDownloadUrl";
    /**
     * The key is spelled "Adress" here, so it must be written exactly this way to match the data
     * it reads.
     */
    public static final String THM_THEME_APK_ADDRESS = "themeApkAdress";
    public static final String THM_THEME_NAME = "themeName";
    public static final String THM_THEME_ID = "themeId";
    public static final String THM_THEME_PKG_NAME = "themePackageName";
    public static final String THM_THEME_PREVIEW = "themePreview";
    public static final String THM_THEME_TYPE = "themeType";
    public static final String THM_DATA = "data";


    //  下载地址的前半部分URL
    public static final String URL_DOWNLOAD_FIRST_PART = "https://play.google.com/store/apps/details?id=";



}
