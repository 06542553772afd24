/*
 * Fills in the classic theme's asset choices: relative image paths for every screen, button and
 * alert, plus raw sound resource IDs for the game's effects. The constructor runs setThemeImages
 * once, so a new instance has all these fields assigned as soon as it is built. Buttons come in Up
 * and Down pairs, one image per pressed state. Arrays such as gameScreen, letters and the
 * dictionary buttons are filled by index, and themeStyle tags the instance so the music code can
 * pick the matching song list.
 */
package com.belrivan.doodlehangmanff;

public class ClassicTheme extends Theme {
	public ClassicTheme() {
		setThemeImages();
	}

	/**
	 * Assigns inherited fields in place rather than returning anything, so calling it again just
	 * resets every listed field to these classic paths.
	 */
	@Override
	public void setThemeImages() {
		// Style 1 selects the businesslounge, reddragon and whatchildisthis song list in
		// ESMusicPlayer.loadThemeSongs.
		themeStyle = ThemeStyle.CLASSIC_THEME;

		// The splash image sits at the asset root, unlike the per-screen folders used below.
		splashScreen = "SplashScreen.png";
		// Main Menu Images
		mainMenuScreen = "mainscreen/doodle/M_UHmainScreen.jpg";
		// Images with words on them live under an English folder, while word-free backgrounds such
		// as the main screen image sit one level up.
		playUp = "mainscreen/doodle/English/M_UHplayUp.png";
		playDown = "mainscreen/doodle/English/M_UHplayDown.png";
		optionsUp = "mainscreen/doodle/English/M_UHoptionsUp.png";
		optionsDown = "mainscreen/doodle/English/M_UHoptionsDown.png";
		aboutUp = "mainscreen/doodle/English/M_UHaboutUp.png";
		aboutDown = "mainscreen/doodle/English/M_UHaboutDown.png";

		// About Screen
		aboutScreen = "aboutscreen/M_UHaboutScreen.png";
		aboutScreenText = "aboutscreen/English/M_UHcreditsText.png";
		// The two close-button names differ in case (_Down versus _up), and asset lookups match
		// names exactly, so keep each path spelled as its file is named.
		closeXButtonDown = "M_closePopUpBtn_Down.png";
		closeXButtonUp = "M_closePopUpBtn_up.png";

		// Options Screen
		optionScreen = "optionsscreen/doodle/M_optionsScreen.png";
		optionScreenText = "optionsscreen/doodle/English/M_optionstext.png";
		// On and off images for the option toggles, shared by every option row rather than paired
		// per option.
		onbtn = "optionsscreen/doodle/M_onBtn.png";
		offbtn = "optionsscreen/doodle/M_offBtn.png";

		// Players Screen
		playersScreen = "playersscreen/doodle/M_playersScreen.png";
		player1Up = "playersscreen/doodle/English/M_1pbtnUp.png";
		player1Down = "playersscreen/doodle/English/M_1pbtnDown.png";
		player2Up = "playersscreen/doodle/English/M_2pbtnUp.png";
		player2Down = "playersscreen/doodle/English/M_2pbtnDown.png";
		cancelUp = "playersscreen/doodle/English/M_cancelUp.png";
		cancelDown = "playersscreen/doodle/English/M_cancelDown.png";
		continueUp = "playersscreen/doodle/English/M_continueUp.png";
		continueDown = "playersscreen/doodle/English/M_continueDown.png";
		playersScreenText = "playersscreen/doodle/English/M_playerstittle.png";
		// imgScore and wordBox are set with the players-screen group, but their paths still point
		// into gamescreen.
		imgScore = "gamescreen/doodle/English/M_UHscore.png";
		wordBox = "gamescreen/doodle/M_wordBox.png";
		categoryText = "playersscreen/doodle/English/M_selectCategory.png";
		// The main-menu return buttons sit directly under English with no screen folder, so their
		// paths start there.
		backMenuDown = "English/M_UHmainMenuDown.png";
		backMenuUp = "English/M_UHmainMenuUp.png";

		// Alerts Images

		exitAlert = "alerts/doodle/M_Alertwindow.png";
		// One alert window background is shared by the alerts below, with separate text images
		// laid over it.
		exitAlertText = "alerts/doodle/English/M_exitAlert.png";
		exitEnteringWord = "alerts/doodle/English/M_enteringAlert.png";
		LetsDoDown = "alerts/doodle/English/M_alertBtnLetsDoDown.png";
		LetsDoUp = "alerts/doodle/English/M_alertBtnLetsDoUp.png";
		noImNotDown = "alerts/doodle/English/M_alertBtnNotDown.png";
		noImNotUp = "alerts/doodle/English/M_alertBtnNotUp.png";
		letMeOutUp = "alerts/doodle/English/M_alertBtnletmeUp.png";
		letMeOutDown = "alerts/doodle/English/M_alertBtnletmeDown.png";
		keepPlayUp = "alerts/doodle/English/M_alertBtnkeepUp.png";
		keepPlayDown = "alerts/doodle/English/M_alertBtnkeepDown.png";

		// GAME Images
		itemDeleteDown = "gamescreen/doodle/English/M_DHdeleteDown.png";
		itemDeleteUp = "gamescreen/doodle/English/M_DHdeleteUp.png";
		itemDoneDown = "gamescreen/doodle/English/M_DHdoneDown.png";
		itemDoneUp = "gamescreen/doodle/English/M_DHdoneUp.png";
		player1Text = "gamescreen/doodle/English/M_DHp1EnterWord.png";
		player2Text = "gamescreen/doodle/English/M_DHp2EnterWord.png";
		player1TurnText = "gamescreen/doodle/English/M_DHp1turn.png";
		player2TurnText = "gamescreen/doodle/English/M_DHp2turn.png";
		imgP1Won = "gamescreen/doodle/English/M_DHp1Won.png";
		imgP2Won = "gamescreen/doodle/English/M_DHp2Won.png";

		changeNameUp = "highscoresscreen/doodle/English/M_DHchangeNameUp.png";
		changeNameDown = "highscoresscreen/doodle/English/M_DHchangeNameDown.png";
		dictionaryUp = "gamescreen/doodle/English/M_DHdictionaryBtnUp.png";
		// dictionatyDown is spelled as the field it assigns, so it is the pressed partner of
		// dictionaryUp despite the differing name.
		dictionatyDown = "gamescreen/doodle/English/M_DHdictionaryBtnDown.png";

		// Game Background Sprites
		gameScreen[0] = "gamescreen/doodle/M_UHbackground1.jpg";
		gameScreen[1] = "gamescreen/doodle/M_UHbackground2.jpg";
		gameScreen[2] = "gamescreen/doodle/M_UHbackground3.jpg";

		gameScreen[3] = "gamescreen/doodle/M_UHbackground4.jpg";
		gameScreen[4] = "gamescreen/doodle/M_UHbackground5.jpg";
		gameScreen[5] = "gamescreen/doodle/M_UHbackground6.jpg";
		gameScreen[6] = "gamescreen/doodle/M_UHbackground7.jpg";
		gameScreen[7] = "gamescreen/doodle/M_UHbackground8.jpg";
		gameScreen[8] = "gamescreen/doodle/M_UHbackground9.jpg";
		gameScreen[9] = "gamescreen/doodle/M_UHbackground10.jpg";

		// Dictionaries Buttons
		dictionariesUp[0] = "dictionaryscreen/"
				+ "M_askOxfordDicBtnUp.png";
		dictionariesUp[1] = "dictionaryscreen/"
				+ "M_freeDicbtnUp.png";
		dictionariesUp[2] = "dictionaryscreen/"
				+ "M_dictionaryCOMbtnUp.png";
		dictionariesUp[3] = "dictionaryscreen/"
				+ "M_merriamwDicbtnUp.png";
		dictionariesUp[4] = "dictionaryscreen/"
				+ "M_wikiDicbtnUp.png";

		dictionariesDown[0] = "dictionaryscreen/"
				+ "M_askOxfordDicBtnDown.png";
		dictionariesDown[1] = "dictionaryscreen/"
				+ "M_freeDicbtnDown.png";
		dictionariesDown[2] = "dictionaryscreen/"
				+ "M_dictionaryCOMbtnDown.png";
		dictionariesDown[3] = "dictionaryscreen/"
				+ "M_merriamwDicbtnDown.png";
		dictionariesDown[4] = "dictionaryscreen/"
				+ "M_wikiDicbtnDown.png";

		// The index is the letter's offset from A: letters[0] is A, letters[7] is H ('H' - 'A' =
		// 7), and letters[25] is Z.
		letters[0] = "gamescreen/doodle/M_UHletterA.png";
		letters[1] = "gamescreen/doodle/M_UHletterB.png";
		letters[2] = "gamescreen/doodle/M_UHletterC.png";
		letters[3] = "gamescreen/doodle/M_UHletterD.png";
		letters[4] = "gamescreen/doodle/M_UHletterE.png";
		letters[5] = "gamescreen/doodle/M_UHletterF.png";
		letters[6] = "gamescreen/doodle/M_UHletterG.png";
		letters[7] = "gamescreen/doodle/M_UHletterH.png";
		letters[8] = "gamescreen/doodle/M_UHletterI.png";
		letters[9] = "gamescreen/doodle/M_UHletterJ.png";
		letters[10] = "gamescreen/doodle/M_UHletterK.png";
		letters[11] = "gamescreen/doodle/M_UHletterL.png";
		letters[12] = "gamescreen/doodle/M_UHletterM.png";
		letters[13] = "gamescreen/doodle/M_UHletterN.png";
		letters[14] = "gamescreen/doodle/M_UHletterO.png";
		letters[15] = "gamescreen/doodle/M_UHletterP.png";
		letters[16] = "gamescreen/doodle/M_UHletterQ.png";
		letters[17] = "gamescreen/doodle/M_UHletterR.png";
		letters[18] = "gamescreen/doodle/M_UHletterS.png";
		letters[19] = "gamescreen/doodle/M_UHletterT.png";
		letters[20] = "gamescreen/doodle/M_UHletterU.png";
		letters[21] = "gamescreen/doodle/M_UHletterV.png";
		letters[22] = "gamescreen/doodle/M_UHletterW.png";
		letters[23] = "gamescreen/doodle/M_UHletterX.png";
		letters[24] = "gamescreen/doodle/M_UHletterY.png";
		letters[25] = "gamescreen/doodle/M_UHletterZ.png";

		uHLine = "gamescreen/doodle/M_UHline20.png";
		gameOver = "gamescreen/doodle/English/M_UHgameOver.png";

		// High Scores Scene details
		bgScore = "highscoresscreen/doodle/M_DHhscores.png";
		scoreTitle = "highscoresscreen/doodle/English/M_ScoreTittle.png";
		playAgainUp = "highscoresscreen/doodle/English/M_UHplayAgainUp.png";
		playAgainDown = "highscoresscreen/doodle/English/M_UHplayAgainDown.png";
		quitGameDown = "highscoresscreen/doodle/English/M_UHquitBtnDown.png";
		quitGameUp = "highscoresscreen/doodle/English/M_UHquitBtnUp.png";
		imgLookUp = "dictionaryscreen/doodle/English/M_lookUpTittle.png";
		yourPosition = "highscoresscreen/doodle/M_DHnamePointer.png";
		woodStructureScreen = "gamescreen/doodle/M_woodStructure.png";
		backToGameDown = "dictionaryscreen/doodle/English/M_DHcontinueDown.png";
		backToGameUp = "dictionaryscreen/doodle/English/M_DHcontinueUp.png";
		dictionaryScreen = "dictionaryscreen/doodle/M_UHdictionaryScreen.jpg";

		// Custom Words Screen
		btnWordDown = "customWordsGraphics/doodle/M_cwbtnDown.png";
		btnWordUp = "customWordsGraphics/doodle/M_cwbtnUp.png";
		btnCleanDown = "customWordsGraphics/doodle/English/"
				+ "M_DDcleanBtnDown.png";
		btnCleanUp = "customWordsGraphics/doodle/English/" + "M_DDcleanBtnUp.png";
		btnEditDown = "customWordsGraphics/doodle/English/" + "M_DDeditBtnDown.png";
		btnEditUp = "customWordsGraphics/doodle/English/" + "M_DDeditBtnUp.png";
		btnSaveListDown = "customWordsGraphics/doodle/English/"
				+ "M_DDsaveListtBtnDown.png";
		btnSaveListUp = "customWordsGraphics/doodle/English/"
				+ "M_DDsaveListtBtnUp.png";
		wordListContainer = "customWordsGraphics/doodle/English/"
				+ "M_wordlistContainer.png";
		wordScreen = "customWordsGraphics/doodle/M_customWordListScreen.png";
		wordScreenText = "customWordsGraphics/doodle/English/"
				+ "M_DDcwlistTitle.png";

		// Adding a list reuses the same background file as wordScreen, but the two are separate
		// fields, so changing one path leaves the other as it is.
		addListScreen = "customWordsGraphics/doodle/M_customWordListScreen.png";

		// Alerts continuation
		saveText = "alerts/doodle/English/M_savedAlert.png";
		continueGameUp = "alerts/doodle/English/" + "M_alertBtncontinueUp.png";
		continueGameDown = "alerts/doodle/English/"
				+ "M_alertBtncontinueDown.png";
		newGameDown = "alerts/doodle/English/M_alertBtnnewDown.png";
		newGameUp = "alerts/doodle/English/M_alertBtnnewUp.png";
		cancelGameDown = "alerts/doodle/English/M_alertBtncancelDown.png";
		cancelGameUp = "alerts/doodle/English/M_alertBtncancelUp.png";

		// Achievement and leaderboard buttons
		btnAchievementUp = "mainscreen/achievments/DoodleTheme/U_achievButtonUp.png";
		btnAchievementDown = "mainscreen/achievments/DoodleTheme/U_achievButtonDown.png";
		btnLeaderboardUp = "mainscreen/leaderboards/DoodleTheme/U_leaderButtonUp.png";
		btnLeaderboardDown = "mainscreen/leaderboards/DoodleTheme/U_leaderButtonDown.png";

		// Sound fields hold Android R.raw resource IDs (ints) naming res/raw files, not asset
		// paths like the image fields.
		soundBtnClick = R.raw.mouseclick;
		soundCorrectLetter = R.raw.magicwand;
		soundIncorrectLetter = R.raw.magichit;
		soundCongrat = R.raw.goldenmoment;
		soundWhoWon = R.raw.fpcongrats;

	}

}
