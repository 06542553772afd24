package com.belrivan.doodlehangmanff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import java.util.Random;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameScreenLayer extends CCLayer {

	private static CCScene scene;
	private static CCLayer backgroundLayer;
	private static CCMenu gameMenu;
	private CCMenu DictionaryMenu;
	private static CCSprite[] uLine;
	private static CCLabel[] lblLetters;
	private static int nBG;
	/**
	 * This is captured once, when the class loads, from the activity the director holds at that
	 * time.
	 */
	public static Context context = CCDirector.sharedDirector().getActivity();
	public static UltimateHangmanHDActivity dhThis;
	private Random rnd = new Random();
	private CGPoint toMove = new CGPoint();

	// secret word variable
	private static String secretWord;

	// Exception Error variable
	public static int nErrorException;
	private CCMenuItemImage itemLookScore;
	private CCMenuItemImage itemDictionary;
	private CCMenuItemImage itemMainMenu;
	private CCSprite imgGameOver;
	private CCSprite spWoodStructure;
	private CCSprite wordBox;
	private CCSprite score;
	private CCLabel scoreText;
	private CCSprite bgGameScreen;

	// Draw hangman part
	private CCSprite imgPartHead;
	private CCSprite imgPartHat;
	private CCSprite imgPartEyes;
	private CCSprite imgPartNose;
	private CCSprite imgPartMouth;
	private CCSprite imgPartChest;
	private CCSprite imgPartBelly;
	private CCSprite imgPartBellyDecoration;
	private CCSprite imgPartScarf;
	private CCSprite imgPartRightArm;
	private CCSprite imgPartRightGlove;
	private CCSprite imgPartLeftArm;
	private CCSprite imgPartLeftGlove;
	private CCSprite imgPartBird;
	private CCSprite spErrorLetter;
	private CCSprite imgLookUp;
	private CCSprite[] spFlower;

	// Animation variables
	CCAnimation errorAnimation;
	private CCSprite bgGameScreen2;

	private CCMenuItemImage itemQuitGame;
	private CCMenuItemImage itemContinue;
	private CCMenuItemImage[] itemDictionaries;

	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];

	private Cursor resultScoreInfo;

	private CCLabel correctWord;

	private float time = getRandomTime();

	private boolean bRestart = true;


	private boolean bScoreAchievement = true;

	private OnCloseListener onCloseListener;

	private static ExitAlertScreen showExitAlert;

	private static ScoreScreen showScoreScreen;



	protected GameScreenLayer() {

		UltimateHangmanHDActivity.currentLayer = 2;
		Globals.nTargetScreen = 2;

		// The dictionary view sets bGameOver so that getPreviousScreen, which rebuilds this layer
		// through scene(), lands in the game-over branch and shows the finished round again.
		if (Globals.bDictionaryScreen) {

			Globals.bGameOver = true;

			UltimateHangmanHDActivity.currentLayer = 7;

			if (itemContinue != null) {
				itemContinue.removeFromParentAndCleanup(true);
			}

			if (bgGameScreen2 != null) {
				bgGameScreen2.removeFromParentAndCleanup(true);
				bgGameScreen2 = null;
			}

			bgGameScreen = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.dictionaryScreen);
			bgGameScreen.setPosition(512f, 384f);

			itemContinue = CCMenuItemImage.item(
					UltimateHangmanHDActivity.currentTheme.backToGameUp,
					UltimateHangmanHDActivity.currentTheme.backToGameDown,
					this, "getPreviousScreen");

			imgLookUp = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.imgLookUp);

			if (correctWord != null) {
				correctWord.removeFromParentAndCleanup(true);
			}

			correctWord = CCLabel.makeLabel(
					secretWord,
					CGSize.make(500, 80),
					CCLabel.TextAlignment.CENTER,
					"Helvetica", 40);
			correctWord.setPosition(512f, 550f);

			itemContinue.setPosition(512f, 150f);
			imgLookUp.setPosition(512f, 630f);
			correctWord.setColor(ccColor3B.ccc3(255, 215, 0));

			addChild(bgGameScreen, 0);
			addChild(imgLookUp, 1);
			addChild(correctWord, 1);

			float nExtraPosition = 380f;
			float nPositionX = 330f;
			float DictionaryPositionY = 460f;

			itemDictionaries = new CCMenuItemImage[5];

			// Buttons 0 and 1 sit at y 460 and buttons 2 and 3 at y 360, each pair at x 330 and
			// 710 (330 + 380). Button 4 is centred at x 512, y 260. Each button calls the
			// callGoUrl method with its own index.
			for (int i = 0; i < itemDictionaries.length; i++) {
				if (i >= 0 && i <= 1) {
					itemDictionaries[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.dictionariesUp[i],
									UltimateHangmanHDActivity.currentTheme.dictionariesDown[i],
									this, "callGoUrl" + i);
					itemDictionaries[i].setPosition(nPositionX,
							DictionaryPositionY);
					nPositionX = nPositionX + nExtraPosition;
				}
				if (i >= 2 && i <= 3) {
					if (i == 2) {
						DictionaryPositionY = 360f;
						nPositionX = 330f;
					}
					itemDictionaries[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.dictionariesUp[i],
									UltimateHangmanHDActivity.currentTheme.dictionariesDown[i],
									this, "callGoUrl" + i);
					itemDictionaries[i].setPosition(nPositionX,
							DictionaryPositionY);
					nPositionX = nPositionX + nExtraPosition;
				}
				if (i == 4) {
					DictionaryPositionY = 260f;
					nPositionX = 512f;
					itemDictionaries[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.dictionariesUp[i],
									UltimateHangmanHDActivity.currentTheme.dictionariesDown[i],
									this, "callGoUrl" + i);
					itemDictionaries[i].setPosition(nPositionX,
							DictionaryPositionY);
				}
			}

			DictionaryMenu = CCMenu.menu(itemContinue, itemDictionaries[0],
					itemDictionaries[1], itemDictionaries[2], itemDictionaries[3], itemDictionaries[4]);

			addChild(DictionaryMenu, 5);

			DictionaryMenu.setPosition(0, 0);

		} else {

			// nBG is static and is picked only for a new round, so the game-over rebuild keeps the
			// same background. Styles 2 and 3 always use background 0, and any other style keeps
			// the previous value.
			if (!Globals.bGameOver) {
				switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
				case 1:
					nBG = getRandomBackground();
					break;
				case 2:
					nBG = 0;
					break;
				case 3:
					nBG = 0;
					break;
				case 4:
					nBG = getRandomChalk();
					break;
				}
			}

			spWoodStructure = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
			spWoodStructure.setPosition(205f, 575f);
			spWoodStructure.setScale(.9f);
			score = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.imgScore);
			if (UltimateHangmanHDActivity.currentTheme.themeStyle != 3) {
				score.setPosition(70f, 745f);
			} else {
				score.setPosition(240f, 735f);
			}
			// Only play modes 0 and 2 build the board. In any other mode the sprites created above
			// are never added.
			if ((UltimateHangmanHDActivity.currPlayMode == 0)
					|| (UltimateHangmanHDActivity.currPlayMode == 2)) {
				// The score carries into the game-over view and is reset only when a round starts.
				if (!Globals.bGameOver) {
					Globals.nScore = 0;
				}
				bgGameScreen = CCSprite
						.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
				bgGameScreen.setPosition(512f, 384f);

				addChild(bgGameScreen, 0);

				scoreText = CCLabel.makeLabel(String.valueOf(Globals.nScore),
						"Helvetica", 40, CCLabel.TextAlignment.CENTER);
				if (UltimateHangmanHDActivity.currentTheme.themeStyle != 3) {
					scoreText.setPosition(135f, 745f);
				} else {
					scoreText.setPosition(165f, 745f);
				}
				wordBox = CCSprite
						.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
				if (UltimateHangmanHDActivity.currentTheme.themeStyle == 2) {
					wordBox.setOpacity(140);
				}
				wordBox.setPosition(512f, 140f);

				if (!Globals.bGameOver) {

					restartGame(0f, Globals.bGameOver);

					UltimateHangmanHDActivity
							.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener() {
								public void OnBack() {
									// exitAlertScreen is true only while no exit alert is shown,
									// so repeated back presses add at most one alert.
									if (Globals.exitAlertScreen == true) {
										Globals.exitAlertScreen = false;
										showExitAlert = new ExitAlertScreen();
										showExitAlert.setPosition(0, 0);
										addChild(showExitAlert, 7);
									}
								}
							});

				} else {

					// Clearing bGameOver here means the next rebuild starts a fresh round.
					// currentLayer 9 marks the game-over view.
					Globals.bGameOver = false;
					UltimateHangmanHDActivity.currentLayer = 9;

					// Anchoring at the left edge keeps the start of the score fixed as it gains
					// digits.
					scoreText.setAnchorPoint(0f, .5f);

					// Theme style 4 sets no colour, so the label keeps its default.
					switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
					case 1:
						scoreText.setColor(ccColor3B.ccc3(0, 34, 102));
						break;
					case 2:
						scoreText.setColor(ccColor3B.ccc3(255, 215, 0));
						break;
					case 3:
						scoreText.setColor(ccColor3B.ccc3(204, 50, 153));
						break;
					}

					imgGameOver = CCSprite
							.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
					imgGameOver.setPosition(812f, 560f);

					itemLookScore = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.continueUp,
									UltimateHangmanHDActivity.currentTheme.continueDown,
									this, "playContinueCallBack");
					itemLookScore.setPosition(512f, 30f);

					itemDictionary = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.dictionaryUp,
									UltimateHangmanHDActivity.currentTheme.dictionatyDown,
									this, "playDictionaryCallBack");
					itemDictionary.setPosition(400f, 30f);

					gameMenu = CCMenu.menu(itemLookScore);

					addChild(bgGameScreen, 0);
					if (UltimateHangmanHDActivity.currentTheme.themeStyle == 1) {
						addChild(spWoodStructure, 1);
					}
					addChild(score, 1);
					if (UltimateHangmanHDActivity.currentTheme.themeStyle != 4) {
						addChild(wordBox, 0);
					}
					addChild(scoreText, 5);
					addChild(imgGameOver, 1);
					addChild(gameMenu, 5);

					gameMenu.setPosition(0, 0);

					// lblLetters and uLine are static, so the letters and underlines of the
					// finished round outlive the scene replacement. Both loops assume
					// getSecretWord sized the arrays for this same secretWord, and they skip null
					// slots.
					for (int i = 0; i < secretWord.length(); i++) {
						if (lblLetters[i] != null) {
							lblLetters[i].setVisible(true);
							addChild(lblLetters[i], 7);
						}
					}

					for (int i = 0; i < secretWord.length(); i++) {
						if (uLine[i] != null) {
							uLine[i].setVisible(true);
							addChild(uLine[i], 7);
						}
					}
				}
			}
		}

		setIsTouchEnabled(false);
		
		// gameSoundsPlayed makes the preload run once per process, not once per layer.
		if (UltimateHangmanHDActivity.bSounds == true) {
			if (UltimateHangmanHDActivity.gameSoundsPlayed == false) {

				// Preload the game sound effects once

				UltimateHangmanHDActivity.gameSoundsPlayed = true;

				Activity activity = CCDirector.sharedDirector().getActivity();

				SoundEngine.sharedEngine().preloadEffect(activity,
						R.raw.magichit);
				SoundEngine.sharedEngine().preloadEffect(activity,
						R.raw.magicwand);
				SoundEngine.sharedEngine().preloadEffect(activity,
						R.raw.goldenmoment);
				SoundEngine.sharedEngine().preloadEffect(activity,
						R.raw.fpcongrats);

			}
		}		
		
	}

	/**
	 * This does none of the layout work of the no-argument constructor; all setup comes from
	 * newGame.
	 */
	protected GameScreenLayer(String theWord, String theDialog, int theHint) {

		newGame(theWord, theDialog, theHint);

	}

	public static CCScene scene() {
		// The layer is added to the scene the activity hands out, not to a new scene.
		CCScene scene = UltimateHangmanHDActivity.getScene();
		scene.addChild(new GameScreenLayer());
		return scene;
	}

	public void setOnCloseListener(OnCloseListener oncloselistener) {
		this.onCloseListener = oncloselistener;
	}

	public interface OnCloseListener {
		void OnClose();
	}

	public void getPreviousScreen(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		Globals.bDictionaryScreen = false;
		UltimateHangmanHDActivity.currentLayerSub = -1;
		// The current scene slides down by 384 while the transition brings in the rebuilt layer.
		// playDictionaryCallBack slides it up by the same amount.
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(0, -384)));
		UltimateHangmanHDActivity.replaceSceneMoveInTTransition(scene());
	}

	public void callGoUrl0(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(0);
	}

	public void callGoUrl1(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(1);
	}

	public void callGoUrl2(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(2);
	}

	public void callGoUrl3(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(3);
	}

	public void callGoUrl4(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(4);
	}

	public void callGoUrl5(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		goUrl(5);
	}

	public void goUrl(int value) {
		String url = "";

		// The index matches the button that called it. Only 0 to 4 build an address, each with
		// secretWord appended.
		switch (value) {
		case 0:
			url = "http://www.askoxford.com/concise_oed/" + secretWord;
			break;
		case 1:
			url = "http://www.freedictionary.org/?Query=" + secretWord;
			break;
		case 2:
			url = "http://dictionary.reference.com/browse//" + secretWord;
			break;
		case 3:
			url = "http://www.merriam-webster.com/dictionary/" + secretWord;
			break;
		case 4:
			url = "http://en.wikipedia.org/wiki/" + secretWord;
			break;
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		CCDirector.sharedDirector().getActivity().startActivity(i);
	}

	public void AddWordCallBack(float dt) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		UltimateHangmanHDActivity.currentLayerSub = -1;
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(800, 0)));
		UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
	}

	public void mainMenuCallback(Object sender) {

		// Any exception while opening the alert is swallowed and the screen stays as it is.
		try {
			// Play ui menu close click
			if (UltimateHangmanHDActivity.bSounds == true) {
				SoundEngine.sharedEngine().playEffect(	CCDirector.sharedDirector().getActivity(), 
														UltimateHangmanHDActivity.currentTheme.soundBtnClick);
			}
			getExitScreen();

		} catch (Exception ex) {

		}
	}

	public void getExitScreen() {
		// Touch is turned off on the menu beneath the alert, and closeAlertScreen turns it back
		// on. Setting exitAlertScreen false marks an alert as open.
		gameMenu.setIsTouchEnabled(false);

		Globals.exitAlertScreen = false;

		showExitAlert = new ExitAlertScreen();
		showExitAlert.setPosition(0, 0);

		addChild(showExitAlert, 7);
	}

	public void getScoreInfo() {

		// The menu is removed before the score screen opens so its continue button cannot fire
		// again underneath.
		if (gameMenu != null) {
			gameMenu.removeFromParentAndCleanup(true);
			gameMenu = null;
		}

		showScoreScreen = new ScoreScreen();
		showScoreScreen.setPosition(0, 0);
		addChild(showScoreScreen, 7);

	}

	/**
	 * Cleanup and remove alert screen if open.
	 **/
	public static void closeAlertScreen() {
		// This is static and reaches the alert and the menu through the static fields, so
		// showExitAlert and gameMenu must both be set. It acts only while the flag says an alert
		// is open.
		if (Globals.exitAlertScreen == false) {

			showExitAlert.removeFromParentAndCleanup(true);

			gameMenu.setIsTouchEnabled(true);

			// fromPlayAgain picks the screen to return to: 2 for this game screen, 1 otherwise.
			if (Globals.fromPlayAgain == true) {
				UltimateHangmanHDActivity.currentLayer = 2;
				Globals.nTargetScreen = 2;
			} else {
				UltimateHangmanHDActivity.currentLayer = 1;
				Globals.nTargetScreen = 1;
			}

			// The close handler clears the static reference and sets the flag back to true, so the
			// next back press can open a new alert.
			showExitAlert
					.setOnCloseListener(new ExitAlertScreen.OnCloseListener() {
						public void OnClose() {
							if (Globals.exitAlertScreen == false) {
								showExitAlert.removeAllChildren(true);
								showExitAlert.removeFromParentAndCleanup(true);
								showExitAlert = null;
								Globals.exitAlertScreen = true;
							}
						}
					});
		}
	}

	/**
	 * Cleanup and remove the score screen.
	 **/
	public static void closeScoreScreen() {

		// This needs showScoreScreen, which getScoreInfo sets.
		showScoreScreen.removeFromParentAndCleanup(true);

		if (Globals.fromPlayAgain == true) {
			UltimateHangmanHDActivity.currentLayer = 2;
			Globals.nTargetScreen = 2;
		} else {
			UltimateHangmanHDActivity.currentLayer = 1;
			Globals.nTargetScreen = 1;
		}

		showScoreScreen
				.setOnCloseListener(new ScoreScreen.OnCloseListener() {
					public void OnClose() {
						showScoreScreen.removeAllChildren(true);
						showScoreScreen.removeFromParentAndCleanup(true);
						showScoreScreen = null;
					}
				});
	}

	/**
	 * Open the dictionary screen. *
	 **/
	public void playDictionaryCallBack(Object sender) {

		try {
			// Play ui menu close click
			if (UltimateHangmanHDActivity.bSounds == true) {
				SoundEngine.sharedEngine().playEffect(	CCDirector.sharedDirector().getActivity(), 
														UltimateHangmanHDActivity.currentTheme.soundBtnClick);
			}
			UltimateHangmanHDActivity.currentLayerSub = -1;
			Globals.bDictionaryScreen = true;
			// hideContentView works on Android views, which must be changed on the UI thread, so
			// it is posted there.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
						public void run() {
							UltimateHangmanHDActivity.hideContentView();
						}
					});
			getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(0, 384)));
			UltimateHangmanHDActivity
					.replaceSceneMoveInBTransition(scene());
		} catch (Exception ex) {

		}
	}

	/**
	 * Show the score screen. *
	 **/
	public void playContinueCallBack(Object sender) {
		try {
			// Play ui menu click
			if (UltimateHangmanHDActivity.bSounds == true) {
				SoundEngine.sharedEngine().playEffect(	CCDirector.sharedDirector().getActivity(), 
														UltimateHangmanHDActivity.currentTheme.soundBtnClick);
			}
			CCDirector.sharedDirector().getActivity().runOnUiThread(
					new Runnable() {
						public void run() {
							UltimateHangmanHDActivity.hideContentView();
						}
					});
			getScoreInfo();
		} catch (Exception ex) {
			ex.getMessage();
		}
	}

	public void getSecretWord() {
        char[] arrayss;
		arrayss = secretWord.toCharArray();
		// The static arrays are replaced on every call, with one slot per character of secretWord.
		lblLetters = new CCLabel[secretWord.length()];
		uLine = new CCSprite[secretWord.length()];
		
		// Each label is 50 wide and anchored at its left edge, so letter 0 spans 180 to 230 and
		// its centre, 205, lines up with the first underline. Both positions step by 40, so letter
		// 3 sits over the underline at x 325.
		int nLetterPos = 180;
		int nMoveToPosition = 205;

		for (int i = 0; i < secretWord.length(); i++) {

			lblLetters[i] = CCLabel.makeLabel(String.valueOf(arrayss[i]), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
			lblLetters[i].setPosition(nLetterPos, 128f);
			lblLetters[i].setAnchorPoint(0f,.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205, 0, 205));
			// Letters start hidden and are shown later. Underlines fade in from opacity 0 over
			// half a second.
			lblLetters[i].setVisible(false);
			
			uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
			uLine[i].setPosition(nMoveToPosition, 110f);
			addChild(uLine[i], 7);
			addChild(lblLetters[i], 7);
			uLine[i].setOpacity(0);
			uLine[i].runAction(CCFadeIn.action(.5f));

			nLetterPos = nLetterPos + 40;
			nMoveToPosition = nMoveToPosition + 40;
		}
	}

}
