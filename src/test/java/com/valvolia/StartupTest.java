/*
 * Checks the state left once the facade has started: values in PluginConfig, a game property, the
 * payment adaptor and its callback, and the games service type. The second test checks only that
 * the remaining bridge calls return without throwing.
 */
package com.valvolia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.valvolia.define.PluginConfig;
import com.valvolia.fee.joymeng.HualePaymentAdaptor;

import org.junit.Test;

public class StartupTest extends GameTestBase {
	@Test
	public void initReadsTheSettingsAndStartsEachPart() {
		HualeFacade facade = HualeFacade.Instance();
		assertEquals(1001, PluginConfig.CONF_APPID);
		assertEquals("http://localhost:18765/rank", PluginConfig.RANK_API_URL);
		assertTrue(PluginConfig.HAS_ASK_PUSH);
		assertTrue(HualeFacade4Unity.GetFreeCoinFlag());
		assertEquals("Security", facade.getProperty("game_name"));
		assertTrue(facade.getPayment() instanceof HualePaymentAdaptor);
		assertNotNull(HualeFacade.getPaymentCallback(facade));
		assertTrue(facade.getHualeService() instanceof com.valvolia.c.a);
	}

	@Test
	public void snsAndTheRestAreReachedFromTheStaticBridge() {
		HualeFacade4Unity.showSns();
		HualeFacade4Unity.showTheyAlsePlay();
		HualeFacade4Unity.submitAchievement(1, "first-win", "won once");
		// In this setup the two getters answer empty strings, not null.
		assertEquals("", HualeFacade4Unity.getNickName());
		assertEquals("", HualeFacade4Unity.getHistoryBestScore());
	}
}
