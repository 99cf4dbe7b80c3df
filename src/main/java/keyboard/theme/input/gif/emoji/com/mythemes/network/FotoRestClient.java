package keyboard.theme.input.gif.emoji.com.mythemes.network;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The app's one HTTP client. When the system properties http.proxyHost and http.proxyPort are
 * set, every request goes through that proxy.
 */
public class FotoRestClient {

    private static final AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        if (proxyHost != null && proxyPort != null) {
            client.setProxy(proxyHost, Integer.parseInt(proxyPort));
        }
        client.get(url, params, responseHandler);
    }
}
