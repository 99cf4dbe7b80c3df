/*
 * Lets the user get a keyboard app: onCreate starts a GET whose answer is stored as a package name
 * in SharedPreferenceHelper, and the download button opens the store page for whatever name is
 * stored when it is tapped. Only a successful answer changes the stored name.
 */
package keyboard.theme.input.gif.emoji.com.mythemes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.Charset;

import keyboard.theme.input.gif.emoji.com.dorrario.utils.Constants;
import keyboard.theme.input.gif.emoji.com.dorrario.utils.SharedPreferenceHelper;
import keyboard.theme.input.gif.emoji.com.mythemes.network.FotoRestClient;
import keyboard.theme.input.gif.emoji.com.mythemes.utils.AppUtils;

/**
 * Shown when no supported keyboard is installed: asks the server which keyboard to get, and sends
 * the user to its store page.
 */
public class LoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_activity);
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read at tap time, so an answer that arrives after onCreate still
                // counts. A tap before the answer, or after a failure, uses the earlier or default
                // name.
                AppUtils.downloadApp(LoadingActivity.this, SharedPreferenceHelper.getPackageName());
            }
        });
        FotoRestClient.get(Constants.MAIN_KEYBOARD_PACKAGE_NAME, null, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Trimmed, so an answer of a name plus a trailing newline stores just the name.
                SharedPreferenceHelper.setPackageName(new String(responseBody, Charset.defaultCharset()).trim());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }
}
