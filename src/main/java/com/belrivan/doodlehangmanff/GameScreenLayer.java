/*
 * Runs the hangman game screen as a cocos2d layer. It builds the background, the score label, one
 * underline per letter and a 26-key letter keyboard, then picks a new secret word or restores a
 * saved one. Each key tap records the press in Globals.lettersPressed and calls compareLetters. A
 * match reveals labels through correctLetter and checks for a solve in getScore; a miss raises
 * Globals.Errors and calls incorrectLetter, which plays the theme's error step. Most game state
 * lives in static Globals fields and in static fields here, so a new layer instance, saveGame and
 * the restore path through scene(String, String, int) all read the same values. Several steps run
 * later from java.util.Timer threads, and the no-argument constructor also builds the game-over
 * and dictionary views, depending on Globals flags.
 */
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
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import java.util.ArrayList;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteSheet;
import android.util.Log;
import java.text.Collator;
import java.util.Collections;
import java.util.List;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.types.CCBezierConfig;

/**
 * There are two construction paths. The no-argument constructor builds a fresh game, the game-over
 * view or the dictionary view. The three-argument constructor resumes a game from saved comma
 * lists and a background index.
 */
public class GameScreenLayer extends CCLayer {

	/**
	 * Assigned only by scene(String, String, int); scene() uses a local variable of the same name
	 * instead of this field.
	 */
	private static CCScene scene;
	/**
	 * Holds the layer built by the restore factory scene(String, String, int), which adds it to
	 * the scene at z-order 10.
	 */
	private static CCLayer backgroundLayer;
	/**
	 * Static so that the static closeAlertScreen can turn its touch handling back on. It holds the
	 * back button, the letter keys and, at game over, the extra buttons added by incorrectLetter.
	 * getScoreInfo removes it and sets it to null.
	 */
	private static CCMenu gameMenu;
	private CCMenu DictionaryMenu;
	/**
	 * One underline sprite per character of secretWord, built by getSecretWord or
	 * getSecretWordSaved. The field is static, so the game-over view built in a new layer instance
	 * can re-add the underlines of the round that just ended.
	 */
	private static CCSprite[] uLine;
	/**
	 * One label per character of secretWord, indexed by position, so correctLetter(i) reveals
	 * exactly the character at index i. Static for the same reason as uLine: the game-over view
	 * reuses these labels.
	 */
	private static CCLabel[] lblLetters;
	/**
	 * Index into currentTheme.gameScreen. It is static so the game-over view shows the same
	 * background as the ended game, and saveGame writes it to the background column.
	 */
	private static int nBG;
	/**
	 * Captured once, when the class is initialised, from the director's activity.
	 */
	public static Context context = CCDirector.sharedDirector().getActivity();
	public static UltimateHangmanHDActivity dhThis;
	/**
	 * One generator shared by the background, word, snowman-part, move-direction and fade-time
	 * choices. It is declared before time, so it already exists when time's initializer calls
	 * getRandomTime.
	 */
	private Random rnd = new Random();
	/**
	 * Shared offset that each case overwrites before it builds its move, so no earlier call's
	 * value carries into the next animation.
	 * Shared by every letter callback and changed in place. Each callback sets it back to (0,
	 * 600) before building its move, so it never relies on an earlier value.
	 */
	private CGPoint toMove = new CGPoint();

	// secret word variable
	private static String secretWord;

	// Exception Error variable
	public static int nErrorException;
	/**
	 * Reused for whichever main end-of-round button is shown: Continue in the one-player game
	 * over, Play Again after a custom-word loss.
	 */
	private CCMenuItemImage itemLookScore;
	/**
	 * Reused for the second end-of-round button: Dictionary in the game-over view, Quit after a
	 * custom-word loss. restartGame removes it when a round restarts from game over.
	 */
	private CCMenuItemImage itemDictionary;
	/**
	 * Bottom button that opens the exit alert. It is rebuilt on every restart, and the previous
	 * one is removed first.
	 */
	private CCMenuItemImage itemMainMenu;
	private CCSprite imgGameOver;
	/**
	 * Frame sprite that is added to the layer only for the classic theme.
	 */
	private CCSprite spWoodStructure;
	/**
	 * Box drawn behind the word underlines; it is not added for the chalk theme.
	 */
	private CCSprite wordBox;
	private CCSprite score;
	/**
	 * Shows Globals.nScore. Restart and restore code sets its anchor to (0, 0.5), so the left edge
	 * stays fixed as the number grows.
	 */
	private CCLabel scoreText;
	/**
	 * One of two background slots. getBackground alternates between this and bgGameScreen2, and
	 * removes the old slot each time.
	 */
	private CCSprite bgGameScreen;

	// Draw hangman part
	/** Head part image. */
	private CCSprite imgPartHead;
	/** Hat part image. */
	private CCSprite imgPartHat;
	/** Eyes part image. */
	private CCSprite imgPartEyes;
	/** Nose part image. */
	private CCSprite imgPartNose;
	/** Mouth part image. */
	private CCSprite imgPartMouth;
	/** Chest part image. */
	private CCSprite imgPartChest;
	/** Belly part image. */
	private CCSprite imgPartBelly;
	/** Belly decoration part image. */
	private CCSprite imgPartBellyDecoration;
	/** Scarf part image. */
	private CCSprite imgPartScarf;
	/** Right arm part image. */
	private CCSprite imgPartRightArm;
	/** Right glove part image. */
	private CCSprite imgPartRightGlove;
	/** Left arm part image. */
	private CCSprite imgPartLeftArm;
	/** Left glove part image. */
	private CCSprite imgPartLeftGlove;
	/** Bird part image. */
	private CCSprite imgPartBird;
	/**
	 * Current chalk error sprite. errorsChalk removes it before building the next step, and
	 * getScore removes it when a word is solved.
	 */
	private CCSprite spErrorLetter;
	private CCSprite imgLookUp;
	/**
	 * Ten flower sprites for the flower theme. The index decides both the start position in
	 * loadFirstFlower..loadFourthFlower and which error removes that flower in
	 * moveAnimationFlower.
	 */
	private CCSprite[] spFlower;

	// Animation variables
	CCAnimation errorAnimation;
	/**
	 * Second background slot, used together with bgGameScreen; bRestart records which of the two
	 * holds the live background.
	 */
	private CCSprite bgGameScreen2;

	/**
	 * restartGame removes it from its parent whenever it is set.
	 */
	private CCMenuItemImage itemQuitGame;
	/**
	 * Back-to-game button in the dictionary view; it calls getPreviousScreen.
	 */
	private CCMenuItemImage itemContinue;
	/**
	 * The five lookup buttons of the dictionary view; button i calls callGoUrl{i}, which opens
	 * lookup i.
	 */
	private CCMenuItemImage[] itemDictionaries;

