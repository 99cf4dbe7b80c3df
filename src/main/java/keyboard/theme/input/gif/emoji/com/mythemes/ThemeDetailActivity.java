/*
 * Shows one theme's preview and opens its download URL from a button. The theme arrives as a
 * CustomThemeItem parcelled inside the intent's bundle extra.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import keyboard.theme.input.gif.emoji.com.mythemes.adapters.SectionRecyclerViewAdapter;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.CustomThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/**
 * A theme that is its own app: its preview, and a download button that opens its store address.
 */
public class ThemeDetailActivity extends Activity {

    private CustomThemeItem customThemeItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customThemeItem = getIntent().getBundleExtra(AppUtils.BUNDLE_DATA_NAME).getParcelable(AppUtils.THEME_DOWNLOAD_URL);
        // With no item, the screen closes before any layout is set. The return keeps the code
        // below from using a null item.
        if (customThemeItem == null) {
            finish();
            return;
        }
        setContentView(R.layout.active_theme_detail_activity);
        // showPreview loads the path either as a web URL or as a bundled drawable name.
        SectionRecyclerViewAdapter.showPreview(findViewById(R.id.preview_image), customThemeItem.getPreviewPhotoPath());
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openUrl(ThemeDetailActivity.this, customThemeItem.getDownloadUrl());
            }
        });
    }
}
