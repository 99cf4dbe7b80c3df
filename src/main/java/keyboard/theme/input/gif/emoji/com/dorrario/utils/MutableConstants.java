/*
 * Holds an app-id string equal to the one in AdConfigs.
 */
package keyboard.theme.input.gif.emoji.com.dorrario.utils;

public class MutableConstants {
    public static final String YOUR_ADMOB_APP_ID= "YOUR_ADMOB_APP_ID";
}
