import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs TeenPatti headless in MicroEmulator, which loads it as the phone does, and presses its
 * keys. One MIDlet per JVM: the build gives each test class its own.
 */
class Phone
{
    static TeenPatti app;

    static TeenPatti launch()
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "TeenPatti"});
        app = (TeenPatti) MIDletBridge.getCurrentMIDlet();
        return app;
    }

    /** Runs r on the phone's event thread, between two paints, and waits for it. */
    static void on(Runnable r)
    {
        Throwable[] thrown = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        app.display.callSerially(() -> {
            try
            {
                r.run();
            }
            catch (Throwable t)
            {
                thrown[0] = t;
            }
            done.countDown();
        });
        try
        {
            assertTrue("event thread stalled", done.await(10, TimeUnit.SECONDS));
        }
        catch (InterruptedException e)
        {
            throw new AssertionError(e);
        }
        if (thrown[0] instanceof Error)
            throw (Error) thrown[0];
        if (thrown[0] != null)
            throw new AssertionError(thrown[0]);
    }

    /**
     * Presses a raw key code, such as -6 (soft key) or Canvas.KEY_NUM7, and waits until it is
     * handled. A screen that the handler shows is queued behind the first wait, so a second one
     * waits for it too.
     */
    static void key(int code)
    {
        MIDletBridge.getMIDletAccess(app).getDisplayAccess().keyPressed(code);
        on(() -> { });
        on(() -> { });
    }

    /** Presses the key of a game action, such as Canvas.FIRE, on the canvas that is shown. */
    static void action(int gameAction)
    {
        key(((Canvas) app.display.getCurrent()).getKeyCode(gameAction));
    }

    static void waitFor(BooleanSupplier state)
    {
        for (long end = System.currentTimeMillis() + 10000; !state.getAsBoolean(); )
        {
            if (System.currentTimeMillis() > end)
                fail("state not reached");
            try
            {
                Thread.sleep(10);
            }
            catch (InterruptedException e)
            {
                throw new AssertionError(e);
            }
        }
    }

    /** From the intro or the menu, to the menu. */
    static void menu()
    {
        if (app.screen != 2)
        {
            waitFor(() -> app.screen == 1);
            action(Canvas.FIRE);
            waitFor(() -> app.screen == 2);
        }
    }

    /** Moves the menu selection down to item. */
    static void select(int item)
    {
        while (app.selectno != item)
        {
            int from = app.selectno;
            action(Canvas.DOWN);
            waitFor(() -> app.selectno != from);
        }
    }
}
