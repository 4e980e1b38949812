/*
 * Robolectric tests that walk the app's content screens. Each test launches an activity, clicks a
 * view, and reads the intent Robolectric recorded as the next started activity. Many tests then
 * launch that intent's target to check what it shows. StartTest and SplashTest reuse the launch
 * and clickAndGetStarted helpers.
 */
package com.garlaro.loanunemployed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.garlaro.unemployed.loan.youthloan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** The language choice, the loan types and lists, loan details, and the guides. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start and resume to a visible screen; a null
        // intent leaves it with no extras, which the WithoutExtras tests rely on.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent clickAndGetStarted(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // getNextStartedActivity also removes the intent from Robolectric's queue, so each call
        // sees only what this click started; it is null when the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void assertBackCloses(Activity screen) {
        screen.findViewById(R.id.iBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageOpensLoanTypesOrGuides() {
        LM_SelectLanguage language = launch(LM_SelectLanguage.class, null);
        assertEquals(LM_ButtonList.class.getName(), clickAndGetStarted(language, R.id.btnEng).getComponent().getClassName());
        assertEquals(LM_ExtraButton.class.getName(), clickAndGetStarted(language, R.id.btnHindi).getComponent().getClassName());
        assertBackCloses(language);
    }

    @Test
    public void eachLoanTypeOpensItsListWithTitleAndIndex() {
        LM_ButtonList types = launch(LM_ButtonList.class, null);
        // The two arrays are parallel: button i must open the list with i as lonTitle and the text
        // of title view i as Title.
        int[] buttons = {R.id.btn1loan, R.id.btn2loan, R.id.btn3loan, R.id.btn4loan, R.id.btn5loan, R.id.btn6loan};
        int[] titles = {R.id.tv1loan, R.id.tv2loan, R.id.tv3loan, R.id.tv4loan, R.id.tv5loan, R.id.tv6loan};
        for (int i = 0; i < 6; i++) {
            Intent list = clickAndGetStarted(types, buttons[i]);
            assertEquals(LM_LstView.class.getName(), list.getComponent().getClassName());
            // Guards that the title is not empty, so the equality below cannot pass on two empty
            // strings.
            assertTrue(text(types, titles[i]).length() > 0);
            assertEquals(text(types, titles[i]), list.getStringExtra("Title"));
            assertEquals(i, list.getIntExtra("lonTitle", -1));
        }
        assertBackCloses(types);
    }

    @Test
    public void loanListShowsItsAssetAndOpensDetails() throws Exception {
        // lonTitle 3 is the index that, as this test expects, makes the list read the gloan_h.json
        // asset.
        LM_LstView list = launch(LM_LstView.class, new Intent().putExtra("Title", "गोल्ड लोन").putExtra("lonTitle", 3));
        assertEquals("गोल्ड लोन", text(list, R.id.tv_title));
        ListView rows = list.findViewById(R.id.lstArray);
        String asset = new String(list.getAssets().open("gloan_h.json").readAllBytes(), StandardCharsets.UTF_8);
        // getView with a null convertView builds row 1 afresh from the adapter.
        TextView second = (TextView) rows.getAdapter().getView(1, null, rows);
        // The match depends on the asset's exact spacing after the colon.
        assertTrue(asset.contains("\"title\": \"" + second.getText() + "\""));

        // Position 1 and id 1 click the same row whose text was read above.
        rows.performItemClick(second, 1, 1);
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(LM_Desc.class.getName(), details.getComponent().getClassName());
        assertEquals("गोल्ड लोन", details.getStringExtra("Title"));
        // Passes only if the clicked row's title is directly followed by the details the intent
        // carries, so both come from one JSON entry.
        assertTrue(asset.contains("\"title\": \"" + second.getText() + "\", \"details\": \"" + details.getStringExtra("Details") + "\""));
    }

    @Test
    public void detailsShowTitleAndDetails() {
        LM_Desc desc = launch(LM_Desc.class, new Intent().putExtra("Title", "Home").putExtra("Details", "Up to 30 years."));
        assertEquals("Home", text(desc, R.id.tvTitle));
        assertEquals("Up to 30 years.", text(desc, R.id.tvDetails));
        assertBackCloses(desc);
    }

    @Test
    public void detailsWithoutExtrasAreEmpty() {
        LM_Desc desc = launch(LM_Desc.class, null);
        assertEquals("", text(desc, R.id.tvTitle));
        assertEquals("", text(desc, R.id.tvDetails));
    }

    @Test
    public void eachGuideButtonOpensItsGuide() {
        LM_ExtraButton guides = launch(LM_ExtraButton.class, null);
        // Three parallel arrays: button i must lead to a guide showing title string i and guide
        // text i; the ids and string names are offset by one, so pairing is by index.
        int[] buttons = {R.id.STR, R.id.STR1, R.id.STR2, R.id.STR3, R.id.STR4, R.id.STR5};
        int[] titles = {R.string.STR1, R.string.STR2, R.string.STR3, R.string.STR4, R.string.STR5, R.string.STR6};
        int[] texts = {R.string.STRGuide1, R.string.STRGuide2, R.string.STRGuide3, R.string.STRGuide4, R.string.STRGuide5, R.string.STRGuide6};
        for (int i = 0; i < 6; i++) {
            Intent guide = clickAndGetStarted(guides, buttons[i]);
            assertEquals(LM_ExtraDetails.class.getName(), guide.getComponent().getClassName());
            // The recorded intent is launched to check what the guide screen shows, not just which
            // screen opens.
            LM_ExtraDetails details = launch(LM_ExtraDetails.class, guide);
            assertEquals(guides.getString(titles[i]), text(details, R.id.btnTitle));
            assertEquals(guides.getString(texts[i]), text(details, R.id.txtGuide));
        }
    }

    @Test
    public void guideWithoutExtrasKeepsLayoutText() {
        LM_ExtraDetails details = launch(LM_ExtraDetails.class, null);
        assertEquals("Guide", text(details, R.id.btnTitle));
        assertEquals("No guide chosen.", text(details, R.id.txtGuide));
    }
}
