/*
 * Builds the cocos2d score layer shown after a game: a dimmed backdrop, a themed panel with the
 * category and current score, a ten-row high-score table read from a SQLite cursor, and a menu of
 * buttons. The constructor calls showScoreInfo, which creates and positions every node for the
 * current theme, fills the table through fillScore and getLevelInfo while the cursor is open, and
 * fades everything in. Play-again and quit replace the scene, then clearScreen fades this layer
 * out; the backdrop's fade chains hideMenuExitCallback, which removes the nodes and, 50 ms later,
 * notifies GameScreenLayer and the close listener. Most nodes sit in static fields, so a new
 * instance overwrites the previous one's references. The change-name dialog saves the name and
 * rebuilds the table with clearScore followed by fillScore.
 */
package com.belrivan.doodlehangmanff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class ScoreScreen extends CCLayer{

	private static final String TAG = "Chartboost";

	/**
	 * Static, like the sprites and labels below, so every instance shares these references and the
	 * latest constructed layer owns them.
	 */
	private static CCSprite alphaBg;

	private static CCSprite spExitBg,spExitText;

	private static CCLabel lblCategory, lblYourScore;

	private static CCSprite ccYourPosition;

	private static CCMenuItemSprite btnLetMeOut, btnPlayAgain, changeName;

	/**
	 * One slot per table row; the fade loops in showScoreInfo and clearScreen walk all ten, so
	 * fillScore must have filled every slot first.
	 */
	private static CCLabel[] lblScore=new CCLabel[10];

	private static CCLabel[] lblName=new CCLabel[10];

	/**
	 * Static, so a listener set through any instance is the one called when any score screen
	 * finishes closing.
	 */
	private static OnCloseListener onCloseListener;

	/**
	 * Filled once by showScoreInfo from the theme and reused by fillScore for every name and score
	 * label, including rebuilds after a name change.
	 */
	private ccColor3B color;

	private CCMenu menuAlert;

	ccColor3B cColor;

	/**
	 * Open only between SQLiteDB.getScoreInfo and close(), around each fillScore call;
	 * getLevelInfo reads it in that window.
	 */
	private Cursor resultScoreInfo;

	/**
	 * Name stored at the player's rank, used to pre-fill the change-name dialog; stays empty when
	 * Globals.nPosition is outside 1..10.
	 */
	private String strChangeName = "";

	/**
	 * showScoreInfo sets currentLayer to SHOW_PLAY_AGAIN, and the assignment here runs after it
	 * returns, so the value left behind is SCORE_SCREEN.
	 */
	protected ScoreScreen() {

		showScoreInfo();

		Globals.bGameScreenShowed = false;
		UltimateHangmanHDActivity.currentLayer = Layers.SCORE_SCREEN;

	}

	/**
	 * Adds a fresh layer to the scene object returned by the activity, so every call constructs a
	 * new layer and reloads the scores.
	 */
	public static CCScene scene() {

		CCScene scene = UltimateHangmanHDActivity.getScene();

		ScoreScreen layer = new ScoreScreen();

		scene.addChild(layer);

		return scene;
	}

	/**
	 * Maps the theme style to a label colour; Xmas and chalk share white. For a style matching no
	 * case, the previous cColor is returned, which is null on the first call.
	 */
	public ccColor3B setCurrentColor() {

		switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
			case ThemeStyle.CLASSIC_THEME:
				cColor = ccColor3B.ccc3(25, 25, 112);
				break;

			case ThemeStyle.XMAS_THEME:
				cColor = ccColor3B.ccc3(255, 255, 255);
				break;

			case ThemeStyle.FLOWER_THEME:
				cColor = ccColor3B.ccc3(0, 238, 0);
				break;

			case ThemeStyle.CHALK_THEME:
				cColor = ccColor3B.ccc3(255, 255, 255);
				break;

		}

		return cColor;

	}

	/**
	 * Removes the rank marker and all twenty table labels from the layer and nulls them, so a
	 * following fillScore can add fresh ones without leaving duplicates on screen.
	 */
	public void clearScore(){

		ccYourPosition.removeFromParentAndCleanup(true);
		ccYourPosition = null;

		for(int i=0;i<10;i++){
			lblName[i].removeFromParentAndCleanup(true);
			lblName[i] = null;
			lblScore[i].removeFromParentAndCleanup(true);
			lblScore[i] = null;
		}
	}

	/**
	 * For rank i+1 it fetches the name and score, then places them in one of two columns: ranks 1
	 * to 5 use x 340 for the name and 475 for the score, ranks 6 to 10 use 670 and 810, with y =
	 * 485 - 60 * (i mod 5). For example rank 7 gives i = 6, the right column, and y = 425.
	 */
	public void fillScore(){

		int i=0;

		// Created on every call but added to the layer only in the case whose rank equals
		// Globals.nPosition; its x is 190 in the left column and 518 in the right.
		ccYourPosition = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.yourPosition);

		for (i = 0; i < 10; i++) {

			// When no cursor row carries this rank, both entries are null and String.valueOf
			// renders the labels as the text "null".
			Object[] objArray = getLevelInfo(i + 1);

			switch (i) {

			case 0:
				// The marker starts transparent and fades in over 0.5 s beside the player's own
				// row, and that row's name becomes the dialog's default.
				if (Globals.nPosition == 1) {
					ccYourPosition.setPosition(190,485);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();

				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(340,485);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(475, 485);
				lblScore[i].setColor(color);

				addChild(lblName[i], 7);
				addChild(lblScore[i], 7);

				break;

			case 1:

				if (Globals.nPosition == 2) {
					ccYourPosition.setPosition(190,425);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(340,425);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(475, 425);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 2:

				if (Globals.nPosition == 3) {
					ccYourPosition.setPosition(190,365);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(340,365);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(475, 365);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 3:

				if (Globals.nPosition == 4) {
					ccYourPosition.setPosition(190,305);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(340,305);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(475, 305);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 4:

				if (Globals.nPosition == 5) {
					ccYourPosition.setPosition(190,245);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(340,245);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(475, 245);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			// From here the right column begins at the top row again (y 485), holding ranks 6 to
			// 10.
			case 5:

				if (Globals.nPosition == 6) {
					ccYourPosition.setPosition(518,485);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(670,485);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(810, 485);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 6:

				if (Globals.nPosition == 7) {
					ccYourPosition.setPosition(518,425);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(670,425);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(810, 425);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 7:

				if (Globals.nPosition == 8) {
					ccYourPosition.setPosition(518,365);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}


				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(670,365);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(810, 365);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 8:

				if (Globals.nPosition == 9) {
					ccYourPosition.setPosition(518,305);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(670,305);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(810, 305);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			case 9:

				if (Globals.nPosition == 10) {
					ccYourPosition.setPosition(518,245);
					addChild(ccYourPosition, 7);
					ccYourPosition.setOpacity(0);
					ccYourPosition.runAction(CCFadeIn.action(.5f));
					strChangeName = objArray[0].toString();
				}

				lblName[i] = CCLabel.makeLabel(String.valueOf(objArray[0]), CGSize.make(162, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblName[i].setPosition(670,245);
				lblName[i].setColor(color);

				lblScore[i] = CCLabel.makeLabel(String.valueOf(objArray[1]), CGSize.make(100, 80), CCLabel.TextAlignment.LEFT, "Helvetica", 30);
				lblScore[i].setPosition(810, 245);
				lblScore[i].setColor(color);

				addChild(lblScore[i], 7);
				addChild(lblName[i], 7);

				break;

			}

		}

	}

	/**
	 * Scans the cursor from its first row on each call, comparing column 0 with idLevel; the first
	 * match yields column 1 as the name and column 2 as an int score. With an empty cursor or no
	 * match it returns two nulls. A full table therefore costs up to ten scans.
	 */
	private Object[] getLevelInfo(int idLevel) {

		Object[] objArray = new Object[2];

		if (resultScoreInfo.moveToFirst()) {
			do {

				if (resultScoreInfo.getInt(0) == idLevel) {
					objArray[0] = resultScoreInfo.getString(1);
					objArray[1] = resultScoreInfo.getInt(2);

					return objArray;

				}
			} while (resultScoreInfo.moveToNext());
		}

		return objArray;
	}

	/**
	 * Builds the whole layer in order: flags and colour, sprites and menu items, theme positions,
	 * children, table data, then a joint 0.5 s fade-in. color must be set before fillScore,
	 * because the labels copy it when created.
	 */
	public void showScoreInfo() {

		Globals.bGameOver = false;
		Globals.bIsFirstGame = true;
		color = setCurrentColor();

		UltimateHangmanHDActivity.currentLayer = Layers.SHOW_PLAY_AGAIN;


		alphaBg = CCSprite.sprite("alerts/alphaBack.png");

		spExitBg = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.bgScore));
		spExitText = CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.scoreTitle));

		// The selector strings name this class's callbacks, so renaming those methods breaks the
		// buttons.
		btnLetMeOut = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.quitGameUp)),
				CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.quitGameDown)), this, "LetMeOutCallBack");

		btnPlayAgain = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.playAgainUp)),
				CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.playAgainDown)), this, "playAgainCallback");


		changeName = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.changeNameUp)),
				CCSprite.sprite(CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.changeNameDown)), this, "changeNameCallback");


		btnPlayAgain.setIsEnabled(true);

		// The change-name item joins the menu only when Globals.bShowChangeName is true. It is
		// still created, positioned and faded otherwise, so later code can reference it without a
		// null check.
		if(Globals.bShowChangeName) {
			menuAlert = CCMenu.menu(
					btnLetMeOut,
					changeName,
					btnPlayAgain
			);
		} else {
			menuAlert = CCMenu.menu(
					btnLetMeOut,
					btnPlayAgain
			);
		}

		lblCategory = CCLabel.makeLabel(Globals.categoryName, "Marker Felt", 33);
		lblCategory.setColor(color);
		lblYourScore = CCLabel.makeLabel(String.valueOf(Globals.nScore), "Marker Felt", 45);
		lblYourScore.setColor(color);

		// Centred between play-again at x 250 and quit at x 800, on the same button row.
		changeName.setPosition(540, 145);

		// center the dimmed background on the screen
		alphaBg.setPosition(512, 384);

		// The Xmas theme shifts the panel, labels and buttons about 8 points lower and the title
		// to 600; classic and flower share one layout.
		switch(UltimateHangmanHDActivity.currentTheme.themeStyle) {
			case ThemeStyle.CLASSIC_THEME:
				spExitBg.setPosition(512, 384);
				spExitText.setPosition(512, 630);
				lblCategory.setPosition(512, 540);
				lblYourScore.setPosition(512, 575);
				btnPlayAgain.setPosition(250, 145);
				btnLetMeOut.setPosition(800, 145);
				btnPlayAgain.setPosition(250, 145);

				break;

			case ThemeStyle.XMAS_THEME:
				spExitBg.setPosition(512, 376);
				spExitText.setPosition(512, 600);
				lblCategory.setPosition(512, 532);
				lblYourScore.setPosition(512, 567);

				btnPlayAgain.setPosition(250, 137);
				btnLetMeOut.setPosition(800, 137);
				btnPlayAgain.setPosition(250, 137);

				break;

			case ThemeStyle.FLOWER_THEME:
				spExitBg.setPosition(512, 384);
				spExitText.setPosition(512, 630);
				lblCategory.setPosition(512, 540);
				lblYourScore.setPosition(512, 575);

				btnPlayAgain.setPosition(250, 145);
				btnLetMeOut.setPosition(800, 145);
				btnPlayAgain.setPosition(250, 145);

				break;

			case ThemeStyle.CHALK_THEME:
				spExitBg.setPosition(512, 384);
				spExitText.setPosition(512, 620);
				lblCategory.setPosition(512, 530);
				lblYourScore.setPosition(512, 565);

				btnPlayAgain.setPosition(250, 145);
				btnLetMeOut.setPosition(800, 145);
				btnPlayAgain.setPosition(250, 145);

				break;

		}

		// At the origin, the items' positions are plain layer coordinates.
		menuAlert.setPosition(0, 0);

		addChild(alphaBg, 7);
		addChild(spExitBg, 7);

		// The cursor must stay open through fillScore, whose getLevelInfo calls read it, and is
		// closed right after.
		resultScoreInfo = SQLiteDB.getScoreInfo(SQLiteDB.db);

		fillScore();

		resultScoreInfo.close();

		addChild(lblCategory, 7);
		addChild(lblYourScore, 7);
		addChild(spExitText, 7);
		addChild(menuAlert, 7);

		// Every visible node starts transparent so the fade-in actions below bring the whole panel
		// up together.
		spExitBg.setOpacity(0);
		spExitText.setOpacity(0);
		lblCategory.setOpacity(0);
		lblYourScore.setOpacity(0);

		for(int i=0;i<lblName.length;i++)  {
			lblName[i].setOpacity(0);
		}

		for(int i=0;i<lblScore.length;i++)  {
			lblScore[i].setOpacity(0);
		}

		btnLetMeOut.setOpacity(0);
		btnPlayAgain.setOpacity(0);

		changeName.setOpacity(0);

		alphaBg.runAction(CCFadeIn.action(.5f));
		spExitBg.runAction(CCFadeIn.action(.5f));
		spExitText.runAction(CCFadeIn.action(.5f));
		lblCategory.runAction(CCFadeIn.action(.5f));
		lblYourScore.runAction(CCFadeIn.action(.5f));

		for(int i=0;i<lblName.length;i++)  {
			lblName[i].runAction(CCFadeIn.action(.5f));
		}

		for(int i=0;i<lblScore.length;i++)  {
			lblScore[i].runAction(CCFadeIn.action(.5f));
		}

		btnLetMeOut.runAction(CCFadeIn.action(.5f));
		btnPlayAgain.runAction(CCFadeIn.action(.5f));

		changeName.runAction(CCFadeIn.action(.5f));

		// Touch is enabled only after everything is built and fading in.
		menuAlert.setIsTouchEnabled(true);

	}

	/**
	 * Disables its own button so further taps are ignored. It resets the score and marks the
	 * replay before building the game scene, then fades this layer out.
	 */
	public void playAgainCallback(Object sender) {

		if (UltimateHangmanHDActivity.bSounds) {

			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),
					UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		}

		UltimateHangmanHDActivity.currentLayerSub = -1;

		btnPlayAgain.setIsEnabled(false);

		Globals.fromPlayAgain = true;
		Globals.nScore = 0;

		// The new scene is requested first, and clearScreen then starts the fade whose end runs
		// hideMenuExitCallback.
		UltimateHangmanHDActivity.replaceSceneFadeTransition(GameScreenLayer.scene());
		clearScreen();

	}

	/**
	 * Unlike play-again, it also clears Globals.Errors and leaves its button enabled before
	 * sliding in the main menu.
	 */
	public void LetMeOutCallBack(Object sender) {

		if (UltimateHangmanHDActivity.bSounds) {

			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),
					UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		}

		UltimateHangmanHDActivity.currentLayerSub = -1;

		Globals.fromPlayAgain = false;
		Globals.nScore = 0;
		Globals.Errors = 0;

		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
		clearScreen();
	}

	/**
	 * Posts to the activity's UI thread, where Android views and dialogs are created; the dialog
	 * cannot be cancelled by back or outside touches, only by its buttons.
	 */
	public void changeNameCallback(Object sender){


		CCDirector dir=CCDirector.sharedDirector();
		dir.getActivity().runOnUiThread(new Runnable(){
			@Override
			public void run() {

				final AlertDialog.Builder scoreDialog = new AlertDialog.Builder(CCDirector.theApp);
				scoreDialog.setTitle("Change name").setCancelable(false);

				final TextView tv = new TextView(CCDirector.theApp);
				tv.setText("Enter your name");
				tv.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

				final EditText txtName = new EditText(CCDirector.theApp);
				txtName.setSingleLine();
				// Caps names at 10 characters; with the single-line setting, the name always fits
				// one table label.
				txtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
				txtName.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
				txtName.setText(strChangeName);
				// Selecting the pre-filled name lets the first keystroke replace it.
				txtName.selectAll();

				final LinearLayout ll = new LinearLayout(CCDirector.theApp);
				ll.setOrientation(LinearLayout.VERTICAL);

				ll.addView(tv);
				ll.addView(txtName);

				scoreDialog.setView(ll);

				scoreDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which){

						// A non-empty name is saved with the player's position and score, then
						// passed to updateNameScore with 1. An empty name saves nothing, and the
						// dialog closes like any button press.
						if(txtName.getText().toString().length() > 0){

							SQLiteDB.saveGameInfo(SQLiteDB.db, Globals.nPosition, Globals.nScore,txtName.getText().toString());
							String nameChanged = txtName.getText().toString();
							SQLiteDB.updateNameScore(SQLiteDB.db, nameChanged, 1);

							// Rebuilds the table from a fresh query; the new labels are not faded
							// in, so they appear at full opacity at once.
							clearScore();
							resultScoreInfo = SQLiteDB.getScoreInfo(SQLiteDB.db);
							fillScore();
							resultScoreInfo.close();

						} else {
							scoreDialog.create().cancel();
						}



					}
				});
				scoreDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which)
					{

						dialog.cancel();
					}

				});

				scoreDialog.create().show();


			}
		});


	}

	/**
	 * Fades every node over 0.5 s, and only the backdrop's sequence chains hideMenuExitCallback,
	 * so teardown runs once, after the fade ends. The null checks cover a marker that clearScore
	 * left null.
	 */
	public void clearScreen(){

		alphaBg.runAction(CCSequence.actions(CCFadeOut.action(.5f),CCCallFuncN.action(this, "hideMenuExitCallback")));
		spExitBg.runAction(CCFadeOut.action(.5f));
		spExitText.runAction(CCFadeOut.action(.5f));
		btnLetMeOut.runAction(CCFadeOut.action(.5f));
		btnPlayAgain.runAction(CCFadeOut.action(.5f));
		lblCategory.runAction(CCFadeOut.action(.5f));
		lblYourScore.runAction(CCFadeOut.action(.5f));


		if(changeName != null) {
			changeName.runAction(CCFadeOut.action(.5f));
		}

		if(ccYourPosition != null) {
			ccYourPosition.runAction(CCFadeOut.action(.5f));
		}


		for(int i=0;i<lblName.length;i++)  {
			lblName[i].runAction(CCFadeOut.action(.5f));
		}

		for(int i=0;i<lblScore.length;i++)  {
			lblScore[i].runAction(CCFadeOut.action(.5f));
		}

	}

	/**
	 * Removes all remaining nodes from the layer, skipping any that are null. A one-shot Timer
	 * then waits 50 ms before calling GameScreenLayer.closeScoreScreen and the listener. These
	 * calls run on the timer's thread, and cancel() ends that thread afterwards. onCloseListener
	 * must be set before this point.
	 */
	public void hideMenuExitCallback(Object node){

		alphaBg.removeFromParentAndCleanup(true);
		spExitBg.removeFromParentAndCleanup(true);
		spExitText.removeFromParentAndCleanup(true);
		menuAlert.removeFromParentAndCleanup(true);


		if(lblCategory != null){
			lblCategory.removeFromParentAndCleanup(true);
		}

		if(lblYourScore != null){
			lblYourScore.removeFromParentAndCleanup(true);
		}

		if(ccYourPosition != null) {
			ccYourPosition.removeFromParentAndCleanup(true);
		}

		if(changeName != null) {
			changeName.removeFromParentAndCleanup(true);
		}

		if(lblName != null){
			for(int i=0;i < lblName.length;i++){

				if(lblName[i] != null){

					lblName[i].removeFromParentAndCleanup(true);
				}
			}
		}

		if(lblScore != null){
			for(int i=0;i < lblScore.length;i++){
				if(lblScore[i] != null){
					lblScore[i].removeFromParentAndCleanup(true);
				}
			}
		}

		final Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {

				GameScreenLayer.closeScoreScreen();
				onCloseListener.OnClose();
				timer.cancel();
			}
		};
		timer.schedule(task, 50);


	}

	/**
	 * Static exit path: resets the score and slides in the main menu, but does not fade or tear
	 * down this layer's nodes.
	 */
	public static void closeAlert(){

		if(UltimateHangmanHDActivity.bSounds) {

			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),
					UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		}


		UltimateHangmanHDActivity.currentLayerSub = -1;

		Globals.nScore = 0;

		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
	}

	/**
	 * Writes the shared static field, replacing any listener set earlier.
	 */
	public void setOnCloseListener(OnCloseListener l) {
		onCloseListener = l;
	}

	/**
	 * Sets Globals.endTransition once the scene's entry transition completes, before the base
	 * class handles the event.
	 */
	@Override
	public void onEnterTransitionDidFinish() {
		Globals.endTransition = true;
		super.onEnterTransitionDidFinish();
	}

	/**
	 * Called from the close timer after this layer's nodes are removed.
	 */
	public interface OnCloseListener {
		void OnClose();
	}
}
