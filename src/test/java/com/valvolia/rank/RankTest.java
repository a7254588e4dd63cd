/*
 * Tests HualeFacade's rank calls against the GameServer on PORT, and calls CodecUtil and
 * RankUtil.parseRankList directly. Each call reports through an Answer, whose latch lets the test
 * block until the single callback arrives. player rewrites ANDROID_ID, so the two scores come from
 * different devices and are kept as separate server entries.
 */
package com.valvolia.rank;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.provider.Settings;

import com.valvolia.GameTestBase;
import com.valvolia.HualeFacade;
import com.valvolia.HualeFacade4Unity;
import com.valvolia.rank.RankUtil.IRankResultListener;
import com.valvolia.server.GameServer;
import com.valvolia.utils.CodecUtil;
import com.valvolia.utils.DataFormatException;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class RankTest extends GameTestBase {
	static {
		// Registers the tag whose title getHualeTagTitle and getHualeTags are expected to return.
		GameServer.setTag("common", "Common rank");
	}

	/** Keeps the one answer a rank call gives: null for onResult(). */
	static class Answer implements IRankResultListener {
		final CountDownLatch done = new CountDownLatch(1);
		Object result;

		public void onResult() {
			done.countDown();
		}

		public void onResult(Object result) {
			this.result = result;
			done.countDown();
		}

		Object get() throws InterruptedException {
			// Fails the test instead of waiting forever if no callback arrives within five
			// seconds.
			assertTrue(done.await(5, TimeUnit.SECONDS));
			return result;
		}
	}

	private void player(String androidId) {
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
	}

	private static HashMap[] commonRank(boolean weekly) throws InterruptedException {
		Answer answer = new Answer();
		HualeFacade.Instance().getHualeCommonRank("common", 0, 10, weekly, answer);
		return (HashMap[]) answer.get();
	}

	@Test
	public void scoresGoToTheServerAndComeBackRanked() throws Exception {
		HualeFacade facade = HualeFacade.Instance();
		player("device-a");
		Answer set = new Answer();
		// A name with a non-ASCII letter and a dollar sign must come back unchanged, although
		// GameServer splits the v value on $.
		facade.setHualeCommonRank("common", "ålice$", 100, set);
		set.get();
		player("device-b");
		set = new Answer();
		facade.setHualeCommonRank("common", "bob", 250, set);
		set.get();

		HashMap[] rank = commonRank(false);
		assertEquals(2, rank.length);
		assertEquals("bob", rank[0].get("name"));
		assertEquals("250", rank[0].get("value"));
		assertEquals("US", rank[0].get("country"));
		assertEquals("ålice$", rank[1].get("name"));
		assertEquals(2, commonRank(true).length);
		long left = facade.getHualeWeeklyRankLeftTime("common");
		// The server's lt is the time left to the next Monday 00:00 UTC, so the value must be
		// positive and at most one week.
		assertTrue(left > 0 && left <= 7L * 24 * 3600 * 1000);

		Answer own = new Answer();
		facade.getHualeMyselfRank("common", "bob", false, own);
		HashMap mine = (HashMap) own.get();
		assertEquals("1", mine.get("rank"));
		assertEquals("250", mine.get("value"));
		own = new Answer();
		facade.getHualeMyselfRank("nobody-here", "bob", false, own);
		mine = (HashMap) own.get();
		// For a tag with no entries the server answers an empty body, which the call turns into
		// rank 1000000 and value 0.
		assertEquals("1000000", mine.get("rank"));
		assertEquals("0", mine.get("value"));

		facade.setHualeLevelRank("levels", "bob", 30, 3);
		// setHualeLevelRank takes no listener, so the test polls until the level-3 board shows the
		// entry.
		await(() -> levelRank(3).length == 1);
		assertEquals("30", levelRank(3)[0].get("value"));
		// The server's board key is tag#level, so scores at level 3 never appear at level 4.
		assertEquals(0, levelRank(4).length);

		assertEquals("Common rank", facade.getHualeTagTitle("common"));
		assertEquals("unknown", facade.getHualeTagTitle("other"));
		assertEquals("Common rank", facade.getHualeTags().get("common"));
	}

	private static HashMap[] levelRank(int level) {
		Answer answer = new Answer();
		HualeFacade.Instance().getHualeLevelRank("levels", 0, 10, level, false, answer);
		try {
			return (HashMap[]) answer.get();
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void withTheServerDownListenersGetNoResult() throws Exception {
		// Stopping the server makes the calls fail. The finally block restarts it on PORT for the
		// other tests.
		GameServer.stop();
		try {
			Answer answer = new Answer();
			HualeFacade.Instance().getHualeCommonRank("common", 0, 10, false, answer);
			// A failed fetch or set answers with onResult(), which leaves result null.
			assertNull(answer.get());
			answer = new Answer();
			HualeFacade.Instance().setHualeCommonRank("common", "bob", 1, answer);
			assertNull(answer.get());
			answer = new Answer();
			HualeFacade.Instance().getHualeMyselfRank("common", "bob", false, answer);
			assertEquals("1000000", ((HashMap) answer.get()).get("rank"));
		} finally {
			GameServer.start(PORT);
		}
	}

	@Test
	public void deviceValuesAnswer() throws Exception {
		player("abc");
		// The identifier is the MD5 of the ANDROID_ID, written as 32 lowercase hex digits with
		// leading zeros kept.
		byte[] md5 = MessageDigest.getInstance("MD5").digest("abc".getBytes("UTF-8"));
		assertEquals(String.format("%032x", new BigInteger(1, md5)),
				HualeFacade4Unity.GetUniqueIdentifier());
		assertEquals("en", HualeFacade4Unity.GetLangCode());
		assertEquals("US", HualeFacade4Unity.GetCountryCode());
		assertEquals("红", HualeFacade4Unity.getColorString("红", "red"));
	}

	@Test
	public void badNamesAndBadListsAreRefused() throws Exception {
		String name = CodecUtil.encode("名字 $&?".getBytes("UTF-8"));
		assertTrue(name.matches("[A-Za-z0-9_-]+"));
		assertEquals("名字 $&?", new String(CodecUtil.decode(name), "UTF-8"));
		try {
			// A $ is outside the codec's alphabet, so decoding a whole v value throws
			// DataFormatException.
			CodecUtil.decode("US$bob");
			fail();
		} catch (DataFormatException expected) {
		}

		HashMap[] none = new HashMap[0];
		// Entries alternate "country$name" strings with scores. The second name, %%, is not valid
		// codec text.
		String list = "[\"FR$" + CodecUtil.encode("bob".getBytes()) + "\", 9, \"US$%%\", 5]";
		HashMap[] rank = RankUtil.parseRankList("t", list.getBytes(), none);
		assertEquals("bob", rank[0].get("name"));
		assertEquals("FR", rank[0].get("country"));
		// The bad entry leaves a null slot instead of failing the whole list.
		assertNull(rank[1]);
		// Unparseable or empty bytes give back the default array that was passed in.
		assertArrayEquals(none, RankUtil.parseRankList("t", "oops".getBytes(), none));
		assertArrayEquals(none, RankUtil.parseRankList("t", new byte[0], none));
		assertEquals(0, RankUtil.getLastUpdateTime("never-asked"));
	}
}
