/*
 * Holds the file paths of the images each screen draws, as public string fields and arrays with
 * default values, plus a style number and five sound identifiers. Everything is set in field
 * initializers, and setThemeImages has an empty body, so values change only when code assigns the
 * public fields directly. Buttons come as Up and Down path pairs, and the arrays are read by
 * index.
 */
package com.belrivan.doodlehangmanff;

/**
 * No field is static, so changing a field on one Theme instance leaves the others at their
 * defaults.
 */
public class Theme {
    /**
     * Starts at CLASSIC_THEME, which is 1 in ThemeStyle, and nothing in this class ties it to the
     * path fields, so changing one does not update the other.
     */
    public int themeStyle = ThemeStyle.CLASSIC_THEME;

     /**
      * The body is empty, so calling this changes no field.
      */
     public void setThemeImages(){

     }

    //tema por defecto
    public String splashScreen = "SplashScreen.png";
    /***  Main Screen ***/
    public String mainMenuScreen = "mainscreen/doodle/M_UHmainScreen.jpg";
    /**
     * The main menu buttons sit in an English folder beneath the background's folder,
     * mainscreen/doodle, while the background itself is outside it.
     */
    public String playUp = "mainscreen/doodle/English/M_UHplayUp.png";
    public String playDown = "mainscreen/doodle/English/M_UHplayDown.png";
    public String optionsUp = "mainscreen/doodle/English/M_UHoptionsUp.png";
    public String optionsDown = "mainscreen/doodle/English/M_UHoptionsDown.png";
    public String aboutUp = "mainscreen/doodle/English/M_UHaboutUp.png";
    public String aboutDown = "mainscreen/doodle/English/M_UHaboutDown.png";

    /*** About Screen ***/
    public String aboutScreen = "aboutscreen/M_UHaboutScreen.png";
    /**
     * The credits text sits under an English folder, and the about background does not.
     */
    public String aboutScreenText = "aboutscreen/English/M_UHcreditsText.png";
    /**
     * The close button paths have no folder at all, unlike every other path in this class.
     */
    public String closeXButtonDown = "M_closePopUpBtn_Down.png";
    public String closeXButtonUp = "M_closePopUpBtn_up.png";


    /*** Options Screen ***/
    public String optionScreen = "optionsscreen/doodle/M_optionsScreen.png";
    /**
     * The options text is under English, while the on and off toggle images are shared.
     */
    public String optionScreenText = "optionsscreen/doodle/English/M_optionstext.png";
    public String onbtn = "optionsscreen/doodle/M_onBtn.png";
    public String offbtn = "optionsscreen/doodle/M_offBtn.png";

    /*** Players Screen ***/
    public String playersScreen = "playersscreen/doodle/M_playersScreen.png";
    /**
     * The player count, cancel and continue buttons are all Up and Down pairs under
     * playersscreen/doodle/English.
     */
    public String player1Up = "playersscreen/doodle/English/M_1pbtnUp.png";
    public String player1Down = "playersscreen/doodle/English/M_1pbtnDown.png";
    public String player2Up = "playersscreen/doodle/English/M_2pbtnUp.png";
    public String player2Down = "playersscreen/doodle/English/M_2pbtnDown.png";
    public String cancelUp = "playersscreen/doodle/English/M_cancelUp.png";
    public String cancelDown = "playersscreen/doodle/English/M_cancelDown.png";
    public String continueUp = "playersscreen/doodle/English/M_continueUp.png";
    public String continueDown = "playersscreen/doodle/English/M_continueDown.png";
    public String playersScreenText = "playersscreen/doodle/English/M_playerstittle.png";
    /**
     * Ten backgrounds in numeric order, so index 2 holds background3 and background n is at index
     * n - 1. All are .jpg, unlike most other images here.
     */
    public String[] gameScreen = {"gamescreen/doodle/M_UHbackground1.jpg",
            "gamescreen/doodle/M_UHbackground2.jpg",
            "gamescreen/doodle/M_UHbackground3.jpg",
            "gamescreen/doodle/M_UHbackground4.jpg",
            "gamescreen/doodle/M_UHbackground5.jpg",
            "gamescreen/doodle/M_UHbackground6.jpg",
            "gamescreen/doodle/M_UHbackground7.jpg",
            "gamescreen/doodle/M_UHbackground8.jpg",
            "gamescreen/doodle/M_UHbackground9.jpg",
            "gamescreen/doodle/M_UHbackground10.jpg"};
    /**
     * The score label is under English, and the word box is not.
     */
    public String imgScore = "gamescreen/doodle/English/M_UHscore.png";
    public String wordBox = "gamescreen/doodle/M_wordBox.png";
    /**
     * The category title path lives under playersscreen, although it is grouped here with the game
     * screen images.
     */
    public String categoryText = "playersscreen/doodle/English/M_selectCategory.png";
    /**
     * The back to menu pair has only an English folder and no screen folder before it.
     */
    public String backMenuDown = "English/M_UHmainMenuDown.png";
    public String backMenuUp = "English/M_UHmainMenuUp.png";

