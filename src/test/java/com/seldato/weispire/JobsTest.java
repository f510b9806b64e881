/*
 * Robolectric tests that drive the screens end to end. The launcher intent must open HomeActivity,
 * whose ten numbered cards carry the expected titles and each start MainActivity with that item's
 * URL and flags. MainActivity must load its page and show its button only when the intent asks for
 * it. HowToChangeNameActivity's images and its home and rate buttons must start the right next
 * screen or none. Shared helpers start an activity through its full lifecycle and pop the next
 * intent it started.
 */
package com.seldato.weispire;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static final String[] TITLES = {"Enter Chat Room", "All Chat Rooms", "Chat Rooms Rules",
            "Chat Safety Tips", "Read Articles", "Register my Username", "How to be Chat Moderator",
            "Apply For Chat Moderator", "Arabic News - اخبار", "Upgrade to VIP"};

    /**
     * setup() runs create, start, postCreate, resume and visible, so views are laid out and
     * clickable before a test touches them.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Each call consumes one recorded intent. If nothing was started, the null result makes
     * getComponent throw, so the test still fails.
     */
    private static Intent started(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static CardView card(Activity home, int n) {
        // Cards are looked up by resource name item1 to item10, so n maps straight onto the layout
        // ids; an unknown name gives id 0 and findViewById then returns null.
        return (CardView) home.findViewById(home.getResources().getIdentifier("item" + n, "id", home.getPackageName()));
    }

    private static Intent openCard(HomeActivity home, int n) {
        card(home, n).performClick();
        return started(home, MainActivity.class);
    }

    @Test
    public void launcherStartsHomeWithTheTitledCards() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldato.weispire");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = start(HomeActivity.class, launch);
        // A card's first child is its title; TITLES is zero-based, so card 1 is checked against
        // TITLES[0].
        for (int n = 1; n <= 10; n++) {
            assertEquals(TITLES[n - 1], ((TextView) card(home, n).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void eachCardOpensItsItemAndOtherViewsNothing() {
        HomeActivity home = start(HomeActivity.class, null);
        for (int n = 1; n <= 10; n++) {
            Intent intent = openCard(home, n);
            assertEquals(HomeActivity.items.get(n - 1).getUrl(), intent.getStringExtra("url"));
            // Only card 4 sets "blog" and only card 6 sets "reg"; every other card must leave both
            // absent, so getStringExtra returns null.
            assertEquals(n == 4 ? "Blog" : null, intent.getStringExtra("blog"));
            assertEquals(n == 6 ? "reg" : null, intent.getStringExtra("reg"));
        }
        // The content view is not a card, so clicking it must start nothing.
        home.onClick(home.findViewById(android.R.id.content));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void pageLoadsUrlInItsWebViewWithoutHowToButton() {
        // The intent started by card 1 goes straight into a fresh MainActivity, as the system
        // would deliver it.
        MainActivity main = start(MainActivity.class, openCard(start(HomeActivity.class, null), 1));
        WebView web = (WebView) main.findViewById(R.id.webView);
        assertEquals(HomeActivity.items.get(0).getUrl(), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // A result of false means the client lets the WebView load the link itself.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://a.example/"));
        assertEquals(View.GONE, main.findViewById(R.id.how_to_btn).getVisibility());
    }

    /**
     * The h800dp screen leaves room for all three image rows; RecyclerView only creates children
     * for rows that fit, so the count of 3 depends on it.
     */
    @Test
    @Config(qualifiers = "h800dp")
    public void registerPageLeadsToHowToScreenWithImagesInOrder() {
        MainActivity main = start(MainActivity.class, openCard(start(HomeActivity.class, null), 6));
        View button = main.findViewById(R.id.how_to_btn);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        HowToChangeNameActivity howTo = start(HowToChangeNameActivity.class, started(main, HowToChangeNameActivity.class));
        assertEquals("HOW TO CHANGE NAME", ((TextView) howTo.findViewById(R.id.label)).getText().toString());
        RecyclerView list = (RecyclerView) howTo.findViewById(R.id.imageList);
        int[] ids = {R.drawable.i1, R.drawable.i2, R.drawable.i3};
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView image = (ImageView) list.getChildAt(i);
            assertEquals(ids[i], shadowOf(image.getDrawable()).getCreatedFromResId());
            // Taps reach the adapter's listener, but the check after the loop requires that none
            // of them starts an activity.
            image.performClick();
        }
        assertNull(shadowOf(howTo).getNextStartedActivity());
    }

    @Test
    public void homeButtonStartsHomeAndFinishes() {
        HowToChangeNameActivity howTo = start(HowToChangeNameActivity.class, null);
        howTo.findViewById(R.id.home_btn).performClick();
        started(howTo, HomeActivity.class);
        // isFinishing shows that finish() followed the start of HomeActivity.
        assertTrue(howTo.isFinishing());
    }

    @Test
    public void rateButtonOpensThisAppsStorePage() {
        HowToChangeNameActivity howTo = start(HowToChangeNameActivity.class, null);
        howTo.findViewById(R.id.rate_btn).performClick();
        // Intent has no value-based equals, so both intents are compared through their URI
        // strings.
        assertEquals(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.seldato.weispire")).toUri(0),
                shadowOf(howTo).getNextStartedActivity().toUri(0));
    }
}
