package com.belrivan.doodlehangmanff;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

/** Layer of the game screen.
 * For the classic and chalklike theme is used sprite frame animation.
 */
public class GameScreenLayer extends CCLayer {

	private CCSprite spErrorLetter;
	private static int nBG;
	CCAnimation errorAnimation;
	private Random rnd = new Random();
	private CGPoint toMove = new CGPoint();
	private boolean bRestart = true;
	private CCSprite bgGameScreen, bgGameScreen2;
 	
 	// assets
 	private CCSprite imgPartRightGlove;
 	private CCSprite imgPartLeftGlove;
	private CCSprite imgPartScarf;
	private CCSprite imgPartBird;
	private CCSprite imgPartMouth;
	private CCSprite imgPartEyes;
	private CCSprite imgPartNose;
	private CCSprite imgPartHead;
	private CCSprite imgPartBellyDecoration;
	private CCSprite imgPartLeftArm;
	private CCSprite imgPartRightArm;
	private CCSprite imgPartBelly;
	private CCSprite imgPartChest;
	private CCSprite imgPartHat;
	
	/**
	 * Plays the chalk animation for error number cError, which must be 1 to 10 because it indexes
	 * the 10-entry name arrays at cError-1. Any earlier error letter is removed first.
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
		
		// Globals.numAnimation must be 1, 2 or 3. Any other value leaves arrNameLetters null.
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
				
		// Frame count per error. For cError 2 in pink, frames "PinkpartB1.png" to "PinkpartB6.png"
		// are read from PinkAnim2.plist.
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
			default: 
				nImages = cError;
				sPosX = 0;
				sPosY = 0;
				break;
		}
		
		if (spErrorLetter != null)
		{
			spErrorLetter.removeFromParentAndCleanup(true);
			spErrorLetter = null;
		}		
		
		spErrorLetter = new CCSprite();
		// Purging first leaves only this error's sheet in the shared cache, so frames are looked
		// up by name only against the current plist.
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
			str = arrNameLetters[cError-1] + i + ".png";
			CCSpriteFrameCache.sharedSpriteFrameCache();
			CCSpriteFrame frame = CCSpriteFrameCache.spriteFrameByName(str);
			animFrames.add(frame);
		}

		// At 0.1 s per frame, the 6 frames of error 2 play once in 0.6 s.
		CCAnimation animation = CCAnimation.animation("Error", 0.1f, animFrames);
		errorAnimation = animation;
		
		spErrorLetter = CCSprite.sprite(animFrames.get(0));
		spErrorLetter.setPosition(sPosX, sPosY);
		spErrorLetter.runAction(CCAnimate.action(errorAnimation, false));
		// The sprite is drawn at twice its size, centred on (sPosX, sPosY).
		spErrorLetter.setScale(2.0f);
		addChild(spErrorLetter);
		
	}
	
	/**
	 * Loops spErrorAnimate forever over frames "1.png" to "7.png", which must already be in the
	 * shared frame cache.
	 */
	public void getErrorClassicTheme(int cError, float fScale, CCSprite spErrorAnimate)
	{
		CCAnimation animation = CCAnimation.animation("", 0.1f);
		CCDirector director = CCDirector.sharedDirector();
	    CGSize s = director.displaySize();
	    
	    CCMoveTo actionMove = CCMoveTo.action(1.0f, CGPoint.ccp(s.getWidth(), s.getHeight() - 40));

		// frames 1..7 forward, then 7..1 backward
		for(int i = 1; i <= 7; i++) 
		{
			CCSpriteFrameCache.sharedSpriteFrameCache();
			CCSpriteFrame frame = CCSpriteFrameCache.spriteFrameByName( i + ".png");
			animation.addFrame(frame);
			
			if (i == 7)
			{
				for (int j = 7; j >= 1; j--)
				{
					CCSpriteFrameCache.sharedSpriteFrameCache();
					CCSpriteFrame frame2 = CCSpriteFrameCache.spriteFrameByName( j + ".png");
					animation.addFrame(frame2);
				}			
			}
		}
		
		// fScale is the duration of one whole 14-frame cycle, not a scale factor.
		CCAnimate animate = CCAnimate.action(fScale, animation, false);
		CCRepeatForever repeat = CCRepeatForever.action(animate);
		CCRepeatForever repeatMove = CCRepeatForever.action(actionMove);
		
		spErrorAnimate.runAction(repeat);
	}
	
