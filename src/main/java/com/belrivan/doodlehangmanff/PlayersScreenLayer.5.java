package com.belrivan.doodlehangmanff;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCSpriteSheet;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class PlayersScreenLayer extends CCLayer {

	/**
	 * Static, so the word is shared by every instance of this layer.
	 */
	private static String strSecretWord = "";

	private CCAnimation errorAnimation;

	private CCSprite spFlower[];
	
	/**
	 * Slot i holds the label and line for letter i of strSecretWord.
	 */
	private CCLabel lblLetters[] = new CCLabel[14];
	private CCSprite uLine[] = new CCSprite[14];
	/**
	 * Count of entered letters. It decides when the Done and delete buttons are hidden.
	 */
	private int nCount;
	private CGPoint toMove = new CGPoint();
	
	private CCSprite spErrorLetter;
	private CCMenuItemImage itemDeleteLetter;
	private CCMenuItemImage itemDone;
	
	/**
	 * Cycles Globals.numAnimation through 1, 2, 3. Any value of 3 or more goes back to 1.
	 */
	private void classicAndChalkAnimation(){
		if(Globals.numAnimation < 3){
			Globals.numAnimation ++;
		}else{
			Globals.numAnimation = 1;
		}
	}
	
	/**
	 * Cycles Globals.numAnimation through 1 to 4. Any value of 4 or more goes back to 1.
	 */
	private void flowerAnimation(){
		if(Globals.numAnimation < 4){
			Globals.numAnimation ++;
		}else{
			Globals.numAnimation = 1;
		}
	}
	
	/**
	 * Maps the error count to the flower that leaves. Errors 1 to 10 remove flowers 8, 7, 6, 5, 4,
	 * 3, 9, 2, 1, 0 in that order. Any other count does nothing.
	 */
	public void flowerErrorAnimation(int nError){
		switch(nError){
		case 1:
			moveAnimationFlower(8);
			break;
		case 2:
			moveAnimationFlower(7);
			break;
		case 3:
			moveAnimationFlower(6);
			break;
		case 4:
			moveAnimationFlower(5);
			break;
		case 5:
			moveAnimationFlower(4);
			break;
		case 6:
			moveAnimationFlower(3);
			break;
		case 7:
			moveAnimationFlower(9);
			break;
		case 8:
			moveAnimationFlower(2);
			break;
		case 9:
			moveAnimationFlower(1);
			break;
		case 10:
			moveAnimationFlower(0);
			break;
		}
	}
	
	/**
	 * Moves flower Error (0 to 9, an index into spFlower as filled by the load methods) 200 units
	 * in a direction picked by Globals.numAnimation: 1 right, 2 and 4 down, 3 left. For any other
	 * value, toMove keeps the offset from the previous call.
	 */
	private void moveAnimationFlower(final int Error){
			switch(Globals.numAnimation){
				case 1:
					toMove.set(200, 0);
				break;
				case 2:
					toMove.set(0, -200);
				break;
				case 3:
					toMove.set(-200, 0);
				break;
				case 4:
					toMove.set(0, -200);
					break;
			}		
			// The move and the fade run together: the move eases over 1.5 s and the fade finishes
			// after 1 s.
			CCIntervalAction moveBy = CCMoveBy.action(1.5f, toMove);
			spFlower[Error].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
			spFlower[Error].runAction(CCFadeOut.action(1));
			
			// The flower is hidden after 1000 ms, when the fade has ended. This runs on the Timer
			// thread, not the cocos2d thread, and each call creates its own Timer.
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				  @Override
				  public void run() {
					  spFlower[Error].setVisible(false);
				      cancel();
				  }
				}, 1000);
	}
	
	
	/**
	 * Plays the chalk error animation for error nError in the colour picked by
	 * Globals.numAnimation (1 blue, 2 pink, 3 yellow). For example, pink with nError 3 loads
	 * PinkAnim3.plist and plays frames PinkpartC1.png to PinkpartC3.png.
	 */
	public void errorsChalk(int nError){
		String strBlueImages[] = new String[]{
			"BluepartA", "BluepartB", "BluepartC", 
			"BluepartD", "BluepartE", "BluepartF", 
			"BluepartG", "BluepartH", "BluepartI", 
			"BluepartJ"
		};
		String strPinkImages[] = new String[]{
			"PinkpartA", "PinkpartB", "PinkpartC", 
			"PinkpartD", "PinkpartE", "PinkpartF", 
			"PinkpartG", "PinkpartH", "PinkpartI", 
			"PinkpartJ"
		};
		String strYellowImages[] = new String[]{
			"YellowPartA", "YellowPartB", "YellowPartC", 
			"YellowPartD", "YellowPartE", "YellowPartF",
			"YellowPartG", "YellowPartH", "YellowPartI", 
			"YellowPartJ"
		};
		String strAnimations[] = null;
		String strTypeAnimation = "";
		int nCount = 0;
		int posX = 0;
		int posY = 0;
		
		switch(Globals.numAnimation){
		case 1:
			strTypeAnimation = "gamescreen/chalk/CCanims/BlueAnim";
			strAnimations = strBlueImages;
			break;
		case 2:
			strTypeAnimation = "gamescreen/chalk/CCanims/PinkAnim";
			strAnimations = strPinkImages;
			break;
		case 3:
			strTypeAnimation = "gamescreen/chalk/CCanims/YellowAnim";
			strAnimations = strYellowImages;
			break;
		}
		
		// Errors 1 to 10 all draw at (200, 515) and differ only in frame count. The default leaves
		// the position at (0, 0).
		switch(nError){
		case 1:
			posX = 200;
			posY = 515;
			nCount = 4;
		break;
		case 2:
			posX = 200;
			posY = 515;
			nCount = 6;
			break;
		case 3:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 4:
			posX = 200;
			posY = 515;
			nCount = 1;
		break;
		case 5:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 6:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 7:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 8:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 9:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		case 10:
			posX = 200;
			posY = 515;
			nCount = 3;
		break;
		default:
			nCount = nError;
		break;
		}
		
		// Only one error sprite is kept on the layer, so the previous one is removed before a new
		// one is built.
		if(spErrorLetter != null){ //in case this has a sprite, remove it and set it to null
			spErrorLetter.removeFromParentAndCleanup(true);
			spErrorLetter = null;
		}
	
		spErrorLetter = new CCSprite();
		
		// The shared frame cache is purged first, so the lookups below find only frames from this
		// error's plist.
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		CCSpriteFrameCache cache = CCSpriteFrameCache.sharedSpriteFrameCache();
		cache.addSpriteFrames(strTypeAnimation+nError+".plist");
		
	    CCSpriteSheet sheet = CCSpriteSheet.spriteSheet(strTypeAnimation+nError+".png");
	    spErrorLetter.addChild(sheet);
	    
	    ArrayList<CCSpriteFrame> walkAnimFrames = new ArrayList<CCSpriteFrame>();
	    
	    for(int i=1; i<= nCount; i++ ){
	    	cache = CCSpriteFrameCache.sharedSpriteFrameCache();
	    	CCSpriteFrame frame =  (CCSpriteFrame)cache.spriteFrameByName(strAnimations[nError-1]+i+".png");

	    	walkAnimFrames.add(frame);
	    }
	    
	    // Each frame shows for 0.1 s, so a 6-frame error (nError 2) plays for 0.6 s.
	    errorAnimation = CCAnimation.animation("Error", 0.1f, walkAnimFrames);
	   
	    // The shown sprite starts on the first frame, so at least one frame must have been loaded.
	    spErrorLetter = CCSprite.sprite((CCSpriteFrame)walkAnimFrames.get(0));
	    spErrorLetter.setPosition(posX, posY);
	    spErrorLetter.runAction(CCAnimate.action(errorAnimation,false));
	    spErrorLetter.setScale(2f);
	    addChild (spErrorLetter);
		
	}
	
	/**
	 * Picks the flower colour by Globals.numAnimation: 1 pink, 2 yellow, 3 red, 4 blue. Any other
	 * value loads nothing.
	 */
	private void loadAnimationFlowers(int numAnimation){
		switch(Globals.numAnimation){
		case 1:
			loadFirstFlower(Globals.numAnimation);
		break;
		case 2:
			loadSecondFlower(Globals.numAnimation);
		break;
		case 3:
			loadThirdFlower(Globals.numAnimation);
		break;
		case 4:
			loadFourthFlower(Globals.numAnimation);
		break;
		}
	}
	
	private void loadFirstFlower(int animation){
		// Image 4 is placed last, so spFlower[9] holds flower 4 and indices 3 to 8 hold images 5
		// to 10.
		String strPinkFlower[] = new String[]{
				"M_pinkFlower_1", 
				"M_pinkFlower_2", 
				"M_pinkFlower_3", 
				"M_pinkFlower_5", 
				"M_pinkFlower_6", 
				"M_pinkFlower_7", 
				"M_pinkFlower_8", 
				"M_pinkFlower_9", 
				"M_pinkFlower_10", 
				"M_pinkFlower_4",
		};
	
		// Each flower is added at z-order 1, under the letters and lines at z-order 7.
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(260,-700);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(310, -1035);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(180, -1062);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(195, -1111);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(160, -1025);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(210, -975);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(291, -993);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(333, -1074);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(268, -1120);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strPinkFlower[i]+".png");	
				spFlower[i].setPosition(240, -1045);
				addChild(spFlower[i], 1);
			break;
			}
		}
	}
	
	private void loadSecondFlower(int animation){
		String strYellowFlower[] = new String[]{
				"M_yellowFlower_1", 
				"M_yellowFlower_2", 
				"M_yellowFlower_3", 
				"M_yellowFlower_5", 
				"M_yellowFlower_6", 
				"M_yellowFlower_7", 
				"M_yellowFlower_8", 
				"M_yellowFlower_9", 
				"M_yellowFlower_10", 
				"M_yellowFlower_4",
		};
		
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-660, 200);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-580, 547);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-770, 484);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-628, 618);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-590, 540);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-620, 470);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-718, 465);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-755, 542);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-715, 621);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strYellowFlower[i]+".png");	
				spFlower[i].setPosition(-670, 545);
				addChild(spFlower[i], 1);
			break;
			}
		}
	}
	
	private void loadThirdFlower(int animation){
		
		String strRedFlower[] = new String[]{
				"M_redFlower_1", 
				"M_redFlower_2", 
				"M_redFlower_3", 
				"M_redFlower_5", 
				"M_redFlower_6", 
				"M_redFlower_7", 
				"M_redFlower_8", 
				"M_redFlower_9", 
				"M_redFlower_10", 
				"M_redFlower_4",
		};
	
		for(int i = 0; i < 10; i++ ){
			switch(i){
			case 0: //first flower
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(260,-860);
				addChild(spFlower[i], 1);
			break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(430, -1081);
				addChild(spFlower[i], 1);
			break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(104, -1060);
				addChild(spFlower[i], 1);
			break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(290, -1080);
				addChild(spFlower[i], 1);
			break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(230, -1020);
				addChild(spFlower[i], 1);
			break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(230, -943);
				addChild(spFlower[i], 1);
			break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(300, -903);
				addChild(spFlower[i], 1);
			break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(370, -951);
				addChild(spFlower[i], 1);
			break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(360, -1043);
				addChild(spFlower[i], 1);
			break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strRedFlower[i]+".png");	
				spFlower[i].setPosition(300, -990);
				addChild(spFlower[i], 1);
			break;
			}
		}
	
	}
	
	private void loadFourthFlower(int animation){
	String strBlueFlower[] = new String[]{
			"M_blueFlower_1", 
			"M_blueFlower_2", 
			"M_blueFlower_3", 
			"M_blueFlower_5", 
			"M_blueFlower_6", 
			"M_blueFlower_7", 
			"M_blueFlower_8", 
			"M_blueFlower_9", 
			"M_blueFlower_10", 
			"M_blueFlower_4",
	};
	
	for(int i = 0; i < 10; i++ ){
		switch(i){
		case 0: //first flower
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1160, 200);
			addChild(spFlower[i], 1);
		break;
		case 1:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1120, 404);
			addChild(spFlower[i], 1);
		break;
		case 2:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1044, 460);
			addChild(spFlower[i], 1);
		break;
		case 3:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1082, 614);
			addChild(spFlower[i], 1);
		break;
		case 4:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1050, 540);
			addChild(spFlower[i], 1);
		break;
		case 5:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1104, 471);
			addChild(spFlower[i], 1);
		break;
		case 6:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1180, 481);
			addChild(spFlower[i], 1);
		break;
		case 7:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1210, 553);
			addChild(spFlower[i], 1);
		break;
		case 8:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1165, 630);
			addChild(spFlower[i], 1);
		break;
		case 9:
			spFlower[i] = CCSprite.sprite("gamescreen/flower/"+strBlueFlower[i]+".png");	
			spFlower[i].setPosition(1130, 550);
			addChild(spFlower[i], 1);
		break;
		}
	}
	}
	
	/**
	 * Removes only the last entered letter. On an empty word nothing changes.
	 */
	public void deleteLetterCallback(Object sender) {//remove last letter
		int lenghtWord = strSecretWord.length();
		if(lenghtWord > 0){
			itemDeleteLetter.setIsEnabled(true);
			// Only the last pass (i equal to the length) does any work. The label, line, word and
			// nCount must shrink together to stay in step.
			for(int i = 1; i <= lenghtWord; i++){
				if(i == lenghtWord){
					lblLetters[i-1].removeFromParentAndCleanup(true); //remove from screen
					uLine[i-1].setVisible(false); //make invisible the line below the letter
					strSecretWord = strSecretWord.substring(0, strSecretWord.length() - 1); //shorten the secret word
					nCount--;										//keep the count of entered letters in step
				}
			}
			if(nCount < 3){ //hide the Done button if fewer than 3 letters are left
				itemDone.setVisible(false);
			}
			if(nCount == 0){ //make invisible the delete button if the counter is 0
				itemDeleteLetter.setVisible(false);
			}
		}
		
	}
	
	/**
	 * Builds one hidden label and one underline per letter of strSecretWord. The word may hold at
	 * most 14 letters, the size of lblLetters and uLine.
	 */
	public void getSecretWord(){ //get the secret word
		char word[] = strSecretWord.toCharArray();
		int xlbl = 180;   //for the letters (Left one)
		int xline = 205;  //for the lines (Left one)
		for(int i = 0; i < strSecretWord.length(); i++){
			lblLetters[i] = CCLabel.makeLabel(String.valueOf(word[i]),
				CGSize.make(50,50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);//Draw the letters
			lblLetters[i].setPosition(xlbl, 128);	//Left one	
			lblLetters[i].setAnchorPoint(0,0.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205, 0, 205)); // set the color of the letter
			lblLetters[i].setVisible(false);
			uLine[i] = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);//Draw the lines below the letter
			uLine[i].setPosition(xline, 110); //for the left
			addChild(lblLetters[i], 7);			//Add letter and line at z-order 7
			addChild(uLine[i], 7);
			xlbl +=40;//move each letter 40 to the right
			xline +=40; //move each line 40 to the right
		}
	}
}
