/*
 * Pins the rules by which AppUtils.json2GroupThemeItemList turns the config JSON into groups of
 * theme items. Groups are kept only for label types "theme" and "ad", and items only for theme
 * types 3 and 4. The two types take their download URL from different keys. A bad themeId stops
 * the whole parse but keeps the groups already read. Null, cut-off or data-less JSON gives an
 * empty list, not null. A parsed item also survives a Parcel round trip unchanged.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.GroupThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/** The rules of json2GroupThemeItemList that the main screen's grid rests on. */
@RunWith(RobolectricTestRunner.class)
public class ThemeConfigTest {

    @Test
    public void keepsThemeAndAdGroupsAndDropsOtherLabelTypes() {
        ArrayList<GroupThemeItem> groups = AppUtils.json2GroupThemeItemList("{\"data\":["
                + "{\"labelName\":\"A\",\"labelType\":\"theme\",\"subThemes\":[]},"
                + "{\"labelName\":\"B\",\"labelType\":\"banner\"},"
                + "{\"labelName\":\"C\"},"
                + "{\"labelName\":\"D\",\"labelType\":\"ad\",\"subThemes\":[{\"themeType\":\"4\"}]}]}");
        // Of four entries, "banner" and the one with no labelType are dropped, leaving A and D.
        assertEquals(2, groups.size());
        assertEquals("A", groups.get(0).getGroupName());
        // An empty subThemes array gives an empty list rather than null.
        assertEquals(0, groups.get(0).getCustomThemeItems().size());
        assertEquals("D", groups.get(1).getGroupName());
        // The ad group's subThemes are not read even when present, so its list stays null.
        assertNull(groups.get(1).getCustomThemeItems());
    }

    @Test
    public void readsTypeThreeAndFourItemsAndSkipsOtherTypes() {
        ArrayList<CustomThemeItem> items = AppUtils.json2GroupThemeItemList("{\"data\":[{\"labelType\":\"theme\",\"subThemes\":["
                + "{\"themeType\":\"0\",\"themeName\":\"zero\"},"
                + "{\"themeType\":\"3\",\"themeId\":\"12\",\"themeName\":\"three\",\"themePreview\":\"p3\","
                + "\"themePackageName\":\"a.b\",\"themeApkAdress\":\"https://x.example/a.b\",\"themeAttr\":\"1\"},"
                + "{\"themeType\":\"5\",\"themeName\":\"five\"},"
                + "{\"themeName\":\"untyped\"},"
                + "{\"themeType\":\"4\",\"themeName\":\"four\",\"themePreview\":\"p4\",\"themeDownloadUrl\":\"d4\","
                + "\"themeApkAdress\":\"ignored\"}]}]}").get(0).getCustomThemeItems();
        // Of five entries, type 0, type 5 and the untyped one are skipped, leaving three and four
        // in order.
        assertEquals(2, items.size());
        CustomThemeItem three = items.get(0);
        assertEquals(3, three.getType());
        assertEquals("three", three.getThemeName());
        assertEquals("p3", three.getPreviewPhotoPath());
        // Type 3 takes its download URL from themeApkAdress.
        assertEquals("https://x.example/a.b", three.getDownloadUrl());
        CustomThemeItem four = items.get(1);
        assertEquals(4, four.getType());
        assertEquals("p4", four.getPreviewPhotoPath());
        // Type 4 takes it from themeDownloadUrl and ignores themeApkAdress.
        assertEquals("d4", four.getDownloadUrl());

        // Every field that the parser set comes back from a Parcel, as the detail screens get it.
        Parcel parcel = Parcel.obtain();
        // The item is written, read back and written again. Equal bytes mean createFromParcel
        // reads every field in the order writeToParcel wrote it.
        three.writeToParcel(parcel, 0);
        byte[] written = parcel.marshall();
        // Writing leaves the position at the end, so reading without rewinding would start past
        // the data.
        parcel.setDataPosition(0);
        Parcel again = Parcel.obtain();
        CustomThemeItem.CREATOR.createFromParcel(parcel).writeToParcel(again, 0);
        assertArrayEquals(written, again.marshall());
    }

    @Test
    public void aNonNumericThemeIdEndsParsingWithTheGroupsBeforeIt() {
        ArrayList<GroupThemeItem> groups = AppUtils.json2GroupThemeItemList("{\"data\":["
                + "{\"labelName\":\"first\",\"labelType\":\"ad\"},"
                + "{\"labelName\":\"second\",\"labelType\":\"theme\",\"subThemes\":[{\"themeType\":\"3\",\"themeId\":\"x1\"}]},"
                + "{\"labelName\":\"third\",\"labelType\":\"ad\"}]}");
        // "x1" is not a number, so the parse stops in "second". Only "first" survives; "third" is
        // lost as well.
        assertEquals(1, groups.size());
        assertEquals("first", groups.get(0).getGroupName());
    }

    @Test
    public void brokenOrMissingConfigGivesNoGroups() {
        // A null input still gives a list, so callers can take size() without a null check.
        assertEquals(0, AppUtils.json2GroupThemeItemList(null).size());
        assertEquals(0, AppUtils.json2GroupThemeItemList("{\"data\":[").size());
        assertEquals(0, AppUtils.json2GroupThemeItemList("{\"other\":[]}").size());
    }
}
