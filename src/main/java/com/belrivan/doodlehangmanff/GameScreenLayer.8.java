package com.belrivan.doodlehangmanff;

import android.database.Cursor;
import android.util.Log;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.Timer;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Game screen for one round: restartGame rebuilds the word, letter buttons and theme art, and each
 * letter button calls the public method named compareLetter<i>Callback for its index.
 */
public class GameScreenLayer extends CCLayer {

	// Images
	private CCSprite wordBox, imgGameOver, score, spWoodStructure,
			spErrorLetter;
	private CCSprite[] spFlower;

	// uLine
	private static CCSprite[] uLine;

	// Labels
	private static CCLabel[] lblLetters = null;

	// Snowman Parts
	private CCSprite imgPartBelly, imgPartBellyDecoration, imgPartChest,
			imgPartLeftArm, imgPartRightArm, imgPartLeftGlove,
			imgPartRightGlove, imgPartScarf, imgPartBird, imgPartHead,
			imgPartEyes, imgPartMouth, imgPartNose, imgPartHat;

	// Letter Menus
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];

	// Menu
	private static CCMenu gameMenu;

	// MenuItems
	private CCMenuItemImage itemMainMenu, itemQuitGame, itemLookScore,
			itemDictionary;

	// strings
	private static String secretWord;

	// Database cursor
	private Cursor resultScoreInfo;

	// random
	private Random rnd = new Random();
	private CGPoint toMove = new CGPoint();
	private CCLabel scoreText;

	// Time
	private float time = getRandomTime();

	// Booleans
	private boolean bRestart = true;
	private boolean bScoreAchievement = true;

	/**
	 * Resets the round state. Called with from_GameOver true, it also removes the game-over image
	 * and extra menu items and sets the score back to 0.
	 */
	private void restartGame(float dt, boolean from_GameOver) {
		// Restart Game
		// Since this method will restart the game, we need to initialize some
		// stuff
		Globals.bGameScreenShowed = true;
		Globals.Errors = 0;
		Globals.bShowChangeName = false;
		int currentDevice = Globals.CurrentDevice;

		// send a clear view callback...
		try {
			// clearView is posted to the UI thread. Any failure is only logged, so the restart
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
		UltimateHangmanHDActivity.currentLayer = 2;
		Globals.nTargetScreen = 2;

		// Let's get the background setup...
		// except for theme style 2
		if (UltimateHangmanHDActivity.currentTheme.themeStyle != 2)
			getBackground(bRestart);

		// Setup the positions...
		Globals.positionWord = new ArrayList<Integer>(Collections.nCopies(
				14, 14));
		// 26 marks a letter as not pressed; a letter callback overwrites its own slot with its
		// index. positionWord works the same way with 14 as "not revealed", so a word is expected
		// to have at most 14 characters.
		Globals.lettersPressed = new ArrayList<Integer>(Collections.nCopies(
				26, 26));

		// Sprite frames are purged so the theme art below reloads its frames.
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();

		Globals.nPosition = 0;

		// Remove the error letter sprite
		if (spErrorLetter != null)
			spErrorLetter.removeFromParentAndCleanup(true);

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

		// The quit item is removed on every restart; the dictionary and score items are removed
		// only after game over.
		if (itemQuitGame != null)
			itemQuitGame.removeFromParentAndCleanup(true);

		Globals.hitCounter = 0;
		String[] array;
		// Play mode 0 draws from the built-in vocabulary for the category. Other modes read the
		// selected list from the database.
		if (UltimateHangmanHDActivity.currPlayMode == 0) {
			array = Vocabulary.getWordsList(Globals.nCategory);
		} else {
			resultScoreInfo = SQLiteDB.getWords(SQLiteDB.db,
					Globals.positionListWord);
			ArrayList<String> list = getWordsList(Globals.positionListWord);
			array = list.toArray(new String[list.size()]);
		}

		// Get the secret word!!
		Globals.secretWord = secretWord = array[rnd.nextInt(array.length)]
				.toLowerCase().replaceAll("\\s", "");

		// Bottom menu
		if (itemMainMenu != null)
			itemMainMenu.removeFromParentAndCleanup(true);
		itemMainMenu = CCMenuItemImage.item(
				UltimateHangmanHDActivity.currentTheme.backMenuUp,
				UltimateHangmanHDActivity.currentTheme.backMenuDown, this,
				"mainMenuCallback");
		itemMainMenu.setPosition(512, 30);

		// Remove the previous letter labels
		if (lblLetters != null) {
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

		if (itemLetters != null) {
			for (int i = 0; i < itemLetters.length; i++) {
				if (itemLetters[i] != null)
					itemLetters[i].removeFromParentAndCleanup(true);
			}
			itemLetters = null;
		}

		// Create the string menu items
		itemLetters = new CCMenuItemImage[26];

		int spaceBetween, y;

		// Create letters
		if (UltimateHangmanHDActivity.currentTheme.themeStyle != 2) {
			y = 650;
			spaceBetween = 480;
			// Rows of 7, 6, 7, 6 with an 85 step. The short rows start at 525 rather than 480 so
			// they sit between the keys above, e.g. i = 6 lands at 480 + 6*85 = 990.
			for (int i = 0; i < itemLetters.length; i++) {
				// First Layout (7, 6, 7, 6)
				if (i >= 0 && i <= 6) {
					// The selector is built from the index, so every index 0 to 25 needs a
					// matching public compareLetter<i>Callback method. Index i is the letter 'a' +
					// i.
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, y);
					// On the first game the items are not added here; they are passed to
					// CCMenu.menu further down instead. On later games the menu already exists, so
					// they are added to it directly.
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					spaceBetween += 85;
				}
				if (i >= 7 && i <= 12) {
					if (i == 7)
						spaceBetween = 525;
					else
						spaceBetween += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 575);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 575;
				}
				if (i >= 13 && i <= 19) {
					if (i == 13)
						spaceBetween = 480;
					else
						spaceBetween += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 500);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 500;
				}
				if (i >= 20 && i <= 25) {
					if (i == 20)
						spaceBetween = 525;
					else
						spaceBetween += 85;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 425);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 425;
				}
			}
		} else // Theme style 2 uses a five-row layout
		{
			y = 650;
			spaceBetween = 582;
			// Rows of 6, 5, 6, 5, 4 with an 80 step. The last row starts at 662, so i = 25 lands
			// at 662 + 3*80 = 902.
			for (int i = 0; i < itemLetters.length; i++) {
				// Second Layout (6, 5, 6, 5, 4)
				if (i >= 0 && i <= 5) {
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, y);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					spaceBetween += 80;
				}
				if (i >= 6 && i <= 10) {
					if (i == 6)
						spaceBetween = 627;
					else
						spaceBetween += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 575);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 575;
				}
				if (i >= 11 && i <= 16) {
					if (i == 11)
						spaceBetween = 582;
					else
						spaceBetween += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 500);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 500;
				}
				if (i >= 17 && i <= 21) {
					if (i == 17)
						spaceBetween = 627;
					else
						spaceBetween += 80;
					itemLetters[i] = CCMenuItemImage
							.item(UltimateHangmanHDActivity.currentTheme.letters[i],
									UltimateHangmanHDActivity.currentTheme.letters[i],
									this, "compareLetter" + i + "Callback");
					itemLetters[i].setPosition(spaceBetween, 425);
					if (!Globals.bIsFirstGame)
						gameMenu.addChild(itemLetters[i], 1);
					y = 425;
				}
				if (i >= 22 && i <= 25) {
					if (i == 22) {
						spaceBetween = 662;
					} else
						spaceBetween += 80;
					{
						itemLetters[i] = CCMenuItemImage
								.item(UltimateHangmanHDActivity.currentTheme.letters[i],
										UltimateHangmanHDActivity.currentTheme.letters[i],
										this, "compareLetter" + i
												+ "Callback");
						itemLetters[i].setPosition(spaceBetween, 350);
						if (!Globals.bIsFirstGame)
							gameMenu.addChild(itemLetters[i], 1);
						y = 350;
					}
				}
			}
		}

		// Create the gameMenu
		if (Globals.bIsFirstGame) {
			// Only the first game creates the menu, holding the main-menu item and all 26 letters.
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
			gameMenu.addChild(itemMainMenu, 5);
		}

		scoreText.setAnchorPoint(0, 0.5f);

		// Now, based on the theme created the background and so forth
		switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
		case 1:
			classicAndChalkAnimation();
			break;

		case 2:
			flowerAnimation();
			if (Globals.bIsFirstGame)
				loadSnowman();
			else {
				// Later games drop every snowman part before loadSnowman creates new ones, so the
				// parts are not added twice.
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
		case 3:
			// Old flowers are detached and the array is replaced with 10 empty slots before the
			// flowers are loaded again.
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
		case 4:
			classicAndChalkAnimation();
			break;
		}

		// Add objects created on the first game
		if (Globals.bIsFirstGame) {
			switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
			case 1:
				scoreText.setColor(ccColor3B.ccc3(0, 34, 102));
				this.addChild(spWoodStructure, 1);
				break;
			case 2:
				scoreText.setColor(ccColor3B.ccc3(255, 215, 0));
				break;
			case 3:
				scoreText.setColor(ccColor3B.ccc3(204, 50, 153));
				break;
			}

			// Add objects created
			this.addChild(score, 1);
			this.addChild(scoreText, 5);

			// Theme style 4 has no word box.
			if (UltimateHangmanHDActivity.currentTheme.themeStyle != 4)
				this.addChild(wordBox, 7);

			this.addChild(gameMenu, 7);
		}

		// At (0,0) the menu uses the item positions set above as layer coordinates.
		gameMenu.setPosition(0, 0);
		gameMenu.setIsTouchEnabled(true);

		getSecretWord();
		System.gc();

		// Cleared only at the end, because every step above checks it to choose between creating
		// objects and reusing them.
		Globals.bIsFirstGame = false;

		if (UltimateHangmanHDActivity.currentTheme.themeStyle == 3)
			new Timer().schedule(new delayFlowerAnim(), 0);
		if (UltimateHangmanHDActivity.currentTheme.themeStyle == 2)
			new Timer().schedule(new delaySnowmanAnim(), 0);
	}

	private ArrayList<String> getWordsList(int listNumber) {
		ArrayList<String> returnString = new ArrayList<String>();
		String theList;
		String tempResult;
		// Looks for the row whose column 0 equals listNumber; column 2 holds the words separated
		// by newlines.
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
			// A trailing piece after the last newline is kept only if it is longer than 2
			// characters. For example, "cat\ndog\nox" gives cat and dog.
			if (theList.length() > 2)
				returnString.add(theList);
		}

		// The cursor is closed whether or not a matching row was found.
		resultScoreInfo.close();

		return returnString;
	}

	// compare letters
	public void compareLetters(char letter) {
		// Char breakdown of the string
		char[] cArray = secretWord.replace('ñ', 'n').toCharArray();

		// Primary strength ignores accents and case when comparing letters
		Collator collator = Collator.getInstance();
		collator.setStrength(Collator.PRIMARY);

		// Compare position of letter
		boolean correct = false;
		// Every matching position is revealed, so one press can reveal several letters.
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
		// A wrong press adds exactly one error, however long the word is.
		if (!correct) {
			Globals.Errors++;
			incorrectLetter(Globals.Errors);
		} else
			getScore();
	}

	public void correctLetter(int position) {
		// 15 points per matching position, e.g. 'a' in "banana" gives 45. hitCounter only counts
		// positions that were still hidden.
		Globals.nScore += 15;
		if (lblLetters[position].getVisible() == false)
			Globals.hitCounter++;
		lblLetters[position].setVisible(true);
		lblLetters[position].setOpacity(0);
		lblLetters[position].runAction(CCFadeIn.action(0.75f));
		// A slot holding its own index marks the character as revealed; hidden slots keep 14.
		Globals.positionWord.set(position, position); // char position is finally setup
		int currentDevice = Globals.CurrentDevice;
	}

	/**
	 * Reports at most once while bScoreAchievement is true. Each achievement accepts scores up to
	 * 50 above its target, with progress capped at 100%. For example, 1030 reports achievement 0
	 * at 1000*100/1000 = 100, and 1060 reports achievement 1 at 1060*100/2500 = 42 (integer
	 * division). A score of 0 or above 100050 reports nothing.
	 */
	private void updateScoreAchievements() {
		int tempScore = Globals.nScore;

		if (bScoreAchievement) {
			bScoreAchievement = false;

			// Report progress towards the achievement of the current score range
			if (tempScore > 0 && tempScore <= 1050) {
				GameCircle.UpdateAchievement(0,
						((tempScore > 1000) ? 1000 : tempScore) * 100 / 1000);
				return;
			}
			if (tempScore > 1050 && tempScore <= 2550) {
				GameCircle.UpdateAchievement(1,
						((tempScore > 2500) ? 2500 : tempScore) * 100 / 2500);
				return;
			}
			if (tempScore > 2550 && tempScore <= 5050) {
				GameCircle.UpdateAchievement(2,
						((tempScore > 5000) ? 5000 : tempScore) * 100 / 5000);
				return;
			}
			if (tempScore > 5050 && tempScore <= 10050) {
				GameCircle.UpdateAchievement(3,
						((tempScore > 10000) ? 10000 : tempScore) * 100 / 10000);
				return;
			}
			if (tempScore > 10050 && tempScore <= 25050) {
				GameCircle.UpdateAchievement(4,
						((tempScore > 25000) ? 25000 : tempScore) * 100 / 25000);
				return;
			}
			if (tempScore > 25050 && tempScore <= 50050) {
				GameCircle.UpdateAchievement(5,
						((tempScore > 50000) ? 50000 : tempScore) * 100 / 50000);
				return;
			}
			if (tempScore > 50050 && tempScore <= 100050) {
				GameCircle.UpdateAchievement(6,
						((tempScore > 100000) ? 100000 : tempScore) * 100 / 100000);
			}
		}
	}

	// Our menu callbacks for our buttons
	public void compareLetter0Callback(Object sender) {
		// Slides the key 600 units up over 0.5 s and disables it so it cannot be pressed twice.
		// The fade lasts 0.75 of the random time. toMove is a shared field that is reset on each
		// press.
		toMove.set(0, 600);
		CCIntervalAction action = CCMoveBy.action(0.5f, toMove);
		itemLetters[0].runAction(CCEaseExponentialInOut.action(action.copy()));
		itemLetters[0].runAction(CCFadeIn.action(time * 0.75f));
		itemLetters[0].setIsEnabled(false);
		// Marks 'a' as pressed by storing its own index.
		Globals.lettersPressed.set(0, 0);
		compareLetters('a');
	}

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
}