	/**
	 * Swaps the background. The new sprite is added at z 0 before the old one is removed, so the
	 * screen is never left without one. Calls must alternate bAux: true needs bgGameScreen
	 * present, false needs bgGameScreen2 present.
	 */
	public void getBackground(boolean bAux)
	{
		// Theme styles other than 1 to 4 keep the previous nBG. nBG is static, so it is shared by
		// all instances.
		switch (UltimateHangmanHDActivity.currentTheme.themeStyle) 
		{
			case 1:
				nBG = getRandomBackground();
				break;
			case 2:
				nBG = 0;
				break;
			case 3:
				nBG = 0;
				break;
			case 4:
				nBG = getRandomChalk();
				break;
		}
		
		if (bAux)
		{
			bgGameScreen2 = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
			// 512, 384 is the centre of a 1024 by 768 area.
			bgGameScreen2.setPosition(512, 384);
			addChild(bgGameScreen2, 0);
			
			bgGameScreen.removeFromParentAndCleanup(true);
			bgGameScreen = null;
			
			// bRestart is false while bgGameScreen2 is showing and true while bgGameScreen is
			// showing.
			bRestart = false;
		}else
		{
			bgGameScreen = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[nBG]);
			bgGameScreen.setPosition(512, 384);
			addChild(bgGameScreen, 0);
			
			bgGameScreen2.removeFromParentAndCleanup(true);
			bgGameScreen2 = null;
			
			bRestart = true;
		}
	}
	
	/**
	 * Cycles 1, 2, 3, 1. This matches the three colours handled in errorsChalk.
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
	 * Cycles 1 to 4, then back to 1. Values above 4 also reset to 1.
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
	private void erroAnimaSnowmanSaved()
	{
		// Error i removes the snowman part(s) for that error. Errors above 10 match no case and do
		// nothing.
		for (int i = 1; i <= Globals.Errors; i++)
		{
			final CGPoint movFd = new CGPoint();
			CCIntervalAction ft;
			
			switch (i) {
			case 1:
				// nextInt(2)+1 gives 1 or 2, so the hat moves either 200 left or 200 up.
				int nRandom = rnd.nextInt(2) + 1;
					
				if (nRandom == 1)
					toMove.set(-200, 0);
				else
					toMove.set(0, 200);
					
				    // toMove is a shared field reset on each pass. Each runAction gets its own
				    // copy of the move.
				    ft = CCMoveBy.action(1.5f, toMove);
				    
				    imgPartHat.runAction(CCEaseExponentialInOut.action(ft.copy()));
					imgPartHat.runAction(CCFadeOut.action(1.5f));
					CCMoveBy.action(1.5f, movFd);
					
					// Hides the part after 1 s, while the 1.5 s fade is still running.
					new Timer().schedule(new TimerTask() {
						public void run() 
						{
							imgPartHat.setVisible(false);
							cancel();
						}
					}, 1000);
					break;
			
			case 2:
				
				nRandom = rnd.nextInt(2) + 1;
					
				if (nRandom == 1)
					toMove.set(200, 0);
				else
					toMove.set(0, -200);
					
				    ft = CCMoveBy.action(1.5f, toMove);

				    imgPartNose.runAction(CCEaseExponentialInOut.action(ft.copy()));
					imgPartNose.runAction(CCFadeOut.action(1.5f));
					CCMoveBy.action(1.5f, movFd);

					new Timer().schedule(new TimerTask() {
						public void run() 
						{
							imgPartNose.setVisible(false);
							cancel();
						}
					}, 1000);
					break;
				
			case 3:
				// Eyes and mouth split apart: eyes move 200 left, mouth 200 right.
				toMove.set(200, 0);
				movFd.set(-200, 0);
				ft = CCMoveBy.action(1.5f, toMove);
			    CCIntervalAction ft2 = CCMoveBy.action(1.5f, movFd);

				imgPartEyes.runAction(CCEaseExponentialInOut.action(ft2.copy()));
				imgPartMouth.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartEyes.runAction(CCFadeOut.action(1.5f));
				imgPartMouth.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartEyes.setVisible(false);
						imgPartMouth.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 4:
				// nextInt(2) yields 0 or 1: 1 moves the head 200 right, 0 moves it 200 down.
				int nRand4 = rnd.nextInt(2);
				if (nRand4 == 1)
					toMove.set(200, 0);
				else if (nRand4 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				ft = CCMoveBy.action(1.5f, toMove);

				imgPartHead.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartHead.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartHead.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 5:
				toMove.set(-200, 0);
				movFd.set(0, 200);
				ft = CCMoveBy.action(1.5f, toMove);
				ft2 = CCMoveBy.action(1.5f, movFd);

				imgPartScarf.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartBird.runAction(CCEaseExponentialInOut.action(ft2.copy()));
				imgPartScarf.runAction(CCFadeOut.action(1.5f));
				imgPartBird.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartScarf.setVisible(false);
						imgPartBird.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 6:
				toMove.set(0, -200);
				movFd.set(0, -200);
				ft = CCMoveBy.action(1.5f, toMove);
				ft2 = CCMoveBy.action(1.5f, movFd);

				imgPartLeftGlove.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartRightGlove.runAction(CCEaseExponentialInOut.action(ft2.copy()));
				imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
				imgPartRightGlove.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartLeftGlove.setVisible(false);
						imgPartRightGlove.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
			
			case 7:
				toMove.set(-200, 0);
				movFd.set(200, 0);
				ft = CCMoveBy.action(1.5f, toMove);
				ft2 = CCMoveBy.action(1.5f, movFd);

				imgPartLeftArm.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartRightArm.runAction(CCEaseExponentialInOut.action(ft2.copy()));
				imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
				imgPartRightArm.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartLeftArm.setVisible(false);
						imgPartRightArm.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 8:
				int nRand8 = rnd.nextInt(2);
				if (nRand8 == 1)
					toMove.set(200, 0);
				else if (nRand8 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				ft = CCMoveBy.action(1.5f, toMove);

				imgPartChest.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartChest.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartChest.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 9:
				int nRand9 = rnd.nextInt(2);
				if (nRand9 == 1)
					toMove.set(200, 0);
				else if (nRand9 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				ft = CCMoveBy.action(1.5f, toMove);

				imgPartBellyDecoration.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartBellyDecoration.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
				
			case 10:
				int nRand10 = rnd.nextInt(2);
				if (nRand10 == 1)
					toMove.set(200, 0);
				else if (nRand10 == 2)
					toMove.set(-200, 0);
				else
					toMove.set(0, -200);
				
				ft = CCMoveBy.action(1.5f, toMove);

				imgPartBelly.runAction(CCEaseExponentialInOut.action(ft.copy()));
				imgPartBelly.runAction(CCFadeOut.action(1.5f));

				new Timer().schedule(new TimerTask() {
					public void run() 
					{
						imgPartBelly.setVisible(false);
						cancel();
					}
				}, 1000);
				break;
			}
			
		}			
	}

}
