/*
 * Walks the first-start flow: the splash hands over to the introduction, whose Next button pages
 * through three pages with one highlighted dot each, then leaves for sign-in or for home depending
 * on whether a signed-in user is stored.
 */
package com.fenvevio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvevio.app.comman.Preferences;
import com.fenvevio.app.ui.activity.IntroductionActivity;
import com.fenvevio.app.ui.activity.auth.SignInActivity;
import com.fenvevio.app.ui.activity.comman.SplashActivity;
import com.fenvevio.app.ui.activity.home.MainHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class IntroductionTest extends AppTest {

    /**
     * Returns the index of the one dot drawn from selected_dot, or -1 if none is; a second
     * selected dot fails the inner assert, so exactly one may be highlighted.
     */
    private static int selectedDot(IntroductionActivity screen) {
        LinearLayout dots = screen.findViewById(R.id.dotIndicator);
        assertEquals(3, dots.getChildCount());
        int selected = -1;
        for (int i = 0; i < 3; i++) {
            ImageView dot = (ImageView) dots.getChildAt(i);
            if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.selected_dot) {
                assertEquals(-1, selected);
                selected = i;
            }
        }
        return selected;
    }

    @Test
    public void firstStartWalksThreePagesThenLeaves() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper five seconds so the splash's delayed hand-over runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        IntroductionActivity screen = open(next(splash));
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        Button next = screen.findViewById(R.id.btnNext);
        assertEquals(0, selectedDot(screen));
        for (int page = 1; page <= 2; page++) {
            next.performClick();
            waitUntil(() -> true);
            assertEquals(page, pager.getCurrentItem());
            assertEquals(page, selectedDot(screen));
        }
        assertEquals("Get Started", next.getText().toString());
        // With no LoginUserDetail stored, the last page leads to sign-in; after one is stored, the
        // same button leads to home.
        next.performClick();
        assertEquals(SignInActivity.class.getName(), next(screen).getComponent().getClassName());
        Preferences.shared.setString("LoginUserDetail", "{\"email\":\"shop@fenvevio.test\"}");
        next.performClick();
        assertEquals(MainHomeActivity.class.getName(), next(screen).getComponent().getClassName());
    }
}
