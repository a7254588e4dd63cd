/*
 * Each test starts the local GameServer on PORT and swaps System.out for a stream that echoes
 * every byte and collects whole lines into unity. It then builds a GameActivity through setup and
 * runs HualeFacade4Unity.Init on it. Afterwards System.out is restored and the facade destroyed.
 * unityGot looks for the exact line printed for a Unity message; await polls a condition while
 * running the main looper.
 */
package com.valvolia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.valvolia.server.GameServer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way Unity does: a host activity, the server stand-in, then Init. Keeps the
 * lines that the Unity stand-in prints.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	public static final int PORT = 18765;

	/** The game's activity, with the two methods the facade asks it for. */
	public static class GameActivity extends Activity {
		public String getUid() {
			return "u42";
		}

		public JSONObject cachedGameList() throws Exception {
			return new JSONObject(
					"{\"1001\": {\"sharetitle\": \"Play Security\", \"sharedesc\": \"Join me\"}}");
		}
	}

	/**
	 * Synchronized because lines can be printed from worker threads, such as HttpUtil's, while the
	 * test thread reads.
	 */
	protected final List<String> unity = Collections.synchronizedList(new ArrayList<String>());
	protected GameActivity activity;
	private PrintStream out;

	@Before
	public void startGame() throws Exception {
		GameServer.start(PORT);
		// The real stream is kept for echoing and is restored after the test.
		out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			private final StringBuilder line = new StringBuilder();

			// Synchronized so bytes from two threads do not mix within one line; each byte becomes
			// one char, which keeps ASCII text exact.
			public synchronized void write(int b) {
				out.write(b);
				if (b != '\n') {
					line.append((char) b);
				} else {
					unity.add(line.toString());
					line.setLength(0);
				}
			}
		}, true));
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		// Init runs after setup, so the plug-in receives an activity that has finished its
		// start-up lifecycle.
		HualeFacade4Unity.Init(activity);
	}

	@After
	public void endGame() {
		System.setOut(out);
		HualeFacade.Instance().destroy();
	}

	/** Waits, at most five seconds, for what another thread does. */
	protected static void await(BooleanSupplier done) throws InterruptedException {
		// 100 rounds of 50 ms give five seconds; the condition is read once more at the end, so a
		// success in the last round still passes.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			// Idling runs tasks posted to the main looper in the meantime, such as runOnUiThread
			// work from a worker thread.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	protected boolean unityGot(String method, String message) {
		// ("HualePaymentOnFailure", "3:0") matches the line Unity <-
		// HualeSDK.HualePaymentOnFailure("3:0").
		return unity.contains("Unity <- HualeSDK." + method + "(\"" + message + "\")");
	}
}
