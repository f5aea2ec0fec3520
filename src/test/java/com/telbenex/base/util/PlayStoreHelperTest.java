/*
 * Exercises PlayStoreHelper's launching, referrer rewriting and URL recognition against
 * Robolectric's shadow package manager and shadow application. canOpen makes one exact VIEW intent
 * resolvable: a URL plus an optional target package. opened pops the next activity the helper
 * actually started. Each test therefore arranges which intents resolve, calls the helper and
 * inspects what was launched. The referrer suffix set through setReferrer is static state, so it
 * is reset after every test.
 */
package com.telbenex.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayStoreHelperTest {
    private static final String DETAILS = "https://play.google.com/store/apps/details?id=com.x";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearReferrer() {
        // Clears the stored suffix so a value such as "_ps" from one test cannot leak into the
        // URLs built by the next.
        PlayStoreHelper.setReferrer("");
    }

    private void canOpen(String url, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // A resolvable entry needs an activity with a package name, so intents without a target
        // package get a placeholder owner.
        info.activityInfo.packageName = pkg == null ? "browser" : pkg;
        info.activityInfo.name = "Viewer";
        // The registration matches only this exact intent, so the URL and package must equal what
        // the helper builds for it to resolve.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private Intent opened() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openPlayStoreTriesTheAppThenMarketThenTheWeb() {
        // With nothing registered, no candidate resolves: the helper reports false and starts
        // nothing.
        assertFalse(PlayStoreHelper.openPlayStore(app, DETAILS));
        assertNull(opened());

        canOpen(DETAILS, null);
        assertTrue(PlayStoreHelper.openPlayStore(app, DETAILS));
        assertEquals(DETAILS, opened().getDataString());

        canOpen("market://details?id=com.x", null);
        assertTrue(PlayStoreHelper.openPlayStore(app, DETAILS));
        assertEquals("market://details?id=com.x", opened().getDataString());

        canOpen(DETAILS, "com.android.vending");
        assertTrue(PlayStoreHelper.openPlayStore(app, DETAILS));
        Intent intent = opened();
        assertEquals("com.android.vending", intent.getPackage());
        assertEquals(DETAILS, intent.getDataString());
    }

    @Test
    public void openUrlAppendsTheExtraThenTheStoredSuffixToTheReferrer() {
        // Expected referrer: the existing source "cml", then the extra "_dt" passed to openUrl,
        // then the stored "_ps", giving "cml_dt_ps". %3D is the encoded '='.
        String expected = DETAILS + "&referrer=utm_source%3Dcml_dt_ps";
        canOpen(expected, "com.android.vending");
        PlayStoreHelper.setReferrer("_ps");

        PlayStoreHelper.openUrl(app, DETAILS + "&referrer=utm_source%3Dcml", "_dt");

        assertEquals(expected, opened().getDataString());
    }

    @Test
    public void replaceReferrerReplacesOrAppendsUtmSource() {
        // An existing utm_source value, even an empty one, is replaced in place and the following
        // "&y=1" survives. A URL without a referrer gets one appended.
        assertEquals(DETAILS + "&referrer=utm_source%3Dnew&y=1",
                PlayStoreHelper.replaceReferrer("new", DETAILS + "&referrer=utm_source%3Dold&y=1"));
        assertEquals(DETAILS + "&referrer=utm_source%3Dnew&y=1",
                PlayStoreHelper.replaceReferrer("new", DETAILS + "&referrer=utm_source%3D&y=1"));
        assertEquals(DETAILS + "&referrer=utm_source%3Dnew",
                PlayStoreHelper.replaceReferrer("new", DETAILS));
    }

    @Test
    public void recognisesPlayStoreAndDetailsUrls() {
        assertTrue(PlayStoreHelper.isPlayStoreUrl(DETAILS));
        assertFalse(PlayStoreHelper.isPlayStoreUrl("https://example.com/store/apps"));
        assertTrue(PlayStoreHelper.isPlayDetailsUrl(DETAILS));
        // A details URL with an empty id does not count, and neither does a store path other than
        // details.
        assertFalse(PlayStoreHelper.isPlayDetailsUrl("https://play.google.com/store/apps/details?id="));
        assertFalse(PlayStoreHelper.isPlayDetailsUrl("https://play.google.com/store/apps/dev?id=1"));
    }
}
