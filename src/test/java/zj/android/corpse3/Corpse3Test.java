/*
 * Robolectric tests that launch Corpse3 through the package's launcher intent before each test.
 * They check launcher setup, SMSInfo values for stubbed subscriber IDs, the wait dialog across
 * threads and the back-key confirmation.
 */
package zj.android.corpse3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import com.zj.sms.SMSInfo;

@RunWith(RobolectricTestRunner.class)
public class Corpse3Test {
	private Corpse3 activity;

	@Before
	public void launch() {
		// setup() drives the activity through its lifecycle, so onCreate has set the static
		// context before any test runs.
		activity = Robolectric.buildActivity(Corpse3.class, RuntimeEnvironment.getApplication()
				.getPackageManager().getLaunchIntentForPackage("zj.android.corpse3")).setup().get();
	}

	@Test
	public void startsFromLauncher() {
		assertTrue(activity.getIntent().hasCategory("android.intent.category.LAUNCHER"));
		assertEquals(R.drawable.app_icon, activity.getApplicationInfo().icon);
		assertEquals(0, SMSInfo.getGameType());
	}

	@Test
	public void simTypeAndChannelFollowSubscriberId() {
		TelephonyManager tm = activity.getSystemService(TelephonyManager.class);
		String[] ids = { "46001", null, "" };
		for (String id : ids) {
			shadowOf(tm).setSubscriberId(id);
			// The reference comparison singles out the first entry, so null and "" both expect 0
			// and "YD".
			assertEquals(id == ids[0] ? 1 : 0, SMSInfo.getSimType());
			assertEquals(id == ids[0] ? "LT" : "YD", SMSInfo.getChannel());
		}
	}

	@Test
	public void waitDialogShownFromGameThreadAndClosed() throws Exception {
		Thread game = new Thread(SMSInfo::showWaitDialog);
		game.start();
		game.join();
		// The show is posted to the main looper from another thread, so the looper must be drained
		// before the dialog exists.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		SMSInfo.closeWaitDialog();
		// No idle here, so this relies on the close taking effect at once on the test's main
		// thread.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	/**
	 * Presses back, checks the prompt's text and the chosen button's label, clicks it and drains
	 * the looper.
	 */
	private AlertDialog pressBackAndClick(int button, String label) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("确定退出游戏吗？", shadowOf(dialog).getMessage());
		assertEquals(label, dialog.getButton(button).getText());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void backAsksBeforeExit() {
		// Cancel only dismisses the prompt; the activity finishes only after the positive button.
		assertFalse(pressBackAndClick(AlertDialog.BUTTON_NEGATIVE, "取消").isShowing());
		assertFalse(activity.isFinishing());
		pressBackAndClick(AlertDialog.BUTTON_POSITIVE, "确定");
		assertTrue(activity.isFinishing());
	}
}
