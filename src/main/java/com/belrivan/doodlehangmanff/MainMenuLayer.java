/*
 * Builds the main menu scene: a top menu whose buttons slide in, a saved-game alert, and three
 * panels for play mode, options and credits that replace each other. One toggle callback opens or
 * closes each panel, and a boolean flag tracks it. A panel fades in over 0.5 s and is removed by a
 * Timer task after a 0.5 s fade-out. Choices go into static fields of UltimateHangmanHDActivity
 * and Globals, and the activity's Android list views are shown or hidden through runOnUiThread.
 * Nodes kept in static fields let the static helpers reach whichever layer or overlay was built
 * last.
 */
package com.belrivan.doodlehangmanff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Every button callback is bound by its method name given as a string, so renaming a public
 * callback method leaves its button pointing at nothing without any compile error.
 */
public class MainMenuLayer extends CCLayer {

    /**
     * These are static so that cancelListCallBack, closeAlertSavedGame and clearScreen, which have
     * no instance, can reach them. Each constructor run and refreshTheme replace menu, and each
     * displayPlayers run replaces menuPlayers.
     */
    private static CCMenu menu, menuAddWords, menuPlayers;
    private CCMenu savedGameMenu;
    private CCSprite bgCredits, bgOptions;
    private CCSprite bgPlayers, spPlayersText, spCategoryText, spWordContainer;
    private CCSprite spCreditsText, spOptionsText, levelPointer;
    private CCMenuItemLabel itemPrivacy;
    private CCMenuItemImage itemPlay, itemOptions, itemCredits, itemMoreGames;
    private static CCMenuItemImage itemAchievement, itemLeaderboard;
    private CCMenuItemImage itemFacebook, itemTwitter;
    private CCMenuItemImage itemOnePlayer, itemTwoPlayer, itemCustomWord;
    /**
     * itemSaveList is assigned by displayPlayers and playWordListCallBack for the players panel,
     * and by editListCallBack for the add-words overlay. It refers to whichever of these ran last,
     * and clearScreen fades the overlay's button through this field.
     */
    private static CCMenuItemSprite itemSaveList, itemCancelAddWords;
    private CCMenuItemSprite itemClearList, itemEditList;
    private CCMenuItemImage itemClosePlayers, itemCancelPlayers, itemContinuePlayers, itemCloseCredits;
    private CCMenuItemImage itemOptionsSound, itemOptionMusic, itemOptionsClose;
    private CCMenuItemImage itemOptionsXmas, itemOptionsChalk, itemOptionsFlower, itemOptionsClassic;
    private CCSprite bg;
    /**
     * These are static so closeAlertSavedGame can fade and remove the saved-game alert. alphaBg is
     * also reused as the dimming backdrop of the add-words overlay, so opening that overlay
     * replaces the reference.
     */
    private static CCSprite savedGameScreenBG, savedGameText;
    private static CCSprite alphaBg, spListBg, spListText;
    private static CCMenuItemImage newGame, continueSavedGame, cancelSavedGame;
    /**
     * Reused by clearListCallBack and continuePlayCallBack to scan the names query; each scan
     * closes it before moving on.
     */
    private Cursor resultRow;
    private SharedPreferences settings;
    private CCMenu menuOptions, menuCredits;

    /**
     * After any toggle callback at most one of these is true, because opening a panel first calls
     * the hide methods of the other two. Each hide method clears its flag at once, while its nodes
     * stay for another 500 ms.
     */
    private boolean bPlayersDisplayed, bOptionsDisplayed, bCreditsDisplayed;
    /**
     * A 0.1 s scale-up by 1.2 followed by a 0.1 s return to scale 1.0, which gives a quick pop on
     * the button just chosen. This single field instance is handed to every runAction call that
     * pops a button.
     */
    private CCIntervalAction zoom = CCSequence.actions(CCScaleBy.action(0.1f, 1.20f), CCScaleTo.action(0.1f, 1.0f));

    /**
     * The order matters. The main buttons are created transparent and stacked at one point so that
     * delayBtnAnimation, started 500 ms later, can fade and slide them into place. The saved-game
     * check comes after the menu exists because showGameSavedScreen disables the menu's touches.
     */
    protected MainMenuLayer() {
        bPlayersDisplayed = false;
        bOptionsDisplayed = false;
        bCreditsDisplayed = false;
        // Set first so the shared layer state names the main menu while it is being built;
        // showGameSavedScreen may switch it to GAME_SAVED a few lines later.
        UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
        bg = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.mainMenuScreen);
        bg.setPosition(512,384);

