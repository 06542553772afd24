/*
 * Gives the game its Christmas look by filling asset fields inherited from Theme with image paths,
 * most of them under xmas folders, plus five raw sound resource IDs. The constructor runs Theme's
 * constructor first and only then calls setThemeImages, so the values written here replace
 * anything Theme gave the same fields. The paths are plain relative strings. Nothing here loads or
 * checks them, so a misspelled path only shows up wherever the shared fields are later read.
 */
package com.belrivan.doodlehangmanff;

public class XmasTheme extends Theme{

    /**
     * Theme's constructor finishes before setThemeImages runs, so the assignments below come last
     * and win over any value Theme set for the same fields.
     */
    public XmasTheme(  ) {
		super();	
		
	    setThemeImages();
			

	}
   
    /**
     * Assigns every path and sound ID in one pass. It writes into gameScreen, dictionariesUp,
     * dictionariesDown and letters by index, so Theme must already have allocated those arrays
     * with at least 1, 5, 5 and 26 slots. Otherwise this throws NullPointerException or
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void setThemeImages()
    {
    	themeStyle = ThemeStyle.XMAS_THEME;
    	
    	// Unlike the main menu paths that follow, the splash screen path has no xmas folder in it.
    	splashScreen = "SplashScreen.png";
		mainMenuScreen = "mainscreen/xmas/M_MainScreen.jpg";		
		playUp = "mainscreen/xmas/English/M_CSplayup.png";  
		playDown = "mainscreen/xmas/English/M_CSplaydown.png"; 
        optionsUp = "mainscreen/xmas/English/M_CSoptionsUp.png"; 
        optionsDown = "mainscreen/xmas/English/M_CSoptionsDown.png"; 
        aboutUp = "mainscreen/xmas/English/M_CScreditsUp.png"; 
        aboutDown = "mainscreen/xmas/English/M_CScreditsDown.png"; 
        // The about, options and players screens all point at this one background file, and each
        // gets its own text overlay path instead.
        aboutScreen = "M_CSallScreensBack.png";
        aboutScreenText = "aboutscreen/English/M_CScreditsText.png";
        // The close button pair, and the main-menu back pair further down, sit outside any xmas
        // folder.
        closeXButtonDown = "M_CStriangleBtnDown.png";
        closeXButtonUp = "M_CStriangleBtnUp.png";
        optionScreen = "M_CSallScreensBack.png";
        optionScreenText = "optionsscreen/xmas/English/M_CSoptionsText.png";
        onbtn = "optionsscreen/xmas/English/M_CSonBtn.png";
        offbtn = "optionsscreen/xmas/English/M_CSoffBtn.png";
        
        playersScreen = "M_CSallScreensBack.png";
        
        player1Up = "playersscreen/xmas/English/M_CSplayer1BtnUp.png"; 
        player1Down = "playersscreen/xmas/English/M_CSplayer1BtnDown.png"; 
        player2Up = "playersscreen/xmas/English/M_CSplayer2BtnUp.png"; 
        player2Down = "playersscreen/xmas/English/M_CSplayer2BtnDown.png";
        
        cancelUp = "playersscreen/xmas/English/M_CScancelBtnUp.png"; 
        cancelDown = "playersscreen/xmas/English/M_CScancelBtnDown.png";
        continueUp = "playersscreen/xmas/English/M_CScontinueBtnUp.png"; 
        continueDown = "playersscreen/xmas/English/M_CScontinueBtnDown.png";
        
        playersScreenText = "playersscreen/xmas/English/M_playersTitle.png";
        
		// Only slot 0 of gameScreen is set here, so any other slots keep whatever Theme left in
		// them.
		gameScreen[0] = "gamescreen/xmas/M_GameScreen.jpg";
		imgScore = "gamescreen/xmas/English/M_score.png";
		
		
        categoryText = "playersscreen/xmas/English/M_CSselectCategory.png";
        backMenuDown = "English/M_CSMainmenudown.png";
        backMenuUp = "English/M_CSMainmenuup.png";
        
        // Each alert answer button, such as letMeOut, keepPlay, LetsDo and noImNot, gets its own
        // Up and Down image under alerts/xmas.
        exitAlert = "alerts/xmas/M_Alertxs.png";
        exitAlertText = "alerts/xmas/English/M_exitAlertxs.png";
        exitEnteringWord = "alerts/xmas/English/M_enteringAlertxs.png";
        LetsDoDown = "alerts/xmas/English/M_alertBtnLetsDoDownxs.png";
        LetsDoUp = "alerts/xmas/English/M_alertBtnLetsDoUpxs.png";
        noImNotDown = "alerts/xmas/English/M_alertBtnNotDownxs.png";
        noImNotUp = "alerts/xmas/English/M_alertBtnNotUpxs.png";
        letMeOutUp = "alerts/xmas/English/M_letUpxs.png";
        letMeOutDown = "alerts/xmas/English/M_letDownxs.png";
        keepPlayUp = "alerts/xmas/English/M_keepUpxs.png";
        keepPlayDown = "alerts/xmas/English/M_keepDownxs.png";
        
       
        itemDeleteDown = "gamescreen/xmas/English/M_CSdeleteDown.png";
        itemDeleteUp = "gamescreen/xmas/English/M_CSdeleteUp.png";
        itemDoneDown = "gamescreen/xmas/English/M_CSdoneDown.png";
        itemDoneUp = "gamescreen/xmas/English/M_CSdoneUp.png";
        
        player1Text = "gamescreen/xmas/English/M_CSp1EnterWord.png";
        player2Text = "gamescreen/xmas/English/M_CSp2EnterWord.png";
        
        player1TurnText = "gamescreen/xmas/English/M_CSp1turn.png";
        player2TurnText = "gamescreen/xmas/English/M_CSp2turn.png";
        
        imgP1Won = "gamescreen/xmas/English/M_CSp1Won.png";
        imgP2Won = "gamescreen/xmas/English/M_CSp2Won.png";
        
        changeNameUp = "highscoresscreen/xmas/English/M_changeNameUp.png";   
        changeNameDown = "highscoresscreen/xmas/English/M_changeNameDown.png"; 
        dictionaryUp = "gamescreen/xmas/English/M_CSdictionaryBtnUp.png";
        dictionatyDown = "gamescreen/xmas/English/M_CSdictionaryBtnDown.png";
        
        gameOver = "gamescreen/xmas/English/M_gameOver.png";
        
        //************************Game Score***************************************************
                
        bgScore  = "highscoresscreen/xmas/M_hScores.png";
		scoreTitle = "highscoresscreen/xmas/English/M_CShScoresTitle.png";
		playAgainUp = "highscoresscreen/xmas/English/M_CSplayAgainup.png";
		playAgainDown = "highscoresscreen/xmas/English/M_CSplayAgainDown.png";	
		quitGameDown = "highscoresscreen/xmas/English/M_CSquitDown.png";
		quitGameUp = "highscoresscreen/xmas/English/M_CSquitUp.png";	
		
		
		imgLookUp = "dictionaryscreen/xmas/English/M_CSlookUpTitle.png";
		
		// The Up and Down arrays are parallel: index i in both must name the same dictionary
		// button, so index 3 is the merriamw pair in each. Reorder both together. These paths
		// carry no xmas folder.
		dictionariesUp[ 0 ] = "dictionaryscreen/M_askOxfordDicBtnUp.png";
		dictionariesUp[ 1 ] = "dictionaryscreen/M_freeDicbtnUp.png";
		dictionariesUp[ 2 ] = "dictionaryscreen/M_dictionaryCOMbtnUp.png";
		dictionariesUp[ 3 ] = "dictionaryscreen/M_merriamwDicbtnUp.png";
		dictionariesUp[ 4 ] = "dictionaryscreen/M_wikiDicbtnUp.png";
		dictionariesDown[ 0 ] = "dictionaryscreen/M_askOxfordDicBtnDown.png";
		dictionariesDown[ 1 ] = "dictionaryscreen/M_freeDicbtnDown.png";
		dictionariesDown[ 2 ] = "dictionaryscreen/M_dictionaryCOMbtnDown.png";
		dictionariesDown[ 3 ] = "dictionaryscreen/M_merriamwDicbtnDown.png";
		dictionariesDown[ 4 ] = "dictionaryscreen/M_wikiDicbtnDown.png";
		
		// letters is alphabetical, with slot i holding the tile for 'A' + i. A lookup by character
		// therefore uses c - 'A': for example, 'K' - 'A' = 75 - 65 = 10, which is the
		// M_letterK.png slot.
		letters[ 0 ] =  "gamescreen/xmas/M_letterA.png";
		letters[ 1 ] =  "gamescreen/xmas/M_letterB.png";
		letters[ 2 ] =  "gamescreen/xmas/M_letterC.png";
		letters[ 3 ] =  "gamescreen/xmas/M_letterD.png";
		letters[ 4 ] =  "gamescreen/xmas/M_letterE.png";
		letters[ 5 ] =  "gamescreen/xmas/M_letterF.png";
		letters[ 6 ] =  "gamescreen/xmas/M_letterG.png";
		letters[ 7 ] =  "gamescreen/xmas/M_letterH.png";
		letters[ 8 ] =  "gamescreen/xmas/M_letterI.png";
		letters[ 9 ] =  "gamescreen/xmas/M_letterJ.png";
		letters[ 10 ] = "gamescreen/xmas/M_letterK.png";
		letters[ 11 ] = "gamescreen/xmas/M_letterL.png";
		letters[ 12 ] = "gamescreen/xmas/M_letterM.png";
		letters[ 13 ] = "gamescreen/xmas/M_letterN.png";
		letters[ 14 ] = "gamescreen/xmas/M_letterO.png";
		letters[ 15 ] = "gamescreen/xmas/M_letterP.png";
		letters[ 16 ] = "gamescreen/xmas/M_letterQ.png";
		letters[ 17 ] = "gamescreen/xmas/M_letterR.png";
		letters[ 18 ] = "gamescreen/xmas/M_letterS.png";
		letters[ 19 ] = "gamescreen/xmas/M_letterT.png";
		letters[ 20 ] = "gamescreen/xmas/M_letterU.png";
		letters[ 21 ] = "gamescreen/xmas/M_letterV.png";
		letters[ 22 ] = "gamescreen/xmas/M_letterW.png";
		letters[ 23 ] = "gamescreen/xmas/M_letterX.png";
		letters[ 24 ] = "gamescreen/xmas/M_letterY.png";
		letters[ 25 ] = "gamescreen/xmas/M_letterZ.png";		
		
		yourPosition = "highscoresscreen/xmas/M_namePointer.png";
		backToGameDown = "dictionaryscreen/xmas/English/M_CSbackToGameDown.png";
	    backToGameUp = "dictionaryscreen/xmas/English/M_CSbackToGameUp.png";	 
	    dictionaryScreen = "dictionaryscreen/xmas/M_CSDictionaryScreen.jpg";
	    
	    // This pair follows the on/off file names: the Down state uses the file ending On and the
	    // Up state the one ending Off.
	    btnWordDown = "customWordsGraphics/xmas/English/M_CScwlistsbtnOn.png";
	    btnWordUp = "customWordsGraphics/xmas/English/M_CScwlistsbtnOff.png";
		
	    btnCleanDown = "customWordsGraphics/xmas/English/M_CScleanBtnDown.png";
	    btnCleanUp = "customWordsGraphics/xmas/English/M_CScleanBtnUp.png";
	    
	    btnEditDown = "customWordsGraphics/xmas/English/M_CSeditBtnDown.png";
	    btnEditUp = "customWordsGraphics/xmas/English/M_CSeditBtnUp.png";
	    
	    btnSaveListDown = "customWordsGraphics/xmas/English/M_CSsaveListtBtnDown.png";
	    btnSaveListUp = "customWordsGraphics/xmas/English/M_CSsaveListtBtnUp.png";
	    
	    wordListContainer = "customWordsGraphics/xmas/English/M_CSwordlistContainer.png";
	    wordScreenText = "customWordsGraphics/xmas/English/M_CScwlistTitle.png";
		addListScreen = "customWordsGraphics/xmas/M_CScwListScreen.png";	    
		
		saveText = "alerts/xmas/English/M_savedAlertxs.png";
		
		continueGameUp = "alerts/xmas/English/M_alertBtncontinueUpxs.png";
		continueGameDown = "alerts/xmas/English/M_alertBtncontinueDownxs.png";
		newGameDown = "alerts/xmas/English/M_alertBtnnewDownxs.png";
		newGameUp = "alerts/xmas/English/M_alertBtnnewUpxs.png";
		cancelGameDown = "alerts/xmas/English/M_alertBtncancelDownxs.png";
		cancelGameUp = "alerts/xmas/English/M_alertBtncancelUpxs.png";		
		
	    // The achievement and leaderboard buttons come from folders named for both the xmas and
	    // chalk themes rather than from an xmas-only folder.
	    btnAchievementUp = "mainscreen/achievments/xmasAndChalkTheme/U_achievButtonUp.png";
	    btnAchievementDown = "mainscreen/achievments/xmasAndChalkTheme/U_achievButtonDown.png";	
	    
	    btnLeaderboardUp = "mainscreen/leaderboards/xmasAndChalkTheme/U_leaderButtonUp.png";
		btnLeaderboardDown = "mainscreen/leaderboards/xmasAndChalkTheme/U_leaderButtonDown.png";
		
		// Sounds are int resource IDs from Android's generated R class rather than path strings. A
		// missing sound file therefore fails the build instead of failing at play time.
		soundBtnClick = R.raw.mouseclick;
		soundCorrectLetter = R.raw.magicwand;
		soundIncorrectLetter = R.raw.magichit;
		soundCongrat = R.raw.goldenmoment;
		soundWhoWon = R.raw.fpcongrats;
    }
    
}
