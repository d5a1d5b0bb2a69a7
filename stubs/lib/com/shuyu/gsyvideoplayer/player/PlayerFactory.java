/* Stand-in for GSYVideoPlayer's PlayerFactory (not served here): setPlayManager picks the player kernel. */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
