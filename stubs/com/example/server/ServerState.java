/*
 * The server replacement's state, in memory: its users and what the app reported. Later steps add their own state
 * here. Handlers run one at a time (AppServer locks this class around each).
 */
package com.example.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerState {
    /**
     * Config switches, settable by tests: tool_switch ("1" = tool mode; the start passes the system property
     * tool_switch) and ad_switch ("0" = every ad off).
     */
    public static volatile String toolSwitch = "0";
    public static volatile String adSwitch = "1";

    /** One user of the app. */
    public static final class User {
        public final String uid;
        public final String device;
        public String uname;
        public String pic;
        /** "1" while the new-user red packet is still to be had. */
        public String isNew = "1";
        public boolean isOld;
        /** Red-packet cash (yuan) and ingots. */
        public double gold;
        public long ingots;
        /** What the latest reward video credited (yuan): the withdrawal hint counts the videos still to watch by it. */
        public double lastReward = FeedApi.NEW_USER_MONEY;
        public final long regTime = System.currentTimeMillis() / 1000;
        /** The details page (DramaApi): episodes unlocked by video per drama id, unlock rewards not yet paid, and the
         *  watch-progress red packets still to be had. */
        public final Map<Long, Set<Integer>> unlocked = new HashMap<>();
        public int unlockRewardsDue;
        public int turnsLeft = DramaApi.TURNS;

        User(String uid, String device) {
            this.uid = uid;
            this.device = device;
        }

        /** A reward video credits red-packet cash. */
        void reward(double yuan) {
            gold += yuan;
            lastReward = yuan;
        }
    }

    static final Map<String, User> users = new LinkedHashMap<>();
    /** The user of the latest request that named one: plain requests carry no uid and mean this user. */
    static User current;
    private static int nextUid;

    /** Users/advert and Users/actionReport, each report's fields as received. */
    public static final List<Map<String, String>> adReports = Collections.synchronizedList(new ArrayList<>());
    public static final List<Map<String, String>> actionReports = Collections.synchronizedList(new ArrayList<>());

    private ServerState() {
    }

    static synchronized void reset() {
        users.clear();
        current = null;
        nextUid = 100001;
        adReports.clear();
        actionReports.clear();
        toolSwitch = System.getProperty("tool_switch", "0");
        adSwitch = "1";
        FeedApi.reset();
        SettingApi.reset();
    }

    static synchronized User createUser(String device) {
        User user = new User(String.valueOf(nextUid++), device);
        user.uname = "游客" + user.uid;
        user.pic = Request.url("images/avatar_" + user.uid + ".png");
        users.put(user.uid, user);
        return user;
    }
}
