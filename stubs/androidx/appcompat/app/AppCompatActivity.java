// Stand-in for androidx.appcompat's AppCompatActivity, which no reachable registry serves: every
// member that the activities call is Activity's, so it adds nothing.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity and adds nothing, unlike androidx's AppCompatActivity, which extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
