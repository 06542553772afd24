package com.belrivan.doodlehangmanff;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Layer that displays a snowman assembled from randomly chosen part sprites.
 */
public class PlayersScreenLayer extends CCLayer 
{
	
	/**
	 * Current snowman parts, all reassigned by each loadSnowman call. The position values used
	 * below are in this layer's coordinate space.
	 */
	private CCSprite imgPartBelly;
	private CCSprite imgPartBellyDecoration;
	private CCSprite imgPartLeftArm;
	private CCSprite imgPartChest;
	private CCSprite imgPartRightArm;
	private CCSprite imgPartRightGlove;
	private CCSprite imgPartLeftGlove;
	private CCSprite imgPartBird;
	private CCSprite imgPartHead;
	private CCSprite imgPartEyes;
	private CCSprite imgPartMouth;
	private CCSprite imgPartNose;
	private CCSprite imgPartScarf;
	private CCSprite imgPartHat;
	/**
	 * One generator shared by every pick, so each part is chosen independently of the others,
	 * except where a section reads num4.
	 */
	private Random rnd = new Random();
	
	/**
	 * Builds a randomly assembled snowman from fourteen sprites, one pick per part. Each call
	 * replaces every part field. The parts are then shifted off their layout positions according
	 * to Globals.numAnimation and added to this layer 700 ms later. All fourteen fields are
	 * assigned on every path, so none is null when read below.
	 */
	private void loadSnowman()
	{
		// BODY
		int num = rnd.nextInt(3) + 1;
		switch (num){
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
		
		// BODY DECO
		int num2 = rnd.nextInt(5) + 1;
		switch (num2){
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
		
		// CHEST
		int num3 = rnd.nextInt(4) + 1;
		switch (num3){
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
		
		// ARMS
		int num4 = rnd.nextInt(4) + 1;
		// num4 is kept after this switch and decides the gloves and the bird slot as well.
		// Changing its range or meaning affects all three sections.
		switch (num4){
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
			imgPartRightArm.setPosition(450,455);
			imgPartLeftArm = CCSprite.sprite("gamescreen/xmas/SnowMan/Arms/M_armleftSM5.png");
			imgPartLeftArm.setPosition(143, 487);
			break;
		}
		
		// GLOVES
		if (num4 == 1){
			int num5 = rnd.nextInt(3) + 1;
			if(num5 == 1){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(490, 465);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(95, 475);
			}
			else if(num5 == 2){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(490, 465);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(95, 479);
			}
			else{
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(498, 478);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(79, 500);
			}
		}else if (num4 == 2){
			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightOrangeSM3.png");
			imgPartRightGlove.setPosition(479, 570);
			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handLeftOrangeSM3.png");
			imgPartLeftGlove.setPosition(156, 366);
		}else if (num4 == 3){
			imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM4.png");
			imgPartRightGlove.setPosition(516, 461);
			imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM4.png");
			imgPartLeftGlove.setPosition(78, 432);
		}else{
			int num5 = rnd.nextInt(3) + 1;
			if(num5 == 1){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightred.png");
				imgPartRightGlove.setPosition(528, 437);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftred.png");
				imgPartLeftGlove.setPosition(65, 511);
			}
			else if(num5 == 2){
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightblue.png");
				imgPartRightGlove.setPosition(528, 437);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftblue.png");
				imgPartLeftGlove.setPosition(65, 511);
			}
			else{
				imgPartRightGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handrightSM5.png");
				imgPartRightGlove.setPosition(528, 448);
				imgPartLeftGlove = CCSprite.sprite("gamescreen/xmas/SnowMan/hands/M_handleftSM5.png");
				imgPartLeftGlove.setPosition(63, 517);
			}
		}
		
		// BIRDS AND SHOVELS
		if (num4 == 1){
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 470);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 470);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(302, 450);
			}
			else if (x == 4){
				// Same shovel image either way; r only picks the side, 1 for the left at x 75 and
				// 2 for the right at x 465.
				int r = rnd.nextInt(2)+1;
				if (r == 1){
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
					imgPartBird.setPosition(75, 343);
				}
				else{
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
					imgPartBird.setPosition(465, 333);
				}
			}
			else{
				// Candy works the same way as the shovel: r picks the left side (75, 407) or the
				// right side (460, 388).
				int r = rnd.nextInt(2)+1;
				if (r == 1){
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
					imgPartBird.setPosition(75, 407);
				}
				else{
					imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
					imgPartBird.setPosition(460, 388);
				}
			}
		}
		else if (num4 == 2){
			// Only three outcomes exist for arm variant 2, so a shovel or candy never appears with
			// that arm.
			int x = rnd.nextInt(3)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 477);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 477);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
		}
		else if (num4 == 3){
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 463);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 463);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
			else if (x == 4){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(75, 302);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(75, 388);
			}
		}
		else{
			int x = rnd.nextInt(5)+1;
			if (x == 1){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
				imgPartBird.setPosition(160, 480);
			}
			else if (x == 2){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
				imgPartBird.setPosition(160, 480);
			}
			else if (x == 3){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
				imgPartBird.setPosition(300, 450);
			}
			else if (x == 4){
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
				imgPartBird.setPosition(510, 300);
			}
			else{
				imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
				imgPartBird.setPosition(490, 350);
			}
		}
		
		// HEAD
		int num6 = rnd.nextInt(3)+1;
		switch (num6){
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
		
		// EYES
		int num7 = rnd.nextInt(4)+1;
		switch (num7){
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
		
		// MOUTH
		int num8 = rnd.nextInt(6)+1;
		switch (num8){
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
		
		// NOSE
		int num9 = rnd.nextInt(4)+1;
		switch (num9){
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
			imgPartNose.setPosition(309,563);
			break;
		}
			
		// SCARF
		int num10 = rnd.nextInt(5)+1;
		switch (num10){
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
		
		// HAT
		int num11 = rnd.nextInt(6)+1;
		switch (num11){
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
		
		// Positions are read only after every part has been chosen, so the offsets below are
		// applied to the final per-variant coordinates.
		CGPoint p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14;
		p1 = imgPartBelly.getPosition();
		p2 = imgPartBellyDecoration.getPosition();
		p3 = imgPartChest.getPosition();
		p4 = imgPartLeftArm.getPosition();
		p5 = imgPartRightArm.getPosition();
		p6 = imgPartLeftGlove.getPosition();
		p7 = imgPartRightGlove.getPosition();
		p8 = imgPartScarf.getPosition();
		p9 = imgPartBird.getPosition();
		p10 = imgPartHead.getPosition();
		p11 = imgPartEyes.getPosition();
		p12 = imgPartMouth.getPosition();
		p13 = imgPartNose.getPosition();
		p14 = imgPartHat.getPosition();
		
		// Every part gets the same offset, so the figure keeps its assembled layout while starting
		// away from it. Values 1 to 4 shift it right by 1000, up by 600, left by 600 or down by
		// 700. With value 1, for example, a belly at (300, 290) moves to (1300, 290). Any other
		// value leaves all parts at their layout positions.
		switch (Globals.numAnimation){
		case 1:
			imgPartBelly.setPosition(p1.x+1000, p1.y);
			imgPartBellyDecoration.setPosition(p2.x+1000, p2.y);
			imgPartRightArm.setPosition(p5.x+1000, p5.y);
			imgPartChest.setPosition(p3.x+1000, p3.y);
			imgPartLeftArm.setPosition(p4.x+1000, p4.y);
			imgPartLeftGlove.setPosition(p6.x+1000, p6.y);
			imgPartRightGlove.setPosition(p7.x+1000, p7.y);
			imgPartBird.setPosition(p9.x+1000, p9.y);
			imgPartHead.setPosition(p10.x+1000, p10.y);
			imgPartEyes.setPosition(p11.x+1000, p11.y);
			imgPartMouth.setPosition(p12.x+1000, p12.y);
			imgPartNose.setPosition(p13.x+1000, p13.y);
			imgPartScarf.setPosition(p8.x+1000, p8.y);
			imgPartHat.setPosition(p14.x+1000, p14.y);
			break;
		case 2:
			imgPartBelly.setPosition(p1.x, p1.y+600);
			imgPartBellyDecoration.setPosition(p2.x, p2.y+600);
			imgPartRightArm.setPosition(p5.x, p5.y+600);
			imgPartChest.setPosition(p3.x, p3.y+600);
			imgPartLeftArm.setPosition(p4.x, p4.y+600);
			imgPartLeftGlove.setPosition(p6.x, p6.y+600);
			imgPartRightGlove.setPosition(p7.x, p7.y+600);
			imgPartBird.setPosition(p9.x, p9.y+600);
			imgPartHead.setPosition(p10.x, p10.y+600);
			imgPartEyes.setPosition(p11.x, p11.y+600);
			imgPartMouth.setPosition(p12.x, p12.y+600);
			imgPartNose.setPosition(p13.x, p13.y+600);
			imgPartScarf.setPosition(p8.x, p8.y+600);
			imgPartHat.setPosition(p14.x, p14.y+600);
			break;
		case 3:
			imgPartBelly.setPosition(p1.x-600, p1.y);
			imgPartBellyDecoration.setPosition(p2.x-600, p2.y);
			imgPartRightArm.setPosition(p5.x-600, p5.y);
			imgPartChest.setPosition(p3.x-600, p3.y);
			imgPartLeftArm.setPosition(p4.x-600, p4.y);
			imgPartLeftGlove.setPosition(p6.x-600, p6.y);
			imgPartRightGlove.setPosition(p7.x-600, p7.y);
			imgPartBird.setPosition(p9.x-600, p9.y);
			imgPartHead.setPosition(p10.x-600, p10.y);
			imgPartEyes.setPosition(p11.x-600, p11.y);
			imgPartMouth.setPosition(p12.x-600, p12.y);
			imgPartNose.setPosition(p13.x-600, p13.y);
			imgPartScarf.setPosition(p8.x-600, p8.y);
			imgPartHat.setPosition(p14.x-600, p14.y);
			break;
		case 4:
			imgPartBelly.setPosition(p1.x, p1.y-700);
			imgPartBellyDecoration.setPosition(p2.x, p2.y-700);
			imgPartRightArm.setPosition(p5.x, p5.y-700);
			imgPartChest.setPosition(p3.x, p3.y-700);
			imgPartLeftArm.setPosition(p4.x, p4.y-700);
			imgPartLeftGlove.setPosition(p6.x, p6.y-700);
			imgPartRightGlove.setPosition(p7.x, p7.y-700);
			imgPartBird.setPosition(p9.x, p9.y-700);
			imgPartHead.setPosition(p10.x, p10.y-700);
			imgPartEyes.setPosition(p11.x, p11.y-700);
			imgPartMouth.setPosition(p12.x, p12.y-700);
			imgPartNose.setPosition(p13.x, p13.y-700);
			imgPartScarf.setPosition(p8.x, p8.y-700);
			imgPartHat.setPosition(p14.x, p14.y-700);
			break;
		}
		
		// The sprites are attached only after a 700 ms delay, through a java.util.Timer. The task
		// therefore runs on that Timer's own background thread, not on the thread that called
		// loadSnowman.
		Timer timer = new Timer();
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// All parts share z-order 1, so the order of these calls decides overlap, with
				// later children drawn over earlier ones. That is why the decoration comes after
				// the belly, the eyes, mouth and nose after the head, and the hat last. Reordering
				// these lines changes which pieces cover which.
				PlayersScreenLayer.this.addChild(imgPartBelly,1);
				PlayersScreenLayer.this.addChild(imgPartBellyDecoration,1);
				PlayersScreenLayer.this.addChild(imgPartRightArm,1);
				PlayersScreenLayer.this.addChild(imgPartChest,1);
				PlayersScreenLayer.this.addChild(imgPartLeftArm,1);
				PlayersScreenLayer.this.addChild(imgPartLeftGlove,1);
				PlayersScreenLayer.this.addChild(imgPartRightGlove,1);
				PlayersScreenLayer.this.addChild(imgPartBird,1);
				PlayersScreenLayer.this.addChild(imgPartHead,1);
				PlayersScreenLayer.this.addChild(imgPartEyes,1);
				PlayersScreenLayer.this.addChild(imgPartMouth,1);
				PlayersScreenLayer.this.addChild(imgPartNose,1);
				PlayersScreenLayer.this.addChild(imgPartScarf,1);
				PlayersScreenLayer.this.addChild(imgPartHat,1);
				// Cancelling from inside run ends this task after its single pass, so the parts
				// are added once per call.
				cancel();
			}
		};
		timer.schedule(timerTask, 700);
	}

}
