/*
 * Attaches one throwable to another as a suppressed exception by calling Throwable.addSuppressed
 * through reflection. The method is looked up once, in the static initializer of a nested holder
 * class, and the call is skipped when no match was found. Any failure of the reflective call is
 * rethrown unchanged through an unchecked generic cast, so no checked exception has to be
 * declared. A separate method returns a new FallbackThreadLocalRandom on each call.
 */
package app.errors;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

import java.lang.reflect.Method;

public class SuppressionHelper {

    public void addSuppressedSafely(
        Throwable cause,
        Throwable exception
    ) {
        try {
            // Reading this static field first triggers the static initializer of SuppressMethods,
            // so the search over Throwable's methods runs at most once, on first use.
            Method addSuppressedMethod = SuppressMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                // A null cause makes invoke throw NullPointerException, which reaches the catch
                // below like any other failure.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Reflection failures are passed on unchanged, without being declared
            throw rethrow(thrown);
        }
    }

    public Random defaultRandom() {
        return new FallbackThreadLocalRandom();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so thrown leaves as itself even when it is a
        // checked exception. The method never returns normally; the RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private static final class SuppressMethods {

        public static final SuppressMethods instance = new SuppressMethods();

        public static final Method addSuppressedMethod;

        public static final Method getSuppressedMethod;

        static {
            boolean matches;
            // getMethods lists public methods, inherited ones included, and both searches below
            // keep the first match they find.
            Method[] throwableMethods = Throwable.class.getMethods();
            int length = throwableMethods.length;
            int i = 0;
            Method candidate;
            while (true) {
                if (i >= length) {
                    candidate = null;
                    break;
                }
                candidate = throwableMethods[i];
                // A method matches only when its name is addSuppressed and singleOrNull of its parameter
                // types equals Throwable.class.
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    // singleOrNull yields null unless there is exactly one parameter type, so only
                    // addSuppressed(Throwable) can match.
                    matches = Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class);
                } else {
                    matches = false;
                }
                if (matches) {
                    break;
                }
                i++;
            }
            addSuppressedMethod = candidate;

            Method getSuppressed = null;
            // Takes the first method named getSuppressed, without checking its parameters.
            for (Method method : throwableMethods) {
                if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
                    getSuppressed = method;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;

        }
    }
}
