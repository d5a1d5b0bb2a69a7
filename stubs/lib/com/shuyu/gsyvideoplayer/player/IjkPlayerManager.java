/* Stand-in for a GSYVideoPlayer player kernel (IjkPlayerManager; not served here): a kernel is a device, so this is empty. */
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager {
}
