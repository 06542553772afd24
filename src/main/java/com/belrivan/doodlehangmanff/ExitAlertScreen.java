/*
 * Shows a modal prompt over the current game or word-entry screen that asks whether to quit to the
 * main menu or keep playing. The constructor builds and fades in the themed sprites and two
 * buttons, and marks the alert as the current layer. "Keep playing" fades everything out, and when
 * the backdrop fade ends, hideMenuExitCallback closes the owning screen's alert, removes this
 * layer and notifies the listener. "Let me out" clears the saved game and resets globals. It then
 * calls the static closeAlert, slides the parent away and replaces the scene with the main menu.
 */
package com.belrivan.doodlehangmanff;

import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

/*************************************************************************
 *   Class: ExitAlertScreen 
 *   
 *   Use: Show a alert screen for the player can choose if want keep play
 *  		or go to the Main Menu Screen.
 *  		this class can works with interface OnCloseListener
 * 
 */
public class ExitAlertScreen extends CCLayer{
	
	/**
	 * Sprites and buttons are static so the static closeAlert can reach them; each new alert
	 * overwrites them, so closeAlert acts on the most recently built one.
	 */
	private static CCSprite alphaBg;
	
	private static CCSprite spExitBg;
	private static CCSprite spExitText;
	
	private static CCMenuItemSprite btnLetMeOut;
	private static CCMenuItemSprite btnKeepPlay;
	
	private static CCMenu menuAlert;
	
	/**
	 * Shared by every instance and called once the alert has closed; set through
	 * setOnCloseListener.
	 */
	private static OnCloseListener onCloseListener;
	
	public static CCScene scene(){
		CCScene scene = UltimateHangmanHDActivity.getScene();
		scene.addChild(new ExitAlertScreen());
		return scene;
	}
	
	protected ExitAlertScreen(){

		// Built before currentLayer is changed, so the layer marker only switches once the sprites
		// exist.
		loadAlertWindow();
		UltimateHangmanHDActivity.currentLayer = Layers.ALERT_SCREEN;
	}
	
