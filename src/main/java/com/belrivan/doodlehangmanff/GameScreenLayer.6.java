package com.belrivan.doodlehangmanff;

import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Layer that shows the player's saved snowman, built part by part from the choice numbers held in
 * Globals.
 */
public class GameScreenLayer extends CCLayer {

	/**
	 * Set only by loadSnowmanSaved. Every path through it assigns all fourteen, so none is null
	 * once it returns.
	 */
	private CCSprite imgPartBelly, imgPartBellyDecoration, imgPartChest, imgPartLeftArm,
			imgPartRightArm, imgPartLeftGlove, imgPartRightGlove,
			imgPartBird, imgPartHat, imgPartHead, imgPartEyes, imgPartMouth,
			imgPartNose, imgPartScarf;

	/**
	 * Builds the snowman from the part choices saved in Globals, moves all
	 * parts away from their places for the current animation and adds them
	 * to the layer from a timer task.
	 */
	private void loadSnowmanSaved() {

		// Every part switch ends in a default branch. Any value outside the listed cases,
		// including 0 or a negative, gets the last option, so a part is always created.
		switch (Globals.nPartBelly) {

		case 1:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_belly.png");
			imgPartBelly.setPosition(300, 290);
			break;

		case 2:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_bellySM3.png");
			imgPartBelly.setPosition(300, 290);
			break;

		default:
			imgPartBelly = CCSprite.sprite("gamescreen/xmas/SnowMan/belly/M_bellySM4.png");
			imgPartBelly.setPosition(300, 290);
			break;

		}

		switch (Globals.nPartBellyDecoration) {

		case 1:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellysnowflake.png");
			imgPartBellyDecoration.setPosition(320, 300);
			break;

		case 2:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellycoal.png");
			imgPartBellyDecoration.setPosition(315, 297);
			break;

		case 3:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_bellyButtonsSM3.png");
			imgPartBellyDecoration.setPosition(315, 297);
			break;

		case 4:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_beltSM4.png");
			imgPartBellyDecoration.setPosition(300, 285);
			break;

		default:
			imgPartBellyDecoration = CCSprite.sprite("gamescreen/xmas/SnowMan/bellyDecoration/M_beltSM5.png");
			imgPartBellyDecoration.setPosition(300, 295);
			break;

		}

		switch (Globals.nPartChest) {

		case 1:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestsnowflake.png");
			imgPartChest.setPosition(300, 450);
			break;

		case 2:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestclean.png");
			imgPartChest.setPosition(300, 450);
			break;

		case 3:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestcleanSM3.png");
			imgPartChest.setPosition(300, 450);
			break;

		default:
			imgPartChest = CCSprite.sprite("gamescreen/xmas/SnowMan/chest/M_chestSM4.png");
			imgPartChest.setPosition(300, 450);
			break;

		}

		// Left and right arms always come as a matched pair from the same style.
		switch (Globals.nPartArm) {

		case 1:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armright.png");
			imgPartRightArm.setPosition(435, 470);

			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleft.png");
			imgPartLeftArm.setPosition(160, 460);

			break;

		case 2:

			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM3.png");
			imgPartRightArm.setPosition(435, 510);

			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM3.png");
			imgPartLeftArm.setPosition(160, 420);

			break;

		case 3:

			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM4.png");
			imgPartRightArm.setPosition(450, 440);

			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM4.png");
			imgPartLeftArm.setPosition(130, 440);

			break;

		default:
			imgPartRightArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armrightSM5.png");
			imgPartRightArm.setPosition(450, 455);

			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM5.png");
			imgPartLeftArm.setPosition(143, 487);
			break;
		}

		// Gloves key on the arm style, not on nPartGlove, because each arm style puts the hands in
		// a different place.
		switch (Globals.nPartArm) {

		case 1:

			// nPartGlove is read only for arm style 1 and the default style. Arm styles 2 and 3
			// always get their own glove pair.
			if (Globals.nPartGlove == 1) {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(490, 465);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(95, 475);

			} else if (Globals.nPartGlove == 2) {

				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(490, 465);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(95, 479);

			} else {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(498, 478);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(79, 500);
			}

			break;

		case 2:

			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightOrangeSM3.png");
			imgPartRightGlove.setPosition(479, 570);

			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handLeftOrangeSM3.png");
			imgPartLeftGlove.setPosition(156, 366);

			break;

		case 3:

			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM4.png");
			imgPartRightGlove.setPosition(516, 461);

			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM4.png");
			imgPartLeftGlove.setPosition(78, 432);

			break;

		default:
			
			if (Globals.nPartGlove == 1) {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(528, 437);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(65, 511);

			} else if (Globals.nPartGlove == 2) {

				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(528, 437);

				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(65, 511);

			} else {
				
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(528, 448);
	
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(63, 517);
			}

			break;
		}

		// The bird slot also keys on the arm style, because what it holds rests on an arm or
		// beside the body and must follow that arm's layout.
		switch (Globals.nPartArm) {

		case 1:
			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 470);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 470);
			} else if (Globals.nPartBird == 3) {
				// Choice 3 in the bird slot is a chest piece. It is placed on the chest, not on an
				// arm.
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(302, 450);
			} else if (Globals.nPartBird == 4) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				// nPartBirdPos 1 puts the shovel on the left (x 75). Any other value puts it on
				// the right. nPartBirdPos is consulted only under arm style 1.
				if (Globals.nPartBirdPos == 1)imgPartBird.setPosition(75, 343);
				else imgPartBird.setPosition(465, 333);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				if (Globals.nPartBirdPos == 1)imgPartBird.setPosition(75, 407);
				else imgPartBird.setPosition(460, 388);
			}

			break;

		case 2:

			// Arm style 2 has only three outcomes. Any nPartBird other than 1 or 2 gets the chest
			// piece, so shovel and candy never appear with this style.
			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 477);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 477);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}

			break;

		case 3:

			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 463);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 463);
			} else if (Globals.nPartBird == 3) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			} else if (Globals.nPartBird == 4) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				// Under arm style 3 the shovel and candy are always on the left, whatever
				// nPartBirdPos holds.
				imgPartBird.setPosition(75, 302);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(75, 388);
			}

			break;

		default:

			if (Globals.nPartBird == 1) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 480);
			} else if (Globals.nPartBird == 2) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 480);
			} else if (Globals.nPartBird == 3) {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			} else if (Globals.nPartBird == 4) {
				// Under the default arm style the shovel and candy are always on the right,
				// whatever nPartBirdPos holds.
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(510, 300);
			} else {
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(490, 350);
			}

			break;

		}

		switch (Globals.nPartHead) {

		case 1:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_head.png");
			imgPartHead.setPosition(305, 570);
			break;

		case 2:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_headSM3.png");
			imgPartHead.setPosition(305, 570);
			break;

		default:
			imgPartHead = CCSprite.sprite("gamescreen/xmas/SnowMan/head/M_headSM4.png");
			imgPartHead.setPosition(305, 570);
			break;

		}

		switch (Globals.nPartEyes) {

		case 1:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyes.png");
			imgPartEyes.setPosition(305, 595);
			break;

		case 2:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_buttoneyesSM3.png");
			imgPartEyes.setPosition(305, 594);
			break;

		case 3:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyesSM4.png");
			imgPartEyes.setPosition(305, 590);
			break;

		default:
			imgPartEyes = CCSprite.sprite("gamescreen/xmas/SnowMan/eyes/M_eyesSM5.png");
			imgPartEyes.setPosition(305, 590);
			break;

		}

		switch (Globals.nPartMouth) {

		case 1:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthsad.png");
			imgPartMouth.setPosition(303, 532);
			break;

		case 2:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthcoal.png");
			imgPartMouth.setPosition(303, 540);

			break;

		case 3:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthhappy.png");
			imgPartMouth.setPosition(303, 540);
			break;

		case 4:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthhappySM3.png");
			imgPartMouth.setPosition(306, 535);
			break;

		case 5:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthSM4.png");
			imgPartMouth.setPosition(306, 535);

			break;

		default:
			imgPartMouth = CCSprite.sprite("gamescreen/xmas/SnowMan/mouth/M_mouthSM5.png");
			imgPartMouth.setPosition(303, 540);

			break;

		}

		switch (Globals.nPartNose) {

		case 1:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_nose.png");
			imgPartNose.setPosition(318, 565);
			break;

		case 2:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_RednoseSM3.png");
			imgPartNose.setPosition(307, 565);
			break;

		case 3:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_noseSM4.png");
			imgPartNose.setPosition(303, 565);
			break;

		default:
			imgPartNose = CCSprite.sprite("gamescreen/xmas/SnowMan/nose/M_noseSM5.png");
			imgPartNose.setPosition(309, 563);
			break;

		}

		switch (Globals.nPartScarf) {

		case 1:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfblue.png");
			imgPartScarf.setPosition(300, 462);
			break;

		case 2:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfred.png");
			imgPartScarf.setPosition(300, 462);
			break;

		case 3:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfGreenSM3.png");
			imgPartScarf.setPosition(301, 456);

			break;

		case 4:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfSM4.png");
			imgPartScarf.setPosition(301, 461);
			break;

		default:
			imgPartScarf = CCSprite.sprite("gamescreen/xmas/SnowMan/scarf/M_scarfSM5.png");
			imgPartScarf.setPosition(291, 454);
			break;

		}

		switch (Globals.nPartHat) {

		case 1:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatblue.png");
			imgPartHat.setPosition(300, 648);
			break;

		case 2:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatblack.png");
			imgPartHat.setPosition(298, 650);
			break;

		case 3:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatred.png");
			imgPartHat.setPosition(279, 642);
			break;

		case 4:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_GreenhatSM3.png");
			imgPartHat.setPosition(318, 664);

			break;

		case 5:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_hatSM4.png");
			imgPartHat.setPosition(304, 648);
			break;

		default:
			imgPartHat = CCSprite.sprite("gamescreen/xmas/SnowMan/hat/M_antlersSM5.png");
			imgPartHat.setPosition(307, 639);
			break;

		}
		
		//------------------------ for Animate the snowman
		
		CGPoint positionBelly, positionBellyDecoration, positionChest, positionLeftArm,
		positionRightArm, positionLeftGlove, positionRightGlove, positionScarf, positionBird,
		positionHead, positionEyes, positionMouth, positionNose, positionHat;
		
		// These are the layout positions, read before any part is moved. Each point is used only
		// to offset its own sprite.
		positionBelly = imgPartBelly.getPosition();
		positionBellyDecoration = imgPartBellyDecoration.getPosition();
		positionChest = imgPartChest.getPosition();
		positionLeftArm = imgPartLeftArm.getPosition();
		positionRightArm = imgPartRightArm.getPosition();
		positionLeftGlove = imgPartLeftGlove.getPosition();
		positionRightGlove = imgPartRightGlove.getPosition();
		positionScarf = imgPartScarf.getPosition();
		positionBird = imgPartBird.getPosition();
		positionHead = imgPartHead.getPosition();
		positionEyes = imgPartEyes.getPosition();
		positionMouth = imgPartMouth.getPosition();
		positionNose = imgPartNose.getPosition();
		positionHat = imgPartHat.getPosition();

		// Moves every part the same distance off its layout spot. The animation chosen sets the
		// direction. cocos2d's y axis points up, so 1 is right, 2 is up, 3 is left and 4 is down.
		// For any other value the parts stay in place.
		switch (Globals.numAnimation) {

		case 1:
			// For example, the style-1 belly at (300, 290) starts at (1300, 290). Putting a part
			// back means undoing the same offset, here x - 1000.
			imgPartBelly.setPosition(positionBelly.x + 1000, positionBelly.y);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x + 1000, positionBellyDecoration.y);
			imgPartRightArm.setPosition(positionRightArm.x + 1000, positionRightArm.y);
			imgPartChest.setPosition(positionChest.x + 1000, positionChest.y);
			imgPartLeftArm.setPosition(positionLeftArm.x + 1000, positionLeftArm.y);
			imgPartLeftGlove.setPosition(positionLeftGlove.x + 1000, positionLeftGlove.y);
			imgPartRightGlove.setPosition(positionRightGlove.x + 1000, positionRightGlove.y);
			imgPartBird.setPosition(positionBird.x + 1000, positionBird.y);
			imgPartHead.setPosition(positionHead.x + 1000, positionHead.y);
			imgPartEyes.setPosition(positionEyes.x + 1000, positionEyes.y);
			imgPartMouth.setPosition(positionMouth.x + 1000, positionMouth.y);
			imgPartNose.setPosition(positionNose.x + 1000, positionNose.y);
			imgPartScarf.setPosition(positionScarf.x + 1000, positionScarf.y);
			imgPartHat.setPosition(positionHat.x + 1000, positionHat.y);
			break;

		case 2:
			// The belly at (300, 290) starts at (300, 890). The hat at (300, 648) starts at (300,
			// 1248).
			imgPartBelly.setPosition(positionBelly.x, positionBelly.y + 600);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x, positionBellyDecoration.y + 600);
			imgPartRightArm.setPosition(positionRightArm.x, positionRightArm.y + 600);
			imgPartChest.setPosition(positionChest.x, positionChest.y + 600);
			imgPartLeftArm.setPosition(positionLeftArm.x, positionLeftArm.y+ 600);
			imgPartLeftGlove.setPosition(positionLeftGlove.x, positionLeftGlove.y+ 600);
			imgPartRightGlove.setPosition(positionRightGlove.x, positionRightGlove.y+ 600);
			imgPartBird.setPosition(positionBird.x, positionBird.y + 600);
			imgPartHead.setPosition(positionHead.x, positionHead.y+ 600);
			imgPartEyes.setPosition(positionEyes.x, positionEyes.y+ 600);
			imgPartMouth.setPosition(positionMouth.x, positionMouth.y+ 600);
			imgPartNose.setPosition(positionNose.x, positionNose.y + 600);
			imgPartScarf.setPosition(positionScarf.x, positionScarf.y + 600);
			imgPartHat.setPosition(positionHat.x, positionHat.y + 600);
			break;

		case 3:
			// The belly at (300, 290) starts at (-300, 290). The right glove at (490, 465) starts
			// at (-110, 465).
			imgPartBelly.setPosition(positionBelly.x - 600, positionBelly.y);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x - 600, positionBellyDecoration.y);
			imgPartRightArm.setPosition(positionRightArm.x - 600, positionRightArm.y);
			imgPartChest.setPosition(positionChest.x - 600, positionChest.y);
			imgPartLeftArm.setPosition(positionLeftArm.x - 600, positionLeftArm.y);
			imgPartLeftGlove.setPosition(positionLeftGlove.x - 600, positionLeftGlove.y);
			imgPartRightGlove.setPosition(positionRightGlove.x - 600, positionRightGlove.y);
			imgPartBird.setPosition(positionBird.x - 600, positionBird.y);
			imgPartHead.setPosition(positionHead.x - 600, positionHead.y);
			imgPartEyes.setPosition(positionEyes.x - 600, positionEyes.y);
			imgPartMouth.setPosition(positionMouth.x - 600, positionMouth.y);
			imgPartNose.setPosition(positionNose.x - 600, positionNose.y);
			imgPartScarf.setPosition(positionScarf.x - 600, positionScarf.y);
			imgPartHat.setPosition(positionHat.x - 600, positionHat.y);
			break;

		case 4:
			// The belly at (300, 290) starts at (300, -410). The hat at (300, 648) starts at (300,
			// -52).
			imgPartBelly.setPosition(positionBelly.x, positionBelly.y-700);
			imgPartBellyDecoration.setPosition(positionBellyDecoration.x, positionBellyDecoration.y-700);
			imgPartRightArm.setPosition(positionRightArm.x, positionRightArm.y-700);
			imgPartChest.setPosition(positionChest.x, positionChest.y-700);
			imgPartLeftArm.setPosition(positionLeftArm.x, positionLeftArm.y-700);
			imgPartLeftGlove.setPosition(positionLeftGlove.x, positionLeftGlove.y-700);
			imgPartRightGlove.setPosition(positionRightGlove.x, positionRightGlove.y-700);
			imgPartBird.setPosition(positionBird.x, positionBird.y-700);
			imgPartHead.setPosition(positionHead.x, positionHead.y-700);
			imgPartEyes.setPosition(positionEyes.x, positionEyes.y-700);
			imgPartMouth.setPosition(positionMouth.x, positionMouth.y-700);
			imgPartNose.setPosition(positionNose.x, positionNose.y-700);
			imgPartScarf.setPosition(positionScarf.x, positionScarf.y-700);
			imgPartHat.setPosition(positionHat.x, positionHat.y-700);

			break;

		}
		//---------------------------------------------
		
		Timer timerMove = new Timer();

		timerMove.schedule(new TimerTask() {

			public void run() {

				// All parts share z order 1, so the order of these calls sets the overlap. A part
				// added later is drawn over one added earlier: the chest covers the right arm, the
				// left arm covers the chest, and the hat is on top of everything.
				addChild(imgPartBelly, 1);
				addChild(imgPartBellyDecoration, 1);
				addChild(imgPartRightArm, 1);
				addChild(imgPartChest, 1);
				addChild(imgPartLeftArm, 1);
				addChild(imgPartLeftGlove, 1);
				addChild(imgPartRightGlove, 1);
				addChild(imgPartBird, 1);
				addChild(imgPartHead, 1);
				addChild(imgPartEyes, 1);
				addChild(imgPartMouth, 1);
				addChild(imgPartNose, 1);
				addChild(imgPartScarf, 1);
				addChild(imgPartHat, 1);

				// Cancels this task so it cannot run again and add the same sprites a second time.
				cancel();
			}
		}, 0);

	}

}
