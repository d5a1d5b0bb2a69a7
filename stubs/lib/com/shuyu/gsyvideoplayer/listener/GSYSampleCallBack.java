/* Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served here): player events, each a no-op to override. Java, so overrides may type the varargs Any or Any?. */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
