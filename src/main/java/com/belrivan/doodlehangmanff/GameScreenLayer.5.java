package com.belrivan.doodlehangmanff;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Layer that assembles one randomly dressed snowman from sprite parts and queues them to be added
 * to itself. Every choice is also written into Globals, so other code can read which variant of
 * each part is on screen.
 */
public class GameScreenLayer extends CCLayer {

    /**
     * Source for every part choice. It is created with the default seed, so each layer instance
     * gives a different snowman.
     */
    private Random rnd = new Random();

    private CCSprite imgPartBelly, imgPartBellyDecoration, imgPartChest, imgPartLeftArm, imgPartRightArm, imgPartLeftGlove, imgPartRightGlove,
            imgPartBird, imgPartHead, imgPartEyes, imgPartMouth, imgPartNose, imgPartScarf, imgPartHat;

    /**
     * Picks a variant for each part and places it at the screen position tuned for that art. It
     * then shifts all parts off screen by one shared offset chosen by Globals.numAnimation, and
     * queues them to be added to the layer. Each call builds new sprites and overwrites both the
     * part fields and the Globals choice values.
     */
    private void loadSnowman() {
        // display belly
        Globals.nPartBelly = rnd.nextInt(3) + 1;
        // nextInt(3) + 1 yields 1 to 3, so the default branch stands for 3. The same pattern holds
        // for every part below: the default branch is always the highest value drawn.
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
        // display belly decoration
        Globals.nPartBellyDecoration = rnd.nextInt(5) + 1;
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
        // display chest
        Globals.nPartChest = rnd.nextInt(4) + 1;
        // Every chest variant sits at (300, 450), the point that the scarf, arms and waist piece
        // are placed around.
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
        // display arms
        Globals.nPartArm = rnd.nextInt(4) + 1;
        // The arm choice drives the glove and bird switches below as well as this one, so a new
        // arm style needs a case in all three.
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
        // display gloves
        switch (Globals.nPartArm) {
            case 1:
                Globals.nPartGlove = rnd.nextInt(3) + 1;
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
                // Arm style 4 reuses the glove art of style 1 but at its own positions, further
                // out from the body (right x 528 against 490).
                Globals.nPartGlove = rnd.nextInt(3) + 1;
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
        // display birds
        switch (Globals.nPartArm) {
            case 1:
                Globals.nPartBird = rnd.nextInt(5) + 1;
                if (Globals.nPartBird == 1) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdred.png");
                    imgPartBird.setPosition(160, 470);
                } else if (Globals.nPartBird == 2) {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_birdblue.png");
                    imgPartBird.setPosition(160, 470);
                } else if (Globals.nPartBird == 3) {
                    // The waist piece goes near the chest position (300, 450), not where the birds
                    // sit.
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_chestBlackWaistSM3.png");
                    imgPartBird.setPosition(302, 450);
                } else if (Globals.nPartBird == 4) {
                    // With arm style 1, the shovel and the candy also draw a side: 1 puts the item
                    // at the left edge (x 75), 2 at the right (x 460 or 465). Globals.nPartBirdPos
                    // is only written on these two paths and otherwise keeps its earlier value.
                    Globals.nPartBirdPos = rnd.nextInt(2) + 1;
                    if (Globals.nPartBirdPos == 1) {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                        imgPartBird.setPosition(75, 343);
                    } else {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                        imgPartBird.setPosition(465, 333);
                    }
                } else {
                    Globals.nPartBirdPos = rnd.nextInt(2) + 1;
                    if (Globals.nPartBirdPos == 1) {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                        imgPartBird.setPosition(75, 407);
                    } else {
                        imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                        imgPartBird.setPosition(460, 388);
                    }
                }
                break;
            case 2:
                // Arm style 2 draws only 1 to 3, so it never gets a shovel or a candy.
                Globals.nPartBird = rnd.nextInt(3) + 1;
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
                // Arm style 3 always puts the shovel and the candy on the left (x 75), while the
                // default style always puts them on the right (x 510 and 490). No side is drawn
                // for either.
                Globals.nPartBird = rnd.nextInt(5) + 1;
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
                    imgPartBird.setPosition(75, 302);
                } else {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                    imgPartBird.setPosition(75, 388);
                }
                break;
            default:
                Globals.nPartBird = rnd.nextInt(5) + 1;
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
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_shovelSM4.png");
                    imgPartBird.setPosition(510, 300);
                } else {
                    imgPartBird = CCSprite.sprite("gamescreen/xmas/SnowMan/birdsAndShovels/M_candySM5.png");
                    imgPartBird.setPosition(490, 350);
                }
                break;
        }
        // display head
        Globals.nPartHead = rnd.nextInt(3) + 1;
        // Every head variant sits at (305, 570). The eyes, mouth, nose and hat positions below are
        // tuned against that point, so moving the head means moving them as well.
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
        // display eyes
        Globals.nPartEyes = rnd.nextInt(4) + 1;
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
        // display mouth
        Globals.nPartMouth = rnd.nextInt(6) + 1;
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
        // display nose
        Globals.nPartNose = rnd.nextInt(4) + 1;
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
        // display scarf
        Globals.nPartScarf = rnd.nextInt(5) + 1;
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
        // display hat
        Globals.nPartHat = rnd.nextInt(6) + 1;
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
        // The shift below is computed from these laid-out positions, so they must be read after
        // every part is chosen and before any part is moved. This keeps each part in its place
        // relative to the others while off screen.
        CGPoint bellyPos = imgPartBelly.getPosition();
        CGPoint bellyDecPos = imgPartBellyDecoration.getPosition();
        CGPoint chestPos = imgPartChest.getPosition();
        CGPoint leftArmPos = imgPartLeftArm.getPosition();
        CGPoint rightArmPos = imgPartRightArm.getPosition();
        CGPoint leftGlovePos = imgPartLeftGlove.getPosition();
        CGPoint rightGlovePos = imgPartRightGlove.getPosition();
        CGPoint scarfPos = imgPartScarf.getPosition();
        CGPoint birdPos = imgPartBird.getPosition();
        CGPoint headPos = imgPartHead.getPosition();
        CGPoint eyesPos = imgPartEyes.getPosition();
        CGPoint mouthPos = imgPartMouth.getPosition();
        CGPoint nosePos = imgPartNose.getPosition();
        CGPoint hatPos = imgPartHat.getPosition();
        // move every part off screen, on the side the animation comes in from
        switch (Globals.numAnimation) {
            case 1:
                imgPartBelly.setPosition(bellyPos.x + 1000, bellyPos.y);
                imgPartBellyDecoration.setPosition(bellyDecPos.x + 1000, bellyDecPos.y);
                imgPartRightArm.setPosition(rightArmPos.x + 1000, rightArmPos.y);
                imgPartChest.setPosition(chestPos.x + 1000, chestPos.y);
                imgPartLeftArm.setPosition(leftArmPos.x + 1000, leftArmPos.y);
                imgPartLeftGlove.setPosition(leftGlovePos.x + 1000, leftGlovePos.y);
                imgPartRightGlove.setPosition(rightGlovePos.x + 1000, rightGlovePos.y);
                imgPartBird.setPosition(birdPos.x + 1000, birdPos.y);
                imgPartHead.setPosition(headPos.x + 1000, headPos.y);
                imgPartEyes.setPosition(eyesPos.x + 1000, eyesPos.y);
                imgPartMouth.setPosition(mouthPos.x + 1000, mouthPos.y);
                imgPartNose.setPosition(nosePos.x + 1000, nosePos.y);
                imgPartScarf.setPosition(scarfPos.x + 1000, scarfPos.y);
                imgPartHat.setPosition(hatPos.x + 1000, hatPos.y);
                break;
            case 2:
                imgPartBelly.setPosition(bellyPos.x, bellyPos.y + 600);
                imgPartBellyDecoration.setPosition(bellyDecPos.x, bellyDecPos.y + 600);
                imgPartRightArm.setPosition(rightArmPos.x, rightArmPos.y + 600);
                imgPartChest.setPosition(chestPos.x, chestPos.y + 600);
                imgPartLeftArm.setPosition(leftArmPos.x, leftArmPos.y + 600);
                imgPartLeftGlove.setPosition(leftGlovePos.x, leftGlovePos.y + 600);
                imgPartRightGlove.setPosition(rightGlovePos.x, rightGlovePos.y + 600);
                imgPartBird.setPosition(birdPos.x, birdPos.y + 600);
                imgPartHead.setPosition(headPos.x, headPos.y + 600);
                imgPartEyes.setPosition(eyesPos.x, eyesPos.y + 600);
                imgPartMouth.setPosition(mouthPos.x, mouthPos.y + 600);
                imgPartNose.setPosition(nosePos.x, nosePos.y + 600);
                imgPartScarf.setPosition(scarfPos.x, scarfPos.y + 600);
                imgPartHat.setPosition(hatPos.x, hatPos.y + 600);
                break;
            case 3:
                imgPartBelly.setPosition(bellyPos.x - 600, bellyPos.y);
                imgPartBellyDecoration.setPosition(bellyDecPos.x - 600, bellyDecPos.y);
                imgPartRightArm.setPosition(rightArmPos.x - 600, rightArmPos.y);
                imgPartChest.setPosition(chestPos.x - 600, chestPos.y);
                imgPartLeftArm.setPosition(leftArmPos.x - 600, leftArmPos.y);
                imgPartLeftGlove.setPosition(leftGlovePos.x - 600, leftGlovePos.y);
                imgPartRightGlove.setPosition(rightGlovePos.x - 600, rightGlovePos.y);
                imgPartBird.setPosition(birdPos.x - 600, birdPos.y);
                imgPartHead.setPosition(headPos.x - 600, headPos.y);
                imgPartEyes.setPosition(eyesPos.x - 600, eyesPos.y);
                imgPartMouth.setPosition(mouthPos.x - 600, mouthPos.y);
                imgPartNose.setPosition(nosePos.x - 600, nosePos.y);
                imgPartScarf.setPosition(scarfPos.x - 600, scarfPos.y);
                imgPartHat.setPosition(hatPos.x - 600, hatPos.y);
                break;
            case 4:
                imgPartBelly.setPosition(bellyPos.x, bellyPos.y - 700);
                imgPartBellyDecoration.setPosition(bellyDecPos.x, bellyDecPos.y - 700);
                imgPartRightArm.setPosition(rightArmPos.x, rightArmPos.y - 700);
                imgPartChest.setPosition(chestPos.x, chestPos.y - 700);
                imgPartLeftArm.setPosition(leftArmPos.x, leftArmPos.y - 700);
                imgPartLeftGlove.setPosition(leftGlovePos.x, leftGlovePos.y - 700);
                imgPartRightGlove.setPosition(rightGlovePos.x, rightGlovePos.y - 700);
                imgPartBird.setPosition(birdPos.x, birdPos.y - 700);
                imgPartHead.setPosition(headPos.x, headPos.y - 700);
                imgPartEyes.setPosition(eyesPos.x, eyesPos.y - 700);
                imgPartMouth.setPosition(mouthPos.x, mouthPos.y - 700);
                imgPartNose.setPosition(nosePos.x, nosePos.y - 700);
                imgPartScarf.setPosition(scarfPos.x, scarfPos.y - 700);
                imgPartHat.setPosition(hatPos.x, hatPos.y - 700);
                break;
        }
        // Add the items
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                // All parts share z-order 1, so their stacking follows the order of these calls,
                // with later ones drawn on top. The chest draws over the right arm and under the
                // left one, gloves over the arms, and the hat over everything. Reordering these
                // calls changes which parts hide which.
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
                cancel();
            }
        }, 0);
    }
}
