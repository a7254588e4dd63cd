/*
 * Hosts the plug-in the way a game's Unity activity does. It calls Init in onCreate and forwards
 * every lifecycle step to HualeFacade4Unity. It also offers the player id and cached game list as
 * public methods for the plug-in to read.
 */
package com.valvolia.example;

import android.app.Activity;
import android.os.Bundle;

import com.valvolia.HualeFacade4Unity;

import org.json.JSONObject;

/**
 * Stands in for the game's Unity activity: starts the plug-in and forwards its lifecycle, and
 * answers the two questions the plug-in asks the game (player id, cached game list).
 */
public class UnityActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Init comes after super.onCreate, so the plug-in receives a created activity.
		HualeFacade4Unity.Init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		HualeFacade4Unity.OnStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		HualeFacade4Unity.OnResume();
	}

	@Override
	protected void onPause() {
		// On the way down the plug-in is told first and super runs last, the mirror of the
		// start-up callbacks.
		HualeFacade4Unity.OnPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		HualeFacade4Unity.OnStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		HualeFacade4Unity.OnDestroy();
		super.onDestroy();
	}

	/**
	 * Public because ReflectUtil.invoke finds methods with getMethod, which sees only public ones.
	 */
	public String getUid() {
		return "player-1";
	}

	public JSONObject cachedGameList() throws Exception {
		// One entry keyed 1001; its sharetitle and sharedesc describe the game when it is shared.
		return new JSONObject("{\"1001\": {\"sharetitle\": \"Security\", \"sharedesc\": \"Play with me\"}}");
	}
}
