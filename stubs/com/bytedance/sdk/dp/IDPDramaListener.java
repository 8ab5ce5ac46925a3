// Stand-in for the content SDK's player callbacks. The maps carry "index" and "title" of the episode.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPDramaListener {
    interface Callback {
        void onDramaRewardArrived();
    }

    void onDPSeekTo(int position, long time);

    void onDPVideoPlay(Map<String, Object> map);

    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    void onDPVideoCompletion(Map<String, Object> map);

    void onDPPageChange(int position, Map<String, Object> map);

    void onDPRequestFail(int code, String msg, Map<String, Object> map);

    /** True when the episode must not play yet (it is locked). */
    boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map);

    /** Asked for a blocked episode; the player waits for the callback's onDramaRewardArrived. */
    void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map);
}
