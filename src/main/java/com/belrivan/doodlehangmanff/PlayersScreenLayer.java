/*
 * Runs the two-player hangman round. One player types a secret word on a letter keyboard; the
 * other then guesses it letter by letter while a theme-specific figure loses a part on each miss.
 * The constructor builds one of two screens, chosen by the static bFinishEneteringWord flag. The
 * entry screen's buttons feed addSecretWord and deleteLetterCallback; the guessing screen's
 * buttons feed compareLetters, which fans out to correctLetter and getScore on a hit and to
 * incorrectLetter, getErrorAnimation and finally whoWon on a miss. Static fields such as
 * strSecretWord, bFirstPlayer, gameMenu and the two overlays carry state into the fresh layer that
 * scene() builds on each transition, while Globals holds the miss count, the animation variant and
 * the score. java.util.Timer tasks run the delayed slide-ins, part removals and round changes on
 * their own threads.
 */
package com.belrivan.doodlehangmanff;

import android.app.Activity;
import java.util.Random;
import java.util.Timer;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import java.util.TimerTask;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import java.util.ArrayList;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGSize;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.types.CCBezierConfig;

public class PlayersScreenLayer extends CCLayer
{
	/**
	 * Overlay opened by the Done button. It is static so the static closeEnterScreen can reach it
	 * without a layer instance; closeEnterScreen's listener later sets it to null.
	 */
	private static ExitEnteredWord showExitEnterScreen;
	
	/**
	 * Exit overlay created by the back key, by the main-menu button and by showExitAlertScreen. It
	 * is static because closeAlertScreen, which removes it and nulls it through its close
	 * listener, is static.
	 */
	private static ExitAlertScreen showExitAlert;
	
	/**
	 * One generator shared by getRandomTime, by the random part choices in loadSnowman and by the
	 * fly-off directions in errorAnimSnowman. Each draw moves all three along the same sequence.
	 */
	private Random rnd = new Random();
	
	/**
	 * Static so the static closeAlertScreen and closeEnterScreen can re-enable touches. Both
	 * constructor branches reassign it, so it refers to the menu of the most recently built layer.
	 * getScore, AddWordCallBack and the overlay openers turn its touches off.
	 */
	private static CCMenu gameMenu;

	/**
	 * Created in every constructor and placed at (235, 560). Only the classic theme's guessing
	 * screen adds it as a child.
	 */
	private CCSprite spWoodStructure;
	
	/**
	 * Static so the turn survives the new layer built by scene(). getScore flips it on a solved
	 * word; LetMeOutCallBack, playAgainCallback and closeAlertScreen (on Let me out) reset it to
	 * true.
	 */
	private static boolean bFirstPlayer = true;
		
	CCAnimate animate;
	CCAnimation walkAnimation;
	/**
	 * Frame animation that each errorsChalk call rebuilds from the sprite frames for the current
	 * miss. The sprite running it replaces the previous step's sprite.
	 */
	private CCAnimation errorAnimation;
	
	/**
	 * Number of word positions revealed so far. correctLetter raises it only when a hidden label
	 * becomes visible, and getScore compares it with the word length to detect a solved word.
	 * Every new layer starts it at zero, so it counts one round only.
	 */
	private int counter = 0;
	
	/**
	 * On the entry screen imgPlayer1Text or imgPlayer2Text names the player who is typing. On the
	 * guessing screen imgTurnOne or imgTurnTwo names the guesser. whoWon removes the turn sprite
	 * before showing spWhoWon, and errorsChalk owns spErrorLetter.
	 */
	private CCSprite imgTurnOne, imgTurnTwo, wordBox, bgGameScreen, spErrorLetter, 
	spWhoWon, imgPlayer1Text, imgPlayer2Text;

	/**
	 * Ten flower sprites for the flower theme. The constructor allocates the array and one of the
	 * four load methods fills it; flowerErrorAnimation then maps each miss count from 1 to 10 to
	 * one index here.
	 */
	private CCSprite spFlower[];
	
	// snowman
	/**
	 * Snowman parts, taken away in this order as Globals.Errors goes from 1 to 10; each one ends
	 * up hidden once its animation has run.
	 * Current snowman parts, all reassigned by each loadSnowman call. The position values used
	 * below are in this layer's coordinate space.
	 * All fourteen part sprites must be assigned before delaySnowmanAnim fires, because run()
	 * calls runAction on each of them without a null check.
	 */
	private CCSprite imgPartBelly, imgPartBellyDecoration, imgPartChest, imgPartLeftArm, imgPartRightArm;
	
	private CCSprite imgPartLeftGlove, imgPartRightGlove, imgPartScarf, imgPartBird, imgPartHead;
	
	private CCSprite imgPartEyes, imgPartMouth, imgPartNose, imgPartHat;
	
	/**
	 * The 14 label and underline slots may be partly empty; every loop over them skips nulls.
	 * Slot i holds the label and line for letter i of strSecretWord.
	 * Holds at most 14 slots, the same cap addSecretWord enforces on nCount, so a word longer than
	 * 14 characters has no label for its later indexes.
	 */
	private CCLabel lblLetters[] = new CCLabel[14];
	
	
	/**
	 * Underlines paired with lblLetters by index. On the entry screen the constructor makes all
	 * fourteen up front, hidden at y 460, and addSecretWord shows them one at a time. On the
	 * guessing screen getSecretWord makes one per letter at y 110.
	 */
	private CCSprite uLine[] = new CCSprite[14];
	
	/**
	 * Static switch between the two screens the constructor builds: false builds the typing
	 * screen, true the guessing screen. LetsDoCallBack sets it just before calling scene().
	 * incorrectLetter, getScore, LetMeOutCallBack, playAgainCallback and the non-play-again path
	 * of closeAlertScreen set it back to false.
	 */
	public static boolean bFinishEneteringWord = false;
	/**
	 * Static, so the word is shared by every instance of this layer.
	 * Static, so the typed word is shared by every instance of this layer and stays set after the
	 * layer that built it is gone. Character i of this string is paired with lblLetters[i], and
	 * compareLetters depends on that pairing.
	 */
	private static String strSecretWord = "";
	
	/**
	 * Letters typed so far on the entry screen. addSecretWord and deleteLetterCallback keep it
	 * equal to strSecretWord's length. It decides which slot the next letter fills, when Done
	 * appears (three letters or more) and when Delete hides (zero letters).
	 */
	private int nCount;
	
