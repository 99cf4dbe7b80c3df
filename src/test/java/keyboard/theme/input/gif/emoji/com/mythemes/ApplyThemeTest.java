/*
 * Covers the three outcomes of applying the theme, each on both the main screen's active control
 * and the detail screen's download button. A running keyboard gets the theme broadcast at once. An
 * installed but stopped keyboard is launched and gets the broadcast after a delay. With no
 * keyboard, the loading screen opens and the screen finishes. Two more tests check that the
 * loading screen stores the server's package name, or keeps the default when the server fails, and
 * then opens the matching store page.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import keyboard.theme.input.gif.emoji.com.dorrario.utils.SharedPreferenceHelper;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/** Applying the theme from the main screen's apply control and the detail screen's download button, and getting the keyboard from the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

    /**
     * The keyboard package that install() adds; every broadcast must target it.
     */
    private static final String KEYBOARD = "com.emoji.emoticon.input.gifkeyboard";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppUtils.lastClick is static and outlives each test, so it is reset to give every test
        // the same starting value.
        AppUtils.lastClick = 0;
    }

    @Test
    public void aRunningKeyboardGetsTheThemeAtOnce() throws Exception {
        install();
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = KEYBOARD;
        // Listing the keyboard as a running process makes the apply send the broadcast without
        // launching anything.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        for (Activity screen : screens()) {
            // Cleared before each screen so that assertThemeBroadcast counts only this screen's
            // broadcast.
            shadowOf(app).clearBroadcastIntents();
            apply(screen);
            assertThemeBroadcast();
        }
    }

    @Test
    public void aKeyboardThatIsNotRunningIsLaunchedAndGetsTheThemeLater() throws Exception {
        install();
        ComponentName launcher = new ComponentName(KEYBOARD, KEYBOARD + ".Main");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // Registers a launcher activity for the keyboard so that the apply can start it.
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        for (Activity screen : screens()) {
            shadowOf(app).clearBroadcastIntents();
            apply(screen);
            assertEquals(launcher, shadowOf(screen).getNextStartedActivity().getComponent());
            // No broadcast is sent right after the launch; it arrives only once 500 ms of main
            // looper time has run.
            assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertThemeBroadcast();
        }
    }

    @Test
    public void withNoKeyboardTheLoadingScreenOpensAndTheScreenFinishes() throws Exception {
        // No keyboard is installed in this test.
        for (Activity screen : screens()) {
            apply(screen);
            assertEquals(LoadingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void loadingScreenStoresTheServerAnswerAndOpensItsStorePage() throws Exception {
        // The answer ends in a newline, which LoadingActivity trims before storing it.
        try (ConfigProxy proxy = new ConfigProxy(200, "com.example.keyboard.emoji\n")) {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            ConfigProxy.await(() -> "com.example.keyboard.emoji".equals(SharedPreferenceHelper.getPackageName()));
            // Exactly one request was made, and it was for the expected path.
            assertEquals("[/server/main_keyboard_package_name]", proxy.paths.toString());
            loading.findViewById(R.id.download).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.example.keyboard.emoji",
                    shadowOf(loading).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void whenTheServerFailsTheDefaultKeyboardsStorePageOpens() throws Exception {
        try (ConfigProxy proxy = new ConfigProxy(500, "down")) {
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            // Waits until the 500 answer has reached the app. That answer leaves the stored name
            // untouched, so the tap opens the default keyboard's page.
            proxy.awaitAnswer();
            loading.findViewById(R.id.download).performClick();
            assertEquals("https://play.google.com/store/apps/details?id=com.wallpaper.photo.gif.stricker.emoji.keyboard",
                    shadowOf(loading).getNextStartedActivity().getDataString());
        }
    }

    private void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = KEYBOARD;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The main screen, and the detail screen that its first card (type 4) opens. */
    private List<Activity> screens() throws Exception {
        // The 404 server keeps the main screen's startup requests from reaching any outside host.
        try (ConfigProxy proxy = new ConfigProxy(404, "")) {
            NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            RecyclerView grid = main.findViewById(R.id.recyclerview);
            // Position 0 is the first group's header, so position 1 is its first card, which opens
            // the detail screen.
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent detail = shadowOf(main).getNextStartedActivity();
            return List.of(main, Robolectric.buildActivity(ActiveThemeDetailActivity.class, detail).setup().get());
        }
    }

    private static void apply(Activity screen) {
        // The main screen applies through R.id.active and the detail screen through R.id.download.
        screen.findViewById(screen instanceof NewMainActivity ? R.id.active : R.id.download).performClick();
    }

    private void assertThemeBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Exactly one broadcast, carrying the extras that ThemeReadyState sets: the action is the
        // package plus the theme action suffix, the theme name is the app name, and the type is 3.
        assertEquals(1, sent.size());
        Intent intent = sent.get(0);
        assertEquals(KEYBOARD + ".theme.action", intent.getAction());
        assertEquals(KEYBOARD, intent.getPackage());
        assertEquals(app.getString(R.string.app_name), intent.getStringExtra("themeName"));
        assertEquals("com.emojis.strickers.gifs.input.keyboard.theme.violet", intent.getStringExtra("themePackageName"));
        assertEquals(3, intent.getIntExtra("themeType", 0));
    }
}
