/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served here; a player is a device): a view with a cover,
 * back/start/full-screen buttons and the player's state (0 normal, 2 playing, 5 paused), which plays nothing.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private View thumbImageView;
    private GSYSampleCallBack callBack = new GSYSampleCallBack();
    private String url = "";
    private String playTag = "";
    private int playPosition = -22;
    private int currentState = CURRENT_STATE_NORMAL;
    private int dismissControlTime;
    private boolean looping;
    private boolean thumbPlay;
    private boolean ifCurrentIsFullscreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = addButton(Gravity.TOP | Gravity.START);
        startButton = addButton(Gravity.CENTER);
        fullscreenButton = addButton(Gravity.BOTTOM | Gravity.END);
    }

    private ImageView addButton(int gravity) {
        ImageView button = new ImageView(getContext());
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return button;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        currentState = CURRENT_STATE_NORMAL;
        return true;
    }

    /**
     * Nothing is played. GSYVideoPlayer prepares the stream first and reports onPrepared later.
     * Here the state jumps straight to playing, and the init listener and onPrepared are called at
     * once.
     */
    public void startPlayLogic() {
        currentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.IPlayerInitSuccessListener listener = GSYVideoManager.instance().getPlayerInitSuccessListener();
        if (listener != null) listener.onPlayerInitSuccess(this, url);
        callBack.onPrepared(url);
    }

    /**
     * Only the recorded state changes. No playback is paused or resumed, unlike the library's
     * player.
     */
    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) currentState = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) currentState = CURRENT_STATE_PLAYING;
    }

    /**
     * Full screen is entered on this same view, and that view is returned. GSYVideoPlayer builds a
     * new full-screen player in the window and returns that one.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ifCurrentIsFullscreen = true;
        callBack.onEnterFullscreen(url);
        return this;
    }

    public void onBackFullscreen() {
        ifCurrentIsFullscreen = false;
        callBack.onQuitFullscreen(url);
    }

    public boolean isIfCurrentIsFullscreen() {
        return ifCurrentIsFullscreen;
    }

    public int getCurrentState() {
        return currentState;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public void setThumbImageView(View view) {
        if (thumbImageView != null) removeView(thumbImageView);
        thumbImageView = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getStartButton() {
        return startButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public int getDismissControlTime() {
        return dismissControlTime;
    }

    public void setDismissControlTime(int dismissControlTime) {
        this.dismissControlTime = dismissControlTime;
    }

    public boolean getThumbPlay() {
        return thumbPlay;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.thumbPlay = thumbPlay;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    /**
     * These setters ignore their argument, where the library's player keeps each value and acts on
     * it.
     */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void setLockLand(boolean lockLand) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }
}