	/**
	 * Positions of the letter buttons as the constructor places them. They are recorded on the
	 * entry screen and on the non-xmas guessing layout; the xmas layout does not write them.
	 */
	CGPoint[] posItemLetters = new CGPoint[26];
	/**
	 * Loops over itemLetters call into every slot without a null check, so all 26 must be filled
	 * before incorrectLetter(10), getScore, whoWon or getEscapeAnimation runs.
	 * Slot N holds the button for the letter 'a' + N. Each compareLetterNCallback uses index N and
	 * passes that letter, for example 6 with 'g' and 25 with 'z'. The arrays must keep this
	 * alignment.
	 */
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];
	
	/**
	 * itemDone and itemDeleteLetter exist only on the entry screen. itemMainMenu is the back
	 * button on the guessing screen, and whoWon reuses the field for the Play Again button.
	 * itemQuitGame is created by whoWon.
	 */
	private CCMenuItemImage itemDone, itemMainMenu, itemDeleteLetter, itemQuitGame;
	
	private OnCloseListener onCloseListener;
	
	/**
	 * Scratch offset shared by errorAnimSnowman and moveAnimationFlower. Each call sets it before
	 * building its move action, so no value is meant to last between calls.
	 */
	private CGPoint toMove = new CGPoint();
	public static int nErrorException;
	
	public interface OnCloseListener
	{
		void OnClose();
	}

	/**
	 * Builds one of two screens. With bFinishEneteringWord false it makes the typing screen: a
	 * keyboard wired to addLetterNCallback, hidden Delete and Done buttons, and fourteen hidden
	 * underlines. With the flag true it makes the guessing screen: it advances
	 * Globals.numAnimation, loads the theme's figure, lays out a keyboard wired to
	 * compareLetterNCallback and writes the hidden word through getSecretWord. Both paths finish
	 * by enabling menu touches, disabling the layer's own touches and preloading sounds once.
	 */
	protected PlayersScreenLayer()
	{
		// Set at the start for both branches; the guessing branch later overrides currentLayer
		// with TWO_PLAYERS, while nTargetScreen keeps ADD_WORD.
		UltimateHangmanHDActivity.currentLayer = Layers.ADD_WORD;
		Globals.nTargetScreen = Layers.ADD_WORD;
		
		spWoodStructure = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
		spWoodStructure.setPosition(235f, 560f);
		
		// False means a word still has to be typed. Every reset path leaves the flag here, so a
		// new round always starts on this branch.
		if(!bFinishEneteringWord)
		{
			// The background index follows the turn: getImageAddword when player one is to guess,
			// getImageGame otherwise. Only the classic theme gives the two different indexes.
			if(bFirstPlayer)
			{
				if(bgGameScreen != null)
					bgGameScreen.removeFromParentAndCleanup(true);
				bgGameScreen	= CCSprite.sprite(
						UltimateHangmanHDActivity.currentTheme.gameScreen[getImageAddword()]);
			}
			else
			{
				if(bgGameScreen != null)
					bgGameScreen.removeFromParentAndCleanup(true);
				bgGameScreen	= CCSprite.sprite(
						UltimateHangmanHDActivity.currentTheme.gameScreen[getImageGame()]);
			}
			bgGameScreen.setPosition(512f, 384f);
			
			wordBox = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
			// At y 500 the box sits behind the typed letters at y 478 and their underlines at y
			// 460. The guessing branch places the box at y 140 instead.
			wordBox.setPosition(512f, 500f);
			
			// Button "Delete letter"
			itemDeleteLetter = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.itemDeleteUp, 
					UltimateHangmanHDActivity.currentTheme.itemDeleteDown, this, "deleteLetterCallback");
			itemDeleteLetter.setPosition(212f, 30f);
			// Hidden until addSecretWord receives a first letter; deleteLetterCallback hides it
			// again when the count returns to zero.
			itemDeleteLetter.setVisible(false);
			
			// Button "Done"
			itemDone = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.itemDoneUp, 
					UltimateHangmanHDActivity.currentTheme.itemDoneDown, this, "enteredWordCallback");
			itemDone.setPosition(812f, 30f);
			// Shown by addSecretWord from the third letter onward, so a word needs at least three
			// letters before Done can be pressed.
			itemDone.setVisible(false);
						
			// Lays out 26 buttons in four rows of 7, 6, 7 and 6, spaced 85 apart, at y 360, 280,
			// 200 and 120. Rows one and three start at x 260, rows two and four at x 305. Example:
			// i = 9 is the third button of row two, 305 then 390 then 475, so it sits at (475,
			// 280).
			int y = 360;
			int x = 260;
			for (int i = 0; i < itemLetters.length;i++)
			{
				if(i>=0 && i<=6) 
				{
					//Row 1
					itemLetters[i] = CCMenuItemImage.item(
							UltimateHangmanHDActivity.currentTheme.letters[i],
							UltimateHangmanHDActivity.currentTheme.letters[i], this, "addLetter"+i+"Callback");
					
					itemLetters[i].setPosition(x,y);
					// The position recorded here is the one just set on the button.
					posItemLetters[i] = itemLetters[i].getPosition();
					x+=85;
				}
				
				
				if(i>=7 && i<=12)
				{
					if(i == 7)
					{x = 305;}
					else x+=85;
					
					itemLetters[i] = CCMenuItemImage.item(
							UltimateHangmanHDActivity.currentTheme.letters[i],
							UltimateHangmanHDActivity.currentTheme.letters[i], this, "addLetter"+i+"Callback");
					itemLetters[i].setPosition(x,280);
					posItemLetters[i] = itemLetters[i].getPosition();
					y= 280;
				}
				
				
				if(i >=13 && i<=19)
				{
					if(i == 13)
					{x = 260;}
					else x+=85;
					
					itemLetters[i] = CCMenuItemImage.item(
							UltimateHangmanHDActivity.currentTheme.letters[i],
							UltimateHangmanHDActivity.currentTheme.letters[i], this, "addLetter"+i+"Callback");
					itemLetters[i].setPosition(x,200);
					posItemLetters[i] = itemLetters[i].getPosition();
					y = 200;
				}
				
				
				if(i>=20 && i<=25)
				{
					if(i == 20)
					{x = 305;}
					else x+=85;
					
					itemLetters[i] = CCMenuItemImage.item(
							UltimateHangmanHDActivity.currentTheme.letters[i],
							UltimateHangmanHDActivity.currentTheme.letters[i], this, "addLetter"+i+"Callback");
					itemLetters[i].setPosition(x,120);
					posItemLetters[i] = itemLetters[i].getPosition();
					y = 120;
				}
							
			}

			// instantiate menu with the menu items
			gameMenu = CCMenu.menu(itemDeleteLetter, itemDone,
					itemLetters[0], itemLetters[1], itemLetters[2], itemLetters[3], itemLetters[4], 
					itemLetters[5], itemLetters[6], itemLetters[7], itemLetters[8], itemLetters[9], 
					itemLetters[10],itemLetters[11],itemLetters[12],itemLetters[13],itemLetters[14], 
					itemLetters[15],itemLetters[16],itemLetters[17],itemLetters[18],itemLetters[19],
					itemLetters[20],itemLetters[21],itemLetters[22],itemLetters[23],itemLetters[24],
					itemLetters[25]);
			
							
			// Turn of Player1/Player2
			if(bFirstPlayer)
			{
				imgPlayer2Text = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.player2Text);
				imgPlayer2Text.setPosition(512f, 720f);
				addChild(imgPlayer2Text, 1);
			}
			else
			{
				imgPlayer1Text = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.player1Text);
				imgPlayer1Text.setPosition(512f, 720f);
				addChild(imgPlayer1Text, 1);
			}
			
			// ZOrder.BACKGROUND keeps the picture under the turn label at z 1, the menu at z 5,
			// and the word box and underlines at z 7.
			addChild(bgGameScreen, ZOrder.BACKGROUND);
			
			// The chalk theme draws no word box, on this screen or on the guessing screen.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CHALK_THEME)addChild(wordBox, 7);
			
			// Underline slot i sits at x 205 + 40 * i, so the fourteenth, index 13, sits at 205 +
			// 520 = 725. addSecretWord's labels start at 180 and also step 40.
			int x1 = 205, y1 = 460;
			
			for(int i = 0; i<14; i++)
			{
				uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
				uLine[i].setPosition(x1, y1);
				uLine[i].setVisible(false);
				// Added now but hidden; addSecretWord reveals the line for each slot as its letter
				// arrives.
				addChild(uLine[i], 7);
				x1 = x1+40;
			}
			addChild(gameMenu,5);
			// With the menu at the origin, each item's position reads directly as a layer
			// coordinate.
			gameMenu.setPosition(0f, 0f);
		
			
			// The back key stacks an exit overlay at ZOrder.TOP. Unlike showExitAlertScreen, this
			// path does not turn off the menu's touches.
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener()
			{
				public void OnBack()
				{			
					Globals.exitAlertScreen = false;
					showExitAlert = new ExitAlertScreen();
					showExitAlert.setPosition(0f, 0f);
					addChild(showExitAlert,ZOrder.TOP);
				};
			});
			
		}
		else
		{
			try
			{
				// clearView is posted to the Android UI thread rather than run on the calling
				// thread. A failure while posting is only printed, and building goes on.
				CCDirector.sharedDirector().getActivity().runOnUiThread(
						new Runnable()
				{
					public void run()
					{
						UltimateHangmanHDActivity.clearView();
					};
				});
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		
			// Overrides the ADD_WORD value set at the top of the constructor; nTargetScreen keeps
			// ADD_WORD.
			UltimateHangmanHDActivity.currentLayer = Layers.TWO_PLAYERS;
			if(bFirstPlayer)
			{
				if(bgGameScreen != null)
					bgGameScreen.removeFromParentAndCleanup(true);
				bgGameScreen	= CCSprite.sprite(
						UltimateHangmanHDActivity.currentTheme.gameScreen[getImageAddword()]);
			}
			else
			{
				if(bgGameScreen != null)
					bgGameScreen.removeFromParentAndCleanup(true);
				bgGameScreen	= CCSprite.sprite(
						UltimateHangmanHDActivity.currentTheme.gameScreen[getImageGame()]);
			}
			
			// Every theme advances Globals.numAnimation before loading its figure: classic and
			// chalk cycle through 1 to 3, xmas and flower through 1 to 4. Each round therefore
			// uses the next variant, for example 3 then 1 on classic.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME
					|| UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CHALK_THEME)
			{
				classicAndChalkAnimation();
			}
			else if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.XMAS_THEME)
			{
				flowerAnimation();
				if(imgPartBelly != null)
				{
					imgPartBelly.removeFromParentAndCleanup(true);
					imgPartBellyDecoration.removeFromParentAndCleanup(true);
					imgPartChest.removeFromParentAndCleanup(true);
					imgPartLeftArm.removeFromParentAndCleanup(true);
					imgPartRightArm.removeFromParentAndCleanup(true);
					
					imgPartLeftGlove.removeFromParentAndCleanup(true);
					imgPartRightGlove.removeFromParentAndCleanup(true);
					imgPartScarf.removeFromParentAndCleanup(true);
					imgPartBird.removeFromParentAndCleanup(true);
					imgPartHead.removeFromParentAndCleanup(true);
					
					imgPartEyes.removeFromParentAndCleanup(true);
					imgPartMouth.removeFromParentAndCleanup(true);
					imgPartNose.removeFromParentAndCleanup(true);
					imgPartHat.removeFromParentAndCleanup(true);
				}
				// loadSnowman picks random part images and adds them after 700 ms. The
				// delaySnowmanAnim task scheduled near the end of this branch slides them back
				// into place.
				loadSnowman();
			}
			else if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.FLOWER_THEME)
			{
				if(spFlower != null)
				{
					for(int i = 0; i<spFlower.length; i++)
					{
						spFlower[i].removeFromParentAndCleanup(true);
						spFlower[i] = null;
					}
				}
				
				CCSpriteFrameCache.purgeSharedSpriteFrameCache();				
				// A fresh array of ten matches the ten indexes that flowerErrorAnimation assigns
				// to misses 1 to 10.
				spFlower = new CCSprite[10];
				flowerAnimation();
				// loadAnimationFlowers switches on Globals.numAnimation itself, the value
				// flowerAnimation just advanced. It places the ten flowers far outside the layout
				// for delayFlowerAnim to move in.
				loadAnimationFlowers(Globals.numAnimation);
			}
			bgGameScreen.setPosition(512f, 384f);
			
			wordBox = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
			// Here the box sits at y 140, behind the word labels at y 128 and the underlines at y
			// 110.
			wordBox.setPosition(512f, 140f);
			// Every theme except classic draws the box at opacity 140 out of 255.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CLASSIC_THEME)
			wordBox.setOpacity(140);
			
			itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.backMenuUp, 
					UltimateHangmanHDActivity.currentTheme.backMenuDown, this, "mainMenuCallback");
			// Back button at the bottom centre; mainMenuCallback opens the exit overlay from it.
			itemMainMenu.setPosition(512f, 30f);
																		
			// The xmas theme uses a keyboard that starts further right, at x 582 and beyond, past
			// the snowman parts, which loadSnowman places between about x 60 and x 530.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.XMAS_THEME)
			{	
				// Same 7, 6, 7, 6 row split as the typing screen, moved up and right: rows start
				// at x 480, 525, 480 and 525 and sit at y 610, 535, 460 and 385, spaced 85 apart.
				int y = 610;
				int x = 480;
				
				for (int i = 0; i < itemLetters.length;i++)
				{
					if(i>=0 && i<=6) 
					{
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,y);
						posItemLetters[i] = itemLetters[i].getPosition();
						x+=85;
					}
					
					
					if(i>=7 && i<=12)
					{
						
						if(i == 7)
						{  x = 525;}
						else x+=85;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,535);
						posItemLetters[i] = itemLetters[i].getPosition();
						y= 535;
					}
					
					
					if(i >=13 && i<=19)
					{
						if(i == 13)
						{x = 480;}
						else x+=85;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,460);
						posItemLetters[i] = itemLetters[i].getPosition();
						y = 460;
					}
					
					
					if(i>=20 && i<=25)
					{
						if(i== 20)
						{x = 525;}
						else x+=85;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,385);
						posItemLetters[i] = itemLetters[i].getPosition();
						y = 385;
					}
				}
			}
			else
			{
				// Five rows of 6, 5, 6, 5 and 4 buttons, spaced 80 apart, at y 620, 545, 470, 395
				// and 320, starting at x 582, 627, 582, 627 and 662. Example: i = 24 is the third
				// button of the last row, 662 + 80 + 80 = 822, so it sits at (822, 320).
				int y = 620;
				int x = 582;
				
				for (int i = 0; i < itemLetters.length;i++)
				{
					if(i>=0 && i<=5) 
					{
						//Row 1
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,y);
						x+=80;
						
					}
					
					
					if(i>=6 && i<=10)
					{
						if(i == 6)
						{  x = 627;}
						else x+=80;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,545);
						y= 545;
					}
					
					
					if(i >=11 && i<=16)
					{
						if(i == 11)
						{x = 582;}
						else x+=80;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,470);
						y = 470;
					}
					
					
					if(i>=17 && i<=21)
					{
						if(i== 17)
						{x = 627;}
						else x+=80;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,395);
						y = 395;
					}
					
					if(i>=22 && i<=25)
					{
						if(i== 22)
						{x = 662;}
						else x+=80;
						
						itemLetters[i] = CCMenuItemImage.item(
								UltimateHangmanHDActivity.currentTheme.letters[i],
								UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
						itemLetters[i].setPosition(x,320);
						y = 320;
					}
				}
			}
			// Slot 0 holds the back button and slots 1 to 26 hold the letters, so item i + 1 is
			// letter i. The size of 27 is exactly what the loop below fills.
			CCMenuItem itemsMenu[] = new CCMenuItem[27];
						
			itemsMenu[0] = itemMainMenu;
						
			for(int i = 0; i<itemLetters.length; i++)
			{
				itemsMenu[i+1] = itemLetters[i];
			}
			
			gameMenu = CCMenu.menu(itemsMenu);
			addChild(bgGameScreen, ZOrder.BACKGROUND);
			
			// Only the classic theme shows the wooden structure, at z 1 above the background.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME)
			addChild(spWoodStructure, 1);
					
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CHALK_THEME)addChild(wordBox, 7);
			
			// Here the label names the guesser, the opposite of the player label on the typing
			// screen.
			if(bFirstPlayer)
			{
				imgTurnOne = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.player1TurnText);
				imgTurnOne.setPosition(812f, 700f);
				addChild(imgTurnOne, 1);
			}
			else
			{
				imgTurnTwo = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.player2TurnText);
				imgTurnTwo.setPosition(812f, 700f);
				addChild(imgTurnTwo, 1);
			}
					
			// getting secret word
			getSecretWord();
					
			// Added after the word so the labels and underlines at z 7 draw above the menu at z 5.
			addChild(gameMenu, 5);
			gameMenu.setPosition(0f, 0f);
			
			// A java.util.Timer with zero delay starts the slide-in on its own thread straight
			// away instead of waiting for the next frame.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.FLOWER_THEME)
			new Timer().schedule(new delayFlowerAnim(), 0);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.XMAS_THEME)
			new Timer().schedule(new delaySnowmanAnim(), 0);
				
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener()
			{
				public void OnBack()
				{		
					Globals.exitAlertScreen = false;
					showExitAlert = new ExitAlertScreen();
					showExitAlert.setPosition(0f, 0f);
					addChild(showExitAlert,ZOrder.TOP);
				};
			});
		}
		// Input on both screens goes only through gameMenu; the layer itself does not receive
		// touches.
		gameMenu.setIsTouchEnabled(true);
		setIsTouchEnabled(false);
		
		// gameSoundsPlayed makes the preload happen once while that flag stays set. If sounds are
		// off at the first build, the preload waits for a later build with sounds on.
		if(UltimateHangmanHDActivity.bSounds && !UltimateHangmanHDActivity.gameSoundsPlayed)
		{
			UltimateHangmanHDActivity.gameSoundsPlayed = true;
			Activity context = CCDirector.sharedDirector().getActivity();
			// Preloads five effects by resource id, so later playEffect calls for them find them
			// already loaded.
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.magichit);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.magicwand);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.mouseclick);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.fpcongrats);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.goldenmoment);
		}
	}
	

    /**
     * Builds the layer inside the scene that UltimateHangmanHDActivity.getScene returns. The
     * constructor reads the static flags, so callers set them before calling here, as
     * LetsDoCallBack does with bFinishEneteringWord.
     */
    public static CCScene scene()
	{	
		CCScene s = UltimateHangmanHDActivity.getScene();
		PlayersScreenLayer layer = new PlayersScreenLayer();
        s.addChild(layer);
		return s;
	}

    /**
     * Background index into currentTheme.gameScreen when bFirstPlayer is true. Classic returns 7
     * where getImageGame returns 8; xmas, flower and chalk return the same index from both
     * methods.
     */
    private int getImageAddword(){
	    switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
		    case ThemeStyle.CLASSIC_THEME: return 7;
		    case ThemeStyle.XMAS_THEME: return 0;
		    case ThemeStyle.FLOWER_THEME: return 0;
		    case ThemeStyle.CHALK_THEME: return 2;
		    default: return 0;
	    }
    }

    private int getImageGame(){
        switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
            case ThemeStyle.CLASSIC_THEME: return 8;
            case ThemeStyle.XMAS_THEME: return 0;
            case ThemeStyle.FLOWER_THEME: return 0;
            case ThemeStyle.CHALK_THEME: return 2;
            default: return 0;
        }
    }

    /**
     * Done button on the typing screen. It plays the click, then opens the ExitEnteredWord overlay
     * through showEnteredWordAlert. Any exception is printed and swallowed, so a failing overlay
     * leaves the typing screen as it was.
     */
    public void enteredWordCallback(Object sender) {
		try{
			// selected
	        if (UltimateHangmanHDActivity.bSounds)
	        	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

			showEnteredWordAlert();
			
		    }catch(Exception ei){ ei.printStackTrace(); };
	}
    
 
	/**
	 * Dismisses the exit overlay, but only while Globals.exitAlertScreen is false, the value every
	 * opener sets. On the play-again path it stays on ADD_WORD; otherwise it goes to MAIN_LAYER
	 * and resets the typing flag, the turn and the word, so the next entry starts with player one.
	 * Finally it gives the overlay a close listener that removes it, nulls it and sets the flag
	 * true, so later calls do nothing.
	 */
	public static void closeAlertScreen(){
	    if (!Globals.exitAlertScreen){

	        // Runs before the listener is attached below, so the overlay leaves the layer here and
	        // is removed again if its own close fires.
	        showExitAlert.removeFromParentAndCleanup(true);
	        // Restores the touches that showExitAlertScreen turned off.
	        gameMenu.setIsTouchEnabled(true);
	    
			// Play-again flow returns to layer 11, otherwise to layer 1 with the game reset.
			if (Globals.fromPlayAgain) {
		    	UltimateHangmanHDActivity.currentLayer = Layers.ADD_WORD;
		    	Globals.nTargetScreen = Layers.ADD_WORD;
			} else {
				UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
				Globals.nTargetScreen = Layers.MAIN_LAYER;
				bFinishEneteringWord = false;
				PlayersScreenLayer.bFirstPlayer = true;
				strSecretWord = "";	    
			}
		
            // Repeats the outer test; nothing in between changes the flag, so this is still true
            // here.
            if (!Globals.exitAlertScreen){
                showExitAlert.setOnCloseListener(new ExitAlertScreen.OnCloseListener() {
                    @Override
                    public void OnClose() {
                        // The flag lets the listener's removal run once: the first call sets it
                        // true and nulls the overlay.
                        if (!Globals.exitAlertScreen) {
                            Globals.exitAlertScreen = true;
                            showExitAlert.removeAllChildren(true);
                            showExitAlert.removeFromParentAndCleanup(true);
                            showExitAlert = null;
                        }
                    }
                });
            }

		    }
	}

	/**
	 * Expects showExitEnterScreen set by showEnteredWordAlert(); the OnClose listener later nulls it, so
	 * a second call before a new overlay would throw NullPointerException.
	 */
	public static void closeEnterScreen(){
		showExitEnterScreen.removeFromParentAndCleanup(true);
		gameMenu.setIsTouchEnabled(true);			

	    // Stays on the typing screen; nTargetScreen is left as it was.
	    UltimateHangmanHDActivity.currentLayer = Layers.ADD_WORD;
				
	    // The listener removes the overlay's children and the overlay, then nulls the static
	    // field. That is why closeEnterScreen's javadoc requires a fresh overlay before a second
	    // call.
	    showExitEnterScreen.setOnCloseListener(new ExitEnteredWord.OnCloseListener() {
            @Override
            public void OnClose() {
    	        showExitEnterScreen.removeAllChildren(true);
    		    showExitEnterScreen.removeFromParentAndCleanup(true);
    		    showExitEnterScreen = null;
            }
        });
    }

    public void setOnCloseListener(OnCloseListener listener){
        onCloseListener = listener;
    }

	/**
	 * Back button on the guessing screen. It plays the click and opens the exit overlay;
	 * exceptions are printed and swallowed.
	 */
	public void mainMenuCallback(Object sender) {
		try{
			// selected
            if (UltimateHangmanHDActivity.bSounds)
	            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

            showExitAlertScreen();

        }catch(Exception ei){ ei.printStackTrace(); };
	}

	/**
	 * Sets the flag that closeAlertScreen checks and turns off menu touches, so no letter can be
	 * pressed behind the overlay. It then stacks a new ExitAlertScreen at ZOrder.TOP;
	 * closeAlertScreen turns touches back on.
	 */
	public void showExitAlertScreen(){
        Globals.exitAlertScreen = false;
        gameMenu.setIsTouchEnabled(false);
	    showExitAlert = new ExitAlertScreen();
	    showExitAlert.setPosition(0,0);
	    this.addChild(showExitAlert,ZOrder.TOP);	

	}
	
	/**
	 * Same pattern for the word-entry overlay; closeEnterScreen removes it and re-enables the
	 * menu.
	 */
	private void showEnteredWordAlert(){
        Globals.exitAlertScreen = false;
        gameMenu.setIsTouchEnabled(false);
	    showExitEnterScreen = new ExitEnteredWord();
	    showExitEnterScreen.setPosition(0,0);
	    this.addChild(showExitEnterScreen,ZOrder.TOP);	
	}
    
	/**
	 * Confirms the typed word. It sets bFinishEneteringWord first, so the layer built by scene()
	 * is the guessing screen, then slides the current scene 800 to the left over one second while
	 * the new scene comes in from the right. strSecretWord is static, so the new layer sees the
	 * typed word.
	 */
	public void LetsDoCallBack(Object sender) {
		if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		bFinishEneteringWord = true;	
		this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(-800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
	};
    
	/**
	 * nextInt(11) returns 0 to 10, one value per entry, so the result is 0.5 to 1.0 seconds in
	 * steps of 0.05; index 3 yields 0.65.
	 */
	private float getRandomTime(){
    	int nRand = rnd.nextInt(11);
    	float [] fps = {.5f, .55f, .6f, .65f, .7f, .75f, .8f, .85f, .9f, .95f, 1.0f};
    return fps[nRand];
	}
	
	/**
	 * Called by compareLetters with the miss count it has just raised. Counts 1 to 9 only play the
	 * theme's error step. Count 10 ends the round: it clears the word, plays the last step,
	 * reveals every hidden letter in yellow, hides the keyboard and calls whoWon. Any other count
	 * plays only the miss sound.
	 */
	public void incorrectLetter(int nError){
		bFinishEneteringWord = false;
		if (UltimateHangmanHDActivity.bSounds)
    	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundIncorrectLetter);
		// here we will display the error
		if(nError >=1 && nError <= 9 ){
			getErrorAnimation();	
		}

		if(nError == 10){
	    	// Cleared before the reveal; the labels already hold their characters, so the reveal
	    	// below does not read the string.
	    	strSecretWord = "";
			getErrorAnimation();
			for (int i = 0; i <lblLetters.length;i++){ 
				if (lblLetters[i] != null)
					if (!lblLetters[i].getVisible()){
						// Yellow marks the letters the guesser missed, against the magenta of the
						// letters already found.
						lblLetters[i].setColor(ccColor3B.ccc3(255,255,0));
						lblLetters[i].setVisible(true);
					}
			}
			// setdeactivate the leters
			for (int i = 0; i < itemLetters.length; i++){
				itemLetters[i].setVisible(false);

			}
			
			// Passes who was guessing. whoWon shows the other player's win image: imgP2Won when
			// player one was guessing (flag true) and imgP1Won when player two was.
			this.whoWon(bFirstPlayer);
			
		}
    }
    
	/**
	 * Quit button added by whoWon. It resets the turn to player one, clears the word, the typing
	 * flag and the miss count, hides the activity's content view on the UI thread, and removes the
	 * word labels and lines. It then slides this scene 800 to the right while MainMenuLayer comes
	 * in from the left.
	 */
	public void LetMeOutCallBack(Object sender) {
        if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);	
		bFinishEneteringWord = false;
		PlayersScreenLayer.bFirstPlayer = true;
		strSecretWord = "";
		Globals.Errors = 0;
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.hideContentView();	
			}			
		});		

		// Slots past the word length stay empty on the guessing screen, so each slot is
		// null-checked before removal.
		if(lblLetters != null)
	    	for (int i = 0; i <lblLetters.length;i++){ 
	    		if (lblLetters[i] != null)
	    			lblLetters[i].removeFromParentAndCleanup(true);
	    	}
		if(uLine != null)
	    	for (int i = 0; i <uLine.length;i++){ 
	    		if (uLine[i] != null)
			    	uLine[i].removeFromParentAndCleanup(true);	    	
	    	}
		// Sets currentLayerSub to -1, the same value AddWordCallBack uses when leaving this
		// screen.
		UltimateHangmanHDActivity.currentLayerSub = -1;
		this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
	    
    }
    
    /**
     * Shows the activity's content view on the UI thread for the current numAnimation, with step 0
     * and flag true, then removes every letter button. getScore calls it on the classic path after
     * a word is solved with nine misses.
     */
    public void getEscapeAnimation(){
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.showContentView(Globals.numAnimation,0,true);	
			}			
		});
                
        for (int i = 0; i < itemLetters.length; i++)
        		this.itemLetters[i].removeFromParentAndCleanup(true);

    }
    
    /**
     * Called after every hit. Nothing happens until counter equals the word length, which means
     * the word is solved. Then it plays the congratulation sound, hands the turn to the other
     * player and, after a delay on a Timer thread, starts a new typing screen through
     * AddWordCallBack. The delay and the clean-up depend on whether the miss count is 9 and on the
     * theme.
     */
    public void getScore(){
    	bFinishEneteringWord = false;
	    // For 'apple', guessing 'p' reveals indexes 1 and 2 at once, so counter rises by 2. The
	    // word is solved when counter reaches 5.
	    if (counter == strSecretWord.length()){
	    	if (UltimateHangmanHDActivity.bSounds)
        		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundCongrat);
	    	
	    	// Flipping the static flag here is what makes the next typing screen belong to the
	    	// other player.
	    	if (bFirstPlayer)
	    		bFirstPlayer = false;
	    	else
	    		bFirstPlayer = true;
	    	
	    	// With nine misses the classic theme disables the menu, runs getEscapeAnimation and
	    	// waits 10, 13 or 17 seconds for numAnimation 1, 2 or 3 before hiding the content view
	    	// and moving on. Other themes wait one second, then move on and remove spErrorLetter.
	    	if (Globals.Errors == 9){
	            for (int i = 0; i < itemLetters.length; i++)
	            		this.itemLetters[i].removeFromParentAndCleanup(true);
	            if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME){
	            	gameMenu.setIsTouchEnabled(false);
	        		getEscapeAnimation();
	    			CCSpriteFrameCache.purgeSharedSpriteFrameCache ();
                    // Stays 0 when numAnimation is outside 1 to 3, in which case the timer fires
                    // at once.
                    int delay = 0;
	                switch (Globals.numAnimation){
		                case 1: delay = 10000; break;
		                case 2: delay = 13000; break;
		                case 3: delay = 17000; break;
	                }
	                
	                // Each java.util.Timer owns a thread. The task cancels both itself and its
	                // timer, so that thread ends after this single run.
	                final Timer timer = new Timer();  // At this line a new Thread will be created
	                timer.schedule(new TimerTask() {
	                   @Override
	                   public void run() {
	                    	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            				public void run(){
	            					UltimateHangmanHDActivity.hideContentView();	
	            				}			
	                    	});
	                    	
		                	// Runs on the timer thread, not on the UI thread or the render thread.
		                	AddWordCallBack();
	                     cancel();
	                     timer.cancel();
	                   }
	                }, delay);
	             }
	    		else{
	    	           final Timer timer = new Timer();  // At this line a new Thread will be created
	                   timer.schedule(new TimerTask() {
		                   @Override
		                   public void run() {
			    	        AddWordCallBack();
			    	        // Only errorsChalk sets spErrorLetter, so on the xmas and flower
			    	        // themes it can be null here.
			    	        if (spErrorLetter != null)
			    	        	spErrorLetter.removeFromParentAndCleanup(true);
			                cancel();
			                timer.cancel();
		                   }
		                }, 1000);    	
	    		}
	    	}else{
	    		// Solved with fewer or more than nine misses. It turns the menu off, clears the
	    		// word and removes the keyboard at once, then waits two seconds before hiding the
	    		// content view and building the next typing screen.
	    		gameMenu.setIsTouchEnabled(false);
	    		strSecretWord = "";	    	         
		        for (int i = 0; i < itemLetters.length; i++)
		        		this.itemLetters[i].removeFromParentAndCleanup(true);

		           final Timer timer = new Timer();  // At this line a new Thread will be created
                   timer.schedule(new TimerTask() {
	                   @Override
	                   public void run() {
	                    	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            				public void run(){
	            					UltimateHangmanHDActivity.hideContentView();	
	            				}
	                    	});
		    	        
	        	        AddWordCallBack();
		                cancel();
		                timer.cancel();
	                   }
	                }, 2000);    	            
	    	}
    	}
    }
    
    /**
     * Ends the round on one winner image. A false argument shows imgP1Won, at x 812 for classic
     * and chalk and x 512 for xmas and flower; true shows imgP2Won at (812, 560). Both paths
     * remove the keyboard, the back button and the turn label, fade and scale the image in, play
     * the win sound, and add Play Again at x 312 and Quit at x 712 to gameMenu.
     */
    public void whoWon(boolean bPlayer1){
    	if (bPlayer1 == false){
    		if (this.itemMainMenu != null)
    			this.itemMainMenu.removeFromParentAndCleanup(true);

            for (int i = 0; i < itemLetters.length; i++)
            	this.itemLetters[i].removeFromParentAndCleanup(true);

        	if (this.itemMainMenu != null)
    			this.itemMainMenu.removeFromParentAndCleanup(true);

        	if (this.imgTurnTwo != null)
        		this.imgTurnTwo.removeFromParentAndCleanup(true);    
        	
            spWhoWon = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgP1Won);

            switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
            case ThemeStyle.CLASSIC_THEME: spWhoWon.setPosition(812.0f,560.0f); break;
            case ThemeStyle.XMAS_THEME: spWhoWon.setPosition(512.0f,560.0f); break;
            case ThemeStyle.FLOWER_THEME: spWhoWon.setPosition(512.0f,560.0f); break;
            case ThemeStyle.CHALK_THEME: spWhoWon.setPosition(812.0f,560.0f); break;
            }

            // GAME_OVER marks the finished round for the activity's layer tracking.
            UltimateHangmanHDActivity.currentLayer = Layers.GAME_OVER;
            
            // The first sprite only supplies the position for the theme. It is then replaced by a
            // sprite from the cached texture that starts fully transparent, so the 0.5 s fade-in
            // below is visible.
            CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.imgP1Won);
            CGPoint textPosition = spWhoWon.getPosition();
            if(spWhoWon != null)
    			this.spWhoWon.removeFromParentAndCleanup(true);
            spWhoWon = null;
            this.spWhoWon = CCSprite.sprite(texture);
            this.spWhoWon.setOpacity(0);
            this.addChild(spWhoWon,7);
            this.spWhoWon.setPosition(textPosition);
            this.spWhoWon.runAction(CCFadeIn.action(0.5f));

            // callback to call the function when the animation is complete.
            CCCallFuncN fn = CCCallFuncN.action(this,"");

            // actions
            CCSequence  seq = CCSequence.actions(CCScaleTo.action(0.0f,0.0f), CCScaleTo.action(0.5f,1.0f), CCScaleTo.action(3.0f,1.0f),fn);

            //to play sound
    		if (UltimateHangmanHDActivity.bSounds)
	            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundWhoWon);

    		//to play the animation
            this.spWhoWon.runAction(seq);

            //shows the buttons to control 
            itemQuitGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp, UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
            itemQuitGame.setPosition(712.0f, 30.0f);
            itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp, UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallback");
            itemMainMenu.setPosition(312.0f, 30.0f);        	
            // Added to the existing gameMenu, so the new buttons share its touch handling and sit
            // at z 5 within it.
            gameMenu.addChild(itemQuitGame,5);        
            gameMenu.addChild(itemMainMenu,5);        
    		return;
    	}

        for (int i = 0; i < itemLetters.length; i++)
        	this.itemLetters[i].removeFromParentAndCleanup(true);

        if (this.itemMainMenu != null)
			this.itemMainMenu.removeFromParentAndCleanup(true);
    	
    	if (this.imgTurnOne != null)
    		this.imgTurnOne.removeFromParentAndCleanup(true);    	
    	
        // Player two's win image is always placed at (812, 560), whatever the theme.
        spWhoWon = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgP2Won);
        
        spWhoWon.setPosition(812.0f,560.0f);
        
        UltimateHangmanHDActivity.currentLayer = Layers.GAME_OVER;
        
        // Same swap as in the first branch: the new sprite from the texture starts transparent and
        // fades in where the first one was placed.
        CCTexture2D texture = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.imgP2Won);
        CGPoint textPosition = spWhoWon.getPosition();
        if(spWhoWon != null)
			this.spWhoWon.removeFromParentAndCleanup(true);
        spWhoWon = null;
        this.spWhoWon = CCSprite.sprite(texture);
        this.spWhoWon.setOpacity(0);
        this.addChild(spWhoWon,7);
        this.spWhoWon.setPosition(textPosition);
        this.spWhoWon.runAction(CCFadeIn.action(0.5f));

        // callback to call the function when the animation is complete.
        CCCallFuncN fn = CCCallFuncN.action(this,"");

        // actions
        CCSequence  seq = CCSequence.actions(CCScaleTo.action(0.0f,0.0f), CCScaleTo.action(0.5f,1.0f), CCScaleTo.action(3.0f,1.0f),fn);

        //to play sound
		if (UltimateHangmanHDActivity.bSounds)
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundWhoWon);

		//to play the animation
        this.spWhoWon.runAction(seq);

        //shows the buttons to control 
        itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp, UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallback");
        // Play Again and Quit sit at the same spots in both branches, x 312 and x 712 on the
        // bottom row.
        itemMainMenu.setPosition(312.0f, 30.0f);        	

        itemQuitGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp, UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
        itemQuitGame.setPosition(712.0f, 30.0f);        	
        
        gameMenu.addChild(itemQuitGame,5);        
        gameMenu.addChild(itemMainMenu,5);        
    }
    
    /**
     * Starts the next typing screen. It resets the miss count and the word, clears the view,
     * disables the menu, then slides this scene 800 to the right while a new PlayersScreenLayer
     * comes in from the left. Both callers, getScore and playAgainCallback, set
     * bFinishEneteringWord to false first, so the new layer builds the typing screen.
     */
    public void AddWordCallBack(){
		if (UltimateHangmanHDActivity.bSounds)
    	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		UltimateHangmanHDActivity.currentLayerSub = -1;
		gameMenu.setIsTouchEnabled(false);
		Globals.Errors = 0;
		strSecretWord = "";
        // Called directly, not through runOnUiThread, although getScore reaches this method from a
        // timer thread.
        UltimateHangmanHDActivity.clearView();  
    	this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(PlayersScreenLayer.scene());
    }
    
    /**
     * Play Again button added by whoWon. Like LetMeOutCallBack it resets the turn to player one,
     * the word, the typing flag and the miss count, and removes the word labels and lines. It then
     * posts clearView to the UI thread and hands off to AddWordCallBack, which builds a fresh
     * typing screen.
     */
    public void playAgainCallback(Object sender){
    	
        if (UltimateHangmanHDActivity.bSounds)
	        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

    	bFinishEneteringWord = false;
		PlayersScreenLayer.bFirstPlayer = true;
		strSecretWord = "";
		Globals.Errors = 0;
		for (int i = 0; i <lblLetters.length;i++){ 

    		if (lblLetters[i] != null)
    			lblLetters[i].removeFromParentAndCleanup(true);
    	}

		for (int j = 0; j <uLine.length;j++){
    		if (uLine[j] != null){
    			uLine[j].removeFromParentAndCleanup(true);
    		}
    	}			
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.clearView();	
			}			
		});
        AddWordCallBack();    
    }
    

    // Plays the error animation that fits the current theme style.
    public void getErrorAnimation() {
    	switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
    	case ThemeStyle.FLOWER_THEME:
    		// All four variant cases call the same method with the current miss count, so only
    		// values outside 1 to 4 skip the flower step.
    		switch (Globals.numAnimation) {
    		case 1: flowerErrorAnimation(Globals.Errors); break;
    		case 2: flowerErrorAnimation(Globals.Errors); break;
    		case 3: flowerErrorAnimation(Globals.Errors); break;
    		case 4: flowerErrorAnimation(Globals.Errors); break;
    		}
    		break;
    	// The snowman step reads Globals.Errors itself instead of taking it as an argument.
    	case ThemeStyle.XMAS_THEME: errorAnimSnowman(); break;
    	case ThemeStyle.CHALK_THEME: errorsChalk(Globals.Errors); break;
    	case ThemeStyle.CLASSIC_THEME:
    		// Classic hands the step to the activity's content view with the variant and the miss
    		// count. It is posted to the UI thread, and any exception is dropped.
    		try{CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	        	public void run() {
    				UltimateHangmanHDActivity.showContentView(Globals.numAnimation,Globals.Errors,false);
    		}});}catch (Exception e) { e.getMessage(); }
    	break;
    	}
    	// Asks for a garbage collection after every error step, whatever the theme.
    	System.gc();
    }
    
    /////ERROR ANIMATION//////
    private void errorAnimSnowman(){ 
    	// Maps each miss count from 1 to 10 to one or two parts: hat, nose, eyes and mouth, head,
    	// scarf and bird, gloves, arms, chest, belly decoration, belly. Each part moves 200 units
    	// with exponential easing while fading out over 1.5 s, and a one-shot Timer hides it after
    	// 1 s. Counts outside 1 to 10 do nothing.
    	CGPoint point = new CGPoint();
     
    	switch(Globals.Errors){
    		// nextInt(2) + 1 returns 1 or 2, so the hat goes 200 left or 200 up with even odds.
    		case 1: int nDirection = rnd.nextInt(2) + 1; 
				if (nDirection == 1) { toMove.set(-200, 0); } 
				else { toMove.set(0, 200); } 
				CCIntervalAction move = CCMoveBy.action(1.5f, toMove);
				// The eased action wraps a copy of move, so the move object itself is never run.
				CCAction action = CCEaseExponentialInOut.action(move.copy());
				imgPartHat.runAction(action);
				imgPartHat.runAction(CCFadeOut.action(1.5f));
				move = CCMoveBy.action(1.5f, point); 
				final Timer t1 = new Timer();
				t1.schedule(new TimerTask() {
	        		@Override
	        		public void run() {
	    				// Hides the hat from the timer thread after 1 s, half a second before the
	    				// 1.5 s move and fade would end.
	    				imgPartHat.setVisible(false);
	    				t1.cancel();
	    			}
	    		}, 1000);
    		break; 
    		// Same draw of 1 or 2: the nose goes 200 right or 200 down.
    		case 2: nDirection = rnd.nextInt(2) + 1; 
				if (nDirection == 1) { toMove.set(200, 0); } 
				else { toMove.set(0, -200); } 
				move = CCMoveBy.action(1.5f, toMove);
				action = CCEaseExponentialInOut.action(move.copy());
				imgPartNose.runAction(action);
				imgPartNose.runAction(CCFadeOut.action(1.5f));
				move = CCMoveBy.action(1.5f, point); 
			final Timer t2 = new Timer();
			t2.schedule(new TimerTask() {
	    		@Override
	    		public void run() {
   				imgPartNose.setVisible(false);
   				t2.cancel();
    			}
    		}, 1000);
    		break; 
    		// The eyes and mouth split: the eyes go 200 left through point and the mouth goes 200
    		// right through toMove.
    		case 3: toMove.set(200, 0);
    				point.set(-200, 0);
    				CCIntervalAction move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				CCAction action2 = CCEaseExponentialInOut.action(move2.copy());
    				action = CCEaseExponentialInOut.action(move.copy());
    				imgPartEyes.runAction(action2);
    				imgPartMouth.runAction(action);
    				imgPartEyes.runAction(CCFadeOut.action(1.5f));
    				imgPartMouth.runAction(CCFadeOut.action(1.5f));
    				// One timer hides both parts, so they vanish together after 1 s.
    				final Timer t3 = new Timer();
    				t3.schedule(new TimerTask() {
    		            @Override
    		            public void run() {
    		            	imgPartEyes.setVisible(false);
    		            	imgPartMouth.setVisible(false);
    		            	t3.cancel();
    		            }
    		        },1000);
    		break;
    		// The head moves right by 200 when nDirection is 1 and down by 200 otherwise.
    		case 4: nDirection = rnd.nextInt(2); 
					if (nDirection == 1) { toMove.set(200, 0); } 
					else if (nDirection == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); } 
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action(move.copy());
					imgPartHead.runAction(action);
					imgPartHead.runAction(CCFadeOut.action(1.5f));
					final Timer t4 = new Timer();
					t4.schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartHead.setVisible(false);
        				t4.cancel();
        			}
        		}, 1000);
    		break; 
    		// The scarf goes 200 left and the bird, or whichever item loadSnowman chose for that
    		// slot, goes 200 up.
    		case 5: toMove.set(-200, 0);
    				point.set(0, 200);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action(move2.copy());
    				action = CCEaseExponentialInOut.action(move.copy());
    				imgPartScarf.runAction(action);
    				imgPartBird.runAction(action2);
    				imgPartScarf.runAction(CCFadeOut.action(1.5f));
    				imgPartBird.runAction(CCFadeOut.action(1.5f));
    				final Timer t5 = new Timer();
    				t5.schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartScarf.setVisible(false);
	            		imgPartBird.setVisible(false);
	            		t5.cancel();
        			}
        		},1000);
    		break;
    		// Both gloves drop 200.
    		case 6: toMove.set(0, -200);
    				point.set(0, -200);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action(move2.copy());
    				action = CCEaseExponentialInOut.action(move.copy());
    				imgPartLeftGlove.runAction(action);
    				imgPartRightGlove.runAction(action2);
    				imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
    				imgPartRightGlove.runAction(CCFadeOut.action(1.5f));
    				final Timer t6 = new Timer();
    				t6.schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartLeftGlove.setVisible(false);
	            		imgPartRightGlove.setVisible(false);
	            		t6.cancel();
        			}
        		},1000);
    		break;
    		// The arms split: the left arm goes 200 left and the right arm 200 right.
    		case 7: toMove.set(-200, 0);
    				point.set(200, 0);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action(move2.copy());
    				action = CCEaseExponentialInOut.action(move.copy());
    				imgPartLeftArm.runAction(action);
    				imgPartRightArm.runAction(action2);
    				imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
    				imgPartRightArm.runAction(CCFadeOut.action(1.5f));
    				final Timer t7 = new Timer();
    				t7.schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartLeftArm.setVisible(false);
	            		imgPartRightArm.setVisible(false);
	            		t7.cancel();
        			}
        		},1000);
    		break;
    		// nextInt(2) returns 0 or 1: 1 moves the chest 200 right, 0 moves it 200 down.
    		case 8: nDirection = rnd.nextInt(2);
					if (nDirection == 1) { toMove.set(200, 0); } 
					else if (nDirection == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action(move.copy());
					imgPartChest.runAction(action);
					imgPartChest.runAction(CCFadeOut.action(1.5f));
					final Timer t8 = new Timer();
					t8.schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartChest.setVisible(false);
        				t8.cancel();
        				}
        			}, 1000);
    		break;
    		// Same draw for the belly decoration: 1 goes right, 0 goes down.
    		case 9: nDirection = rnd.nextInt(2);
					if (nDirection == 1) { toMove.set(200, 0); } 
					else if (nDirection == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action(move.copy());
					imgPartBellyDecoration.runAction(action);
					imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));
					final Timer t9 = new Timer();
					t9.schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartBellyDecoration.setVisible(false);
        				t9.cancel();
        				}
        			}, 1000);
    		break;
    		// The tenth miss removes the belly last, the same draw deciding right or down.
    		case 10: nDirection = rnd.nextInt(2);
					if (nDirection == 1) { toMove.set(200, 0); } 
					else if (nDirection == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action(move.copy());
					imgPartBelly.runAction(action);
					imgPartBelly.runAction(CCFadeOut.action(1.5f));
					final Timer t10 = new Timer();
					t10.schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartBelly.setVisible(false);
        				t10.cancel();
        				}
        			}, 1000);
    		break;
    	}
    }

	/**
	 * Builds a random snowman. Each part picks one image variant with its own resting position;
	 * all fourteen parts are then shifted by one offset chosen by Globals.numAnimation, and a
	 * Timer adds them to the layer after 700 ms. delaySnowmanAnim moves them back by the opposite
	 * offset, so each part ends on its resting point.
	 */
	private void loadSnowman()
	{
		// BODY
		int num = rnd.nextInt(3) + 1;
		switch (num){
		case 1:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_belly.png");
			imgPartBelly.setPosition(300, 290);
			break;
		case 2:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_bellySM3.png");
			imgPartBelly.setPosition(300, 290);
			break;
		default:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_bellySM4.png");
			imgPartBelly.setPosition(300, 290);
			break;
		}
		
		// BODY DECO
		int num2 = rnd.nextInt(5) + 1;
		switch (num2){
		case 1:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellysnowflake.png");
			imgPartBellyDecoration.setPosition(320, 300);
			break;
		case 2:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellycoal.png");
			imgPartBellyDecoration.setPosition(315, 297);
			break;
		case 3:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellyButtonsSM3.png");
			imgPartBellyDecoration.setPosition(315, 297);
			break;
		case 4:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_beltSM4.png");
			imgPartBellyDecoration.setPosition(300, 285);
			break;
		default:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_beltSM5.png");
			imgPartBellyDecoration.setPosition(300, 295);
			break;
		}
		
		// CHEST
		int num3 = rnd.nextInt(4) + 1;
		switch (num3){
		case 1:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestsnowflake.png");
			imgPartChest.setPosition(300, 450);
			break;
		case 2:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestclean.png");
			imgPartChest.setPosition(300, 450);
			break;
		case 3:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestcleanSM3.png");
			imgPartChest.setPosition(300, 450);
			break;
		default:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestSM4.png");
			imgPartChest.setPosition(300, 450);
			break;
		}
		
		// ARMS
		int num4 = rnd.nextInt(4) + 1;
		switch (num4){
		case 1:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armright.png");
			imgPartRightArm.setPosition(435, 470);
			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleft.png");
			imgPartLeftArm.setPosition(160, 460);
			break;
		case 2:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM3.png");
			imgPartRightArm.setPosition(435, 510);
			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM3.png");
			imgPartLeftArm.setPosition(160, 420);
			break;
		case 3:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM4.png");
			imgPartRightArm.setPosition(450, 440);
			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM4.png");
			imgPartLeftArm.setPosition(130, 440);
			break;
		default:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM5.png");
			imgPartRightArm.setPosition(450,455);
			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM5.png");
			imgPartLeftArm.setPosition(143, 487);
			break;
		}
		
		// GLOVES
		if (num4 == 1){
			int num5 = rnd.nextInt(3) + 1;
			if(num5 == 1){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(490, 465);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(95, 475);
			}
			else if(num5 == 2){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(490, 465);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(95, 479);
			}
			else{
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(498, 478);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(79, 500);
			}
		}else if (num4 == 2){
			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightOrangeSM3.png");
			imgPartRightGlove.setPosition(479, 570);
			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handLeftOrangeSM3.png");
			imgPartLeftGlove.setPosition(156, 366);
		}else if (num4 == 3){
			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM4.png");
			imgPartRightGlove.setPosition(516, 461);
			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM4.png");
			imgPartLeftGlove.setPosition(78, 432);
		}else{
			int num5 = rnd.nextInt(3) + 1;
			if(num5 == 1){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(528, 437);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(65, 511);
			}
			else if(num5 == 2){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(528, 437);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(65, 511);
			}
			else{
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(528, 448);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(63, 517);
			}
		}
		
		// BIRDS AND SHOVELS
		if (num4 == 1){
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 470);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 470);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(302, 450);
			}
			else if (x == 4){
				// r picks the left or the right side for the same image.
				int r = rnd.nextInt(2)+1;
				if (r == 1){
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
					imgPartBird.setPosition(75, 343);
				}
				else{
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
					imgPartBird.setPosition(465, 333);
				}
			}
			else{
				int r = rnd.nextInt(2)+1;
				if (r == 1){
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
					imgPartBird.setPosition(75, 407);
				}
				else{
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
					imgPartBird.setPosition(460, 388);
				}
			}
		}
		else if (num4 == 2){
			int x = rnd.nextInt(3)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 477);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 477);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
		}
		else if (num4 == 3){
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 463);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 463);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
			else if (x == 4){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(75, 302);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(75, 388);
			}
		}
		else{
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 480);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 480);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
			else if (x == 4){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(510, 300);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(490, 350);
			}
		}
		
		// HEAD
		int num6 = rnd.nextInt(3)+1;
		switch (num6){
		case 1:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_head.png");
			imgPartHead.setPosition(305, 570);
			break;
		case 2:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_headSM3.png");
			imgPartHead.setPosition(305, 570);
			break;
		default:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_headSM4.png");
			imgPartHead.setPosition(305, 570);
			break;
		}
		
		// EYES
		int num7 = rnd.nextInt(4)+1;
		switch (num7){
		case 1:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyes.png");
			imgPartEyes.setPosition(305, 595);
			break;
		case 2:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_buttoneyesSM3.png");
			imgPartEyes.setPosition(305, 594);
			break;
		case 3:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyesSM4.png");
			imgPartEyes.setPosition(305, 590);
			break;
		default:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyesSM5.png");
			imgPartEyes.setPosition(305, 590);
			break;
		}
		
		// MOUTH
		int num8 = rnd.nextInt(6)+1;
		switch (num8){
		case 1:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthsad.png");
			imgPartMouth.setPosition(303, 532);
			break;
		case 2:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthcoal.png");
			imgPartMouth.setPosition(303, 540);
			break;
		case 3:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthhappy.png");
			imgPartMouth.setPosition(303, 540);
			break;
		case 4:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthhappySM3.png");
			imgPartMouth.setPosition(306, 535);
			break;
		case 5:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthSM4.png");
			imgPartMouth.setPosition(306, 535);
			break;
		default:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthSM5.png");
			imgPartMouth.setPosition(303, 540);
			break;
		}
		
		// NOSE
		int num9 = rnd.nextInt(4)+1;
		switch (num9){
		case 1:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_nose.png");
			imgPartNose.setPosition(318, 565);
			break;
		case 2:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_RednoseSM3.png");
			imgPartNose.setPosition(307, 565);
			break;
		case 3:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_noseSM4.png");
			imgPartNose.setPosition(303, 565);
			break;
		default:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_noseSM5.png");
			imgPartNose.setPosition(309,563);
			break;
		}
			
		// SCARF
		int num10 = rnd.nextInt(5)+1;
		switch (num10){
		case 1:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfblue.png");
			imgPartScarf.setPosition(300, 462);
			break;
		case 2:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfred.png");
			imgPartScarf.setPosition(300, 462);
			break;
		case 3:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfGreenSM3.png");
			imgPartScarf.setPosition(301, 456);
			break;
		case 4:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfSM4.png");
			imgPartScarf.setPosition(301, 461);
			break;
		default:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfSM5.png");
			imgPartScarf.setPosition(291, 454);
			break;
		}
		
		// HAT
		int num11 = rnd.nextInt(6)+1;
		switch (num11){
		case 1:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatblue.png");
			imgPartHat.setPosition(300, 648);
			break;
		case 2:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatblack.png");
			imgPartHat.setPosition(298, 650);
			break;
		case 3:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatred.png");
			imgPartHat.setPosition(279, 642);
			break;
		case 4:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_GreenhatSM3.png");
			imgPartHat.setPosition(318, 664);
			break;
		case 5:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatSM4.png");
			imgPartHat.setPosition(304, 648);
			break;
		default:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_antlersSM5.png");
			imgPartHat.setPosition(307, 639);
			break;
		}
		
		// Positions are read after every part is set, so the offset below is added to each
		// variant's own resting point.
		CGPoint p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14;
		p1 = imgPartBelly.getPosition();
		p2 = imgPartBellyDecoration.getPosition();
		p3 = imgPartChest.getPosition();
		p4 = imgPartLeftArm.getPosition();
		p5 = imgPartRightArm.getPosition();
		p6 = imgPartLeftGlove.getPosition();
		p7 = imgPartRightGlove.getPosition();
		p8 = imgPartScarf.getPosition();
		p9 = imgPartBird.getPosition();
		p10 = imgPartHead.getPosition();
		p11 = imgPartEyes.getPosition();
		p12 = imgPartMouth.getPosition();
		p13 = imgPartNose.getPosition();
		p14 = imgPartHat.getPosition();
		
		// Example: with numAnimation 1 a belly at (300, 290) starts at (1300, 290), and
		// delaySnowmanAnim's -1000 along x brings it back to (300, 290). Cases 2 to 4 shift by
		// +600 y, -600 x and -700 y; other values leave the parts at rest.
		switch (Globals.numAnimation){
		case 1:
			imgPartBelly.setPosition(p1.x+1000, p1.y);
			imgPartBellyDecoration.setPosition(p2.x+1000, p2.y);
			imgPartRightArm.setPosition(p5.x+1000, p5.y);
			imgPartChest.setPosition(p3.x+1000, p3.y);
			imgPartLeftArm.setPosition(p4.x+1000, p4.y);
			imgPartLeftGlove.setPosition(p6.x+1000, p6.y);
			imgPartRightGlove.setPosition(p7.x+1000, p7.y);
			imgPartBird.setPosition(p9.x+1000, p9.y);
			imgPartHead.setPosition(p10.x+1000, p10.y);
			imgPartEyes.setPosition(p11.x+1000, p11.y);
			imgPartMouth.setPosition(p12.x+1000, p12.y);
			imgPartNose.setPosition(p13.x+1000, p13.y);
			imgPartScarf.setPosition(p8.x+1000, p8.y);
			imgPartHat.setPosition(p14.x+1000, p14.y);
			break;
		case 2:
			imgPartBelly.setPosition(p1.x, p1.y+600);
			imgPartBellyDecoration.setPosition(p2.x, p2.y+600);
			imgPartRightArm.setPosition(p5.x, p5.y+600);
			imgPartChest.setPosition(p3.x, p3.y+600);
			imgPartLeftArm.setPosition(p4.x, p4.y+600);
			imgPartLeftGlove.setPosition(p6.x, p6.y+600);
			imgPartRightGlove.setPosition(p7.x, p7.y+600);
			imgPartBird.setPosition(p9.x, p9.y+600);
			imgPartHead.setPosition(p10.x, p10.y+600);
			imgPartEyes.setPosition(p11.x, p11.y+600);
			imgPartMouth.setPosition(p12.x, p12.y+600);
			imgPartNose.setPosition(p13.x, p13.y+600);
			imgPartScarf.setPosition(p8.x, p8.y+600);
			imgPartHat.setPosition(p14.x, p14.y+600);
			break;
		case 3:
			imgPartBelly.setPosition(p1.x-600, p1.y);
			imgPartBellyDecoration.setPosition(p2.x-600, p2.y);
			imgPartRightArm.setPosition(p5.x-600, p5.y);
			imgPartChest.setPosition(p3.x-600, p3.y);
			imgPartLeftArm.setPosition(p4.x-600, p4.y);
			imgPartLeftGlove.setPosition(p6.x-600, p6.y);
			imgPartRightGlove.setPosition(p7.x-600, p7.y);
			imgPartBird.setPosition(p9.x-600, p9.y);
			imgPartHead.setPosition(p10.x-600, p10.y);
			imgPartEyes.setPosition(p11.x-600, p11.y);
			imgPartMouth.setPosition(p12.x-600, p12.y);
			imgPartNose.setPosition(p13.x-600, p13.y);
			imgPartScarf.setPosition(p8.x-600, p8.y);
			imgPartHat.setPosition(p14.x-600, p14.y);
			break;
		case 4:
			imgPartBelly.setPosition(p1.x, p1.y-700);
			imgPartBellyDecoration.setPosition(p2.x, p2.y-700);
			imgPartRightArm.setPosition(p5.x, p5.y-700);
			imgPartChest.setPosition(p3.x, p3.y-700);
			imgPartLeftArm.setPosition(p4.x, p4.y-700);
			imgPartLeftGlove.setPosition(p6.x, p6.y-700);
			imgPartRightGlove.setPosition(p7.x, p7.y-700);
			imgPartBird.setPosition(p9.x, p9.y-700);
			imgPartHead.setPosition(p10.x, p10.y-700);
			imgPartEyes.setPosition(p11.x, p11.y-700);
			imgPartMouth.setPosition(p12.x, p12.y-700);
			imgPartNose.setPosition(p13.x, p13.y-700);
			imgPartScarf.setPosition(p8.x, p8.y-700);
			imgPartHat.setPosition(p14.x, p14.y-700);
			break;
		}
		
		// Runs addChild on the timer thread 700 ms later. The task cancels its timer so the thread
		// ends after this one run.
		final Timer timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				PlayersScreenLayer.this.addChild(imgPartBelly,1);
				PlayersScreenLayer.this.addChild(imgPartBellyDecoration,1);
				PlayersScreenLayer.this.addChild(imgPartRightArm,1);
				PlayersScreenLayer.this.addChild(imgPartChest,1);
				PlayersScreenLayer.this.addChild(imgPartLeftArm,1);
				PlayersScreenLayer.this.addChild(imgPartLeftGlove,1);
				PlayersScreenLayer.this.addChild(imgPartRightGlove,1);
				PlayersScreenLayer.this.addChild(imgPartBird,1);
				PlayersScreenLayer.this.addChild(imgPartHead,1);
				PlayersScreenLayer.this.addChild(imgPartEyes,1);
				PlayersScreenLayer.this.addChild(imgPartMouth,1);
				PlayersScreenLayer.this.addChild(imgPartNose,1);
				PlayersScreenLayer.this.addChild(imgPartScarf,1);
				PlayersScreenLayer.this.addChild(imgPartHat,1);
				cancel();
				timer.cancel();
			}
		};
		timer.schedule(timerTask, 700);
	}


	/**
	 * Cycles the variant through 1, 2, 3 and back to 1; for example 3 becomes 1, and a value above
	 * 3 also resets to 1.
	 */
	private void classicAndChalkAnimation(){
		if(Globals.numAnimation < 3){
			Globals.numAnimation ++;
		}else{
			Globals.numAnimation = 1;
		}
	}
	
	/**
	 * Cycles through 1 to 4: 3 becomes 4 and 4 becomes 1.
	 */
	private void flowerAnimation(){
		if(Globals.numAnimation < 4){
			Globals.numAnimation ++;
		}else{
			Globals.numAnimation = 1;
		}
	}
	
	/**
	 * Maps a miss count to a flower index: 8, 7, 6, 5, 4, 3, 9, 2, 1 for misses 1 to 9, then 0 for
	 * miss 10. Counts outside 1 to 10 move no flower.
	 */
	public void flowerErrorAnimation(int nError){
		switch(nError){
		case 1:
			moveAnimationFlower(8);
			break;
		case 2:
			moveAnimationFlower(7);
			break;
		case 3:
			moveAnimationFlower(6);
			break;
		case 4:
			moveAnimationFlower(5);
			break;
		case 5:
			moveAnimationFlower(4);
			break;
		case 6:
			moveAnimationFlower(3);
			break;
		case 7:
			moveAnimationFlower(9);
			break;
		case 8:
			moveAnimationFlower(2);
			break;
		case 9:
			moveAnimationFlower(1);
			break;
		case 10:
			moveAnimationFlower(0);
			break;
		}
	}
	
	/**
	 * Moves flower flowerIndex (0 to 9, an index into spFlower as filled by the load methods) 200 units
	 * in a direction picked by Globals.numAnimation: 1 right, 2 and 4 down, 3 left. For any other
	 * value, toMove keeps the offset from the previous call.
	 */
	private void moveAnimationFlower(final int flowerIndex){
			switch(Globals.numAnimation){
				case 1:
					toMove.set(200, 0);
				break;
				case 2:
					toMove.set(0, -200);
				break;
				case 3:
					toMove.set(-200, 0);
				break;
				case 4:
					toMove.set(0, -200);
					break;
			}		
			// The eased action wraps a copy of moveBy, as in the compare callbacks.
			CCIntervalAction moveBy = CCMoveBy.action(1.5f, toMove);
			spFlower[flowerIndex].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
			// The fade lasts 1 s while the move lasts 1.5 s.
			spFlower[flowerIndex].runAction(CCFadeOut.action(1));
			
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				  @Override
				  public void run() {
					  // flowerIndex is final so the timer task can capture it; the flower is
					  // hidden after 1 s, as its fade ends.
					  spFlower[flowerIndex].setVisible(false);
				      cancel();
				      timer.cancel();
				  }
				}, 1000);
	}
	
	
	/**
	 * Draws the chalk figure's step for miss nError. It loads the plist and png numbered by nError
	 * for the numAnimation colour, builds nImages frames at 0.1 s each, and shows them at (200,
	 * 515) scaled 2x, replacing the previous step's sprite. Example: numAnimation 1 and miss 2
	 * load BlueAnim2 and use frames BluepartB1 to BluepartB6.
	 */
	public void errorsChalk(int nError){
		String strBlueImages[] = new String[]{
			"BluepartA", "BluepartB", "BluepartC", 
			"BluepartD", "BluepartE", "BluepartF", 
			"BluepartG", "BluepartH", "BluepartI", 
			"BluepartJ"
		};
		String strPinkImages[] = new String[]{
			"PinkpartA", "PinkpartB", "PinkpartC", 
			"PinkpartD", "PinkpartE", "PinkpartF", 
			"PinkpartG", "PinkpartH", "PinkpartI", 
			"PinkpartJ"
		};
		String strYellowImages[] = new String[]{
			"YellowPartA", "YellowPartB", "YellowPartC", 
			"YellowPartD", "YellowPartE", "YellowPartF",
			"YellowPartG", "YellowPartH", "YellowPartI", 
			"YellowPartJ"
		};
		String strAnimations[] = null;
		String strTypeAnimation = "";
		int nImages = 0;
		int posX = 0;
		int posY = 0;
		
		switch(Globals.numAnimation){
		case 1:
			strTypeAnimation = "gamescreen/chalk/CCanims/BlueAnim";
			strAnimations = strBlueImages;
			break;
		case 2:
			strTypeAnimation = "gamescreen/chalk/CCanims/PinkAnim";
			strAnimations = strPinkImages;
			break;
		case 3:
			strTypeAnimation = "gamescreen/chalk/CCanims/YellowAnim";
			strAnimations = strYellowImages;
			break;
		}
		
		// Frame counts per miss are 4, 6, 3 and 1 for misses 1 to 4, then 3 for misses 5 to 10.
		// Every listed case draws at (200, 515).
		switch(nError){
		case 1:
			posX = 200;
			posY = 515;
			nImages = 4;
		break;
		case 2:
			posX = 200;
			posY = 515;
			nImages = 6;
			break;
		case 3:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 4:
			posX = 200;
			posY = 515;
			nImages = 1;
		break;
		case 5:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 6:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 7:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 8:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 9:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		case 10:
			posX = 200;
			posY = 515;
			nImages = 3;
		break;
		default:
			nImages = nError;
		break;
		}
		
		if(spErrorLetter != null){ //in case this has a sprite, remove it and set it to null
			spErrorLetter.removeFromParentAndCleanup(true);
			spErrorLetter = null;
		}
	
		spErrorLetter = new CCSprite();
		
		// Purging first leaves only the current step's frames in the shared cache when the new
		// plist is added.
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		CCSpriteFrameCache cache = CCSpriteFrameCache.sharedSpriteFrameCache();
		cache.addSpriteFrames(strTypeAnimation+nError+".plist");
		
	    // The sheet is attached to the temporary sprite created just above; the sprite that is
	    // shown is built afterwards from the first frame.
	    CCSpriteSheet sheet = CCSpriteSheet.spriteSheet(strTypeAnimation+nError+".png");
	    spErrorLetter.addChild(sheet);
	    
	    ArrayList<CCSpriteFrame> walkAnimFrames = new ArrayList<CCSpriteFrame>();
	    
	    // Frame names run from 1 to nImages. For miss 1 with numAnimation 3 that is YellowPartA1
	    // to YellowPartA4.
	    for(int i=1; i<= nImages; i++ ){
	    	cache = CCSpriteFrameCache.sharedSpriteFrameCache();
	    	CCSpriteFrame frame =  cache.spriteFrameByName(strAnimations[nError-1]+i+".png");

	    	walkAnimFrames.add(frame);
	    }
	    
	    // At 0.1 s per frame, six frames play in 0.6 s. Passing false to CCAnimate keeps the last
	    // frame on screen instead of restoring the first.
	    errorAnimation = CCAnimation.animation("Error", 0.1f, walkAnimFrames);
	   
	    spErrorLetter = CCSprite.sprite(walkAnimFrames.get(0));
	    spErrorLetter.setPosition(posX, posY);
	    spErrorLetter.runAction(CCAnimate.action(errorAnimation,false));
	    spErrorLetter.setScale(2f);
	    // Added with the default z order of 0, behind the word box and labels at z 7.
	    addChild (spErrorLetter);
		
	}
	
	/**
	 * Dispatches on Globals.numAnimation to one of four flower loaders; values outside 1 to 4 load
	 * none.
	 */
	private void loadAnimationFlowers(int numAnimation){
		switch(Globals.numAnimation){
		case 1:
			loadFirstFlower(Globals.numAnimation);
		break;
		case 2:
			loadSecondFlower(Globals.numAnimation);
		break;
		case 3:
			loadThirdFlower(Globals.numAnimation);
		break;
		case 4:
			loadFourthFlower(Globals.numAnimation);
		break;
		}
	}
	
	/**
	 * Pink set: ten flowers placed below the layout, from y -700 to y -1120, at z 1.
	 * delayFlowerAnim raises each one by its own diffPosition entry. Index 0 rises 900 from y -700
	 * to y 200, and index 1 rises 1570 from y -1035 to y 535.
	 */
	private void loadFirstFlower(int animation){
		// File 4 is listed last, so index 3 holds M_pinkFlower_5 and index 9 holds M_pinkFlower_4.
		// flowerErrorAnimation's order of removal follows these indexes.
		String strPinkFlower[] = new String[]{
				"M_pinkFlower_1", 
				"M_pinkFlower_2", 
				"M_pinkFlower_3", 
				"M_pinkFlower_5", 
				"M_pinkFlower_6", 
				"M_pinkFlower_7", 
				"M_pinkFlower_8", 
				"M_pinkFlower_9", 
				"M_pinkFlower_10", 
				"M_pinkFlower_4",
		};
	
		// The switch gives each index its own fixed start point; the loop only counts through the
		// ten cases.
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(260,-700);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(310, -1035);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(180, -1062);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(195, -1111);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(160, -1025);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(210, -975);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(291, -993);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(333, -1074);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(268, -1120);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(240, -1045);
				addChild(spFlower[i], 1);
			break;
			}
		}
	}
	
	/**
	 * Yellow set: placed left of the layout, x -580 to -770. delayFlowerAnim moves each right by
	 * its diffPosition entry, for example index 0 from x -660 by 920 to x 260.
	 */
	private void loadSecondFlower(int animation){
		String strYellowFlower[] = new String[]{
				"M_yellowFlower_1", 
				"M_yellowFlower_2", 
				"M_yellowFlower_3", 
				"M_yellowFlower_5", 
				"M_yellowFlower_6", 
				"M_yellowFlower_7", 
				"M_yellowFlower_8", 
				"M_yellowFlower_9", 
				"M_yellowFlower_10", 
				"M_yellowFlower_4",
		};
		
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-660, 200);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-580, 547);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-770, 484);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-628, 618);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-590, 540);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-620, 470);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-718, 465);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-755, 542);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-715, 621);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-670, 545);
				addChild(spFlower[i], 1);
			break;
			}
		}
	}
	
	/**
	 * Red set: placed below the layout like the pink one. For example index 0 rises 1120 from y
	 * -860 to y 260.
	 */
	private void loadThirdFlower(int animation){
		
		String strRedFlower[] = new String[]{
				"M_redFlower_1", 
				"M_redFlower_2", 
				"M_redFlower_3", 
				"M_redFlower_5", 
				"M_redFlower_6", 
				"M_redFlower_7", 
				"M_redFlower_8", 
				"M_redFlower_9", 
				"M_redFlower_10", 
				"M_redFlower_4",
		};
	
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(260,-860);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(430, -1081);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(104, -1060);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(290, -1080);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(230, -1020);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(230, -943);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(300, -903);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(370, -951);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(360, -1043);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(300, -990);
				addChild(spFlower[i], 1);
			break;
			}
		}
	
	}
	
	/**
	 * Blue set: placed right of the layout, x 1044 to 1210. delayFlowerAnim moves every flower 900
	 * to the left, so index 0 goes from x 1160 to x 260.
	 */
	private void loadFourthFlower(int animation){
	String strBlueFlower[] = new String[]{
			"M_blueFlower_1", 
			"M_blueFlower_2", 
			"M_blueFlower_3", 
			"M_blueFlower_5", 
			"M_blueFlower_6", 
			"M_blueFlower_7", 
			"M_blueFlower_8", 
			"M_blueFlower_9", 
			"M_blueFlower_10", 
			"M_blueFlower_4",
	};
	
	for(int i = 0; i < 10; i++ ){
		switch(i){
		case 0: //first flower
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1160, 200);
			addChild(spFlower[i], 1);
		break;
		case 1:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1120, 404);
			addChild(spFlower[i], 1);
		break;
		case 2:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1044, 460);
			addChild(spFlower[i], 1);
		break;
		case 3:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1082, 614);
			addChild(spFlower[i], 1);
		break;
		case 4:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1050, 540);
			addChild(spFlower[i], 1);
		break;
		case 5:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1104, 471);
			addChild(spFlower[i], 1);
		break;
		case 6:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1180, 481);
			addChild(spFlower[i], 1);
		break;
		case 7:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1210, 553);
			addChild(spFlower[i], 1);
		break;
		case 8:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1165, 630);
			addChild(spFlower[i], 1);
		break;
		case 9:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1130, 550);
			addChild(spFlower[i], 1);
		break;
		}
	}
	}
	
	/**
	 * Removes the last typed letter. The loop runs up to the length, but only its final pass,
	 * where i equals the length, acts: it removes label length - 1, hides that line, trims the
	 * word and lowers nCount. For 'cat' it removes label 2 and leaves 'ca'. An empty word changes
	 * nothing.
	 */
	public void deleteLetterCallback(Object sender) {//remove last letter
		int lenghtWord = strSecretWord.length();
		if(lenghtWord > 0){
			itemDeleteLetter.setIsEnabled(true);
			for(int i = 1; i <= lenghtWord; i++){
				if(i == lenghtWord){
					lblLetters[i-1].removeFromParentAndCleanup(true); //remove from screen
					uLine[i-1].setVisible(false); //make invisible the line below the letter
					// Trims one character so the string length stays equal to nCount.
					strSecretWord = strSecretWord.substring(0, strSecretWord.length() - 1); //shorten the secret word
					nCount--;										//keep the count of entered letters in step
				}
			}
			if(nCount < 3){ //hide the Done button if fewer than 3 letters are left
				itemDone.setVisible(false);
			}
			if(nCount == 0){ //make invisible the delete button if the counter is 0
				itemDeleteLetter.setVisible(false);
			}
		}
		
	}
	
	/**
	 * Lays out the word on the guessing screen. Each character gets a hidden magenta label at y
	 * 128, from x 180, and a visible underline at y 110, from x 205, both stepping 40.
	 * addSecretWord caps the typed word at fourteen letters, the size of both arrays.
	 */
	public void getSecretWord(){ //get the secret word
		char word[] = strSecretWord.toCharArray();
		int xlbl = 180;   //for the letters (Left one)
		int xline = 205;  //for the lines (Left one)
		for(int i = 0; i < strSecretWord.length(); i++){
			lblLetters[i] = CCLabel.makeLabel(String.valueOf(word[i]),
				CGSize.make(50,50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);//Draw the letters
			// A label anchored at its left edge at x 180 with a width of 50 is centred on 205,
			// directly over its underline.
			lblLetters[i].setPosition(xlbl, 128);	//Left one	
			lblLetters[i].setAnchorPoint(0,0.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205, 0, 205)); // set the color of the letter
			// Hidden until correctLetter or the tenth miss reveals it; correctLetter counts only
			// labels that are still hidden.
			lblLetters[i].setVisible(false);
			uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);//Draw the lines below the letter
			uLine[i].setPosition(xline, 110); //for the left
			addChild(lblLetters[i], 7);			//Add letter and line at z-order 7
			addChild(uLine[i], 7);
			xlbl +=40;//move each letter 40 to the right
			xline +=40; //move each line 40 to the right
		}
	}

	/**
	 * Checks one guessed letter against every position of strSecretWord. Each match plays the hit
	 * sound and reveals that position through correctLetter. Any match then calls getScore; no
	 * match raises Globals.Errors and calls incorrectLetter with the new count. Guessing 'p' in
	 * 'apple' reveals indexes 1 and 2 and plays the sound twice.
	 */
	public void compareLetters(char letter)
	{
		boolean bFound = false;
		
		char [] word = strSecretWord.toCharArray();
		
		for (int i=0; i<word.length; i++) {
			if (word[i] == letter) {
				if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundCorrectLetter);
				correctLetter(i);
				bFound = true;
			}
		}
		
		if (bFound == false) {
			// Raised before incorrectLetter, so the argument it receives and the Globals.Errors
			// that the theme steps read are the same.
			Globals.Errors++;
			incorrectLetter(Globals.Errors);
		} else {
			// getScore runs after every hit, even one that leaves letters hidden; it acts only
			// once counter equals the word length.
			getScore();
		}
		
	}
	
	/**
	 * Adds 15 to Globals.nScore for each revealed position, so 'p' in 'apple' scores 30. counter
	 * rises only when the label was hidden, so a position already shown is never counted twice.
	 * The label is then reset to transparent and faded in over 0.75 s.
	 */
	public void correctLetter(int index)
	{
		Globals.nScore += 15;
		
		if (lblLetters[index].getVisible() == false) {
			counter++;
		}
		
		lblLetters[index].setVisible(true);
		lblLetters[index].setOpacity(0);
		lblLetters[index].runAction(CCFadeIn.action(0.75f));
	}
	
	/**
	 * Appends a letter while fewer than fourteen are typed; further presses change nothing. Slot
	 * nCount - 1 gets a new magenta label at x 180 + 40 * (nCount - 1), y 478, and its prebuilt
	 * underline is shown. Delete appears from the first letter and Done from the third. Example:
	 * the fourth letter goes to slot 3 at x 300.
	 */
	public void addSecretWord(char letter)
	{
		
		if (nCount < 14) {
			nCount++;
			itemDeleteLetter.setVisible(true);
			
			if (nCount > 2) {
				itemDone.setVisible(true);
			}
			
			strSecretWord += String.valueOf(letter);
			
			// Case n fills slot n - 1. Its x of 180 + 40 * (n - 1) matches the underline at 205 +
			// 40 * (n - 1) once the label's width of 50 is taken into account.
			switch (nCount) {
			case 1:
				lblLetters[0] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[0].setPosition(180, 478);
				lblLetters[0].setAnchorPoint(0.0f, 0.5f);
				lblLetters[0].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[0].setVisible(true);
				addChild(lblLetters[0], 7);
				break;
			case 2:
				lblLetters[1] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[1].setPosition(220, 478);
				lblLetters[1].setAnchorPoint(0.0f, 0.5f);
				lblLetters[1].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[1].setVisible(true);
				addChild(lblLetters[1], 7);
				break;
			case 3:
				lblLetters[2] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[2].setPosition(260, 478);
				lblLetters[2].setAnchorPoint(0.0f, 0.5f);
				lblLetters[2].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[2].setVisible(true);
				addChild(lblLetters[2], 7);				
				break;
			case 4:
				lblLetters[3] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[3].setPosition(300, 478);
				lblLetters[3].setAnchorPoint(0.0f, 0.5f);
				lblLetters[3].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[3].setVisible(true);
				addChild(lblLetters[3], 7);
				break;
			case 5:
				lblLetters[4] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[4].setPosition(340, 478);
				lblLetters[4].setAnchorPoint(0.0f, 0.5f);
				lblLetters[4].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[4].setVisible(true);
				addChild(lblLetters[4], 7);				
				break;
			case 6:
				lblLetters[5] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[5].setPosition(380, 478);
				lblLetters[5].setAnchorPoint(0.0f, 0.5f);
				lblLetters[5].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[5].setVisible(true);
				addChild(lblLetters[5], 7);				
				break;
			case 7:
				lblLetters[6] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[6].setPosition(420, 478);
				lblLetters[6].setAnchorPoint(0.0f, 0.5f);
				lblLetters[6].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[6].setVisible(true);
				addChild(lblLetters[6], 7);				
				break;
			case 8:
				lblLetters[7] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[7].setPosition(460, 478);
				lblLetters[7].setAnchorPoint(0.0f, 0.5f);
				lblLetters[7].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[7].setVisible(true);
				addChild(lblLetters[7], 7);				
				break;
			case 9:
				lblLetters[8] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[8].setPosition(500, 478);
				lblLetters[8].setAnchorPoint(0.0f, 0.5f);
				lblLetters[8].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[8].setVisible(true);
				addChild(lblLetters[8], 7);				
				break;
			case 10:
				lblLetters[9] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[9].setPosition(540, 478);
				lblLetters[9].setAnchorPoint(0.0f, 0.5f);
				lblLetters[9].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[9].setVisible(true);
				addChild(lblLetters[9], 7);				
				break;
			case 11:
				lblLetters[10] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[10].setPosition(580, 478);
				lblLetters[10].setAnchorPoint(0.0f, 0.5f);
				lblLetters[10].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[10].setVisible(true);
				addChild(lblLetters[10], 7);				
				break;
			case 12:
				lblLetters[11] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[11].setPosition(620, 478);
				lblLetters[11].setAnchorPoint(0.0f, 0.5f);
				lblLetters[11].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[11].setVisible(true);
				addChild(lblLetters[11], 7);				
				break;
			case 13:
				lblLetters[12] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[12].setPosition(660, 478);
				lblLetters[12].setAnchorPoint(0.0f, 0.5f);
				lblLetters[12].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[12].setVisible(true);
				addChild(lblLetters[12], 7);				
				break;
			case 14:
				lblLetters[13] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[13].setPosition(700, 478);
				lblLetters[13].setAnchorPoint(0.0f, 0.5f);
				lblLetters[13].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[13].setVisible(true);
				addChild(lblLetters[13], 7);				
				break;
			default:
				break;
			}
			
		}
	}
	
	/**
	 * Typing-screen keyboard: button i calls addLetter{i}Callback, which plays the click and
	 * appends the letter 'a' + i. This one appends 'a'.
	 */
	public void addLetter0Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('a');
	}
	
	public void addLetter1Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('b');
	}
	
	public void addLetter2Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('c');
	}
	
	public void addLetter3Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('d');
	}
	
	public void addLetter4Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('e');
	}
	
	public void addLetter5Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('f');
	}
	
	public void addLetter6Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('g');
	}
	
	public void addLetter7Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('h');
	}
	
	public void addLetter8Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('i');
	}
	
	public void addLetter9Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('j');
	}
	
	/**
	 * Index 10 appends 'k', following the same 'a' + i rule.
	 */
	public void addLetter10Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('k');
	}
	
	public void addLetter11Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('l');
	}
	
	public void addLetter12Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('m');
	}
	
	public void addLetter13Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('n');
	}
	
	public void addLetter14Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('o');
	}

	public void addLetter15Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('p');
	}
	
	public void addLetter16Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('q');
	}
	
	public void addLetter17Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('r');
	}
	
	public void addLetter18Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('s');
	}
	
	public void addLetter19Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('t');
	}
	
	public void addLetter20Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('u');
	}
	
	public void addLetter21Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('v');
	}
	
	public void addLetter22Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('w');
	}
	
	public void addLetter23Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('x');
	}
	
	public void addLetter24Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('y');
	}
	
	/**
	 * The last of the 26, wired to itemLetters[25] by the name built in the constructor.
	 */
	public void addLetter25Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('z');
	}
	
	/**
	 * Guessing-screen button for 'a'. It flies the button 600 up with exponential easing, runs a
	 * fade-in alongside, disables the button so the letter cannot be guessed twice, then checks
	 * the letter. The move and the fade each draw their own random time; the fade lasts three
	 * quarters of its draw, so 0.8 s gives 0.6 s.
	 */
	public void compareLetter0Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[0].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[0].runAction(CCFadeIn.action(fTime*0.75f));
		// Disabled at once, so a second tap during the flight does not trigger the callback again.
		itemLetters[0].setIsEnabled(false);
		
		compareLetters('a');
	}

	/**
	 * Same steps for 'b' on itemLetters[1]; each callback's index and letter must stay paired.
	 */
	public void compareLetter1Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[1].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[1].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[1].setIsEnabled(false);
		
		compareLetters('b');
	}
	
	public void compareLetter2Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[2].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[2].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[2].setIsEnabled(false);
		
		compareLetters('c');
	}

	public void compareLetter3Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[3].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[3].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[3].setIsEnabled(false);
		
		compareLetters('d');
	}
	
	public void compareLetter4Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[4].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[4].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[4].setIsEnabled(false);
		
		compareLetters('e');
	}

	public void compareLetter5Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[5].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[5].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[5].setIsEnabled(false);
		
		compareLetters('f');
	}
	


	/**
	 * Same steps as the earlier callbacks, written with this-qualified names, for 'g' on
	 * itemLetters[6].
	 */
	public void compareLetter6Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		// The eased action wraps a copy, so the original moveBy is not running.
		this.itemLetters[6].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[6].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[6].setIsEnabled(false);

		this.compareLetters('g');
	}

	public void compareLetter7Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[7].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[7].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[7].setIsEnabled(false);

		this.compareLetters('h');
	}

	public void compareLetter8Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[8].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[8].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[8].setIsEnabled(false);

		this.compareLetters('i');
	}

	public void compareLetter9Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[9].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[9].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[9].setIsEnabled(false);

		this.compareLetters('j');
	}

	/**
	 * Button 10 checks 'k'; the index matches the one built into its selector name in the
	 * constructor.
	 */
	public void compareLetter10Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[10].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[10].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[10].setIsEnabled(false);

		this.compareLetters('k');
	}

	public void compareLetter11Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[11].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[11].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[11].setIsEnabled(false);

		this.compareLetters('l');
	}

	public void compareLetter12Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[12].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[12].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[12].setIsEnabled(false);

		this.compareLetters('m');
	}

	public void compareLetter13Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[13].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[13].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[13].setIsEnabled(false);

		this.compareLetters('n');
	}

	public void compareLetter14Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[14].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[14].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[14].setIsEnabled(false);

		this.compareLetters('o');
	}

	public void compareLetter15Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[15].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[15].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[15].setIsEnabled(false);

		this.compareLetters('p');
	}

	/**
	 * Button 16 checks 'q' with the same flight and disable steps.
	 */
	public void compareLetter16Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[16].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[16].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[16].setIsEnabled(false);

		this.compareLetters('q');
	}

	public void compareLetter17Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[17].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[17].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[17].setIsEnabled(false);

		this.compareLetters('r');
	}

	public void compareLetter18Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[18].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[18].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[18].setIsEnabled(false);

		this.compareLetters('s');
	}

	public void compareLetter19Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[19].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[19].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[19].setIsEnabled(false);

		this.compareLetters('t');
	}

	public void compareLetter20Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[20].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[20].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[20].setIsEnabled(false);

		this.compareLetters('u');
	}

	public void compareLetter21Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[21].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[21].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[21].setIsEnabled(false);

		this.compareLetters('v');
	}

	public void compareLetter22Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[22].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[22].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[22].setIsEnabled(false);

		this.compareLetters('w');
	}

	public void compareLetter23Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[23].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[23].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[23].setIsEnabled(false);

		this.compareLetters('x');
	}

	public void compareLetter24Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[24].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[24].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[24].setIsEnabled(false);

		this.compareLetters('y');
	}

	/**
	 * Last button: index 25 checks 'z'.
	 */
	public void compareLetter25Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction moveBy = CCMoveBy.action(this.getRandomTime(), point);
		this.itemLetters[25].runAction(CCEaseExponentialInOut.action(moveBy.copy()));

		this.itemLetters[25].runAction(CCFadeIn.action(time * 0.75f));

		this.itemLetters[25].setIsEnabled(false);

		this.compareLetters('z');
	}

	/**
	 * Runs when the scene transition has ended. It sets Globals.endTransition and clears
	 * Globals.bGameScreenShowed, then lets the base class finish its own handling.
	 */
	@Override
	public void onEnterTransitionDidFinish() {

		Globals.endTransition = true;
		Globals.bGameScreenShowed = false;

		super.onEnterTransitionDidFinish();
	}

	/**
	 * Moves the ten flowers in. Each one gets a CCBezierBy over 1.6 s with both control points at
	 * the origin, which makes the path a straight shift to endPosition, and a 1.6 s fade-in runs
	 * alongside. Variants 1 and 3 move up by diffPosition[i], variant 2 moves right by it, and
	 * variant 4 moves every flower 900 to the left.
	 */
	private class delayFlowerAnim extends TimerTask {

		@Override
		public void run() {
			try {

				CCBezierConfig[] bezierConfig = new CCBezierConfig[10];

				int[] diffPosition = new int[10];

				// Case 4 keeps the array of zeros; its endPosition uses the fixed -900 instead of
				// these entries.
				switch (Globals.numAnimation) {

				case 1:

					diffPosition = new int[] { 900, 1570, 1624, 1722, 1550,
							1450, 1486, 1648, 1740, 1590 };

					break;
				case 2:
					diffPosition = new int[] { 920, 760, 1140, 856, 780, 840,
							1036, 1110, 1030, 940 };

					break;
				case 3:
					diffPosition = new int[] { 1120, 1662, 1620, 1660, 1540,
							1386, 1306, 1402, 1586, 1480 };

					break;
				case 4:

					break;

				}

				// spFlower holds ten sprites, matching the ten diffPosition entries read by index.
				for (int i = 0; i < spFlower.length; i++) {

					switch (i) {
					case 0:
						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						// Example: for variant 3, index 0 starts at (260, -860) and rises 1120 to
						// (260, 260).
						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						// Example: for variant 2, index 0 starts at (-660, 200) and moves 920
						// right to (260, 200).
						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 1:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 2:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 3:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 4:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 5:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 6:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 7:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 8:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 9:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					default:
						break;

					}

				}

				// Cancels only this task; the Timer created in the constructor is not cancelled
				// here.
				this.cancel();

			} catch (Exception e) {
				e.printStackTrace();

			}
		}

	}


	// Slides each snowman part by an offset chosen by Globals.numAnimation while fading it in.
	private class delaySnowmanAnim extends TimerTask {
      	@Override
      	public void run() {
      		// Each part gets its own config with the same offset, the reverse of the shift
      		// loadSnowman applied: -1000 along x, -600 along y, +600 along x or +700 along y for
      		// variants 1 to 4. Control points at the origin make each path straight.
      		final CCBezierConfig bezier1 = new CCBezierConfig();
    		bezier1.controlPoint_1 = CGPoint.ccp(0, 0);
    		bezier1.controlPoint_2 = CGPoint.ccp(0, 0);
    		if (Globals.numAnimation==1) {
        		bezier1.endPosition = CGPoint.ccp(-1000, 0);
    		}
    		if (Globals.numAnimation==2) {
        		bezier1.endPosition = CGPoint.ccp(0, (-600));
    		} 
    		if (Globals.numAnimation==3) {
        		bezier1.endPosition = CGPoint.ccp(600, 0);
    		} 
    		if (Globals.numAnimation==4) {
        		bezier1.endPosition = CGPoint.ccp(0, 700);
    		}
    		// The 1.6 s fade-in runs alongside the 1.6 s move, so each part arrives fully visible.
    		imgPartBelly.runAction(CCBezierBy.action(1.6f, bezier1));
    		imgPartBelly.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier2 = new CCBezierConfig();
			bezier2.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier2.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier2.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier2.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier2.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier2.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartBellyDecoration.runAction(CCBezierBy.action(1.6f, bezier2));
			imgPartBellyDecoration.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier3 = new CCBezierConfig();
			bezier3.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier3.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier3.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier3.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier3.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier3.endPosition = CGPoint.ccp(0, 700);
			}
			// The right arm moves by the same offset as the belly, so the parts keep their
			// relative layout while they slide.
			imgPartRightArm.runAction(CCBezierBy.action(1.6f, bezier3));
			imgPartRightArm.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier4 = new CCBezierConfig();
			bezier4.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier4.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier4.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier4.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier4.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier4.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartChest.runAction(CCBezierBy.action(1.6f, bezier4));
			imgPartChest.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier7 = new CCBezierConfig();
			bezier7.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier7.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier7.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier7.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier7.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier7.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartLeftArm.runAction(CCBezierBy.action(1.6f, bezier7));
			imgPartLeftArm.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier8 = new CCBezierConfig();
			bezier8.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier8.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier8.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier8.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier8.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier8.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartLeftGlove.runAction(CCBezierBy.action(1.6f, bezier8));
			imgPartLeftGlove.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier9 = new CCBezierConfig();
			bezier9.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier9.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier9.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier9.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier9.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier9.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartRightGlove.runAction(CCBezierBy.action(1.6f, bezier9));
			imgPartRightGlove.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier10 = new CCBezierConfig();
			bezier10.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier10.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier10.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier10.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier10.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier10.endPosition = CGPoint.ccp(0, 700);
			}
			// Moves whichever item loadSnowman put in the imgPartBird slot, be it a bird, shovel,
			// candy or waist piece.
			imgPartBird.runAction(CCBezierBy.action(1.6f, bezier10));
			imgPartBird.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier11 = new CCBezierConfig();
			bezier11.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier11.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier11.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier11.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier11.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier11.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartHead.runAction(CCBezierBy.action(1.6f, bezier11));
			imgPartHead.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier12 = new CCBezierConfig();
			bezier12.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier12.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier12.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier12.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier12.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier12.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartEyes.runAction(CCBezierBy.action(1.6f, bezier12));
			imgPartEyes.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier13 = new CCBezierConfig();
			bezier13.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier13.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier13.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier13.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier13.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier13.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartMouth.runAction(CCBezierBy.action(1.6f, bezier13));
			imgPartMouth.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier14 = new CCBezierConfig();
			bezier14.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier14.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier14.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier14.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier14.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier14.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartNose.runAction(CCBezierBy.action(1.6f, bezier14));
			imgPartNose.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier15 = new CCBezierConfig();
			bezier15.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier15.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier15.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier15.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier15.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier15.endPosition = CGPoint.ccp(0, 700);
			}
			imgPartScarf.runAction(CCBezierBy.action(1.6f, bezier15));
			imgPartScarf.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier16 = new CCBezierConfig();
			bezier16.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier16.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier16.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier16.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier16.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier16.endPosition = CGPoint.ccp(0, 700);
			}
			// The hat comes last; all fourteen parts receive the same offset and the same 1.6 s
			// timing.
			imgPartHat.runAction(CCBezierBy.action(1.6f, bezier16));
			imgPartHat.runAction(CCFadeIn.action(1.6f));
      	}
	}
}
