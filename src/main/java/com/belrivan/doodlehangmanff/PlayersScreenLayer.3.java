package com.belrivan.doodlehangmanff;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Game screen layer that removes one drawing part per wrong guess, with an animation chosen by the
 * current theme style.
 */
public class PlayersScreenLayer extends CCLayer
{
    private Random rnd = new Random();
    /**
     * Snowman parts, taken away in this order as Globals.Errors goes from 1 to 10; each one ends
     * up hidden once its animation has run.
     */
    private CCSprite imgPartHat;
    private CCSprite imgPartNose;
    private CCSprite imgPartEyes;
    private CCSprite imgPartMouth;
    private CCSprite imgPartHead;
    private CCSprite imgPartScarf;
    private CCSprite imgPartBird;
    private CCSprite imgPartLeftGlove;
    private CCSprite imgPartRightGlove;
    private CCSprite imgPartLeftArm;
    private CCSprite imgPartRightArm;
    private CCSprite imgPartChest;
    private CCSprite imgPartBellyDecoration;
    private CCSprite imgPartBelly;

    // Plays the error animation that fits the current theme style.
    public void getErrorAnimation() {
    	// Theme styles other than 1 to 4 play no error animation.
    	switch (UltimateHangmanHDActivity.currentTheme.themeStyle) {
    	case 3:
    		// Only animation numbers 1 to 4 draw a flower error; any other value shows nothing for
    		// this theme.
    		switch (Globals.numAnimation) {
    		case 1: flowerErrorAnimation(Globals.Errors); break;
    		case 2: flowerErrorAnimation(Globals.Errors); break;
    		case 3: flowerErrorAnimation(Globals.Errors); break;
    		case 4: flowerErrorAnimation(Globals.Errors); break;
    		}
    		break;
    	case 2: errorAnimSnowman(); break;
    	case 4: errorsChalk(Globals.Errors); break;
    	case 1:
    		// This theme swaps Android content views, which may only be touched on the UI thread,
    		// not on the cocos2d thread that calls this method.
    		try{CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	        	public void run() {
    				UltimateHangmanHDActivity.showContentView(Globals.numAnimation,Globals.Errors,false);
    		}});}catch (Exception e) { e.getMessage(); }
    	break;
    	}
    	System.gc();
    }
    
    /////ERROR ANIMATION//////
    private CGPoint toMove=new CGPoint();
    /**
     * Animates the snowman part that matches Globals.Errors (1 hat through 10 belly); any other
     * count leaves every part as it is.
     */
    private void errorAnimSnowman(){ 
    	CGPoint point = new CGPoint();
     
    	switch(Globals.Errors){
    		// Yields 1 or 2, an even chance of the hat flying left or up by 200.
    		case 1: int anInt = rnd.nextInt(2) + 1; 
				if (anInt == 1) { toMove.set(-200, 0); } 
				else { toMove.set(0, 200); } 
				// The eased action runs on a copy of this move, so the same move is not driven by
				// two actions at once.
				CCIntervalAction move = CCMoveBy.action(1.5f, toMove);
				CCAction action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
				imgPartHat.runAction(action);
				imgPartHat.runAction(CCFadeOut.action(1.5f));
				move = CCMoveBy.action(1.5f, point); 
				// Hides the hat after 1 second, before the 1.5 second move and fade have finished,
				// so it disappears partway through fading.
				new Timer().schedule(new TimerTask() {
	        		@Override
	        		public void run() {
	    				imgPartHat.setVisible(false);
	    				this.cancel();
	    			}
	    		}, 1000);
    		break; 
    		// Yields 1 or 2, so the nose flies right or down, the opposite ways from the hat.
    		case 2: anInt = rnd.nextInt(2) + 1; 
				if (anInt == 1) { toMove.set(200, 0); } 
				else { toMove.set(0, -200); } 
				move = CCMoveBy.action(1.5f, toMove);
				action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
				imgPartNose.runAction(action);
				imgPartNose.runAction(CCFadeOut.action(1.5f));
				move = CCMoveBy.action(1.5f, point); 
			new Timer().schedule(new TimerTask() {
	    		@Override
	    		public void run() {
   				imgPartNose.setVisible(false);
   				this.cancel();
    			}
    		}, 1000);
    		break; 
    		// The eyes and mouth split apart: the mouth moves right by 200 and the eyes move left
    		// by 200.
    		case 3: toMove.set(200, 0);
    				point.set(-200, 0);
    				CCIntervalAction move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				CCAction action2 = CCEaseExponentialInOut.action((CCIntervalAction) move2.copy());
    				action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
    				imgPartEyes.runAction(action2);
    				imgPartMouth.runAction(action);
    				imgPartEyes.runAction(CCFadeOut.action(1.5f));
    				imgPartMouth.runAction(CCFadeOut.action(1.5f));
    				new Timer().schedule(new TimerTask() {
    		            @Override
    		            public void run() {
    		            	imgPartEyes.setVisible(false);
    		            	imgPartMouth.setVisible(false);
    		            	this.cancel();
    		            }
    		        },1000);
    		break;
    		// The head moves right by 200 when anInt is 1 and down by 200 otherwise.
    		case 4: anInt = rnd.nextInt(2); 
					if (anInt == 1) { toMove.set(200, 0); } 
					else if (anInt == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); } 
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
					imgPartHead.runAction(action);
					imgPartHead.runAction(CCFadeOut.action(1.5f));
					new Timer().schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartHead.setVisible(false);
        				this.cancel();
        			}
        		}, 1000);
    		break; 
    		// The scarf moves left by 200 and the bird moves up by 200.
    		case 5: toMove.set(-200, 0);
    				point.set(0, 200);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action((CCIntervalAction) move2.copy());
    				action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
    				imgPartScarf.runAction(action);
    				imgPartBird.runAction(action2);
    				imgPartScarf.runAction(CCFadeOut.action(1.5f));
    				imgPartBird.runAction(CCFadeOut.action(1.5f));
    				new Timer().schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartScarf.setVisible(false);
	            		imgPartBird.setVisible(false);
	            		this.cancel();
        			}
        		},1000);
    		break;
    		// Both gloves drop by 200 together.
    		case 6: toMove.set(0, -200);
    				point.set(0, -200);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action((CCIntervalAction) move2.copy());
    				action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
    				imgPartLeftGlove.runAction(action);
    				imgPartRightGlove.runAction(action2);
    				imgPartLeftGlove.runAction(CCFadeOut.action(1.5f));
    				imgPartRightGlove.runAction(CCFadeOut.action(1.5f));
    				new Timer().schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartLeftGlove.setVisible(false);
	            		imgPartRightGlove.setVisible(false);
	            		this.cancel();
        			}
        		},1000);
    		break;
    		// The arms move apart: the left arm goes left by 200 and the right arm goes right by
    		// 200.
    		case 7: toMove.set(-200, 0);
    				point.set(200, 0);
    				move2 = CCMoveBy.action(1.5f, point);
    				move = CCMoveBy.action(1.5f, toMove);
    				action2 = CCEaseExponentialInOut.action((CCIntervalAction) move2.copy());
    				action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
    				imgPartLeftArm.runAction(action);
    				imgPartRightArm.runAction(action2);
    				imgPartLeftArm.runAction(CCFadeOut.action(1.5f));
    				imgPartRightArm.runAction(CCFadeOut.action(1.5f));
    				new Timer().schedule(new TimerTask() {
        		    @Override
        		    public void run() {
	            		imgPartLeftArm.setVisible(false);
	            		imgPartRightArm.setVisible(false);
	            		this.cancel();
        			}
        		},1000);
    		break;
    		// The chest follows the same right-or-down choice as the head.
    		case 8: anInt = rnd.nextInt(2);
					if (anInt == 1) { toMove.set(200, 0); } 
					else if (anInt == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
					imgPartChest.runAction(action);
					imgPartChest.runAction(CCFadeOut.action(1.5f));
					new Timer().schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartChest.setVisible(false);
        				this.cancel();
        				}
        			}, 1000);
    		break;
    		case 9: anInt = rnd.nextInt(2);
					if (anInt == 1) { toMove.set(200, 0); } 
					else if (anInt == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
					imgPartBellyDecoration.runAction(action);
					imgPartBellyDecoration.runAction(CCFadeOut.action(1.5f));
					new Timer().schedule(new TimerTask() {
	            		@Override
	            		public void run() {
        				imgPartBellyDecoration.setVisible(false);
        				this.cancel();
        				}
        			}, 1000);
    		break;
    		case 10: anInt = rnd.nextInt(2);
					if (anInt == 1) { toMove.set(200, 0); } 
					else if (anInt == 2) { toMove.set(-200, 0); } 
					else { toMove.set(0, -200); }  
					move = CCMoveBy.action(1.5f, toMove);
					action = CCEaseExponentialInOut.action((CCIntervalAction) move.copy());
					imgPartBelly.runAction(action);
					imgPartBelly.runAction(CCFadeOut.action(1.5f));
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