	/**
	 * Index i is the key for the letter 'a' + i and is bound to compareLetter{i}Callback, so
	 * index, letter and handler stay in step.
	 */
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];

	/**
	 * Cursor field reused by several queries: score rows, default name and word lists. Each reader
	 * closes it before the next query is assigned.
	 */
	private Cursor resultScoreInfo;

	private CCLabel correctWord;

	/**
	 * Random factor from 0.5 to 1.0, chosen once per layer. Key callbacks fade over time * 0.75
	 * seconds, so a value of 0.8 gives a 0.6 s fade.
	 */
	private float time = getRandomTime();

	/**
	 * Records which background slot is live. When it is true, bgGameScreen holds the current
	 * background, so getBackground(true) builds into bgGameScreen2 and removes bgGameScreen, then
	 * sets this flag to false.
	 */
	private boolean bRestart = true;


	/**
	 * Lets updateScoreAchievements report only once per layer instance; it is cleared on the first
	 * report.
	 */
	private boolean bScoreAchievement = true;

	private OnCloseListener onCloseListener;

	/**
	 * Static so the static closeAlertScreen and its listener can remove the alert and set it to
	 * null.
	 */
	private static ExitAlertScreen showExitAlert;

	/**
	 * Static so the static closeScoreScreen can remove the score overlay.
	 */
	private static ScoreScreen showScoreScreen;



	/**
	 * Chooses the view from global flags. Globals.bDictionaryScreen selects the word lookup view.
	 * Otherwise, in one-player or custom-word mode, Globals.bGameOver selects the game-over view
	 * and its absence starts a new round. In other modes the non-dictionary branch only creates
	 * the frame and score sprites and adds neither.
	 */
	protected GameScreenLayer() {

		// Records this layer as the current and target screen in shared state; the dictionary
		// branch below overrides the current layer.
		UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
		Globals.nTargetScreen = Layers.GAME_LAYER;

		if (Globals.bDictionaryScreen) {

			// Setting bGameOver here matters on the way back. getPreviousScreen clears
			// bDictionaryScreen and builds a new layer, and that constructor sees bGameOver set
			// and rebuilds the game-over view, so the player returns to the finished round.
			Globals.bGameOver = true;

			UltimateHangmanHDActivity.currentLayer = Layers.DICTIONARY_SCREEN;

			if (itemContinue != null) {
				itemContinue.removeFromParentAndCleanup(true);
			}

			if (bgGameScreen2 != null) {
				bgGameScreen2.removeFromParentAndCleanup(true);
				bgGameScreen2 = null;
			}

			// The dictionary view replaces the game background with the theme's dictionary screen,
			// centred at (512, 384).
			bgGameScreen = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.dictionaryScreen);
			bgGameScreen.setPosition(512f, 384f);

			// The selector string names the method cocos2d calls on this layer when the button is
			// tapped. Here that method is getPreviousScreen, which leads back to the game-over
			// view.
			itemContinue = CCMenuItemImage.item(
					UltimateHangmanHDActivity.currentTheme.backToGameUp,
					UltimateHangmanHDActivity.currentTheme.backToGameDown,
					this, "getPreviousScreen");

			imgLookUp = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.imgLookUp);

			if (correctWord != null) {
				correctWord.removeFromParentAndCleanup(true);
			}

			// Shows the word of the round that just ended, still held in the static secretWord,
			// centred in a 500 by 80 box. Because the word was lowercased with its spaces removed,
			// the text appears in that form.
			correctWord = CCLabel.makeLabel(
					secretWord,
					CGSize.make(500, 80),
					CCLabel.TextAlignment.CENTER,
					"Helvetica", 40);
			correctWord.setPosition(512f, 550f);

			itemContinue.setPosition(512f, 150f);
			imgLookUp.setPosition(512f, 630f);
			correctWord.setColor(ccColor3B.ccc3(255, 215, 0));

			addChild(bgGameScreen, ZOrder.BACKGROUND);
			addChild(imgLookUp, 1);
			addChild(correctWord, 1);

			// Places the five buttons in two rows of two and one centred button. Columns are x=330
			// and x=710 (330 + 380), at y=460 for buttons 0-1 and y=360 for buttons 2-3. Button 4
			// sits at (512, 260).
			float nExtraPosition = 380f;
			float nPositionX = 330f;
			float DictionaryPositionY = 460f;

			itemDictionaries = new CCMenuItemImage[5];

			for (int i = 0; i < itemDictionaries.length; i++) {
				if (i >= 0 && i <= 1) {
					// The selector is built from the loop index, so button i calls callGoUrl{i}.
					// cocos2d finds the method by that name when the button is tapped, so renaming
					// those methods breaks the buttons.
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

			// All six items go into one menu, so the back button and the lookup buttons share its
			// touch handling.
			DictionaryMenu = CCMenu.menu(itemContinue, itemDictionaries[0],
					itemDictionaries[1], itemDictionaries[2], itemDictionaries[3], itemDictionaries[4]);

			addChild(DictionaryMenu, 5);

			// A CCMenu has its own position; placing it at the origin makes the item positions
			// above act as layer coordinates.
			DictionaryMenu.setPosition(0, 0);

		} else {

			// A background is chosen only for a new round. The game-over view keeps the static nBG
			// of the ended game, so the scene looks unchanged.
			if (!Globals.bGameOver) {
				// Classic picks 0 to 9 at random, xmas and flower use 0, and chalk picks 0 to 2.
				// These ranges must fit each theme's gameScreen array.
				switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
				case ThemeStyle.CLASSIC_THEME:
					nBG = getRandomBackground();
					break;
				case ThemeStyle.XMAS_THEME:
					nBG = 0;
					break;
				case ThemeStyle.FLOWER_THEME:
					nBG = 0;
					break;
				case ThemeStyle.CHALK_THEME:
					nBG = getRandomChalk();
					break;
				}
			}

			// Created in every mode, but only the one-player and custom-word branch below puts
			// these sprites on screen.
			spWoodStructure = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
			spWoodStructure.setPosition(205f, 575f);
			spWoodStructure.setScale(.9f);
			score = CCSprite
					.sprite(UltimateHangmanHDActivity.currentTheme.imgScore);
			// The flower theme moves the score badge to (240, 735); other themes place it at the
			// top left, (70, 745).
			if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.FLOWER_THEME) {
				score.setPosition(70f, 745f);
			} else {
				score.setPosition(240f, 735f);
			}
			// Only these two play modes get a game or game-over view; other modes add nothing
			// beyond the shared setup.
			if ((UltimateHangmanHDActivity.currPlayMode == PlayMode.ONE_PLAYER)
					|| (UltimateHangmanHDActivity.currPlayMode == PlayMode.CUSTOM_WORD)) {
				// A new round starts at zero; the game-over view keeps the final score so it can
				// display it.
				if (!Globals.bGameOver) {
					Globals.nScore = 0;
				}
				// The background index comes from the switch above for a new round, or from the
				// static nBG of the ended game in the game-over view.
				bgGameScreen = CCSprite
						.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
				bgGameScreen.setPosition(512f, 384f);

				addChild(bgGameScreen, ZOrder.BACKGROUND);

				// The label starts at the current score: 0 for a new round, the final score in the
				// game-over view.
				scoreText = CCLabel.makeLabel(String.valueOf(Globals.nScore),
						"Helvetica", 40, CCLabel.TextAlignment.CENTER);
				if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.FLOWER_THEME) {
					scoreText.setPosition(135f, 745f);
				} else {
					scoreText.setPosition(165f, 745f);
				}
				wordBox = CCSprite
						.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
				// The xmas theme draws the word box at opacity 140 of 255, so the background shows
				// through it.
				if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.XMAS_THEME) {
					wordBox.setOpacity(140);
				}
				wordBox.setPosition(512f, 140f);

				// New round: restartGame picks the word and builds the keyboard and fixed sprites,
				// then a back-key listener is installed.
				if (!Globals.bGameOver) {

					// from_GameOver is false because this branch runs only while bGameOver is
					// false, so there is no game-over banner to clear.
					restartGame(0f, Globals.bGameOver);

					UltimateHangmanHDActivity
							.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener() {
								public void OnBack() {
									// Globals.exitAlertScreen works as a gate. It is cleared when
									// an alert opens and set back by the alert's close listener in
									// closeAlertScreen, so repeated back presses open one alert at
									// a time.
									if (Globals.exitAlertScreen == true) {
										Globals.exitAlertScreen = false;
										showExitAlert = new ExitAlertScreen();
										showExitAlert.setPosition(0, 0);
										addChild(showExitAlert, ZOrder.TOP);
									}
								}
							});

				} else {

					// Clears the flag so the next layer built from this state starts a new round
					// instead of another game-over view.
					Globals.bGameOver = false;
					UltimateHangmanHDActivity.currentLayer = Layers.GAME_OVER;

					// Anchoring the score at its left-middle keeps the first digit fixed as the
					// number grows.
					scoreText.setAnchorPoint(0f, .5f);

					switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
					case ThemeStyle.CLASSIC_THEME:
						scoreText.setColor(ccColor3B.ccc3(0, 34, 102));
						break;
					case ThemeStyle.XMAS_THEME:
						scoreText.setColor(ccColor3B.ccc3(255, 215, 0));
						break;
					case ThemeStyle.FLOWER_THEME:
						scoreText.setColor(ccColor3B.ccc3(204, 50, 153));
						break;
					}

					// The game-over banner sits to the right at (812, 560) in this view for every
					// theme; incorrectLetter centres it for xmas and flower during play.
					imgGameOver = CCSprite
							.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
					imgGameOver.setPosition(812f, 560f);

					// Continue leads to the score overlay through playContinueCallBack.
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

					// Only the Continue button goes into this menu.
					gameMenu = CCMenu.menu(itemLookScore);

					// In the game-over view the fixed sprites are added here directly, because
					// restartGame, which adds them for a new round, does not run on this path.
					addChild(bgGameScreen, ZOrder.BACKGROUND);
					if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME) {
						addChild(spWoodStructure, 1);
					}
					addChild(score, 1);
					if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CHALK_THEME) {
						addChild(wordBox, 0);
					}
					addChild(scoreText, 5);
					addChild(imgGameOver, 1);
					addChild(gameMenu, 5);

					gameMenu.setPosition(0, 0);

					// Re-adds the labels and underlines kept in the static arrays from the ended
					// round. Both arrays were sized to secretWord.length() when the word was
					// drawn, so indices up to length - 1 are in range, and entries are checked for
					// null before use.
					for (int i = 0; i < secretWord.length(); i++) {
						if (lblLetters[i] != null) {
							lblLetters[i].setVisible(true);
							addChild(lblLetters[i], 7);
						}
					}

					// Underlines return in the same order and at the same z-order 7 as the labels,
					// so both sit above the word box.
					for (int i = 0; i < secretWord.length(); i++) {
						if (uLine[i] != null) {
							uLine[i].setVisible(true);
							addChild(uLine[i], 7);
						}
					}
				}
			}
		}

		// Layer touches are off; the menus built above handle taps themselves.
		setIsTouchEnabled(false);
		
		// Effects are preloaded only once, guarded by the shared gameSoundsPlayed flag, so later
		// layers skip the preload.
		if (UltimateHangmanHDActivity.bSounds == true) {
			if (UltimateHangmanHDActivity.gameSoundsPlayed == false) {

				// Preload the game sound effects once

				UltimateHangmanHDActivity.gameSoundsPlayed = true;

				// The director's activity supplies the context that preloadEffect needs to read
				// the raw sound resources.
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
	 * Resume constructor. remainingLetters and lettersShown are comma lists of integers, saved as
	 * lettersPressed and positionWord, and bgPosition indexes currentTheme.gameScreen.
	 */
	protected GameScreenLayer(String remainingLetters, String lettersShown, int bgPosition) {

		newGame(remainingLetters, lettersShown, bgPosition);

	}

	/**
	 * Each call builds a new layer, so the constructor reads the global flags again to decide
	 * whether it shows the dictionary, game-over or new-round view.
	 */
	public static CCScene scene() {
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

	/**
	 * Leaves the dictionary view. Clearing bDictionaryScreen makes the next constructor take the
	 * game branch, and because bGameOver was set when the dictionary view opened, that branch
	 * rebuilds the game-over view. The parent moves to (0, -384) over one second while the new
	 * scene slides in from the top.
	 */
	public void getPreviousScreen(Object sender) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		Globals.bDictionaryScreen = false;
		UltimateHangmanHDActivity.currentLayerSub = -1;
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(0, -384)));
		UltimateHangmanHDActivity.replaceSceneMoveInTTransition(scene());
	}

	/**
	 * Each callGoUrlN plays the click sound when sounds are on and opens lookup N. N is the same
	 * index used to build that button's selector name in the constructor.
	 */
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

	/**
	 * Builds a lookup address by appending secretWord, which is lowercased and free of spaces, to
	 * one of five fixed prefixes chosen by value 0 to 4. The address is handed to the platform as
	 * an ACTION_VIEW intent.
	 */
	public void goUrl(int value) {
		String url = "";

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

		// ACTION_VIEW with a parsed web address lets the platform pick an installed app that can
		// open it; startActivity runs on the director's activity, so that app opens over the game.
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		CCDirector.sharedDirector().getActivity().startActivity(i);
	}

	/**
	 * Takes a float like a scheduled cocos2d selector. It plays the click, moves the parent to
	 * (800, 0) over one second and switches to the players screen with a slide from the right.
	 */
	public void AddWordCallBack(float dt) {
		if (UltimateHangmanHDActivity.bSounds == true) {
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		}
		UltimateHangmanHDActivity.currentLayerSub = -1;
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(800, 0)));
		UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
	}

	/**
	 * Back button during play: plays the click and opens the exit alert. Any exception is caught
	 * and dropped, so a failure leaves the game screen as it was.
	 */
	public void mainMenuCallback(Object sender) {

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

	/**
	 * The keyboard is disabled before the alert appears so taps cannot reach keys underneath;
	 * closeAlertScreen enables it again. Clearing exitAlertScreen also stops the back-key listener
	 * from opening a second alert.
	 */
	public void getExitScreen() {
		gameMenu.setIsTouchEnabled(false);

		Globals.exitAlertScreen = false;

		showExitAlert = new ExitAlertScreen();
		showExitAlert.setPosition(0, 0);

		addChild(showExitAlert, ZOrder.TOP);
	}

	/**
	 * Removes the game menu completely and places a ScoreScreen on top at ZOrder.TOP. gameMenu is
	 * null afterwards, so later code that touches it must handle that.
	 */
	public void getScoreInfo() {

		if (gameMenu != null) {
			gameMenu.removeFromParentAndCleanup(true);
			gameMenu = null;
		}

		showScoreScreen = new ScoreScreen();
		showScoreScreen.setPosition(0, 0);
		addChild(showScoreScreen, ZOrder.TOP);

	}

	/**
	 * Cleanup and remove alert screen if open.
	 **/
	public static void closeAlertScreen() {
		// Acts only while an alert is open, that is while exitAlertScreen is false. It removes the
		// alert, enables the keyboard, and sets the current and target screen to the game or the
		// main menu depending on Globals.fromPlayAgain.
		if (Globals.exitAlertScreen == false) {

			showExitAlert.removeFromParentAndCleanup(true);

			gameMenu.setIsTouchEnabled(true);

			if (Globals.fromPlayAgain == true) {
				UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
				Globals.nTargetScreen = Layers.GAME_LAYER;
			} else {
				UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
				Globals.nTargetScreen = Layers.MAIN_LAYER;
			}

			// The listener registered here runs when the alert reports it has closed. It removes
			// the alert's children, sets showExitAlert to null and sets exitAlertScreen back to
			// true, which opens the back-key gate again.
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

		// Same steps as closeAlertScreen for the score overlay, but without a gate flag. It
		// removes the overlay, sets the screen from Globals.fromPlayAgain, and registers a
		// listener that clears showScoreScreen when the overlay closes.
		showScoreScreen.removeFromParentAndCleanup(true);

		if (Globals.fromPlayAgain == true) {
			UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
			Globals.nTargetScreen = Layers.GAME_LAYER;
		} else {
			UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
			Globals.nTargetScreen = Layers.MAIN_LAYER;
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

		// bDictionaryScreen is set before scene() builds the new layer, so that constructor takes
		// the dictionary branch. cocos2d callbacks run on the GL thread, so hideContentView is
		// posted to the Android UI thread instead of being called here.
		try {
			// Play ui menu close click
			if (UltimateHangmanHDActivity.bSounds == true) {
				SoundEngine.sharedEngine().playEffect(	CCDirector.sharedDirector().getActivity(), 
														UltimateHangmanHDActivity.currentTheme.soundBtnClick);
			}
			UltimateHangmanHDActivity.currentLayerSub = -1;
			Globals.bDictionaryScreen = true;
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
						public void run() {
							UltimateHangmanHDActivity.hideContentView();
						}
					});
			// The parent moves to (0, 384) over one second while the new scene slides in from the
			// bottom.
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
		// Continue after a game over: plays the click, hides the activity's content view on the UI
		// thread and opens the score overlay. The exception's message is read and discarded, so a
		// failure is silent.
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

	/**
	 * Builds one hidden label and one underline for each character of secretWord, 40 units apart.
	 * Labels start at x=180 with their left edge as anchor; underlines are centred from x=205. For
	 * a five-letter word the labels sit at 180, 220, 260, 300 and 340. Spaces were removed from
	 * the word, so every slot holds a letter.
	 */
	public void getSecretWord() {
        char[] word;
		word = secretWord.toCharArray();
		lblLetters = new CCLabel[secretWord.length()];
		uLine = new CCSprite[secretWord.length()];
		
		int nLetterPos = 180;
		int nLinePos = 205;

		for (int i = 0; i < secretWord.length(); i++) {

			lblLetters[i] = CCLabel.makeLabel(String.valueOf(word[i]), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
			lblLetters[i].setPosition(nLetterPos, 128f);
			lblLetters[i].setAnchorPoint(0f,.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205, 0, 205));
			// Stays hidden until a correct guess reveals it or the tenth miss reveals the rest in
			// incorrectLetter.
			lblLetters[i].setVisible(false);
			
			uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
			uLine[i].setPosition(nLinePos, 110f);
			addChild(uLine[i], 7);
			addChild(lblLetters[i], 7);
			// Opacity 0 followed by a 0.5 s fade-in makes each underline appear gradually.
			uLine[i].setOpacity(0);
			uLine[i].runAction(CCFadeIn.action(.5f));

			nLetterPos = nLetterPos + 40;
			nLinePos = nLinePos + 40;
		}
	}


	/**
	 * Quit button shown after a custom-word loss. It removes the saved-game rows, clears the
	 * game-over and shown flags, zeroes score and errors, moves the parent to (800, 0) and slides
	 * to the main menu from the left.
	 */
	public void LetMeOutCallBack(Object sender)
	{
		if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),  
					UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		
		Globals.bGameScreenShowed = false;
		Globals.bGameOver=false;
		// Clears the rows written by saveGame, so this finished round is not left stored.
		SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
		
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UltimateHangmanHDActivity.hideContentView();
			}
		});
		
		UltimateHangmanHDActivity.currentLayerSub = -1;		
		Globals.nScore = 0;
		Globals.Errors = 0;
		// Return to Main Menu
		getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800,0)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
		
	}
	
	
	/**
	 * Returns one of eleven equally likely values from 0.50 to 1.00 in steps of 0.05. It is called
	 * from the field initializer of time, which works because rnd is declared, and so set, earlier
	 * in the class.
	 */
	private float getRandomTime ()
	{
		float[] array= { 0.5f, 0.55f, 0.60f, 0.65f, 0.70f, 0.75f, 0.80f, 0.85f, 0.90f, 0.95f, 1.00f };
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	
	/**
	 * Uniform pick from 0 to 9, the same range as rnd.nextInt(10). It must not exceed the classic
	 * theme's gameScreen array.
	 */
	private int getRandomBackground() {
		
		int[] array= { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	/**
	 * Uniform pick from 0 to 2 for the chalk theme's backgrounds.
	 */
	private int getRandomChalk() {
		
		int[] array= { 0, 1, 2};
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	/**
	 * Maps Globals.nCategory to a leaderboard group from 0 to 13. Blocks of categories alternate
	 * with single ones: 18 gives 1, 20 gives 2, 36 gives 7 and 72 gives 13. Values below 0 or
	 * above 72 fall back to 0.
	 */
	private int getCategoryToLeaderboard() {
		
		if ((Globals.nCategory >=0) && (Globals.nCategory <= 17))
			return 0;
		else if (Globals.nCategory == 18)
			return 1;
		else if ((Globals.nCategory >=19) && (Globals.nCategory <= 23))
			return 2;
		else if (Globals.nCategory == 24)
			return 3;
		else if ((Globals.nCategory == 25) || (Globals.nCategory == 26))
			return 4;
		else if (Globals.nCategory == 27)
			return 5;
		else if ((Globals.nCategory >= 28) && (Globals.nCategory <= 35))
				return 6;
		else if (Globals.nCategory == 36)
			return 7;
		else if ((Globals.nCategory >=37) && (Globals.nCategory <= 47))
			return 8;
		else if (Globals.nCategory == 48)
			return 9;
		else if ((Globals.nCategory >= 49) && (Globals.nCategory <= 59))
			return 10;
		else if (Globals.nCategory == 60)
			return 11;
		else if ((Globals.nCategory >= 61) && (Globals.nCategory <= 71))
			return 12;
		else if (Globals.nCategory == 72)
			return 13;
		else
			return 0;
		
	}
	
	

/********************************************************************************
 ********************************** Cheking Errors ******************************
 ********************************************************************************/

	public void incorrectLetter(int nError)
	{
		// Check cases Errors
		
		if ((nError>=1) && (nError<=9)) {

			// Called by compareLetters with the new error count. Counts 1 to 9 play the miss
			// sound, clear cached sprite frames and run one error step for the theme. Count 10
			// ends the round below. Other counts do nothing.
			if (UltimateHangmanHDActivity.bSounds)
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
						UltimateHangmanHDActivity.currentTheme.soundIncorrectLetter);
			// Purging first leaves only the frames that the next step loads itself in the cache,
			// for example the chalk sheet that errorsChalk adds.
			CCSpriteFrameCache.purgeSharedSpriteFrameCache();
			getErrorAnimation();
		}
	    
		if (nError==10)
		{
			// Tenth miss: the round is marked over, the last error step plays, missing letters are
			// revealed in yellow and all 26 keys are hidden.
			UltimateHangmanHDActivity.currentLayer= Layers.GAME_OVER;
			Globals.bGameOver=true;
			getErrorAnimation();	  
	
			// Reveal the letters that were not guessed
			for (int i = 0; i < lblLetters.length; i++) {
				// Only labels that are still hidden change colour, so letters the player found
				// keep their purple and the unguessed ones show in yellow.
				if  (lblLetters[i] != null) {
					if (!lblLetters[i].getVisible()) {
		  				lblLetters[i].setColor(ccColor3B.ccc3(255, 255, 0));
		  				lblLetters[i].setVisible(true);
		  			}
	  			}
	  		}	
	  		
			// All 26 entries exist at this point, because restartGame and restartGameSaved fill
			// the whole array.
			for (int i = 0; i < itemLetters.length; i++)
				itemLetters[i].setVisible(false);
			
			// Custom-word games show Play Again and Quit and skip the high-score table; the return
			// below keeps the one-player code from running.
			if(UltimateHangmanHDActivity.currPlayMode == PlayMode.CUSTOM_WORD) {
				
				if  (itemLookScore != null)
					itemLookScore.removeFromParentAndCleanup(true);
				if (itemMainMenu != null)
					itemMainMenu.removeFromParentAndCleanup(true);
				
				itemLookScore = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp,
											 UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallBack");
				itemLookScore.setPosition(212, 30);
				itemDictionary = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp,
												UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
				itemDictionary.setPosition(812, 30);
				
				imgGameOver = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
				imgGameOver.setPosition(812, 560);
				
				// The banner is rebuilt from the cached texture at the spot taken from the first
				// sprite. The new sprite can then start fully transparent, fade in over 0.5 s and,
				// through the scale sequence, pop from 0 to full size in 0.5 s and hold for 3 s.
				CCTexture2D temp = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.gameOver);
				CGPoint temppoint = imgGameOver.getPosition();
				
				if (imgGameOver != null)
					imgGameOver.removeFromParentAndCleanup(true);
				imgGameOver = null;
				imgGameOver = CCSprite.sprite(temp);
				imgGameOver.setOpacity(0);
				addChild(imgGameOver, 7);
				imgGameOver.setPosition(temppoint);
				imgGameOver.runAction(CCFadeIn.action(0.5f));
				
				CCCallFuncN f = CCCallFuncN.action(this, "");
				CCScaleTo shrink = CCScaleTo.action(0f, 0f);
				CCScaleTo grow = CCScaleTo.action(0.5f, 1f);
				CCScaleTo hold = CCScaleTo.action(3f, 1f);			
				CCSequence seq = CCSequence.actions(shrink, grow, hold, f);
				imgGameOver.runAction(seq);

				// The buttons join the existing game menu at z-order 5, so they use its touch
				// handling and stay enabled after the keys are hidden.
				gameMenu.addChild(itemLookScore, 5);
				gameMenu.addChild(itemDictionary, 5);
				if (UltimateHangmanHDActivity.bSounds)
					SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
							UltimateHangmanHDActivity.currentTheme.soundWhoWon);
	    	 
				return;
			}
    	 
			// One-player loss: the old buttons go, the saved round is cleared and the score table
			// is updated before the banner appears.
			if  (itemLookScore != null)
				itemLookScore.removeFromParentAndCleanup(true);
			if (itemMainMenu != null)
				itemMainMenu.removeFromParentAndCleanup(true);
			
			// The round is over, so its saved rows are removed here, before the new Continue and
			// Dictionary buttons are built.
			SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
			
			itemLookScore = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.continueUp,
										 UltimateHangmanHDActivity.currentTheme.continueDown, this, "playContinueCallBack");
			itemLookScore.setPosition(650, 30);
			itemDictionary = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.dictionaryUp,
											UltimateHangmanHDActivity.currentTheme.dictionatyDown, this, "playDictionaryCallBack");
			itemDictionary.setPosition(400, 30);
			
			// Record the actual game on the score table
			resultScoreInfo = SQLiteDB.getScoreInfo(SQLiteDB.db);
			int[] array = new int[11];
			String[] arrayName = new String[11];
			for (int i = 0; i < 10; i++) {
				Object[] temp = getDataScore(i+1);			
				// The score rows are expected to contain ranks 1 to 10, because getDataScore
				// leaves both entries null when a rank is missing.
				array[i] = (Integer) temp[1];
				arrayName[i] = (String) temp[0]; 
			}
			// Closed before the field is reused for the name query.
			resultScoreInfo.close();
			array[10] = Globals.nScore;
			int defaultPlayer = 1;
			// getDefName fills resultScoreInfo, then getActualName reads and closes it. The order
			// matters because getActualName works only on that field.
			resultScoreInfo = SQLiteDB.getDefName(SQLiteDB.db, defaultPlayer);
			String name = this.getActualName(defaultPlayer);
			arrayName[10] = name;
			orderScore(array, arrayName);
			
			for (int i = 0; i < 10; i++) {
				// Names are compared with ==, that is by identity. arrayName[10] is the same
				// String object as name, so only the entry from this game matches, not a stored
				// entry with equal text. A match saves the row and also records its rank in
				// nPosition and sets bShowChangeName.
				if ((Globals.nScore == array[i] && arrayName[i] == name)) {						
					// Both branches write rank i + 1; the matching branch also records where this
					// game landed.
					SQLiteDB.saveGameInfo(SQLiteDB.db, i+1, array[i], arrayName[i]);
					Globals.nPosition = i+1;
					Globals.bShowChangeName = true;
				}
				else
					SQLiteDB.saveGameInfo(SQLiteDB.db, i+1, array[i], arrayName[i]);
			}
	
			// Check background style
			imgGameOver = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
			
			// Classic and chalk place the banner at (812, 560); xmas and flower centre it at (512,
			// 560).
			switch(UltimateHangmanHDActivity.currentTheme.themeStyle)
			{
				case ThemeStyle.CLASSIC_THEME:
				{
					imgGameOver.setPosition(812, 560);					
				} break;
				
				case ThemeStyle.XMAS_THEME:
				case ThemeStyle.FLOWER_THEME:
				{
					imgGameOver.setPosition(512, 560);
				} break;
			    
				case ThemeStyle.CHALK_THEME:
				{
					imgGameOver.setPosition(812, 560);	
				} break;
			}
			// Same rebuild as in the custom-word path: a transparent copy from the cached texture
			// at the chosen position, with a fade-in and a pop-and-hold scale sequence.
			CCTexture2D temp = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.gameOver);
			CGPoint temppoint = imgGameOver.getPosition();
			
			if (imgGameOver != null)
				imgGameOver.removeFromParentAndCleanup(true);
			imgGameOver = null;
			imgGameOver = CCSprite.sprite(temp);
			imgGameOver.setOpacity(0);
			addChild(imgGameOver, 7);
			imgGameOver.setPosition(temppoint);
			imgGameOver.runAction(CCFadeIn.action(0.5f));
			
			CCCallFuncN f = CCCallFuncN.action(this, "");
			CCScaleTo shrink = CCScaleTo.action(0f, 0f);
			CCScaleTo grow = CCScaleTo.action(0.5f, 1f);
			CCScaleTo hold = CCScaleTo.action(3f, 1f);			
			CCSequence seq = CCSequence.actions(shrink, grow, hold, f);
			imgGameOver.runAction(seq);

			// Adding the buttons to gameMenu keeps them tappable while every letter key stays
			// hidden.
			gameMenu.addChild(itemLookScore, 5);
			gameMenu.addChild(itemDictionary, 5);
			if (UltimateHangmanHDActivity.bSounds)
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
						UltimateHangmanHDActivity.currentTheme.soundWhoWon);
		}
	}
	
	
	
	/**
	 * Walks every row and keeps the name in column 1 of the last row whose column 0 equals
	 * defaultPlayer, or returns an empty string when none match. The cursor is closed before
	 * returning, so callers must not read it afterwards.
	 */
	private String getActualName(int defaultPlayer) {
		
		String name = "";
		if (resultScoreInfo.moveToFirst()) {
			
			do {
				if (resultScoreInfo.getInt(0) == defaultPlayer) {
					name = resultScoreInfo.getString(1);
				}
				
			} while(resultScoreInfo.moveToNext());
			
		}
		resultScoreInfo.close();
		return name;
		
	}

	/**
	 * Descending bubble sort that swaps names in step with scores, so names[k] stays paired with
	 * scores[k]. Trace of [40, 90, 70]: the first pass gives [90, 40, 70] and then [90, 70, 40];
	 * later passes swap nothing.
	 */
	public void orderScore(int[] scores, String[] names) {
		
		for (int i = 0; i < scores.length; i++) 
			for (int j = 0; j < scores.length-1; j++)		 
				if (scores[j]<=scores[j+1]) {
				  orderScoreValue(scores, j, j+1);
				  orderNameValue(names, j, j+1);
				}
  }
	
	
	
	/**
	 * The same descending bubble sort on a single int array, using the shared swap helper.
	 */
	public void orderLetters(int[] array) {
		
		 for (int i = 0; i < array.length; i++) 
			 for (int j = 0; j < array.length-1; j++)		 
				 if (array[j]<=array[j+1]) {
				   orderScoreValue(array, j, j+1);
				 }
	}


	
	/**
	 * Swaps two entries in place; orderScore calls it with the same indices it passes to
	 * orderScoreValue.
	 */
	private void orderNameValue(String[] array, int pos1, int pos2) {
		
		String temp = array[pos1];
		array[pos1] = array[pos2];
		array[pos2] = temp;
	}


	/**
	 * Swaps two ints in place; it is the step used by both sorts.
	 */
	private void orderScoreValue(int[] array, int pos1, int pos2) {
		 
		 int temp = array[pos1];
		 array[pos1] = array[pos2];
		 array[pos2] = temp;
	 }


  	/**
  	 * Finds the row whose column 0 equals rank i and returns {name, score} from columns 1 and 2.
  	 * It returns {null, null} when no row matches or the cursor is empty, and leaves the cursor
  	 * open for the caller to close.
  	 */
  	private Object[] getDataScore(int i) {
  
  		Object[] temp = new Object[2];
  		if (resultScoreInfo.moveToFirst()) {
  			do {
  				if (resultScoreInfo.getInt(0) == i) {
  					temp[0] = resultScoreInfo.getString(1);
  					temp[1] = resultScoreInfo.getInt(2);
  					return temp;
  				}
  			} while (resultScoreInfo.moveToNext());
  		}
  		return temp;
	}  
  	
  
  	/**
  	 * Play Again after a custom-word loss: hides the content view on the UI thread and restarts on
  	 * this layer with from_GameOver true. That removes the banner and end buttons, zeroes the
  	 * score and turns the keyboard back on.
  	 */
  	public void playAgainCallBack(Object sender) 
  	{    	
  		
  		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UltimateHangmanHDActivity.hideContentView();
			}
		});
  		
  		// Return to Game
  		restartGame(0f, true);
  	}
  	/**
  	 * Classic-theme escape. It asks the activity, on the UI thread, to show animation
  	 * Globals.numAnimation from step 0 with the flag true, then removes every letter key from its
  	 * parent. Exceptions are caught and their message discarded, and System.gc asks the VM to
  	 * collect the removed sprites.
  	 */
  	public void getEscapeAnimation() {
  		
  		try {
    		  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
    			  @Override
    			  public void run() {
    				  UltimateHangmanHDActivity.showContentView(Globals.numAnimation, 0, true);
    			  }
    		  });
    		  
    		  // Delete itemLetter
  			for (int i = 0; i < itemLetters.length; i++)
  				itemLetters[i].removeFromParentAndCleanup(true);          			
         } catch (Exception e) { e.getMessage(); }
		
		System.gc();
  	}
  	
  	
  	/**
  	 * Runs after each correct guess. When hitCounter equals the word length the word is solved: a
  	 * 50-point bonus, keyboard off and a delayed restart. Otherwise only the label is refreshed.
  	 * Example: 'cat' earns 15 for each of its three letters, then 50 for the solve, 95 in total.
  	 */
  	public void getScore() {
  		
  		// If hitCounter is equal to total secret word characters
  		if (Globals.hitCounter == secretWord.length()) { 
  		  	
  			if (UltimateHangmanHDActivity.bSounds) 
  				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),
  						UltimateHangmanHDActivity.currentTheme.soundCongrat);
  			
  			// Disable Keyboard menu
			gameMenu.setIsTouchEnabled(false); 
    		// The solve bonus is added once, when the last hidden position is revealed.
    		Globals.nScore += 50;
    		scoreText.setString("" + Globals.nScore);
    		
    		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
    		
    		// if loser for hangman  
    		if (Globals.Errors == 9) {
    			
    			// Check background style
    			if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME) {
    				// Disable menu
					gameMenu.setIsTouchEnabled(false);
    				// Escape animation
    				getEscapeAnimation();

    				CCSpriteFrameCache.purgeSharedSpriteFrameCache();
    				// Waits for the escape clip before restarting: 10, 13 or 17 seconds for
    				// animations 1, 2 and 3. Any other value keeps 0 and restarts at once.
    				int delayTime = 0;
    				if (Globals.numAnimation == 1)
    					delayTime = 10000;
    				else if (Globals.numAnimation == 2)
    					delayTime = 13000;
    				else if (Globals.numAnimation == 3)
    					delayTime = 17000;
    					
    				// After the delay, the task on the Timer's own thread posts hideContentView to
    				// the UI thread and then calls restartGame from the Timer thread.
    				new Timer().schedule(new TimerTask() {  
    					public void run() { 
    					
    						CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
    							@Override
    						 	public void run() {
    								UltimateHangmanHDActivity.hideContentView();
    							}
    						});
    						
    						restartGame(0f, false);
                			cancel();  
               		 	}  
    				}, delayTime);  
    				    				
    				// Returns so the one-second restarts below do not also fire.
    				return;
    			}
    		
    			// Without Animation Escape
    			if (spErrorLetter != null)
    				spErrorLetter.removeFromParentAndCleanup(true);    	
    			// Other themes that solve at nine misses restart after one second, without the
    			// escape clip and without hiding the content view.
    			new Timer().schedule(new TimerTask() {  
    				public void run() {  
               
    					restartGame(0f, false);
                		cancel();  
               		}  
				}, 1000);  
        		return;        		
    		} 	
    		
    		// Delete block errors
    		if (spErrorLetter != null)
    			spErrorLetter.removeFromParentAndCleanup(true);
    		
    		// Normal solve: once the error sprite is gone, the content view is hidden and a new
    		// round starts one second later.
    		new Timer().schedule(new TimerTask() {  
                public void run() {  
                	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                		@Override
                		public void run() {
                			UltimateHangmanHDActivity.hideContentView();
                		}
                	});
                	restartGame(0f, false);
                	cancel();  
                }  
			}, 1000);
    	} 
    	else {
    		
    		// Not solved yet: the label shows the 15 points per match that correctLetter added.
    		scoreText.setString("" + Globals.nScore);
    	}
  	}
  	
  	/**
  	 * Pads a frame-name prefix so that appending i gives a four-digit number: 1 to 9 get "000", 10
  	 * to 99 get "00", and 100 and above get "0". Example: ("walk", 7) returns "walk000", and
  	 * appending 7 then gives "walk0007". i itself is not appended, and i of 0 or less leaves the
  	 * name unchanged.
  	 */
  	public String getAnimations(String animName, int i) {
  		
  		if ((i >= 1) && (i <=9))
  			animName = animName + "000";
  		if ((i >= 10) && (i <=99))
  			animName = animName + "00";
  		if (i >= 100)
  			animName = animName + "0";
  		
  		return animName;
  	}
  	
  	
  	/**
  	 * Runs one error step by theme, based on Globals.Errors. Classic asks the activity on the UI
  	 * thread to show the current clip at that step. Xmas knocks off a snowman part, flower sends
  	 * one flower away when numAnimation is 1 to 4, and chalk draws the matching chalk step.
  	 */
  	public void getErrorAnimation() {
  		
  		switch (UltimateHangmanHDActivity.currentTheme.themeStyle)
  		{
	      	case ThemeStyle.CLASSIC_THEME: // Animation Smiley
	      	{
	    		try {
	      		  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	      			  @Override
	      			  public void run() {
	      				  UltimateHangmanHDActivity.showContentView(Globals.numAnimation, Globals.Errors, false);
	      			  }
	      		  });
	           } catch (Exception e) { e.getMessage(); }
	      	}
	      	break;
		
		  	case ThemeStyle.XMAS_THEME: // Animation Snowman
		  	{
		  		errorAnimSnowman();
		  	}
		  	break;
       	
		  	case ThemeStyle.FLOWER_THEME: // Animation Flowers
		  	{
		  		// Flower removal happens only for animation numbers 1 to 4, the range the flower
		  		// loaders cover.
		  		switch(Globals.numAnimation)
		  		{
         			case 1:
         			case 2:
         			case 3:
         			case 4:
         			{
         				flowerErrorAnimation(Globals.Errors);
    				}	         			
       			}
       		} break;
       	
		  	case ThemeStyle.CHALK_THEME: // Animation Chalk
		  	{        			
		  		errorsChalk(Globals.Errors);
		  	}break;        		
       	 
		  default:
			break;
  		}
  		// Asks the VM to collect the frames and sprites released by the step.
  		System.gc();
  	}
  	

  	/**
  	 * Sends flower flowerIndex 200 units away in the direction set by numAnimation: 1 right, 2
  	 * down, 3 left, 4 down. The move uses an exponential ease over 1.5 s, the flower fades over 1
  	 * s, and a timer hides it after 1 s. The offset is written into the shared toMove field before
  	 * the move is built.
  	 */
  	private void moveAnimationFlower(int flowerIndex) {
    
  		switch(Globals.numAnimation)
  		{
  			case 1: // flower one
  			{
  				toMove.set(200, 0);
  			}break;
    			
  			case 2: 
  			{
  				toMove.set(0, -200);
  			}break;
    			
  			case 3: 
  			{
  				toMove.set(-200, 0);
  			}break;
    			
  			case 4: 
  			{
  				toMove.set(0, -200);
  			}break;
    	}
		
    	CCIntervalAction movement = CCMoveBy.action(1.5f, toMove);
    	// The ease and the fade run together on the sprite, so the flower moves and disappears at
    	// the same time.
    	spFlower[flowerIndex].runAction(CCEaseExponentialInOut.action(movement.copy()));
    	spFlower[flowerIndex].runAction(CCFadeOut.action(1.00f));
    
    	// setVisible runs on the Timer thread one second in, just as the fade ends.
    	new Timer().schedule(new TimerTask() {  
    		public void run() {  
               
    			spFlower[flowerIndex].setVisible(false);
    			cancel();  
    		}  
    	}, 1000);
    
  	}
  
  	/**
  	 * Replays every removal up to Globals.Errors for a resumed game, using the same
  	 * error-to-flower mapping as flowerErrorAnimation. Errors 1 to 6 take flowers 8 down to 3,
  	 * error 7 takes flower 9, 8 takes flower 2, 9 takes flower 1 and 10 takes flower 0.
  	 */
  	private void errorAnimFlowerSaved() {
		
  		for (int e = 1; e <= Globals.Errors; e++) {
		      
  			switch(e)
  			{
  				case 1:
  				{
  					moveAnimationFlower(8);
  				}break;
      			
  				case 2:
  				{
  					moveAnimationFlower(7);
  				}break;
      			
  				case 3:
  				{
  					moveAnimationFlower(6);
  				}break;
      			
  				case 4:
  				{
  					moveAnimationFlower(5);
  				}break;
      			
  				case 5:
  				{
  					moveAnimationFlower(4);
  				}break;
      			
  				case 6:
  				{
  					moveAnimationFlower(3);
  				}break;
      			
  				case 7:
  				{
  					moveAnimationFlower(9);
  				}break;
      			
  				case 8:
  				{
  					moveAnimationFlower(2);
  				}break;
     			
  				case 9:
  				{
  					moveAnimationFlower(1);
  				}break;
     			
  				case 10:
  				{
  					moveAnimationFlower(0);
  				}break;
  			}   	  
  		}
  	}
  	
  	/**
  	 * Removes the one flower for error count Error with that mapping; counts outside 1 to 10 do
  	 * nothing.
  	 */
  	public void flowerErrorAnimation(int Error) {
    		
  		switch(Error)
  		{
	       case 1:
	       {
	    	   moveAnimationFlower(8);
	       } break;
    	  
	       case 2:
	       {
	    	   moveAnimationFlower(7);	    	   
	       } break;
    	  
	       case 3:
	       {
	    	   moveAnimationFlower(6);
	       } break;
	     
	       case 4:
	       {
	    	   moveAnimationFlower(5);
	       } break;
    	  
	       case 5:
	       {
	    	   moveAnimationFlower(4);
	       } break;
    	  
	       case 6:
	       {
	    	   moveAnimationFlower(3);
	       } break; 
    	  
	       case 7:
	       {
	    	   moveAnimationFlower(9);    	  
	       } break;
    	  
	       case 8:
	       {
	    	   moveAnimationFlower(2);
	       } break;
    	  
	       case 9:
	       {
	    	   moveAnimationFlower(1);
	       } break;
	     
	       case 10:
	       {	    	   
	    	   moveAnimationFlower(0);
	       } break;  
		} 
  }

	/**
	 * Plays chalk step cError in the colour chosen by numAnimation: Blue, Pink or Yellow for 1 to
	 * 3. It loads that step's plist and sheet, builds nImages frames named after entry cError - 1
	 * of the colour's name table, and plays them once at double scale. Example: animation 2 with
	 * error 4 loads PinkAnim4.plist and plays the single frame PinkpartD1.png.
	 */
	public void errorsChalk(int cError)
	{
		String PathAnim = "";
		int nImages = 0;
		String[] arrNameLettersBlue = {"BluepartA", "BluepartB", "BluepartC", "BluepartD", "BluepartE", 
									   "BluepartF", "BluepartG", "BluepartH", "BluepartI", "BluepartJ"};
		
		String[] arrNameLettersPink = {"PinkpartA", "PinkpartB", "PinkpartC", "PinkpartD", "PinkpartE", 
			       				   	   "PinkpartF", "PinkpartG", "PinkpartH", "PinkpartI", "PinkpartJ"};
		
		String[] arrNameLettersYellow = {"YellowPartA", "YellowPartB", "YellowPartC", "YellowPartD", "YellowPartE", 
		       				   	   	   	 "YellowPartF", "YellowPartG", "YellowPartH", "YellowPartI", "YellowPartJ"};
		
		String[] arrNameLetters = null;
		
		switch (Globals.numAnimation) 
		{
			case 1: 
				PathAnim = "gamescreen/chalk/CCanims/BlueAnim";
				arrNameLetters = arrNameLettersBlue;
				break;
			case 2:
				PathAnim = "gamescreen/chalk/CCanims/PinkAnim";
				arrNameLetters = arrNameLettersPink;
				break;
			case 3:
				PathAnim = "gamescreen/chalk/CCanims/YellowAnim";
				arrNameLetters = arrNameLettersYellow;
				break;
		}
		
		int sPosX = 200;
		int sPosY = 515;
				
		// Frames per step: 4 for step 1, 6 for step 2, 3 for step 3, 1 for step 4 and 3 for steps
		// 5 to 10. Steps 1 to 10 appear at (200, 515).
		switch (cError)
		{
			case 1:
				nImages = 4;
				break;
			case 2:
				nImages = 6;
				break;
			case 4:
				nImages = 1;
				break;
			case 3:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				nImages = 3;
				break;
			// Any other count uses cError frames and places the sprite at the origin.
			default: 
				nImages = cError;
				sPosX = 0;
				sPosY = 0;
				break;
		}
		
		// The previous step's sprite is removed, so only the newest chalk animation is on screen.
		if (spErrorLetter != null)
		{
			spErrorLetter.removeFromParentAndCleanup(true);
			spErrorLetter = null;
		}		
		
		spErrorLetter = new CCSprite();
		// Purging before adding the plist means spriteFrameByName only finds frames from this
		// step's sheet.
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		CCSpriteFrameCache.sharedSpriteFrameCache().addSpriteFrames
		(
				PathAnim + cError + ".plist"
		);
		CCSpriteSheet sheet = CCSpriteSheet.spriteSheet(PathAnim + cError + ".png");
		spErrorLetter.addChild(sheet);
		ArrayList<CCSpriteFrame> animFrames = new ArrayList<CCSpriteFrame>();

		String str = "";
		for(int i = 1; i <= nImages; i++) 
		{
			// Frame names follow name + frame number + ".png", so step 1 in blue reads
			// BluepartA1.png through BluepartA4.png.
			str = arrNameLetters[cError-1] + i + ".png";
			CCSpriteFrame frame = CCSpriteFrameCache.spriteFrameByName(str);
			animFrames.add(frame);
		}

		// At 0.1 s per frame, a six-frame step lasts 0.6 s. restoreOriginalFrame is false, so the
		// last frame stays on screen after the animation.
		errorAnimation = CCAnimation.animation("Error", 0.1f, animFrames);
		
		// The sprite shown on screen starts on the first frame; the animate action then runs
		// through the whole list.
		spErrorLetter = CCSprite.sprite(animFrames.get(0));
		spErrorLetter.setPosition(sPosX, sPosY);
		spErrorLetter.runAction(CCAnimate.action(errorAnimation, false));
		spErrorLetter.setScale(2.0f);
		addChild(spErrorLetter);
		
	}
	
	/**
	 * Builds a back-and-forth loop from frames "1.png" to "7.png" and back from "7.png" to
	 * "1.png", 14 frames with frame 7 twice in a row, and repeats it forever on spErrorAnimate.
	 * The frame names must already be in the shared sprite frame cache.
	 */
	public void getErrorClassicTheme(int cError, float fDuration, CCSprite spErrorAnimate)
	{
		CCAnimation animation = CCAnimation.animation("", 0.1f);
		CCDirector director = CCDirector.sharedDirector();
	    CGSize s = director.displaySize();
	    
	    CCMoveTo actionMove = CCMoveTo.action(1.0f, CGPoint.ccp(s.getWidth(), s.getHeight() - 40));

		// frames 1..7 forward, then 7..1 backward
		for(int i = 1; i <= 7; i++) 
		{
			CCSpriteFrame frame = CCSpriteFrameCache.spriteFrameByName( i + ".png");
			animation.addFrame(frame);
			
			if (i == 7)
			{
				for (int j = 7; j >= 1; j--)
				{
					CCSpriteFrame frame2 = CCSpriteFrameCache.spriteFrameByName( j + ".png");
					animation.addFrame(frame2);
				}			
			}
		}
		
		// fDuration is the duration of one whole 14-frame cycle.
		CCAnimate animate = CCAnimate.action(fDuration, animation, false);
		CCRepeatForever repeat = CCRepeatForever.action(animate);
		CCRepeatForever repeatMove = CCRepeatForever.action(actionMove);
		
		spErrorAnimate.runAction(repeat);
	}
	
	/**
	 * Swaps the background between the two slots. With bAux true the new sprite goes into
	 * bgGameScreen2 and bgGameScreen is removed; otherwise the reverse. bRestart records the new
	 * live slot, and because restartGame passes bRestart, successive restarts alternate slots. The
	 * slot being removed must be non-null.
	 */
	public void getBackground(boolean bAux)
	{
		// The same theme-to-index rule as the constructor, so a restart can draw a different
		// classic or chalk background.
		switch (UltimateHangmanHDActivity.currentTheme.themeStyle) 
		{
			case ThemeStyle.CLASSIC_THEME:
				nBG = getRandomBackground();
				break;
			case ThemeStyle.XMAS_THEME:
				nBG = 0;
				break;
			case ThemeStyle.FLOWER_THEME:
				nBG = 0;
				break;
			case ThemeStyle.CHALK_THEME:
				nBG = getRandomChalk();
				break;
		}
		
		if (bAux)
		{
			bgGameScreen2 = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
			bgGameScreen2.setPosition(512, 384);
			addChild(bgGameScreen2, ZOrder.BACKGROUND);
			
			bgGameScreen.removeFromParentAndCleanup(true);
			bgGameScreen = null;
			
			bRestart = false;
		}else
		{
			bgGameScreen = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
			bgGameScreen.setPosition(512, 384);
			addChild(bgGameScreen, ZOrder.BACKGROUND);
			
			bgGameScreen2.removeFromParentAndCleanup(true);
			bgGameScreen2 = null;
			
			bRestart = true;
		}
	}
	
	/**
	 * Cycles Globals.numAnimation 1, 2, 3, 1, and so on; any value of 3 or more goes back to 1. It
	 * runs once per restart, so consecutive classic or chalk rounds use different clips.
	 */
	private void classicAndChalkAnimation()
	{
		if (Globals.numAnimation < 3)
		{
			Globals.numAnimation++;
		} else 
		{
			Globals.numAnimation = 1;
		}
	}
	
	/**
	 * Cycles Globals.numAnimation through 1 to 4. The flower and xmas themes use it because their
	 * loaders and slide-in tasks have four directions.
	 */
	private void flowerAnimation()
	{
		if (Globals.numAnimation < 4)
		{
			Globals.numAnimation++;
		} else 
		{
			Globals.numAnimation = 1;
		}	
	}
	
	// moves away and fades out every snowman part lost so far
	private void errorAnimSnowmanSaved()
	{
		// Replays steps 1 up to Errors in order, so parts leave in the same sequence as during
		// play. Each case does the same work as the case with the same number in errorAnimSnowman.
		for (int i = 1; i <= Globals.Errors; i++)
		{
			// A new toMove2 is created each time round the loop; cases that send two parts in
			// different directions use it beside the shared toMove.
			final CGPoint toMove2 = new CGPoint();
			CCIntervalAction move;
			
			switch (i) {
			case 1:
				// rnd.nextInt(2) + 1 gives 1 or 2 with equal chance, so the hat goes left 200 or
				// up 200.
				int nRandom = rnd.nextInt(2) + 1;
					
				if (nRandom == 1)
					toMove.set(-200, 0);
				else
					toMove.set(0, 200);
					
				    move = CCMoveBy.action(1.5f, toMove);
				    
				    imgPartHat.runAction(CCEaseExponentialInOut.action(move.copy()));
					imgPartHat.runAction(CCFadeOut.action(1.5f));
					CCMoveBy.action(1.5f, toMove2);
					
					// The hat is hidden from the Timer thread after 1 s, before its 1.5 s fade
					// ends.
					final Timer t1 = new Timer();
					t1.schedule(new TimerTask() {
						public void run() 
						{
							imgPartHat.setVisible(false);
							t1.cancel();
						}
					}, 1000);
					break;
			
			case 2:
				
				// The nose goes right 200 or down 200, with equal chance.
				nRandom = rnd.nextInt(2) + 1;
					
				if (nRandom == 1)
					toMove.set(200, 0);
				else
					toMove.set(0, -200);
					
				    move = CCMoveBy.action(1.5f, toMove);

				    imgPartNose.runAction(CCEaseExponentialInOut.action(move.copy()));
					imgPartNose.runAction(CCFadeOut.action(1.5f));
					CCMoveBy.action(1.5f, toMove2);

					final Timer t2 = new Timer();
					t2.schedule(new TimerTask() {
						public void run() 
						{
							imgPartNose.setVisible(false);
							t2.cancel();
						}
					}, 1000);
					break;
				
			// The mouth uses toMove (right 200) and the eyes use toMove2 (left 200), so the face
			// parts split apart.
			case 3:
				toMove.set(200, 0);
				toMove2.set(-200, 0);
				move = CCMoveBy.action(1.5f, toMove);
			    CCIntervalAction move2 = CCMoveBy.action(1.5f, toMove2);

				imgPartEyes.runAction(CCEaseExponentialInOut.action(move2.copy()));
				imgPartMouth.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartEyes.runAction(CCFadeOut.action(1.5f));
				imgPartMouth.runAction(CCFadeOut.action(1.5f));

				final Timer t3 = new Timer();
				t3.schedule(new TimerTask() {
					public void run() 
					{
						imgPartEyes.setVisible(false);
						imgPartMouth.setVisible(false);
						t3.cancel();
					}
				}, 1000);
				break;
				
			case 4:
				// nextInt(2) gives 0 or 1: 1 sends the head right 200 and 0 sends it down 200.
				int nRand4 = rnd.nextInt(2);
				if (nRand4 == 1)
					toMove.set(200, 0);
				else if (nRand4 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				move = CCMoveBy.action(1.5f, toMove);

				imgPartHead.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartHead.runAction(CCFadeOut.action(1.5f));

				final Timer t4 = new Timer();
				t4.schedule(new TimerTask() {
					public void run() 
					{
						imgPartHead.setVisible(false);
						t4.cancel();
					}
				}, 1000);
				break;
				
			// The scarf goes left 200 while the bird goes up 200.
			case 5:
				toMove.set(-200, 0);
				toMove2.set(0, 200);
				move = CCMoveBy.action(1.5f, toMove);
				move2 = CCMoveBy.action(1.5f, toMove2);

				imgPartScarf.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartBird.runAction(CCEaseExponentialInOut.action(move2.copy()));
				imgPartScarf.runAction(CCFadeOut.action(1.5f));
				imgPartBird.runAction(CCFadeOut.action(1.5f));

				final Timer t5 = new Timer();
				t5.schedule(new TimerTask() {
					public void run() 
					{
						imgPartScarf.setVisible(false);
						imgPartBird.setVisible(false);
						t5.cancel();
					}
				}, 1000);
				break;
				
			// Both gloves drop 200, each with its own move action.
			case 6:
				toMove.set(0, -200);
				toMove2.set(0, -200);
				move = CCMoveBy.action(1.5f, toMove);
				move2 = CCMoveBy.action(1.5f, toMove2);

				imgPartLeftGlove.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartRightGlove.runAction(CCEaseExponentialInOut.action(move2.copy()));
				imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
				imgPartRightGlove.runAction(CCFadeOut.action(1.5f));

				final Timer t6 = new Timer();
				t6.schedule(new TimerTask() {
					public void run() 
					{
						imgPartLeftGlove.setVisible(false);
						imgPartRightGlove.setVisible(false);
						t6.cancel();
					}
				}, 1000);
				break;
			
			// The left arm goes left 200 and the right arm goes right 200.
			case 7:
				toMove.set(-200, 0);
				toMove2.set(200, 0);
				move = CCMoveBy.action(1.5f, toMove);
				move2 = CCMoveBy.action(1.5f, toMove2);

				imgPartLeftArm.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartRightArm.runAction(CCEaseExponentialInOut.action(move2.copy()));
				imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
				imgPartRightArm.runAction(CCFadeOut.action(1.5f));

				final Timer t7 = new Timer();
				t7.schedule(new TimerTask() {
					public void run() 
					{
						imgPartLeftArm.setVisible(false);
						imgPartRightArm.setVisible(false);
						t7.cancel();
					}
				}, 1000);
				break;
				
			case 8:
				// The same 0-or-1 rule as the head: 1 moves the chest right, 0 moves it down.
				int nRand8 = rnd.nextInt(2);
				if (nRand8 == 1)
					toMove.set(200, 0);
				else if (nRand8 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				move = CCMoveBy.action(1.5f, toMove);

				imgPartChest.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartChest.runAction(CCFadeOut.action(1.5f));

				final Timer t8 = new Timer();
				t8.schedule(new TimerTask() {
					public void run() 
					{
						imgPartChest.setVisible(false);
						t8.cancel();
					}
				}, 1000);
				break;
				
			case 9:
				// The same rule for the belly decoration.
				int nRand9 = rnd.nextInt(2);
				if (nRand9 == 1)
					toMove.set(200, 0);
				else if (nRand9 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				move = CCMoveBy.action(1.5f, toMove);

				imgPartBellyDecoration.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));

				final Timer t9 = new Timer();
				t9.schedule(new TimerTask() {
					public void run() 
					{
						imgPartBellyDecoration.setVisible(false);
						t9.cancel();
					}
				}, 1000);
				break;
				
			case 10:
				// The same rule for the belly, the last part knocked off at ten errors.
				int nRand10 = rnd.nextInt(2);
				if (nRand10 == 1)
					toMove.set(200, 0);
				else if (nRand10 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				move = CCMoveBy.action(1.5f, toMove);

				imgPartBelly.runAction(CCEaseExponentialInOut.action(move.copy()));
				imgPartBelly.runAction(CCFadeOut.action(1.5f));

				final Timer t10 = new Timer();
				t10.schedule(new TimerTask() {
					public void run() 
					{
						imgPartBelly.setVisible(false);
						t10.cancel();
					}
				}, 1000);
				break;
			}
			
		}			
	}


	/**
	 * Knocks off the part or parts for the current Globals.Errors count. Each part gets an eased
	 * 1.5 s move of 200 units and a 1.5 s fade, and a timer hides it after 1 s. Counts outside 1
	 * to 10 do nothing. Some directions come from rnd, so the same count can send a part different
	 * ways in different rounds.
	 */
	private void errorAnimSnowman()
	{
		// One toMove2 serves the whole call; only the cases that move two parts in different
		// directions set it.
		CGPoint toMove2 = new CGPoint();
        
		/*
		 * 1. sombrero
		 * 2. nariz
		 * 3. ojos mas boca
		 * 4. cabeza
		 * 5. pajaro mas bufanda
		 * 6. guantes
		 * 7. brazos
		 * 8. pecho
		 * 9. decoracion vientre
		 * 10.vientre
		 */
		switch(Globals.Errors)
		{
		
		case 1:
			//sombrero
			
			if(rnd.nextInt(2)+1 == 1)
			{
			   toMove.set(-200, 0);
			}else{
			   toMove.set(0, 200);
			}
			
			// toMove now holds left 200 or up 200 from the even coin flip above, and the hat's
			// eased move uses it.
			CCIntervalAction move = CCMoveBy.action(1.5f, toMove);
			imgPartHat.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartHat.runAction(CCFadeOut.action(1.5f));
			move = CCMoveBy.action(1.5f, toMove2);
			//new Timer
			final Timer t1 = new Timer();
			t1.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartHat.setVisible(false);
					t1.cancel();
				}
			}, 1000);
			break;
		 
		// The nose goes right 200 or down 200, with equal chance.
		case 2:
			//nariz
			
			if(rnd.nextInt(2)+1 == 1)
			{
			   toMove.set(200, 0);
			}else{
			   toMove.set(0, -200);
			}
			
			move = CCMoveBy.action(1.5f, toMove);
			imgPartNose.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartNose.runAction(CCFadeOut.action(1.5f));
			move = CCMoveBy.action(1.5f, toMove2);
			//new Timer
			final Timer t2 = new Timer();
			t2.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartNose.setVisible(false);
					t2.cancel();
				}
			}, 1000);
			break;
		case 3:
			//ojos mas boca
			toMove.set(200, 0);
			// The eyes go left with toMove2 and the mouth goes right with toMove.
			toMove2.set(-200, 0);
			
			
			move = CCMoveBy.action(1.5f, toMove);
			CCIntervalAction move2 = CCMoveBy.action(1.5f, toMove2);
			imgPartEyes.runAction(CCEaseExponentialInOut.action(move2.copy()));
			imgPartMouth.runAction(CCEaseExponentialInOut.action(move.copy()));
			
			imgPartEyes.runAction(CCFadeOut.action(1.5f));
			imgPartMouth.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			final Timer t3 = new Timer();
			t3.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartEyes.setVisible(false);
					imgPartMouth.setVisible(false);
					t3.cancel();
				}
			}, 1000);
			
			break;
		case 4:
			//cabeza
			int nRand = rnd.nextInt(2);

			// nRand is 0 or 1 from nextInt(2): 1 sends the head right and 0 sends it down.
			if(nRand == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRand == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			move = CCMoveBy.action(1.5f, toMove);
			imgPartHead.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartHead.runAction(CCFadeOut.action(1.5f));
			//new Timer
			final Timer t4 = new Timer();
			t4.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartHead.setVisible(false);
					t4.cancel();
				}
			}, 1000);
			break;
		case 5:
			//pajaro mas bufanda
			toMove.set(-200, 0);
			// The bird uses toMove2 to go up while the scarf goes left with toMove.
			toMove2.set(0, 200);
			
			
			move = CCMoveBy.action(1.5f, toMove);
			move2 = CCMoveBy.action(1.5f, toMove2);
			imgPartScarf.runAction(CCEaseExponentialInOut.action(move.copy()));
			imgPartBird.runAction(CCEaseExponentialInOut.action(move2.copy()));
			
			imgPartScarf.runAction(CCFadeOut.action(1.5f));
			imgPartBird.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			final Timer t5 = new Timer();
			t5.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartScarf.setVisible(false);
					imgPartBird.setVisible(false);
					t5.cancel();
				}
			}, 1000);
			
			break;
		case 6:
			//guantes
			toMove.set(0, -200);
			// Both gloves drop 200, the left one with toMove and the right one with toMove2.
			toMove2.set(0, -200);
			
			
			move = CCMoveBy.action(1.5f, toMove);
			move2 = CCMoveBy.action(1.5f, toMove2);
			imgPartLeftGlove.runAction(CCEaseExponentialInOut.action(move.copy()));
			imgPartRightGlove.runAction(CCEaseExponentialInOut.action(move2.copy()));
			
			imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
			imgPartRightGlove.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			final Timer t6 = new Timer();
			t6.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartLeftGlove.setVisible(false);
					imgPartRightGlove.setVisible(false);
					t6.cancel();
				}
			}, 1000);
			
			break;
		case 7:
			//brazos
			toMove.set(-200, 0);
			// The arms go in opposite directions, left arm left and right arm right.
			toMove2.set(200, 0);
			
			
			move = CCMoveBy.action(1.5f, toMove);
			move2 = CCMoveBy.action(1.5f, toMove2);
			imgPartLeftArm.runAction(CCEaseExponentialInOut.action(move.copy()));
			imgPartRightArm.runAction(CCEaseExponentialInOut.action(move2.copy()));
			
			imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
			imgPartRightArm.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			final Timer t7 = new Timer();
			t7.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartLeftArm.setVisible(false);
					imgPartRightArm.setVisible(false);
					t7.cancel();
				}
			}, 1000);
			
			break;
		case 8:
			//pecho
			int nRnd = rnd.nextInt(2);

			// The chest follows the same 0-or-1 rule: right on 1, down on 0.
			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			move = CCMoveBy.action(1.5f, toMove);
			imgPartChest.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartChest.runAction(CCFadeOut.action(1.5f));
			//new Timer
			final Timer t8 = new Timer();
			t8.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartChest.setVisible(false);
					t8.cancel();
				}
			}, 1000);
			break;
		case 9:
			//decoracion vientre
			nRnd = rnd.nextInt(2);

			// The belly decoration follows the same 0-or-1 rule.
			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			move = CCMoveBy.action(1.5f, toMove);
			imgPartBellyDecoration.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));
			//new Timer
			final Timer t9 = new Timer();
			t9.schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartBellyDecoration.setVisible(false);
					t9.cancel();
				}
			}, 1000);
			break;
		case 10:
			//vientre
			nRnd = rnd.nextInt(2);

			// The belly follows the same rule; after this step all fourteen parts are gone.
			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			move = CCMoveBy.action(1.5f, toMove);
			imgPartBelly.runAction(CCEaseExponentialInOut.action(move.copy()));

			imgPartBelly.runAction(CCFadeOut.action(1.5f));
			//new Timer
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
     * Picks a random variant for each snowman part and stores every choice in Globals, so saveGame
     * and loadSnowmanSaved can rebuild the same figure. It then moves all parts off screen on the
     * side set by numAnimation and adds them to the layer from a zero-delay timer.
     * delaySnowmanAnim later slides them back by the opposite offset.
     */
    private void loadSnowman() {
        // display belly
        Globals.nPartBelly = rnd.nextInt(3) + 1;
        switch (Globals.nPartBelly) {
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
        // display belly decoration
        Globals.nPartBellyDecoration = rnd.nextInt(5) + 1;
        switch (Globals.nPartBellyDecoration) {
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
        // display chest
        Globals.nPartChest = rnd.nextInt(4) + 1;
        switch (Globals.nPartChest) {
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
        // display arms
        Globals.nPartArm = rnd.nextInt(4) + 1;
        switch (Globals.nPartArm) {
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
                imgPartRightArm.setPosition(450, 455);
                imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM5.png");
                imgPartLeftArm.setPosition(143, 487);
                break;
        }
        // display gloves
        switch (Globals.nPartArm) {
            case 1:
                Globals.nPartGlove = rnd.nextInt(3) + 1;
                if (Globals.nPartGlove == 1) {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
                    imgPartRightGlove.setPosition(490, 465);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
                    imgPartLeftGlove.setPosition(95, 475);
                } else if (Globals.nPartGlove == 2) {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
                    imgPartRightGlove.setPosition(490, 465);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
                    imgPartLeftGlove.setPosition(95, 479);
                } else {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
                    imgPartRightGlove.setPosition(498, 478);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
                    imgPartLeftGlove.setPosition(79, 500);
                }
                break;
            case 2:
                imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightOrangeSM3.png");
                imgPartRightGlove.setPosition(479, 570);
                imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handLeftOrangeSM3.png");
                imgPartLeftGlove.setPosition(156, 366);
                break;
            case 3:
                imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM4.png");
                imgPartRightGlove.setPosition(516, 461);
                imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM4.png");
                imgPartLeftGlove.setPosition(78, 432);
                break;
            default:
                Globals.nPartGlove = rnd.nextInt(3) + 1;
                if (Globals.nPartGlove == 1) {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
                    imgPartRightGlove.setPosition(528, 437);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
                    imgPartLeftGlove.setPosition(65, 511);
                } else if (Globals.nPartGlove == 2) {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
                    imgPartRightGlove.setPosition(528, 437);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
                    imgPartLeftGlove.setPosition(65, 511);
                } else {
                    imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
                    imgPartRightGlove.setPosition(528, 448);
                    imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
                    imgPartLeftGlove.setPosition(63, 517);
                }
                break;
        }
        // display birds
        switch (Globals.nPartArm) {
            case 1:
                Globals.nPartBird = rnd.nextInt(5) + 1;
                if (Globals.nPartBird == 1) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
                    imgPartBird.setPosition(160, 470);
                } else if (Globals.nPartBird == 2) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
                    imgPartBird.setPosition(160, 470);
                } else if (Globals.nPartBird == 3) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
                    imgPartBird.setPosition(302, 450);
                } else if (Globals.nPartBird == 4) {
                    Globals.nPartBirdPos = rnd.nextInt(2) + 1;
                    if (Globals.nPartBirdPos == 1) {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                        imgPartBird.setPosition(75, 343);
                    } else {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                        imgPartBird.setPosition(465, 333);
                    }
                } else {
                    Globals.nPartBirdPos = rnd.nextInt(2) + 1;
                    if (Globals.nPartBirdPos == 1) {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                        imgPartBird.setPosition(75, 407);
                    } else {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                        imgPartBird.setPosition(460, 388);
                    }
                }
                break;
            case 2:
                Globals.nPartBird = rnd.nextInt(3) + 1;
                if (Globals.nPartBird == 1) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
                    imgPartBird.setPosition(160, 477);
                } else if (Globals.nPartBird == 2) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
                    imgPartBird.setPosition(160, 477);
                } else {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
                    imgPartBird.setPosition(300, 450);
                }
                break;
            case 3:
                Globals.nPartBird = rnd.nextInt(5) + 1;
                if (Globals.nPartBird == 1) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
                    imgPartBird.setPosition(160, 463);
                } else if (Globals.nPartBird == 2) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
                    imgPartBird.setPosition(160, 463);
                } else if (Globals.nPartBird == 3) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
                    imgPartBird.setPosition(300, 450);
                } else if (Globals.nPartBird == 4) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                    imgPartBird.setPosition(75, 302);
                } else {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                    imgPartBird.setPosition(75, 388);
                }
                break;
            default:
                Globals.nPartBird = rnd.nextInt(5) + 1;
                if (Globals.nPartBird == 1) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
                    imgPartBird.setPosition(160, 480);
                } else if (Globals.nPartBird == 2) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
                    imgPartBird.setPosition(160, 480);
                } else if (Globals.nPartBird == 3) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
                    imgPartBird.setPosition(300, 450);
                } else if (Globals.nPartBird == 4) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                    imgPartBird.setPosition(510, 300);
                } else {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                    imgPartBird.setPosition(490, 350);
                }
                break;
        }
        // display head
        Globals.nPartHead = rnd.nextInt(3) + 1;
        switch (Globals.nPartHead) {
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
        // display eyes
        Globals.nPartEyes = rnd.nextInt(4) + 1;
        switch (Globals.nPartEyes) {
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
        // display mouth
        Globals.nPartMouth = rnd.nextInt(6) + 1;
        switch (Globals.nPartMouth) {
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
        // display nose
        Globals.nPartNose = rnd.nextInt(4) + 1;
        switch (Globals.nPartNose) {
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
                imgPartNose.setPosition(309, 563);
                break;
        }
        // display scarf
        Globals.nPartScarf = rnd.nextInt(5) + 1;
        switch (Globals.nPartScarf) {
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
        // display hat
        Globals.nPartHat = rnd.nextInt(6) + 1;
        switch (Globals.nPartHat) {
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
        // The resting positions are read before any offset, so each part keeps its place relative
        // to the others when it slides back.
        CGPoint bellyPos = imgPartBelly.getPosition();
        CGPoint bellyDecPos = imgPartBellyDecoration.getPosition();
        CGPoint chestPos = imgPartChest.getPosition();
        CGPoint leftArmPos = imgPartLeftArm.getPosition();
        CGPoint rightArmPos = imgPartRightArm.getPosition();
        CGPoint leftGlovePos = imgPartLeftGlove.getPosition();
        CGPoint rightGlovePos = imgPartRightGlove.getPosition();
        CGPoint scarfPos = imgPartScarf.getPosition();
        CGPoint birdPos = imgPartBird.getPosition();
        CGPoint headPos = imgPartHead.getPosition();
        CGPoint eyesPos = imgPartEyes.getPosition();
        CGPoint mouthPos = imgPartMouth.getPosition();
        CGPoint nosePos = imgPartNose.getPosition();
        CGPoint hatPos = imgPartHat.getPosition();
        // move every part off screen, on the side the animation comes in from
        switch (Globals.numAnimation) {
            case 1:
                imgPartBelly.setPosition(bellyPos.x + 1000, bellyPos.y);
                imgPartBellyDecoration.setPosition(bellyDecPos.x + 1000, bellyDecPos.y);
                imgPartRightArm.setPosition(rightArmPos.x + 1000, rightArmPos.y);
                imgPartChest.setPosition(chestPos.x + 1000, chestPos.y);
                imgPartLeftArm.setPosition(leftArmPos.x + 1000, leftArmPos.y);
                imgPartLeftGlove.setPosition(leftGlovePos.x + 1000, leftGlovePos.y);
                imgPartRightGlove.setPosition(rightGlovePos.x + 1000, rightGlovePos.y);
                imgPartBird.setPosition(birdPos.x + 1000, birdPos.y);
                imgPartHead.setPosition(headPos.x + 1000, headPos.y);
                imgPartEyes.setPosition(eyesPos.x + 1000, eyesPos.y);
                imgPartMouth.setPosition(mouthPos.x + 1000, mouthPos.y);
                imgPartNose.setPosition(nosePos.x + 1000, nosePos.y);
                imgPartScarf.setPosition(scarfPos.x + 1000, scarfPos.y);
                imgPartHat.setPosition(hatPos.x + 1000, hatPos.y);
                break;
            case 2:
                imgPartBelly.setPosition(bellyPos.x, bellyPos.y + 600);
                imgPartBellyDecoration.setPosition(bellyDecPos.x, bellyDecPos.y + 600);
                imgPartRightArm.setPosition(rightArmPos.x, rightArmPos.y + 600);
                imgPartChest.setPosition(chestPos.x, chestPos.y + 600);
                imgPartLeftArm.setPosition(leftArmPos.x, leftArmPos.y + 600);
                imgPartLeftGlove.setPosition(leftGlovePos.x, leftGlovePos.y + 600);
                imgPartRightGlove.setPosition(rightGlovePos.x, rightGlovePos.y + 600);
                imgPartBird.setPosition(birdPos.x, birdPos.y + 600);
                imgPartHead.setPosition(headPos.x, headPos.y + 600);
                imgPartEyes.setPosition(eyesPos.x, eyesPos.y + 600);
                imgPartMouth.setPosition(mouthPos.x, mouthPos.y + 600);
                imgPartNose.setPosition(nosePos.x, nosePos.y + 600);
                imgPartScarf.setPosition(scarfPos.x, scarfPos.y + 600);
                imgPartHat.setPosition(hatPos.x, hatPos.y + 600);
                break;
            case 3:
                imgPartBelly.setPosition(bellyPos.x - 600, bellyPos.y);
                imgPartBellyDecoration.setPosition(bellyDecPos.x - 600, bellyDecPos.y);
                imgPartRightArm.setPosition(rightArmPos.x - 600, rightArmPos.y);
                imgPartChest.setPosition(chestPos.x - 600, chestPos.y);
                imgPartLeftArm.setPosition(leftArmPos.x - 600, leftArmPos.y);
                imgPartLeftGlove.setPosition(leftGlovePos.x - 600, leftGlovePos.y);
                imgPartRightGlove.setPosition(rightGlovePos.x - 600, rightGlovePos.y);
                imgPartBird.setPosition(birdPos.x - 600, birdPos.y);
                imgPartHead.setPosition(headPos.x - 600, headPos.y);
                imgPartEyes.setPosition(eyesPos.x - 600, eyesPos.y);
                imgPartMouth.setPosition(mouthPos.x - 600, mouthPos.y);
                imgPartNose.setPosition(nosePos.x - 600, nosePos.y);
                imgPartScarf.setPosition(scarfPos.x - 600, scarfPos.y);
                imgPartHat.setPosition(hatPos.x - 600, hatPos.y);
                break;
            case 4:
                imgPartBelly.setPosition(bellyPos.x, bellyPos.y - 700);
                imgPartBellyDecoration.setPosition(bellyDecPos.x, bellyDecPos.y - 700);
                imgPartRightArm.setPosition(rightArmPos.x, rightArmPos.y - 700);
                imgPartChest.setPosition(chestPos.x, chestPos.y - 700);
                imgPartLeftArm.setPosition(leftArmPos.x, leftArmPos.y - 700);
                imgPartLeftGlove.setPosition(leftGlovePos.x, leftGlovePos.y - 700);
                imgPartRightGlove.setPosition(rightGlovePos.x, rightGlovePos.y - 700);
                imgPartBird.setPosition(birdPos.x, birdPos.y - 700);
                imgPartHead.setPosition(headPos.x, headPos.y - 700);
                imgPartEyes.setPosition(eyesPos.x, eyesPos.y - 700);
                imgPartMouth.setPosition(mouthPos.x, mouthPos.y - 700);
                imgPartNose.setPosition(nosePos.x, nosePos.y - 700);
                imgPartScarf.setPosition(scarfPos.x, scarfPos.y - 700);
                imgPartHat.setPosition(hatPos.x, hatPos.y - 700);
                break;
        }
        // Add the items
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                addChild(imgPartBelly, 1);
                addChild(imgPartBellyDecoration, 1);
                addChild(imgPartRightArm, 1);
                addChild(imgPartChest, 1);
                addChild(imgPartLeftArm, 1);
                addChild(imgPartLeftGlove, 1);
                addChild(imgPartRightGlove, 1);
                addChild(imgPartBird, 1);
                addChild(imgPartHead, 1);
                addChild(imgPartEyes, 1);
                addChild(imgPartMouth, 1);
                addChild(imgPartNose, 1);
                addChild(imgPartScarf, 1);
                addChild(imgPartHat, 1);
                t.cancel();
            }
        }, 0);
    }

	/**
	 * Builds the snowman from the part choices saved in Globals, moves all
	 * parts away from their places for the current animation and adds them
	 * to the layer from a timer task.
	 */
	private void loadSnowmanSaved() {

		// Uses only the stored choice numbers, with no random draws. A value that matches no case
		// falls to the default art, as in loadSnowman.
		switch (Globals.nPartBelly) {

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

		switch (Globals.nPartBellyDecoration) {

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

		switch (Globals.nPartChest) {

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

		switch (Globals.nPartArm) {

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
			imgPartRightArm.setPosition(450, 455);

			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM5.png");
			imgPartLeftArm.setPosition(143, 487);
			break;
		}

		// The glove uses the saved nPartGlove only for arm variants 1 and 4; variants 2 and 3 have
		// their fixed pair.
		switch (Globals.nPartArm) {

		case 1:

			if (Globals.nPartGlove == 1) {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(490, 465);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(95, 475);

			} else if (Globals.nPartGlove == 2) {

				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(490, 465);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(95, 479);

			} else {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(498, 478);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(79, 500);
			}

			break;

		case 2:

			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightOrangeSM3.png");
			imgPartRightGlove.setPosition(479, 570);

			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handLeftOrangeSM3.png");
			imgPartLeftGlove.setPosition(156, 366);

			break;

		case 3:

			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM4.png");
			imgPartRightGlove.setPosition(516, 461);

			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM4.png");
			imgPartLeftGlove.setPosition(78, 432);

			break;

		default:
			
			if (Globals.nPartGlove == 1) {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(528, 437);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(65, 511);

			} else if (Globals.nPartGlove == 2) {

				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(528, 437);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(65, 511);

			} else {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(528, 448);
	
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(63, 517);
			}

			break;
		}

		switch (Globals.nPartArm) {

		case 1:
			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 470);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 470);
			} else if (Globals.nPartBird == 3) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(302, 450);
			} else if (Globals.nPartBird == 4) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				// nPartBirdPos puts the shovel on the left (75, 343) when it is 1 and on the right
				// otherwise, matching loadSnowman.
				if (Globals.nPartBirdPos == 1)imgPartBird.setPosition(75, 343);
				else imgPartBird.setPosition(465, 333);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				if (Globals.nPartBirdPos == 1)imgPartBird.setPosition(75, 407);
				else imgPartBird.setPosition(460, 388);
			}

			break;

		case 2:

			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 477);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 477);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}

			break;

		case 3:

			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 463);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 463);
			} else if (Globals.nPartBird == 3) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			} else if (Globals.nPartBird == 4) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(75, 302);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(75, 388);
			}

			break;

		default:

			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 480);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 480);
			} else if (Globals.nPartBird == 3) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			} else if (Globals.nPartBird == 4) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(510, 300);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(490, 350);
			}

			break;

		}

		switch (Globals.nPartHead) {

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

		switch (Globals.nPartEyes) {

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

		switch (Globals.nPartMouth) {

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

		switch (Globals.nPartNose) {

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
			imgPartNose.setPosition(309, 563);
			break;

		}

		switch (Globals.nPartScarf) {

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

		switch (Globals.nPartHat) {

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
		
		//------------------------ for Animate the snowman
		
		CGPoint positionBelly, positionBellyDecoration, positionChest, positionLeftArm,
		positionRightArm, positionLeftGlove, positionRightGlove, positionScarf, positionBird,
		positionHead, positionEyes, positionMouth, positionNose, positionHat;
		
		// The resting positions are read before the offsets below, exactly as in loadSnowman.
		positionBelly = imgPartBelly.getPosition();
		positionBellyDecoration = imgPartBellyDecoration.getPosition();
		positionChest = imgPartChest.getPosition();
		positionLeftArm = imgPartLeftArm.getPosition();
		positionRightArm = imgPartRightArm.getPosition();
		positionLeftGlove = imgPartLeftGlove.getPosition();
		positionRightGlove = imgPartRightGlove.getPosition();
		positionScarf = imgPartScarf.getPosition();
		positionBird = imgPartBird.getPosition();
		positionHead = imgPartHead.getPosition();
		positionEyes = imgPartEyes.getPosition();
		positionMouth = imgPartMouth.getPosition();
		positionNose = imgPartNose.getPosition();
		positionHat = imgPartHat.getPosition();

		// The same offsets as loadSnowman: +1000 x, +600 y, -600 x or -700 y for animations 1 to
		// 4. delaySnowmanAnim reverses them.
		switch (Globals.numAnimation) {

		case 1:
			imgPartBelly.setPosition(positionBelly.x + 1000, positionBelly.y);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x + 1000, positionBellyDecoration.y);
			imgPartRightArm.setPosition(positionRightArm.x + 1000, positionRightArm.y);
			imgPartChest.setPosition(positionChest.x + 1000, positionChest.y);
			imgPartLeftArm.setPosition(positionLeftArm.x + 1000, positionLeftArm.y);
			imgPartLeftGlove.setPosition(positionLeftGlove.x + 1000, positionLeftGlove.y);
			imgPartRightGlove.setPosition(positionRightGlove.x + 1000, positionRightGlove.y);
			imgPartBird.setPosition(positionBird.x + 1000, positionBird.y);
			imgPartHead.setPosition(positionHead.x + 1000, positionHead.y);
			imgPartEyes.setPosition(positionEyes.x + 1000, positionEyes.y);
			imgPartMouth.setPosition(positionMouth.x + 1000, positionMouth.y);
			imgPartNose.setPosition(positionNose.x + 1000, positionNose.y);
			imgPartScarf.setPosition(positionScarf.x + 1000, positionScarf.y);
			imgPartHat.setPosition(positionHat.x + 1000, positionHat.y);
			break;

		case 2:
			imgPartBelly.setPosition(positionBelly.x, positionBelly.y + 600);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x, positionBellyDecoration.y + 600);
			imgPartRightArm.setPosition(positionRightArm.x, positionRightArm.y + 600);
			imgPartChest.setPosition(positionChest.x, positionChest.y + 600);
			imgPartLeftArm.setPosition(positionLeftArm.x, positionLeftArm.y+ 600);
			imgPartLeftGlove.setPosition(positionLeftGlove.x, positionLeftGlove.y+ 600);
			imgPartRightGlove.setPosition(positionRightGlove.x, positionRightGlove.y+ 600);
			imgPartBird.setPosition(positionBird.x, positionBird.y + 600);
			imgPartHead.setPosition(positionHead.x, positionHead.y+ 600);
			imgPartEyes.setPosition(positionEyes.x, positionEyes.y+ 600);
			imgPartMouth.setPosition(positionMouth.x, positionMouth.y+ 600);
			imgPartNose.setPosition(positionNose.x, positionNose.y + 600);
			imgPartScarf.setPosition(positionScarf.x, positionScarf.y + 600);
			imgPartHat.setPosition(positionHat.x, positionHat.y + 600);
			break;

		case 3:
			imgPartBelly.setPosition(positionBelly.x - 600, positionBelly.y);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x - 600, positionBellyDecoration.y);
			imgPartRightArm.setPosition(positionRightArm.x - 600, positionRightArm.y);
			imgPartChest.setPosition(positionChest.x - 600, positionChest.y);
			imgPartLeftArm.setPosition(positionLeftArm.x - 600, positionLeftArm.y);
			imgPartLeftGlove.setPosition(positionLeftGlove.x - 600, positionLeftGlove.y);
			imgPartRightGlove.setPosition(positionRightGlove.x - 600, positionRightGlove.y);
			imgPartBird.setPosition(positionBird.x - 600, positionBird.y);
			imgPartHead.setPosition(positionHead.x - 600, positionHead.y);
			imgPartEyes.setPosition(positionEyes.x - 600, positionEyes.y);
			imgPartMouth.setPosition(positionMouth.x - 600, positionMouth.y);
			imgPartNose.setPosition(positionNose.x - 600, positionNose.y);
			imgPartScarf.setPosition(positionScarf.x - 600, positionScarf.y);
			imgPartHat.setPosition(positionHat.x - 600, positionHat.y);
			break;

		case 4:
			imgPartBelly.setPosition(positionBelly.x, positionBelly.y-700);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x, positionBellyDecoration.y-700);
			imgPartRightArm.setPosition(positionRightArm.x, positionRightArm.y-700);
			imgPartChest.setPosition(positionChest.x, positionChest.y-700);
			imgPartLeftArm.setPosition(positionLeftArm.x, positionLeftArm.y-700);
			imgPartLeftGlove.setPosition(positionLeftGlove.x, positionLeftGlove.y-700);
			imgPartRightGlove.setPosition(positionRightGlove.x, positionRightGlove.y-700);
			imgPartBird.setPosition(positionBird.x, positionBird.y-700);
			imgPartHead.setPosition(positionHead.x, positionHead.y-700);
			imgPartEyes.setPosition(positionEyes.x, positionEyes.y-700);
			imgPartMouth.setPosition(positionMouth.x, positionMouth.y-700);
			imgPartNose.setPosition(positionNose.x, positionNose.y-700);
			imgPartScarf.setPosition(positionScarf.x, positionScarf.y-700);
			imgPartHat.setPosition(positionHat.x, positionHat.y-700);

			break;

		}
		//---------------------------------------------
		
		Timer timerMove = new Timer();

		// Adds all fourteen parts at z-order 1 from the Timer thread with no delay.
		timerMove.schedule(new TimerTask() {

			public void run() {

				addChild(imgPartBelly, 1);
				addChild(imgPartBellyDecoration, 1);
				addChild(imgPartRightArm, 1);
				addChild(imgPartChest, 1);
				addChild(imgPartLeftArm, 1);
				addChild(imgPartLeftGlove, 1);
				addChild(imgPartRightGlove, 1);
				addChild(imgPartBird, 1);
				addChild(imgPartHead, 1);
				addChild(imgPartEyes, 1);
				addChild(imgPartMouth, 1);
				addChild(imgPartNose, 1);
				addChild(imgPartScarf, 1);
				addChild(imgPartHat, 1);

				// Cancels the timer, and this task with it, so the task cannot run again and add the
				// same sprites a second time.
				timerMove.cancel();
			}
		}, 0);

	}


	/**
	 * Creates the ten pink flowers below the screen, y from -700 to -1120, and adds them at once.
	 * The name table puts file 4 last, so indices 3 to 8 use files 5 to 10 and index 9 uses file
	 * 4. With animation 1, delayFlowerAnim raises index 0 by 900 from -700 to y=200.
	 */
	private void loadFirstFlower(int nCurrentLevel) {
	
		String[] flowerNameArray =  new String[] {"M_pinkFlower_1","M_pinkFlower_2","M_pinkFlower_3","M_pinkFlower_5"
				,"M_pinkFlower_6","M_pinkFlower_7","M_pinkFlower_8","M_pinkFlower_9","M_pinkFlower_10","M_pinkFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(260,-700);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(310,-1035);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(180,-1062);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(195,-1111);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(160,-1025);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(210,-975);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(291,-993);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(333,-1074);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(268,-1120);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(240,-1045);					
				break;				
			}
			
		}
		
		// spFlower must already be a ten-slot array; restartGame and restartGameSaved allocate it
		// before calling.
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
				
	}
	/**
	 * Yellow flowers start left of the screen, x from -580 to -770. Animation 2 moves each one
	 * right by diffPosition[i], so index 0 goes from -660 + 920 to x=260.
	 */
	private void loadSecondFlower(int nCurrentLevel) {

		String[] flowerNameArray =  new String[] {"M_yellowFlower_1","M_yellowFlower_2","M_yellowFlower_3","M_yellowFlower_5"
				,"M_yellowFlower_6","M_yellowFlower_7","M_yellowFlower_8","M_yellowFlower_9","M_yellowFlower_10","M_yellowFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-660,200);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-580,547);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-770,484);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-628,618);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-590,540);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-620,470);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-718,465);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-755,542);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-715,621);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-670,545);					
				break;
			}
			
		}
		// the yellow flowers are added to the layer after a short delay
		Timer t = new Timer();
		// The yellow set is added 700 ms after creation, from the Timer thread; cancel ends the
		// task.
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				for (int i=0;i<spFlower.length;i++) {
					addChild(spFlower[i],1);		
				}				
				cancel();		
			}}, 700);					
	}

	/**
	 * Red flowers start below the screen. Animation 3 raises each one by diffPosition[i], so index
	 * 0 goes from -860 + 1120 to y=260.
	 */
	private void loadThirdFlower(int nCurrentLevel) {
	
		String[] flowerNameArray =  new String[] {"M_redFlower_1","M_redFlower_2","M_redFlower_3","M_redFlower_5"
				,"M_redFlower_6","M_redFlower_7","M_redFlower_8","M_redFlower_9","M_redFlower_10","M_redFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(260,-860);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(430,-1081);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(104,-1060);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(290,-1080);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(230,-1020);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(230,-943);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(300,-903);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(370,-951);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(360,-1043);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(300,-990);					
				break;				
			}
			
		}
		
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
				
	}
	/**
	 * Blue flowers start right of the screen, x from 1044 to 1210. Animation 4 moves every one
	 * left by 900, so index 0 goes from 1160 to x=260, the same x as index 0 in the other sets.
	 */
	private void loadFourthFlower(int nCurrentLevel) {

		String[] flowerNameArray =  new String[] {"M_blueFlower_1","M_blueFlower_2","M_blueFlower_3","M_blueFlower_5"
				,"M_blueFlower_6","M_blueFlower_7","M_blueFlower_8","M_blueFlower_9","M_blueFlower_10","M_blueFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1160,200);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1120,404);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1044,460);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1082,614);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1050,540);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1104,471);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1180,481);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1210,553);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1165,630);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1130,550);					
				break;
			}
			
		}
		
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
		
	}		
	
	/**
	 * Chooses the flower set for numAnimation 1 to 4; other values load nothing.
	 */
	private void loadAnimationFlowers(int nCurrentLevel) {

		switch (Globals.numAnimation) {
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
	 * Replaces the stored round with the round in progress: old rows are deleted, then one row is
	 * inserted. It is skipped once bGameOver is set. lettersPressed and positionWord are joined
	 * into comma lists, so [26, 1, 26] becomes "26,1,26", and getLettters splits them back on
	 * resume.
	 */
	public static void saveGame()
	{
		if(!Globals.bGameOver){
			SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
			String strListNum = "";
			String strListwordPos = "";
			for(int i=0;i<Globals.lettersPressed.size();i++)
			{
				strListNum = strListNum + Globals.lettersPressed.get(i) + ",";
			}
			// Drops the trailing comma; an empty list stays empty.
			if(strListNum.length() > 0){
				strListNum = strListNum.substring(0, strListNum.length()-1);		
			}
			
			for(int i=0;i<Globals.positionWord.size();i++)
			{
				strListwordPos = strListwordPos + Globals.positionWord.get(i) + ",";
			}
			if(strListwordPos.length() > 0){
				strListwordPos = strListwordPos.substring(0, strListwordPos.length()-1);		
			}			
			// single quotes are doubled so text values cannot break out of their SQL literals
			String strCategory = String.valueOf(Globals.categoryName).replace("'", "''");
			String strWord = String.valueOf(secretWord).replace("'", "''");
			// Numbers are written unquoted and text values are quoted. The column list and the
			// VALUES list must stay in the same order, for example npartbirdpos with
			// Globals.nPartBirdPos and background with nBG.
			String strInsert = "INSERT INTO savegame (score,numanimation,numerror,remainingletters,lettersshown,category,word,counter,ncategory,"+
							   "npartbelly, npartbellydecoration, npartchest, npartarm,"+
							   "npartglove, npartscarf, npartbird, npartbirdpos, nparthead, nparteyes, npartmouth, npartnose, nparthat, playmode, background, positionlistword)"+
							   "VALUES("
							   + Globals.nScore+","+Globals.numAnimation+","+Globals.Errors+",'"+
							   strListNum+"','"+strListwordPos+"','"+strCategory+"','"+strWord+"',"+Globals.hitCounter+
							   ","+Globals.nCategory+","+Globals.nPartBelly+","+Globals.nPartBellyDecoration+","+Globals.nPartChest+","+Globals.nPartArm+
							   ","+Globals.nPartGlove+","+Globals.nPartScarf+","+Globals.nPartBird+","+Globals.nPartBirdPos+","+Globals.nPartHead+","+Globals.nPartEyes+","+Globals.nPartMouth+","+Globals.nPartNose+
							   ","+Globals.nPartHat+","+UltimateHangmanHDActivity.currPlayMode+","+nBG+","+Globals.positionListWord+")";				
			SQLiteDB.saveGame(SQLiteDB.db, strInsert);
		}
	}
	

	/**
	 * Starts a new round on this layer. It resets errors and flags, swaps the background (except
	 * for xmas), refills lettersPressed and positionWord with placeholders, and picks a word. It
	 * then rebuilds the back button and all 26 keys, advances the animation number, loads the
	 * theme's figure and draws the word's underlines. With from_GameOver true it also clears the
	 * game-over banner and buttons and zeroes the score.
	 */
	private void restartGame(float dt, boolean from_GameOver) {
		// Restart Game
		// Since this method will restart the game, we need to initialize some
		// stuff
		Globals.bGameScreenShowed = true;
		Globals.Errors = 0;
		Globals.bShowChangeName = false;

		// send a clear view callback...
		try {
			// clearView is posted to the UI thread; a failure to post is logged and the restart
			// continues.
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					UltimateHangmanHDActivity.clearView();
				}
			});
		} catch (Exception e) {
			Log.e("Android clear View", e.toString());
		}

		// Now, let's modify some important variables
		// First off, the current layer
		UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
		Globals.nTargetScreen = Layers.GAME_LAYER;

		// Let's get the background setup...
		// except for theme style 2
		if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.XMAS_THEME)
			getBackground(bRestart);

		// Setup the positions...
		Globals.positionWord = new ArrayList<Integer>(Collections.nCopies(
				14, 14));
		// Placeholders: positionWord gets 14 entries of 14 and lettersPressed 26 entries of 26. An
		// entry equal to its own index means found or pressed: correctLetter sets positionWord[p]
		// = p and key i sets lettersPressed[i] = i. With 14 slots, positions 0 to 13 can be
		// recorded.
		Globals.lettersPressed = new ArrayList<Integer>(Collections.nCopies(
				26, 26));

		// Cached frames from the previous round's error animations are released before the new
		// round loads its own.
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();

		// Clears the score-table rank recorded by the last one-player game over.
		Globals.nPosition = 0;

		// Remove the error letter sprite
		if (spErrorLetter != null)
			spErrorLetter.removeFromParentAndCleanup(true);

		// Coming from game over, the banner and end buttons are removed and the keyboard is
		// enabled. The score starts again at 0.
		if (from_GameOver) {
			imgGameOver.removeFromParentAndCleanup(true);
			gameMenu.setIsTouchEnabled(true);
			Globals.nScore = 0;
			scoreText.setString("" + Globals.nScore);

			if (itemDictionary != null) {
				itemDictionary.removeFromParentAndCleanup(true);
			}

			if (itemLookScore != null)
				itemLookScore.removeFromParentAndCleanup(true);

		}

		if (itemQuitGame != null)
			itemQuitGame.removeFromParentAndCleanup(true);

		// No positions are revealed yet; getScore compares this counter with the word length.
		Globals.hitCounter = 0;
		String[] array;
		// One-player words come from the built-in vocabulary for the category. Other modes read
		// the custom word list stored at Globals.positionListWord.
		if (UltimateHangmanHDActivity.currPlayMode == PlayMode.ONE_PLAYER) {
			array = Vocabulary.getWordsList(Globals.nCategory);
		} else {
			resultScoreInfo = SQLiteDB.getWords(SQLiteDB.db,
					Globals.positionListWord);
			// The stored text is split on newlines. The word is then drawn uniformly from the
			// array, lowercased and stripped of whitespace, so "Ice Cream" becomes "icecream" and
			// every character gets a slot. An empty list makes nextInt(0) throw.
			ArrayList<String> list = getWordsList(Globals.positionListWord);
			array = list.toArray(new String[list.size()]);
		}

		// Get the secret word!!
		Globals.secretWord = secretWord = array[rnd.nextInt(array.length)]
				.toLowerCase().replaceAll("\\s", "");

		// Bottom menu
		if (itemMainMenu != null)
			itemMainMenu.removeFromParentAndCleanup(true);
		// A new back button is built each round, after the old one is removed above.
		itemMainMenu = CCMenuItemImage.item(
				UltimateHangmanHDActivity.currentTheme.backMenuUp,
				UltimateHangmanHDActivity.currentTheme.backMenuDown, this,
				"mainMenuCallback");
		itemMainMenu.setPosition(512, 30);

		// Remove the previous letter labels
		if (lblLetters != null) {
			// Removes the previous round's labels, which may have a different length, before
			// getSecretWord builds new ones.
			for (int i = 0; i < lblLetters.length; i++) {
				if (lblLetters[i] != null)
					lblLetters[i].removeFromParentAndCleanup(true);
			}
			lblLetters = null;
		}

		// Remove the previous uLines
		if (uLine != null) {
			for (int i = 0; i < uLine.length; i++) {
				if (uLine[i] != null)
					uLine[i].removeFromParentAndCleanup(true);
			}
			uLine = null;
		}

		// The old keys are removed from gameMenu so the new set does not stack on top of them.
		if (itemLetters != null) {
			for (int i = 0; i < itemLetters.length; i++) {
				if (itemLetters[i] != null)
					itemLetters[i].removeFromParentAndCleanup(true);
			}
			itemLetters = null;
		}

		// Create the string menu items
		itemLetters = new CCMenuItemImage[26];

		int posx, y;

		// Create letters
		if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.XMAS_THEME) {
			// Default layout: four rows at y=650, 575, 500 and 425 with keys 85 apart. Rows hold 7
			// keys from x=480, 6 from x=525, 7 from x=480 and 6 from x=525, so alternate rows are
			// offset by half a key. Key 9 ('j') is third in row two, at x = 525 + 2 * 85 = 695.
			y = 650;
			posx = 480;
			for (int i = 0; i < itemLetters.length; i++) {
				// First Layout (7, 6, 7, 6)
				if (i >= 0 && i <= 6) {
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, y);
					// Keys go into gameMenu here only on later rounds; on the first game they are
					// passed to CCMenu.menu below instead.
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					posx += 85;
				}
				if (i >= 7 && i <= 12) {
					if (i == 7)
						posx = 525;
					else
						posx += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 575);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 575;
				}
				if (i >= 13 && i <= 19) {
					if (i == 13)
						posx = 480;
					else
						posx += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 500);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 500;
				}
				if (i >= 20 && i <= 25) {
					if (i == 20)
						posx = 525;
					else
						posx += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 425);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 425;
				}
			}
		} else // Theme style 2 uses a five-row layout
		{
			// Xmas layout: five rows of 6, 5, 6, 5 and 4 keys, 80 apart, starting at x = 582, 627,
			// 582, 627 and 662, with y from 650 down to 350. Key 25 ('z') is fourth in the last
			// row, at x = 662 + 3 * 80 = 902.
			y = 650;
			posx = 582;
			for (int i = 0; i < itemLetters.length; i++) {
				// Second Layout (6, 5, 6, 5, 4)
				if (i >= 0 && i <= 5) {
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, y);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					posx += 80;
				}
				if (i >= 6 && i <= 10) {
					if (i == 6)
						posx = 627;
					else
						posx += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 575);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 575;
				}
				if (i >= 11 && i <= 16) {
					if (i == 11)
						posx = 582;
					else
						posx += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 500);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 500;
				}
				if (i >= 17 && i <= 21) {
					if (i == 17)
						posx = 627;
					else
						posx += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(posx, 425);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 425;
				}
				if (i >= 22 && i <= 25) {
					if (i == 22) {
						posx = 662;
					} else
						posx += 80;
					{
						itemLetters[i] = CCMenuItemImage
								.item(UltimateHangmanHDActivity.currentTheme.letters[i],
										UltimateHangmanHDActivity.currentTheme.letters[i],
										this, "compareLetter" + i
												+ "Callback");
						itemLetters[i].setPosition(posx, 350);
						if (!Globals.bIsFirstGame)
							gameMenu.addChild(itemLetters[i], 1);
						y = 350;
					}
				}
			}
		}

		// Create the gameMenu
		if (Globals.bIsFirstGame) {
			// First game: the menu is created with the back button and all 26 keys in index order.
			gameMenu = CCMenu.menu(itemMainMenu, itemLetters[0],
					itemLetters[1], itemLetters[2], itemLetters[3],
					itemLetters[4], itemLetters[5], itemLetters[6],
					itemLetters[7], itemLetters[8], itemLetters[9],
					itemLetters[10], itemLetters[11], itemLetters[12],
					itemLetters[13], itemLetters[14], itemLetters[15],
					itemLetters[16], itemLetters[17], itemLetters[18],
					itemLetters[19], itemLetters[20], itemLetters[21],
					itemLetters[22], itemLetters[23], itemLetters[24],
					itemLetters[25]);
		} else {
			// Later rounds: the keys were already added in the loop, so only the new back button
			// joins the existing menu.
			gameMenu.addChild(itemMainMenu, 5);
		}

		scoreText.setAnchorPoint(0, 0.5f);

		// Now, based on the theme created the background and so forth
		switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
		// Advances numAnimation for the round: classic and chalk cycle 1 to 3, xmas and flower 1
		// to 4. Xmas replaces all fourteen snowman sprites with a new random figure; flower
		// removes the old flowers and loads a new set.
		case ThemeStyle.CLASSIC_THEME:
			classicAndChalkAnimation();
			break;

		case ThemeStyle.XMAS_THEME:
			flowerAnimation();
			if (Globals.bIsFirstGame)
				loadSnowman();
			else {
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

				loadSnowman();
			}
			break;
		case ThemeStyle.FLOWER_THEME:
			// The old flowers are removed and the frame cache purged, then ten new slots are
			// allocated before loadAnimationFlowers fills them.
			if (spFlower != null) {
				for (int i = 0; i < spFlower.length; i++) {
					spFlower[i].removeFromParentAndCleanup(true);
					spFlower[i] = null;
				}
			}
			CCSpriteFrameCache.purgeSharedSpriteFrameCache();
			spFlower = new CCSprite[10];
			flowerAnimation();
			loadAnimationFlowers(Globals.numAnimation);
			break;
		case ThemeStyle.CHALK_THEME:
			classicAndChalkAnimation();
			break;
		}

		// Add objects created on the first game
		if (Globals.bIsFirstGame) {
			// The fixed screen parts are added only when Globals.bIsFirstGame is set; later rounds
			// on this layer reuse the ones already on it.
			switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
			case ThemeStyle.CLASSIC_THEME:
				scoreText.setColor(ccColor3B.ccc3(0, 34, 102));
				this.addChild(spWoodStructure, 1);
				break;
			case ThemeStyle.XMAS_THEME:
				scoreText.setColor(ccColor3B.ccc3(255, 215, 0));
				break;
			case ThemeStyle.FLOWER_THEME:
				scoreText.setColor(ccColor3B.ccc3(204, 50, 153));
				break;
			}

			// Add objects created
			this.addChild(score, 1);
			this.addChild(scoreText, 5);

			// The chalk theme draws no word box.
			if (UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CHALK_THEME)
				this.addChild(wordBox, 7);

			this.addChild(gameMenu, 7);
		}

		gameMenu.setPosition(0, 0);
		gameMenu.setIsTouchEnabled(true);

		// The underlines are drawn only after secretWord has been set above, because their count
		// comes from its length.
		getSecretWord();
		System.gc();

		// Later rounds take the add-to-existing-menu path above.
		Globals.bIsFirstGame = false;

		// Zero-delay timers start the slide-in of the flowers or snowman parts after setup. For
		// xmas the parts are added by loadSnowman's own zero-delay timer on a separate thread.
		if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.FLOWER_THEME)
			new Timer().schedule(new delayFlowerAnim(), 0);
		if (UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.XMAS_THEME)
			new Timer().schedule(new delaySnowmanAnim(), 0);
	}

	/**
	 * Finds the row whose column 0 equals listNumber, takes its text from column 2 and splits it
	 * at each newline. The piece after the last newline is kept only if it is longer than 2
	 * characters. Example: "cat\ndog\nbird" gives cat, dog and bird, but "cat\ndog\nox" gives cat
	 * and dog. The text must contain a newline because the loop takes a first piece before
	 * checking.
	 */
	private ArrayList<String> getWordsList(int listNumber) {
		ArrayList<String> returnString = new ArrayList<String>();
		String theList;
		String tempResult;
		if (resultScoreInfo.moveToFirst()) {
			while (true) {
				if (resultScoreInfo.getInt(0) == listNumber) {
					theList = resultScoreInfo.getString(2);
					break;
				}
				if (!resultScoreInfo.moveToNext()) {
					theList = "";
					break;
				}
			}

			// Split the list into one word per line
			do {
				tempResult = theList.substring(0, theList.indexOf("\n"));
				theList = theList.substring(theList.indexOf("\n") + 1,
						theList.length());
				returnString.add(tempResult);
			} while (theList.contains("\n"));
			if (theList.length() > 2)
				returnString.add(theList);
		}

		resultScoreInfo.close();

		return returnString;
	}

	// compare letters
	public void compareLetters(char letter) {
		// Char breakdown of the string
		char[] cArray = secretWord.replace('ñ', 'n').toCharArray();

		// Primary strength ignores accents and case when comparing letters
		Collator collator = Collator.getInstance();
		// Example: pressing 'e' on "café" matches position 3, because with this strength 'é' and
		// 'e' compare equal.
		collator.setStrength(Collator.PRIMARY);

		// Compare position of letter
		boolean correct = false;
		// Every matching position is revealed, and the correct-letter sound plays once per match:
		// 'l' on "hello" calls correctLetter(2) and correctLetter(3). With no match the error
		// count goes up and incorrectLetter handles it; otherwise getScore checks for a solve.
		for (int i = 0; i < cArray.length; i++) {
			if (collator.compare(String.valueOf(cArray[i]),
					String.valueOf(letter)) == 0) {
				if (UltimateHangmanHDActivity.bSounds)
					SoundEngine.sharedEngine().playEffect(
							CCDirector.sharedDirector().getActivity(),
							UltimateHangmanHDActivity.currentTheme.soundCorrectLetter);
				correctLetter(i);
				correct = true;
			}
		}
		if (!correct) {
			Globals.Errors++;
			incorrectLetter(Globals.Errors);
		} else
			getScore();
	}

	/**
	 * Adds 15 for each matched position. The hit is counted only if the label was hidden, so
	 * hitCounter equals secretWord.length() exactly when every position is shown. The label fades
	 * in over 0.75 s, and positionWord[position] = position marks the slot as found for saveGame.
	 */
	public void correctLetter(int position) {
		Globals.nScore += 15;
		if (lblLetters[position].getVisible() == false)
			Globals.hitCounter++;
		lblLetters[position].setVisible(true);
		lblLetters[position].setOpacity(0);
		lblLetters[position].runAction(CCFadeIn.action(0.75f));
		Globals.positionWord.set(position, position); // char position is finally setup
	}

	/**
	 * Reports progress once per layer for the single score band the score falls in, as a percent
	 * of that band's target. A score of 750 reports 750 * 100 / 1000 = 75, and 1030 is capped at
	 * 1000 and reports 100. Each band runs 50 points past its target, so such scores still report
	 * 100 for it. A score of 0 or above 100050 reports nothing.
	 */
	private void updateScoreAchievements() {
		int tempScore = Globals.nScore;

		if (bScoreAchievement) {
			bScoreAchievement = false;

			// Report progress towards the achievement of the current score range
			if (tempScore > 0 && tempScore <= 1050) {
				GameCircle.UpdateAchievement(Achievements.gettingyougrooveon,
						((tempScore > 1000) ? 1000 : tempScore) * 100 / 1000);
				return;
			}
			if (tempScore > 1050 && tempScore <= 2550) {
				GameCircle.UpdateAchievement(Achievements.nowyouarerolling,
						((tempScore > 2500) ? 2500 : tempScore) * 100 / 2500);
				return;
			}
			if (tempScore > 2550 && tempScore <= 5050) {
				GameCircle.UpdateAchievement(Achievements.kingofthewords,
						((tempScore > 5000) ? 5000 : tempScore) * 100 / 5000);
				return;
			}
			if (tempScore > 5050 && tempScore <= 10050) {
				GameCircle.UpdateAchievement(Achievements.marathonmaniac,
						((tempScore > 10000) ? 10000 : tempScore) * 100 / 10000);
				return;
			}
			if (tempScore > 10050 && tempScore <= 25050) {
				GameCircle.UpdateAchievement(Achievements.maseteroftheworldworld,
						((tempScore > 25000) ? 25000 : tempScore) * 100 / 25000);
				return;
			}
			if (tempScore > 25050 && tempScore <= 50050) {
				GameCircle.UpdateAchievement(Achievements.fingersinpainandblurryeyes,
						((tempScore > 50000) ? 50000 : tempScore) * 100 / 50000);
				return;
			}
			if (tempScore > 50050 && tempScore <= 100050) {
				GameCircle.UpdateAchievement(Achievements.vocabularygenius,
						((tempScore > 100000) ? 100000 : tempScore) * 100 / 100000);
			}
		}
	}

	// Our menu callbacks for our buttons
	public void compareLetter0Callback(Object sender) {
		// Handler for 'a', and the pattern for all 26 keys. The key flies up 600 units with a 0.5
		// s eased move, runs a fade over time * 0.75 s, and is disabled so it cannot be pressed
		// twice. Its index is then recorded in lettersPressed before the guess is checked.
		toMove.set(0, 600);
		CCIntervalAction action = CCMoveBy.action(0.5f, toMove);
		itemLetters[0].runAction(CCEaseExponentialInOut.action(action.copy()));
		itemLetters[0].runAction(CCFadeIn.action(time * 0.75f));
		itemLetters[0].setIsEnabled(false);
		Globals.lettersPressed.set(0, 0);
		compareLetters('a');
	}

	/**
	 * Index 1, letter 'b'; the same steps as key 0.
	 */
	public void compareLetter1Callback(Object sender) {
		toMove.set(0, 600);
		CCIntervalAction action = CCMoveBy.action(0.5f, toMove);
		itemLetters[1].runAction(CCEaseExponentialInOut.action(action.copy()));
		itemLetters[1].runAction(CCFadeIn.action(time * 0.75f));
		itemLetters[1].setIsEnabled(false);
		Globals.lettersPressed.set(1, 1);
		compareLetters('b');
	}

	public void compareLetter2Callback(Object sender) {
		toMove.set(0, 600);
		CCIntervalAction action = CCMoveBy.action(0.5f, toMove);
		itemLetters[2].runAction(CCEaseExponentialInOut.action(action.copy()));
		itemLetters[2].runAction(CCFadeIn.action(time * 0.75f));
		itemLetters[2].setIsEnabled(false);
		Globals.lettersPressed.set(2, 2);
		compareLetters('c');
	}

	public void compareLetter3Callback(Object sender) {
		toMove.set(0, 600);
		CCIntervalAction action = CCMoveBy.action(0.5f, toMove);
		itemLetters[3].runAction(CCEaseExponentialInOut.action(action.copy()));
		itemLetters[3].runAction(CCFadeIn.action(time * 0.75f));
		itemLetters[3].setIsEnabled(false);
		Globals.lettersPressed.set(3, 3);
		compareLetters('d');
	}

		/**
		 * Index 4, 'e'; through the collator it also matches accented forms such as 'é' or 'è' in
		 * the word.
		 */
		public void compareLetter4Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[4].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[4].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[4].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(4,4);
	  		compareLetters('e');
	  	}
	    
	    public void compareLetter5Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[5].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[5].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[5].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(5,5);
	  		compareLetters('f');
	  	}
	    
	    public void compareLetter6Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[6].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[6].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[6].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(6,6);
	  		compareLetters('g');
	  	}
	    
	    public void compareLetter7Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[7].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[7].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[7].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(7,7);
	  		compareLetters('h');
	  	}
	    
	    public void compareLetter8Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[8].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[8].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[8].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(8,8);
	  		// Index 8, 'i'; accented forms such as 'í' count as matches under the collator's
	  		// primary strength.
	  		compareLetters('i');
	  	}
	    
	    public void compareLetter9Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[9].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[9].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[9].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(9,9);
	  		compareLetters('j');
	  	}
	    
	    public void compareLetter10Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[10].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[10].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[10].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(10,10);
	  		compareLetters('k');
	  	}
	    
	    public void compareLetter11Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[11].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[11].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[11].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(11,11);
	  		compareLetters('l');
	  	}
	    
	    public void compareLetter12Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[12].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[12].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[12].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(12,12);
	  		compareLetters('m');
	  	}
	    
	    /**
	     * Index 13, 'n'; it also matches 'ñ', because compareLetters replaces 'ñ' with 'n' before
	     * comparing.
	     */
	    public void compareLetter13Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[13].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[13].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[13].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(13,13);
	  		compareLetters('n');
	  	}
	    
	    public void compareLetter14Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[14].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[14].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[14].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(14,14);
	  		// Index 14, 'o'; accented forms of it match as with the other vowels.
	  		compareLetters('o');
	  	}
	    
	    public void compareLetter15Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[15].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[15].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[15].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(15,15);
	  		compareLetters('p');
	  	}
	    
	    public void compareLetter16Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[16].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[16].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[16].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(16,16);
	  		compareLetters('q');
	  	}
	    
	    public void compareLetter17Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[17].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[17].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[17].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(17,17);
	  		compareLetters('r');
	  	}
	    
	    public void compareLetter18Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[18].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[18].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[18].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(18,18);
	  		compareLetters('s');
	  	}
	    
	    public void compareLetter19Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[19].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[19].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[19].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(19,19);
	  		compareLetters('t');
	  	}
	    
	    public void compareLetter20Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[20].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[20].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[20].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(20,20);
	  		compareLetters('u');
	  	}
	    
	    public void compareLetter21Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[21].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[21].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[21].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(21,21);
	  		compareLetters('v');
	  	}
	    
	    public void compareLetter22Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[22].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[22].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[22].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(22,22);
	  		compareLetters('w');
	  	}
	    
	    public void compareLetter23Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[23].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[23].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[23].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(23,23);
	  		compareLetters('x');
	  	}
	    
	    public void compareLetter24Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[24].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[24].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[24].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(24,24);
	  		compareLetters('y');
	  	}
	    
	    public void compareLetter25Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[25].runAction(CCEaseExponentialInOut.action(actionMove.copy()));
	  	    itemLetters[25].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[25].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(25,25);
	  		// Index 25, 'z', the last key; its position depends on the theme's layout.
	  		compareLetters('z');
	  	}
	    

		
		/**
		 * Resume entry. Unlike scene(), it keeps the scene and layer in static fields and adds the
		 * layer at z-order 10.
		 */
		public static CCScene scene(String remainingLetters, String lettersShown, int bgPosition) {
	        scene = UltimateHangmanHDActivity.getScene();
			backgroundLayer = new GameScreenLayer(remainingLetters, lettersShown, bgPosition);
			// add layer as a child to scene
			scene.addChild(backgroundLayer, 10);
	        // return the scene
	        return scene;
		}
		
		/**
		 * Marks the game layer as current, then builds the screen from the saved lists.
		 */
		private void newGame(String remainingLetters, String lettersShown, int bgPosition){
			
			// Per riferimento alle schermate/layer
			UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
			
			// Carica gli sprite per la nuova Partita
			loadScreenGame(remainingLetters, lettersShown,bgPosition);
		}
		
		
		/**
		 * Builds the resumed screen with the saved background index. The index is stored in nBG so
		 * a later saveGame keeps it. The method then restores the round and installs the same
		 * back-key gate as the new-round path. The frame sits at (235, 560) here, compared with
		 * (205, 575) at scale 0.9 in the constructor.
		 */
		private void loadScreenGame(String remainingLetters, String lettersShown, int gameScreen){
	    	
			// Sprite xla struttura di Legno
			
			spWoodStructure = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
			spWoodStructure.setPosition(235, 560);
			
			// Sprite Per quello che sar il punteggio
			score = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgScore);
	        if (UltimateHangmanHDActivity.currentTheme.themeStyle!=ThemeStyle.FLOWER_THEME) score.setPosition(70,745);
	        else score.setPosition(240,735);
	        
	        // Gli sfondi con le immagini
	        
	        nBG = gameScreen;
	        // Only bgGameScreen is set, so bRestart, true by default, matches the live slot when
	        // the next restart calls getBackground.
	        bgGameScreen = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[gameScreen]);
	        bgGameScreen.setPosition(512,384);
	        addChild(bgGameScreen,ZOrder.BACKGROUND);
	        
	        //Prendo noto ^_^ il punteggio del giocatore
			scoreText = CCLabel.makeLabel(String.valueOf(Globals.nScore), "Helvetica", 40, CCLabel.TextAlignment.CENTER);
			if (UltimateHangmanHDActivity.currentTheme.themeStyle!=ThemeStyle.FLOWER_THEME) scoreText.setPosition(135,745);
			else scoreText.setPosition(165,745);
			
			//Lo sprite relativo alla scatola della parola da indovinare
			wordBox = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
			if (UltimateHangmanHDActivity.currentTheme.themeStyle==ThemeStyle.XMAS_THEME) wordBox.setOpacity(140);
			wordBox.setPosition(512,140);
			
			
			restartGameSaved(remainingLetters, lettersShown);
			
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener() {
				   public void OnBack() {
					   if(Globals.exitAlertScreen){
					   Globals.exitAlertScreen = false;
					  showExitAlert = new ExitAlertScreen();
					  showExitAlert.setPosition(0,0);
					  
					  GameScreenLayer.this.addChild(showExitAlert, ZOrder.TOP);
					   }
				   }
				});
		}


	/**
	 * Rebuilds a saved round. It replays the theme's error state, turns the saved comma lists back
	 * into lettersPressed and positionWord, rebuilds the keyboard without the keys already
	 * pressed, and draws the word with found letters visible. It needs Globals.secretWord, Errors,
	 * numAnimation and the snowman part numbers loaded before the layer is built.
	 */
	private void restartGameSaved(String data,String location)
	{
		Globals.bGameScreenShowed=true;
		try{
			// Classic shows its clip through the activity after 500 ms, on the UI thread, and only
			// when at least one error was made.
			if(UltimateHangmanHDActivity.currentTheme.themeStyle==ThemeStyle.CLASSIC_THEME)
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){

						@Override
						public void run() {
							if(Globals.Errors>0){
								UltimateHangmanHDActivity.showContentView(Globals.numAnimation,Globals.Errors,false);
							}
						}
		    			  
		    		  });
				}
			}, 500);	
			else
			{
				Timer t=new Timer();
				switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
				case ThemeStyle.CHALK_THEME:
					// Chalk draws the step for the current Globals.Errors count in one call.
					getErrorAnimation();
					break;
				case ThemeStyle.FLOWER_THEME:
					// The array is sized before the flowers are loaded, because the delayed
					// animation walks exactly 10 entries of spFlower and diffPosition.
					spFlower=new CCSprite[10];
					loadAnimationFlowers(Globals.numAnimation);
					CCSpriteFrameCache.purgeSharedSpriteFrameCache();
					// The slide-in is scheduled before errorAnimFlowerSaved starts the fly-offs,
					// so lost flowers leave while the others move into place.
					new Timer().schedule(new delayFlowerAnim(), 0);	
					errorAnimFlowerSaved();
					break;
				case ThemeStyle.XMAS_THEME:
					// The snowman is rebuilt from the saved choices, its slide-in is scheduled,
					// and then the lost parts are sent off in order.
					loadSnowmanSaved();
					t.schedule(new delaySnowmanAnim(), 0);
					errorAnimSnowmanSaved();
					break;
				}
			}
		}
		catch(Exception ex)
		{
			Log.e("Android clear View",ex.toString());
		}
	
		UltimateHangmanHDActivity.currentLayer=Layers.GAME_LAYER;
		Globals.nTargetScreen=Layers.GAME_LAYER;
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		// letters[i] == i means key i was pressed, and location2[i] == i means position i was
		// found. Example: "0,26,2" marks keys 0 and 2 as pressed. The key loops read letters[0] to
		// letters[25], which a list written by saveGame provides.
		int[] letters=getLettters(data,true);
		int[] location2=getLettters(location,false);
		Globals.secretWord=secretWord=Globals.secretWord.toLowerCase().replaceAll("\\s","");//do not save the spaces on the secret word;	
		itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.backMenuUp, UltimateHangmanHDActivity.currentTheme.backMenuDown, this, "mainMenuCallback");
		itemMainMenu.setPosition(512, 30);
		itemLetters = new CCMenuItemImage[26]; //reinitialize the array
	
		// itemLetters still gets all 26 entries, including keys that are not added, so code that
		// walks the whole array, such as the loss handler, finds no nulls.
		gameMenu = CCMenu.menu( itemMainMenu );
		// letters that were already pressed are not added to the menu
		if(UltimateHangmanHDActivity.currentTheme.themeStyle!=ThemeStyle.XMAS_THEME){
			// The same coordinates as restartGame's four-row layout, so resumed and new rounds
			// look the same.
			int posx=480;
			int posy=650;
		
			for(int i=0;i<itemLetters.length;i++){
				if(i>=0 && i<=6){
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,posy);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posx+=85;
				}
				if(i>=7 && i<=12){
					if(i==7)
						posx=525;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,575);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=575;
				}
				if(i>=13 && i<=19){
					if(i==13)
						posx=480;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,500);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=500;
				}
				if(i>=20 && i<=25){
					if(i==20)
						posx=525;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,425);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=425;
				}
			}
		}
		else{
			int posx;
			int posy;
			posx=582;
			posy=650;				
			for(int i=0;i<itemLetters.length;i++){
				if(i>=0 && i<=5){
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,posy);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posx+=80;
				}
				if(i>=6 && i<=10){
					if(i==6)
						posx=627;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,575);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=575;
				}
				if(i>=11 && i<=16){
					if(i==11)
						posx=582;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,500);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=500;
				}
				if(i>=17 && i<=21){
					if(i==17)
						posx=627;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,425);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=425;
				}
				if(i>=22 && i<=25){
					if(i==22)
						posx=662;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,350);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=350;
				}
			}
		}
		// The anchor and colour rules match restartGame's first-game setup for each theme.
		scoreText.setAnchorPoint(0,0.5f);
		switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
		case ThemeStyle.CLASSIC_THEME:
			scoreText.setColor(ccColor3B.ccc3(0,34,102));
			addChild(spWoodStructure, 1);
			break;
		case ThemeStyle.CHALK_THEME://do not add the wood structure in here
			break;
		case ThemeStyle.FLOWER_THEME:
			scoreText.setColor(ccColor3B.ccc3(204,50,153));
			//nothing to add
			break;
		case ThemeStyle.XMAS_THEME:
			scoreText.setColor(ccColor3B.ccc3(255,215,0));
			//nothing to add
			break;
		}//end switch
		// These sprites are added once on this new layer; Globals.bIsFirstGame is cleared at the
		// end so the next restart reuses them.
		addChild(score, 1);
		addChild(scoreText, 5);
		if(UltimateHangmanHDActivity.currentTheme.themeStyle!=ThemeStyle.CHALK_THEME)
		addChild(wordBox, 7);
		addChild(gameMenu, 7);
		gameMenu.setPosition( 0, 0 );
		gameMenu.setIsTouchEnabled(true);
		// location2 has the saved positionWord entries, 14 of them, which covers every word
		// position recorded.
		getSecretWordSaved(location2);
		System.gc();
		Globals.bIsFirstGame=false;
	}
	
	/**
	 * Same layout as getSecretWord: labels from x=180, underlines from x=205, 40 apart. Each label
	 * starts visible when location[i] == i, with no fade; only the underlines fade in. location
	 * must have at least secretWord.length() entries.
	 */
	public void getSecretWordSaved(int[] location)
	{
		char intoArray[]=secretWord.toCharArray();
		String word[]=new String[intoArray.length];
		lblLetters=new CCLabel[secretWord.length()];
		uLine=new CCSprite[secretWord.length()];
		int posx=180;
		int nLinePos=205;
		for(int k=0;k<secretWord.length();k++)
		{
			word[k]=String.valueOf(intoArray[k]);
		}
		for(int i=0;i<word.length;i++)
		{
			lblLetters[i]=CCLabel.makeLabel(word[i],CGSize.make(50, 50),CCLabel.TextAlignment.CENTER,"Helvetica",40);
			lblLetters[i].setPosition(posx, 128);
			lblLetters[i].setAnchorPoint(0, 0.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205,0,205));
			if(location[i]==i)
			{
				lblLetters[i].setVisible(true);
			}
			else lblLetters[i].setVisible(false);
			uLine[i]=CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
			uLine[i].setPosition(nLinePos, 110);
			addChild(uLine[i], 7);
			addChild(lblLetters[i], 7);
			uLine[i].setOpacity(0);
			uLine[i].runAction(CCFadeIn.action(.5f));
			posx+=40;
			nLinePos+=40;
		}
	}
	
	/**
	 * Splits a comma list into integers and returns them as an array. It also stores them into
	 * lettersPressed when listLetters is true, or into positionWord otherwise. Example: "3,26,5"
	 * gives [3, 26, 5]. Each piece must parse as an int, or Integer.parseInt throws
	 * NumberFormatException.
	 */
	private int[] getLettters(String letters,boolean listLetters)
	{
		List<Integer> listString=new ArrayList<Integer>();
		do{
			if(letters.contains(",")){
				String tmp=letters.substring(0, letters.indexOf(","));
				letters=letters.substring(letters.indexOf(",")+1, letters.length());
				listString.add(Integer.parseInt(tmp));
			}
			else{
				listString.add(Integer.parseInt(letters));
				letters="";				
			}		
		}
		while(letters.length()>0);
		
		// The array is copied from the list before the list is handed to the global, so the two
		// can change independently afterwards.
		int array[]=convertList(listString);
		if(listLetters)
			Globals.lettersPressed=new ArrayList<Integer>(listString);
		else Globals.positionWord=new ArrayList<Integer>(listString);
		return array;
	}
	
	/**
	 * Copies the list into a new int array in the same order; the list must hold no null entries.
	 */
	public int[] convertList(List<Integer> listString)
	{
		int array[]=new int[listString.size()];
		for(int i=0;i<array.length;i++)
		{
			array[i]=listString.get(i);
		}
		return array;
	}
	
	/**
	 * Runs once on a timer thread. Each flower moves and fades in over 1.6 s at the same time.
	 * Animations 1 and 3 move up by diffPosition[i], 2 moves right by diffPosition[i], and 4 moves left by
	 * 900.
	 */
	private class delayFlowerAnim extends TimerTask
	{
		@Override
		public void run() {
			try{
				// Starts as ten zeros and is replaced for animations 1 to 3; animation 4 uses a
				// fixed -900 instead. Example: with animation 1, index 1 starts at y=-1035 and
				// rises by 1570 to y=535.
				int diffPosition[]=new int[10];				
				switch(Globals.numAnimation){
				case 1:
					diffPosition=new int[]{900,1570,1624,1722,1550,1450,1486,1648,1740,1590};
					break;
				case 2:
					diffPosition=new int[]{920,760,1140,856,780,840,1036,1110,1030,940};
					break;
				case 3:
					diffPosition=new int[]{1120,1662,1620,1660,1540,1386,1306,1402,1586,1480};
					break;
				}
						
				// Control points at (0, 0) with an offset end point make each path a straight line
				// along that offset. Progress follows t cubed, so the flower starts slowly and
				// speeds up toward the end. Every case below does the same work for its own index.
				CCBezierConfig bezier[]=new CCBezierConfig[10];
				for(int i=0;i<spFlower.length;i++){	
					switch(i){
					case 0:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);
						// Move and fade both last 1.6 s, so each flower arrives fully opaque.
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));	
						break;
					case 1:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));	
						break;
					case 2:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 3:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 4:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 5:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 6:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 7:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 8:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 9:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, diffPosition[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(diffPosition[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					}										
				}
				// Cancels this one-shot task after it has started all twenty actions.
				cancel();
			}catch(Exception ex){
				// A failure, such as a flower slot not yet filled, is printed and the remaining
				// flowers are left as they were.
				ex.printStackTrace();
			}
		}		
	}//end class delayFlowerAnim

	@Override
	public void onEnterTransitionDidFinish() {
		// Records in shared state that the entering transition has ended, then lets the superclass
		// finish its normal handling.
		Globals.endTransition=true;
		super.onEnterTransitionDidFinish();
	}

	/**
	 * Moves every snowman piece by an offset chosen by Globals.numAnimation
	 * (1: left, 2: down, 3: right, 4: up) while fading it in.
	 */
	private class delaySnowmanAnim extends TimerTask {
		@Override
		public void run() {
			// Each part gets its own config with the same end offset, which reverses the offset
			// set in loadSnowman or loadSnowmanSaved. Example: animation 4 placed the belly at
			// (300, 290 - 700), and the +700 move returns it to (300, 290). With zero control
			// points the path is straight and its progress follows t cubed.
			CCBezierConfig bezier_imgPartBelly = new CCBezierConfig();
			bezier_imgPartBelly.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBelly.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(0, 700);

			// Move and fade both last 1.6 s, so the belly arrives fully opaque.
			imgPartBelly.runAction(CCBezierBy.action(1.6f, bezier_imgPartBelly));
			imgPartBelly.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartBellyDecoration = new CCBezierConfig();
			bezier_imgPartBellyDecoration.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBellyDecoration.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartBellyDecoration.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBellyDecoration.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBellyDecoration.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBellyDecoration.endPosition = CGPoint.ccp(0, 700);

			imgPartBellyDecoration.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartBellyDecoration));
			imgPartBellyDecoration.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartRightArm = new CCBezierConfig();
			bezier_imgPartRightArm.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartRightArm.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(0, 700);

			// The right arm uses the same offset as the body, so it arrives attached at its chosen
			// position.
			imgPartRightArm.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartRightArm));
			imgPartRightArm.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartChest = new CCBezierConfig();
			bezier_imgPartChest.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartChest.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartChest.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartChest.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartChest.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartChest.endPosition = CGPoint.ccp(0, 700);

			imgPartChest.runAction(CCBezierBy.action(1.6f, bezier_imgPartChest));
			imgPartChest.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartLeftArm = new CCBezierConfig();
			bezier_imgPartLeftArm.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartLeftArm.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(0, 700);

			imgPartLeftArm.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartLeftArm));
			imgPartLeftArm.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartLeftGlove = new CCBezierConfig();
			bezier_imgPartLeftGlove.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartLeftGlove.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(0, 700);

			imgPartLeftGlove
					.runAction(CCBezierBy.action(1.6f, bezier_imgPartLeftGlove));
			imgPartLeftGlove.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartRightGlove = new CCBezierConfig();
			bezier_imgPartRightGlove.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartRightGlove.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(0, 700);

			imgPartRightGlove.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartRightGlove));
			imgPartRightGlove.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartBird = new CCBezierConfig();
			bezier_imgPartBird.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBird.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartBird.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBird.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBird.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBird.endPosition = CGPoint.ccp(0, 700);

			// The bird, shovel or candy uses the same offset as the body, so it returns to the
			// place picked for its arm variant.
			imgPartBird.runAction(CCBezierBy.action(1.6f, bezier_imgPartBird));
			imgPartBird.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartHead = new CCBezierConfig();
			bezier_imgPartHead.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartHead.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartHead.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartHead.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartHead.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartHead.endPosition = CGPoint.ccp(0, 700);

			imgPartHead.runAction(CCBezierBy.action(1.6f, bezier_imgPartHead));
			imgPartHead.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartEyes = new CCBezierConfig();
			bezier_imgPartEyes.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartEyes.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(0, 700);

			imgPartEyes.runAction(CCBezierBy.action(1.6f, bezier_imgPartEyes));
			imgPartEyes.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartMouth = new CCBezierConfig();
			bezier_imgPartMouth.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartMouth.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(0, 700);

			imgPartMouth.runAction(CCBezierBy.action(1.6f, bezier_imgPartMouth));
			imgPartMouth.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartNose = new CCBezierConfig();
			bezier_imgPartNose.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartNose.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartNose.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartNose.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartNose.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartNose.endPosition = CGPoint.ccp(0, 700);

			imgPartNose.runAction(CCBezierBy.action(1.6f, bezier_imgPartNose));
			imgPartNose.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartScarf = new CCBezierConfig();
			bezier_imgPartScarf.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartScarf.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(0, 700);

			imgPartScarf.runAction(CCBezierBy.action(1.6f, bezier_imgPartScarf));
			imgPartScarf.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartHat = new CCBezierConfig();
			bezier_imgPartHat.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartHat.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartHat.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartHat.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartHat.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartHat.endPosition = CGPoint.ccp(0, 700);

			// The hat is the last of the fourteen parts started; all of them run their moves at
			// the same time.
			imgPartHat.runAction(CCBezierBy.action(1.6f, bezier_imgPartHat));
			imgPartHat.runAction(CCFadeIn.action(1.6f));
		}
	}
}
