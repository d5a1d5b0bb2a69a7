/* Stand-in for a GSYVideoPlayer player kernel (IjkPlayerManager, obfuscated d_2; not served here): a kernel is a device, so this is empty. */
package com.shuyu.gsyvideoplayer.l;

public class d_2 {
}
