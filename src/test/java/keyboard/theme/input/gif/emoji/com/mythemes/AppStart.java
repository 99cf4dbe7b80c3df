/*
 * Starts the main screen against whatever server the http.proxyHost and http.proxyPort properties
 * point to, then waits up to 10 s for the recommend file to be stored. It prints the toolbar, the
 * apply controls, every grid row and the stored recommend count. It asserts nothing and only shows
 * the screen as it started.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/**
 * The start: opens the app as the host does (NewMainActivity through MyApplication, from the
 * manifest), waits for the recommend refresh and prints the main screen. Run with
 * mvn test -Dtest=AppStart -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // There is no ConfigProxy here, so requests go out directly unless the proxy properties
        // are given on the command line.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        File recommend = new File(AppUtils.getRootPath(), "keyboardRecommendNew.json");
        // ConfigProxy.await gives up after 10 s without failing; the last line then prints no.
        ConfigProxy.await(recommend::exists);

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("== " + main.getString(R.string.app_name) + " ==");
        System.out.println("toolbar: back icon " + (toolbar.getNavigationIcon() != null ? "shown" : "missing")
                + ", gift button " + visible(main.findViewById(R.id.foto_gift_ad)));
        System.out.println("apply controls: active " + visible(main.findViewById(R.id.active))
                + ", download " + visible(main.findViewById(R.id.download)));
        RecyclerView grid = main.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound directly through the adapter, so rows beyond the
            // visible area are printed as well.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(grid, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            View name = holder.itemView.findViewById(R.id.name);
            // A header row is a bare TextView and a card carries a name view; a row with neither
            // is an ad row.
            if (holder.itemView instanceof TextView) {
                System.out.println("[" + ((TextView) holder.itemView).getText() + "]");
            } else if (name != null) {
                System.out.println("  theme card: " + ((TextView) name).getText());
            } else {
                System.out.println("  (native ad row)");
            }
        }
        System.out.println("keyboardRecommendNew.json stored: " + (recommend.exists()
                ? "yes, " + AppUtils.getBeansFromJson().size() + " recommended themes" : "no"));
    }

    /**
     * Only View.VISIBLE counts as shown; INVISIBLE and GONE both print hidden.
     */
    private static String visible(View view) {
        return view.getVisibility() == View.VISIBLE ? "shown" : "hidden";
    }
}
