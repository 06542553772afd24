/*
 * Shows a confirm prompt while a word is being entered, with one button to finish and one to stay
 * on the screen. The constructor builds and fades in the themed sprites and buttons and marks the
 * layer as the two-player alert. "Let's do" sets PlayersScreenLayer's finish flag and slides to a
 * new players scene. "Keep screen" fades out; when the backdrop fade ends, hideMenuExitCallback
 * closes the entry screen, removes this layer and notifies the listener. The static closeAlert
 * performs the same close from outside after a 200 ms timer.
 */
package com.belrivan.doodlehangmanff;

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

public class ExitEnteredWord extends CCLayer{
	
	/**
	 * Static so the static closeAlert can fade them; each new instance overwrites them. The menu
	 * is per instance because closeAlert does not use it.
	 */
	private static CCSprite alphaBg;
	
	private static CCSprite spExitBg;
	private static CCSprite spExitText;

	private static CCMenuItemSprite btnLetsDo;
	private static CCMenuItemSprite btnKeepScreen;
	
	private CCMenu  menuAlert;
	
	private static OnCloseListener onCloseListener;

	
	public static CCScene scene(){
		CCScene scene = UltimateHangmanHDActivity.getScene();
		scene.addChild(new ExitEnteredWord());
		return scene;
	}
	
	protected ExitEnteredWord(){
		LoadAlertSecreen();
		// Set after the sprites are built.
		UltimateHangmanHDActivity.currentLayer = Layers.ALERT_TWO_PLAYERS;
	}
	
	@Override
	public void onEnterTransitionDidFinish() {
		Globals.endTransition = true;
		super.onEnterTransitionDidFinish();
	}

	
	public void LoadAlertSecreen(){
			 
			alphaBg = CCSprite.sprite("alerts/alphaBack.png");
			
			 // Reuses the exit alert's panel; only the text image differs.
			 spExitBg = CCSprite.sprite(CCTextureCache.sharedTextureCache().
					 addImage(UltimateHangmanHDActivity.currentTheme.exitAlert));
		
			 spExitText = CCSprite.sprite(CCTextureCache.sharedTextureCache().
					 addImage(UltimateHangmanHDActivity.currentTheme.exitEnteringWord));
		
			 btnLetsDo = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().
					 addImage(UltimateHangmanHDActivity.currentTheme.LetsDoUp)), 
					 CCSprite.sprite(CCTextureCache.sharedTextureCache().
							 addImage(UltimateHangmanHDActivity.currentTheme.LetsDoDown)),
							 this, "LetsDoCallBack");
			 
	         
			 btnKeepScreen = CCMenuItemSprite.item(CCSprite.sprite(CCTextureCache.sharedTextureCache().
					 addImage(UltimateHangmanHDActivity.currentTheme.noImNotUp)), 
					 CCSprite.sprite(CCTextureCache.sharedTextureCache().
							 addImage(UltimateHangmanHDActivity.currentTheme.noImNotDown)),
							 this, "KeepScreenCallBack");
			
			menuAlert = CCMenu.menu(btnLetsDo,btnKeepScreen);
			
			
			
			alphaBg.setPosition(512, 384);
			spExitBg.setPosition(512,384);
			
			// Same text placement rule as the exit alert: y 410 for Xmas, 460 for the other listed
			// styles.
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
			
			
			// The confirm button is on the right here, at x 642, while the exit alert puts its
			// leave button on the left; both sit 130 px from x 512.
			btnLetsDo.setPosition(642, 280);
			btnKeepScreen.setPosition(382, 280);
			
			menuAlert.setPosition(0,0);
			
			
			 // Equal z 7, so draw order follows add order with the backdrop at the bottom.
			 addChild(alphaBg,7);
			 addChild(spExitBg,7);
			 addChild(spExitText,7);
			 addChild(menuAlert,7);

			 // Hidden first so all parts fade in over the same 0.5 s.
			 spExitBg.setOpacity(0);
			 spExitText.setOpacity(0);
			 btnLetsDo.setOpacity(0);
			 btnKeepScreen.setOpacity(0);
			 
			 alphaBg.runAction(CCFadeIn.action(0.5f));
			 spExitBg.runAction(CCFadeIn.action(0.5f));
			 spExitText.runAction(CCFadeIn.action(0.5f));
			 btnLetsDo.runAction(CCFadeIn.action(0.5f));
			 btnKeepScreen.runAction(CCFadeIn.action(0.5f));

	}
	

	public void LetsDoCallBack(Object sender){
		if(UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		
		// Set before PlayersScreenLayer.scene() is built on the following lines.
		PlayersScreenLayer.bFinishEneteringWord = true;
		
		// Slides 800 px left over 1 s while the new scene moves in from the right.
		getParent().runAction(CCMoveTo.action(1, CGPoint.ccp(-800,0)));
		UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
		
		
	}
	
	public void KeepScreenCallBack(Object sender){
		if(UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		UltimateHangmanHDActivity.currentLayerSub = -1;
		
		// Close work runs only after the backdrop's 0.5 s fade; the other fades end with it.
		CCCallFuncN hideOnComplete = CCCallFuncN.action(this, "hideMenuExitCallback");			
		alphaBg.runAction(CCSequence.actions(CCFadeOut.action(.5f), hideOnComplete));
		
		spExitBg.runAction(CCFadeOut.action(.5f));
		spExitText.runAction(CCFadeOut.action(.5f));
		btnLetsDo.runAction(CCFadeOut.action(.5f));
		btnKeepScreen.runAction(CCFadeOut.action(.5f));
		
	}
	public void hideMenuExitCallback(Object obj){
		// The entry screen is closed before this layer is removed, then the listener is told.
		PlayersScreenLayer.closeEnterScreen();
		removeAllChildren(true);
		removeFromParentAndCleanup(true);
		onCloseListener.OnClose();
	}
	
	public static void closeAlert(){
			
		// Unlike the exit alert, this close does not touch the Android content view.
		alphaBg.runAction(CCSequence.actions(CCFadeOut.action(.5f)));
		
		spExitBg.runAction(CCFadeOut.action(.5f));
		spExitText.runAction(CCFadeOut.action(.5f));
		btnLetsDo.runAction(CCFadeOut.action(.5f));
		btnKeepScreen.runAction(CCFadeOut.action(.5f));
		
		// One-shot task on the Timer thread after 200 ms; it always closes the entry screen and
		// notifies the listener, then cancels the timer to end its thread.
		final Timer th = new Timer();
		th.schedule(new TimerTask() {
			
			@Override
			public void run() {
				PlayersScreenLayer.closeEnterScreen();
				onCloseListener.OnClose();
				th.cancel();
			}
		}, 200);
		
	}
	
	/**
	 * Interfaz for OnCloseListener
	 *
	 */
	public interface OnCloseListener{
		void OnClose();
	}
	
	public void setOnCloseListener(OnCloseListener ocl){
		// Stored statically, so the latest call sets the listener for every instance.
		ExitEnteredWord.onCloseListener = ocl;
	}
	
}
