/*
 * Bridges Unity and Android in both directions. The current Unity activity is found by reflection
 * on UnityPlayer and cached, and it is used to show a toast and to obtain the vibrator service,
 * which is also cached. callUnity sends a string back to a named Unity object through a reflective
 * UnitySendMessage call. Failures are swallowed: lookups return null and the public methods return
 * false.
 */
package com.calriren.Vibrator.library;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Unity2AndriodVibrator
{
    /**
     * Set on first successful lookup; if reflection fails it stays null and the next call tries
     * again.
     */
    private Activity _unityActivity;
    private Activity getActivity()
    {
        if (_unityActivity == null)
        {
            try
            {
                Class<?> UnityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
                Field activity = UnityPlayer.getDeclaredField("currentActivity");
                _unityActivity = (Activity) activity.get(UnityPlayer);
            }catch (ClassNotFoundException|NoSuchFieldException|IllegalAccessException e){}
        }
        return _unityActivity;
    }
    //使用UnityPlayer通信
    boolean callUnity(String gameObject, String methodName, String message)
    {
        try {
            // Resolved by reflection on every call, so any lookup or invoke failure becomes a
            // false return instead of an exception.
            Class<?> UnityPlayer = Class.forName("com.unity3d.player.UnityPlayer");
            Method UnitySendMessage = UnityPlayer.getMethod("UnitySendMessage", String.class, String.class, String.class);
            UnitySendMessage.invoke(UnityPlayer, gameObject, methodName, message);
            return true;
        }catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e){
            return false;
        }
    }
    //1.弹出提示
    public boolean showToast(String text)
    {
        Toast.makeText(getActivity(), text,Toast.LENGTH_SHORT).show();
        // The callUnity result is ignored; showToast reports true either way.
        callUnity("Main Camera","FromAndroid","hello unity i'm android");    //模拟通信
        return true;
    }
    //2.震动方法
    private Vibrator _vibrator;
    private Vibrator getVibrator()
    {
        if (this._vibrator == null)
        {
            try
            {
                // If getActivity returned null, the NullPointerException is caught here and the
                // field stays null, so a later call retries.
                this._vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            }
            catch (Exception e)
            {
            }
        }
        return this._vibrator;
    }
    //震动接口
    public boolean Vibrate(int milliseconds)
    {
        try
        {
            //安卓震动原始api
            getVibrator().vibrate(milliseconds);
        }catch (Exception error)
        {
            // Reached for any failure, including a null vibrator from getVibrator.
            System.out.println("lc: vibrator error."+error);
            return false;
        }
        return true;
    }
}
