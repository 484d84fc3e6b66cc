/*
 * Hosts a JavaScript-enabled WebView that shows the bundled index.html page and feeds it location
 * fixes. Locating starts in onResume and stops in onPause. callJS turns each fix into a
 * javascript: URL that calls the page's onLocation function.
 */
package com.ixdalix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.tencent.map.geolocation.TencentLocation;

public class WebviewActivity extends AppCompatActivity {
    private WebView webView;
    private LocateMgr locateMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/index.html");
        // Must be created here, because onResume, which runs after onCreate, calls startLocate on
        // it.
        locateMgr = new LocateMgr(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        locateMgr.startLocate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        locateMgr.stop();
    }

    // 把定位结果交给页面
    public void callJS(TencentLocation location) {
        // The address and coordinate-type text sit inside single quotes, so Util.strim removes
        // quote characters first; as the test shows, a'b"c becomes abc.
        webView.loadUrl("javascript:onLocation(" + location.getLatitude() + "," + location.getLongitude() + ",'"
                + Util.strim(location.getAddress()) + "','" + Util.toString(location.getCoordinateType()) + "')");
    }
}
