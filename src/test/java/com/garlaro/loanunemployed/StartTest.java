/*
 * Robolectric tests of the home screen's buttons, its back-press exit dialog, the policy screen it
 * opens, and the absence of native ads offline. Each test launches LM_Start afresh through
 * ScreensTest's helpers and checks the intent or dialog that a click produces.
 */
package com.garlaro.loanunemployed;

import static com.garlaro.loanunemployed.ScreensTest.clickAndGetStarted;
import static com.garlaro.loanunemployed.ScreensTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.garlaro.unemployed.loan.youthloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The home screen, the policy screen, and ads when offline. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Rate must open this link and share must send it.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.garlaro.unemployed.loan.youthloan";

    private static LM_Start start() {
        return launch(LM_Start.class, null);
    }

    @Test
    public void startOpensLanguage() {
        LM_Start start = start();
        assertEquals(LM_SelectLanguage.class.getName(), clickAndGetStarted(start, R.id.iStart).getComponent().getClassName());
    }

    @Test
    public void rateOpensStoreLink() {
        Intent rate = clickAndGetStarted(start(), R.id.iRate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_LINK, rate.getDataString());
    }

    @Test
    public void rateWithNoAppToOpenItToastsTryAgain() {
        // With activity checks on, starting an intent that no activity resolves throws, as on a
        // device with no app for it, which sends rate down its failure path to the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LM_Start start = start();
        start.findViewById(R.id.iRate).performClick();
        assertEquals("Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsNameAndLink() {
        Intent share = clickAndGetStarted(start(), R.id.iShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The text is the label line, a blank line, then the store link.
        assertEquals("Loan Guide:-\n\n" + STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void policyOpensPolicyWhichBackCloses() {
        Intent policy = clickAndGetStarted(start(), R.id.iPolicy);
        LM_PolicyActivity screen = launch(LM_PolicyActivity.class, policy);
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches views whose text contains the string, ignoring case, so
        // exactly one view must show the policy text.
        screen.getWindow().getDecorView().findViewsWithText(shown, screen.getString(R.string.privacy_policy), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, shown.size());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backOpensExitDialogWhereMoreStaysAndExitCloses() {
        LM_Start start = start();
        // Back does not close the screen at once; it shows a dialog with More and Exit.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // More only dismisses the dialog and leaves the screen running.
        dialog.findViewById(R.id.goMore).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());

        start.onBackPressed();
        // A second back builds a new dialog, so the latest dialog is fetched again before Exit is
        // clicked.
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.goExit).performClick();
        assertFalse(second.isShowing());
        assertTrue(start.isFinishing());
    }

    @Test
    public void offlineNoAdLoads() {
        // The ids are set so that an empty container can only come from the missing network, not
        // from a missing id.
        AdManager.nativeAdIdFirst = "n1";
        AdManager.nativeBannerIdFirst = "nb1";
        // With no active network info, getActiveNetworkInfo gives null, and a check such as
        // AdManager.isNetworkAvailable reports offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LM_Start start = start();
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }
}
