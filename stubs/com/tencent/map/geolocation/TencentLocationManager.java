// Stand-in for Tencent's location SDK: Android's GPS provider does the work; its fixes carry no address.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

public class TencentLocationManager implements LocationListener {
    private final LocationManager manager;
    private TencentLocationListener listener;
    private int coordinateType;

    private TencentLocationManager(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static TencentLocationManager getInstance(Context context) {
        return new TencentLocationManager(context);
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            return 1;
        this.listener = listener;
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, 0, this, Looper.myLooper());
        return 0;
    }

    /**
     * In this stub the listener argument is ignored and every update this manager requested is
     * removed; the Tencent SDK removes updates for the given listener.
     */
    public void removeUpdates(TencentLocationListener listener) {
        manager.removeUpdates(this);
    }

    @Override
    public void onLocationChanged(final Location location) {
        listener.onLocationChanged(new TencentLocation() {
            public double getLatitude() {
                return location.getLatitude();
            }

            public double getLongitude() {
                return location.getLongitude();
            }

            public String getAddress() {
                return "";
            }

            public int getCoordinateType() {
                return coordinateType;
            }
        }, TencentLocation.ERROR_OK, "OK");
    }
}
