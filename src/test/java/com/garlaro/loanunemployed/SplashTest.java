/*
 * Robolectric tests of the splash screen: its layout, its timed hand-off to LM_Start, and its one
 * read of remote ad settings, which fills AdManager's id fields and interstitial slots. The
 * database is a JSON file in a temporary folder, reached through the firebase.database.url system
 * property. The read runs on a background thread and posts its answer to the main looper, so tests
 * poll and idle the looper until the answer lands.
 */
package com.garlaro.loanunemployed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garlaro.unemployed.loan.youthloan.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The splash, the remote ad settings, and the ads that they feed on LM_Start. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearUrl() {
        // The property is process-wide, so leaving it set would let later tests read this test's
        // database.
        System.clearProperty("firebase.database.url");
    }

    /** Points the database at a folder holding lmunemploye.json, launches the splash and waits for the read. */
    private LM_Splash launchWithDatabase(String node) throws Exception {
        File root = folder.getRoot();
        // The read of the lmunemploye child resolves to <url>/lmunemploye.json, which is this
        // file.
        Files.writeString(new File(root, "lmunemploye.json").toPath(), node);
        System.setProperty("firebase.database.url", root.toURI().toString());
        // A sentinel: the wait below ends once the read changes bannerIdSecond, either to a value
        // or to null when sb2 is absent.
        AdManager.bannerIdSecond = "before";
        LM_Splash splash = Robolectric.buildActivity(LM_Splash.class).setup().get();
        // At most 250 rounds of 20 ms, about 5 s of real time; each idle runs the answer once the
        // background thread has posted it. If it never comes, the loop just ends and the
        // assertions fail.
        for (int i = 0; i < 250 && "before".equals(AdManager.bannerIdSecond); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    private static Intent assertOpensStart(LM_Splash splash) {
        // This is looper time, not real time; together with the 2800 ms check in
        // launchShowsLayoutThenOpensStart, it keeps the splash delay above 2800 ms and at most
        // 2900 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LM_Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void launchShowsLayoutThenOpensStart() {
        LM_Splash splash = Robolectric.buildActivity(LM_Splash.class).setup().get();
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The first child of the content view is the splash's text, which must read the app name.
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(splash.getString(R.string.app_name), shown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertOpensStart(splash);
    }

    @Test
    public void remoteSettingsSetIdsAndLoadInterstitials() throws Exception {
        LM_Splash splash = launchWithDatabase("{\"full1\":\"f1\",\"full2\":\"f2\",\"full3\":\"f3\",\"full4\":\"f4\","
                + "\"n1\":\"n1\",\"n2\":\"n2\",\"nb1\":\"nb1\",\"nb2\":\"nb2\",\"sb1\":\"sb1\",\"sb2\":\"sb2\"}");
        assertEquals("n1", AdManager.nativeAdIdFirst);
        assertEquals("n2", AdManager.nativeAdIdSecond);
        assertEquals("nb1", AdManager.nativeBannerIdFirst);
        assertEquals("nb2", AdManager.nativeBannerIdSecond);
        assertEquals("sb1", AdManager.bannerIdFirst);
        assertEquals("sb2", AdManager.bannerIdSecond);
        for (int slot = 0; slot < 4; slot++) {
            // Every slot loaded shows that full1 to full4 each reached its own slot.
            assertTrue(AdManager.interstitials[slot].isAdLoaded());
        }
        LM_Start start = ScreensTest.launch(LM_Start.class, assertOpensStart(splash));
        // LM_Start, launched from the splash's own intent, renders one native ad and one native
        // banner from the ids read above; Robolectric's default network counts as connected.
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(1, ((ViewGroup) start.findViewById(R.id.native_banner_ad_container)).getChildCount());
    }

    @Test
    public void missingChildReadsNullAndItsAdsDoNotLoad() throws Exception {
        launchWithDatabase("{\"full1\":\"f1\",\"n1\":\"n1\",\"sb1\":\"sb1\"}");
        assertEquals("n1", AdManager.nativeAdIdFirst);
        // Absent keys read as null rather than failing the read, and a null id leaves interstitial
        // slot 1 unloaded.
        assertNull(AdManager.bannerIdSecond);
        assertTrue(AdManager.interstitials[0].isAdLoaded());
        assertFalse(AdManager.interstitials[1].isAdLoaded());
    }

    @Test
    public void withoutDatabaseUrlIdsStayAndStartStillOpens() throws Exception {
        // With no URL set the read fails and this id must stay untouched; the sleep gives the
        // background thread time to post its failure before idle runs it.
        AdManager.nativeAdIdFirst = "kept";
        LM_Splash splash = Robolectric.buildActivity(LM_Splash.class).setup().get();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("kept", AdManager.nativeAdIdFirst);
        assertOpensStart(splash);
    }
}
