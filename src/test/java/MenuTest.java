import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest
{
    static TeenPatti app;

    @BeforeClass
    public static void launch()
    {
        app = Phone.launch();
    }

    @Test
    public void bootShowsTheLoadingBarThenTheIntroThenTheMenu()
    {
        assertEquals(0, app.screen);
        // The loading bar is seen with count at 10 or more while still on screen 0.
        Phone.waitFor(() -> app.count >= 10 && app.screen == 0);
        Phone.waitFor(() -> app.screen == 1);
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.screen == 2);
    }

    @Test
    public void menuWrapsAndFireOpensAndClosesEachPage()
    {
        Phone.menu();
        // UP from item 1 wraps to 7, and DOWN wraps back to 1.
        Phone.action(Canvas.UP);
        Phone.waitFor(() -> app.selectno == 7);
        Phone.action(Canvas.DOWN);
        Phone.waitFor(() -> app.selectno == 1);
        // Game2play, How2play, Rules and Trivia, each with the screen it opens.
        for (int item = 2; item <= 5; item++)
        {
            int page = item + 1;
            Phone.select(item);
            Phone.action(Canvas.FIRE);
            Phone.waitFor(() -> app.screen == page);
            // Page 5 has a second page, screen 8, reached with DOWN and left with UP.
            if (page == 5)
            {
                Phone.action(Canvas.DOWN);
                Phone.waitFor(() -> app.screen == 8);
                Phone.action(Canvas.UP);
                Phone.waitFor(() -> app.screen == 5);
            }
            Phone.action(Canvas.FIRE);
            Phone.waitFor(() -> app.screen == 2);
        }
    }

    @Test
    public void soundItemTurnsSoundOffAndOnAgain()
    {
        Phone.menu();
        Phone.select(6);
        Phone.action(Canvas.FIRE);
        // Item 6 toggles sound: the first FIRE sets it to 1 and the second back to 0.
        Phone.waitFor(() -> app.sound == 1);
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.sound == 0);
    }
}
