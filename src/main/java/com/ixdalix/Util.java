/*
 * Static helpers: strim removes all single and double quotes, and toString names a coordinate-type
 * code, 0 being the type LocateMgr sets.
 */
package com.ixdalix;

public class Util {
    /**
     * 去掉文字中的单引号和双引号
     *
     * @param addr 文字
     * @return 去掉引号后的文字
     */
    public static String strim(String addr) {
        StringBuffer sBuffer;
        String[] strArr;
        if (addr.contains("'")) {
            sBuffer = new StringBuffer();
            // Splitting on the quote and joining the pieces drops it, e.g. "a'b'" gives a and b,
            // so "ab"; a null addr throws at contains.
            strArr = addr.split("'");
            for (String s1 : strArr) {
                sBuffer.append(s1);
            }
            addr = sBuffer.toString();
        }
        if (addr.contains("\"")) {
            sBuffer = new StringBuffer();
            strArr = addr.split("\"");
            for (String s1 : strArr) {
                sBuffer.append(s1);
            }
            addr = sBuffer.toString();
        }
        return addr;
    }

    public static String toString(int coorType) {
        switch (coorType) {
            case 0:
                return "WGS84坐标(GPS坐标, 地球坐标)";
            case 1:
                return "国测局坐标(火星坐标)";
            default:
                return "非法坐标";
        }
    }
}