    /*** Alert Messages ***/
    public String exitAlert = "alerts/doodle/M_Alertwindow.png";
    /**
     * The alert window background is shared, while its texts and the LetsDo, noImNot, letMeOut and
     * keepPlay button pairs sit under alerts/doodle/English.
     */
    public String exitAlertText = "alerts/doodle/English/M_exitAlert.png";
    public String exitEnteringWord = "alerts/doodle/English/M_enteringAlert.png";
    public String LetsDoDown = "alerts/doodle/English/M_alertBtnLetsDoDown.png";
    public String LetsDoUp = "alerts/doodle/English/M_alertBtnLetsDoUp.png";
    public String noImNotDown = "alerts/doodle/English/M_alertBtnNotDown.png";
    public String noImNotUp = "alerts/doodle/English/M_alertBtnNotUp.png";
    public String letMeOutUp = "alerts/doodle/English/M_alertBtnletmeUp.png";
    public String letMeOutDown = "alerts/doodle/English/M_alertBtnletmeDown.png";
    public String keepPlayUp = "alerts/doodle/English/M_alertBtnkeepUp.png";
    public String keepPlayDown = "alerts/doodle/English/M_alertBtnkeepDown.png";


    /*** ItemsGraphics ***/
    public String itemDeleteDown = "gamescreen/doodle/English/M_DHdeleteDown.png";
    /**
     * Player 1 and player 2 images differ only by p1 or p2 in the file name, so each pair of
     * prompt, turn and winner fields must keep that match.
     */
    public String itemDeleteUp = "gamescreen/doodle/English/M_DHdeleteUp.png";
    public String itemDoneDown = "gamescreen/doodle/English/M_DHdoneDown.png";
    public String itemDoneUp = "gamescreen/doodle/English/M_DHdoneUp.png";
    public String player1Text = "gamescreen/doodle/English/M_DHp1EnterWord.png";
    public String player2Text = "gamescreen/doodle/English/M_DHp2EnterWord.png";
    public String player1TurnText = "gamescreen/doodle/English/M_DHp1turn.png";
    public String player2TurnText = "gamescreen/doodle/English/M_DHp2turn.png";
    public String imgP1Won = "gamescreen/doodle/English/M_DHp1Won.png";
    public String imgP2Won = "gamescreen/doodle/English/M_DHp2Won.png";
    public String dictionaryUp = "gamescreen/doodle/English/M_DHdictionaryBtnUp.png";
    /**
     * dictionatyDown is the pressed partner of dictionaryUp, and code must use this exact field
     * name.
     */
    public String dictionatyDown = "gamescreen/doodle/English/M_DHdictionaryBtnDown.png";
    /**
     * uHLine is shared across languages, while gameOver sits under English.
     */
    public String uHLine = "gamescreen/doodle/M_UHline20.png";
    public String gameOver = "gamescreen/doodle/English/M_UHgameOver.png";
    /**
     * The high score screen uses a shared background with an English title and the play again,
     * quit and change name button pairs.
     */
    public String bgScore = "highscoresscreen/doodle/M_DHhscores.png";
    public String scoreTitle = "highscoresscreen/doodle/English/M_ScoreTittle.png";
    public String playAgainUp = "highscoresscreen/doodle/English/M_UHplayAgainUp.png";
    public String playAgainDown = "highscoresscreen/doodle/English/M_UHplayAgainDown.png";
    public String quitGameDown = "highscoresscreen/doodle/English/M_UHquitBtnDown.png";
    public String quitGameUp = "highscoresscreen/doodle/English/M_UHquitBtnUp.png";
    public String changeNameUp = "highscoresscreen/doodle/English/M_DHchangeNameUp.png";
    public String changeNameDown = "highscoresscreen/doodle/English/M_DHchangeNameDown.png";

