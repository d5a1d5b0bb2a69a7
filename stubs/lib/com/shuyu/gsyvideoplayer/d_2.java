/* Stand-in for GSYVideoPlayer's GSYVideoManager under the obfuscated name the app calls: B = backFromWindowFull, D = instance. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class d_2 {
    public static boolean B(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    public static GSYVideoManager D() {
        return GSYVideoManager.instance();
    }
}
