/*
 * Drives each games-service call of HualeFacade4Unity once and checks its effect through the
 * public fields of the com.valvolia.c.a service that HualeFacade holds.
 */
package com.valvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GamesServiceTest extends GameTestBase {
	@Test
	public void gamesServiceCallsReachTheService() {
		com.valvolia.c.a service = (com.valvolia.c.a) HualeFacade.Instance().getHualeService();
		HualeFacade4Unity.SignIn();
		assertTrue(HualeFacade4Unity.HasAuthorised());
		HualeFacade4Unity.SignOut();
		assertFalse(HualeFacade4Unity.HasAuthorised());

		HualeFacade4Unity.UnlockAchievement("a");
		HualeFacade4Unity.IncrementAchievement("b", 2);
		HualeFacade4Unity.RevealAchievement("c");
		HualeFacade4Unity.LoadAchievements();
		// The states follow the order in which the ids were first stored (a, b, c): unlocked, then
		// 2 steps from the increment, then revealed, with the count 3 leading.
		assertTrue(unity.toString(), unityGot("LoadAchievementsDone", "3|a,b,c|unlocked|2|revealed"));

		HualeFacade4Unity.SaveToCloud(1, "x");
		HualeFacade4Unity.LoadFromCloud(1);
		assertEquals("x", service.loaded);
		HualeFacade4Unity.SubmitScore("best", 10L);
		// The lower second score must not replace 10, because submitScore stores a value only when
		// it beats the best so far.
		HualeFacade4Unity.SubmitScore("best", 5L);
		assertEquals(Long.valueOf(10L), service.scores.get("best"));
		HualeFacade4Unity.ShowLeaderBoards("best");
		assertEquals("leaderboard best", service.screen);
		HualeFacade4Unity.ShowAllLeaderBoards();
		assertEquals("leaderboards", service.screen);
		HualeFacade4Unity.ShowAchievements();
		assertEquals("achievements", service.screen);
	}
}
