package ru.valvario.invest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import ru.valvario.stub.StubServer;

/** The stand-in API server (stubs/server) for tests, and the main looper run while answers arrive. */
public final class StubApi {
    private StubApi() {
    }

    /** Starts the server on the port of BuildConfig.API_BASE_URL, once per test JVM. */
    public static void start() {
        try {
            StubServer.main(new String[]{String.valueOf(URI.create(BuildConfig.API_BASE_URL).getPort())});
        } catch (BindException e) {
            // Already started by an earlier test in this JVM.
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds; false when it still does not after 10 s. */
    public static boolean runUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }
}
