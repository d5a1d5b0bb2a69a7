/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (not served here; a player is a device): the shared manager keeping the
 * last full-screen listener, the mute setting and the player-initialised listener.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer lastListener;
    private IPlayerInitSuccessListener playerInitSuccessListener;
    private boolean needMute;

    public interface IPlayerInitSuccessListener {
        void onPlayerInitSuccess(Object player, Object model);
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Leaves full screen if the last listener is in it; true when it was. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.lastListener;
        if (player == null || !player.isIfCurrentIsFullscreen()) return false;
        player.onBackFullscreen();
        return true;
    }

    public StandardGSYVideoPlayer getLastListener() {
        return lastListener;
    }

    public void setLastListener(StandardGSYVideoPlayer lastListener) {
        this.lastListener = lastListener;
    }

    public IPlayerInitSuccessListener getPlayerInitSuccessListener() {
        return playerInitSuccessListener;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        playerInitSuccessListener = listener;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }
}
