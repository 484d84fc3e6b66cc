// Stand-in for Tencent's location SDK: a request, with its interval.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
