/*
 * Fills a vertical list with one row per entry that AppUtils.getBeansFromJson returns, each row
 * showing the entry's preview and name. Tapping a row passes its address to AppUtils.downloadApp.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import keyboard.theme.input.gif.emoji.com.mythemes.bean.RecommendBean;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/**
 * Other themes from the stored recommend file; a tap opens the store page of its package.
 */
public class RecommendActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend);
        ViewGroup list = findViewById(R.id.recommend_list);
        for (final RecommendBean bean : AppUtils.getBeansFromJson()) {
            // Inflated with the list as parent but not attached, so the row gets the list's layout
            // params and is added only once, by the addView below.
            View row = LayoutInflater.from(this).inflate(R.layout.item_theme, list, false);
            ((SimpleDraweeView) row.findViewById(R.id.preview)).setImageURI(bean.getPreview());
            ((TextView) row.findViewById(R.id.name)).setText(bean.getName());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own row's final bean, so a tap opens that row's
                    // entry and not the last one in the loop.
                    AppUtils.downloadApp(RecommendActivity.this, bean.getAddress());
                }
            });
            list.addView(row);
        }
    }
}
