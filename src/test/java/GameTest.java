/*
 * Drives one launched TeenPatti through its game canvas by setting table fields on the event
 * thread with Phone.on, pressing keys with Phone.action or Phone.key, and checking the fields each
 * handler leaves. Every test shares the one MIDlet that start2Play brings to the game canvas, so
 * urTurn and computerTurn reset it to a three-player table before each scenario. deal and winner
 * call the scoring and check methods directly and so must run inside Phone.on. After a
 * Phone.waitFor on turn, an empty Phone.on returns only once the event thread has run it, and the
 * fields are read after that.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class GameTest
{
    /**
     * The one MIDlet for the class; tests change it freely, so each one sets the fields it relies
     * on rather than assuming a fresh table.
     */
    static TeenPatti app;
    /**
     * Copies of the opening deal and opener, so that tests which redeal cannot change what the
     * first test checks.
     */
    static int[] firstRanks, firstSuits;
    static int firstOpener;

    @BeforeClass
    public static void start2Play()
    {
        app = Phone.launch();
        Phone.menu();
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.display.getCurrent() == app.gameCanvas);
        Phone.on(() -> {
            // Cloned because later deals rewrite app.u and app.c in place.
            firstRanks = app.u.clone();
            firstSuits = app.c.clone();
            firstOpener = app.chance;
        });
    }

    /**
     * Checks nine cards: each rank 2 to 14, each suit 1 to 4, and no card twice. A card is keyed
     * as rank * 10 + suit, so rank 14 of suit 3 gives 143; keys cannot collide because suit stays
     * below 10.
     */
    static void assertDealt(int[] ranks, int[] suits)
    {
        Set<Integer> cards = new HashSet<>();
        for (int i = 0; i < 9; i++)
        {
            assertTrue(ranks[i] >= 2 && ranks[i] <= 14 && suits[i] >= 1 && suits[i] <= 4);
            cards.add(ranks[i] * 10 + suits[i]);
        }
        assertEquals(9, cards.size());
    }

    /** UR's turn at a table where all three are in, blind, with row picked (84 is 300, 108 is 100). */
    static void urTurn(int ur, int minb, int tba, int row)
    {
        // Zeroes turncnt, the outs, blnd1, flip1, copycnt and ncpy, because earlier tests leave
        // the shared app wherever they ended.
        Phone.on(() -> {
            app.turn = 1;
            app.turncnt = 0;
            app.players = 3;
            app.uout = 0; app.cout = 0; app.dout = 0;
            app.blnd1 = 0; app.flip1 = 0;
            app.copycnt = 0; app.ncpy = 0;
            app.ur = ur; app.minb = minb; app.tba = tba; app.ubrect = row;
        });
    }

    /** Deals the nine cards suit * 100 + rank, UR's first, and scores them; call on the event thread. */
    static void deal(int... cards)
    {
        System.arraycopy(cards, 0, app.u, 0, 9);
        app.scards();
    }

    /** The winner that check12, check23 or check31 finds in the nine cards. */
    static int winner(int check, int... cards)
    {
        deal(cards);
        app.win = 0;
        if (check == 12)
            app.check12();
        else if (check == 23)
            app.check23();
        else
            app.check31();
        return app.win;
    }

    @Test
    public void start2PlayDealsNineDifferentCardsAndPicksAnOpener()
    {
        assertDealt(firstRanks, firstSuits);
        assertTrue(firstOpener >= 1 && firstOpener <= 3);
    }

    @Test
    public void urBetsTheChosenRowButNotBelowTheStakeNorBeyondHisMoney()
    {
        // Rows go 84, 96, 108 for 300, 200, 100 and wrap: UP from 84 lands on 108 and DOWN from
        // 108 on 84. The second DOWN reaches 96, so 200 is paid from 8000 to leave 7800, becomes
        // both stake and pot, and play passes to turn 2.
        urTurn(8000, 0, 0, 84);
        Phone.action(Canvas.UP);
        assertEquals(108, app.ubrect);
        Phone.action(Canvas.DOWN);
        assertEquals(84, app.ubrect);
        Phone.action(Canvas.DOWN);
        Phone.action(Canvas.FIRE);
        assertEquals(7800, app.ur);
        assertEquals(200, app.tba);
        assertEquals(200, app.minb);
        assertEquals(2, app.turn);

        // Stake 200 but row 108 (100): the bet below the stake is refused, ncpy becomes 3, nothing
        // is paid and the turn stays with UR.
        urTurn(8000, 200, 200, 108);
        Phone.action(Canvas.FIRE);
        assertEquals(3, app.ncpy);
        assertEquals(8000, app.ur);
        assertEquals(1, app.turn);

        // UR holds 250 and picks 300, so the bet is refused with ncpy 1 and his money untouched.
        urTurn(250, 200, 200, 84);
        Phone.action(Canvas.FIRE);
        assertEquals(1, app.ncpy);
        assertEquals(250, app.ur);
    }

    @Test
    public void seenTurnsUrsCardsUpAndPaysTwiceTheRow()
    {
        // LEFT sets blnd1 and flip1; then the seen bet on the 200 row costs 400, leaving 8000 -
        // 400 = 7600, while minb records 200.
        urTurn(8000, 0, 0, 96);
        Phone.action(Canvas.LEFT);
        assertEquals(1, app.blnd1);
        assertEquals(1, app.flip1);
        Phone.action(Canvas.FIRE);
        assertEquals(7600, app.ur);
        assertEquals(200, app.minb);

        // With 300, LEFT is refused, which leaves blnd1 at 0 and ncpy at 1; a seen bet on this row
        // would cost 400.
        urTurn(300, 0, 0, 96);
        Phone.action(Canvas.LEFT);
        assertEquals(0, app.blnd1);
        assertEquals(1, app.ncpy);
    }

    @Test
    public void foldIsRefusedOnAnEmptyPotAndFoldsUrAfterABet()
    {
        urTurn(8000, 0, 0, 84);
        // KEY_NUM7 folds, but with stake and pot both 0 it is refused: ncpy becomes 2 and uout
        // stays 0.
        Phone.key(Canvas.KEY_NUM7);
        assertEquals(2, app.ncpy);
        assertEquals(0, app.uout);

        // After a 300 stake and a 600 pot, the same key sets uout, drops players to 2 and passes
        // play to turn 2.
        urTurn(8000, 300, 600, 84);
        Phone.key(Canvas.KEY_NUM7);
        assertEquals(1, app.uout);
        assertEquals(2, app.players);
        assertEquals(2, app.turn);
    }

    /** UR shows against comp2's trail with a high card: blind for the stake, seen for twice it. */
    void show(int seen, int cost)
    {
        urTurn(8000, 200, 600, 84);
        Phone.on(() -> {
            deal(14, 110, 205, 3, 104, 206, 7, 107, 207);
            // players 2 with cout 1 leaves UR and the third seat, whose 7s in three suits are the
            // trail that beats UR's high card.
            app.players = 2;
            app.cout = 1;
            app.blnd1 = seen;
            // ub and dr are reset so that the pay-out can be checked exactly.
            app.ub = 0;
            app.dr = 7000;
        });
        Phone.key(Canvas.KEY_NUM9);
        // KEY_NUM9 asks for the show, and play settles at turn 7.
        Phone.waitFor(() -> app.turn == 7);
        Phone.on(() -> { });
        // Worked: blind costs 200, leaving 7800, and the winner gets 7000 + 600 + 200 = 7800; seen
        // costs 400, giving 7600 and 8000.
        assertEquals(8000 - cost, app.ur);
        assertEquals(7000 + 600 + cost, app.dr);
        assertEquals(3, app.win);
        assertEquals(200, app.minb);
        assertTrue(app.flip1 == 1 && app.flip3 == 1);
    }

    @Test
    public void showPaysTheStakeTurnsBothHandsUpAndPaysTheWinner()
    {
        show(0, 200);
        show(1, 400);
    }

    /** turn 2 or 3: that computer's turn at a table where all three are in and blind. */
    static void computerTurn(int turn, int signal, int cr, int dr, int minb, int tba)
    {
        // cb and db start at 0, so after the turn they hold only what each computer bet.
        Phone.on(() -> {
            app.turn = turn;
            app.turncnt = 0;
            app.players = 3;
            app.uout = 0; app.cout = 0; app.dout = 0;
            app.blnd2 = 0; app.blnd3 = 0; app.cdsignal = signal;
            app.cb = 0; app.db = 0;
            app.ur = 8000; app.cr = cr; app.dr = dr;
            app.minb = minb; app.tba = tba;
        });
    }

    @Test
    public void eachComputerBetsOrFoldsOnItsTurnAndPlayComesBackToUr()
    {
        // Computer 2 opens on an empty pot; waiting for turn 1 lets both computers act.
        computerTurn(2, 0, 8000, 8000, 0, 0);
        Phone.waitFor(() -> app.turn == 1);
        Phone.on(() -> { });
        // Every bet is at least 100, and each computer's money falls by exactly what it bet.
        assertTrue(app.cb >= 100);
        assertEquals(8000 - app.cb, app.cr);
        // comp2 may see its cards, and then it bets twice the stake.
        assertEquals(app.dout == 1 ? 0 : (app.blnd3 == 1 ? 2 : 1) * app.minb, app.db);
        assertEquals(8000 - app.db, app.dr);
        assertEquals(app.cb + app.db, app.tba);
        // ubrect moves to UR's row for the new stake: a stake of 200 gives 84 + 12 * (3 - 2) = 96.
        assertEquals(84 + 12 * (3 - app.minb / 100), app.ubrect);
    }

    /** turn 2 or 3: that computer, short of the stake, gets the other's signal to fold. */
    static void foldOnSignal(int turn, int signal)
    {
        // Only the computer on turn gets 100, below the 300 stake, while the other keeps 8000 and
        // the pot is 600.
        computerTurn(turn, signal, turn == 2 ? 100 : 8000, turn == 3 ? 100 : 8000, 300, 600);
        // The turn moving on shows that the computer has acted.
        Phone.waitFor(() -> app.turn != turn);
        Phone.on(() -> { });
        assertEquals(2, app.players);
    }

    @Test
    public void aComputerFoldingOnTheOthersSignalLeavesTheOtherTwoToPlayOn()
    {
        // Signal 2 folds computer 2 and play goes to 3; signal 1 folds computer 3 and play comes
        // back to UR.
        foldOnSignal(2, 2);
        assertEquals(1, app.cout);
        assertEquals(3, app.turn);

        foldOnSignal(3, 1);
        assertEquals(1, app.dout);
        assertEquals(1, app.turn);
    }

    @Test
    public void lastPlayerInWinsThePotAndRightDealsTheNextRound()
    {
        Phone.on(() -> {
            // Only seat 2 is left, with a 900 pot; from turn 5 the game settles and stops at turn
            // 7, paying 7600 + 900 = 8500 and emptying the pot.
            app.turn = 5;
            app.players = 1;
            app.uout = 1; app.cout = 0; app.dout = 1;
            app.ur = 7000; app.cr = 7600; app.dr = 0;
            app.tba = 900; app.minb = 300;
            app.chance = 2;
        });
        Phone.waitFor(() -> app.turn == 7);
        Phone.on(() -> { });
        assertEquals(2, app.win);
        assertEquals(8500, app.cr);
        assertEquals(0, app.tba);

        // RIGHT at turn 7 starts the next round.
        Phone.action(Canvas.RIGHT);
        // comp2 would open next but sits out with no money, so UR opens.
        assertEquals(1, app.turn);
        assertEquals(1, app.chance);
        // dout stays 1 for the seat with no money, so players counts two, and uout is cleared for
        // UR.
        assertEquals(1, app.dout);
        assertEquals(2, app.players);
        assertEquals(0, app.uout);
        // The new round starts with stake 0 and a freshly dealt nine cards.
        assertEquals(0, app.minb);
        assertDealt(app.u, app.c);
    }

    @Test
    public void handsScoreByCategoryAndTiesBreakByRankThenSuit()
    {
        // Runs on the event thread because deal and winner call the game's scoring directly.
        Phone.on(() -> {
            app.turn = 7;
            app.flip1 = 0; app.flip2 = 0; app.flip3 = 0;
            // trail, pure sequence A-3-2, sequence
            deal(5, 105, 205, 14, 3, 2, 9, 108, 207);
            // sc1 to sc3 score by category: trail 5, pure sequence 4, sequence 3, colour 2, pair
            // 1, high card 0.
            assertArrayEquals(new int[] {5, 4, 3}, new int[] {app.sc1, app.sc2, app.sc3});
            // colour, pair, high card
            deal(2, 5, 9, 110, 210, 4, 102, 105, 209);
            assertArrayEquals(new int[] {2, 1, 0}, new int[] {app.sc1, app.sc2, app.sc3});

            // the higher category
            assertEquals(3, winner(31, 9, 109, 4, 310, 311, 313, 5, 105, 205));
            // pairs: the pair's rank, then the odd card, then the odd card's suit
            assertEquals(1, winner(12, 9, 109, 4, 8, 108, 14, 310, 311, 313));
            // Both hands hold a pair of 9s, so the odd card decides: 5 beats 4 and hand 2 wins.
            assertEquals(2, winner(23, 310, 311, 313, 9, 109, 5, 209, 309, 4));
            // Same pair and the same odd 5: the 5 with suit digit 0 beats the one with suit digit
            // 3.
            assertEquals(3, winner(31, 9, 109, 305, 310, 311, 313, 209, 309, 5));
            // ranks high to low, then the top card's suit, Spade strongest
            assertEquals(1, winner(12, 14, 110, 205, 114, 109, 305, 310, 311, 313));
            // Same ranks A, 10, 5: the ace with suit digit 0 beats the one with suit digit 1.
            assertEquals(3, winner(23, 310, 311, 313, 114, 210, 305, 14, 110, 205));
        });
    }

    @Test
    public void urBrokeEndsTheGameAndPlayAgainStartsAFreshOne()
    {
        Phone.on(() -> {
            // Seat 2 has won, UR holds 0 and a 600 pot is waiting at turn 6; settling this leaves
            // UR broke and shows the Gameover screen.
            app.turn = 6;
            app.win = 2;
            app.ur = 0;
            app.tba = 600;
            app.minb = 300;
        });
        Phone.waitFor(() -> app.display.getCurrent() instanceof TeenPatti.Gameover);
        int painted = app.tot;
        // Waiting for tot to pass painted + 3 gives the Gameover screen several steps before FIRE
        // is pressed.
        Phone.waitFor(() -> app.tot > painted + 3);

        // FIRE leaves for the menu, screen 2, with gameend set and game cleared.
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.screen == 2);
        assertEquals(1, app.gameend);
        assertEquals(0, app.game);

        // FIRE on the menu now starts a new game: all three seats at 8000 and a fresh deal.
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.display.getCurrent() == app.gameCanvas);
        Phone.on(() -> { });
        assertEquals(8000, app.ur);
        assertEquals(8000, app.cr);
        assertEquals(8000, app.dr);
        assertEquals(0, app.minb);
        assertDealt(app.u, app.c);
    }

    @Test
    public void softKeyOpensTheMenuAndContinueReturnsToTheSameGame()
    {
        Phone.on(() -> {
            // turn 7 and ur 5000 are the state that Continue must bring back.
            app.turn = 7;
            app.ur = 5000;
        });
        int[] hand = app.u.clone();
        // -6 is the left soft key: the menu becomes current and game stays 1.
        Phone.key(-6);
        assertEquals(2, app.screen);
        assertSame(app.intro, app.display.getCurrent());
        assertEquals(1, app.game);

        // FIRE on the menu while game is 1 returns to the same canvas, with ur and the hand
        // unchanged.
        Phone.action(Canvas.FIRE);
        Phone.waitFor(() -> app.display.getCurrent() == app.gameCanvas);
        assertEquals(5000, app.ur);
        assertArrayEquals(hand, app.u);
    }

    static long timers()
    {
        // Counts live threads whose names start with Timer, the default naming of java.util.Timer
        // threads, so an extra timer after resume would raise the count.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer")).count();
    }

    @Test
    public void pauseAndResumeAsOnACallLeaveTheGameAndItsTimerAsTheyWere() throws Exception
    {
        Phone.on(() -> {
            app.turn = 7;
            app.ur = 5000;
        });
        int screen = app.screen;
        long running = timers();
        // Calls pauseApp and then startApp through MicroEmulator, as an incoming call does, and
        // checks that the screen, the money and the timer count are unchanged.
        MIDletAccess phone = MIDletBridge.getMIDletAccess(app);
        phone.pauseApp();
        phone.startApp();
        assertEquals(screen, app.screen);
        assertEquals(5000, app.ur);
        assertEquals(running, timers());
    }

    @Test
    public void highScoreStoreKeepsTheLowByteOfTheScore()
    {
        // The empty store reads 0; after storing 200 it reads -56, because only the low byte is
        // kept and read back signed: 200 - 256 = -56.
        assertEquals(0, app.HighScoreDisplayDB());
        app.HighScore(200);
        assertEquals(-56, app.HighScoreDisplayDB());
    }
}
