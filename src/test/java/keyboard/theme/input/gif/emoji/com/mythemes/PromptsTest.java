/*
 * Checks that the gift button opens a list of recommended themes that leaves out installed
 * packages. Also checks that the back key shows an exit prompt whose cancel button keeps the main
 * screen and whose OK button finishes it.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/** The recommended themes from the gift button, and the exit prompt from the back key. */
@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

    @Test
    public void giftButtonListsRecommendedThemesThatAreNotInstalled() throws Exception {
        // Four entries: Sky is complete, Mine names the package installed below, Lost has no
        // address, and After comes after Lost. Only Sky is expected in the list.
        AppUtils.writeFileData("keyboardRecommendNew", "["
                + "{\"theme_name\":\"Sky\",\"theme_preview\":\"res:///0\",\"theme_address\":\"com.example.sky\"},"
                + "{\"theme_name\":\"Mine\",\"theme_address\":\"com.example.mine\"},"
                + "{\"theme_name\":\"Lost\"},"
                + "{\"theme_name\":\"After\",\"theme_address\":\"com.example.after\"}]");
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.mine";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        NewMainActivity main = mainScreen();

        main.findViewById(R.id.foto_gift_ad).performClick();
        // The gift button starts RecommendActivity, and its intent is reused to build that screen.
        Intent opened = shadowOf(main).getNextStartedActivity();
        RecommendActivity recommend = Robolectric.buildActivity(RecommendActivity.class, opened).setup().get();
        ViewGroup list = recommend.findViewById(R.id.recommend_list);
        assertEquals(1, list.getChildCount());
        assertEquals("Sky", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText());

        // Tapping Sky opens the store page for its address.
        list.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sky",
                shadowOf(recommend).getNextStartedActivity().getDataString());
    }

    @Test
    public void backKeyPromptsCancelKeepsTheScreenAndOkFinishesIt() throws Exception {
        NewMainActivity main = mainScreen();
        // Cleared so that the AdLoadingHelper count below covers only the prompt.
        ShadowLog.clear();

        main.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.prompt_content), ((TextView) prompt.findViewById(android.R.id.message)).getText());
        ((AlertDialog) prompt).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main looper so that posted dialog work, such as the dismissal, finishes before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(main.isFinishing());
        // Two AdLoadingHelper entries are expected by the time the prompt has been cancelled.
        assertEquals(2, ShadowLog.getLogsForTag("AdLoadingHelper").size());

        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK finishes the main screen.
        assertTrue(main.isFinishing());
    }

    /**
     * Builds the main screen while a local server answers every startup request with 404.
     */
    private static NewMainActivity mainScreen() throws Exception {
        try (ConfigProxy proxy = new ConfigProxy(404, "")) {
            return Robolectric.buildActivity(NewMainActivity.class).setup().get();
        }
    }
}
