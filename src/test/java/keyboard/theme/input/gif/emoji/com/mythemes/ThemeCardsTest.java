/*
 * Checks that taps on the main screen's grid start the right detail screens, and that a second tap
 * soon after the first is ignored. Each started Intent carries the tapped CustomThemeItem as a
 * Parcelable inside a Bundle extra; the item helper reads it back from there. A detail screen's
 * download button opens the theme's store page, and a detail screen with an empty Bundle closes at
 * once.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/** The bundled grid's cards open their detail screens. */
@RunWith(RobolectricTestRunner.class)
public class ThemeCardsTest {

    @Test
    public void cardsOpenTheirScreensAndASecondQuickTapOpensNothing() throws Exception {
        // AppUtils.lastClick is static, so a click from an earlier test could otherwise fall
        // inside the wait window and block the first tap here.
        AppUtils.lastClick = 0;
        NewMainActivity main;
        // ConfigProxy, given 404 and an empty body, is in place while setup runs.
        try (ConfigProxy proxy = new ConfigProxy(404, "")) {
            main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        }
        RecyclerView grid = main.findViewById(R.id.recyclerview);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent active = shadowOf(main).getNextStartedActivity();
        assertEquals(ActiveThemeDetailActivity.class.getName(), active.getComponent().getClassName());
        assertEquals("Violet", item(active).getThemeName());

        // 100 ms after the first tap is still inside the wait window, so this tap starts nothing.
        Thread.sleep(100);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // About 520 ms after the first tap the window has passed, so the same card now opens its
        // screen.
        Thread.sleep(420);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ThemeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Violet Night", item(detail).getThemeName());

        ThemeDetailActivity screen = Robolectric.buildActivity(ThemeDetailActivity.class, detail).setup().get();
        screen.findViewById(R.id.download).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.keyboard.theme.violetnight", store.getDataString());
    }

    @Test
    public void detailScreenWithNoItemFinishes() {
        // The Bundle holds no item, so create alone makes the screen finish.
        Intent empty = new Intent().putExtra(AppUtils.BUNDLE_DATA_NAME, new Bundle());
        assertTrue(Robolectric.buildActivity(ThemeDetailActivity.class, empty).create().get().isFinishing());
    }

    private static CustomThemeItem item(Intent intent) {
        return intent.getBundleExtra(AppUtils.BUNDLE_DATA_NAME).getParcelable(AppUtils.THEME_DOWNLOAD_URL);
    }
}
