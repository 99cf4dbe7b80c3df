/*
 * Checks the gift popup over the main screen. A promo entry must open a store page, and the popup
 * must carry one ad view. A dismissal tap must be held back until
 * GiftPopupWindow.POP_AD_DELAY_TIME has passed, after which it requests an interstitial. The close
 * button must dismiss the popup at once.
 */
package keyboard.theme.input.gif.emoji.com.dorrario.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import dorrario.utils.AdConfigs;
import keyboard.theme.input.gif.emoji.com.mythemes.ConfigProxy;
import keyboard.theme.input.gif.emoji.com.mythemes.NewMainActivity;
import keyboard.theme.input.gif.emoji.com.mythemes.R;

/** The gift popup over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class GiftPopupWindowTest {

    @Test
    public void promoEntriesOpenTheStoreAndDismissalsWaitTwoSeconds() throws Exception {
        NewMainActivity main;
        // The local server answers every request with 404, so the main screen's startup requests
        // fail quickly. The server is closed once setup is done.
        try (ConfigProxy proxy = new ConfigProxy(404, "")) {
            main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        }
        View anchor = main.findViewById(R.id.foto_gift_ad);
        GiftPopupWindow gift = GiftPopupWindow.getInstance();
        // Cleared so that the AdLoadingHelper log counts below start from this test's own actions.
        ShadowLog.clear();

        gift.showPopupWindowActivity(anchor, main);
        View content = gift.popupWindow.getContentView();
        content.findViewById(R.id.ll_setting_ad_pip_camera).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.pip.puzzle.beauty.camera.photo",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(1, ((android.view.ViewGroup) content.findViewById(R.id.adcontainer)).getChildCount());

        content.performClick();
        // Still inside the delay, so the popup must stay open.
        gift.hidePopupWindowView();
        assertTrue(gift.popupWindow.isShowing());
        // The extra 200 ms puts the second hide past the delay even if timing varies a little.
        Thread.sleep(GiftPopupWindow.POP_AD_DELAY_TIME + 200);
        gift.hidePopupWindowView();
        assertFalse(gift.popupWindow.isShowing());
        assertEquals("interstitial requested: " + AdConfigs.AD_INTERSTITIAL,
                ShadowLog.getLogsForTag("AdLoadingHelper").get(0).msg);

        gift.showPopupWindowActivity(anchor, main);
        gift.popupWindow.getContentView().findViewById(R.id.ad_close_index).performClick();
        assertFalse(gift.popupWindow.isShowing());
        // The close button adds a second AdLoadingHelper entry.
        assertEquals(2, ShadowLog.getLogsForTag("AdLoadingHelper").size());
    }
}
