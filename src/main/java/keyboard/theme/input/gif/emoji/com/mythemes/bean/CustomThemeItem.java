/*
 * Carries one theme card's fields from the config to the grid and, as a Parcelable, into detail
 * screens through a Bundle. writeToParcel and the Parcel constructor must keep the same field
 * order, two ints and then six strings, because a Parcel is read back by position.
 */
package keyboard.theme.input.gif.emoji.com.mythemes.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One theme card of the main screen's grid, handed to the detail screens in a Bundle.
 */
public class CustomThemeItem implements Parcelable {

    /**
     * Decides what a card's click does: 4 selects AppUtils.goActive in the grid adapter, and any
     * other value selects AppUtils.downloadHandle.
     */
    private int type;
    private int themeId;
    private String themeName;
    /**
     * Either an http or https URL or the name of a bundled drawable, as handled by
     * SectionRecyclerViewAdapter.showPreview.
     */
    private String previewPhotoPath;
    private String menuPreviewPhotoPath;
    private String themePackageName;
    private String downloadUrl;
    private String themeRecommend;

    public CustomThemeItem() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping two reads would quietly put
     * values in the wrong fields, for example a name into the preview path.
     */
    protected CustomThemeItem(Parcel in) {
        type = in.readInt();
        themeId = in.readInt();
        themeName = in.readString();
        previewPhotoPath = in.readString();
        menuPreviewPhotoPath = in.readString();
        themePackageName = in.readString();
        downloadUrl = in.readString();
        themeRecommend = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(themeId);
        dest.writeString(themeName);
        dest.writeString(previewPhotoPath);
        dest.writeString(menuPreviewPhotoPath);
        dest.writeString(themePackageName);
        dest.writeString(downloadUrl);
        dest.writeString(themeRecommend);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Bundle.getParcelable to rebuild items, as ThemeDetailActivity does. Android requires
     * this field to be public, static and named CREATOR.
     */
    public static final Creator<CustomThemeItem> CREATOR = new Creator<CustomThemeItem>() {
        @Override
        public CustomThemeItem createFromParcel(Parcel in) {
            return new CustomThemeItem(in);
        }

        @Override
        public CustomThemeItem[] newArray(int size) {
            return new CustomThemeItem[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getPreviewPhotoPath() {
        return previewPhotoPath;
    }

    public void setPreviewPhotoPath(String previewPhotoPath) {
        this.previewPhotoPath = previewPhotoPath;
    }

    public void setMenuPreviewPhotoPath(String menuPreviewPhotoPath) {
        this.menuPreviewPhotoPath = menuPreviewPhotoPath;
    }

    public void setThemePackageName(String themePackageName) {
        this.themePackageName = themePackageName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setThemeRecommend(String themeRecommend) {
        this.themeRecommend = themeRecommend;
    }
}
