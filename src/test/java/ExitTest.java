/*
 * Launches the game, opens the menu, picks item 7 and presses fire, then waits until another
 * MIDlet, or none, is current.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest
{
    @Test
    public void exitItemEndsTheMidlet()
    {
        TeenPatti app = Phone.launch();
        Phone.menu();
        Phone.select(7);
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> MIDletBridge.getCurrentMIDlet() != app);
    }
}
