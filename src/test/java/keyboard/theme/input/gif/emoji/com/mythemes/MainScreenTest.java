/*
 * Checks that the main grid is built from the locally written theme config, with full-width
 * headers and ads. Also checks that the recommend refresh stores the server's answer and keeps it
 * when a later request fails.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Three groups: a theme group with cards of types 4 and 3, a banner group and an ad group. The
     * grid expects four rows (the header, both cards and one full-width row), so one of the last
     * two groups adds no row.
     */
    private static final String CONFIG = "{\"data\":["
            + "{\"labelName\":\"Dark\",\"labelType\":\"theme\",\"subThemes\":["
            + "{\"themeType\":\"4\",\"themeName\":\"Ink\",\"themePreview\":\"theme_violet\"},"
            + "{\"themeType\":\"3\",\"themeId\":\"7\",\"themeName\":\"Coal\",\"themePreview\":\"theme_rose\"}]},"
            + "{\"labelName\":\"News\",\"labelType\":\"banner\"},"
            + "{\"labelType\":\"ad\"}]}";

    @Test
    public void gridShowsThePrivateConfigWithFullWidthHeadersAndAds() throws Exception {
        // Written before the activity starts so that the screen builds its grid from this config.
        AppUtils.writeFileData("keyboard_theme_config", CONFIG);
        try (ConfigProxy proxy = new ConfigProxy(404, "")) {
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();

            assertNotNull(((Toolbar) main.findViewById(R.id.toolbar)).getNavigationIcon());
            RecyclerView grid = main.findViewById(R.id.recyclerview);
            GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
            assertEquals(4, grid.getAdapter().getItemCount());
            assertEquals("Dark", ((TextView) grid.findViewHolderForAdapterPosition(0).itemView).getText());
            assertEquals("Ink", name(grid, 1));
            assertEquals("Coal", name(grid, 2));
            int[] spans = new int[4];
            for (int i = 0; i < 4; i++) {
                spans[i] = layout.getSpanSizeLookup().getSpanSize(i);
            }
            // Headers and ads fill the whole row and cards take one column each, which implies a
            // span count of 2.
            assertEquals("[2, 1, 1, 2]", java.util.Arrays.toString(spans));
        }
    }

    @Test
    public void refreshStoresTheServerAnswerAndKeepsItWhenTheRequestFails() throws Exception {
        File stored = new File(AppUtils.getRootPath(), "keyboardRecommendNew.json");
        try (ConfigProxy proxy = new ConfigProxy(200, "[{\"theme_address\":\"a.b\"}]")) {
            Robolectric.buildActivity(NewMainActivity.class).setup();
            ConfigProxy.await(stored::exists);
            // The refresh asks for exactly one path.
            assertEquals("[/callflashtheme/keyboardRecommendNew.json]", proxy.paths.toString());
        }
        try (ConfigProxy proxy = new ConfigProxy(500, "down")) {
            Robolectric.buildActivity(NewMainActivity.class).setup();
            // After the failed answer has been handled, the stored file must still hold the first
            // answer.
            proxy.awaitAnswer();
        }
        assertEquals("[{\"theme_address\":\"a.b\"}]", AppUtils.readFileData("keyboardRecommendNew"));
    }

    private static CharSequence name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.name)).getText();
    }
}
