package com.belrivan.doodlehangmanff;
import java.util.TimerTask;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

/**
 * Layer holding the separate snowman part sprites, which are animated together as one figure.
 */
public class PlayersScreenLayer extends CCLayer {
	
	/**
	 * All fourteen part sprites must be assigned before delaySnowmanAnim fires, because run()
	 * calls runAction on each of them without a null check.
	 */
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
	
	// Slides each snowman part by an offset chosen by Globals.numAnimation while fading it in.
	private class delaySnowmanAnim extends TimerTask {
      	/**
      	 * Runs when the timer fires. It starts the same move and fade on all fourteen parts, so
      	 * they move as one figure as long as they start aligned.
      	 */
      	@Override
      	public void run() {
      		// A cubic Bezier with both control points at the start runs as t cubed times the end
      		// offset, so the slide starts slow and speeds up. For case 1, at 0.8 s (t = 0.5) a
      		// part has moved -1000 * 0.125 = -125 px, and it has moved the full -1000 px only at
      		// 1.6 s.
      		final CCBezierConfig bezier1 = new CCBezierConfig();
    		bezier1.controlPoint_1 = CGPoint.ccp(0, 0);
    		bezier1.controlPoint_2 = CGPoint.ccp(0, 0);
    		// The four checks are separate ifs, but at most one can match because they compare one
    		// value. A value other than 1 to 4 sets no endPosition, and the config keeps its
    		// default end position.
    		if (Globals.numAnimation==1) {
        		bezier1.endPosition = CGPoint.ccp(-1000, 0);
    		}
    		// Case 2 moves parts down by 600 px. In cocos2d y grows upward, so case 4's +700 moves
    		// them up.
    		if (Globals.numAnimation==2) {
        		bezier1.endPosition = CGPoint.ccp(0, (-600));
    		} 
    		if (Globals.numAnimation==3) {
        		bezier1.endPosition = CGPoint.ccp(600, 0);
    		} 
    		if (Globals.numAnimation==4) {
        		bezier1.endPosition = CGPoint.ccp(0, 700);
    		}
    		// CCBezierBy treats endPosition as an offset from wherever the sprite is when the
    		// action starts, not as a screen position.
    		CCBezierBy seq3 = CCBezierBy.action(1.6f, bezier1);
    		imgPartBelly.runAction(seq3);
    		// The slide and the fade are two actions on the same sprite and run side by side. Both
    		// last 1.6 s, so they end together; change both durations together.
    		imgPartBelly.runAction(CCFadeIn.action(1.6f));
    		
			// Each part gets its own config and action, because a cocos2d action tracks one target
			// node and cannot be run on several sprites.
			final CCBezierConfig bezier2 = new CCBezierConfig();
			bezier2.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier2.controlPoint_2 = CGPoint.ccp(0, 0);
			// Globals.numAnimation is read again for every part. If it changes while run() is
			// executing, parts can slide in different directions.
			if (Globals.numAnimation==1) {
				bezier2.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier2.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier2.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier2.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq4 = CCBezierBy.action(1.6f, bezier2);
			imgPartBellyDecoration.runAction(seq4);
			imgPartBellyDecoration.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier3 = new CCBezierConfig();
			bezier3.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier3.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier3.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier3.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier3.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier3.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq6 = CCBezierBy.action(1.6f, bezier3);
			imgPartRightArm.runAction(seq6);
			imgPartRightArm.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier4 = new CCBezierConfig();
			bezier4.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier4.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier4.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier4.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier4.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier4.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq5 = CCBezierBy.action(1.6f, bezier4);
			imgPartChest.runAction(seq5);
			imgPartChest.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier7 = new CCBezierConfig();
			bezier7.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier7.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier7.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier7.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier7.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier7.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq1 = CCBezierBy.action(1.6f, bezier7);
			imgPartLeftArm.runAction(seq1);
			imgPartLeftArm.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier8 = new CCBezierConfig();
			bezier8.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier8.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier8.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier8.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier8.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier8.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq7 = CCBezierBy.action(1.6f, bezier8);
			imgPartLeftGlove.runAction(seq7);
			imgPartLeftGlove.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier9 = new CCBezierConfig();
			bezier9.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier9.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier9.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier9.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier9.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier9.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq8 = CCBezierBy.action(1.6f, bezier9);
			imgPartRightGlove.runAction(seq8);
			imgPartRightGlove.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier10 = new CCBezierConfig();
			bezier10.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier10.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier10.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier10.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier10.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier10.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq9 = CCBezierBy.action(1.6f, bezier10);
			imgPartBird.runAction(seq9);
			imgPartBird.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier11 = new CCBezierConfig();
			bezier11.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier11.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier11.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier11.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier11.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier11.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq2 = CCBezierBy.action(1.6f, bezier11);
			imgPartHead.runAction(seq2);
			imgPartHead.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier12 = new CCBezierConfig();
			bezier12.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier12.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier12.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier12.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier12.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier12.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq10 = CCBezierBy.action(1.6f, bezier12);
			imgPartEyes.runAction(seq10);
			imgPartEyes.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier13 = new CCBezierConfig();
			bezier13.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier13.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier13.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier13.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier13.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier13.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq11 = CCBezierBy.action(1.6f, bezier13);
			imgPartMouth.runAction(seq11);
			imgPartMouth.runAction(CCFadeIn.action(1.6f));
    		
			final CCBezierConfig bezier14 = new CCBezierConfig();
			bezier14.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier14.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier14.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier14.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier14.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier14.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq12 = CCBezierBy.action(1.6f, bezier14);
			imgPartNose.runAction(seq12);
			imgPartNose.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier15 = new CCBezierConfig();
			bezier15.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier15.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier15.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier15.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier15.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier15.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq13 = CCBezierBy.action(1.6f, bezier15);
			imgPartScarf.runAction(seq13);
			imgPartScarf.runAction(CCFadeIn.action(1.6f));
			
			final CCBezierConfig bezier16 = new CCBezierConfig();
			bezier16.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier16.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation==1) {
				bezier16.endPosition = CGPoint.ccp(-1000, 0);
			}
			if (Globals.numAnimation==2) {
				bezier16.endPosition = CGPoint.ccp(0, (-600));
			} 
			if (Globals.numAnimation==3) {
				bezier16.endPosition = CGPoint.ccp(600, 0);
			} 
			if (Globals.numAnimation==4) {
				bezier16.endPosition = CGPoint.ccp(0, 700);
			}
			CCBezierBy seq13a = CCBezierBy.action(1.6f, bezier16);
			imgPartHat.runAction(seq13a);
			imgPartHat.runAction(CCFadeIn.action(1.6f));
      	}
	}
	
	/**
	 * Callback type for being told that this screen has closed.
	 */
	public interface OnCloseListener{
		public void OnClose();
	}
}
