/*
 * Robolectric tests for WebviewActivity's location lifecycle, its error toast and its user-info
 * and string helpers. Fixes are injected through Robolectric's shadow LocationManager, which
 * TencentLocationManager listens to here. The WebView's last loaded URL then shows whether a fix
 * reached the page.
 */
package com.ixdalix;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.WebView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {
    /**
     * Builds the controller without creating the activity; each test drives the lifecycle itself
     * with setup, pause and resume.
     */
    private final ActivityController<WebviewActivity> app = Robolectric.buildActivity(WebviewActivity.class);
    private final LocationManager gps = app.get().getSystemService(LocationManager.class);

    // Feeds a GPS fix, returns the page's last URL.
    private String fix() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(location);
        // Updates were requested on the main looper, so it must be idled before the listener
        // callback runs and the URL changes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // setContentView(webView) makes the WebView the content view's only child, at index 0.
        ViewGroup content = app.get().findViewById(android.R.id.content);
        return shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void stopsOnPauseAndLocatesOnResume() {
        app.setup().pause();
        fix();
        // While paused, fixes must not reach the page, so it still shows index.html.
        assertEquals("file:///android_asset/index.html", fix());
        app.resume();
        // After resume, the first fix is expected to leave the page unchanged, and only the next
        // one reaches onLocation.
        assertEquals("file:///android_asset/index.html", fix());
        // The empty quoted address comes from the location manager, whose fixes always return ""
        // for it.
        assertEquals("javascript:onLocation(31.2,121.5,'','WGS84坐标(GPS坐标, 地球坐标)')", fix());
    }

    @Test
    public void showsLocateError() {
        // With GPS disabled, requestLocationUpdates returns 1, and the expected toast ends with
        // that code.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        app.setup();
        assertEquals("定位出错，请联系客服！1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savesReadsAndDeletesUserInfo() {
        WebviewActivity activity = app.setup().get();
        UtilLocal.setUserInfo("42", activity, "userId");
        assertEquals("42", UtilLocal.getUserInfo(activity, "userId"));
        // Storing null clears the entry, and reading it back gives "" rather than null.
        UtilLocal.setUserInfo(null, activity, "userId");
        assertEquals("", UtilLocal.getUserInfo(activity, "userId"));
    }

    @Test
    public void strimsQuotesAndNamesCoordinateTypes() {
        // Both single and double quotes are removed, but other characters stay.
        assertEquals("abc", Util.strim("a'b\"c"));
        assertEquals("abc", Util.strim("abc"));
        assertEquals("国测局坐标(火星坐标)", Util.toString(1));
        assertEquals("非法坐标", Util.toString(2));
    }
}
