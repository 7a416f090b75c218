/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: the manager
 * of the players in the process.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps the players that were set up, so all of them can be released at once.
 */
public class GSYVideoManager {

    private static final Set<StandardGSYVideoPlayer> PLAYERS =
            Collections.newSetFromMap(new WeakHashMap<StandardGSYVideoPlayer, Boolean>());

    public static void add(StandardGSYVideoPlayer player) {
        PLAYERS.add(player);
    }

    /**
     * Stops every player in the process and forgets them.
     */
    public static void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : PLAYERS.toArray(new StandardGSYVideoPlayer[0])) {
            player.release();
        }
        PLAYERS.clear();
    }
}
