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

/**
 * Game layer for the two-player mode. The constructor builds either the word-entry screen or the
 * guessing screen, depending on the static bFinishEneteringWord flag.
 */
public class PlayersScreenLayer extends CCLayer
{
	private static ExitEnteredWord showExitEnterScreen;
	
	private static ExitAlertScreen showExitAlert;
	
	private Random rnd = new Random();
	
	private static CCMenu gameMenu;

	private CCSprite spWoodStructure;
	
	private static boolean bFirstPlayer = true;
		
	CCAnimate animate;
	CCAnimation walkAnimation;
	private CCAnimation errorAnimation;
	
	private int counter = 0;
	
	private CCSprite imgTurnOne, imgTurnTwo, wordBox, bgGameScreen, spErrorLetter, 
	spWhoWon, imgPlayer1Text, imgPlayer2Text;

	private CCSprite spFlower[];
	
	// snowman
	private CCSprite imgPartBelly, imgPartBellyDecoration, imgPartChest, imgPartLeftArm, imgPartRightArm;
	
	private CCSprite imgPartLeftGlove, imgPartRightGlove, imgPartScarf, imgPartBird, imgPartHead;
	
	private CCSprite imgPartEyes, imgPartMouth, imgPartNose, imgPartHat;
	
	private CCLabel lblLetters[] = new CCLabel[14];
	
	
	private CCSprite uLine[] = new CCSprite[14];
	
	public static boolean bFinishEneteringWord = false;
	private static String strSecretWord = "";
	
	private int nCount;
	
