package com.shuyu.gsyvideoplayer.player;

/** Stand-in for GSYVideoPlayer's PlayerFactory: which IPlayerManager class the managers create. */
public class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager = IjkPlayerManager.class;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.newInstance();
        } catch (ReflectiveOperationException e) {
            // Throws here; the library's PlayerFactory prints the error and returns null instead.
            throw new IllegalStateException(e);
        }
    }
}
