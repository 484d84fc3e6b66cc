/*
 * Gets one location fix from the Tencent location SDK for a WebviewActivity and passes it to the
 * activity's callJS. startLocate creates the manager on first use and registers this object as the
 * listener. onLocationChanged skips the first good fix, delivers the second, then unregisters.
 */
package com.ixdalix;

import android.widget.Toast;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class LocateMgr implements TencentLocationListener {
    private WebviewActivity webview;
    private TencentLocationManager mLocationManager;
    /**
     * Counts successful fixes since the last delivery. It is set back to 0 after each delivery, so
     * the next startLocate again skips one fix.
     */
    private int locateNum = 0;

    public LocateMgr(WebviewActivity webviewActivity) {
        this.webview = webviewActivity;
    }


    public void startLocate() {
        if (mLocationManager == null) {
            //实例化定位
            mLocationManager = TencentLocationManager.getInstance(webview);
            //取消之前或者其他可能的定位请求
            mLocationManager.removeUpdates(this);
            //设置坐标系为 WGS84
            mLocationManager.setCoordinateType(0);
        }
        // 创建一个请求
        TencentLocationRequest request = TencentLocationRequest.create()
                .setInterval(250);
        // A non-zero code means registration failed; it is only shown in a toast, with no retry.
        int error = mLocationManager.requestLocationUpdates(request, this);
        if (error != 0)
            Toast.makeText(webview.getApplicationContext(), "定位出错，请联系客服！" + error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        if (error == TencentLocation.ERROR_OK) {
            // Failed fixes never reach this point, so only good fixes count. With two good fixes,
            // the first raises the count to 1 and is dropped, and the second reaches 2 and is
            // delivered.
            ++locateNum;
            // 定位成功，跳过第一次结果
            if (locateNum > 1) {
                webview.callJS(tencentLocation);
                mLocationManager.removeUpdates(this);
                locateNum = 0;
            }
        }
    }


    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    public void stop() {
        // Throws if called before startLocate, since the manager is only created there.
        mLocationManager.removeUpdates(this);
    }
}
