package com.belrivan.doodlehangmanff;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Layer holding the snowman's part sprites, which are taken away one step at a time as errors add
 * up.
 */
public class GameScreenLayer extends CCLayer {
	private CCSprite imgPartBelly;
	private CCSprite imgPartBellyDecoration;
	private CCSprite imgPartBird;
	private CCSprite imgPartChest;
	private CCSprite imgPartEyes;
	private CCSprite imgPartHat;
	private CCSprite imgPartHead;
	private CCSprite imgPartLeftArm;
	private CCSprite imgPartLeftGlove;
	private CCSprite imgPartMouth;
	private CCSprite imgPartNose;
	private CCSprite imgPartRightArm;
	private CCSprite imgPartRightGlove;
	private CCSprite imgPartScarf;
	private Random rnd = new Random();
	/**
	 * Shared offset that each case overwrites before it builds its move, so no earlier call's
	 * value carries into the next animation.
	 */
	private CGPoint toMove = new CGPoint();

	/**
	 * Removes the part(s) for the current Globals.Errors count: 1 hat, 2 nose, 3 eyes and mouth, 4
	 * head, 5 bird and scarf, 6 gloves, 7 arms, 8 chest, 9 belly decoration, 10 belly. Any other
	 * value leaves every sprite as it is.
	 */
	private void errorAnimSnowman()
	{
		CGPoint toMove2 = new CGPoint();
        
		/*
		 * 1. sombrero
		 * 2. nariz
		 * 3. ojos mas boca
		 * 4. cabeza
		 * 5. pajaro mas bufanda
		 * 6. guantes
		 * 7. brazos
		 * 8. pecho
		 * 9. decoracion vientre
		 * 10.vientre
		 */
		switch(Globals.Errors)
		{
		
		case 1:
			//sombrero
			
			if(rnd.nextInt(2)+1 == 1)
			{
			   toMove.set(-200, 0);
			}else{
			   toMove.set(0, 200);
			}
			
			CCIntervalAction mCCIntervalAction = CCMoveBy.action(1.5f, toMove);
			// Runs a copy of the move, wrapped in exponential ease-in-out, so the part speeds up
			// and then settles over 1.5 s.
			imgPartHat.runAction(CCEaseExponentialInOut.action(mCCIntervalAction.copy()));

			// The fade runs alongside the move with the same 1.5 s length, so the part slides and
			// fades together.
			imgPartHat.runAction(CCFadeOut.action(1.5f));
			mCCIntervalAction = CCMoveBy.action(1.5f, toMove2);
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartHat.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		 
		case 2:
			//nariz
			
			if(rnd.nextInt(2)+1 == 1)
			{
			   // The nose goes the opposite way to the hat: right or down.
			   toMove.set(200, 0);
			}else{
			   toMove.set(0, -200);
			}
			
			mCCIntervalAction = CCMoveBy.action(1.5f, toMove);
			imgPartNose.runAction(CCEaseExponentialInOut.action(mCCIntervalAction.copy()));

			imgPartNose.runAction(CCFadeOut.action(1.5f));
			mCCIntervalAction = CCMoveBy.action(1.5f, toMove2);
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartNose.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		case 3:
			//ojos mas boca
			toMove.set(200, 0);
			toMove2.set(-200, 0);
			
			
			CCIntervalAction mTempCCAction = CCMoveBy.action(1.5f, toMove);
			CCIntervalAction mCCIntervalAction2 = CCMoveBy.action(1.5f, toMove2);
			imgPartEyes.runAction(CCEaseExponentialInOut.action(mCCIntervalAction2.copy()));
			imgPartMouth.runAction(CCEaseExponentialInOut.action(mTempCCAction.copy()));
			
			imgPartEyes.runAction(CCFadeOut.action(1.5f));
			imgPartMouth.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartEyes.setVisible(false);
					imgPartMouth.setVisible(false);
					this.cancel();
				}
			}, 1000);
			
			break;
		case 4:
			//cabeza
			int nRand = rnd.nextInt(2);

			// nextInt(2) returns 0 or 1, so 1 moves the head right and 0 moves it down.
			if(nRand == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRand == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			CCIntervalAction mICCAction = CCMoveBy.action(1.5f, toMove);
			imgPartHead.runAction(CCEaseExponentialInOut.action(mICCAction.copy()));

			imgPartHead.runAction(CCFadeOut.action(1.5f));
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartHead.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		case 5:
			//pajaro mas bufanda
			toMove.set(-200, 0);
			toMove2.set(0, 200);
			
			
			mTempCCAction = CCMoveBy.action(1.5f, toMove);
			mCCIntervalAction2 = CCMoveBy.action(1.5f, toMove2);
			imgPartScarf.runAction(CCEaseExponentialInOut.action(mTempCCAction.copy()));
			imgPartBird.runAction(CCEaseExponentialInOut.action(mCCIntervalAction2.copy()));
			
			imgPartScarf.runAction(CCFadeOut.action(1.5f));
			imgPartBird.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartScarf.setVisible(false);
					imgPartBird.setVisible(false);
					this.cancel();
				}
			}, 1000);
			
			break;
		case 6:
			//guantes
			toMove.set(0, -200);
			toMove2.set(0, -200);
			
			
			mTempCCAction = CCMoveBy.action(1.5f, toMove);
			mCCIntervalAction2 = CCMoveBy.action(1.5f, toMove2);
			imgPartLeftGlove.runAction(CCEaseExponentialInOut.action(mTempCCAction.copy()));
			imgPartRightGlove.runAction(CCEaseExponentialInOut.action(mCCIntervalAction2.copy()));
			
			imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
			imgPartRightGlove.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartLeftGlove.setVisible(false);
					imgPartRightGlove.setVisible(false);
					this.cancel();
				}
			}, 1000);
			
			break;
		case 7:
			//brazos
			toMove.set(-200, 0);
			toMove2.set(200, 0);
			
			
			mTempCCAction = CCMoveBy.action(1.5f, toMove);
			mCCIntervalAction2 = CCMoveBy.action(1.5f, toMove2);
			imgPartLeftArm.runAction(CCEaseExponentialInOut.action(mTempCCAction.copy()));
			imgPartRightArm.runAction(CCEaseExponentialInOut.action(mCCIntervalAction2.copy()));
			
			imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
			imgPartRightArm.runAction(CCFadeOut.action(1.5f));
			
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartLeftArm.setVisible(false);
					imgPartRightArm.setVisible(false);
					this.cancel();
				}
			}, 1000);
			
			break;
		case 8:
			//pecho
			int nRnd = rnd.nextInt(2);

			// Same pick as the head: 1 moves right, 0 moves down.
			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			CCIntervalAction mCCI = CCMoveBy.action(1.5f, toMove);
			imgPartChest.runAction(CCEaseExponentialInOut.action(mCCI.copy()));

			imgPartChest.runAction(CCFadeOut.action(1.5f));
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartChest.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		case 9:
			//decoracion vientre
			nRnd = rnd.nextInt(2);

			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			mCCI = CCMoveBy.action(1.5f, toMove);
			imgPartBellyDecoration.runAction(CCEaseExponentialInOut.action(mCCI.copy()));

			imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartBellyDecoration.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		case 10:
			//vientre
			nRnd = rnd.nextInt(2);

			if(nRnd == 1)
			{
			   toMove.set(200, 0);
			}else
			if(nRnd == 2)
			{
			   toMove.set(-200, 0);
			}else
			{
			   toMove.set(0, -200);
			}
			
			mCCI = CCMoveBy.action(1.5f, toMove);
			imgPartBelly.runAction(CCEaseExponentialInOut.action(mCCI.copy()));

			imgPartBelly.runAction(CCFadeOut.action(1.5f));
			//new Timer
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					
					imgPartBelly.setVisible(false);
					this.cancel();
				}
			}, 1000);
			break;
		}
	
	}
	
}
