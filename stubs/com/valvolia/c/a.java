package com.valvolia.c;

import android.app.Activity;

import com.valvolia.PlatformService;
import com.valvolia.achievement.AchievementList;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google's games service (sign-in, leaderboards, achievements, cloud saves), which
 * can't be had here: keeps everything in memory, and shows no screens but records which was asked
 * for.
 */
public class a implements PlatformService {
	public Activity activity;
	public boolean signedIn;
	/** Best score per leaderboard. */
	public final Map<String, Long> scores = new LinkedHashMap<String, Long>();
	/** Achievement id to its state: "revealed", "unlocked" or its steps so far. */
	public final Map<String, String> achievements = new LinkedHashMap<String, String>();
	public final Map<Integer, String> slots = new LinkedHashMap<Integer, String>();
	/** The last screen asked for, and the last slot loaded. */
	public String screen;
	public String loaded;

	public boolean init(Activity activity) {
		this.activity = activity;
		return true;
	}

	public void signIn() {
		signedIn = true;
	}

	public void signOut() {
		signedIn = false;
	}

	public boolean hasAuthorised() {
		return signedIn;
	}

	public void submitScore(String tag, long value) {
		Long best = scores.get(tag);
		if (best == null || value > best) {
			scores.put(tag, value);
		}
	}

	public void showLeaderBoard(String tag) {
		screen = "leaderboard " + tag;
	}

	public void showAllLeaderBoards() {
		screen = "leaderboards";
	}

	public void incrementAchievement(String aid, int step) {
		String state = achievements.get(aid);
		if (!"unlocked".equals(state)) {
			int steps = state == null || state.equals("revealed") ? 0 : Integer.parseInt(state);
			achievements.put(aid, String.valueOf(steps + step));
		}
	}

	public void unlockAchievement(String aid) {
		achievements.put(aid, "unlocked");
	}

	public void loadAchievements(AchievementList achiveList) {
		achiveList.onLoadAchievementsResponse(achievements.keySet().toArray(new String[0]),
				achievements.values().toArray(new String[0]));
	}

	public void showAchievements() {
		screen = "achievements";
	}

	public void saveToCloud(int slot, String data) {
		slots.put(slot, data);
	}

	public void loadFromCloud(int slot) {
		loaded = slots.get(slot);
	}

	public void revealAchievement(String aid) {
		if (!achievements.containsKey(aid)) {
			achievements.put(aid, "revealed");
		}
	}
}