        itemPlay = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playUp, UltimateHangmanHDActivity.currentTheme.playDown, this, "playCallBack");
        itemOptions = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.optionsUp, UltimateHangmanHDActivity.currentTheme.optionsDown, this, "optionsCallback");
        itemCredits = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.aboutUp, UltimateHangmanHDActivity.currentTheme.aboutDown, this, "creditsCallback");
        itemMoreGames = CCMenuItemImage.item("iOSbtnOver.png", "iOSbtnUp.png", this, "moreGamesCallback");
        itemFacebook = CCMenuItemImage.item("facebook32.png", "facebook32.png", this, "facebookCallBack");
        itemTwitter = CCMenuItemImage.item("twitter32.png", "twitter32.png", this, "twitterCallBack");
        itemPrivacy = CCMenuItemLabel.item("Privacy", this, "privacyCallBack");
        itemPrivacy.setColor(getCurrentFontColor());
        itemAchievement = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnAchievementUp, UltimateHangmanHDActivity.currentTheme.btnAchievementDown, this, "achievementsCallback");
        itemLeaderboard = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnLeaderboardUp, UltimateHangmanHDActivity.currentTheme.btnLeaderboardDown, this, "leaderboardsCallback");
        // Both are created hidden and, unlike in refreshTheme, are not added to the menu built
        // below, so here they are never drawn.
        itemAchievement.setVisible(false);
        itemLeaderboard.setVisible(false);

        itemFacebook.setPosition(50,730);
        itemFacebook.setScale(1.4f);
        itemTwitter.setPosition(110,730);
        itemTwitter.setScale(1.4f);
        itemPrivacy.setPosition(930,700);

        // All four main buttons start at the same point, fully transparent. delayBtnAnimation
        // moves each one by a relative offset: Play ends at 512-300, 768-698 = 212, 70, Options at
        // 512, 70, About at 802, 70 and the more-games button at 512, 25.
        itemPlay.setPosition(512,768);
        itemOptions.setPosition(512,768);
        itemCredits.setPosition(512,768);
        itemMoreGames.setPosition(512,768);
        itemAchievement.setPosition(547,150);
        itemLeaderboard.setPosition(477, 150);
        itemPlay.setOpacity(0);
        itemOptions.setOpacity(0);
        itemCredits.setOpacity(0);
        itemMoreGames.setOpacity(0);

        // A 1 s pulse repeated forever: 0.5 s down to scale 0.99, then 0.5 s up to 1.2. It runs
        // alongside the slide-in started later.
        itemPlay.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f,0.99f), CCScaleTo.action(0.5f,1.2f))));
        // z order 5 puts the menu above the background and below the panels, which are added at 6,
        // and below the alerts added at ZOrder.TOP.
        menu = CCMenu.menu(itemPlay, itemOptions, itemCredits, itemFacebook, itemTwitter, itemPrivacy);
        menu.addChild(itemMoreGames);
        addChild(menu, 5);
        addChild(bg, ZOrder.BACKGROUND);
        // With the menu at the origin, the item positions set above act as layer coordinates.
        menu.setPosition(0,0);

        itemTwitter.setVisible(false);
        itemFacebook.setVisible(false);
        itemMoreGames.setVisible(false);
        // The Timer fires once on its own background thread after 500 ms, and delayBtnAnimation
        // then starts the slide-in actions.
        new Timer().schedule(new delayBtnAnimation(), 500);
        if(UltimateHangmanHDActivity.bMusic)
            ESMusicPlayer.startMusic();
        // When a saved game exists, the alert covers the menu and disables its touches until one
        // of the alert's buttons is chosen.
        if (SQLiteDB.lookingForASavedGame(SQLiteDB.db))
            showGameSavedScreen();
        // This turns off only the layer's own touch handling; the menus created here keep their
        // own.
        setIsTouchEnabled(false);

        // mainSoundsPlayed is static, so the click effect is preloaded at most once per process,
        // however often the menu scene is rebuilt. Nothing is preloaded while sounds are off.
        if( (UltimateHangmanHDActivity.bSounds) && (!UltimateHangmanHDActivity.mainSoundsPlayed) )
        {
            UltimateHangmanHDActivity.mainSoundsPlayed = true;
            Activity context = CCDirector.sharedDirector().getActivity();
            SoundEngine.sharedEngine().preloadEffect(context, UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
    }

    /**
     * Each call builds a fresh layer, which re-creates every node and overwrites the static
     * fields, and adds it to the scene the activity supplies.
     */
    public static CCScene scene() {
        CCScene scene = UltimateHangmanHDActivity.getScene();
        MainMenuLayer mLayer = new MainMenuLayer();
        scene.addChild(mLayer);
        return scene;
    }

    @Override
    public void onEnterTransitionDidFinish() {
        Globals.endTransition =true;
        super.onEnterTransitionDidFinish();
    }

    /**
     * The achievement and leaderboard callbacks only forward to GameCircle and change no state
     * here.
     */
    public void achievementsCallback(Object sender) {
        GameCircle.ShowAchievements();
    }
    public void leaderboardsCallback(Object sender) {
        GameCircle.ShowLeaderboard();
    }

    /**
     * Builds the saved-game alert on top of everything: a dimming backdrop, the alert sprite and
     * text, and a three-button menu, all at ZOrder.TOP and faded in over 0.5 s. The main menu's
     * touches are disabled first, and hideSevedGameScreen or closeAlertSavedGame enable them
     * again.
     */
    public void showGameSavedScreen(){
        menu.setIsTouchEnabled(false);
        UltimateHangmanHDActivity.currentLayer = Layers.GAME_SAVED;
        alphaBg = CCSprite.sprite("alerts/alphaBack.png");
        alphaBg.setPosition(512,384);
        addChild(alphaBg, ZOrder.TOP);
        alphaBg.runAction(CCFadeIn.action(0.5f));

        // Held in static fields so closeAlertSavedGame, which has no instance, can fade and remove
        // them.
        savedGameScreenBG = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.exitAlert);
        savedGameText = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.saveText);
        cancelSavedGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.cancelGameUp, UltimateHangmanHDActivity.currentTheme.cancelGameDown, this, "cancelSavedGameCallBack");
        continueSavedGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.continueGameUp, UltimateHangmanHDActivity.currentTheme.continueGameDown, this, "continueSavedGameCallBack");
        newGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.newGameUp, UltimateHangmanHDActivity.currentTheme.newGameDown, this, "newGameCallback");
        savedGameMenu = CCMenu.menu(cancelSavedGame, continueSavedGame, newGame);
        addChild(savedGameScreenBG, ZOrder.TOP);
        addChild(savedGameText, ZOrder.TOP);
        addChild(savedGameMenu, ZOrder.TOP);
        savedGameScreenBG.setPosition(512,384);
        // The text and buttons are placed per theme. A theme style that matches none of the four
        // cases leaves them at their initial position, since there is no default branch.
        switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
            case ThemeStyle.CHALK_THEME: {
                savedGameText.setPosition(512, 494);
                continueSavedGame.setPosition(512, 413);
                newGame.setPosition(512, 339);
                cancelSavedGame.setPosition(512, 265);
            }break;
            case ThemeStyle.FLOWER_THEME: {
                savedGameText.setPosition(512, 502);
                continueSavedGame.setPosition(512, 407);
                newGame.setPosition(512, 336);
                cancelSavedGame.setPosition(512, 265);
            } break;
            case ThemeStyle.XMAS_THEME: {
                savedGameText.setPosition(512, 387);
                continueSavedGame.setPosition(512, 403);
                newGame.setPosition(512, 334);
                cancelSavedGame.setPosition(512, 265);
            } break;
            case ThemeStyle.CLASSIC_THEME:{
                savedGameText.setPosition(512, 502);
                continueSavedGame.setPosition(512, 418);
                newGame.setPosition(512, 344);
                cancelSavedGame.setPosition(512, 270);
            } break;
        }
        savedGameMenu.setPosition(0,0);

        savedGameScreenBG.runAction(CCFadeIn.action(0.5f));
        savedGameText.runAction(CCFadeIn.action(0.5f));
        cancelSavedGame.runAction(CCFadeIn.action(0.5f));
        continueSavedGame.runAction(CCFadeIn.action(0.5f));
        newGame.runAction(CCFadeIn.action(0.5f));
    }

    /**
     * Discards the save, closes the alert and then opens the play-mode panel as if Play had been
     * tapped. Passing null works because playCallBack never reads its sender.
     */
    public void newGameCallback(Object sender){
        SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
        hideSevedGameScreen();
        playCallBack(null);
    }

    /**
     * Column order must match the query in SQLiteDB.getSavedStats. Columns 0–2 are score,
     * animation and errors; 3–6 are strings; 7–21 are counters and part indices; 22 is the play
     * mode; 23 is the background; 24 is the list position. If several rows come back, the
     * last row's values win. With no rows, the alert closes and the menu stays. The saved rows are
     * deleted after reading, so a save can be resumed only once.
     */
    public void continueSavedGameCallBack(Object sender){
        hideSevedGameScreen();
        Cursor row = SQLiteDB.getSavedStats(SQLiteDB.db);

        String remainingLetters = "";
        String lettersShown = "";
        int bgPosition = 0;
        if (row.moveToFirst()) {
            do {
                Globals.nScore = row.getInt(0);
                Globals.numAnimation = row.getInt(1);
                Globals.Errors = row.getInt(2);
                remainingLetters = row.getString(3);
                lettersShown = row.getString(4);
                Globals.categoryName = row.getString(5);
                Globals.secretWord = row.getString(6);
                Globals.hitCounter = row.getInt(7);
                Globals.nCategory = row.getInt(8);
                Globals.nPartBelly = row.getInt(9);
                Globals.nPartBellyDecoration = row.getInt(10);
                Globals.nPartChest = row.getInt(11);
                Globals.nPartArm = row.getInt(12);
                Globals.nPartGlove = row.getInt(13);
                Globals.nPartScarf = row.getInt(14);
                Globals.nPartBird = row.getInt(15);
                Globals.nPartBirdPos = row.getInt(16);
                Globals.nPartHead = row.getInt(17);
                Globals.nPartEyes = row.getInt(18);
                Globals.nPartMouth = row.getInt(19);
                Globals.nPartNose = row.getInt(20);
                Globals.nPartHat = row.getInt(21);
                // The saved mode becomes the current mode, so the restored game runs in the mode
                // it was saved in.
                UltimateHangmanHDActivity.currPlayMode = row.getInt(22);
                bgPosition = row.getInt(23);
                Globals.positionListWord = row.getInt(24);
            } while (row.moveToNext());
            // The cursor is closed before the rows are deleted, and the scene change comes last,
            // after every Globals field holds the restored state.
            row.close();
            SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
            // Only the two letter strings and the background index go through the scene factory;
            // every other restored value is left in the static fields set above.
            UltimateHangmanHDActivity.replaceSceneMoveInLTransition(GameScreenLayer.scene(remainingLetters, lettersShown, bgPosition));
        }
    }

    /**
     * Deleting the rows means the alert will not appear on the next menu build, since the
     * constructor shows it only when lookingForASavedGame finds a save.
     */
    public void cancelSavedGameCallBack(Object sender){
        SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
        hideSevedGameScreen();
    }

    /**
     * Fades all five alert nodes over 0.5 s, and the backdrop's sequence calls
     * gameScreenHiddenCallBak when its fade ends, which removes them. The main menu is re-enabled
     * at once, not after the fade.
     */
    private void hideSevedGameScreen(){
        UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
        savedGameScreenBG.runAction(CCFadeOut.action(0.5f));
        savedGameText.runAction(CCFadeOut.action(0.5f));
        cancelSavedGame.runAction(CCFadeOut.action(0.5f));
        continueSavedGame.runAction(CCFadeOut.action(0.5f));
        newGame.runAction(CCFadeOut.action(0.5f));

        CCCallFuncN callFun = CCCallFuncN.action(this, "gameScreenHiddenCallBak");
        alphaBg.runAction(CCSequence.actions(CCFadeOut.action(0.5f), callFun));
        menu.setIsTouchEnabled(true);
    }

    /**
     * Called by the CCCallFuncN at the end of the backdrop fade. It removes the alert nodes
     * through the static fields and cleans up their actions.
     */
    public void gameScreenHiddenCallBak(Object sender){
        alphaBg.removeFromParentAndCleanup(true);
        savedGameScreenBG.removeFromParentAndCleanup(true);
        savedGameText.removeFromParentAndCleanup(true);
        cancelSavedGame.removeFromParentAndCleanup(true);
        continueSavedGame.removeFromParentAndCleanup(true);
        newGame.removeFromParentAndCleanup(true);
    }

    /**
     * Static counterpart of hideSevedGameScreen for callers without an instance. It relies on the
     * static alert fields set by the last showGameSavedScreen and removes the nodes from a Timer
     * task after 500 ms, matching the fade length.
     */
    public static void closeAlertSavedGame(){
        UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
        menu.setIsTouchEnabled(true);
        savedGameScreenBG.runAction(CCFadeOut.action(0.5f));
        savedGameText.runAction(CCFadeOut.action(0.5f));
        cancelSavedGame.runAction(CCFadeOut.action(0.5f));
        continueSavedGame.runAction(CCFadeOut.action(0.5f));
        newGame.runAction(CCFadeOut.action(0.5f));

        CCCallFuncN callFun = CCCallFuncN.action(CCDirector.sharedDirector().getActivity(), "gameScreenHiddenCallBak");
        alphaBg.runAction(CCSequence.actions(CCFadeOut.action(0.5f), callFun));
        new Timer().schedule(new TimerTask() {
            public void run() {
                alphaBg.removeFromParentAndCleanup(true);
                savedGameScreenBG.removeFromParentAndCleanup(true);
                savedGameText.removeFromParentAndCleanup(true);
                cancelSavedGame.removeFromParentAndCleanup(true);
                continueSavedGame.removeFromParentAndCleanup(true);
                newGame.removeFromParentAndCleanup(true);
                this.cancel();
            }
        }, 500);
    }

    /**
     * Launches an ACTION_VIEW intent for a fixed web address from the director's activity.
     * startActivity throws ActivityNotFoundException when no installed app can handle the address,
     * and nothing here catches it.
     */
    public void facebookCallBack(Object sender) {
        if((Store.CurrentStore != Store.GOOGLE) && (Store.CurrentStore != Store.AMAZON)) {
            int store = Store.CurrentStore;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.facebook.com/SampleGames"));

        CCDirector.sharedDirector().getActivity().startActivity(intent);
    }

    /**
     * Same intent flow as facebookCallBack, with a different address.
     */
    public void twitterCallBack(Object sender) {
        if((Store.CurrentStore != Store.GOOGLE) && (Store.CurrentStore != Store.AMAZON)) {
            int store = Store.CurrentStore;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://twitter.com/#!/samplegames"));

        CCDirector.sharedDirector().getActivity().startActivity(intent);
    }

    /**
     * Same ACTION_VIEW flow as facebookCallBack, without the store check; the Privacy label sits
     * at 930, 700 on the main menu.
     */
    public void privacyCallBack(Object sender) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.samplegames.example/privacy.html"));

        CCDirector.sharedDirector().getActivity().startActivity(intent);
    }

    /**
     * Toggles the credits panel. The panel's close button is bound to this same callback, so
     * tapping it takes the closing branch. Opening first hides the players and options panels, and
     * each hide does nothing when its panel is closed.
     */
    public void creditsCallback(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        itemPlay.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f,0.99f), CCScaleTo.action(0.5f,1.2f))));
        if(bCreditsDisplayed) {
            // -1 marks that no sub-panel is open; the opening branch sets Layers.CREDITS instead.
            UltimateHangmanHDActivity.currentLayerSub = -1;
            if(bgCredits != null)
                hideCredits();
        }else{
            UltimateHangmanHDActivity.currentLayerSub = Layers.CREDITS;
            hidePlayers();
            hideOptions();
            // The list views are Android views owned by the activity, and Android views must be
            // changed on the UI thread, so the hiding is posted through runOnUiThread rather than
            // done inline.
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.hideListView();
                    UltimateHangmanHDActivity.hideCategoryList();
                }
            });
            displayCredits();
        }
    }

    /**
     * Creates new credits nodes on every opening and positions them per theme. It adds them at z
     * 6, above the main menu, and fades them in from opacity 0 over 0.5 s. The flag is set only
     * after everything is added.
     */
    private void displayCredits(){
        bgCredits = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.aboutScreen);
        bgCredits.setPosition(512, 424);
        spCreditsText = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.aboutScreenText);
        itemCloseCredits = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.closeXButtonUp, UltimateHangmanHDActivity.currentTheme.closeXButtonDown, this, "creditsCallback");
        menuCredits = CCMenu.menu(itemCloseCredits);
        menuCredits.setPosition(0,0);

        // The xmas theme puts the close button low, at 800, 180, while the other themes put it
        // near the top right.
        switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
            case ThemeStyle.CLASSIC_THEME: {
                spCreditsText.setPosition(512, 474);
                itemCloseCredits.setPosition(860, 693);
            }break;
            case ThemeStyle.XMAS_THEME: {
                spCreditsText.setPosition(512, 444);
                itemCloseCredits.setPosition(800, 180);
            }break;
            case ThemeStyle.FLOWER_THEME: {
                spCreditsText.setPosition(512, 464);
                itemCloseCredits.setPosition(850, 678);
            }break;
            case ThemeStyle.CHALK_THEME: {
                spCreditsText.setPosition(512, 464);
                itemCloseCredits.setPosition(850, 678);
            } break;
        }
        bgCredits.setOpacity(0);
        spCreditsText.setOpacity(0);
        itemCloseCredits.setOpacity(0);
        addChild(bgCredits, 6, bgCredits.getTag());
        addChild(spCreditsText, 6);
        addChild(menuCredits, 6);

        bgCredits.runAction(CCFadeIn.action(0.5f));
        spCreditsText.runAction(CCFadeIn.action(0.5f));
        itemCloseCredits.runAction(CCFadeIn.action(0.5f));
        bCreditsDisplayed = true;
    }

    /**
     * Guarded by bCreditsDisplayed, so calling it when the panel is closed does nothing. The flag
     * drops at once, but the nodes stay for the 500 ms fade. The task removes the nodes held when
     * it was scheduled, so a panel reopened within 500 ms keeps its new nodes.
     */
    private void hideCredits(){
        if(bCreditsDisplayed) {
            bCreditsDisplayed = false;
            bgCredits.runAction(CCFadeOut.action(0.5f));
            spCreditsText.runAction(CCFadeOut.action(0.5f));
            itemCloseCredits.runAction(CCFadeOut.action(0.5f));
            final CCSprite bgCredits = this.bgCredits, spCreditsText = this.spCreditsText;
            final CCMenu menuCredits = this.menuCredits;
            new Timer().schedule(new TimerTask() {
                public void run() {
                    bgCredits.removeFromParentAndCleanup(true);
                    spCreditsText.removeFromParentAndCleanup(true);
                    menuCredits.removeFromParentAndCleanup(true);
                }
            }, 500);
        }
    }

    public void playCallBack(Object sender) {

        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        // Play, the panel's Cancel button and its close button all call this method, so the first
        // tap opens the panel and any of them closes it.
        if(bPlayersDisplayed) {
            UltimateHangmanHDActivity.currentLayerSub = -1;
            // The bgPlayers check skips the closing work when the panel has never been built.
            if(bgPlayers != null) {
                CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UltimateHangmanHDActivity.hideListView();
                        UltimateHangmanHDActivity.hideCategoryList();
                    }
                });
                itemPlay.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f, 0.99f), CCScaleTo.action(0.5f, 1.2f))));

                hidePlayers();
            }
        }else {
            // The hide runnable is posted here before displayPlayers posts or schedules its show
            // runnable, so on the UI thread the list view the mode needs is shown after this hide
            // has run.
            UltimateHangmanHDActivity.currentLayerSub = Layers.PLAYERS;
            hideOptions();
            hideCredits();
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.hideListView();
                    UltimateHangmanHDActivity.hideCategoryList();
                }
            });
            // Both steps of this sequence scale to 0.99, so this action holds Play near 0.99 while
            // the panel is open.
            itemPlay.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f, 0.99f), CCScaleTo.action(0.5f, 0.99f))));
            displayPlayers();
        }
    }

    /**
     * Builds the panel fresh from the current theme. The active mode is marked by swapping a
     * button's images, so its pressed image shows as normal. The mode decides which extra nodes
     * are visible: the category text for one player, the word container with Clear and Edit for
     * custom words. Save is hidden in each of the three modes.
     */
    private void displayPlayers(){
        // Load Texture using current Theme;
        bgPlayers = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.playersScreen);
        bgPlayers.setPosition(512,424);

        spPlayersText = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.playersScreenText);
        spCategoryText = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.categoryText);

        itemCancelPlayers = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.cancelUp, UltimateHangmanHDActivity.currentTheme.cancelDown, this, "playCallBack");
        itemClosePlayers = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.closeXButtonUp, UltimateHangmanHDActivity.currentTheme.closeXButtonDown, this, "playCallBack");
        itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordUp, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");
        itemSaveList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnSaveListUp, UltimateHangmanHDActivity.currentTheme.btnSaveListDown, this, "saveListCallBack");
        itemClearList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnCleanUp, UltimateHangmanHDActivity.currentTheme.btnCleanDown, this, "clearListCallBack");
        itemEditList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnEditUp, UltimateHangmanHDActivity.currentTheme.btnEditDown, this, "editListCallBack");
        spWordContainer = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordListContainer);
        itemContinuePlayers = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.continueUp, UltimateHangmanHDActivity.currentTheme.continueDown, this, "continuePlayCallBack");


        // The category list is shown 100 ms later from a Timer, posted to the UI thread. The catch
        // covers only the scheduling, since the task body runs later on the Timer thread.
        if(UltimateHangmanHDActivity.currPlayMode == PlayMode.ONE_PLAYER) {
            try {
                new Timer().schedule(new TimerTask() {
                    public void run() {
                        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UltimateHangmanHDActivity.showCategoryListView();
                            }
                        });
                    }
                }, 100);
            }catch(Exception e) {
                Log.e("Error Category List", e.toString());
            }
            // player1Down is passed as the normal image, so One Player looks pressed while it is
            // the selected mode.
            itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Down, UltimateHangmanHDActivity.currentTheme.player1Up, this, "playMode1CallBack");
            itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Up, UltimateHangmanHDActivity.currentTheme.player2Down, this, "playMode2CallBack");
            itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordUp, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");
            itemSaveList.setVisible(false);
            itemClearList.setVisible(false);
            itemEditList.setVisible(false);
            spCategoryText.setVisible(true);
            spWordContainer.setVisible(false);
            itemContinuePlayers.setVisible(true);
        }else if(UltimateHangmanHDActivity.currPlayMode == PlayMode.TWO_PLAYER) {
            itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Up, UltimateHangmanHDActivity.currentTheme.player1Down, this, "playMode1CallBack");
            itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Down, UltimateHangmanHDActivity.currentTheme.player2Up, this, "playMode2CallBack");
            itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordUp, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");

            spCategoryText.setVisible(false);
            itemSaveList.setVisible(false);
            itemClearList.setVisible(false);
            itemEditList.setVisible(false);
            spWordContainer.setVisible(false);
            itemContinuePlayers.setVisible(true);
        }else if(UltimateHangmanHDActivity.currPlayMode == PlayMode.CUSTOM_WORD) {
            // Custom-word mode swaps the category list for the word list view right away, on the
            // UI thread.
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.hideCategoryList();
                    UltimateHangmanHDActivity.showListView();
                }
            });

            itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Up, UltimateHangmanHDActivity.currentTheme.player1Down, this, "playMode1CallBack");
            itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Up, UltimateHangmanHDActivity.currentTheme.player2Down, this, "playMode2CallBack");
            // Passing btnWordDown as the normal image marks custom-word mode as selected.
            itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordDown, UltimateHangmanHDActivity.currentTheme.btnWordUp, this, "playWordListCallBack");
            spCategoryText.setVisible(false);
            itemSaveList.setVisible(false);
            itemClearList.setVisible(true);
            itemEditList.setVisible(true);
            spWordContainer.setVisible(true);
        }

        spPlayersText.setPosition(512, 660);
        spCategoryText.setPosition(512, 430);
        itemEditList.setPosition(400,270);
        itemClearList.setPosition(624,270);
        itemSaveList.setPosition(512,270);
        itemOnePlayer.setPosition(340,550);
        switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
            case ThemeStyle.CLASSIC_THEME: {
                itemCustomWord.setPosition(523,550);
                spWordContainer.setPosition(512,380);
            }break;
            case ThemeStyle.XMAS_THEME: {
                itemCustomWord.setPosition(508,550);
                spWordContainer.setPosition(512,385);
            }break;
            case ThemeStyle.FLOWER_THEME: {
                itemCustomWord.setPosition(508,550);
                spWordContainer.setPosition(509,383);
            }break;
            case ThemeStyle.CHALK_THEME: {
                itemCustomWord.setPosition(508,550);
                spWordContainer.setPosition(508,380);
            } break;
        }
        itemTwoPlayer.setPosition(676,550);
        itemClosePlayers.setPosition(860, 693);
        // Cancel and Continue sit 20 units higher in the xmas theme.
        if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.XMAS_THEME) {
            itemCancelPlayers.setPosition(312, 200);
            itemContinuePlayers.setPosition(712, 200);
        }else{
            itemCancelPlayers.setPosition(312, 220);
            itemContinuePlayers.setPosition(712, 220);
        }
        // hidePlayers disables Cancel and close on the old items; these new ones are enabled
        // explicitly before they go into the menu.
        itemContinuePlayers.setIsEnabled(true);
        itemCancelPlayers.setIsEnabled(true);
        // menuPlayers is static so the static cancelListCallBack can re-enable its touches after
        // the add-words overlay closes.
        menuPlayers = CCMenu.menu(itemOnePlayer,itemTwoPlayer, itemCancelPlayers, itemClosePlayers, itemContinuePlayers, itemCustomWord, itemClearList, itemSaveList, itemEditList);
        menuPlayers.setPosition(0,0);

        // z 6 places the panel above the main menu at 5.
        addChild(bgPlayers, 6, bgPlayers.getTag());
        addChild(spPlayersText, 6);
        addChild(spCategoryText, 6);
        addChild(spWordContainer, 6);
        addChild(menuPlayers, 6);

        bgPlayers.runAction(CCFadeIn.action(0.5f));
        spPlayersText.runAction(CCFadeIn.action(0.5f));
        spCategoryText.runAction(CCFadeIn.action(0.5f));
        spWordContainer.runAction(CCFadeIn.action(0.5f));
        itemOnePlayer.runAction(CCFadeIn.action(0.5f));
        itemTwoPlayer.runAction(CCFadeIn.action(0.5f));
        itemClosePlayers.runAction(CCFadeIn.action(0.5f));
        itemContinuePlayers.runAction(CCFadeIn.action(0.5f));
        itemCancelPlayers.runAction(CCFadeIn.action(0.5f));
        itemSaveList.runAction(CCFadeIn.action(0.5f));
        itemClearList.runAction(CCFadeIn.action(0.5f));
        itemEditList.runAction(CCFadeIn.action(0.5f));
        itemCustomWord.runAction(CCFadeIn.action(0.5f));
        bPlayersDisplayed = true;
    }

    /**
     * Guarded by bPlayersDisplayed. Cancel and close are disabled at once, so taps on them during
     * the 0.5 s fade are ignored. Removal happens 500 ms later on the nodes held now, as in
     * hideCredits. The Android list views are hidden only after removal, and not when the panel
     * has been opened again.
     */
    private void hidePlayers(){
        if (bPlayersDisplayed) {
            bPlayersDisplayed = false;
            itemCancelPlayers.setIsEnabled(false);
            itemClosePlayers.setIsEnabled(false);
            bgPlayers.runAction(CCFadeOut.action(0.5f));
            spPlayersText.runAction(CCFadeOut.action(0.5f));
            spCategoryText.runAction(CCFadeOut.action(0.5f));
            spWordContainer.runAction(CCFadeOut.action(0.5f));
            itemOnePlayer.runAction(CCFadeOut.action(0.5f));
            itemTwoPlayer.runAction(CCFadeOut.action(0.5f));
            itemClosePlayers.runAction(CCFadeOut.action(0.5f));
            itemContinuePlayers.runAction(CCFadeOut.action(0.5f));
            itemCancelPlayers.runAction(CCFadeOut.action(0.5f));
            itemCustomWord.runAction(CCFadeOut.action(0.5f));
            itemSaveList.runAction(CCFadeOut.action(0.5f));
            itemEditList.runAction(CCFadeOut.action(0.5f));
            itemClearList.runAction(CCFadeOut.action(0.5f));
            final CCSprite bgPlayers = this.bgPlayers, spPlayersText = this.spPlayersText, spCategoryText = this.spCategoryText, spWordContainer = this.spWordContainer;
            final CCMenuItemImage itemOnePlayer = this.itemOnePlayer, itemTwoPlayer = this.itemTwoPlayer, itemClosePlayers = this.itemClosePlayers, itemContinuePlayers = this.itemContinuePlayers, itemCancelPlayers = this.itemCancelPlayers, itemCustomWord = this.itemCustomWord;
            final CCMenuItemSprite itemSaveList = MainMenuLayer.itemSaveList, itemEditList = this.itemEditList, itemClearList = this.itemClearList;
            final CCMenu menuPlayers = MainMenuLayer.menuPlayers;
            new Timer().schedule(new TimerTask() {
                public void run() {
                    bgPlayers.removeFromParentAndCleanup(true);
                    spPlayersText.removeFromParentAndCleanup(true);
                    spCategoryText.removeFromParentAndCleanup(true);
                    spWordContainer.removeFromParentAndCleanup(true);
                    itemOnePlayer.removeFromParentAndCleanup(true);
                    itemTwoPlayer.removeFromParentAndCleanup(true);
                    menuPlayers.removeFromParentAndCleanup(true);
                    itemClosePlayers.removeFromParentAndCleanup(true);
                    itemContinuePlayers.removeFromParentAndCleanup(true);
                    itemCancelPlayers.removeFromParentAndCleanup(true);
                    itemCustomWord.removeFromParentAndCleanup(true);
                    itemSaveList.removeFromParentAndCleanup(true);
                    itemEditList.removeFromParentAndCleanup(true);
                    itemClearList.removeFromParentAndCleanup(true);
                    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bPlayersDisplayed)
                                return;
                            UltimateHangmanHDActivity.hideListView();
                            UltimateHangmanHDActivity.hideCategoryList();
                        }
                    });
                }
            }, 500);
        }
    }

    /**
     * Replaces the three mode buttons with new ones at the same positions, so the chosen one
     * carries its pressed image in both states and the others revert. The old items are removed
     * from menuPlayers first, and the new ones join it at z 5. setSharedSettings writes only the
     * sound flag, so the mode is not stored in preferences here.
     */
    public void playMode1CallBack(Object sender) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UltimateHangmanHDActivity.hideListView();
                UltimateHangmanHDActivity.showCategoryListView();
            }
        });
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.currPlayMode = PlayMode.ONE_PLAYER;

        CGPoint pos1 = itemOnePlayer.getPosition();
        CGPoint pos2 = itemTwoPlayer.getPosition();
        CGPoint pos3 = itemCustomWord.getPosition();

        itemOnePlayer.removeFromParentAndCleanup(true);
        itemTwoPlayer.removeFromParentAndCleanup(true);
        itemCustomWord.removeFromParentAndCleanup(true);

        // Using player1Down for both states keeps One Player looking pressed.
        itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Down, UltimateHangmanHDActivity.currentTheme.player1Down, this, "playMode1CallBack");
        itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Up, UltimateHangmanHDActivity.currentTheme.player2Down, this, "playMode2CallBack");
        itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordUp, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");
        spCategoryText.setVisible(true);
        spWordContainer.setVisible(false);
        itemSaveList.setVisible(false);
        itemClearList.setVisible(false);
        itemEditList.setVisible(false);

        itemOnePlayer.setPosition(pos1);
        itemTwoPlayer.setPosition(pos2);
        itemCustomWord.setPosition(pos3);
        menuPlayers.addChild(itemOnePlayer, 5);
        menuPlayers.addChild(itemTwoPlayer, 5);
        menuPlayers.addChild(itemCustomWord, 5);
        // The shared zoom action pops the newly selected button.
        itemOnePlayer.runAction(zoom);
        setSharedSettings();
    }

    /**
     * Same rebuild as playMode1CallBack with Two Player marked. Both Android lists and the
     * category text are hidden, since this mode shows neither.
     */
    public void playMode2CallBack(Object sender) {
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UltimateHangmanHDActivity.hideListView();
                UltimateHangmanHDActivity.hideCategoryList();
            }
        });
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.currPlayMode = PlayMode.TWO_PLAYER;

        CGPoint pos1 = itemOnePlayer.getPosition();
        CGPoint pos2 = itemTwoPlayer.getPosition();
        CGPoint pos3 = itemCustomWord.getPosition();

        itemOnePlayer.removeFromParentAndCleanup(true);
        itemTwoPlayer.removeFromParentAndCleanup(true);
        itemCustomWord.removeFromParentAndCleanup(true);

        itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Up, UltimateHangmanHDActivity.currentTheme.player1Down, this, "playMode1CallBack");
        itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Down, UltimateHangmanHDActivity.currentTheme.player2Down, this, "playMode2CallBack");
        itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordUp, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");
        spCategoryText.setVisible(false);
        spWordContainer.setVisible(false);
        itemSaveList.setVisible(false);
        itemClearList.setVisible(false);
        itemEditList.setVisible(false);

        itemOnePlayer.setPosition(pos1);
        itemTwoPlayer.setPosition(pos2);
        itemCustomWord.setPosition(pos3);
        menuPlayers.addChild(itemOnePlayer,5);
        menuPlayers.addChild(itemTwoPlayer,5);
        menuPlayers.addChild(itemCustomWord,5);
        itemTwoPlayer.runAction(zoom);
        setSharedSettings();
    }

    /**
     * Custom-word mode rebuilds six buttons instead of three, because Save, Clear and Edit belong
     * to this mode. Clear and Edit become visible, Save stays hidden, and the word container
     * replaces the category text. The word list view takes the category list's place on the UI
     * thread.
     */
    public void playWordListCallBack (Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.currPlayMode = PlayMode.CUSTOM_WORD;

        // Positions are read before removal so each rebuilt button lands exactly where the old one
        // was.
        CGPoint pos1 = itemOnePlayer.getPosition();
        CGPoint pos2 = itemTwoPlayer.getPosition();
        CGPoint pos3 = itemCustomWord.getPosition();
        CGPoint pos4 = itemSaveList.getPosition();
        CGPoint pos5 = itemClearList.getPosition();
        CGPoint pos6 = itemEditList.getPosition();

        itemOnePlayer.removeFromParentAndCleanup(true);
        itemTwoPlayer.removeFromParentAndCleanup(true);
        itemCustomWord.removeFromParentAndCleanup(true);
        itemSaveList.removeFromParentAndCleanup(true);
        itemClearList.removeFromParentAndCleanup(true);
        itemEditList.removeFromParentAndCleanup(true);

        itemOnePlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player1Up, UltimateHangmanHDActivity.currentTheme.player1Down, this, "playMode1CallBack");
        itemTwoPlayer = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.player2Up, UltimateHangmanHDActivity.currentTheme.player2Down, this, "playMode2CallBack");
        itemCustomWord = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnWordDown, UltimateHangmanHDActivity.currentTheme.btnWordDown, this, "playWordListCallBack");
        itemSaveList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnSaveListUp, UltimateHangmanHDActivity.currentTheme.btnSaveListDown, this, "saveListCallBack");
        itemClearList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnCleanUp, UltimateHangmanHDActivity.currentTheme.btnCleanDown, this, "clearListCallBack");
        itemEditList = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnEditUp, UltimateHangmanHDActivity.currentTheme.btnEditDown, this, "editListCallBack");
        spCategoryText.setVisible(false);
        spWordContainer.setVisible(true);
        itemSaveList.setVisible(false);
        itemClearList.setVisible(true);
        itemEditList.setVisible(true);
        itemContinuePlayers.setVisible(true);

        itemOnePlayer.setPosition(pos1);
        itemTwoPlayer.setPosition(pos2);
        itemCustomWord.setPosition(pos3);
        itemSaveList.setPosition(pos4);
        itemClearList.setPosition(pos5);
        itemEditList.setPosition(pos6);

        menuPlayers.addChild(itemOnePlayer,5);
        menuPlayers.addChild(itemTwoPlayer,5);
        menuPlayers.addChild(itemCustomWord,5);
        menuPlayers.addChild(itemSaveList,5);
        menuPlayers.addChild(itemClearList,5);
        menuPlayers.addChild(itemEditList,5);
        itemCustomWord.runAction(zoom);
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UltimateHangmanHDActivity.hideCategoryList();
                UltimateHangmanHDActivity.showListView();
            }
        });
        setSharedSettings();
    }

    /**
     * Bound to Save on the add-words overlay built by editListCallBack. The whole save is posted
     * to the UI thread with the current list position. Only when saveWords returns true does it
     * restore the main layer, re-enable both menus, hide the add-words view, show the word list
     * and fade the overlay out through clearScreen. On false the overlay stays open.
     */
    public void saveListCallBack(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.currentLayerSub = -1;
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UltimateHangmanHDActivity.saveWords(Globals.positionListWord)) {
                    UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
                    menu.setIsTouchEnabled(true);
                    menuPlayers.setIsTouchEnabled(true);
                    UltimateHangmanHDActivity.hideAddWords();
                    UltimateHangmanHDActivity.showListView();
                    MainMenuLayer.clearScreen();
                }
            }
        });
    }

    /**
     * Clears the custom list slot at Globals.positionListWord. It finds the row whose first column
     * equals that position and takes its second column as the name; a matching row with an empty
     * name counts as no match. A match is deleted and the list view is hidden and shown to refresh
     * it. Otherwise positions 1 to 8 give toast 1 and any other value gives toast 2: position 3
     * gives 1, and 0 or 9 give 2.
     */
    public void clearListCallBack(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.currentLayerSub = -1;
        resultRow = SQLiteDB.getNames(SQLiteDB.db);
        String category = "";
        // The loop ends on a match or when moveToNext runs out of rows.
        if(resultRow.moveToFirst()) {
            do {
                if(resultRow.getInt(0) == Globals.positionListWord) {
                    category = resultRow.getString(1);
                    break;
                }else{
                    if (!resultRow.moveToNext())
                        break;
                }
            }while(true);
        }
        resultRow.close();

        if(!category.isEmpty()){
            SQLiteDB.deleteRow(SQLiteDB.db, Globals.positionListWord);
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.hideListView();
                    UltimateHangmanHDActivity.showListView();
                }
            });
        }else{
            if((Globals.positionListWord > 0) && (Globals.positionListWord < 9)) {
                CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UltimateHangmanHDActivity.callToast(1);
                    }
                });
            }else{
                CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UltimateHangmanHDActivity.callToast(2);
                    }
                });
            }
        }
    }

    /**
     * Static entry point that closes the add-words overlay the same way its Cancel button does,
     * click sound included.
     */
    public static void closeScreen() {
        MainMenuLayer.cancelListCallBack(null);
    }

    /**
     * Restores the main layer and re-enables both menus at once. Then, on the UI thread, it hides
     * the add-words view, shows the word list and fades the overlay out through clearScreen. It is
     * static and reads only static fields, so it works without a layer instance.
     */
    public static void cancelListCallBack(Object sender) {
        UltimateHangmanHDActivity.currentLayer = Layers.MAIN_LAYER;
        menu.setIsTouchEnabled(true);
        menuPlayers.setIsTouchEnabled(true);
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UltimateHangmanHDActivity.hideAddWords();
                UltimateHangmanHDActivity.showListView();
                clearScreen();
            }
        });
    }

    /**
     * Opens the add-words overlay for list positions 0 to 7; any other position, 8 for example,
     * only shows toast 2. Both menus are disabled and the layer state set to CUSTOM_WORD until
     * saveListCallBack or cancelListCallBack restore them. The overlay is stored in the static
     * alphaBg, itemSaveList and menu fields, which the static closing helpers fade and remove.
     */
    public void editListCallBack(Object sender) {
        if((Globals.positionListWord >= 0) && (Globals.positionListWord < 8)) {
            UltimateHangmanHDActivity.currentLayer = Layers.CUSTOM_WORD;
            menu.setIsTouchEnabled(false);
            menuPlayers.setIsTouchEnabled(false);
            // The texture cache returns the already loaded texture for a known path, so reopening
            // the overlay does not load its images again.
            CCTextureCache cache = CCTextureCache.sharedTextureCache();
            alphaBg = CCSprite.sprite("alerts/alphaBack.png");
            spListBg = CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.addListScreen));
            spListText = CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.wordScreenText));
            itemSaveList = CCMenuItemSprite.item(CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.btnSaveListUp)), CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.btnSaveListDown)), this, "saveListCallBack");
            itemCancelAddWords = CCMenuItemSprite.item(CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.cancelUp)), CCSprite.sprite(cache.addImage(UltimateHangmanHDActivity.currentTheme.cancelDown)), this, "cancelListCallBack");
            menuAddWords = CCMenu.menu(itemSaveList, itemCancelAddWords);

            alphaBg.setPosition(512, 384);
            switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
                case ThemeStyle.CLASSIC_THEME: {
                    spListText.setPosition(512, 580);
                    spListBg.setPosition(512, 384);
                    itemCancelAddWords.setPosition(320, 170);
                    itemSaveList.setPosition(700, 170);
                }break;
                case ThemeStyle.XMAS_THEME: {
                    spListText.setPosition(512, 591);
                    spListBg.setPosition(512, 405);
                    itemCancelAddWords.setPosition(320, 180);
                    itemSaveList.setPosition(700, 180);
                }break;
                case ThemeStyle.FLOWER_THEME: {
                    spListText.setPosition(512, 590);
                    spListBg.setPosition(512, 384);
                    itemCancelAddWords.setPosition(320, 180);
                    itemSaveList.setPosition(700, 180);
                }break;
                case ThemeStyle.CHALK_THEME: {
                    spListText.setPosition(512, 590);
                    spListBg.setPosition(512, 394);
                    itemCancelAddWords.setPosition(320, 180);
                    itemSaveList.setPosition(700, 180);
                }break;
            }

            menuAddWords.setPosition(0, 0);
            addChild(alphaBg, ZOrder.TOP);
            addChild(spListBg, ZOrder.TOP);
            addChild(spListText, ZOrder.TOP);
            addChild(menuAddWords, ZOrder.TOP);

            spListBg.setOpacity(0);
            spListText.setOpacity(0);
            itemSaveList.setOpacity(0);
            itemCancelAddWords.setOpacity(0);

            alphaBg.runAction(CCFadeIn.action(0.5f));
            spListBg.runAction(CCFadeIn.action(0.5f));
            spListText.runAction(CCFadeIn.action(0.5f));
            itemSaveList.runAction(CCFadeIn.action(0.5f));
            itemCancelAddWords.runAction(CCFadeIn.action(0.5f));
            // The Android add-words view is shown 500 ms later, once the 0.5 s fades have
            // finished, and the word list is hidden at the same moment. Globals.positionListWord
            // is read at that later time.
            new Timer().schedule(new TimerTask() {
                public void run() {
                    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UltimateHangmanHDActivity.hideListView();
                            UltimateHangmanHDActivity.showAddWords(Globals.positionListWord);
                        }
                    });
                }
            }, 500);
        }else{
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.callToast(2);
                }
            });
        }
    }

    /**
     * Converts a length on the base layout to device pixels along one axis: the display's width or
     * height divided by BaseResolution.WIDTH or HEIGHT, times value, rounded to the nearest int.
     * With bWaxis true and a display twice as wide as BaseResolution.WIDTH, value 100 becomes 200.
     */
    public static int getScaled(float value, boolean bWaxis) {
        float realResolution, defaultResolutionAxis;
        float ratio;
        if(bWaxis) {
            realResolution = CCDirector.theApp.getWindowManager().getDefaultDisplay().getWidth();
            defaultResolutionAxis = BaseResolution.WIDTH;
        }else{
            realResolution = CCDirector.theApp.getWindowManager().getDefaultDisplay().getHeight();
            defaultResolutionAxis = BaseResolution.HEIGHT;
        }
        ratio = realResolution/defaultResolutionAxis;
        return Math.round(ratio*value);
    }

    /**
     * Fades the add-words overlay over 0.5 s and removes its nodes from a Timer task after 700 ms,
     * once the fade has finished. Removing menuAddWords also removes the Save and Cancel buttons
     * it holds. It reads only the static overlay fields, so static callers can use it.
     */
    public static void clearScreen(){
        CCCallFuncN callFun = CCCallFuncN.action(CCDirector.sharedDirector().getActivity(), "hideMenuExitCallback");
        alphaBg.runAction(CCSequence.actions(CCFadeOut.action(0.5f), callFun));
        spListBg.runAction(CCFadeOut.action(0.5f));
        spListText.runAction(CCFadeOut.action(0.5f));
        itemSaveList.runAction(CCFadeOut.action(0.5f));
        itemCancelAddWords.runAction(CCFadeOut.action(0.5f));
        new Timer().schedule(new TimerTask() {
            public void run() {
                alphaBg.removeFromParentAndCleanup(true);
                spListBg.removeFromParentAndCleanup(true);
                spListText.removeFromParentAndCleanup(true);
                menuAddWords.removeFromParentAndCleanup(true);
                this.cancel();
            }
        }, 700);
    }

    /**
     * Removes the overlay nodes at once, without a fade.
     */
    public void hideMenu(){
        alphaBg.removeFromParentAndCleanup(true);
        spListBg.removeFromParentAndCleanup(true);
        spListText.removeFromParentAndCleanup(true);
        menuAddWords.removeFromParentAndCleanup(true);
    }

    /**
     * Same removal as hideMenu, with the Object parameter that a CCCallFuncN target method takes.
     */
    public void hideMenuExitCallback(Object sender){
        alphaBg.removeFromParentAndCleanup(true);
        spListBg.removeFromParentAndCleanup(true);
        spListText.removeFromParentAndCleanup(true);
        menuAddWords.removeFromParentAndCleanup(true);
    }

    /**
     * Toggles the options panel. Its close button is bound here too, so a second call closes it.
     * Opening first hides the players and credits panels and both list views, as creditsCallback
     * does.
     */
    public void optionsCallback(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        itemPlay.runAction(CCRepeatForever.action(CCSequence.actions(CCScaleTo.action(0.5f,0.99f), CCScaleTo.action(0.5f,1.2f))));
        if(bOptionsDisplayed) {
            UltimateHangmanHDActivity.currentLayerSub = -1;
            if(bgOptions != null)
                hideOptions();
        }else{
            UltimateHangmanHDActivity.currentLayerSub = Layers.OPTIONS;
            hidePlayers();
            hideCredits();
            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    UltimateHangmanHDActivity.hideListView();
                    UltimateHangmanHDActivity.hideCategoryList();
                }
            });
            displayOptions();
        }
    }

    /**
     * setOptions creates and adds the nodes; most of them are then made transparent and faded in
     * over 0.5 s. levelPointer is faded only in the classic theme, and only when it exists.
     */
    private void displayOptions(){
        setOptions();

        itemOptionsXmas.setOpacity(0);
        itemOptionsChalk.setOpacity(0);
        itemOptionsFlower.setOpacity(0);
        itemOptionsClassic.setOpacity(0);
        spOptionsText.setOpacity(0);
        itemOptionMusic.setOpacity(0);
        itemOptionsSound.setOpacity(0);

        bgOptions.runAction(CCFadeIn.action(0.5f));
        spOptionsText.runAction(CCFadeIn.action(0.5f));
        itemOptionsSound.runAction(CCFadeIn.action(0.5f));
        itemOptionMusic.runAction(CCFadeIn.action(0.5f));
        itemOptionsClose.runAction(CCFadeIn.action(0.5f));
        itemOptionsXmas.runAction(CCFadeIn.action(0.5f));
        itemOptionsChalk.runAction(CCFadeIn.action(0.5f));
        itemOptionsFlower.runAction(CCFadeIn.action(0.5f));
        itemOptionsClassic.runAction(CCFadeIn.action(0.5f));
        if(UltimateHangmanHDActivity.currentTheme.themeStyle == ThemeStyle.CLASSIC_THEME) {
            if(levelPointer != null)
                levelPointer.runAction(CCFadeIn.action(0.5f));
        }
        bOptionsDisplayed = true;
    }

    /**
     * Same deferred removal as hideCredits. The flag drops now, and removeOptions runs from the
     * Timer after the 0.5 s fade, on the nodes the fields held when it was scheduled.
     */
    private void hideOptions(){
        if(bOptionsDisplayed) {
            bOptionsDisplayed = false;
            bgOptions.runAction(CCFadeOut.action(0.5f));
            spOptionsText.runAction(CCFadeOut.action(0.5f));
            itemOptionsSound.runAction(CCFadeOut.action(0.5f));
            itemOptionMusic.runAction(CCFadeOut.action(0.5f));
            itemOptionsClose.runAction(CCFadeOut.action(0.5f));
            itemOptionsXmas.runAction(CCFadeOut.action(0.5f));
            itemOptionsChalk.runAction(CCFadeOut.action(0.5f));
            itemOptionsFlower.runAction(CCFadeOut.action(0.5f));
            itemOptionsClassic.runAction(CCFadeOut.action(0.5f));
            try {
                if(levelPointer != null)
                    levelPointer.runAction(CCFadeOut.action(0.5f));
            }catch(Exception e1){
                // Do nothing
            }
            final CCSprite bgOptions = this.bgOptions, spOptionsText = this.spOptionsText;
            final CCMenu menuOptions = this.menuOptions;
            new Timer().schedule(new TimerTask() {
                public void run() {
                    removeOptions(bgOptions, spOptionsText, menuOptions);
                    this.cancel();
                }
            }, 500);
        }
    }

    /**
     * Removes the given panel nodes; removing menuOptions also removes every option button inside
     * it. levelPointer is reset to null so later fades skip it.
     */
    private void removeOptions(CCSprite bgOptions, CCSprite spOptionsText, CCMenu menuOptions){
        bgOptions.removeFromParentAndCleanup(true);
        spOptionsText.removeFromParentAndCleanup(true);
        menuOptions.removeFromParentAndCleanup(true);
        if(levelPointer != null) {
            levelPointer.removeFromParentAndCleanup(true);
            levelPointer = null;
        }
    }

    /**
     * Builds the options nodes from the current theme and adds them at z 6. Each sound and music
     * toggle uses the on image as normal when enabled and the off image otherwise, so it shows its
     * state. Theme buttons show Off normally, and the active theme's button is rebuilt with On for
     * both states. displayOptions calls this, and so does refreshTheme when the panel is open.
     */
    private void setOptions(){
        bgOptions = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.optionScreen);
        bgOptions.setPosition(512, 424);
        spOptionsText = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.optionScreenText);
        if (UltimateHangmanHDActivity.bSounds) {
            itemOptionsSound = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.onbtn, UltimateHangmanHDActivity.currentTheme.offbtn, this, "soundsCallBack");
        }else{
            itemOptionsSound = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.offbtn, UltimateHangmanHDActivity.currentTheme.onbtn, this, "soundsCallBack");
        }

        if (UltimateHangmanHDActivity.bMusic) {
            itemOptionMusic = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.onbtn, UltimateHangmanHDActivity.currentTheme.offbtn, this, "musikCallBack");
        }else{
            itemOptionMusic = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.offbtn, UltimateHangmanHDActivity.currentTheme.onbtn, this, "musikCallBack");
        }
        itemOptionsClassic = CCMenuItemImage.item("optionsscreen/M_doddleThemeBtnOff.png", "optionsscreen/M_doddleThemeBtnOn.png", this, "classicCallBack");
        itemOptionsXmas = CCMenuItemImage.item("optionsscreen/M_xmasThemeBtnOff.png", "optionsscreen/M_xmasThemeBtnOn.png", this, "xmasCallBack");
        itemOptionsFlower = CCMenuItemImage.item("optionsscreen/M_flowerThemeBtnOff.png", "optionsscreen/M_flowerThemeBtnOn.png", this, "flowerCallBack");
        itemOptionsChalk = CCMenuItemImage.item("optionsscreen/M_chalkThemeBtnOff.png", "optionsscreen/M_chalkThemeBtnOn.png", this, "chalkCallBack");
        // Only the active theme's button is replaced. For example, with the chalk theme only
        // itemOptionsChalk is rebuilt with the On image, and the other three keep Off as normal.
        switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
            case ThemeStyle.CLASSIC_THEME: {
                itemOptionsClassic = CCMenuItemImage.item("optionsscreen/M_doddleThemeBtnOn.png", "optionsscreen/M_doddleThemeBtnOn.png", this, "classicCallBack");
            }break;
            case ThemeStyle.XMAS_THEME: {
                itemOptionsXmas = CCMenuItemImage.item("optionsscreen/M_xmasThemeBtnOn.png", "optionsscreen/M_xmasThemeBtnOn.png", this, "xmasCallBack");
            }break;
            case ThemeStyle.FLOWER_THEME: {
                itemOptionsFlower = CCMenuItemImage.item("optionsscreen/M_flowerThemeBtnOn.png", "optionsscreen/M_flowerThemeBtnOn.png", this, "flowerCallBack");
            }break;
            case ThemeStyle.CHALK_THEME: {
                itemOptionsChalk = CCMenuItemImage.item("optionsscreen/M_chalkThemeBtnOn.png", "optionsscreen/M_chalkThemeBtnOn.png", this, "chalkCallBack");
            }break;
        }

        itemOptionsClose = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.closeXButtonUp, UltimateHangmanHDActivity.currentTheme.closeXButtonDown, this, "optionsCallback");
        switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
            case ThemeStyle.CLASSIC_THEME: {
                spOptionsText.setPosition(512, 520);
                itemOptionMusic.setPosition(555,588);
                itemOptionsSound.setPosition(555,503);
                itemOptionsClassic.setPosition(335, 293);
                itemOptionsChalk.setPosition(454, 293);
                itemOptionsXmas.setPosition(573, 293);
                itemOptionsFlower.setPosition(692, 293);
                itemOptionsClose.setPosition(860, 693);

            } break;
            case ThemeStyle.XMAS_THEME: {
                spOptionsText.setPosition(512, 440);
                itemOptionMusic.setPosition(585,558);
                itemOptionsSound.setPosition(585,485);
                itemOptionsClassic.setPosition(335, 293);
                itemOptionsChalk.setPosition(454, 293);
                itemOptionsXmas.setPosition(573, 293);
                itemOptionsFlower.setPosition(692, 293);
                itemOptionsClose.setPosition(512, 180);

            } break;
            case ThemeStyle.FLOWER_THEME: {
                spOptionsText.setPosition(512, 520);
                itemOptionMusic.setPosition(585,550);
                itemOptionsSound.setPosition(585,471);
                itemOptionsClassic.setPosition(335, 285);
                itemOptionsChalk.setPosition(454, 285);
                itemOptionsXmas.setPosition(573, 285);
                itemOptionsFlower.setPosition(692, 285);
                itemOptionsClose.setPosition(845, 678);
            } break;
            case ThemeStyle.CHALK_THEME: {
                spOptionsText.setPosition(512, 520);
                itemOptionMusic.setPosition(585,558);
                itemOptionsSound.setPosition(585,485);
                itemOptionsClassic.setPosition(335, 293);
                itemOptionsChalk.setPosition(454, 293);
                itemOptionsXmas.setPosition(573, 293);
                itemOptionsFlower.setPosition(692, 293);
                itemOptionsClose.setPosition(850, 678);
            } break;
        }

        // menuOptions holds every option button, so removeOptions clears them all by removing this
        // one menu, and setMusic and setSounds add their replacement buttons to it.
        menuOptions = CCMenu.menu(itemOptionsSound, itemOptionMusic, itemOptionsClassic, itemOptionsXmas, itemOptionsFlower, itemOptionsChalk, itemOptionsClose);
        menuOptions.setPosition(0,0);

        addChild(bgOptions, 6, bgOptions.getTag());
        addChild(spOptionsText, 6);
        addChild(menuOptions, 6);
    }

    /**
     * Blue is the default and covers the classic theme; xmas and chalk fall through to white, and
     * flower gets magenta.
     */
    private ccColor3B getCurrentFontColor(){
        ccColor3B fontColor = ccColor3B.ccBLUE;     // Default color
        switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
            case ThemeStyle.XMAS_THEME:
            case ThemeStyle.CHALK_THEME: fontColor = ccColor3B.ccWHITE; break;
            case ThemeStyle.FLOWER_THEME: fontColor = ccColor3B.ccMAGENTA; break;
        }
        return fontColor;
    }

    /**
     * Stores the theme number, then rebuilds the main menu from currentTheme, so callers must
     * assign the new theme before calling. It reads the old items' positions first so the rebuilt
     * buttons stay where the slide-in left them. The old menu is then removed with all its
     * children, and an open options panel is rebuilt too. Any exception is caught, its message
     * printed, and the method returns.
     */
    private void refreshTheme(int newThemeType) {
        try {
            SQLiteDB.updateTheme(SQLiteDB.db, newThemeType);
            // Only the background texture changes; the sprite and its position are kept.
            CCTexture2D newTexture = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.mainMenuScreen);
            bg.setTexture(newTexture);

            CGPoint itemPlayPosition = itemPlay.getPosition();
            CGPoint itemOptionsPosition = itemOptions.getPosition();
            CGPoint itemCreditsPosition = itemCredits.getPosition();
            CGPoint itemMoreGamesPosition = itemMoreGames.getPosition();
            CGPoint itemFacebookPosition = itemFacebook.getPosition();
            CGPoint itemTwitterPosition = itemTwitter.getPosition();
            CGPoint itemPrivacyPosition = itemPrivacy.getPosition();
            CGPoint itemAchievementPosition = itemAchievement.getPosition();
            CGPoint itemLeaderboardPosition = itemLeaderboard.getPosition();

            menu.removeAllChildren(true);
            // menu is static, so reassigning it below also points the static helpers at the new
            // menu.
            menu.removeFromParentAndCleanup(true);
            itemPlay = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playUp, UltimateHangmanHDActivity.currentTheme.playDown, this, "playCallBack");
            itemOptions = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.optionsUp, UltimateHangmanHDActivity.currentTheme.optionsDown, this, "optionsCallback");
            itemCredits = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.aboutUp, UltimateHangmanHDActivity.currentTheme.aboutDown, this, "creditsCallback");
            itemMoreGames = CCMenuItemImage.item("iOSbtnOver.png", "iOSbtnUp.png", this, "moreGamesCallback");
            itemFacebook = CCMenuItemImage.item("facebook32.png", "facebook32.png", this, "facebookCallBack");
            itemTwitter = CCMenuItemImage.item("twitter32.png", "twitter32.png", this, "twitterCallBack");
            itemPrivacy = CCMenuItemLabel.item("Privacy", this, "privacyCallBack");
            itemPrivacy.setColor(getCurrentFontColor());
            itemAchievement = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnAchievementUp, UltimateHangmanHDActivity.currentTheme.btnAchievementDown, this, "achievementsCallback");
            itemLeaderboard = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.btnLeaderboardUp, UltimateHangmanHDActivity.currentTheme.btnLeaderboardDown, this, "leaderboardsCallback");

            itemPlay.setPosition(itemPlayPosition);
            itemOptions.setPosition(itemOptionsPosition);
            itemCredits.setPosition(itemCreditsPosition);
            itemMoreGames.setPosition(itemMoreGamesPosition);
            itemFacebook.setPosition(itemFacebookPosition);
            itemFacebook.setScale(1.4f);
            itemTwitter.setPosition(itemTwitterPosition);
            itemTwitter.setScale(1.4f);
            itemPrivacy.setPosition(itemPrivacyPosition);
            itemAchievement.setPosition(itemAchievementPosition);
            itemLeaderboard.setPosition(itemLeaderboardPosition);
            // Unlike the constructor's menu, this one also holds the achievement and leaderboard
            // items, hidden. The new Play button gets no pulse action here.
            menu = CCMenu.menu(itemPlay, itemOptions, itemCredits, itemMoreGames, itemFacebook, itemTwitter, itemAchievement, itemLeaderboard, itemPrivacy);
            itemAchievement.setVisible(false);
            itemLeaderboard.setVisible(false);
            itemTwitter.setVisible(false);
            itemFacebook.setVisible(false);
            itemMoreGames.setVisible(false);
            addChild(menu, 5);
            menu.setPosition(0,0);

            // An open options panel is removed and rebuilt so its buttons use the new theme. The
            // new nodes appear at full opacity without a fade-in, and bOptionsDisplayed stays
            // true.
            if (bOptionsDisplayed) {
                removeOptions(bgOptions, spOptionsText, menuOptions);
                setOptions();
            }
        }catch(Exception e) {
            String error = e.getMessage();
            System.out.println(error);
        }
    }

    /**
     * Acts only when another theme is active, so tapping the current theme's button does nothing.
     * The click plays with the old theme's sound, before currentTheme is replaced. Music is
     * stopped and restarted when enabled, textColor is set, and refreshTheme rebuilds the menus.
     * The zoom runs on itemOptionsClassic as refreshTheme left it, which is the rebuilt button
     * when options were open.
     */
    public void classicCallBack(Object sender) {
        if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CLASSIC_THEME) {
            if (UltimateHangmanHDActivity.bSounds) {
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
            }
            UltimateHangmanHDActivity.currentTheme = new ClassicTheme();
            ESMusicPlayer.stopMusic();
            if (UltimateHangmanHDActivity.bMusic)
                ESMusicPlayer.startMusic();
            UltimateHangmanHDActivity.textColor = Color.BLACK;
            setSharedSettings();
            refreshTheme(UltimateHangmanHDActivity.currentTheme.themeStyle);
            itemOptionsClassic.runAction(zoom);
        }
    }

    /**
     * Same steps as classicCallBack, switching to XmasTheme with white text.
     */
    public void xmasCallBack(Object sender) {
        if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.XMAS_THEME) {
            if (UltimateHangmanHDActivity.bSounds) {
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
            }
            UltimateHangmanHDActivity.currentTheme = new XmasTheme();
            ESMusicPlayer.stopMusic();
            if (UltimateHangmanHDActivity.bMusic)
                ESMusicPlayer.startMusic();
            UltimateHangmanHDActivity.textColor = Color.WHITE;
            setSharedSettings();
            refreshTheme(UltimateHangmanHDActivity.currentTheme.themeStyle);
            itemOptionsXmas.runAction(zoom);
        }
    }

    /**
     * Same steps as classicCallBack, switching to ChalkTheme with white text.
     */
    public void chalkCallBack(Object sender) {
        if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.CHALK_THEME) {
            if (UltimateHangmanHDActivity.bSounds) {
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
            }
            UltimateHangmanHDActivity.currentTheme = new ChalkTheme();
            ESMusicPlayer.stopMusic();
            if (UltimateHangmanHDActivity.bMusic)
                ESMusicPlayer.startMusic();
            UltimateHangmanHDActivity.textColor = Color.WHITE;
            setSharedSettings();
            refreshTheme(UltimateHangmanHDActivity.currentTheme.themeStyle);
            itemOptionsChalk.runAction(zoom);
        }
    }

    /**
     * Same steps as classicCallBack, switching to FlowerTheme with magenta text.
     */
    public void flowerCallBack(Object sender) {
        if(UltimateHangmanHDActivity.currentTheme.themeStyle != ThemeStyle.FLOWER_THEME) {
            if (UltimateHangmanHDActivity.bSounds) {
                SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
            }
            UltimateHangmanHDActivity.currentTheme = new FlowerTheme();
            ESMusicPlayer.stopMusic();
            if (UltimateHangmanHDActivity.bMusic)
                ESMusicPlayer.startMusic();
            UltimateHangmanHDActivity.textColor = Color.MAGENTA;
            setSharedSettings();
            refreshTheme(UltimateHangmanHDActivity.currentTheme.themeStyle);
            itemOptionsFlower.runAction(zoom);
        }
    }

    /**
     * The click plays before the toggle, and pauseMusic or startMusic is chosen from the old value
     * of bMusic before it is flipped. setMusic swaps the button image, setSharedSettings writes
     * only the sound flag, and Globals.saveMusicState stores the music choice.
     */
    public void musikCallBack(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        if(UltimateHangmanHDActivity.bMusic) {
            ESMusicPlayer.pauseMusic();
        }else {
            ESMusicPlayer.startMusic();
        }
        UltimateHangmanHDActivity.bMusic = !UltimateHangmanHDActivity.bMusic;
        setMusic(UltimateHangmanHDActivity.bMusic);
        setSharedSettings();
        itemOptionMusic.runAction(zoom);
        Globals.saveMusicState();
    }

    /**
     * Replaces the music button, at the old button's position inside menuOptions, with one whose
     * normal image matches bValue. It needs the options panel built, since menuOptions and
     * itemOptionMusic come from setOptions.
     */
    private void setMusic(boolean bValue) {
        float x = itemOptionMusic.getPosition().x;
        float y = itemOptionMusic.getPosition().y;
        itemOptionMusic.removeFromParentAndCleanup(true);
        if (bValue) {
            itemOptionMusic = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.onbtn, UltimateHangmanHDActivity.currentTheme.offbtn, this, "musikCallBack");
        }else {
            itemOptionMusic = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.offbtn, UltimateHangmanHDActivity.currentTheme.onbtn, this, "musikCallBack");
        }
        itemOptionMusic.setPosition(x, y);
        menuOptions.addChild(itemOptionMusic);
    }

    /**
     * Chooses an address from Store.CurrentStore, one for each known store constant and a
     * developer page for any other value, then opens it with an ACTION_VIEW intent. The
     * constructor and refreshTheme both leave this button hidden.
     */
    public void moreGamesCallback(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }

        String srtUrl;
        if(Store.CurrentStore == Store.GOOGLE) {
            srtUrl = "market://search?q=SampleGames&c=apps";
        }else if(Store.CurrentStore == Store.AMAZON)  {
            srtUrl = "http://www.amazon.com/gp/mas/dl/android?p=com.belrivan.ultimatehngmhd&showAll=1";
        }else if(Store.CurrentStore == Store.BARNESNOBLE)  {
            srtUrl = "http://www.samplegames.example/index.php/products/nookapps/";
        }else if(Store.CurrentStore == Store.SAMSUNG)  {
            srtUrl = "http://www.samplegames.example/";
        }else{
            srtUrl = "https://market.android.com/developer?pub=SampleGames";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(srtUrl));
        CCDirector.sharedDirector().getActivity().startActivity(intent);
    }

    /**
     * The click is played before bSounds is flipped, so turning sounds off still clicks once and
     * turning them on is silent. Globals.saveSoundState stores the choice; setSharedSettings is
     * not called here.
     */
    public void soundsCallBack(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        UltimateHangmanHDActivity.bSounds = !UltimateHangmanHDActivity.bSounds;
        setSounds(UltimateHangmanHDActivity.bSounds);
        itemOptionsSound.runAction(zoom);
        Globals.saveSoundState();
    }

    /**
     * Same replacement as setMusic, applied to the sound button.
     */
    private void setSounds(boolean bValue) {
        float x = itemOptionsSound.getPosition().x;
        float y = itemOptionsSound.getPosition().y;
        itemOptionsSound.removeFromParentAndCleanup(true);
        if (bValue) {
            itemOptionsSound = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.onbtn, UltimateHangmanHDActivity.currentTheme.offbtn, this, "soundsCallBack");
        }else{
            itemOptionsSound = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.offbtn, UltimateHangmanHDActivity.currentTheme.onbtn, this, "soundsCallBack");
        }
        itemOptionsSound.setPosition(x, y);
        menuOptions.addChild(itemOptionsSound);
    }

    /**
     * Opens the app's private preferences and writes only the Sounds flag. commit writes
     * synchronously, and its boolean result is ignored.
     */
    public void setSharedSettings() {
        settings = CCDirector.theApp.getSharedPreferences("ultimatehngmnhdfree" , Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("Sounds", UltimateHangmanHDActivity.bSounds);
        editor.commit();
    }

    /**
     * Runs once on the Timer thread, 500 ms after construction, to slide and fade in the four main
     * buttons over 0.7 s. Each Bezier has both control points at the start, so each button moves
     * along a straight line by endPosition from where it sits. Any exception is swallowed.
     */
    private class delayBtnAnimation extends TimerTask
    {
        public void run() {
            try{

                CCBezierConfig bezierPlay = new CCBezierConfig();
                bezierPlay.controlPoint_1 = CGPoint.ccp(0.0f, 0.0f);
                bezierPlay.controlPoint_2 = CGPoint.ccp(0.0f, 0.0f);
                bezierPlay.endPosition = CGPoint.ccp(-300.0f, -698.0f);

                CCBezierConfig bezierOptions = new CCBezierConfig();
                bezierOptions.controlPoint_1 = CGPoint.ccp(0.0f, 0.0f);
                bezierOptions.controlPoint_2 = CGPoint.ccp(0.0f, 0.0f);
                bezierOptions.endPosition = CGPoint.ccp(0.0f, -698.0f);

                CCBezierConfig bezierCredits = new CCBezierConfig();
                bezierCredits.controlPoint_1 = CGPoint.ccp(0.0f, 0.0f);
                bezierCredits.controlPoint_2 = CGPoint.ccp(0.0f, 0.0f);
                bezierCredits.endPosition = CGPoint.ccp(290.0f, -698.0f);

                CCBezierConfig bezierMoreGames = new CCBezierConfig();
                bezierMoreGames.controlPoint_1 = CGPoint.ccp(0.0f, 0.0f);
                bezierMoreGames.controlPoint_2 = CGPoint.ccp(0.0f, 0.0f);
                bezierMoreGames.endPosition = CGPoint.ccp(0.0f, -743.0f);

                itemPlay.runAction(CCBezierBy.action(0.7f, bezierPlay));
                itemPlay.runAction(CCFadeIn.action(0.7f));

                itemOptions.runAction(CCBezierBy.action(0.7f, bezierOptions));
                itemOptions.runAction(CCFadeIn.action(0.7f));

                itemCredits.runAction(CCBezierBy.action(0.7f, bezierCredits));
                itemCredits.runAction(CCFadeIn.action(0.7f));

                itemMoreGames.runAction(CCBezierBy.action(0.7f, bezierMoreGames));
                itemMoreGames.runAction(CCFadeIn.action(0.7f));
                this.cancel();
            }catch(Exception er) {
                //Nothing to do
            }
        }
    }

    /**
     * Starts play for the selected mode. Two-player mode goes straight to PlayersScreenLayer.
     * Custom-word mode needs a list position from 0 to 7 with a named row, and otherwise gives
     * toast 1 for a missing row or toast 3 for a bad position. Every other mode needs a non-empty
     * Globals.categoryName, else toast 3. Each path that succeeds disables Continue, slides the
     * layer 900 units left over 1 s and starts the right-moving transition.
     */
    public void continuePlayCallBack(Object sender) {
        if(UltimateHangmanHDActivity.bSounds) {
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
        }
        try{
            if(UltimateHangmanHDActivity.currPlayMode == PlayMode.TWO_PLAYER) {
                itemContinuePlayers.setIsEnabled(false);
                setAnchorPoint(512f,0.0f);
                CCMoveBy moveScreen = CCMoveBy.action(1.0f, CGPoint.ccp(-900.0f,0.0f));
                runAction(moveScreen);
                UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
            }else{
                if (UltimateHangmanHDActivity.currPlayMode == PlayMode.CUSTOM_WORD) {
                    int positionWord = Globals.positionListWord;
                    // Same lookup as clearListCallBack, but only positions 0 to 7 are searched:
                    // position 2 with a named row for slot 2 goes ahead, while position 8 gives
                    // toast 3.
                    if ((positionWord >= 0) && (positionWord < 8)) {
                        resultRow = SQLiteDB.getNames(SQLiteDB.db);
                        String category = "";
                        if (resultRow.moveToFirst()) {
                            do {
                                if (resultRow.getInt(0) == positionWord) {
                                    category = resultRow.getString(1);
                                    break;
                                } else {
                                    if (!resultRow.moveToNext())
                                        break;
                                }
                            } while (true);
                        }
                        resultRow.close();
                        if (!category.isEmpty()) {
                            // The word list view is hidden 500 ms later on the UI thread, while
                            // the transition is under way.
                            new Timer().schedule(new TimerTask() {
                                public void run() {
                                    CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            UltimateHangmanHDActivity.hideListView();
                                        }
                                    });
                                    this.cancel();
                                }
                            }, 500);
                            itemContinuePlayers.setIsEnabled(false);
                            // Globals.bIsFirstGame is set true before the game scene is built, in
                            // both the custom-word path and the category path.
                            Globals.bIsFirstGame = true;
                            setAnchorPoint(512f,0.0f);
                            CCMoveBy moveScreen = CCMoveBy.action(1.0f, CGPoint.ccp(-900.0f,0.0f));
                            runAction(moveScreen);
                            UltimateHangmanHDActivity.replaceSceneMoveInRTransition(GameScreenLayer.scene());
                        } else {
                            CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UltimateHangmanHDActivity.callToast(1);
                                }
                            });
                        }
                    } else {
                        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UltimateHangmanHDActivity.callToast(3);
                            }
                        });
                    }
                } else {
                    // One-player mode, and any mode other than the two above, needs a non-empty
                    // Globals.categoryName; a length of zero counts as no category.
                    if (Globals.categoryName.length() > 0) {
                        new Timer().schedule(new TimerTask() {
                            public void run() {
                                CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        UltimateHangmanHDActivity.hideListView();
                                        UltimateHangmanHDActivity.hideCategoryList();
                                    }
                                });
                                this.cancel();
                            }
                        }, 500);
                        Globals.bIsFirstGame = true;
                        itemContinuePlayers.setIsEnabled(false);
                        setAnchorPoint(512f, 0.0f);
                        CCMoveBy moveScreen = CCMoveBy.action(1.0f, CGPoint.ccp(-900.0f, 0.0f));
                        runAction(moveScreen);
                        UltimateHangmanHDActivity.replaceSceneMoveInRTransition(GameScreenLayer.scene());
                    } else {
                        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UltimateHangmanHDActivity.callToast(3);
                            }
                        });
                    }
                }
            }
        }catch(Exception e) {
            // An exception from any branch is caught and only its message printed, so a failed
            // start leaves the panel as it was at that point.
            String error = e.getMessage();
            System.out.print(error);
        }
    }
}
