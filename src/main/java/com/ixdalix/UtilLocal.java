package com.ixdalix;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;

public class UtilLocal {
    /**
     * 获取配置信息
     *
     * @param context activity
     * @param key     配置参数的key
     * @return 配置的值，不存在时为空串
     */
    public static String getUserInfo(AppCompatActivity context, String key) {
        // Both methods use the same private file named "SP", so the keys share one namespace.
        SharedPreferences sharedPreferences = context.getSharedPreferences("SP", Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    /**
     * 删除或设置配置信息
     *
     * @param value   要保存的值
     * @param context activity
     * @param key     配置参数的key
     */
    public static void setUserInfo(String value, AppCompatActivity context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SP", Context.MODE_PRIVATE);
        //存入数据
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null value removes the key, and the getter then returns "". commit writes the change
        // before returning.
        editor.putString(key, value);
        editor.commit();
    }
}
