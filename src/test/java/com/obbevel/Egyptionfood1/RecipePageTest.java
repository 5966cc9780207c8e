package com.obbevel.Egyptionfood1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.obbevel.Egyptionfood1.activities.base.HomeActivity;
import com.obbevel.Egyptionfood1.activities.page_Privacy;
import com.obbevel.Egyptionfood1.activities.page_learnenglish;
import com.obbevel.Egyptionfood1.activities.page_moreapps;
import com.obbevel.Egyptionfood1.activities.page_section_1_2;
import com.obbevel.Egyptionfood1.activities.page_section_4_4;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import web.PageWebClient;

/** The recipe pages, the privacy page, More apps and Learn English. */
public class RecipePageTest extends AppTest {

    /** Checks that the page's web view shows the asset through PageWebClient, and that it exists. */
    private static void assertShows(Activity page, String asset, String text) throws Exception {
        // The asset is read through the page's AssetManager, so a missing file fails with an
        // IOException before the text check.
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("file:///android_asset/" + asset, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PageWebClient);
        try (InputStream in = page.getAssets().open(asset)) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(asset, html.contains(text));
        }
    }

    @Test
    public void everyPageThatAListOpensShowsItsOwnAsset() throws Exception {
        int shown = 0;
        for (int n = 1; n <= 9; n++) {
            for (String entry : SectionListTest.entries(n)) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> pageClass =
                        (Class<? extends Activity>) Class.forName(SectionListTest.PAGES + entry);
                ActivityController<? extends Activity> controller = start(pageClass);
                // An entry n_m maps to the asset n-m.html, and that name must appear in the file;
                // entry 4_4, for example, gives 4-4.html, which must contain 4-4.
                String name = entry.replace('_', '-');
                assertShows(controller.get(), name + ".html", name);
                // Stopping each page at once keeps a single page alive at a time; start still
                // lists the controller, and AppTest's stop skips pages already destroyed.
                stop(controller);
                shown++;
            }
        }
        // 185 is the total over lists 1 to 9, the same count that SectionListTest expects to open.
        assertEquals(185, shown);
    }

    @Test
    public void linksStayInTheWebView() {
        WebView webView = launch(page_moreapps.class).findViewById(R.id.webview);
        String link = "file:///android_asset/1-2.html";
        // PageWebClient loads the link into the same view and returns true, so the web view does
        // not hand the link elsewhere.
        assertTrue(new PageWebClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void privacyMoreAppsAndLearnEnglishShowTheirPages() throws Exception {
        assertShows(launch(page_Privacy.class), "com.obbevel.Egyptionfood1-privacy_policy.html",
                "سياسة الخصوصية");
        assertShows(launch(page_moreapps.class), "moreapps.html", "تطبيقات أخرى");
        assertShows(launch(page_learnenglish.class), "learnenglish.html", "تعلم الإنجليزية");
    }

    /** Both name families of the ads SDK: 4_4 calls the long names, 1_2 the short ones. */
    @Test
    public void recipePagesShowBannerNativeAdAndInterstitial() throws Exception {
        for (Class<? extends Activity> pageClass : List.of(page_section_4_4.class,
                page_section_1_2.class)) {
            ShadowLog.clear();
            Activity page = launch(pageClass);
            FrameLayout banner = page.findViewById(R.id.id_FrameLayout);
            assertEquals(View.VISIBLE, banner.getVisibility());
            TextView headline = (TextView) ((TemplateView) page.findViewById(R.id.my_template)).getChildAt(0);
            assertEquals("Ad 3 of 3", headline.getText().toString());
            // The field is null although TAG logged the ad as shown, so the page does not hold the
            // interstitial once it is shown.
            assertNull(field(pageClass, "interstitialAd").get(page));
            assertTrue(ShadowLog.getLogsForTag("TAG").stream()
                    .anyMatch(log -> log.msg.equals("The ad was shown.")));

            AdView adView = (AdView) banner.getChildAt(0);
            // As on Home, an empty ad unit id makes the banner load fail, and the frame is hidden
            // after idling.
            adView.setAdUnitId("");
            adView.loadAd(new AdRequest.Builder().build());
            idle();
            assertEquals(View.GONE, banner.getVisibility());
        }
    }

    /**
     * Every screen with ads, run a turn of the main thread at a time: each native ad that the next
     * one replaces is destroyed, and the shown one and the banner are destroyed with the screen.
     */
    @Test
    public void screensDestroyTheNativeAdsTheyReplaceAndTheirAdsWhenClosed() throws Exception {
        // The screens are Home, Privacy, the nine lists and every entry page; More apps and Learn
        // English are left out.
        List<String> screens = new ArrayList<>(List.of(HomeActivity.class.getName(),
                page_Privacy.class.getName()));
        for (int n = 1; n <= 9; n++) {
            screens.add(SectionListTest.PAGES + n);
            for (String entry : SectionListTest.entries(n)) {
                screens.add(SectionListTest.PAGES + entry);
            }
        }
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Field boundAd = field(TemplateView.class, "nativeAd");
        int withAds = 0;
        for (String screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(screen)).create();
            Activity page = controller.get();
            TemplateView template = page.findViewById(R.id.my_template);
            List<NativeAd> nativeAds = new ArrayList<>();
            // The template's private nativeAd is read after each task, so every ad bound in turn
            // is recorded once, in order.
            while (!looper.isIdle()) {
                looper.runOneTask();
                // Screens without a template record nothing and take the else branch, which only
                // destroys them.
                NativeAd shown = template == null ? null : (NativeAd) boundAd.get(template);
                if (shown != null && !nativeAds.contains(shown)) {
                    nativeAds.add(shown);
                }
            }
            if (!nativeAds.isEmpty()) {
                withAds++;
                // Three ads arrive. By now the first two have null headlines, because each was
                // destroyed when the next one replaced it.
                assertEquals(screen, 3, nativeAds.size());
                assertNull(screen, nativeAds.get(0).getHeadline());
                assertNull(screen, nativeAds.get(1).getHeadline());
                assertEquals("Ad 3 of 3", nativeAds.get(2).getHeadline());
                AdView adView = (AdView) ((FrameLayout) page.findViewById(R.id.id_FrameLayout)).getChildAt(0);
                assertEquals(screen, 1, adView.getChildCount());
                // Destroying the screen destroys the shown ad, whose headline becomes null, and
                // leaves the banner's AdView with no children.
                controller.destroy();
                assertNull(screen, nativeAds.get(2).getHeadline());
                assertEquals(screen, 0, adView.getChildCount());
            } else {
                controller.destroy();
            }
        }
        // 125 of the listed screens showed ads.
        assertEquals(125, withAds);
    }
}
