package com.belrivan.doodlehangmanff;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameScreenLayer extends CCLayer {
	
	/**
	 * These static fields are shared by every instance, so each restored game overwrites the
	 * previous menu, word and labels.
	 */
	private static CCMenu gameMenu;
	private static String secretWord;

	private CCMenuItemImage itemMainMenu;
	private CCSprite wordBox;
	private CCSprite score;		
	private CCSprite spWoodStructure;
	private static CCLabel lblLetters[];
	private static CCSprite uLine[];
	private CCMenuItemImage itemLetters[] = new CCMenuItemImage[26];
	private CCLabel scoreText;
	
	private CCSprite spFlower[];
	
	/**
	 * Rebuilds the game screen from saved state: data lists the pressed letters and location lists
	 * the revealed word positions.
	 */
	private void restartGameSaved(String data,String location)
	{
		Globals.bGameScreenShowed=true;
		try{
			if(UltimateHangmanHDActivity.currentTheme.themeStyle==1)
			new Timer().schedule(new TimerTask() {
				@Override
				public void run() {
					CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){

						@Override
						public void run() {
							if(Globals.Errors>0){
								UltimateHangmanHDActivity.showContentView(Globals.numAnimation,Globals.Errors,false);
							}
						}
		    			  
		    		  });
				}
			}, 500);	
			else
			{
				Timer t=new Timer();
				switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
				case 4:
					getErrorAnimation();
					break;
				case 3:
					// The array is sized before the flowers are loaded, because the delayed
					// animation walks exactly 10 entries of spFlower and frames.
					spFlower=new CCSprite[10];
					loadAnimationFlowers(Globals.numAnimation);
					CCSpriteFrameCache.purgeSharedSpriteFrameCache();
					new Timer().schedule(new delayFlowerAnim(), 0);	
					errorAnimFlowerSaved();
					break;
				case 2:
					loadSnowmanSaved();
					t.schedule(new delaySnowmanAnim(), 0);
					erroAnimaSnowmanSaved();
					break;
				}
			}
		}
		catch(Exception ex)
		{
			Log.e("Android clear View",ex.toString());
		}
	
		UltimateHangmanHDActivity.currentLayer=2;
		Globals.nTargetScreen=2;
		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
		int[] letters=getLettters(data,true);
		int[] location2=getLettters(location,false);
		// Spaces are stripped before the labels and underlines are built, so each character lines
		// up with one slot in the saved location list. The global word must already be set, or
		// this throws.
		Globals.secretWord=secretWord=Globals.secretWord.toLowerCase().replaceAll("\\s","");//do not save the spaces on the secret word;	
		itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.backMenuUp, UltimateHangmanHDActivity.currentTheme.backMenuDown, this, "mainMenuCallback");
		itemMainMenu.setPosition(512, 30);
		// Items for all 26 letters are always created, including pressed ones that never join the
		// menu.
		itemLetters = new CCMenuItemImage[26]; //reinitialize the array
	
		gameMenu = CCMenu.menu( itemMainMenu );
		// letters that were already pressed are not added to the menu
		if(UltimateHangmanHDActivity.currentTheme.themeStyle!=2){
			// Four rows of 7, 6, 7 and 6 letters, spaced 85 apart. For example, the first row runs
			// from x=480 to 480+6*85=990, and the second row from 525 to 950.
			int posx=480;
			int posy=650;
		
			for(int i=0;i<itemLetters.length;i++){
				if(i>=0 && i<=6){
					// The selector is looked up by name on this layer, so a method named
					// compareLetter<i>Callback must exist for every index 0 to 25.
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,posy);
					// Entry i of the pressed-letter list equals i only when letter i was already
					// pressed, so that button is created but left off the menu. The list must hold
					// at least 26 entries, or indexing it throws.
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posx+=85;
				}
				if(i>=7 && i<=12){
					if(i==7)
						posx=525;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,575);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=575;
				}
				if(i>=13 && i<=19){
					if(i==13)
						posx=480;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,500);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=500;
				}
				if(i>=20 && i<=25){
					if(i==20)
						posx=525;
					else posx+=85;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,425);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=425;
				}
			}
		}
		else{
			// This theme uses five rows of 6, 5, 6, 5 and 4 letters, spaced 80 apart. For example,
			// the first row runs from x=582 to 582+5*80=982, and the last row from 662 to 902.
			int posx;
			int posy;
			posx=582;
			posy=650;				
			for(int i=0;i<itemLetters.length;i++){
				if(i>=0 && i<=5){
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,posy);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posx+=80;
				}
				if(i>=6 && i<=10){
					if(i==6)
						posx=627;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,575);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=575;
				}
				if(i>=11 && i<=16){
					if(i==11)
						posx=582;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,500);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=500;
				}
				if(i>=17 && i<=21){
					if(i==17)
						posx=627;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,425);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=425;
				}
				if(i>=22 && i<=25){
					if(i==22)
						posx=662;
					else posx+=80;
					itemLetters[i] = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.letters[i], UltimateHangmanHDActivity.currentTheme.letters[i], this, "compareLetter"+i+"Callback");
					itemLetters[i].setPosition(posx,350);
					if(letters[i]!=i)
					gameMenu.addChild(itemLetters[i], 1);
					posy=350;
				}
			}
		}
		// scoreText, score, spWoodStructure and wordBox must already be assigned before this
		// method runs, since they are dereferenced or added here without checks.
		scoreText.setAnchorPoint(0,0.5f);
		switch(UltimateHangmanHDActivity.currentTheme.themeStyle){
		case 1:
			scoreText.setColor(ccColor3B.ccc3(0,34,102));
			addChild(spWoodStructure, 1);
			break;
		case 4://do not add the wood structure in here
			break;
		case 3:
			scoreText.setColor(ccColor3B.ccc3(204,50,153));
			//nothing to add
			break;
		case 2:
			scoreText.setColor(ccColor3B.ccc3(255,215,0));
			//nothing to add
			break;
		}//end switch
		addChild(score, 1);
		addChild(scoreText, 5);
		// Theme 4 shows no word box.
		if(UltimateHangmanHDActivity.currentTheme.themeStyle!=4)
		addChild(wordBox, 7);
		addChild(gameMenu, 7);
		gameMenu.setPosition( 0, 0 );
		gameMenu.setIsTouchEnabled(true);
		getSecretWordSaved(location2);
		System.gc();
		Globals.bIsFirstGame=false;
	}
	
	public void getSecretWordSaved(int[] location)
	{
		char intoArray[]=secretWord.toCharArray();
		String word[]=new String[intoArray.length];
		lblLetters=new CCLabel[secretWord.length()];
		uLine=new CCSprite[secretWord.length()];
		int posx=180;
		int posY=205;
		for(int k=0;k<secretWord.length();k++)
		{
			word[k]=String.valueOf(intoArray[k]);
		}
		for(int i=0;i<word.length;i++)
		{
			// The label is anchored at its left edge and is 50 wide, so its centre is posx+25,
			// which is where the underline is placed. For a three-letter word the labels sit at
			// x=180, 220, 260 and the underlines at 205, 245, 285.
			lblLetters[i]=CCLabel.makeLabel(word[i],CGSize.make(50, 50),CCLabel.TextAlignment.CENTER,"Helvetica",40);
			lblLetters[i].setPosition(posx, 128);
			lblLetters[i].setAnchorPoint(0, 0.5f);
			lblLetters[i].setColor(ccColor3B.ccc3(205,0,205));
			// Entry i equals i only when the i-th letter of the word was already revealed. The
			// location list must be at least as long as the secret word.
			if(location[i]==i)
			{
				lblLetters[i].setVisible(true);
			}
			else lblLetters[i].setVisible(false);
			uLine[i]=CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.uHLine);
			uLine[i].setPosition(posY, 110);
			addChild(uLine[i], 7);
			addChild(lblLetters[i], 7);
			// Each underline starts fully transparent and fades in over half a second.
			uLine[i].setOpacity(0);
			uLine[i].runAction(CCFadeIn.action(.5f));
			posx+=40;
			posY+=40;
		}
	}
	
	/**
	 * Parses a comma-separated list of integers, for example "0,-1,2" into {0,-1,2}, and keeps a
	 * copy in Globals.lettersPressed or Globals.positionWord. An empty string, a doubled or
	 * leading comma, or spaces make Integer.parseInt throw. A single trailing comma is accepted.
	 */
	private int[] getLettters(String letters,boolean listLetters)
	{
		List<Integer> listString=new ArrayList<Integer>();
		do{
			if(letters.contains(",")){
				String tmp=letters.substring(0, letters.indexOf(","));
				letters=letters.substring(letters.indexOf(",")+1, letters.length());
				listString.add(Integer.parseInt(tmp));
			}
			else{
				listString.add(Integer.parseInt(letters));
				letters="";				
			}		
		}
		while(letters.length()>0);
		
		int array[]=convertList(listString);
		if(listLetters)
			Globals.lettersPressed=new ArrayList<Integer>(listString);
		else Globals.positionWord=new ArrayList<Integer>(listString);
		return array;
	}
	
	/**
	 * Unboxes each element in order; a null element throws.
	 */
	public int[] convertList(List<Integer> listString)
	{
		int array[]=new int[listString.size()];
		for(int i=0;i<array.length;i++)
		{
			array[i]=listString.get(i);
		}
		return array;
	}
	
	/**
	 * Runs once on a timer thread. Each flower moves and fades in over 1.6 s at the same time.
	 * Animations 1 and 3 move up by frames[i], 2 moves right by frames[i], and 4 moves left by
	 * 900.
	 */
	private class delayFlowerAnim extends TimerTask
	{
		@Override
		public void run() {
			try{
				int frames[]=new int[10];				
				// Only animations 1 to 3 have offsets. Any other value leaves every entry at zero.
				switch(Globals.numAnimation){
				case 1:
					frames=new int[]{900,1570,1624,1722,1550,1450,1486,1648,1740,1590};
					break;
				case 2:
					frames=new int[]{920,760,1140,856,780,840,1036,1110,1030,940};
					break;
				case 3:
					frames=new int[]{1120,1662,1620,1660,1540,1386,1306,1402,1586,1480};
					break;
				}
						
				CCBezierConfig bezier[]=new CCBezierConfig[10];
				for(int i=0;i<spFlower.length;i++){	
					switch(i){
					case 0:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));	
						break;
					case 1:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));	
						break;
					case 2:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 3:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 4:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 5:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 6:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 7:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 8:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 9:
						bezier[i]=new CCBezierConfig();
						bezier[i].controlPoint_1=CGPoint.ccp(0, 0);
						bezier[i].controlPoint_2=CGPoint.ccp(0, 0);
						if(Globals.numAnimation==1 || Globals.numAnimation==3)
							bezier[i].endPosition=CGPoint.ccp(0, frames[i]);
						if(Globals.numAnimation==2)
							bezier[i].endPosition=CGPoint.ccp(frames[i], 0);
						if(Globals.numAnimation==4)
							bezier[i].endPosition=CGPoint.ccp(-900, 0);								
						spFlower[i].runAction(CCBezierBy.action(1.6f, bezier[i]));
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					}										
				}
				cancel();
			}catch(Exception ex){
				ex.printStackTrace();
			}
		}		
	}//end class delayFlowerAnim

	@Override
	public void onEnterTransitionDidFinish() {
		// The flag is set before the superclass handles the transition end.
		Globals.endTransition=true;
		super.onEnterTransitionDidFinish();
	}
	
	public interface OnCloseListener{
		abstract void OnClose();
	}
}
