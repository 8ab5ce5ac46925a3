// Stand-in for the content SDK's drama player: a plain view naming the episode that "plays". Before each episode it
// asks isNeedBlock; a blocked episode waits (showAdIfNeeded) until the callback's onDramaRewardArrived. Playing
// fires onDPPageChange and onDPVideoPlay; an episode ends after EPISODE_MS (onDPVideoCompletion) and the next one
// starts. Hiding the fragment pauses, showing it continues.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

final class DPDramaPlayer implements IDPWidget {
    /**
     * Every episode lasts this fixed minute, whatever its length, unlike the real player, which
     * ends an episode when its video does.
     */
    static final long EPISODE_MS = 60_000;

    private final DPDrama drama;
    private final IDPDramaListener listener;
    private final PlayerFragment fragment = new PlayerFragment();
    private int index;
    private boolean playing;
    private final Runnable completion = this::complete;

    DPDramaPlayer(DPDrama drama, DPWidgetDramaDetailParams params) {
        this.drama = drama;
        this.listener = params.config == null ? null : params.config.listener;
        // params.currentDuration is never read, so every episode starts at its beginning, unlike
        // the content SDK's player, which resumes from that second.
        this.index = Math.max(1, params.index);
        fragment.player = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public int getCurrentDramaIndex() {
        return index;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        stop();
        this.index = index;
        open();
    }

    @Override
    public void destroy() {
        stop();
    }

    private Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        map.put("index", index);
        map.put("title", drama == null ? "" : drama.title);
        return map;
    }

    /** Opens the current episode: plays it, or waits while it is blocked. */
    void open() {
        if (drama == null) {
            if (listener != null) listener.onDPRequestFail(-1, "no such drama", map());
            return;
        }
        show();
        if (listener != null && listener.isNeedBlock(drama, index, map())) {
            int blocked = index;
            listener.showAdIfNeeded(drama, () -> {
                if (index == blocked && !playing) play();
            }, map());
            return;
        }
        play();
    }

    private void play() {
        playing = true;
        show();
        if (listener != null) {
            listener.onDPPageChange(index, map());
            listener.onDPVideoPlay(map());
        }
        DPSdk.MAIN.postDelayed(completion, EPISODE_MS);
    }

    private void stop() {
        DPSdk.MAIN.removeCallbacks(completion);
        playing = false;
    }

    private void complete() {
        playing = false;
        if (listener != null) listener.onDPVideoCompletion(map());
        if (index < drama.total) {
            index++;
            open();
        }
    }

    void pause() {
        if (!playing) return;
        DPSdk.MAIN.removeCallbacks(completion);
        if (listener != null) listener.onDPVideoPause(map());
    }

    void resume() {
        if (!playing) return;
        // A resume waits the full EPISODE_MS again, not the time left, so pausing lengthens the
        // episode; the real player continues from where it paused.
        DPSdk.MAIN.postDelayed(completion, EPISODE_MS);
        if (listener != null) listener.onDPVideoContinue(map());
    }

    private void show() {
        if (fragment.label != null && drama != null) {
            fragment.label.setText("《" + drama.title + "》 第" + index + "集" + (playing ? " 播放中" : ""));
        }
    }

    public static final class PlayerFragment extends Fragment {
        DPDramaPlayer player;
        TextView label;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            label = new TextView(inflater.getContext());
            label.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setBackgroundColor(Color.BLACK);
            return label;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (player != null) player.open();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            if (player == null) return;
            if (hidden) player.pause();
            else player.resume();
        }

        @Override
        public void onDestroyView() {
            if (player != null) player.stop();
            label = null;
            super.onDestroyView();
        }
    }
}
