/*
 * Builds a started Volley RequestQueue backed by a disk cache in the app's cache directory.
 * Network traffic goes through the caller's HTTP stack, or, when none is given, through a stack
 * chosen by API level. The one-argument overload passes a null stack.
 */
package com.norvivia.toolbox;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpClientStack;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class Volley {
    private static final String DEFAULT_CACHE_DIR = "volley";

    public static RequestQueue newRequestQueue(Context context){

        return newRequestQueue(context,null);
    }


    public static RequestQueue newRequestQueue(Context context, HttpStack stack){
       File cacheDir=new File(context.getCacheDir(),DEFAULT_CACHE_DIR);

        // This is the fallback if the package lookup fails; the value is only used by the
        // HttpClientStack branch.
        String userAgent="volley/0";
        try {
            String packageName=context.getPackageName();
            PackageInfo info=context.getPackageManager().getPackageInfo(packageName,0);
            userAgent=packageName+"/"+info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if(stack==null){
            // API level 9 and above use HurlStack, and older levels use AndroidHttpClient with the
            // user agent.
            if(Build.VERSION.SDK_INT >= 9){
                stack=new HurlStack();
            }else{
                stack=new HttpClientStack(AndroidHttpClient.newInstance(userAgent));
            }
        }


        BasicNetwork network=new BasicNetwork(stack);

        RequestQueue queue=new RequestQueue(new DiskBasedCache(cacheDir),network);
        // The queue is started here, so callers get a running queue and must not start it again.
        queue.start();

        return queue;
    }
}
