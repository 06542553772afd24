package com.belrivan.doodlehangmanff;

import java.util.TimerTask;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

/**
 * Game screen layer. Holds the sprite fields for the snowman's pieces and a
 * timer task that moves and fades in all pieces together.
 */
public class GameScreenLayer extends CCLayer {
	/** Belly part image. */
	private CCSprite imgPartBelly;

	/** Belly decoration part image. */
	private CCSprite imgPartBellyDecoration;

	/** Right arm part image. */
	private CCSprite imgPartRightArm;

	/** Chest part image. */
	private CCSprite imgPartChest;

	/** Left arm part image. */
	private CCSprite imgPartLeftArm;

	/** Left glove part image. */
	private CCSprite imgPartLeftGlove;

	/** Right glove part image. */
	private CCSprite imgPartRightGlove;

	/** Bird part image. */
	private CCSprite imgPartBird;

	/** Head part image. */
	private CCSprite imgPartHead;

	/** Eyes part image. */
	private CCSprite imgPartEyes;

	/** Mouth part image. */
	private CCSprite imgPartMouth;

	/** Nose part image. */
	private CCSprite imgPartNose;

	/** Scarf part image. */
	private CCSprite imgPartScarf;

	/** Hat part image. */
	private CCSprite imgPartHat;

	/**
	 * Moves every snowman piece by an offset chosen by Globals.numAnimation
	 * (1: left, 2: down, 3: right, 4: up) while fading it in.
	 */
	private class delaySnowmanAnim extends TimerTask {
		/**
		 * Moves and fades in every piece from a single read of the same rules. The fourteen sprite
		 * fields must be assigned before this runs, or the first runAction on a null field throws
		 * NullPointerException and the later pieces never start.
		 */
		@Override
		public void run() {
			// Each piece gets its own config, so one piece's curve can be changed without touching
			// the others. Globals.numAnimation is read again for every piece, so it must stay
			// fixed while run executes, or the pieces would fly apart in different directions.
			CCBezierConfig bezier_imgPartBelly = new CCBezierConfig();
			// With both control points at the start (0, 0), the cubic curve collapses to a
			// straight line along the offset, covering t³ of it. For the -1000 offset that is only
			// -125 at the halfway mark (0.8 s), so the piece starts slowly and speeds up toward
			// the end.
			bezier_imgPartBelly.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBelly.controlPoint_2 = CGPoint.ccp(0, 0);
			// Only the values 1 to 4 set an endPosition. Any other value of Globals.numAnimation
			// leaves the config's default end, and the piece is still faded in.
			if (Globals.numAnimation == 1)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBelly.endPosition = CGPoint.ccp(0, 700);

			// CCBezierBy moves relative to the sprite's current position, so the same offset works
			// wherever each piece sits.
			imgPartBelly.runAction(CCBezierBy.action(1.6f, bezier_imgPartBelly));
			// The fade runs alongside the move, with the same 1.6 s duration, so a piece reaches
			// full opacity exactly when it arrives.
			imgPartBelly.runAction(CCFadeIn.action(1.6f));

			// This config drives imgPartBellyDecoration, despite the BellyButtons name.
			CCBezierConfig bezier_imgPartBellyButtons = new CCBezierConfig();
			bezier_imgPartBellyButtons.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBellyButtons.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartBellyButtons.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBellyButtons.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBellyButtons.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBellyButtons.endPosition = CGPoint.ccp(0, 700);

			// The decoration uses the same offset and timing as the belly, so it stays aligned on
			// top of it during the whole move.
			imgPartBellyDecoration.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartBellyButtons));
			imgPartBellyDecoration.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartRightArm = new CCBezierConfig();
			bezier_imgPartRightArm.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartRightArm.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartRightArm.endPosition = CGPoint.ccp(0, 700);

