/*
 * Calls each Track method of HualeFacade4Unity once. It checks that EasyTracker's tracker recorded
 * a matching line, with the arguments space-separated in call order.
 */
package com.valvolia;

import static org.junit.Assert.assertTrue;

import com.google.analytics.tracking.android.EasyTracker;

import java.util.List;

import org.junit.Test;

public class AnalyticsTest extends GameTestBase {
	@Test
	public void eachTrackCallReachesTheTracker() {
		HualeFacade4Unity.TrackEvent("ui", "tap", "start", 3L);
		HualeFacade4Unity.TrackView("menu");
		HualeFacade4Unity.TrackException("boom", true);
		HualeFacade4Unity.TrackTiming("load", 1500L, "level", "one");
		HualeFacade4Unity.TrackSocial("twitter", "tweet", "score");
		HualeFacade4Unity.TrackTransaction("t1", 990L, 90L, 10L);
		HualeFacade4Unity.TrackTransactionItem("t2", 990L, 90L, 10L, "sku1", "Coins", 99L, 10L, "gold");
		// The tracker's list of recorded lines, one per tracked call.
		List<String> sent = EasyTracker.getTracker().sent;
		assertTrue(sent.contains("event ui tap start 3"));
		assertTrue(sent.contains("view menu"));
		assertTrue(sent.contains("exception boom true"));
		assertTrue(sent.contains("timing load 1500 level one"));
		assertTrue(sent.contains("social twitter tweet score"));
		// A transaction without items shows an empty bracket list; items appear inside the
		// brackets.
		assertTrue(sent.contains("transaction t1 990 90 10 []"));
		// The list is the failure message, so a mismatch shows every recorded line.
		assertTrue(sent.toString(), sent.contains("transaction t2 990 90 10 [sku1 Coins 99 10 gold]"));
	}
}
