/*
 * Main screen: a two-column grid of theme groups parsed from a locally stored config file, buttons
 * that apply the theme through the keyboard app, an entry into RecommendActivity, and a
 * confirmation dialog before leaving. onCreate builds the grid, wires the click listeners, asks
 * AdLoadingHelper for an interstitial and starts a background download of the recommend config,
 * which is only written to storage for later readers. Taps on the active, download and gift views
 * all arrive at the single onClick below, which dispatches by view id.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.advertisements.adloadhelper.AdLoadingHelper;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.Charset;
import java.util.ArrayList;

import keyboard.theme.input.gif.emoji.com.mythemes.adapters.SectionRecyclerViewAdapter;
import keyboard.theme.input.gif.emoji.com.mythemes.bean.GroupThemeItem;
import keyboard.theme.input.gif.emoji.com.mythemes.network.FotoRestClient;
import keyboard.theme.input.gif.emoji.com.mythemes.stats.ThemeReadyState;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;
import keyboard.theme.input.gif.emoji.com.dorrario.utils.Constants;

public class NewMainActivity extends AppCompatActivity implements View.OnClickListener {

    private RelativeLayout foto_gift_ad;
    private LinearLayout active;
    private Button download;
    private Toolbar mToolbar;
    private Handler handler = new Handler();

    private RecyclerView recyclerview;

    private SectionRecyclerViewAdapter mSectionRecyclerViewAdapter;

    /**
     * Filled once from the config file in initRecyclerview and shared with the adapter.
     */
    private ArrayList<GroupThemeItem> groupThemeItems;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newmain);
        foto_gift_ad = findViewById(R.id.foto_gift_ad);
        recyclerview = findViewById(R.id.recyclerview);
        // Runs right after recyclerview is looked up, since it needs that view and nothing set
        // later in onCreate.
        initRecyclerview();
        active = findViewById(R.id.active);
        download = findViewById(R.id.download);
        active.setOnClickListener(this);
        download.setOnClickListener(this);
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.gallery_back);
        // The toolbar's back arrow opens the same exit dialog as onBackPressed, so both ways out
        // behave alike.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdLoadingHelper.getInstance().initInterstitialAd(NewMainActivity.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                new AlertDialog.Builder(NewMainActivity.this)
                        .setIcon(R.drawable.prompt_icon)
                        .setTitle(NewMainActivity.this.getResources().getString(R.string.prompt_title))
                        .setMessage(NewMainActivity.this.getResources().getString(R.string.prompt_content))
                        .setNegativeButton(NewMainActivity.this.getResources().getString(R.string.prompt_cancel), new DialogInterface.OnClickListener() {
                            // Choosing cancel keeps the activity and asks AdLoadingHelper for an
                            // interstitial again.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                AdLoadingHelper.getInstance().initInterstitialAd(NewMainActivity.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                            }
                        })
                        .setPositiveButton(NewMainActivity.this.getResources().getString(R.string.prompt_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                NewMainActivity.this.finish();
                            }
                        }).show();
            }
        });
        foto_gift_ad = findViewById(R.id.foto_gift_ad);
        // The gift view opens RecommendActivity through onClick.
        foto_gift_ad.setOnClickListener(this);
        AdLoadingHelper.getInstance().initInterstitialAd(this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");

        updateConfig();
    }

    private void updateConfig(){
        // The request is asynchronous and the result comes back later in the handler; on success
        // the body is decoded with the platform default charset and stored under
        // Constants.RECOMMEND. Failures are ignored, so whatever file was stored before stays in
        // place.
        FotoRestClient.get("http://www.theme-config.example:8080/callflashtheme/keyboardRecommendNew.json", null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody, Charset.defaultCharset());
                AppUtils.writeFileData(Constants.RECOMMEND, result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }
        });
    }


    private void initRecyclerview(){
        // Reads the keyboard theme config from local storage and turns its JSON into the group
        // list; this screen only reads that file and never downloads it.
        String keyboard_theme_config = AppUtils.readFileData(this, Constants.KEYBOARD_THEME_CONFIG);
        groupThemeItems = AppUtils.json2GroupThemeItemList(keyboard_theme_config);
        // Two spans per row; the adapter is also handed this same manager after setAdapter.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        recyclerview.setLayoutManager(gridLayoutManager);
        mSectionRecyclerViewAdapter = new SectionRecyclerViewAdapter(this, groupThemeItems);
        recyclerview.setAdapter(mSectionRecyclerViewAdapter);
        mSectionRecyclerViewAdapter.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.active:
            // Active and download fall through to the same call; the braces only scope the block,
            // and the break after them ends the case.
            case R.id.download:{
                active();
            }
                break;
            case R.id.foto_gift_ad:
                // Any exception while starting RecommendActivity is caught so a failed start
                // leaves this screen in place; the trace is printed only in debug builds.
                try{
                    Intent intent = new Intent(this,RecommendActivity.class);
                    startActivity(intent);
                }catch (Exception e){
                    if(BuildConfig.DEBUG){
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Three outcomes: the theme is applied at once when the keyboard app is running, the keyboard
     * app is launched and the theme applied 500 ms later when it is installed but not running, and
     * LoadingActivity is opened with this screen finished when it is not installed.
     */
    private void active(){
        if(AppUtils.installed(this)){
            final String packageName = AppUtils.getPackage(this);
            if(AppUtils.isRunning(this,packageName)){
                new ThemeReadyState(packageName).action(this);
            }else {
                AppUtils.startActivityFromPackage(packageName,this);
                // give the keyboard app a moment to start before applying the theme
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new ThemeReadyState(packageName).action(NewMainActivity.this);
                    }
                }, 500L);
            }
        }else{
            Intent intent = new Intent(this,LoadingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        AdLoadingHelper.getInstance().initInterstitialAd(NewMainActivity.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        new AlertDialog.Builder(NewMainActivity.this)
                .setIcon(R.drawable.prompt_icon)
                .setTitle(NewMainActivity.this.getResources().getString(R.string.prompt_title))
                .setMessage(NewMainActivity.this.getResources().getString(R.string.prompt_content))
                .setNegativeButton(NewMainActivity.this.getResources().getString(R.string.prompt_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        AdLoadingHelper.getInstance().initInterstitialAd(NewMainActivity.this, "YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
                    }
                })
                .setPositiveButton(NewMainActivity.this.getResources().getString(R.string.prompt_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        NewMainActivity.this.finish();
                    }
                }).show();
    }
}