			imgPartRightArm.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartRightArm));
			imgPartRightArm.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartChest = new CCBezierConfig();
			bezier_imgPartChest.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartChest.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartChest.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartChest.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartChest.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartChest.endPosition = CGPoint.ccp(0, 700);

			imgPartChest.runAction(CCBezierBy.action(1.6f, bezier_imgPartChest));
			imgPartChest.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartLeftArm = new CCBezierConfig();
			bezier_imgPartLeftArm.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartLeftArm.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartLeftArm.endPosition = CGPoint.ccp(0, 700);

			imgPartLeftArm.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartLeftArm));
			imgPartLeftArm.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartLeftGlove = new CCBezierConfig();
			bezier_imgPartLeftGlove.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartLeftGlove.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartLeftGlove.endPosition = CGPoint.ccp(0, 700);

			imgPartLeftGlove
					.runAction(CCBezierBy.action(1.6f, bezier_imgPartLeftGlove));
			imgPartLeftGlove.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartRightGlove = new CCBezierConfig();
			bezier_imgPartRightGlove.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartRightGlove.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartRightGlove.endPosition = CGPoint.ccp(0, 700);

			imgPartRightGlove.runAction(CCBezierBy.action(1.6f,
					bezier_imgPartRightGlove));
			imgPartRightGlove.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartBird = new CCBezierConfig();
			bezier_imgPartBird.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartBird.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartBird.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartBird.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartBird.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartBird.endPosition = CGPoint.ccp(0, 700);

			imgPartBird.runAction(CCBezierBy.action(1.6f, bezier_imgPartBird));
			imgPartBird.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartHead = new CCBezierConfig();
			bezier_imgPartHead.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartHead.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartHead.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartHead.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartHead.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartHead.endPosition = CGPoint.ccp(0, 700);

			imgPartHead.runAction(CCBezierBy.action(1.6f, bezier_imgPartHead));
			imgPartHead.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartEyes = new CCBezierConfig();
			bezier_imgPartEyes.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartEyes.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartEyes.endPosition = CGPoint.ccp(0, 700);

			imgPartEyes.runAction(CCBezierBy.action(1.6f, bezier_imgPartEyes));
			imgPartEyes.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartMouth = new CCBezierConfig();
			bezier_imgPartMouth.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartMouth.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartMouth.endPosition = CGPoint.ccp(0, 700);

			imgPartMouth.runAction(CCBezierBy.action(1.6f, bezier_imgPartMouth));
			imgPartMouth.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartNose = new CCBezierConfig();
			bezier_imgPartNose.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartNose.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartNose.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartNose.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartNose.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartNose.endPosition = CGPoint.ccp(0, 700);

			imgPartNose.runAction(CCBezierBy.action(1.6f, bezier_imgPartNose));
			imgPartNose.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartScarf = new CCBezierConfig();
			bezier_imgPartScarf.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartScarf.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartScarf.endPosition = CGPoint.ccp(0, 700);

			imgPartScarf.runAction(CCBezierBy.action(1.6f, bezier_imgPartScarf));
			imgPartScarf.runAction(CCFadeIn.action(1.6f));

			CCBezierConfig bezier_imgPartHat = new CCBezierConfig();
			bezier_imgPartHat.controlPoint_1 = CGPoint.ccp(0, 0);
			bezier_imgPartHat.controlPoint_2 = CGPoint.ccp(0, 0);
			if (Globals.numAnimation == 1)
				bezier_imgPartHat.endPosition = CGPoint.ccp(-1000, 0);
			if (Globals.numAnimation == 2)
				bezier_imgPartHat.endPosition = CGPoint.ccp(0, -600);
			if (Globals.numAnimation == 3)
				bezier_imgPartHat.endPosition = CGPoint.ccp(600, 0);
			if (Globals.numAnimation == 4)
				bezier_imgPartHat.endPosition = CGPoint.ccp(0, 700);

			// The hat is the last piece started. All pieces share the 1.6 s duration, so they move
			// as one group and finish together.
			imgPartHat.runAction(CCBezierBy.action(1.6f, bezier_imgPartHat));
			imgPartHat.runAction(CCFadeIn.action(1.6f));
		}
	}
}
