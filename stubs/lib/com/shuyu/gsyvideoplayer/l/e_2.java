/* Stand-in for GSYVideoPlayer's PlayerFactory under the obfuscated name the app calls: b = setPlayManager (picks the player kernel). */
package com.shuyu.gsyvideoplayer.l;

public class e_2 {
    private static Class<?> playManager = d_2.class;

    public static void b(Class<?> manager) {
        playManager = manager;
    }
}