    /*** Dictionaries ***/
    public String imgLookUp = "dictionaryscreen/doodle/English/M_lookUpTittle.png";
    /**
     * The five dictionary buttons are parallel arrays: the same index gives one button's unpressed
     * and pressed image. For example, index 2 is M_dictionaryCOMbtnUp in one array and
     * M_dictionaryCOMbtnDown in the other. They sit directly under dictionaryscreen, without the
     * doodle folder.
     */
    public String[] dictionariesUp = {"dictionaryscreen/M_askOxfordDicBtnUp.png", "dictionaryscreen/M_freeDicbtnUp.png", "dictionaryscreen/M_dictionaryCOMbtnUp.png", "dictionaryscreen/M_merriamwDicbtnUp.png", "dictionaryscreen/M_wikiDicbtnUp.png"};
    public String[] dictionariesDown = {"dictionaryscreen/M_askOxfordDicBtnDown.png", "dictionaryscreen/M_freeDicbtnDown.png", "dictionaryscreen/M_dictionaryCOMbtnDown.png", "dictionaryscreen/M_merriamwDicbtnDown.png", "dictionaryscreen/M_wikiDicbtnDown.png"};
    /**
     * Twenty-six letter tiles in alphabetical order, so a capital letter c maps to index c - 'A'.
     * For 'C', that is 67 - 65 = 2, which is M_UHletterC.png.
     */
    public String[] letters = new String[]{"gamescreen/doodle/M_UHletterA.png",
            "gamescreen/doodle/M_UHletterB.png",
            "gamescreen/doodle/M_UHletterC.png",
            "gamescreen/doodle/M_UHletterD.png",
            "gamescreen/doodle/M_UHletterE.png",
            "gamescreen/doodle/M_UHletterF.png",
            "gamescreen/doodle/M_UHletterG.png",
            "gamescreen/doodle/M_UHletterH.png",
            "gamescreen/doodle/M_UHletterI.png",
            "gamescreen/doodle/M_UHletterJ.png",
            "gamescreen/doodle/M_UHletterK.png",
            "gamescreen/doodle/M_UHletterL.png",
            "gamescreen/doodle/M_UHletterM.png",
            "gamescreen/doodle/M_UHletterN.png",
            "gamescreen/doodle/M_UHletterO.png",
            "gamescreen/doodle/M_UHletterP.png",
            "gamescreen/doodle/M_UHletterQ.png",
            "gamescreen/doodle/M_UHletterR.png",
            "gamescreen/doodle/M_UHletterS.png",
            "gamescreen/doodle/M_UHletterT.png",
            "gamescreen/doodle/M_UHletterU.png",
            "gamescreen/doodle/M_UHletterV.png",
            "gamescreen/doodle/M_UHletterW.png",
            "gamescreen/doodle/M_UHletterX.png",
            "gamescreen/doodle/M_UHletterY.png",
            "gamescreen/doodle/M_UHletterZ.png"};
    /**
     * Shared, not under English, and stored with the high score screen images.
     */
    public String yourPosition = "highscoresscreen/doodle/M_DHnamePointer.png";
    public String woodStructureScreen = "gamescreen/doodle/M_woodStructure.png";
    /**
     * The backToGame pair lives under dictionaryscreen, next to dictionaryScreen, rather than with
     * the game screen images.
     */
    public String backToGameDown = "dictionaryscreen/doodle/English/M_DHcontinueDown.png";
    public String backToGameUp = "dictionaryscreen/doodle/English/M_DHcontinueUp.png";
    public String dictionaryScreen = "dictionaryscreen/doodle/M_UHdictionaryScreen.jpg";
    /**
     * For the custom word list screen, the btnWord pair is shared, while the clean, edit and save
     * list pairs sit under English.
     */
    public String btnWordDown = "customWordsGraphics/doodle/M_cwbtnDown.png";
    public String btnWordUp = "customWordsGraphics/doodle/M_cwbtnUp.png";
    public String btnCleanDown = "customWordsGraphics/doodle/English/M_DDcleanBtnDown.png";
    public String btnCleanUp = "customWordsGraphics/doodle/English/M_DDcleanBtnUp.png";
    public String btnEditDown = "customWordsGraphics/doodle/English/M_DDeditBtnDown.png";
    public String btnEditUp = "customWordsGraphics/doodle/English/M_DDeditBtnUp.png";
    public String btnSaveListDown = "customWordsGraphics/doodle/English/M_DDsaveListtBtnDown.png";
    public String btnSaveListUp = "customWordsGraphics/doodle/English/M_DDsaveListtBtnUp.png";
    public String wordListContainer = "customWordsGraphics/doodle/English/M_wordlistContainer.png";
    public String wordScreen = "customWordsGraphics/doodle/M_customWordListScreen.png";
    public String wordScreenText = "customWordsGraphics/doodle/English/M_DDcwlistTitle.png";
    /**
     * addListScreen and wordScreen hold the same path, so both draw one image, and reassigning one
     * field leaves the other on the old file.
     */
    public String addListScreen = "customWordsGraphics/doodle/M_customWordListScreen.png";
    /**
     * The saved alert text and the continue, new and cancel game pairs all sit under
     * alerts/doodle/English.
     */
    public String saveText = "alerts/doodle/English/M_savedAlert.png";
    public String continueGameUp = "alerts/doodle/English/M_alertBtncontinueUp.png";
    public String continueGameDown = "alerts/doodle/English/M_alertBtncontinueDown.png";
    public String newGameDown = "alerts/doodle/English/M_alertBtnnewDown.png";
    public String newGameUp = "alerts/doodle/English/M_alertBtnnewUp.png";
    public String cancelGameDown = "alerts/doodle/English/M_alertBtncancelDown.png";
    public String cancelGameUp = "alerts/doodle/English/M_alertBtncancelUp.png";

    //AchivementsBtn
    public String btnAchievementUp = "mainscreen/achievments/DoodleTheme/U_achievButtonUp.png";
    /**
     * The achievement and leaderboard buttons use a separate DoodleTheme folder under mainscreen
     * and have no language folder.
     */
    public String btnAchievementDown = "mainscreen/achievments/DoodleTheme/U_achievButtonDown.png";
    //LeaderboardsBtn
    public String btnLeaderboardUp = "mainscreen/leaderboards/DoodleTheme/U_leaderButtonUp.png";
    public String btnLeaderboardDown = "mainscreen/leaderboards/DoodleTheme/U_leaderButtonDown.png";
    //sounds
    public int soundBtnClick = 0;
    /**
     * Like soundBtnClick, the sound identifiers start at 0, and nothing in this class assigns
     * them.
     */
    public int soundCorrectLetter = 0;
    public int soundIncorrectLetter = 0;
    public int soundCongrat = 0;
    public int soundWhoWon = 0;
}
