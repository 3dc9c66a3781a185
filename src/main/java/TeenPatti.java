/*
 * Runs a three-player Teen Patti card game in which the user bets blind or seen against two
 * computer hands. Each player starts with 8000, and the match ends when the user has nothing left
 * or holds 24000. A Timer fires FieldMover every 60 ms, and FieldMover repaints the canvas chosen
 * by the shared screen code: Intro for loading, title, menu and text pages, GameCanvas for play,
 * and Gameover for the end screen. Key handlers only set MIDlet fields, and the next tick acts on
 * them, so all canvases read and write the same state. GameCanvas drives each round from paint
 * through the turn field, calling selectcards, scards and the check methods.
 */
import com.nokia.mid.sound.Sound;
import com.nokia.mid.sound.SoundListener;
import com.nokia.mid.ui.DirectUtils;
import com.nokia.mid.ui.FullCanvas;

import java.io.DataInputStream;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class TeenPatti extends MIDlet implements SoundListener
{

       Display display;
   
       Intro intro;
       GameCanvas gameCanvas;
       Gameover gameover;
       /**
        * The timer task behind every screen update; startApp schedules it once, and each run
        * repaints one canvas chosen by screen.
        */
       FieldMover mover = new FieldMover(this);
       Timer timer = new Timer();
      public  Image crd;
       public Image crdopn;
      public  Image arrow;
      public  Image[] img = new Image[4];
       /**
        * Scratch buffer shared by the four loadSound calls below. It must be declared above them
        * because field initializers run in text order. Each load copies what it read into its own
        * array, and at most 1000 bytes of a file are read.
        */
       byte[] soundBuffer = new byte[1000];
     
      /**
       * Round state shared by all canvases. ur, cr and dr are the stacks of the user and the two
       * computers, and ub, cb and db their last bets. blnd1 to blnd3 become 1 once a player plays
       * seen, and uout, cout and dout become 1 on a fold. tba is the pot, and minb is the current
       * stake in blind units, so a seen player pays twice it. sc1 to sc3 are hand ratings, and
       * flip1 to flip3 show a hand face up.
       */
      public  int rancard,u1,u2,u3,u4,u5,u6,u7,u8,u9,sc1,sc2,sc3,s2r1,flip1,flip2,flip3,ur,cr,dr,turn,minb,
              blnd1,blnd2,blnd3,ub,cb,db,uout,cout,dout,blinkcnt,players,turncnt,copycnt,ncpy,win,ubrect,ranbet,cdsignal,tba,chance;
	/**
	 * Letters for face ranks 11 to 14, read as mohan[rank - 11]. For example, rank 13 gives index
	 * 2, which is K.
	 */
	String[] mohan={"J","Q","K","A"};
        /**
         * Messages picked by ncpy and shown while copycnt runs. The key handlers set ncpy to 1 for
         * too little money, 2 for a fold with an empty pot and 3 for a bet below the stake.
         */
        String[] copy={"","Insufficient Funds","UR Turn, cannot Fold.","Bet amt less than min bid"};
        String[] color={"Spade","Heart","Diamond","Club"};
        /**
         * Nine cards, three per player: slots 0 to 2 are the user's, 3 to 5 the first computer's
         * and 6 to 8 the second's. selectcards fills them with codes from m, and scards rewrites
         * each code to a plain rank from 2 to 14.
         */
        int[] u={0,0,0,0,0,0,0,0,0};
        /**
         * Suit of each slot, 1 to 4, set by scards. paint draws suits 1 and 4 black and suits 2
         * and 3 red, and in a tie-break the lower number wins.
         */
        int[] c=new int[9];
	/**
	 * Pair details, three entries per player starting at that player's first slot: the paired
	 * rank, the odd card's rank and the odd card's suit. They are written only for hands rated 1.
	 */
	int[] scr={0,0,0,0,0,0,0,0,0};
	/**
	 * The deck as 52 codes: the hundreds digit gives the suit and the remainder the rank. For
	 * example, 212 decodes to rank 12 with suit 3.
	 */
	int[] m = { 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 102,103,104,105,106,107,
                 108, 109, 110, 111, 112, 113, 114, 202, 203, 204, 205, 206, 207, 208, 209, 210, 211,
		212, 213, 214, 302, 303, 304, 305, 306, 307, 308, 309, 310, 311, 312, 313, 314 };
       private Random mRandom;
       public Image loading,imgintro,imgjoy,imgmenu,over;
       /**
        * screen picks what the timer drives and what Intro draws: 0 loading, 1 title, 2 menu, 3 to
        * 6 and 8 text pages, 7 exit, 10 game and 15 game over. up, down and fire are one-shot key
        * flags, and sound 0 means sound is on.
        */
       int screen, count, menuReady,selectx,selecty,selectno,up,down,right,left,fire,sound,introcnt, no, gameend,game,
                    fsc,w,h,tot;
        int score = 0;
        static final String DBNAME = "TeenPatti"; // Database used to store score.
      /**
       * While true, each Gameover paint reads the stored best. A write of a new best clears it,
       * and GameCanvas or PlayAgain sets it again.
       */
      public  boolean highscorecheck = true;
      public  boolean highscoretext = false;
       
        
        /**
         * These tones load while the MIDlet object is built, before the constructor body runs, so
         * the Gameover made in the constructor can already stop and play them.
         */
        Sound sound1 = loadSound(this, "/intro.ott", soundBuffer);
        Sound sound2 = loadSound(this, "/gameover.ott", soundBuffer);
        Sound sound3 = loadSound(this, "/open.ott", soundBuffer);
        Sound sound4 = loadSound(this, "/fold.ott", soundBuffer);
         
        
        /**
         * The game canvas deals and rates a first round in its own constructor. That works because
         * the card arrays are already set up by the field initializers when this body runs. Images
         * are loaded later, in startApp.
         */
        public TeenPatti ()
        {
            intro = new Intro(this);
            gameCanvas=new GameCanvas(this);
            gameover = new Gameover(this);
         display= Display.getDisplay(this);
        }
        
       
        
      
       /**
        * Deals three cards to each of the nine slots in order. Every draw is checked against slots
        * 0 to i, so no card repeats the ones already dealt this round.
        */
       public void selectcards()
	{
		int i, j;
		
		for (i = 0; i < u.length;i++)
		{
			for (j = 0; j < 3; j++)
			{
				mRandom = new Random();
				// nextInt()%52 lies between -51 and 51. The sign flip below maps it to 0 to 51,
				// which is a valid index into m.
				rancard = (mRandom.nextInt()%52);
				if (rancard < 0)
				{
					rancard = -rancard;
				}
				// The draw is compared with slots i down to 0, including slot i's current content.
				// A match sets j to 1, so after the j++ one more draw follows at j = 2. A miss
				// reaches k == 0 and stores the draw. The j loop therefore ends only after a draw
				// at j = 2 that matched nothing, and slot i keeps that draw.
				for(int k=i;k>=0;k--)
                                {
                                    if (u[k] == m[rancard])
				    {
                                    j = 1;
                                    break;
				    }
				    
				    if(k==0)
                                    u[i] = m[rancard];
                                }
			}
			
		}
		
        }

        
                    
	/**
	 * Orders u[a..b], both ends included, from high rank to low, and swaps c in step so each suit
	 * stays with its card. Equal ranks are never swapped. For example, ranks 5, 9, 7 become 9, 5,
	 * 7 and then 9, 7, 5.
	 */
	public void sort(int a,int b)
	{
int temp,temp1;
		for (int i = a; i < b; i++)
		{
			for (int f = i + 1; f <= b; f++)
			{
				if (u[i] < u[f])
				{
temp=u[i];
u[i]=u[f];
u[f]=temp;
temp1=c[i];
c[i]=c[f];
c[f]=temp1;
// After a swap, the scan restarts from a. f is set to i rather than i + 1 because the inner loop's
// f++ runs next and moves it to a + 1.
i=a;f=i;
                                }
			}
		}
	}

	/**
	 * Splits each slot into rank and suit, sorts each hand high to low, and rates it into sc1, sc2
	 * and sc3 on the scale listed below this method. It must run right after selectcards: a second
	 * call would find plain ranks 2 to 14, which fall in the first range and would all get suit 1.
	 */
	public void scards()
	{
		// Codes 2 to 14 keep their rank with suit 1. Codes in the 100s, 200s and 300s lose 100,
		// 200 or 300 and get suits 2, 3 and 4. For example, 305 becomes rank 5 with c 4. The
		// fields u1 to u9 are only working copies.
		u1 = u[0];
                
                if (u1 >= 2 && u1 <= 14)
		{
			c[0] = 1;
                }
		else if (u1 >= 102 && u1 <= 114)
		{
			u1 = u1 - 100;
                        u[0]=u1;
			c[0] = 2;
                }
		else if (u1 >= 202 && u1 <= 214)
		{
			u1 = u1 - 200;
u[0]=u1;
			c[0] = 3;
		}
		else if (u1 >= 302 && u1 <= 314)
		{
			u1 = u1 - 300;
     u[0]=u1;
			c[0] = 4;
		}

		u2 = u[1];
		
		if (u2 >= 2 && u2 <= 14)
		{
			c[1] = 1;
                }
		else if (u2 >= 102 && u2 <= 114)
		{
			u2 = u2 - 100;
                        u[1]=u2;
			c[1] = 2;
                }
		else if (u2 >= 202 && u2 <= 214)
		{
			u2 = u2 - 200;
                        u[1]=u2;
			c[1] = 3;
		}
		else if (u2 >= 302 && u2 <= 314)
		{
			u2 = u2 - 300;
                        u[1]=u2;
			c[1] = 4;
		}

		u3 = u[2];
                
		if (u3 >= 2 && u3 <= 14)
		{
			c[2] = 1;
                }
		else if (u3 >= 102 && u3 <= 114)
		{
			u3 = u3 - 100;
     u[2]=u3;
			c[2] = 2;
                }
		else if (u3 >= 202 && u3 <= 214)
		{
			u3 = u3 - 200;
u[2]=u3;
			c[2] = 3;
		}
		else if (u3 >= 302 && u3 <= 314)
		{
			u3 = u3 - 300;
   			u[2]=u3;
			c[2] = 4;
		}
                
		u4 = u[3];
                
		if (u4 >= 2 && u4 <= 14)
		{
			c[3] = 1;
                }
		else if (u4 >= 102 && u4 <= 114)
		{
			u4 = u4 - 100;
                        u[3]=u4;
			c[3] = 2;
                }
		else if (u4 >= 202 && u4 <= 214)
		{
			u4 = u4 - 200;
                        u[3]=u4;
			c[3] = 3;
		}
		else if (u4 >= 302 && u4 <= 314)
		{
			u4 = u4 - 300;
   			u[3]=u4;
			c[3] = 4;
		}

		u5 = u[4];
		
		if (u5 >= 2 && u5 <= 14)
		{
			c[4] = 1;
                }
		else if (u5 >= 102 && u5 <= 114)
		{
			u5 = u5 - 100;
                        u[4]=u5;
			c[4] = 2;
                }
		else if (u5 >= 202 && u5 <= 214)
		{
			u5 = u5 - 200;
                        u[4]=u5;
			c[4] = 3;
		}
		else if (u5 >= 302 && u5 <= 314)
		{
			u5 = u5 - 300;
u[4]=u5;
			c[4] = 4;
		}

		u6 = u[5];
		if (u6 >= 2 && u6 <= 14)
		{
			c[5] = 1;
                }
		else if (u6 >= 102 && u6 <= 114)
		{
			u6 = u6 - 100;
                        u[5]=u6;
			c[5] = 2;
                }
		else if (u6 >= 202 && u6 <= 214)
		{
			u6 = u6 - 200;
                        u[5]=u6;
			c[5] = 3;
		}
		else if (u6 >= 302 && u6 <= 314)
		{
			u6 = u6 - 300;
                        u[5]=u6;
			c[5] = 4;
		}

		u7 = u[6];
		
		if (u7 >= 2 && u7 <= 14)
		{
			c[6] = 1;
                }
		else if (u7 >= 102 && u7 <= 114)
		{
			u7 = u7 - 100;
    u[6]=u7;
			c[6] = 2;
                }
		else if (u7 >= 202 && u7 <= 214)
		{
			u7 = u7 - 200;
    u[6]=u7;
			c[6] = 3;
		}
		else if (u7 >= 302 && u7 <= 314)
		{
			u7 = u7 - 300;
    u[6]=u7;
			c[6] = 4;
		}
		u8 = u[7];
		if (u8 >= 2 && u8 <= 14)
		{
			c[7] = 1;
                }
		else if (u8 >= 102 && u8 <= 114)
		{
			u8 = u8 - 100;
    u[7]=u8;
			c[7] = 2;
                }
		else if (u8 >= 202 && u8 <= 214)
		{
			u8 = u8 - 200;
    u[7]=u8;
			c[7] = 3;
		}
		else if (u8 >= 302 && u8 <= 314)
		{
			u8 = u8 - 300;
                       u[7]=u8;
			c[7] = 4;
		}
		u9 = u[8];
		if (u9 >= 2 && u9 <= 14)
		{
			c[8] = 1;
                }
		else if (u9 >= 102 && u9 <= 114)
		{
			u9 = u9 - 100;
                        u[8]=u9;
			c[8] = 2;
                }
		else if (u9 >= 202 && u9 <= 214)
		{
			u9 = u9 - 200;
                        u[8]=u9;
			c[8] = 3;
		}
		else if (u9 >= 302 && u9 <= 314)
		{
			u9 = u9 - 300;
                    u[8]=u9;
			c[8] = 4;
		}

		sort(0,2);
		// we need to check what the UR's hand is, in numerical form
                
                sc1=0;
		// The tests run from the strongest class down, and the first match wins. So three of a
		// kind is never also rated a pair, and a same-suit run rates 4 before the plain-run or
		// same-suit tests are reached.
		if (u[0] == u[1] && u[1] == u[2])
		{
			sc1 = 5;
                }
		else if (u[0] == u[1])
		{
			// For a pair, scr keeps the paired rank, then the odd card's rank and suit for
			// tie-breaks. For example, sorted 9, 9, 4 with the 4 in suit 2 gives scr values 9, 4
			// and 2.
			sc1 = 1;
			scr[0] = u[0];
			scr[1] = u[2];
			scr[2] = c[2];
                }
		else if (u[1] == u[2])
		{
			sc1 = 1;
			scr[0] = u[1];
			scr[1] = u[0];
			scr[2] = c[0];
		}
		else if (u[0] == u[2])
		{
			sc1 = 1;
			scr[0] = u[0];
			scr[1] = u[1];
			scr[2] = c[1];
		}
		else if (((u[0] - u[1] == 1 && u[1] - u[2] == 1) || (u[0] - u[1] == 1 && u[2] - u[1] == 12 || u[0] == 14 && u[1] == 3 && u[2] == 2)) && c[0] == c[1] && c[1] == c[2])
		{
			// A run is three sorted ranks falling by one, such as 9, 8, 7, or the ace-low 14, 3,
			// 2. With all three suits equal it rates 4; the next test rates the same shape 3 when
			// the suits differ.
			sc1 = 4;
		}
		else if ((u[0] - u[1] == 1 && u[1] - u[2] == 1) || (u[0] - u[1] == 1 && u[2] - u[1] == 12 || u[0] == 14 && u[1] == 3 && u[2] == 2))
		{
			sc1 = 3;
		}
		else if (c[0] == c[1] && c[1] == c[2])
		{
			// Three cards of one suit that are neither a run nor a pair rate 2. Any other hand
			// keeps 0 and is later compared card by card.
			sc1 = 2;
                }
                 
           
                      
		// The same rating for the first computer's slots 3 to 5. Pair data goes to scr[3] to
		// scr[5].
		sort(3,5);
                
                 sc2 = 0;
		if (u[3] == u[4] && u[4] == u[5])
		{
			sc2 = 5;
                }
		else if (u[3] == u[4])
		{
			sc2 = 1;
			scr[3] = u[3];
			scr[4] = u[5];
			scr[5] = c[5];
		}
		else if (u[4] == u[5])
		{
			sc2 = 1;
			scr[3] = u[4];
			scr[4] = u[3];
			scr[5] = c[3];
		}
		else if (u[3] == u[5])
		{
			sc2 = 1;
			scr[3] = u[3];
			scr[4] = u[4];
			scr[5] = c[4];
		}
		else if (((u[3] - u[4] == 1 && u[4] - u[5] == 1) || (u[3] - u[4] == 1 && u[5] - u[4] == 12 || u[3] == 14 && u[4] == 3 && u[5] == 2)) && (c[3] == c[4] && c[4] == c[5]))
		{
			sc2 = 4;
		}
		else if ((u[3] - u[4] == 1 && u[4] - u[5] == 1) || (u[3] - u[4] == 1 && u[5] - u[4] == 12 || u[3] == 14 && u[4] == 3 && u[5] == 2))
		{
			sc2 = 3;
		}
		else if (c[3] == c[4] && c[4] == c[5])
		{
			sc2 = 2;
		}
		// The same rating for the second computer's slots 6 to 8, with pair data in scr[6] to
		// scr[8].
		sort(6,8);
                
                sc3 = 0;
		if (u[6] == u[7] && u[7] == u[8])
		{
			sc3 = 5;
                }
		else if (u[6] == u[7])
		{
			sc3 = 1;
			scr[6] = u[6];
			scr[7] = u[8];
			scr[8] = c[8];
		}
		else if (u[7] == u[8])
		{
			sc3 = 1;
			scr[6] = u[7];
			scr[7] = u[6];
			scr[8] = c[6];
		}
		else if (u[6] == u[8])
		{
			sc3 = 1;
			scr[6] = u[6];
			scr[7] = u[7];
			scr[8] = c[7];
		}
		else if (((u[6] - u[7] == 1 && u[7] - u[8] == 1) || (u[6] - u[7] == 1 && u[8] - u[7] == 12 || u[6] == 14 && u[7] == 3 && u[8] == 2)) && (c[6] == c[7] && c[7] == c[8]))
		{
			sc3 = 4;
		}
		else if ((u[6] - u[7] == 1 && u[7] - u[8] == 1) || (u[6] - u[7] == 1 && u[8] - u[7] == 12 || u[6] == 14 && u[7] == 3 && u[8] == 2))
		{
			sc3 = 3;
		}
		else if (c[6] == c[7] && c[7] == c[8])
		{
			sc3 = 2;
                }
		
	}

	// 5-triplet ie all cards d same rank
	// 4-seq of same suit
	// 3-seq of diff suits
	// 2-three cards of d same suit
	// 1-two cards same rank
	// 0-high card

	// 12 means UR and comp1
	// 23 means comp1 and comp2
	// 31 means comp2 and UR


	public void check12()
	{
		// Settles the user against the first computer. A higher class wins outright. Two pairs
		// compare the pair rank, then the odd card's rank, then the odd card's suit, where the
		// lower suit number wins. For example, two pairs of 10 with odd 6s of suits 1 and 3 give
		// win 1. If every test ties, win keeps its earlier value.
		if (sc1 > sc2)
		{
			win = 1;
                }
		else if (sc2 > sc1)
		{
			win = 2;
                }
		else if (sc1 == 1 && sc2 == 1)
		{
			if (scr[0] > scr[3])
			{
				win = 1;
                        }
			else if (scr[0] < scr[3])
			{
				win = 2;
                        }
			else if (scr[0] == scr[3] && scr[1] > scr[4])
			{
				win = 1;
                        }
			else if (scr[0] == scr[3] && scr[1] < scr[4])
			{
				win = 2;
                        }
			else if (scr[0] == scr[3] && scr[1] == scr[4] && scr[2] < scr[5])
			{
				win = 1;
                        }
			else if (scr[0] == scr[3] && scr[1] == scr[4] && scr[2] > scr[5])
			{
				win = 2;
                }
		}
		else if (sc1 == sc2)
		{
			// Equal classes other than pairs compare the sorted ranks top down, then the top
			// card's suit with the lower number winning. For example, 14, 9, 3 against 14, 9, 2 is
			// decided at the third card, giving win 1.
			if (u[0] > u[3])
			{
				win = 1;
                        }
			else if (u[3] > u[0])
			{
				win = 2;
                        }
			else if (u[0] == u[3] && u[1] > u[4])
			{
				win = 1;
                        }
			else if (u[0] == u[3] && u[4] > u[1])
			{
				win = 2;
                        }
			else if (u[0] == u[3] && u[1] == u[4] && u[2] > u[5])
			{
				win = 1;
                        }
			else if (u[0] == u[3] && u[1] == u[4] && u[5] > u[2])
			{
				win = 2;
                        }
			else if (u[0] == u[3] && u[1] == u[4] && u[2] == u[5] && c[0] < c[3])
			{
				win = 1;
                        }
			else if (u[0] == u[3] && u[1] == u[4] && u[2] == u[5] && c[0] > c[3])
			{
				win = 2;
                }
		}
		
	}

	/**
	 * Uses the same rules as check12 for the two computer hands in slots 3 to 5 and 6 to 8,
	 * setting win to 2 or 3.
	 */
	public void check23()
	{
		if (sc2 > sc3)
		{
			win = 2;
                }
		else if (sc3 > sc2)
		{
			win = 3;
                }
		else if (sc2 == 1 && sc3 == 1)
		{
			if (scr[3] > scr[6])
			{
				win = 2;
                        }
			else if (scr[3] < scr[6])
			{
				win = 3;
                        }
			else if (scr[3] == scr[6] && scr[4] > scr[7])
			{
				win = 2;
                        }
			else if (scr[3] == scr[6] && scr[4] < scr[7])
			{
				win = 3;
                        }
			else if (scr[3] == scr[6] && scr[4] == scr[7] && scr[5] < scr[8])
			{
				win = 2;
                        }
			else if (scr[3] == scr[6] && scr[4] == scr[7] && scr[5] > scr[8])
			{
				win = 3;
                }
					}
		else if (sc2 == sc3)
		{
			if (u[3] > u[6])
			{
				win = 2;
                        }
			else if (u[6] > u[3])
			{
				win = 3;
                        }
			else if (u[3] == u[6] && u[4] > u[7])
			{
				win = 2;
                        }
			else if (u[3] == u[6] && u[7] > u[4])
			{
				win = 3;
                        }
			else if (u[3] == u[6] && u[4] == u[7] && u[5] > u[8])
			{
				win = 2;
                        }
			else if (u[3] == u[6] && u[4] == u[7] && u[8] > u[5])
			{
				win = 3;
                        }
			else if (u[3] == u[6] && u[4] == u[7] && u[5] == u[8] && c[3] < c[6])
			{
				win = 2;
                        }
			else if (u[3] == u[6] && u[4] == u[7] && u[5] == u[8] && c[3] > c[6])
			{
				win = 3;
                }
					}
		
	}

	/*
which is d winner
*/
	public void check31()
	{
		// Uses the same rules for the user against the second computer, setting win to 1 or 3. It
		// is called when the first computer has folded.
		if (sc1 > sc3)
		{
			win = 1;
                }
		else if (sc3 > sc1)
		{
			win = 3;
                }
		else if (sc1 == 1 && sc3 == 1)
		{
			if (scr[0] > scr[6])
			{
				win = 1;
                        }
			else if (scr[0] < scr[6])
			{
				win = 3;
                        }
			else if (scr[0] == scr[6] && scr[1] > scr[7])
			{
				win = 1;
                        }
			else if (scr[0] == scr[6] && scr[1] < scr[7])
			{
				win = 3;
                        }
			else if (scr[0] == scr[6] && scr[1] == scr[7] && scr[2] < scr[8])
			{
				win = 1;
                        }
			else if (scr[0] == scr[6] && scr[1] == scr[7] && scr[2] > scr[8])
			{
				win = 3;
                }
					}
		else if (sc1 == sc3)
		{
			if (u[0] > u[6])
			{
				win = 1;
                        }
			else if (u[6] > u[0])
			{
				win = 3;
                        }
			else if (u[0] == u[6] && u[1] > u[7])
			{
				win = 1;
                        }
			else if (u[0] == u[6] && u[7] > u[1])
			{
				win = 3;
                        }
			else if (u[0] == u[6] && u[1] == u[7] && u[2] > u[8])
			{
				win = 1;
                        }
			else if (u[0] == u[6] && u[1] == u[7] && u[8] > u[2])
			{
				win = 3;
                        }
			else if (u[0] == u[6] && u[1] == u[7] && u[2] == u[8] && c[0] < c[6])
			{
				win = 1;
                        }
			else if (u[0] == u[6] && u[1] == u[7] && u[2] == u[8] && c[0] > c[6])
			{
				win = 3;
                }
					}
		
	}

	/**
	 * Switches to a new Gameover and sets screen 15 so the timer drives it. The new object's
	 * constructor stops the tones and plays the game-over tone when sound is on.
	 */
	public void End()
    {
        gameover = new Gameover(this);
        display.setCurrent(gameover);
        screen = 15;
        }
 /**
  * Stores fnscore as the only record in the store and returns true on every path, because store
  * errors are caught and dropped.
  */
 public boolean HighScore(int fnscore)
       {
            RecordStore rs = null; // Used for Storing score
            byte[] record = new byte[1];

            try {
                rs = RecordStore.openRecordStore(DBNAME, true );
                try {
                    record = rs.getRecord(1);
                } catch(InvalidRecordIDException ire) {
                    record[0] = 0;
                    }
                rs.closeRecordStore();
                rs = null;

                // Deleting and recreating the store makes the new byte record 1, since a fresh RMS
                // store gives its first record ID 1. HighScoreDisplayDB depends on that.
                RecordStore.deleteRecordStore(DBNAME);
                rs = RecordStore.openRecordStore(DBNAME, true ); // this creates a RecordStore

                byte b[] = new byte[1];
 
                // Only the low 8 bits are kept. So 300 is written as 44, and 200 reads back as
                // -56.
                b[0] =(byte) fnscore;
                rs.addRecord(b, 0, b.length);
                rs.closeRecordStore();
            } catch(RecordStoreException error) {
                }
                 
               return true;
                }
  /**
   * Returns the first byte of record 1 as the stored best. A missing record gives 0, and so does
   * any store error.
   */
  public byte HighScoreDisplayDB() {
                RecordStore rs = null;
                byte[] record;

                record = new byte[1];



                try {
                    rs = RecordStore.openRecordStore(DBNAME, true );
                    try {
                        record = rs.getRecord(1);
                        rs.closeRecordStore();
                        rs = null;
                    } catch(InvalidRecordIDException ire) {
                        record[0] = 0;
                        rs.closeRecordStore();
                        rs = null;
                        }
                    } catch(RecordStoreException error) {
                         return 0;
                        }

                 return record[0];
        }

 /**
  * Starts a new match after a game over: every stack goes back to 8000, round state is cleared,
  * the cards are dealt and rated, and a random seat opens. The Intro calls it when the game screen
  * is entered with gameend set.
  */
 public void PlayAgain()
 {
      		count= 0;
                up= 0;
                down= 0;
        
                fire= 0;
          
	        selectx= 45;
                selecty= 69;
                selectno= 1;
         
	        w= 176; h = 208;
			flip1 = 0; flip2 = 0; flip3 = 0;
	          ur = 8000;
	 	cr = 8000;
	 	dr = 8000;
		ub = 0; cb = 0; db = 0;
		minb = 0;
		blnd1 = 0; blnd2 = 0; blnd3 = 0;
		players = 3;
		turncnt = 0;
		win= 0;
		uout = 0; cout = 0; dout = 0;
		blinkcnt = 0;
		ubrect = 84;
		cdsignal = 0;
		tba = 0;
		copycnt = 0;


                selectcards();
		scards();
		
		mRandom = new Random();
	 	// nextInt()%3 lies between -2 and 2. The sign flip gives 0 to 2, and the increment gives 1
	 	// to 3, one value per seat.
	 	turn = (mRandom.nextInt()%3);
		if (turn < 0)
		{
			turn = -turn;
		}
		turn++;
                
                highscorecheck = true;
                highscoretext = false;
            }


 /**
  * Reads one tone resource into the shared buffer and wraps an exact-length copy as a Sound. Any
  * exception is printed, and the method returns null.
  */
 public static Sound loadSound(MIDlet mMidlet, String snd,byte[] data) {
		Sound sound = null;
		try {
			
			DataInputStream ds = new DataInputStream(mMidlet.getClass().getResourceAsStream(snd));
			// A single read fills at most data.length bytes and returns the count read. newData is
			// sized to that count so the Sound holds only the file's bytes.
			int soundLen = ds.read(data);
			byte[] newData = new byte[soundLen];
			System.arraycopy(data, 0, newData, 0, newData.length);
			sound = new Sound(newData, Sound.FORMAT_TONE);
			ds.close();
		} catch (Exception ex) {
			
			ex.printStackTrace();
			sound = null;
		}
		return sound;
	}
      
        
        

         /**
          * Called by the platform to start the MIDlet. On a first start it resets state, loads
          * images, sets each tone's gain, starts the 60 ms tick and shows the loading screen.
          */
         public void startApp()
        {
            // A resume, as after a call, finds a screen already shown: the game and its timer
            // carry on as they were.
            if (display.getCurrent() != null)
            {
                // Returning here also keeps mover from being scheduled a second time, which
                // java.util.Timer rejects with an IllegalStateException.
                return;
            }
            
        screen= 0;
         
          count= 0;
          up= 0;
          down= 0;
          fire= 0;
          sound= 0;
          selectno= 1;
        no= 1;
        selectx= 45;
        selecty= 69;
              w= 176;
         h= 208;
         flip1= 0 ;
         flip2 = 0;
         flip3 = 0;
	          ur = 8000;
	 	cr = 8000;
	 	dr = 8000;
		ub = 0; cb = 0; db = 0;
		blnd1 = 0; blnd2 = 0; blnd3 = 0;
		players = 3;
		turncnt = 0;
		win= 0;
		uout = 0; cout = 0; dout = 0;
		blinkcnt = 0;
		ubrect = 84;
		cdsignal = 0;
		tba = 0;
		copycnt = 0;
            
            try
            {
                // If one image fails to load, the remaining loads in this block are skipped and
                // the exception is dropped, so the later image fields stay unset.
                loading = Image.createImage("/loading.gif");
                imgintro = Image.createImage("/intro.gif");
                imgmenu = Image.createImage("/menu.gif");
                imgjoy = Image.createImage("/joystick.png");
              
                img[0] = Image.createImage("/spads.gif");
                img[1] = Image.createImage("/hearts.gif");
                img[2] = Image.createImage("/dimand.gif");
                img[3] = Image.createImage("/club.gif");
                crd = Image.createImage("/card.gif");
                crdopn = Image.createImage("/blankcard.gif");
               
                arrow = Image.createImage("/arrow.png");
                over= Image.createImage("/gameover.gif");
                }
            catch(Exception e)
            {
            }
         
        sound1.setGain(255);
        sound2.setGain(255);
        sound3.setGain(255);
        sound4.setGain(255);
                  
            // The first run happens after 0 ms, then every 60 ms. Each run repaints one canvas, so
            // the counters kept in paint methods act as the game clock.
            timer.schedule(mover,0,60);
            

            display.setCurrent(intro);
            
           
        }

      

	/**
	 * The timer is not cancelled here, so ticks carry on while the MIDlet is paused.
	 */
	public void pauseApp()
        {
        }

      
      
        public void destroyApp(boolean unconditional){
            
         }
        
        public void soundStateChanged(Sound sound, int event) {
		
	}
        
        
       /**
        * End screen. It plays the game-over tone when built, saves a better score on paint, and
        * returns to the menu on FIRE or key code -6.
        */
       public static    class Gameover extends FullCanvas
	{
             
             private final TeenPatti app;

		public Gameover(TeenPatti  app)
		{
                    this.app=app;
                    // game 0 makes the menu label its first item by gameend instead of offering
                    // Continue2play.
                    app. game = 0;
                    try
                {
                    // When sound is 0 (on), all four tones are stopped first so that only the
                    // game-over tone plays.
                    if(app.sound ==0){
                        app.sound3.stop();
                        app.sound1.stop();
                        app.sound2.stop();
                        app.sound4.stop();
                        app.sound2.play(1);
                    }
                }

                    catch(Exception  e){}
		}

                public  void paint(Graphics g)
                        {
                            DirectUtils.getDirectGraphics(g);
                                app.tot++;

                                if(app.highscorecheck){

                            // The stored best is read on every paint until a higher score is
                            // written. After that, highscorecheck stays false until it is set
                            // again elsewhere.
                            app.fsc = app.HighScoreDisplayDB();
                              if(app.fsc < app.score)
                              {
                                app.highscoretext  = app.HighScore(app.score);
                                app.highscorecheck = false;
                                   }	

                                }
                                 g.setColor(0,0,0);
                                 g.fillRect(0,0,app.w,app.h);
                                 g.drawImage(app.over,0,0,Graphics.TOP | Graphics.LEFT);
                                    


                }

		public void scroll()
                {
                 repaint();
                 }

		/**
		 * FIRE and key code -6 both go back to the menu. A key that matches both just sets the
		 * same state twice.
		 */
		public void keyPressed(int key)
                {
                    
                    switch (getGameAction(key))
                               {
				case FIRE:
				app.screen = 2;
                        	app.display.setCurrent(app.intro);
				break;
                              
				}

                    if(key== -6)
                    {
                       app.screen = 2;
                       app.display.setCurrent(app.intro);
                        
                    }
				
			}

              


		
                   }

	
       /**
        * Timer task behind every animation. Each run repaints the canvas that matches screen, and
        * because the game logic lives in paint, each run is one step of play.
        */
       public  static   class FieldMover extends TimerTask
       {
                 
             private final TeenPatti app;


	    public FieldMover(TeenPatti app)
            {
                this.app=app;
            }

	    public void  run()
            {
               
	      // Any screen code other than 10 and 15 goes to the Intro, which handles loading, title,
	      // menu, text pages and exit.
	      if(app.screen == 10)
              {
                app.gameCanvas.scroll();
              }
              
	      else if(app.screen == 15)
              {
                app.gameover.scroll();
              }
		else
                {
		    app.intro.scroll();
                }
	    }
            
       }

	/**
	 * Draws the loading bar, title, menu and text pages according to screen. scroll moves between
	 * them using the key flags that keyPressed sets.
	 */
	public  static class Intro extends FullCanvas
	{
		private final TeenPatti app;

		public Intro(TeenPatti app)
		{

                    this.app=app;
                    
		}

		public void paint(Graphics g)
		{
                    DirectUtils.getDirectGraphics(g);
                   
                    app.count++;
			if (app.screen == 0)
			{

			g.drawImage(app.loading,0,0,Graphics.LEFT | Graphics.TOP);
			g.setColor (255,0,0);
			g.fillRect (39,194,105,8);
			g.setColor (0,0,0);
			// The black bar grows 5 pixels per paint over the 105-pixel red one. At count 21 it is
			// 105 wide and covers the red bar, and the screen moves to the title.
			g.fillRect (39,194,app.count*5,8);
			
			if (app.count > 20)
			{
                            app.screen = 1;
                            app.count = 0;
		            app.menuReady= 0;
			}
			}
			
			
			

			else if (app.screen == 1)
			{
				
			  g.drawImage(app.imgintro,0,0,Graphics.LEFT | Graphics.TOP);
                          g.setColor(255,255,255);
                          // introcnt counts up to 11 and then wraps to 1 after drawing. It equals
                          // 1 at the check only on the first title paint, which starts the intro
                          // tone. The joystick picture is skipped at counts 5 and 10, which makes
                          // it blink.
                          app.introcnt++;
                           
                          
                           if(app.introcnt==1){
                                 try
                {
                    app.sound3.stop();
                    app.sound1.stop();
                    app.sound2.stop();
                    app.sound4.stop();
                    app.sound1.play(1);
                      }
                    catch (Exception  e)
                    {}

                          }
 if(app.introcnt%5!=0)
                 g.drawImage(app.imgjoy,70,80,Graphics.LEFT | Graphics.TOP);
                          if(app.introcnt >10)
                          app.introcnt= 1;

                            // menuReady 5, set on every title paint, lets the next FIRE leave the
                            // title for the menu.
                            app.menuReady= 5;
				
				
			}

			else if (app.screen == 2)
			{
                         // The highlight bar follows selecty, which scroll moves 15 pixels per
                         // item to line up with the labels at y 70, 85, 100 and so on.
                         g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                         g.setColor(10223616);
                         g.fillRect(30,app.selecty,115,14);    
			 g.setColor(16777215);
                         g.fillRect(32,app.selecty,2,14); 
                         g.fillRect(143,app.selecty,2,14); 

			 g.setColor(255,255,255);

                         g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
                         // The first item reads Continue2play while a game is under way (game 1),
                         // Play Again after a game over, and Start2Play otherwise.
                         if(app.gameend==1)
                        {
                         if(app.game == 1)
                             g.drawString("Continue2play",55,70,Graphics.LEFT | Graphics.TOP);
                         
                         else
                             g.drawString("Play Again",55,70,Graphics.LEFT | Graphics.TOP);
                         
                         
                        }
                 if(app.gameend!=1){
                      if(app.game == 1)
                             g.drawString("Continue2play",55,70,Graphics.LEFT | Graphics.TOP);
                         
                         else
                             g.drawString("Start2Play",55,70,Graphics.LEFT | Graphics.TOP);
                         
                        
                          }

                         g.drawString("Game2play",55,85,Graphics.LEFT | Graphics.TOP);
                         g.drawString("How2play",55,100,Graphics.LEFT | Graphics.TOP);
                          g.drawString("Rules",55,115,Graphics.LEFT | Graphics.TOP);
                          g.drawString("Trivia",55,130,Graphics.LEFT | Graphics.TOP);
                             
                          // The label shows the current state: sound 0 is on, and the menu's sound
                          // item flips it between 0 and 1.
                          if(app.sound ==0)
                        g.drawString("Sound(on)",55,145,Graphics.LEFT | Graphics.TOP);
                          else
                              g.drawString("Sound(off)",55,145,Graphics.LEFT | Graphics.TOP);

			  g.drawString("Exit",55,160,Graphics.LEFT | Graphics.TOP);


				
				
			}

			else if (app.screen == 3)
			{
                  g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                  g.setColor(8687326);
                  // The menu image is drawn and then fully covered by this fill, so each text page
                  // shows a plain background.
                  g.fillRect(0,0,app.w,app.h);
                  g.setColor(16777215);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
                  g.drawString("Game2play ",2,2,Graphics.LEFT | Graphics.TOP);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                  g.drawString("Play an Indian card game with 2",2,20,Graphics.LEFT | Graphics.TOP);
                  g.drawString("mobile rivals. Each of you gets 3",2,33,Graphics.LEFT | Graphics.TOP);
                  g.drawString("cards. Depending on your cards,",2,46,Graphics.LEFT | Graphics.TOP);
                  g.drawString("you bet or fold. Play Blind or Seen.",2,59,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Press Fire to go back to menu.",app.w/2,190,Graphics.HCENTER | Graphics.TOP);


			}

			else if (app.screen == 4)
			{
				          g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                  g.setColor(8687326);
                  g.fillRect(0,0,app.w,app.h);
                  g.setColor(16777215);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
                  g.drawString("How2play ",2,2,Graphics.LEFT | Graphics.TOP);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                  g.drawString("Press FIRE to BET.",2,20,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Press 7 to FOLD.",2,33,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Press  LEFT to play SEEN.",2,46,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Press 9 to SHOW",2,59,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Press  RIGHT to Restart.",2,72,Graphics.LEFT | Graphics.TOP);
                  g.drawString("UP or DOWN to set bet amt.",2,85,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Total amount Rs. 8,000.",2,98,Graphics.LEFT | Graphics.TOP);
                  g.drawString("See RULES.",2,111,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Press Fire to go back to menu.",app.w/2,190,Graphics.HCENTER | Graphics.TOP);

			 
			}

			else if (app.screen == 5)
			{
				          // First rules page. DOWN turns to screen 8, the second page, and UP
				          // there comes back; scroll handles both.
				          g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                  g.setColor(8687326);
                  g.fillRect(0,0,app.w,app.h);
                  g.setColor(16777215);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
                  g.drawString("RULES ",2,2,Graphics.LEFT | Graphics.TOP);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                  g.drawString("Min bet Rs.100 goes up to Rs.300.",2,18,Graphics.LEFT | Graphics.TOP);
                  g.drawString("Bet amt doubles when U play SEEN.",2,31,Graphics.LEFT | Graphics.TOP);
                  g.drawString("FOLD when U've insufficient funds.",2,44,Graphics.LEFT | Graphics.TOP);
                  g.drawString("SHOW only with 2 players left. ",2,57,Graphics.LEFT | Graphics.TOP);
                  g.drawString("B & S means U're playing a BLIND",2,70,Graphics.LEFT | Graphics.TOP);
                  g.drawString("& SEEN a game respectively.",2,83,Graphics.LEFT | Graphics.TOP);
                  g.drawString("U can win if U have:",2,96,Graphics.LEFT | Graphics.TOP);
                  g.drawString("a) All cards of the same rank.",2,109,Graphics.LEFT | Graphics.TOP);
                  g.drawString("b) 3 consecutive cards of the ",2,122,Graphics.LEFT | Graphics.TOP);
                  g.drawString("   same suit. ",2,135,Graphics.LEFT | Graphics.TOP);
                  g.drawString("c) 3 consecutive cards of",2,148,Graphics.LEFT | Graphics.TOP);
                  g.drawString("   different suits",2,161,Graphics.LEFT | Graphics.TOP);
                  g.drawString("d) Any 3 cards of the same suit.",2,174,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Press DOWN",app.w/2,190,Graphics.HCENTER | Graphics.TOP);

			 
			}

			 
			else if (app.screen == 6)
			{
				          g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                  g.setColor(8687326);
                  g.fillRect(0,0,app.w,app.h);
                  g.setColor(16777215);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_MEDIUM));
                  g.drawString("Trivia ",2,2,Graphics.LEFT | Graphics.TOP);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                  g.drawString("Teen Patti is a game played in",2,20,Graphics.LEFT | Graphics.TOP);
                  g.drawString("India on the night before Diwali-",2,33,Graphics.LEFT | Graphics.TOP);
                  g.drawString("The Festival of Lights.",2,46,Graphics.LEFT | Graphics.TOP);
                  g.drawString("It holds an unlimited appeal",2,59,Graphics.LEFT | Graphics.TOP);
                  g.drawString("for Gamblers everywhere.",2,72,Graphics.LEFT | Graphics.TOP);
                  g.drawString("It\u2019s Western version is FLASH.",2,85,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Press Fire to go back to menu.",app.w/2,190,Graphics.HCENTER | Graphics.TOP);

			 
			}

			else if (app.screen == 7)
			{
				    
                  // Choosing Exit reaches this branch on the next repaint. destroyApp does
                  // nothing, and notifyDestroyed ends the MIDlet.
                  app.destroyApp(false);
				app.notifyDestroyed();


			}

			else if (app.screen == 8)
			{
				          g.drawImage(app.imgmenu,0,0,Graphics.LEFT | Graphics.TOP);
                  g.setColor(8687326);
                  g.fillRect(0,0,app.w,app.h);
                  g.setColor(16777215);
                  g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
                  g.drawString("Press UP",app.w/2,2,Graphics.HCENTER | Graphics.TOP);
				  g.drawString("e) 2 cards of the same rank.",2,18,Graphics.LEFT | Graphics.TOP);
				  g.drawString("f) Highest cards of any suit.",2,31,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Suit power is as follows-",2,44,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Spades, Hearts, Diamonds, Clubs",2,57,Graphics.LEFT | Graphics.TOP);
				  g.drawString("& A,K,Q,J,10,9...",2,70,Graphics.LEFT | Graphics.TOP);
				  g.drawString("Press Fire to go back to menu.",app.w/2,190,Graphics.HCENTER | Graphics.TOP);

	
			}

			else if (app.screen == 10)
			{
                              // scroll sets screen 10 and then repaints this canvas, so this
                              // branch runs once and hands the display to the game. From then on
                              // the timer repaints gameCanvas instead.
                              if(app.gameend==1)
                        	{
					// A game over left gameend at 1, so the match restarts with fresh stacks.
					// Otherwise the running game is shown as it was left.
					app.gameend= 0;
					app.PlayAgain();
                	 	}
				app.display.setCurrent(app.gameCanvas);


			}

	         }

		/**
		 * Runs on every tick while the Intro is current. It works through the UP branches, then
		 * DOWN, then FIRE; each chain acts in at most one branch and clears its flag, and then the
		 * canvas repaints. A flag that no branch takes stays set and acts once a matching screen
		 * comes up.
		 */
		public void scroll()
		{
			// On the menu, UP moves the bar one item up and wraps from item 1 to item 7.
			if (app.up == 1 && app.screen == 2 && app.selectno > 1)
			{
				app.selectno--;
				app.up = 0;
				app.selecty -= 15;
			}

			else if (app.up == 1 && app.screen == 2 && app.selectno == 1)
			{
				app.selectno = 7;
				app.up = 0;
                                app.selecty=160;
                             
			}
			else if (app.up == 1 && app.screen == 8 && app.selectno == 4)
			{
				// On the rules pages selectno stays 4, the item that opened them. UP turns from
				// page two back to page one, and UP on page one is only cleared.
				app.screen = 5;
				app.up = 0;
			}

			else if (app.up == 1 && app.screen == 5 && app.selectno == 4)
			{
				app.up = 0;
			}

			// On the menu, DOWN moves the bar one item down and wraps from item 7 back to item 1.
			if (app.down == 1 && app.screen == 2 && app.selectno <7)
			{
				app.selectno++;
				app.down = 0;
                                app.selecty+=15;
			}

			else if (app.down == 1 && app.screen == 2 && app.selectno == 7)
			{
				app.selectno = 1;
				app.down = 0;
                                app.selecty=67;
                             
			}
			else if (app.down == 1 && app.screen == 5 && app.selectno == 4)
			{
				app.screen = 8;
				app.down = 0;
			}

			else if (app.down == 1 && app.screen == 8 && app.selectno == 4)
			{
				app.down = 0;
			}

			

			// A text page returns to the menu only when selectno still names the item that opened
			// it. That holds because UP and DOWN leave selectno alone off the menu.
			if (app.fire == 1 && app.menuReady == 5)
			{
				app.screen = 2;
				app.menuReady = 0;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 2 && app.selectno == 1)
			{
				// Screen 10 is handled by paint, which hands the display to the game canvas.
				app.screen = 10;
				app.fire = 0;
			}
			else if (app.fire == 1 && app.screen == 2 && app.selectno == 2)
			{
				app.screen = 3;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 3 && app.selectno == 2)
			{
				app.screen = 2;
				app.fire = 0;
			}
			else if (app.fire == 1 && app.screen == 2 && app.selectno == 3)
			{
				app.screen = 4;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 4 && app.selectno == 3)
			{
				app.screen = 2;
				app.fire = 0;
			}
			else if (app.fire == 1 && app.screen == 2 && app.selectno == 4)
			{
				app.screen = 5;
				app.fire = 0;
			}

			else if (app.fire == 1 && (app.screen == 8 || app.screen == 5) && app.selectno == 4)
			{
				app.screen = 2;
				app.fire = 0;
			}
			else if (app.fire == 1 && app.screen == 2 && app.selectno == 5)
			{
				app.screen = 6;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 6 && app.selectno == 5)
			{
				app.screen = 2;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 2 && app.selectno == 6 && app.sound == 0)
			{
				// The sound item flips sound between 0 and 1 and stays on the menu.
				app.sound = 1;
				app.fire = 0;
			}
			else if (app.fire == 1 && app.screen == 2 && app.selectno == 6 && app.sound == 1)
			{
				app.sound = 0;
				app.fire = 0;
			}

			else if (app.fire == 1 && app.screen == 2 && app.selectno == 7)
			{
				app.screen = 7;
				app.fire = 0;
			}
			
			
			

			repaint();
		
			
			
			

			
	
		}

		/**
		 * Keys only raise flags from 0 to 1, and scroll acts on them and clears them on the next
		 * tick. The code -6 sets fire.
		 */
		public void keyPressed(int key)
                {
			
			switch (this.getGameAction(key))
			{
			case UP:
                            if(app.up == 0)
				app.up  = 1;
				
                            break;

			case DOWN:
                                if(app.down  == 0)
				app.down = 1;
				
                                break;
				

			case FIRE:
                        if(app.fire  == 0)
				app.fire = 1;
				
                            break;

			default:
			if (key == -6 && app.fire == 0)
			{
			app.fire = 1;
	      		}
                            break;
                            
			}
		}

		
	}
        
	/**
	 * Table screen and round logic. paint draws seats, cards, stacks and bets, then advances turn:
	 * 1 waits for the user, 2 and 3 are the computers, 5 settles the winner, 6 pays the pot, 7
	 * waits for RIGHT, and 8 counts down to the end screen. keyPressed changes turn and the bet
	 * fields during the user's turn or after a round.
	 */
	public static class GameCanvas extends FullCanvas
	{
               
            private final TeenPatti app;

            public GameCanvas(TeenPatti app)
            {
            this.app=app;
	    app.imgintro = null;
	    app.imgjoy= null;

            app.highscorecheck = true;
            app.highscoretext = false;


	    // Deals and rates the first round and picks the opening seat, 1 to 3, kept in chance.
	    // RIGHT later moves chance on by one seat each round.
	    app.selectcards();
            app.scards();
    
            
 app.mRandom = new Random();
	 app.chance = (app.mRandom.nextInt()%3);

	if (app.chance < 0)
	{
	app.chance = -app.chance;
	}

	app.chance++;
        app.turn = app.chance;

            }

	public void paint(Graphics g)
	{
            // Setting game to 1 makes the menu offer Continue2play while play is under way.
            app.game = 1;
            DirectUtils.getDirectGraphics(g);
		
            
                        
			g.setColor(33, 103, 46);
			g.fillRect(0,0,app.w,app.h);
			g.setColor(0);
			g.fillRect(0,5,app.w,3);
			g.setColor(3381504);
			g.fillRect(22,0,14,app.h);
			g.fillRect(81,0,14,app.h);
			g.fillRect(135,0,14,app.h);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			g.setColor(16777215);
			g.drawString("Y",26,2,Graphics.TOP | Graphics.LEFT);
			g.drawString("O",26,14,Graphics.TOP | Graphics.LEFT);
			g.drawString("U",26,26,Graphics.TOP | Graphics.LEFT);
			g.drawString("S",85,20,Graphics.TOP | Graphics.LEFT);
			g.drawString("H",85,32,Graphics.TOP | Graphics.LEFT);
			g.drawString("O",85,44,Graphics.TOP | Graphics.LEFT);
			g.drawString("N",85,56,Graphics.TOP | Graphics.LEFT);
			g.drawString("A",85,68,Graphics.TOP | Graphics.LEFT);
			g.drawString("L",85,80,Graphics.TOP | Graphics.LEFT);
			g.drawString("I",85,92,Graphics.TOP | Graphics.LEFT);
			g.drawString("K",139,2,Graphics.TOP | Graphics.LEFT);
			g.drawString("A",139,14,Graphics.TOP | Graphics.LEFT);
			g.drawString("R",139,26,Graphics.TOP | Graphics.LEFT);
			g.drawString("A",139,38,Graphics.TOP | Graphics.LEFT);
			g.drawString("N",139,50,Graphics.TOP | Graphics.LEFT);
			// Each seat shows one face-down card. An open hand covers it with the bottom one of
			// its three face-up cards.
			g.drawImage(app.crd,16,117,Graphics.TOP | Graphics.LEFT);
			g.drawImage(app.crd,75,117,Graphics.TOP | Graphics.LEFT);
			g.drawImage(app.crd,129,117,Graphics.TOP | Graphics.LEFT);
  		  
		//these flips are used to show the UR/comp's cards face up

			if (app.flip1 == 1)
			{
				// With flip1 set, the user's cards are drawn face up at y 37, 77 and 117. Each
				// shows the suit picture img[c - 1], then the rank in black for suits 1 and 4 or
				// red for suits 2 and 3, with ranks 11 to 14 shown as letters through mohan. For
				// example, rank 12 of suit 2 shows a red Q.
				g.drawImage(app.crdopn,16,37,Graphics.TOP | Graphics.LEFT);
			    g.drawImage(app.crdopn,16,77,Graphics.TOP | Graphics.LEFT);
			    g.drawImage(app.crdopn,16,117,Graphics.TOP | Graphics.LEFT);
			    g.drawImage(app.img[app.c[0] - 1],19,39,Graphics.TOP | Graphics.LEFT);
			    if (app.c[0] == 1 || app.c[0] == 4)
				{
                                    g.setColor(0);
				}
			
				else
				{
				 g.setColor(16711680);
    				}

   				if (app.u[0] >= 11)
   				 {
                                    g.drawString(app.mohan[app.u[0] - 11],19,56,Graphics.TOP | Graphics.LEFT);
				}
 					else
 					{
	 					g.drawString(""+app.u[0],19,56,Graphics.TOP | Graphics.LEFT);
   					}

	 					g.drawImage(app.img[app.c[1] - 1],19,79,Graphics.TOP | Graphics.LEFT);

	 					if (app.c[1] == 1 || app.c[1] == 4)
    					{
                                        g.setColor(0);
    					}
	
    					else
	 					{
                                            g.setColor(16711680);
						}

	 					if (app.u[1] >= 11)
    					{
                                            g.drawString(app.mohan[app.u[1] - 11],19,96,Graphics.TOP | Graphics.LEFT);
   						}
				
   						else
						{
                                                   g.drawString(""+app.u[1],19,96,Graphics.TOP | Graphics.LEFT);
                                                }
		
                                                g.drawImage(app.img[app.c[2] - 1],19,119,Graphics.TOP | Graphics.LEFT);
					
                                                if (app.c[2] == 1 || app.c[2] == 4)
					 	{
                                                    g.setColor(0);
                                             
						}
					
						else
					 	{
                                                    g.setColor(16711680);
                                               
						}
                                                if (app.u[2] >= 11)
						{
          			 				g.drawString(app.mohan[app.u[2] - 11],19,136,Graphics.TOP | Graphics.LEFT);	
						}
                                               
  
				     		 	else
						 	{
                                                    g.drawString(""+app.u[2],19,136,Graphics.TOP | Graphics.LEFT);
                                                 
						 	}
				}

				 
					
				
                                if (app.flip2 == 1)
				{
					// The same face-up drawing for the first computer's slots 3 to 5 in the middle
					// column at x 75.
					g.drawImage(app.crdopn,75,37,Graphics.TOP | Graphics.LEFT);
					g.drawImage(app.crdopn,75,77,Graphics.TOP | Graphics.LEFT);
   					g.drawImage(app.crdopn,75,117,Graphics.TOP | Graphics.LEFT);
   					g.drawImage(app.img[app.c[3] - 1],78,39,Graphics.TOP | Graphics.LEFT);			
						
                                         			
					if (app.c[3] == 1 || app.c[3] == 4)
                              		 	{
                                            g.setColor(0);
					
					}
					
                                	 	else
					 	{
                                          g.setColor(16711680);
						
					 	}
						
					if (app.u[3] >= 11)
					{
					g.drawString(app.mohan[app.u[3] - 11],78,56,Graphics.TOP | Graphics.LEFT);		
						
					}
                                	 	else
					 	{
                                         g.drawString(""+app.u[3],78,56,Graphics.TOP | Graphics.LEFT);
						
					 	}	
 		 			g.drawImage(app.img[app.c[4] - 1],78,79,Graphics.TOP | Graphics.LEFT);					
					
					if (app.c[4] == 1 || app.c[4] == 4)
					 	{
                                         g.setColor(0);
					
					}
					
                                 		else
					  	{
                                                    g.setColor(16711680);
				
					  	}
					if (app.u[4] >= 11)
					{
				    		 g.drawString(app.mohan[app.u[4] - 11],78,96,Graphics.TOP | Graphics.LEFT);
					
					}
					else
					{
				  		g.drawString(""+app.u[4],78,96,Graphics.TOP | Graphics.LEFT);
				
					}

					g.drawImage(app.img[app.c[5] - 1],78,119,Graphics.TOP | Graphics.LEFT);
							
					if (app.c[5] == 1 || app.c[5] == 4)
					{
				 		g.setColor(0);
					
					}
					
                             		else
				    	{
                                            g.setColor(16711680);
			
				    	}
					if (app.u[5] >= 11)
					{
                                                g.drawString(app.mohan[app.u[5] - 11],78,136,Graphics.TOP | Graphics.LEFT);
				
					}
					else
				  	{
                                            g.drawString(""+app.u[5],78,136,Graphics.TOP | Graphics.LEFT);
				
				        }
				  				
				  	
} 

					

                             if (app.flip3 == 1)
				{
                                    // The same face-up drawing for the second computer's slots 6
                                    // to 8 in the right column at x 129.
                                    g.drawImage(app.crdopn,129,37,Graphics.TOP | Graphics.LEFT);
					g.drawImage(app.crdopn,129,77,Graphics.TOP | Graphics.LEFT);
   					g.drawImage(app.crdopn,129,117,Graphics.TOP | Graphics.LEFT);	
					g.drawImage(app.img[app.c[6] - 1],132,39,Graphics.TOP | Graphics.LEFT);			
						
                                         			
					if (app.c[6] == 1 || app.c[6] == 4)
                              		 	{
                                            g.setColor(0);
					
					}
					
                                	 	else
					 	{
                                          g.setColor(16711680);
						
					 	}
						
					if (app.u[6] >= 11)
					{
					g.drawString(app.mohan[app.u[6] - 11],132,56,Graphics.TOP | Graphics.LEFT);		
						
					}
                                	 	else
					 	{
                                         g.drawString(""+app.u[6],132,56,Graphics.TOP | Graphics.LEFT);
						
					 	}	
 		 			g.drawImage(app.img[app.c[7] - 1],132,79,Graphics.TOP | Graphics.LEFT);					
					
					if (app.c[7] == 1 || app.c[7] == 4)
					 	{
                                         g.setColor(0);
					
					}
					
                                 		else
					  	{
                                                    g.setColor(16711680);
				
					  	}
					if (app.u[7] >= 11)
					{
				    		 g.drawString(app.mohan[app.u[7] - 11],132,96,Graphics.TOP | Graphics.LEFT);
					
					}
					else
					{
				  		g.drawString(""+app.u[7],132,96,Graphics.TOP | Graphics.LEFT);
				
					}

					g.drawImage(app.img[app.c[8] - 1],132,119,Graphics.TOP | Graphics.LEFT);
							
					if (app.c[8] == 1 || app.c[8] == 4)
					{
				 		g.setColor(0);
					
					}
					
                             		else
				    	{
                                            g.setColor(16711680);
			
				    	}
					if (app.u[8] >= 11)
					{
                                                g.drawString(app.mohan[app.u[8] - 11],132,136,Graphics.TOP | Graphics.LEFT);
				
					}
					else
				  	{
                                            g.drawString(""+app.u[8],132,136,Graphics.TOP | Graphics.LEFT);
				
				        }
                                 
                                }
				    	
						
						
                                  	 
                                  	  	 	
                                	
                                    g.setColor(12714241);
				    g.fillRect(50,0,76,14);
                                    g.setColor(0);
                                    g.drawRect(50,0,76,14);  
				    g.setColor(12714241);
				    g.fillRect(8,173,44,14);
				    g.fillRect(67,173,44,14);
				    g.fillRect(124,173,44,14);
				    g.fillRect(43,138,14,14);
				    g.fillRect(102,138,14,14);
				    g.fillRect(156,138,14,14);
                                    g.setColor(16776960);
				    g.fillRect(10,157,38,14);
				    g.fillRect(70,157,38,14);
				    g.fillRect(126,157,38,14);
				    g.setColor(0);
				    g.drawRect(8,173,44,14);
				    g.drawRect(67,173,44,14);
				    g.drawRect(124,173,44,14);
				    g.drawRect(43,138,14,14);
				    g.drawRect(102,138,14,14);
				    g.drawRect(156,138,14,14);
				    g.drawRect(10,157,38,14);
				    g.drawRect(70,157,38,14);
				    g.drawRect(126,157,38,14);
				    g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
				    g.setColor(16777215);
		    			// The pot is shown at the top and the stacks on the bottom row. Above the
		    			// stacks, each seat shows its last bet or FOLD, and the small squares show
		    			// S once seen and B while blind.
		    			g.drawString(""+app.tba, app.w/2,3, Graphics.TOP  | Graphics.HCENTER);
				    g.drawString(""+app.ur,10,176,Graphics.TOP | Graphics.LEFT);
				    g.drawString(""+app.cr,69,176,Graphics.TOP | Graphics.LEFT);
				    g.drawString(""+app.dr,126,176,Graphics.TOP | Graphics.LEFT);
				    g.setColor(16777215);
				if (app.blnd1 == 1)
					{
					g.drawString("S",47,140,Graphics.TOP | Graphics.LEFT);
                                        }
				else
					{
					g.drawString("B",47,140,Graphics.TOP | Graphics.LEFT);
					}
                                if (app.blnd2 == 1)
					{
					g.drawString("S",106,140,Graphics.TOP | Graphics.LEFT);
                                        
					}
				else
					{
					g.drawString("B",106,140,Graphics.TOP | Graphics.LEFT);
                               
					}
                                 
					if (app.blnd3 == 1)
					{
					g.drawString("S",160,140,Graphics.TOP | Graphics.LEFT);
                                       
					}
				else
					{
					g.drawString("B",160,140,Graphics.TOP | Graphics.LEFT);
                        
					}

				    g.setColor(0);
				if (app.uout != 1)
					{
					g.drawString(""+app.ub,12,159,Graphics.TOP | Graphics.LEFT);
					
					}
				else
					{
					g.drawString("FOLD",12,159,Graphics.TOP | Graphics.LEFT);
				
					}
				if (app.cout != 1)
					{
					g.drawString(""+app.cb,72,159,Graphics.TOP | Graphics.LEFT);
                                       
					}
				else
					{
					g.drawString("FOLD",72,159,Graphics.TOP | Graphics.LEFT);
                                       
					}
				if (app.dout != 1)
					{
					g.drawString(""+app.db,128,159,Graphics.TOP | Graphics.LEFT);
                                         
					}
				else
					{
					g.drawString("FOLD",128,159,Graphics.TOP | Graphics.LEFT);
                                     
					}
				

                      
                                       // blinkcnt runs 1 to 4 with the arrow shown; at 5 it resets
                                       // to 0 and the arrow is hidden. The arrow's x is 58 * (turn
                                       // - 1) + 45, giving 45, 103 and 161 for seats 1 to 3. For
                                       // turn 5 or higher it is 277 or more, beyond the 176-pixel
                                       // width.
                                       app.blinkcnt++;
                                
					if (app.blinkcnt>4)
                                        {
                            				app.blinkcnt = 0;
                                        }
                                      
					else if (app.blinkcnt>=1)       
					g.drawImage(app.arrow,58*(app.turn - 1) + 45,126,Graphics.TOP | Graphics.LEFT);
							
						

			
		if (app.turn == 1)     //UR's chance
		{
		if (app.blnd1 == 1 && app.ur < 2 * app.minb)    //seen and can't bet twice the min amount, so u fold
		{
			// This check runs on every paint of the user's turn. For example, a blind user with ur
			// 150 and minb 200 folds at once. With one player left the round goes to settling, and
			// with two it goes to seat 2.
			app.uout = 1;
                        app.players--;
			app.flip1 = 0; // so that u can't see your cards
		
			if (app.players == 1)
			{
				app.turn = 5;
                        }
			else if (app.players == 2)
			{
				app.turn = 2;
                        }
			}						
				
		
		else if (app.blnd1 != 1 && app.ur < app.minb)   //blind and can't bet the min amount, so u fold
		       {
			app.uout = 1;
                        app.players--;
			app.flip1 = 0;
		
			if (app.players == 1)
			{
				app.turn = 5;
				
                        }
			else if (app.players == 2)
			{
				app.turn = 2;
		
                        }
		}
				

		// The three stake rows sit at y 84, 96 and 108, and ubrect picks one. The amount is (3 -
		// (ubrect - 84) / 12) * 100, so 84 is 300, 96 is 200 and 108 is 100; once seen, the labels
		// show doubled amounts.
		if (app.blnd1 != 1)
		{
			g.setColor(16711680);
			g.fillRect(44,app.ubrect,24,11);
			g.setColor(16777215);
			g.drawString("300",45,85,Graphics.LEFT | Graphics.TOP);
			g.drawString("200",45,97,Graphics.LEFT | Graphics.TOP);
			g.drawString("100",45,109,Graphics.LEFT | Graphics.TOP);
			
		}
		else if (app.blnd1 == 1)
		{
			g.setColor(16711680);
			g.fillRect(44,app.ubrect,24,11);
			g.setColor(16777215);
			g.drawString("600",45,85,Graphics.LEFT | Graphics.TOP);
			g.drawString("400",45,97,Graphics.LEFT | Graphics.TOP);
			g.drawString("200",45,109,Graphics.LEFT | Graphics.TOP);
			
		}
	
	}

	else if (app.turn == 2)   //comp1's chance
	{
		app.turncnt++;  //to delay comp1's chance & keep u guessing if he will open,fold,bet,etc

		// The first computer acts once, on the 20th paint of its turn, which is 20 ticks of 60 ms.
		// Every branch below runs within that one paint.
		if (app.turncnt == 20)
		
		{
	 		 //comp1 uses random numbers to open, fold and bet
			
	 		 if (app.cdsignal == 2 && app.players == 3) //under certain conditions the comp will fold
			{
				// cdsignal 2 is set by the second computer after it played seen with the stronger
				// hand.
				app.cout = 1;
				app.flip2 = 0;
                                app.players--;

	 		}
                        if (app.blnd2 != 1 && app.cout != 1 && app.cr >= 600 && app.tba > 0) //once seen it remains so
			{
				// nextInt()%3 lies between -2 and 2, and only 1 makes this player seen; any other
				// value clears blnd2. On going seen with all three in, it compares its rating with
				// the second computer's, using the top card on a tie. Stronger sets cdsignal 1 so
				// the other folds next; weaker folds itself.
				app.blnd2 = (app.mRandom.nextInt()%3);
				if (app.blnd2 == 1)
				{
					if (app.players == 3)
						if (app.sc2 > app.sc3)
						{
							app.cdsignal = 1; //comp2 folds on its turn
                                                }
						else if (app.sc2 == app.sc3)
						{
							if (app.u[3] > app.u[6]) //if both hav d same hand,u'll have to match the ranks
							{
								app.cdsignal = 1;
                                                        }
							else
							{
                                                            app.cout = 1;
                                                            app.players--;
								app.flip2 = 0;
                                                        }
						}
						else
						{
							app.cout = 1;
                                                        app.players--;
							app.flip2 = 0;
						
                                                }
				}
				else
				{
					app.blnd2 = 0;
                                }
			}
			


			app.mRandom = new Random();
		 	// The offered amount is 100, 200 or 300: the absolute remainder 0 to 2, plus one,
		 	// times 100.
		 	app.ranbet = (app.mRandom.nextInt()%3);
			if (app.ranbet < 0)
			{
				app.ranbet = -app.ranbet;
			}
			app.ranbet++;
			app.ranbet *= 100;

		
		
					
			if (app.tba == 0 && app.blnd2 != 1 && app.cr - app.ranbet <= 0) 
			{//not enough money: bet what is left
				// For example, with an empty pot, cr 100 and ranbet 200, the opening bet becomes
				// the 100 left.
				app.ranbet = app.cr;
                        }
			else if (app.tba > 0 && app.blnd2 != 1 && app.minb >= app.ranbet && app.cr - app.minb < 0 && app.cout != 1)  //blind and can't meet the min amt
			{
				// Folds when the blind stake minb is more than the stack. The next branch does the
				// same for a seen player, who needs twice minb.
				app.cout = 1;
                                app.players--;
				if (app.players == 1)
				{
					app.turn = 5;
                                }
				app.flip2 = 0;
			}
			else if (app.tba > 0 && app.blnd2 == 1 && app.minb >= app.ranbet && app.cr - 2 * app.minb < 0 && app.cout != 1) //seen and can't meet twice the min amt
			{
				app.cout = 1;
                                app.players--;
				if (app.players == 1)
				{
					app.turn = 5;
                                }
					app.flip2 = 0;
			}


if (app.players == 3 && app.tba > 0) //random fold while all three are still in
				{
				// This is reached only while nobody has folded this round, since every fold above
				// lowers players. A value of 1 folds; any other value clears cout.
				app.cout = (app.mRandom.nextInt()%3);
					
					if (app.cout == 1) 
					{   
						app.players--;
						app.flip2 = 0;
					}

						else
						{   
						app.cout = 0;
                                                }
				}
				

			if (app.blnd2 != 1 && app.cr - app.ranbet >= 0 && app.cout != 1)
			{
				// The stake only rises: minb takes ranbet when ranbet is at least minb, and the
				// bet is minb. For example, minb 200 with ranbet 100 still bets 200.
				if (app.ranbet >= app.minb)
				{
					app.minb = app.ranbet;
                                }
				app.cb = app.minb; //if less then also...
				app.cr -= app.cb;
				app.tba += app.cb;
			}

			else if (app.blnd2 != 1 && app.cr - app.ranbet < 0 && app.cout != 1)
			{
				app.cout = 1;
                                app.players--;
				app.flip2 = 0;
			
				if (app.players == 1)
				{
					app.turn = 5;
                                }
			}

			else if (app.blnd2 == 1 && app.cr - 2 * app.ranbet >= 0 && app.cout != 1)
			{
				if (app.ranbet >= app.minb)
				{
					app.minb = app.ranbet;
                                }
				// A seen bet is twice the blind stake. For example, minb 200 with ranbet 300
				// raises minb to 300 and bets 600.
				app.cb = 2 * app.minb;
				app.cr -= app.cb;
				app.tba += app.cb;
			}

			else if (app.blnd2 == 1 && app.cr - 2 * app.ranbet < 0 && app.cout != 1)
			{
				app.cout = 1;
                                app.players--;
				app.flip2 = 0;
				
                if (app.players == 1)	
				app.turn = 5;
			}
		
			if (app.players == 2 && app.cout != 1 && app.sc2 < 1 && app.tba > app.cb) //weak hand: maybe ask for a show
			{
				// nextInt()%2 is -1, 0 or 1. Values 0 and 1 call a show (turn 5); -1 keeps turn 2,
				// which the block below then passes on.
				app.turn = (app.mRandom.nextInt()%2);
				if (app.turn == 0 || app.turn == 1)
				{
					app.turn = 5;
                                }
				else
				{
					app.turn = 2;
                                }
			}
                        else if (app.players == 2 && app.cout != 1 && app.sc2 >= 1 && app.tba > app.cb &&  //running low on money: ask for a show
					 ((app.blnd2 == 1 && app.cr - 2 * app.cb >= 0 && app.cr - 2 * app.cb <= 300) ||
				     (app.blnd2 != 1 && app.cr - app.cb >= 0 && app.cr - app.cb <= 300)))	
			{	
				// For example, blind with cr 500 and cb 300 leaves 200 after one more equal bet.
				// That falls between 0 and 300, so it calls a show.
				app.turn = 5;
                        }

			if (app.players > 1 && app.turn != 5)
			{
				app.turncnt = 0;
				// The turn passes to the second computer unless it folded, otherwise to the user.
				// ubrect is set to the row of the current stake, so the user starts on the
				// smallest amount that is allowed.
				if (app.dout != 1) // pass on to comp2
				{
					app.turn = 3;
                                }
				else
				{
					app.turn = 1;

					if (app.minb == 300)
					    app.ubrect = 84;
					else if (app.minb == 200)
					    app.ubrect = 96;
					    else if (app.minb == 100)
					    app.ubrect = 108;
					
				}
			
			}
		}
	}
	


	else if (app.turn == 3)   //comp2's chance
	{
		// Mirror of the first computer's turn with the roles swapped: cdsignal 1 makes this player
		// fold, and going seen with the stronger hand sets cdsignal 2.
		app.turncnt++;
		if (app.turncnt == 20)
		{
	//a computer uses randoms to open,fold,bet,etc

			
			if (app.cdsignal == 1 && app.players == 3)
			{
				app.dout = 1;
                                app.flip3 = 0;
                                app.players--;
			}
			if (app.blnd3 != 1 && app.dout != 1 && app.dr >= 600 && app.tba > 0)
			{
				app.blnd3 = (app.mRandom.nextInt()%3);
				if (app.blnd3 == 1)
				{
					if (app.players == 3)
						if (app.sc3 > app.sc2)
						{
							app.cdsignal = 2;
                                                }
						else if (app.sc3 == app.sc2)
						{
							if (app.u[6] > app.u[3])
							{
								app.cdsignal = 2;
                                                        }
							else
							{
                                                            app.dout = 1;
                                                            app.players--;
								app.flip3 = 0;
                                                        }
						}
						else
						{
							app.dout = 1;
                                                        app.players--;
							app.flip3 = 0;
						
                                                }
				}
				else
				{
					app.blnd3 = 0;
                                }
			}

			
			app.mRandom = new Random();
		 	app.ranbet = (app.mRandom.nextInt()%3);
			if (app.ranbet < 0)
			{
				app.ranbet = -app.ranbet;
			}

			
			app.ranbet++;
			app.ranbet *= 100;
			// As for the first computer, an opening bet larger than the stack becomes the whole
			// stack.
			if (app.tba == 0 && app.blnd3 != 1 && app.dr - app.ranbet <= 0)
			{
				app.ranbet = app.dr;
                        }
			else if (app.tba > 0 && app.blnd3 != 1 && app.minb >= app.ranbet && app.dr - app.minb < 0 && app.dout != 1)
			{
				app.dout = 1;
                                app.players--;
				if (app.players == 1)
				{
					app.turn = 5;
                                }
		app.flip3 = 0;



			}
			else if (app.tba > 0 && app.blnd3 == 1 && app.minb >= app.ranbet && app.dr - 2 * app.minb < 0 && app.dout != 1)
			{
				app.dout = 1;
                                app.players--;
				if (app.players == 1)
				{
					app.turn = 5;
                                }
					app.flip3 = 0;
			}


if (app.players == 3) //random fold while all three are still in
				{
					// Unlike the first computer's, this random fold does not wait for a non-empty
					// pot; it needs only all three players still in.
					app.dout = (app.mRandom.nextInt()%3);
				
					if (app.dout == 1) 
					{   
						app.players--;
						app.flip3 = 0;
					}

						else
						{   
						app.dout = 0;
                                                }
				}			
					
			if (app.blnd3 != 1 && app.dr - app.ranbet >= 0 && app.dout != 1)
			{
				if (app.ranbet >= app.minb)

				{
					app.minb = app.ranbet;
                                }
				app.db = app.minb;
				app.dr -= app.db;
				app.tba += app.db;
			}

			else if (app.blnd3 != 1 && app.dr - app.ranbet < 0 && app.dout != 1)
			{
				app.dout = 1;
                                app.players--;
				app.flip3 = 0;
			
				if (app.players == 1)
				{
					app.turn = 5;
                                }

					
			}
			else if (app.blnd3 == 1 && app.dr - 2 * app.ranbet >= 0 && app.dout != 1)
			{
				if (app.ranbet >= app.minb)
				{
					app.minb = app.ranbet;
                                }
				app.db = 2 * app.minb;
				app.dr -= app.db;
				app.tba += app.db;
			}

			else if (app.blnd3 == 1 && app.dr - 2 * app.ranbet < 0 && app.dout != 1)
			{
				app.dout = 1;
                                app.players--;
				app.flip3 = 0;
			
				if (app.players == 1)
				{
					app.turn = 5;
                                }

					
			}

			if (app.players == 2 && app.dout != 1 && app.sc3 < 1 && app.tba > app.db)
			{
				app.turn = (app.mRandom.nextInt()%2);
				if (app.turn == 0 || app.turn == 1)
				{
					app.turn = 5;
                                }
				else
				{
					app.turn = 3;
                                }
			}
			else if (app.players == 2 && app.dout != 1 && app.sc3 >= 1 && app.tba > app.db && //running low on money: ask for a show
					 ((app.blnd3 == 1 && app.dr - 2*app.db >= 0 && app.dr - 2*app.db <= 300) ||
				     (app.blnd3 != 1 && app.dr - app.db >= 0 && app.dr - app.db <= 300)))
			{
				app.turn = 5;
                        }
			if (app.players > 1 && app.turn != 5)
			{
				app.turncnt = 0; 
				if (app.uout != 1) //if UR hasn't fld
				{
					// The user's stake cursor is set from minb as in the first computer's
					// handover: 300 at 84, 200 at 96 and 100 at 108.
					app.turn = 1; 
                                        if (app.minb == 300)
					          	app.ubrect = 84;
					    else if (app.minb == 200)
					    app.ubrect = 96;
					    else if (app.minb == 100)
					    app.ubrect = 108;

				}
				else
				{
					app.turn = 2; 
                                }


				
			}
			

	}

	}



	else if (app.turn == 5)   //to keep track of winner & help player restart a new rnd 
	{

	 	// With one player left, that player takes the pot. With two left, both hands are turned
	 	// face up and compared by the check method for that pair.
	 	if (app.players == 1 && app.uout != 1)
	 	{
			app.win = 1;
                }
	 	else if (app.players == 1 && app.cout != 1)
	 	{
			app.win = 2;
                }
	 	else if (app.players == 1 && app.dout != 1)
	 	{
			app.win = 3;
                }

	 	else if (app.players == 2 && app.uout == 1)
	 	{
			app.flip2 = 1;
			app.flip3 = 1;
	 		app.check23();
	 	}
	 	else if (app.players == 2 && app.cout == 1)
	 	{
			app.flip1 = 1;
			app.flip3 = 1;
	 		app.check31();
	 	}
	 	else if (app.players == 2 && app.dout == 1)
	 	{
			app.flip1 = 1;
			app.flip2 = 1;
	 		app.check12();
	 	}		

		// Settling takes one paint, and the payout follows on the next.
		app.turn = 6;
	}

	else if (app.turn == 6) //to distribute money
	 	{
                    try
                    {
                    // When sound is 0 (on), all tones are stopped first so that only this tone
                    // plays.
                    if(app.sound ==0){
                        app.sound3.stop();
                        app.sound1.stop();
                        app.sound2.stop();
                        app.sound4.stop();
                        app.sound4.play(1);
                    }
                }

                    catch(Exception  e){}
			
		app.turncnt = 0;

	 	// The pot goes to the seat named by win and is then cleared.
	 	if (app.win == 1)
	 	{
			app.ur += app.tba; //d sum
                        System.out.println("you Won");
                }
	 	else if (app.win == 2)
	 	{
			app.cr += app.tba;
                        System.out.println("comp1 Won");
                }
	 	else if (app.win == 3)
	 	{
			app.dr += app.tba;
                        System.out.println("comp2 Won");
                }
		

		app.turn = 7;  //keys to restart new rnd
		app.tba = 0;

		// 24000 is the three starting stacks of 8000 together. The match ends when the user has
		// nothing left or holds that much.
		if (app.ur == 0 || app.ur >= 24000) //game over
                {
			app.turn = 8;
                }

	}

	else if (app.turn == 7)
	{
		
		g.setColor(12714241);
		g.fillRect(50,0,76,14);
		
		app.turncnt++;
		// The result text is hidden whenever turncnt is a multiple of 10, a short blink once every
		// 10 paints.
		if (app.turncnt % 10 != 0)
		{
			g.setColor(16777215);
			g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
			if (app.win == 1)
			{
			g.drawString("You won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                        }
			else if (app.win == 2)
			{
			g.drawString("Shonali won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                        }
			else if (app.win == 3)
			{
			g.drawString("Karan won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                        }
			g.setColor(16777215);
			g.drawString("Press RIGHT to continue",app.w/2,192,Graphics.TOP | Graphics.HCENTER);
		}

		
		
		

	}
	else if (app.turn == 8)
	{
		g.setColor(12714241);
		g.fillRect(34,0,60,14);
		g.setColor(16777215);

		g.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		if (app.win == 1)
		{
		g.drawString("You won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                }
		else if (app.win == 2)
		{
		g.drawString("Shonali won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                }
		else if (app.win == 3)
		{
		g.drawString("Karan won",app.w/2,2,Graphics.TOP | Graphics.HCENTER);
                }
		app.turncnt++;

		// After 20 paints showing the last winner, gameend is set so that Play Again from the menu
		// resets the match, and End switches to the end screen.
		if (app.turncnt >= 20)
		{
			app.turncnt = 0;
			app. gameend = 1;
	                app.End();
		}

	}
	// A message runs while copycnt is nonzero. A key handler sets it to 1, each paint adds one,
	// and it clears on reaching 30, so the text shows for 29 paints.
	if (app.copycnt >= 1)
	{
		app.copycnt++;
		if (app.copycnt >= 30)
		{
			app.copycnt = 0;
                }
		g.setColor(16777215);
		g.drawString(""+app.copy[app.ncpy],app.w/2,192,Graphics.TOP | Graphics.HCENTER);
	}

	
    }
             
        
              /**
               * Each timer tick lands here, and the repaint runs one step of the round in paint.
               */
              public void scroll()
               {
                 repaint();
                  }

                  
		/**
		 * Keys for the table: UP and DOWN move the stake choice, LEFT plays seen, FIRE bets, RIGHT
		 * starts the next round, 7 folds, 9 asks for a show, and code -6 returns to the menu.
		 * Changes take effect on the next paint.
		 */
		public void keyPressed(int key)
                {
                    
                   switch (getGameAction(key))
                               {
				
                                case UP:
                                // UP moves the highlight to the next higher amount, from 108 to 96
                                // to 84, and wraps from 84 back to 108.
                                if(app.turn == 1)
                                {
                                    app.ubrect-= 12;
                                    if(app.ubrect<84)
                                        app.ubrect = 108;
                                }
                                
                                break;

                                case LEFT:
                                if(app.turn == 1 && app.uout != 1 && app.blnd1 != 1)
                                {
                                    // Going seen needs the chosen amount doubled. For example,
                                    // with ubrect 96 the amount is 200, so the stack must hold
                                    // 400.
                                    if(app.ur >= 200*(3-(app.ubrect-84)/12))
                                    {
                                        app.blnd1 = 1;
                                        app.flip1 = 1;
                                        try
                                        {
                    if(app.sound ==0){
                        app.sound3.stop();
                        app.sound1.stop();
                        app.sound2.stop();
                        app.sound4.stop();
                        app.sound3.play(1);
                    }
                }

                                        catch(Exception  e){}                                        
				    
                                    }
                                    else
                                    {
                                        app.copycnt = 1;
                                        app.ncpy = 1;
                                        System.out.println("insufficient money. cannot open.");
                                    }
				}
				break;

				case RIGHT:

				// Turn 7 waits for this key. Turn 8 also passes the test, so RIGHT during the end
				// countdown starts a round too.
				if (app.turn >= 7)
				{
					app.flip1 = 0;
					app.flip2 = 0;
					app.flip3 = 0;
	          			app.ub = 0;
				 	app.cb = 0;
				 	app.db = 0;
					app.blnd1 = 0;
                                        app.blnd2 = 0;
					app.blnd3 = 0;
					app.players = 3;
					app.turncnt = 0;
					app.win= 0;
					app.uout = 0;
					app.cout = 0;
					app.dout = 0;
					app.blinkcnt = 0;
					app.ubrect = 84;
					app.cdsignal = 0;
					app.tba= 0;
					app.minb  = 0;
					app.copycnt = 0;

					// A seat with no money starts the round folded, and players counts only the
					// rest.
					if (app.ur == 0)
					{	
                                        app.uout = 1;
					app.players--;
					}

					if (app.cr == 0)
					{
					app.cout = 1;
					app.players--;
					}
					if (app.dr == 0)
					{
					app.dout = 1;
					app.players--;
					}

					
					app.selectcards();
					app.scards();


                                        // The opener moves one seat on, with 3 wrapping to 1, then
                                        // skips seats with empty stacks in the order 1, 2, 3. The
                                        // seat found is stored back in chance. For example, chance
                                        // 1 moves to 2, and with cr 0 moves on to 3.
                                        app.chance++;
                                        if(app.chance>3)
                                            app.chance=1;
                                        app.turn = app.chance;
                                                System.out.println( app.chance); 
					if (app.turn == 1 && app.ur <= 0)
					{
					app.turn = 2;
                                        }

					else if (app.turn == 1 && app.ur > 0)
					{
                                                app.ubrect=108;
					app.turn = 1;
                                        }

					if (app.turn == 2 && app.cr <= 0)
					{
					app.turn = 3;
                                        }

					if (app.turn == 3 && app.dr <= 0)
					{
					app.turn = 1;
                                        }

					app.chance = app.turn; 

					// With only one seat funded, the round goes straight to settling.
					if (app.players ==1)
					app.turn = 5;
					
				}
				break;

				case DOWN:

				if (app.turn == 1)
				{
				app.ubrect+=12;
				if (app.ubrect > 108)
					app.ubrect = 84;
				}
				break;

				case FIRE:if (app.turn == 1 && app.uout != 1)
				{
				// The amount is (3 - (ubrect - 84) / 12) * 100. A blind user must have at least
				// the amount, and a seen user at least twice it; otherwise message 1 shows.
				if ((3-((app.ubrect-84)/12))*100 > app.ur && app.blnd1 != 1 || (3-((app.ubrect-84)/12))*200 > app.ur && app.blnd1 == 1) //not enough money for the selected amount
				{ 
				app.copycnt = 1;
                                 app.ncpy = 1;
                                System.out.println("insufficient money. cannot bet.");
				}
				else if ((3-((app.ubrect-84)/12))*100 <= app.ur)
				{

					// minb takes the amount in blind units, and a seen bet pays twice it. For
					// example, seen with ubrect 96 and minb 200 gives amount 200, ub 400, and ur
					// drops by 400. A bet below minb gets message 3.
					if ((3-((app.ubrect-84)/12))*100 >= app.minb)
					{
						app.ub = (3-((app.ubrect-84)/12))*100;
				
						if (app.blnd1 == 1)
						{
							app.minb = app.ub;
							app.ub *= 2;
							app.ur -= app.ub;
							app.tba += app.ub;
						}
						else if (app.blnd1 != 1)
						{
					 	  	 app.minb = app.ub;
							app.ur -= app.ub;
							app.tba+= app.ub;
						}
			
						app.ncpy = 0;
	
						// Play passes to the first computer unless it folded, in which case it
						// goes to the second.
						if (app.cout != 1)
	 					app.turn = 2;
						else 
	 					app.turn = 3; 
					}


					else if ((3-( (app.ubrect-84)/12 ))* 100 < app.minb)
					{
						app.copycnt = 1;
						app.ncpy = 3;
                                        System.out.println("bet amt less than min bet amt.");
					}
					
				}
				}
				break;

				default:
			
				// Code -6 leaves for the menu with game still 1, so the menu offers Continue2play
				// and screen 10 later shows this canvas again unchanged.
				if(key== -6)
                                {
                               app.screen = 2;
                               app.display.setCurrent(app.intro);
                                }
                       
			
			// The help screen lists keys 7 and 9 as FOLD and SHOW.
			if (key == KEY_NUM7) // FOLD key
			{
				// Folding needs a non-empty pot. With two players left the turn goes to seat 2,
				// and with one it goes to settling.
				if (app.turn == 1 && app.uout != 1 && app.tba > 0)
			     {
				app.uout = 1;
                                app.players--;
				app.flip1 = 0;
				if (app.players == 2)
				app.turn = 2;
				else if (app.players == 1)
				app.turn = 5;
			     }
				// With an empty pot a fold is refused and message 2 shows instead.
				if (app.tba == 0)
				{
					app.copycnt = 1;
					app.ncpy = 2;
                                        System.out.println("You can not FOLD. Your turn.");
				
				}

			}
			else if (key == KEY_NUM9 && app.turn == 1 && app.players == 2)
			{
				
				// A show costs one more bet: twice minb when seen, or minb when blind.
				// The two remaining hands are then revealed and compared, and the round goes
				// straight to payout.
				if (app.blnd1 == 1)
				{
					app.ub= 2 * app.minb;
					app.ur-= app.ub;
					app.tba += app.ub;
				}
				
                                else if (app.blnd1 != 1)
				{
					app.ub = app.minb;
					app.ur -= app.ub;
					app.tba += app.ub;
				}

				
	 
				// The user is one of the two left, so the comparison is with whichever computer is
				// still in: check31 when the first computer has folded, check12 when the second
				// has.
				if (app.cout == 1)
				{
					app.flip1 = 1;
					app.flip3 = 1;
		 			app.check31();
				}
				else if (app.dout == 1)
				{
					app.flip1 = 1;
					app.flip2 = 1;
		 			app.check12();
				}								
			

	 			app.turn = 6;
	 		  
			}
				break;


			}

			
}
					
			
		}
}