	CGPoint[] posItemLetters = new CGPoint[26];
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];
	
	private CCMenuItemImage itemDone, itemMainMenu, itemDeleteLetter, itemQuitGame;
	
	private OnCloseListener onCloseListener;
	
	private CGPoint toMove = new CGPoint();
	public static int nErrorException;
	
	public interface OnCloseListener
	{
		void OnClose();
	}

	/**
	 * Marks this as layer 11 and target screen 11. The guessing branch later moves currentLayer to
	 * 12. Statics such as gameMenu and bFirstPlayer are shared by every instance.
	 */
	protected PlayersScreenLayer()
	{
		UltimateHangmanHDActivity.currentLayer = 11;
		Globals.nTargetScreen = 11;
		
		spWoodStructure = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
		spWoodStructure.setPosition(235f, 560f);
		
		// Word-entry screen. When bFirstPlayer is set, it shows the add-word background and the
		// player-2 caption; otherwise it shows the game background and the player-1 caption.
		if(!bFinishEneteringWord)
		{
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
			wordBox.setPosition(512f, 500f);
			
			// Button "Delete letter"
			itemDeleteLetter = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.itemDeleteUp, 
					UltimateHangmanHDActivity.currentTheme.itemDeleteDown, this, "deleteLetterCallback");
			itemDeleteLetter.setPosition(212f, 30f);
			itemDeleteLetter.setVisible(false);
			
			// Button "Done"
			itemDone = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.itemDoneUp, 
					UltimateHangmanHDActivity.currentTheme.itemDoneDown, this, "enteredWordCallback");
			itemDone.setPosition(812f, 30f);
			itemDone.setVisible(false);
						
			// Lays out 26 keys in four staggered rows of 7, 6, 7 and 6. Keys sit 85 apart, and the
			// short rows start 45 further right. For example, row 1 runs from x 260 to 770, and
			// row 2 from 305 to 730 at y 280.
			int y = 360;
			int x = 260;
			// Each key's callback is given as the method name "addLetter" + i + "Callback", so a
			// method with each of those 26 names must exist on this layer.
			for (int i = 0; i < itemLetters.length;i++)
			{
				if(i>=0 && i<=6) 
				{
					//Row 1
					itemLetters[i] = CCMenuItemImage.item(
							UltimateHangmanHDActivity.currentTheme.letters[i],
							UltimateHangmanHDActivity.currentTheme.letters[i], this, "addLetter"+i+"Callback");
					
					itemLetters[i].setPosition(x,y);
					posItemLetters[i] = itemLetters[i].getPosition();
					x+=85;
				}
				
				
				// A row's first key resets x. Later keys add 85 to the previous key's x.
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
			
			addChild(bgGameScreen, 0);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != 4)addChild(wordBox, 7);
			
			// Draws 14 hidden underline slots, 40 apart from x 205 to 725. This matches the 14
			// entries of lblLetters, so no more than 14 letters have a slot.
			int x1 = 205, y1 = 460;
			
			for(int i = 0; i<14; i++)
			{
				uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
				uLine[i].setPosition(x1, y1);
				uLine[i].setVisible(false);
				addChild(uLine[i], 7);
				x1 = x1+40;
			}
			addChild(gameMenu,5);
			gameMenu.setPosition(0f, 0f);
		
			
			// Back opens an exit alert above the board at z 7. A new alert is created on every
			// press.
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener()
			{
				public void OnBack()
				{			
					Globals.exitAlertScreen = false;
					showExitAlert = new ExitAlertScreen();
					showExitAlert.setPosition(0f, 0f);
					addChild(showExitAlert,7);
				};
			});
			
		}
		else
		{
			try
			{
				// Android views may only be changed on the UI thread, so clearView is posted
				// there. Any failure is printed, and the layer is still built.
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
		
			UltimateHangmanHDActivity.currentLayer = 12;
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
			
			// Styles 1 and 4 share one animation, style 2 uses the snowman and style 3 uses
			// flowers.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == 1
					|| UltimateHangmanHDActivity.currentTheme.themeStyle == 4)
			{
				classicAndChalkAnimation();
			}
			else if(UltimateHangmanHDActivity.currentTheme.themeStyle == 2)
			{
				flowerAnimation();
				// Only imgPartBelly is tested. All fourteen snowman parts are assumed to exist
				// together once it is set.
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
				loadSnowman();
			}
			else if(UltimateHangmanHDActivity.currentTheme.themeStyle == 3)
			{
				// Each flower is detached before the array is replaced with ten new slots. The
				// loop expects every existing entry to be non-null.
				if(spFlower != null)
				{
					for(int i = 0; i<spFlower.length; i++)
					{
						spFlower[i].removeFromParentAndCleanup(true);
						spFlower[i] = null;
					}
				}
				
				// Purges the shared sprite frame cache before the flower animation frames are
				// loaded again.
				CCSpriteFrameCache.purgeSharedSpriteFrameCache();				
				spFlower = new CCSprite[10];
				flowerAnimation();
				loadAnimationFlowers(Globals.numAnimation);
			}
			bgGameScreen.setPosition(512f, 384f);
			
			wordBox = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
			wordBox.setPosition(512f, 140f);
			// The word box is drawn at 140 opacity in every style except 1.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != 1)
			wordBox.setOpacity(140);
			
			itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.backMenuUp, 
					UltimateHangmanHDActivity.currentTheme.backMenuDown, this, "mainMenuCallback");
			itemMainMenu.setPosition(512f, 30f);
																		
			// Guessing keyboard for styles other than 2. It keeps the 7/6/7/6 pattern of the entry
			// screen, shifted to start at x 480 and y 610, and uses "compareLetter" + i +
			// "Callback" names.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != 2)
			{	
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
				// Style 2 layout with five rows of 6, 5, 6, 5 and 4 keys, 80 apart. The row starts
				// are 582, 627, 582, 627 and 662, with the last row ending at x 902. Unlike the
				// other layouts, these positions are not recorded in posItemLetters.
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
			// Slot 0 holds the main-menu button, and slots 1 to 26 hold the letters in alphabet
			// order.
			CCMenuItem itemsMenu[] = new CCMenuItem[27];
						
			itemsMenu[0] = itemMainMenu;
						
			for(int i = 0; i<itemLetters.length; i++)
			{
				itemsMenu[i+1] = itemLetters[i];
			}
			
			gameMenu = CCMenu.menu(itemsMenu);
			addChild(bgGameScreen, 0);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == 1)
			addChild(spWoodStructure, 1);
					
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == 3)
			new Timer().schedule(new delayFlowerAnim(), 0);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle != 4)addChild(wordBox, 7);
			
			// During guessing, bFirstPlayer shows the player-1 turn caption; otherwise the
			// player-2 caption is shown.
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
					
			addChild(gameMenu, 5);
			gameMenu.setPosition(0f, 0f);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == 3)
			new Timer().schedule(new delayFlowerAnim(), 0);
			
			if(UltimateHangmanHDActivity.currentTheme.themeStyle == 2)
			new Timer().schedule(new delaySnowmanAnim(), 0);
				
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener()
			{
				public void OnBack()
				{		
					Globals.exitAlertScreen = false;
					showExitAlert = new ExitAlertScreen();
					showExitAlert.setPosition(0f, 0f);
					addChild(showExitAlert,7);
				};
			});
		}
		// gameMenu is assigned in both branches. Touches go to the menu while the layer itself
		// ignores them.
		gameMenu.setIsTouchEnabled(true);
		setIsTouchEnabled(false);
		
		// Effects are preloaded once per process, and only while sounds are on. If sounds are off
		// the first time, preloading waits for a later construction with sounds enabled.
		if(UltimateHangmanHDActivity.bSounds && !UltimateHangmanHDActivity.gameSoundsPlayed)
		{
			UltimateHangmanHDActivity.gameSoundsPlayed = true;
			Activity context = CCDirector.sharedDirector().getActivity();
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.magichit);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.magicwand);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.mouseclick);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.fpcongrats);
			SoundEngine.sharedEngine().preloadEffect(context, R.raw.goldenmoment);
		}
	}
	
}
