/*
 * Exercises SuppressionHelper with no activity started. addSuppressedSafely must attach a later
 * exception to the cause's suppressed list, and must let failures of its reflective call escape as
 * thrown. defaultRandom must return a Kotlin Random that stays in range and varies. JUnit builds a
 * new test instance for each test, so each test gets its own helper.
 */
package app.errors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import kotlin.random.Random;

import android.app.Application;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Runs on Android, under Robolectric, as Kotlin's random looks for Android's Build class; a plain
 * Application, as the helper needs nothing of the app's.
 */
@RunWith(AndroidJUnit4.class)
@Config(application = Application.class)
public class SuppressionHelperTest {

    private final SuppressionHelper helper = new SuppressionHelper();

    @Test
    public void addSuppressedSafelyAttachesTheExceptionToTheCause() {
        Throwable cause = new IllegalStateException("cause");
        Throwable exception = new RuntimeException("later");
        helper.addSuppressedSafely(cause, exception);
        // getSuppressed holds exactly one entry, the same object that was passed in, so the helper
        // added it once and did not wrap it.
        assertArrayEquals(new Throwable[] {exception}, cause.getSuppressed());
    }

    @Test
    public void addSuppressedSafelyPassesReflectionFailuresOnUnchanged() {
        Throwable self = new RuntimeException("self");
        // Throwable refuses self-suppression; the checked wrapper leaves undeclared and unwrapped.
        Throwable thrown = assertThrows(Throwable.class, () -> helper.addSuppressedSafely(self, self));
        // The throwable that escapes is the reflection wrapper itself, and its cause is
        // Throwable's own refusal of self-suppression.
        assertTrue(thrown instanceof InvocationTargetException);
        assertTrue(thrown.getCause() instanceof IllegalArgumentException);
        // A null target is not skipped; it fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> helper.addSuppressedSafely(null, self));
    }

    @Test
    public void defaultRandomGivesAWorkingRandom() {
        Random random = helper.defaultRandom();
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            int value = random.nextInt(10, 20);
            assertTrue(value >= 10 && value < 20);
            seen.add(value);
        }
        // Over 100 draws in [10, 20), a working generator yields more than one distinct value; a
        // constant one would leave the set at size 1.
        assertNotEquals(1, seen.size());
        assertEquals(3, random.nextBytes(3).length);
    }
}
