/*
 * Holds the file paths and sound ids for the flower look of the game. The constructor calls
 * setThemeImages, which overwrites each inherited Theme field with an image path or an R.raw sound
 * id. Most paths sit under a flower folder, with an English subfolder for images that carry text.
 * A few paths skip the flower folders, among them the splash screen, the close buttons and the
 * dictionary buttons. Nothing is loaded here; the fields only hold names.
 */
package com.belrivan.doodlehangmanff;

/**
 * Every field it sets is declared in Theme, and setThemeImages is the only place this class writes
 * them.
 */
public class FlowerTheme extends Theme {
	
	/**
	 * Theme's constructor and field initializers run before this body, so any arrays Theme creates
	 * already exist when the writes below run.
	 */
	public FlowerTheme()
	{
		setThemeImages();
	}

	/**
	 * Each line is a plain overwrite with no checks, so calling this again resets every field
	 * listed here to the flower values.
	 */
	@Override
	public void setThemeImages() {
		// ThemeStyle.FLOWER_THEME is the one value set here that is neither a path nor a sound id.
		themeStyle = ThemeStyle.FLOWER_THEME;
		splashScreen = "SplashScreen.png";
		mainMenuScreen = "mainscreen/flower/M_FPMainScreen.jpg";
		// Buttons come in Up and Down pairs, with one image path for each state of the same
		// button. The about pair points at credits images.
		playUp = "mainscreen/flower/English/M_FPplayUp.png";
		playDown = "mainscreen/flower/English/M_FPplayDown.png";
		optionsUp = "mainscreen/flower/English/M_FPoptionsUp.png";
		optionsDown = "mainscreen/flower/English/M_FPoptionsDown.png";
		aboutUp = "mainscreen/flower/English/M_FPcreditsUp.png";
		aboutDown = "mainscreen/flower/English/M_FPcreditsDown.png";
		aboutScreen = "aboutscreen/M_FPAboutScreen.png";
		aboutScreenText = "aboutscreen/English/M_FPCreditsText.png";
		closeXButtonDown = "M_FPcloseBtnDown.png";
		closeXButtonUp = "M_FPcloseBtnUp.png";
		optionScreen = "optionsscreen/flower/M_FPoptionsScreen.png";
		optionScreenText = "optionsscreen/flower/English/M_FPoptionsText.png";
		// The on and off buttons of the options screen are single images, not Up and Down pairs.
		onbtn = "optionsscreen/flower/M_FPonBtn.png";
		offbtn = "optionsscreen/flower/M_FPoffBtn.png";
		playersScreen = "playersscreen/flower/M_FPplayersScreen.png";
		// For the player count buttons, the Up field takes the Off image and the Down field takes
		// the On image.
		player1Up = "playersscreen/flower/English/M_FP1pbtnOff.png";
		player1Down = "playersscreen/flower/English/M_FP1pbtnOn.png";
		player2Up = "playersscreen/flower/English/M_FP2pbtnOff.png";
		player2Down = "playersscreen/flower/English/M_FP2pbtnOn.png";
		cancelUp = "playersscreen/flower/English/M_FPcancelUp.png";
		cancelDown = "playersscreen/flower/English/M_FPcancelDown.png";
		continueUp = "playersscreen/flower/English/M_FPcontinueUp.png";
		continueDown = "playersscreen/flower/English/M_FPcontinueDown.png";
		playersScreenText = "playersscreen/flower/English/M_FPplayersTitle.png";
		// Only slot 0 of gameScreen is written, so the array must already have at least one slot
		// or this line throws.
		gameScreen[0] = "gamescreen/flower/M_FPGameScreen.jpg";
		imgScore = "gamescreen/flower/English/M_FPscore.png";
		categoryText = "playersscreen/flower/English/M_FPselectCategory.png";
		backMenuDown = "English/M_FPmainMenuDown.png";
		backMenuUp = "English/M_FPmainMenuUp.png";
		exitAlert = "alerts/flower/M_FPAlertBack.png";
		exitAlertText = "alerts/flower/English/M_FPexitAlert.png";
		exitEnteringWord = "alerts/flower/English/M_FPenteringAlert.png";
		LetsDoDown = "alerts/flower/English/M_FPalertBtnLetsDoDown.png";
		LetsDoUp = "alerts/flower/English/M_FPalertBtnLetsDoUp.png";
		noImNotDown = "alerts/flower/English/M_FPalertBtnNotDown.png";
		noImNotUp = "alerts/flower/English/M_FPalertBtnNotUp.png";
		letMeOutUp = "alerts/flower/English/M_FPalertBtnletmeUp.png";
		letMeOutDown = "alerts/flower/English/M_FPalertBtnletmeDown.png";
		keepPlayUp = "alerts/flower/English/M_FPalertBtnkeepUp.png";
		keepPlayDown = "alerts/flower/English/M_FPalertBtnkeepDown.png";
		itemDeleteDown = "gamescreen/flower/English/M_FPdeleteDown.png";
		itemDeleteUp = "gamescreen/flower/English/M_FPdeleteUp.png";
		itemDoneDown = "gamescreen/flower/English/M_FPdoneDown.png";
		itemDoneUp = "gamescreen/flower/English/M_FPdoneUp.png";
		player1Text = "gamescreen/flower/English/M_FPp1EnterWord.png";
		player2Text = "gamescreen/flower/English/M_FPp2EnterWord.png";
		player1TurnText = "gamescreen/flower/English/M_FPp1turn.png";
		player2TurnText = "gamescreen/flower/English/M_FPp2turn.png";
		imgP1Won = "gamescreen/flower/English/M_FPp1Won.png";
		imgP2Won = "gamescreen/flower/English/M_FPp2Won.png";
		changeNameUp = "highscoresscreen/flower/English/M_FPchangeNameUp.png";
		changeNameDown = "highscoresscreen/flower/English/M_FPchangeNameDown.png";
		// dictionaryUp pairs with the field spelled dictionatyDown, and that name must match the
		// one declared in Theme for this to compile.
		dictionaryUp = "gamescreen/flower/English/M_FPdictionaryBtnUp.png";
		dictionatyDown = "gamescreen/flower/English/M_FPdictionaryBtnDown.png";
		gameOver = "gamescreen/flower/English/M_FPgameOver.png";
		// The high score screen's background, title and buttons follow; the changeName pair above
		// also comes from the high score folder.
		bgScore = "highscoresscreen/flower/M_FPhscores.png";
		scoreTitle = "highscoresscreen/flower/English/M_FPhscoreTitle.png";
		playAgainUp = "highscoresscreen/flower/English/M_FPplayAgainUp.png";
		playAgainDown = "highscoresscreen/flower/English/M_FPplayAgainDown.png";
		quitGameDown = "highscoresscreen/flower/English/M_FPquitDown.png";
		quitGameUp = "highscoresscreen/flower/English/M_FPquitUp.png";
		imgLookUp = "dictionaryscreen/flower/English/M_FPlookUpTitle.png";
		// Index i in dictionariesUp pairs with index i in dictionariesDown, so both arrays need at
		// least five slots. These paths have no theme folder.
		dictionariesUp[0] = "dictionaryscreen/M_askOxfordDicBtnUp.png";
		dictionariesUp[1] = "dictionaryscreen/M_freeDicbtnUp.png";
		dictionariesUp[2] = "dictionaryscreen/M_dictionaryCOMbtnUp.png";
		dictionariesUp[3] = "dictionaryscreen/M_merriamwDicbtnUp.png";
		dictionariesUp[4] = "dictionaryscreen/M_wikiDicbtnUp.png";
		
		dictionariesDown[0] = "dictionaryscreen/M_askOxfordDicBtnDown.png";
		dictionariesDown[1] = "dictionaryscreen/M_freeDicbtnDown.png";
		dictionariesDown[2] = "dictionaryscreen/M_dictionaryCOMbtnDown.png";
		dictionariesDown[3] = "dictionaryscreen/M_merriamwDicbtnDown.png";
		dictionariesDown[4] = "dictionaryscreen/M_wikiDicbtnDown.png";
		
		// letters needs 26 slots, one per letter, and a letter's index is its position in the
		// alphabet. For example, 'C' - 'A' = 2 selects M_FPletterC.
		letters[0] = "gamescreen/flower/M_FPletterA.png";
		letters[1] = "gamescreen/flower/M_FPletterB.png";
		letters[2] = "gamescreen/flower/M_FPletterC.png";
		letters[3] = "gamescreen/flower/M_FPletterD.png";
		letters[4] = "gamescreen/flower/M_FPletterE.png";
		letters[5] = "gamescreen/flower/M_FPletterF.png";
		letters[6] = "gamescreen/flower/M_FPletterG.png";
		letters[7] = "gamescreen/flower/M_FPletterH.png";
		letters[8] = "gamescreen/flower/M_FPletterI.png";
		letters[9] = "gamescreen/flower/M_FPletterJ.png";
		letters[10] = "gamescreen/flower/M_FPletterK.png";
		letters[11] = "gamescreen/flower/M_FPletterL.png";
		letters[12] = "gamescreen/flower/M_FPletterM.png";
		letters[13] = "gamescreen/flower/M_FPletterN.png";
		letters[14] = "gamescreen/flower/M_FPletterO.png";
		letters[15] = "gamescreen/flower/M_FPletterP.png";
		letters[16] = "gamescreen/flower/M_FPletterQ.png";
		letters[17] = "gamescreen/flower/M_FPletterR.png";
		letters[18] = "gamescreen/flower/M_FPletterS.png";
		letters[19] = "gamescreen/flower/M_FPletterT.png";
		letters[20] = "gamescreen/flower/M_FPletterU.png";
		letters[21] = "gamescreen/flower/M_FPletterV.png";
		letters[22] = "gamescreen/flower/M_FPletterW.png";
		letters[23] = "gamescreen/flower/M_FPletterX.png";
		letters[24] = "gamescreen/flower/M_FPletterY.png";
		letters[25] = "gamescreen/flower/M_FPletterZ.png";
		yourPosition = "highscoresscreen/flower/M_FPnamePointer.png";
		
		backToGameDown = "dictionaryscreen/flower/English/M_FPbackToGameDown.png";
		backToGameUp = "dictionaryscreen/flower/English/M_FPbackToGameUp.png";
		
		dictionaryScreen = "dictionaryscreen/flower/M_FPdictionaryScreen.jpg";
		
		// The word list button takes On for Down and Off for Up, the same way as the player
		// buttons.
		btnWordDown = "customWordsGraphics/flower/English/M_FPcwlistsbtnOn.png";
		btnWordUp = "customWordsGraphics/flower/English/M_FPcwlistsbtnOff.png";
		btnCleanDown = "customWordsGraphics/flower/English/M_FPcleanBtnDown.png";
		btnCleanUp = "customWordsGraphics/flower/English/M_FPcleanBtnUp.png";
		btnEditDown = "customWordsGraphics/flower/English/M_FPeditBtnDown.png";
		btnEditUp = "customWordsGraphics/flower/English/M_FPeditBtnUp.png";
		btnSaveListDown = "customWordsGraphics/flower/English/M_FPsaveListtBtnDown.png";
		btnSaveListUp = "customWordsGraphics/flower/English/M_FPsaveListtBtnUp.png";
		
		wordListContainer = "customWordsGraphics/flower/English/M_FPwordlistContainer.png";
		wordScreen = "customWordsGraphics/flower/M_FPcwlistScreen.png";
		wordScreenText = "customWordsGraphics/flower/English/M_FPcwlistTitle.png";		
		// addListScreen reuses the exact path of wordScreen, so both screens get the same
		// background image.
		addListScreen = "customWordsGraphics/flower/M_FPcwlistScreen.png";
		
		saveText = "alerts/flower/English/M_FPsavedAlert.png";
		
		continueGameUp = "alerts/flower/English/M_FPalertBtncontinueUp.png";
		continueGameDown = "alerts/flower/English/M_FPalertBtncontinueDown.png";
		newGameDown = "alerts/flower/English/M_FPalertBtnnewDown.png";
		newGameUp = "alerts/flower/English/M_FPalertBtnnewUp.png";
		cancelGameDown = "alerts/flower/English/M_FPalertBtncancelDown.png";
		cancelGameUp = "alerts/flower/English/M_FPalertBtncancelUp.png";
		
		
		// The achievement and leaderboard buttons come from their own folder trees with a
		// FlowerTheme subfolder, not from the flower paths used above.
		btnAchievementUp = "mainscreen/achievments/FlowerTheme/U_fp_achievButtonUp.png";
		btnAchievementDown = "mainscreen/achievments/FlowerTheme/U_fp_achievButtonDown.png";
		btnLeaderboardUp = "mainscreen/leaderboards/FlowerTheme/U_fp_leaderButtonUp.png";
		btnLeaderboardDown = "mainscreen/leaderboards/FlowerTheme/U_fp_leaderButtonDown.png";
		
		// These sounds are R.raw integer ids, not paths, for the click, right letter, wrong
		// letter, congratulation and winner sounds.
		soundBtnClick = R.raw.mouseclick;
		soundCorrectLetter = R.raw.magicwand;
		soundIncorrectLetter = R.raw.magichit;
		soundCongrat = R.raw.goldenmoment;
		soundWhoWon = R.raw.fpcongrats;
	}
	
	
}
