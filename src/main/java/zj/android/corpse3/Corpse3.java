/*
 * Hosts the app's Activity, keeping a static reference to itself so static helpers on any thread
 * can show or dismiss an indeterminate wait dialog on its UI thread. It also turns the back key
 * into a confirm-before-exit prompt. onCreate must run before either helper, or the cast of
 * context fails.
 */
package zj.android.corpse3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

public class Corpse3 extends Activity {
	/**
	 * Set only in onCreate; both helpers cast it to Activity.
	 */
	public static Context context;

	private static ProgressDialog waitDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(this).setTitle(R.string.back_Title).setMessage(R.string.back_Msg)
				.setPositiveButton(R.string.back_Sure, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton(R.string.back_Cancel, null).show();
			// Consuming the key stops the default back handling, so only the positive button
			// finishes.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public static void showWaitDialog() {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				waitDialog = ProgressDialog.show(context, null, null, true);
			}
		});
	}

	public static void closeWaitDialog() {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				// The null check makes closing a no-op when nothing is showing or it was already
				// closed.
				if (waitDialog != null) {
					waitDialog.dismiss();
					waitDialog = null;
				}
			}
		});
	}
}