	public void loadAlertWindow(){
		
		//Oclude the ContentView
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			public void run() {
				UltimateHangmanHDActivity.hideContentView();
			}
		});
		
		// Stays true while the alert is open or dismissed with "keep playing"; only
		// LetMeOutCallBack clears it.
		Globals.fromPlayAgain = true;
		
		alphaBg = CCSprite.sprite("alerts/alphaBack.png");
		
		 spExitBg = CCSprite.sprite(CCTextureCache.sharedTextureCache().
				 addImage(UltimateHangmanHDActivity.currentTheme.exitAlert));

		 spExitText = CCSprite.sprite(CCTextureCache.sharedTextureCache().
				 addImage(UltimateHangmanHDActivity.currentTheme.exitAlertText));

		 btnLetMeOut = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().
        		 addImage(UltimateHangmanHDActivity.currentTheme.letMeOutUp)), 
        		 CCSprite.sprite(CCTextureCache.sharedTextureCache().
        				 addImage(UltimateHangmanHDActivity.currentTheme.letMeOutDown)),
        				 this, "LetMeOutCallBack");
		 
		 btnKeepPlay = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().
        		 addImage(UltimateHangmanHDActivity.currentTheme.keepPlayUp)), 
        		 CCSprite.sprite(CCTextureCache.sharedTextureCache().
        				 addImage(UltimateHangmanHDActivity.currentTheme.keepPlayDown)),
        				 this, "KeepPlayCallBack");
		
		menuAlert = CCMenu.menu(btnLetMeOut,btnKeepPlay);
		
		
		
		alphaBg.setPosition(512, 384);
		spExitBg.setPosition(512,384);
		
		// Only the Xmas theme puts the text lower, at y 410; the other listed styles use 460, and
		// an unlisted style keeps the sprite's default position.
		switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
		case ThemeStyle.CLASSIC_THEME:
			spExitText.setPosition(512,460);
			break;
		case ThemeStyle.XMAS_THEME:
			spExitText.setPosition(512,410);
			break;
		case ThemeStyle.FLOWER_THEME:
			spExitText.setPosition(512,460);
			break;
		case ThemeStyle.CHALK_THEME:
			spExitText.setPosition(512,460);
			break;
		}
		
		// Buttons sit 130 px either side of x 512, the centre used by the backdrop and panel.
		btnLetMeOut.setPosition(382, 280);
		btnKeepPlay.setPosition(642, 280);
		
		// Placing the menu at the origin makes the item positions above plain layer coordinates.
		menuAlert.setPosition(0,0);
		
		
		 // All children share z 7, so they draw in the order added, with the dim backdrop beneath
		 // the panel, text and buttons.
		 addChild(alphaBg,7);
		 addChild(spExitBg,7);
		 addChild(spExitText,7);
		 addChild(menuAlert,7);

		 // Everything but the backdrop starts invisible so the 0.5 s fades below all reveal it
		 // together.
		 spExitBg.setOpacity(0);
		 spExitText.setOpacity(0);
		 btnLetMeOut.setOpacity(0);
		 btnKeepPlay.setOpacity(0);
		 
		 alphaBg.runAction(CCFadeIn.action(0.5f));
		 spExitBg.runAction(CCFadeIn.action(0.5f));
		 spExitText.runAction(CCFadeIn.action(0.5f));
		 btnLetMeOut.runAction(CCFadeIn.action(0.5f));
		 btnKeepPlay.runAction(CCFadeIn.action(0.5f));

	}
	
	public void LetMeOutCallBack(Object sender){
		if(UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		try{

			//Remove the ContentView
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {

				public void run() {
					UltimateHangmanHDActivity.hideContentView();
				}
			});
		}catch(RuntimeException e){
			// The message is read and dropped; the exit continues.
			e.getMessage();
		}
		
		// Saved game rows and the error count are cleared so the main menu starts a fresh game.
		SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
		Globals.bGameScreenShowed = false;
		Globals.fromPlayAgain = false;
		Globals.Errors = 0;
		UltimateHangmanHDActivity.currentLayerSub = -1;
		
	
		
		closeAlert();
		// The old scene slides 800 px right over 1 s while the main menu moves in from the left.
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(800, 0)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());

		
	}
	
	public void KeepPlayCallBack(Object sender){
		if(UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		
		Globals.fromPlayAgain = true;
		
		//Displays the ContentView
		if(Globals.Errors > 0){
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {
					UltimateHangmanHDActivity.showContentView();
				}
			});
		}
		
		UltimateHangmanHDActivity.currentLayerSub = -1;

		// The close work waits for the backdrop's 0.5 s fade; the other fades last as long and
		// finish with it.
		CCCallFuncN hideOnComplete = CCCallFuncN.action(this, "hideMenuExitCallback");			
		alphaBg.runAction(CCSequence.actions(CCFadeOut.action(.5f), hideOnComplete));
		
		spExitBg.runAction(CCFadeOut.action(.5f));
		spExitText.runAction(CCFadeOut.action(.5f));
		btnLetMeOut.runAction(CCFadeOut.action(.5f));
		btnKeepPlay.runAction(CCFadeOut.action(.5f));
		
		// currentLayer is set here, 0.5 s before hideMenuExitCallback reads it to pick which
		// screen's closeAlertScreen to call.
		if(Globals.nTargetScreen == Layers.GAME_LAYER)
			UltimateHangmanHDActivity.currentLayer = Layers.GAME_LAYER;
		if(Globals.nTargetScreen == Layers.ADD_WORD)
			UltimateHangmanHDActivity.currentLayer = Layers.ADD_WORD;
		
	}
	
	public void hideMenuExitCallback(Object obj){
		
		try{
			if(UltimateHangmanHDActivity.currentLayer == Layers.GAME_LAYER){
				GameScreenLayer.closeAlertScreen();
			}
			
			
			if(UltimateHangmanHDActivity.currentLayer == Layers.ADD_WORD){
				PlayersScreenLayer.closeAlertScreen();
			}
			
			// Children are removed before the layer itself, then the listener is told.
			removeAllChildren(true);
			removeFromParentAndCleanup(true);
			onCloseListener.OnClose();
			
		}catch(Exception e){
			
			// Any failure, including a missing listener, is only logged.
			Log.v("ExitAlertScreen", "Error While close: "+e.getMessage());
		}

	}
	
	/**
	 * Close with Timmer
	 */
	public static void closeAlert(){
		
		if(Globals.Errors > 0){
			CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
				public void run() {
					UltimateHangmanHDActivity.showContentView();
				}
			});
		}
		
		alphaBg.runAction(CCSequence.actions(CCFadeOut.action(.5f)));
		
		spExitBg.runAction(CCFadeOut.action(.5f));
		spExitText.runAction(CCFadeOut.action(.5f));
		btnLetMeOut.runAction(CCFadeOut.action(.5f));
		btnKeepPlay.runAction(CCFadeOut.action(.5f));
		
		// The task runs once, after 50 ms, on the Timer's own thread; cancel ends that thread. If
		// nTargetScreen is neither screen, the listener is not called.
		final Timer th = new Timer();
		th.schedule(new TimerTask() {
			
			@Override
			public void run() {
				if(Globals.nTargetScreen == Layers.GAME_LAYER){
					GameScreenLayer.closeAlertScreen();
					onCloseListener.OnClose();
				}
					
				
				if(Globals.nTargetScreen == Layers.ADD_WORD){
					PlayersScreenLayer.closeAlertScreen();
					onCloseListener.OnClose();
				}
				th.cancel();
			}
		},50);

	}
	/**
	 * Interfaz for OnCloseListener
	 *
	 */
	public interface OnCloseListener{
		void OnClose();
	}
	
	public void setOnCloseListener(OnCloseListener ocl){
		// Written through an instance but stored statically, so it replaces the listener for every
		// instance.
		ExitAlertScreen.onCloseListener = ocl;
	}
	
	@Override
	public void onEnterTransitionDidFinish() {
		// Flag is set before the base class finishes its own handling.
		Globals.endTransition = true;
		super.onEnterTransitionDidFinish();
	}
}
