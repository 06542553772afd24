package com.belrivan.doodlehangmanff;

import android.database.Cursor;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrameCache;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.ccColor3B;

/**
 * Layer for one hangman round. The letter labels, the menu and the secret word are static, so they
 * are shared by every instance of this layer.
 */
public class GameScreenLayer extends CCLayer {
	
	// label that show letters	
	private static CCLabel[] lblLetters;	
	private static CCMenu gameMenu;
	private static String secretWord;	
	
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];
	private CCMenuItemImage itemMainMenu, itemLookScore, itemDictionary;
	private CCSprite spErrorLetter, imgGameOver;
	private CCLabel scoreText;	
	private Random rnd = new Random();
    
	private CCSprite[] spFlower;
	private CGPoint toMove = new CGPoint();
	private Cursor resultScoreInfo;
	

	/**
	 * Quit handler. Resets score and errors and clears the stored game rows before switching to
	 * the main menu, so nothing of this round carries over.
	 */
	public void LetMeOutCallBack(Object sender)
	{
		if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),  
					UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		
		Globals.bGameScreenShowed = false;
		Globals.bGameOver=false;
		SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
		
		// hideContentView runs on the Android UI thread, not the cocos2d thread that calls this
		// handler.
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UltimateHangmanHDActivity.hideContentView();
			}
		});
		
		UltimateHangmanHDActivity.currentLayerSub = -1;		
		Globals.nScore = 0;
		Globals.Errors = 0;
		// Return to Main Menu
		getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800,0)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
		
	}
	
	
	/**
	 * Picks one of 11 equally likely values from 0.5 to 1.0 in steps of 0.05.
	 */
	private float getRandomTime ()
	{
		float[] array= { 0.5f, 0.55f, 0.60f, 0.65f, 0.70f, 0.75f, 0.80f, 0.85f, 0.90f, 0.95f, 1.00f };
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	
	/**
	 * Returns 0..9, each equally likely.
	 */
	private int getRandomBackground() {
		
		int[] array= { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	/**
	 * Returns 0..2, each equally likely.
	 */
	private int getRandomChalk() {
		
		int[] array= { 0, 1, 2};
		int myRandomIndex = rnd.nextInt(array.length);
		return array[myRandomIndex];
	}
	
	/**
	 * Maps category ranges to a leaderboard index from 0 to 13. For example, category 30 gives 6.
	 * Any category outside 0..72 also gives 0.
	 */
	private int getCategoryToLeaderboard() {
		
		if ((Globals.nCategory >=0) && (Globals.nCategory <= 17))
			return 0;
		else if (Globals.nCategory == 18)
			return 1;
		else if ((Globals.nCategory >=19) && (Globals.nCategory <= 23))
			return 2;
		else if (Globals.nCategory == 24)
			return 3;
		else if ((Globals.nCategory == 25) || (Globals.nCategory == 26))
			return 4;
		else if (Globals.nCategory == 27)
			return 5;
		else if ((Globals.nCategory >= 28) && (Globals.nCategory <= 35))
				return 6;
		else if (Globals.nCategory == 36)
			return 7;
		else if ((Globals.nCategory >=37) && (Globals.nCategory <= 47))
			return 8;
		else if (Globals.nCategory == 48)
			return 9;
		else if ((Globals.nCategory >= 49) && (Globals.nCategory <= 59))
			return 10;
		else if (Globals.nCategory == 60)
			return 11;
		else if ((Globals.nCategory >= 61) && (Globals.nCategory <= 71))
			return 12;
		else if (Globals.nCategory == 72)
			return 13;
		else
			return 0;
		
	}
	
	

/********************************************************************************
 ********************************** Cheking Errors ******************************
 ********************************************************************************/

	public void incorrectLetter(int nError)
	{
		// Check cases Errors
		
		if ((nError>=1) && (nError<=9)) {

			// Values 1..9 play the miss sound and the next error step. 10 ends the game. Any other
			// value does nothing.
			if (UltimateHangmanHDActivity.bSounds)
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
						UltimateHangmanHDActivity.currentTheme.soundIncorrectLetter);
			CCSpriteFrameCache.purgeSharedSpriteFrameCache();
			getErrorAnimation();
		}
	    
		if (nError==10)
		{
			int currentDevice= Globals.CurrentDevice;
			UltimateHangmanHDActivity.currentLayer= 9;
			Globals.bGameOver=true;
			getErrorAnimation();	  
	
			// Reveal the letters that were not guessed
			for (int i = 0; i < lblLetters.length; i++) {
				if  (lblLetters[i] != null) {
					if (!lblLetters[i].getVisible()) {
		  				lblLetters[i].setColor(ccColor3B.ccc3(255, 255, 0));
		  				lblLetters[i].setVisible(true);
		  			}
	  			}
	  		}	
	  		
			for (int i = 0; i < itemLetters.length; i++)
				itemLetters[i].setVisible(false);
			
			// In play mode 2 the score table is not touched. Only play again and quit are offered,
			// and the method returns early.
			if(UltimateHangmanHDActivity.currPlayMode == 2) {
				
				if  (itemLookScore != null)
					itemLookScore.removeFromParentAndCleanup(true);
				if (itemMainMenu != null)
					itemMainMenu.removeFromParentAndCleanup(true);
				
				itemLookScore = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp,
											 UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallBack");
				itemLookScore.setPosition(212, 30);
				itemDictionary = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp,
												UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
				itemDictionary.setPosition(812, 30);
				
				imgGameOver = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
				imgGameOver.setPosition(812, 560);
				
				// The game-over sprite is rebuilt from the cached texture at the position the
				// first sprite was given. It starts fully transparent so the fade-in is visible.
				CCTexture2D temp = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.gameOver);
				CGPoint temppoint = imgGameOver.getPosition();
				
				if (imgGameOver != null)
					imgGameOver.removeFromParentAndCleanup(true);
				imgGameOver = null;
				imgGameOver = CCSprite.sprite(temp);
				imgGameOver.setOpacity(0);
				addChild(imgGameOver, 7);
				imgGameOver.setPosition(temppoint);
				imgGameOver.runAction(CCFadeIn.action(0.5f));
				
				CCCallFuncN f = CCCallFuncN.action(this, "");
				CCScaleTo action3 = CCScaleTo.action(0f, 0f);
				CCScaleTo action0_2 = CCScaleTo.action(0.5f, 1f);
				CCScaleTo action1_2 = CCScaleTo.action(3f, 1f);			
				// Scales to 0 at once, grows to full size over 0.5 s, then holds for 3 s.
				CCSequence seq = CCSequence.actions(action3, action0_2, action1_2, f);
				imgGameOver.runAction(seq);

				gameMenu.addChild(itemLookScore, 5);
				if (UltimateHangmanHDActivity.bSounds)
					SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
							UltimateHangmanHDActivity.currentTheme.soundWhoWon);
	    	 
				return;
			}
    	 
			if  (itemLookScore != null)
				itemLookScore.removeFromParentAndCleanup(true);
			if (itemMainMenu != null)
				itemMainMenu.removeFromParentAndCleanup(true);
			
			// The stored rows of the running game are cleared before the score table is rewritten.
			SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
			
			itemLookScore = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.continueUp,
										 UltimateHangmanHDActivity.currentTheme.continueDown, this, "playContinueCallBack");
			itemLookScore.setPosition(650, 30);
			itemDictionary = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.dictionaryUp,
											UltimateHangmanHDActivity.currentTheme.dictionatyDown, this, "playDictionaryCallBack");
			itemDictionary.setPosition(400, 30);
			
			// Record the actual game on the score table
			resultScoreInfo = SQLiteDB.getScoreInfo(SQLiteDB.db);
			// Eleven slots: ranks 1..10 from the table plus this game in slot 10. After the
			// descending sort only the first ten are written back. A score below all ten stays in
			// slot 10 and is dropped.
			int[] array = new int[11];
			String[] arrayName = new String[11];
			// Every rank 1..10 must exist in the score table. A missing rank leaves temp[1] null,
			// and unboxing it throws NullPointerException.
			for (int i = 0; i < 10; i++) {
				Object[] temp = getDataScore(i+1);			
				array[i] = (Integer) temp[1];
				arrayName[i] = (String) temp[0]; 
			}
			resultScoreInfo.close();
			array[10] = Globals.nScore;
			int defaultPlayer = 1;
			// getActualName reads and then closes resultScoreInfo, so the cursor must be assigned
			// just before the call.
			resultScoreInfo = SQLiteDB.getDefName(SQLiteDB.db, defaultPlayer);
			String name = this.getActualName(defaultPlayer);
			arrayName[10] = name;
			orderScore(array, arrayName);
			
			for (int i = 0; i < 10; i++) {
				// The reference comparison matches only the String object placed in slot 10. This
				// finds where this game's entry landed after sorting.
				if ((Globals.nScore == array[i] && arrayName[i] == name)) {						
					SQLiteDB.saveGameInfo(SQLiteDB.db, i+1, array[i], arrayName[i]);
					Globals.nPosition = i+1;
					Globals.bShowChangeName = true;
				}
				else
					SQLiteDB.saveGameInfo(SQLiteDB.db, i+1, array[i], arrayName[i]);
			}
	
			// Check background style
			imgGameOver = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameOver);
			
			// Theme styles not listed keep the sprite's default position.
			switch(UltimateHangmanHDActivity.currentTheme.themeStyle)
			{
				case 1:
				{
					imgGameOver.setPosition(812, 560);					
				} break;
				
				case 2:
				case 3:
				{
					imgGameOver.setPosition(512, 560);
				} break;
			    
				case 4:
				{
					imgGameOver.setPosition(812, 560);	
				} break;
			}
			CCTexture2D temp = CCTextureCache.sharedTextureCache().addImage(UltimateHangmanHDActivity.currentTheme.gameOver);
			CGPoint temppoint = imgGameOver.getPosition();
			
			if (imgGameOver != null)
				imgGameOver.removeFromParentAndCleanup(true);
			imgGameOver = null;
			imgGameOver = CCSprite.sprite(temp);
			imgGameOver.setOpacity(0);
			addChild(imgGameOver, 7);
			imgGameOver.setPosition(temppoint);
			imgGameOver.runAction(CCFadeIn.action(0.5f));
			
			CCCallFuncN f = CCCallFuncN.action(this, "");
			CCScaleTo action3 = CCScaleTo.action(0f, 0f);
			CCScaleTo action0_2 = CCScaleTo.action(0.5f, 1f);
			CCScaleTo action1_2 = CCScaleTo.action(3f, 1f);			
			CCSequence seq = CCSequence.actions(action3, action0_2, action1_2, f);
			imgGameOver.runAction(seq);

			gameMenu.addChild(itemLookScore, 5);
			if (UltimateHangmanHDActivity.bSounds)
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), 
						UltimateHangmanHDActivity.currentTheme.soundWhoWon);
		}
	}
	
	
	
	/**
	 * Returns the name of the last row whose first column equals defaultPlayer, or "" if no row
	 * matches. Always closes the cursor.
	 */
	private String getActualName(int defaultPlayer) {
		
		String name = "";
		if (resultScoreInfo.moveToFirst()) {
			
			do {
				if (resultScoreInfo.getInt(0) == defaultPlayer) {
					name = resultScoreInfo.getString(1);
				}
				
			} while(resultScoreInfo.moveToNext());
			
		}
		resultScoreInfo.close();
		return name;
		
	}

	/**
	 * Descending bubble sort that swaps the names together with the scores, so the two arrays stay
	 * paired. Because of <=, equal scores are swapped as well, so their final order is not stable.
	 * Example: [3,5,1] becomes [5,3,1].
	 */
	public void orderScore(int[] array, String[] array2) {
		
		for (int i = 0; i < array.length; i++) 
			for (int j = 0; j < array.length-1; j++)		 
				if (array[j]<=array[j+1]) {
				  orderScoreValue(array, j, j+1);
				  orderNameValue(array2, j, j+1);
				}
  }
	
	
	
	/**
	 * Same descending sort as orderScore, without a paired array.
	 */
	public void orderLetters(int[] array) {
		
		 for (int i = 0; i < array.length; i++) 
			 for (int j = 0; j < array.length-1; j++)		 
				 if (array[j]<=array[j+1]) {
				   orderScoreValue(array, j, j+1);
				 }
	}


	
	private void orderNameValue(String[] array, int pos1, int pos2) {
		
		String temp = array[pos1];
		array[pos1] = array[pos2];
		array[pos2] = temp;
	}


	private void orderScoreValue(int[] array, int pos1, int pos2) {
		 
		 int temp = array[pos1];
		 array[pos1] = array[pos2];
		 array[pos2] = temp;
	 }


  	/**
  	 * Returns the name and score of the first row whose id equals i. If no row matches, both slots
  	 * are null. Leaves the cursor open.
  	 */
  	private Object[] getDataScore(int i) {
  
  		Object[] temp = new Object[2];
  		if (resultScoreInfo.moveToFirst()) {
  			do {
  				if (resultScoreInfo.getInt(0) == i) {
  					temp[0] = resultScoreInfo.getString(1);
  					temp[1] = resultScoreInfo.getInt(2);
  					return temp;
  				}
  			} while (resultScoreInfo.moveToNext());
  		}
  		return temp;
	}  
  	
  
  	public void playAgainCallBack(Object sender) 
  	{    	
  		
  		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				UltimateHangmanHDActivity.hideContentView();
			}
		});
  		
  		// Return to Game
  		restartGame(0f, true);
  	}
  	/**
  	 * Shows animation step 0 with the flag set, and removes all letter buttons so no further
  	 * guesses can be made.
  	 */
  	public void getEscapeAnimation() {
  		
  		try {
    		  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
    			  @Override
    			  public void run() {
    				  UltimateHangmanHDActivity.showContentView(Globals.numAnimation, 0, true);
    			  }
    		  });
    		  
    		  // Delete itemLetter
  			for (int i = 0; i < itemLetters.length; i++)
  				itemLetters[i].removeFromParentAndCleanup(true);          			
         } catch (Exception e) { e.getMessage(); }
		
		System.gc();
  	}
  	
  	
  	/**
  	 * The word is complete when the hit counter equals the secret word length. Completing it adds
  	 * 50 points.
  	 */
  	public void getScore() {
  		
  		// If hitCounter is equal to total secret word characters
  		if (Globals.hitCounter == secretWord.length()) { 
  		  	
  			if (UltimateHangmanHDActivity.bSounds) 
  				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),
  						UltimateHangmanHDActivity.currentTheme.soundCongrat);
  			
  			// Disable Keyboard menu
			gameMenu.setIsTouchEnabled(false); 
    		Globals.nScore += 50;
    		scoreText.setString("" + Globals.nScore);
    		
    		CCSpriteFrameCache.purgeSharedSpriteFrameCache();
    		
    		// if loser for hangman  
    		if (Globals.Errors == 9) {
    			
    			// Check background style
    			if (UltimateHangmanHDActivity.currentTheme.themeStyle == 1) {
    				// Disable menu
					gameMenu.setIsTouchEnabled(false);
    				// Escape animation
    				getEscapeAnimation();

    				CCSpriteFrameCache.purgeSharedSpriteFrameCache();
    				// Delay before the next round depends on the animation: 1 waits 10 s, 2 waits
    				// 13 s, 3 waits 17 s, and any other value starts the next round at once.
    				int delayTime = 0;
    				if (Globals.numAnimation == 1)
    					delayTime = 10000;
    				else if (Globals.numAnimation == 2)
    					delayTime = 13000;
    				else if (Globals.numAnimation == 3)
    					delayTime = 17000;
    					
    				// TimerTask runs on a timer thread, so view changes are posted back to the UI
    				// thread.
    				new Timer().schedule(new TimerTask() {  
    					public void run() { 
    					
    						CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
    							@Override
    						 	public void run() {
    								UltimateHangmanHDActivity.hideContentView();
    							}
    						});
    						
    						restartGame(0f, false);
                			cancel();  
               		 	}  
    				}, delayTime);  
    				    				
    				return;
    			}
    		
    			// Without Animation Escape
    			if (spErrorLetter != null)
    				spErrorLetter.removeFromParentAndCleanup(true);    	
    			// This path does not hide the content view before restarting.
    			new Timer().schedule(new TimerTask() {  
    				public void run() {  
               
    					restartGame(0f, false);
                		cancel();  
               		}  
				}, 1000);  
        		return;        		
    		} 	
    		
    		// Delete block errors
    		if (spErrorLetter != null)
    			spErrorLetter.removeFromParentAndCleanup(true);
    		
    		new Timer().schedule(new TimerTask() {  
                public void run() {  
                	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
                		@Override
                		public void run() {
                			UltimateHangmanHDActivity.hideContentView();
                		}
                	});
                	restartGame(0f, false);
                	cancel();  
                }  
			}, 1000);
    	} 
    	else {
    		
    		scoreText.setString("" + Globals.nScore);
    	}
  	}
  	
  	/**
  	 * Returns only the zero-padded prefix. The caller appends i to make four digits, for example
  	 * i=7 gives "name000" and then "name0007". Values of i below 1 add nothing. Values of 1000 or
  	 * more still get one "0".
  	 */
  	public String getAnimations(String animName, int i) {
  		
  		if ((i >= 1) && (i <=9))
  			animName = animName + "000";
  		if ((i >= 10) && (i <=99))
  			animName = animName + "00";
  		if (i >= 100)
  			animName = animName + "0";
  		
  		return animName;
  	}
  	
  	
  	public void getErrorAnimation() {
  		
  		switch (UltimateHangmanHDActivity.currentTheme.themeStyle)
  		{
	      	case 1: // Animation Smiley
	      	{
	    		try {
	      		  CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable() {
	      			  @Override
	      			  public void run() {
	      				  UltimateHangmanHDActivity.showContentView(Globals.numAnimation, Globals.Errors, false);
	      			  }
	      		  });
	           } catch (Exception e) { e.getMessage(); }
	      	}
	      	break;
		
		  	case 2: // Animation Snowman
		  	{
		  		errorAnimSnowman();
		  	}
		  	break;
       	
		  	case 3: // Animation Flowers
		  	{
		  		// Flower animations exist only for numbers 1..4.
		  		switch(Globals.numAnimation)
		  		{
         			case 1:
         			case 2:
         			case 3:
         			case 4:
         			{
         				flowerErrorAnimation(Globals.Errors);
    				}	         			
       			}
       		} break;
       	
		  	case 4: // Animation Chalk
		  	{        			
		  		errorsChalk(Globals.Errors);
		  	}break;        		
       	 
		  default:
			break;
  		}
  		System.gc();
  	}
  	

  	/**
  	 * Slides the given flower 200 px in a direction chosen by the animation number while fading it
  	 * out over 1 s, then hides it after 1000 ms. An animation number outside 1..4 reuses the
  	 * previous toMove value.
  	 */
  	private void moveAnimationFlower(int Error) {
    
  		switch(Globals.numAnimation)
  		{
  			case 1: // flower one
  			{
  				toMove.set(200, 0);
  			}break;
    			
  			case 2: 
  			{
  				toMove.set(0, -200);
  			}break;
    			
  			case 3: 
  			{
  				toMove.set(-200, 0);
  			}break;
    			
  			case 4: 
  			{
  				toMove.set(0, -200);
  			}break;
    	}
		
    	CCIntervalAction movement = CCMoveBy.action(1.5f, toMove);
    	// A copy of the action is run so that movement itself is not consumed by the ease wrapper.
    	spFlower[Error].runAction(CCEaseExponentialInOut.action(movement.copy()));
    	spFlower[Error].runAction(CCFadeOut.action(1.00f));
    
    	new Timer().schedule(new TimerTask() {  
    		public void run() {  
               
    			spFlower[Error].setVisible(false);
    			cancel();  
    		}  
    	}, 1000);
    
  	}
  
  	/**
  	 * Replays the removal of every flower up to the current error count, using the same mapping as
  	 * flowerErrorAnimation.
  	 */
  	private void errorAnimFlowerSaved() {
		
  		for (int e = 1; e <= Globals.Errors; e++) {
		      
  			switch(e)
  			{
  				case 1:
  				{
  					moveAnimationFlower(8);
  				}break;
      			
  				case 2:
  				{
  					moveAnimationFlower(7);
  				}break;
      			
  				case 3:
  				{
  					moveAnimationFlower(6);
  				}break;
      			
  				case 4:
  				{
  					moveAnimationFlower(5);
  				}break;
      			
  				case 5:
  				{
  					moveAnimationFlower(4);
  				}break;
      			
  				case 6:
  				{
  					moveAnimationFlower(3);
  				}break;
      			
  				case 7:
  				{
  					moveAnimationFlower(9);
  				}break;
      			
  				case 8:
  				{
  					moveAnimationFlower(2);
  				}break;
     			
  				case 9:
  				{
  					moveAnimationFlower(1);
  				}break;
     			
  				case 10:
  				{
  					moveAnimationFlower(0);
  				}break;
  			}   	  
  		}
  	}
  	
  	/**
  	 * Error n removes flower 9-n, except error 7 removes flower 9 and error 8 removes flower 2.
  	 * spFlower needs at least 10 entries.
  	 */
  	public void flowerErrorAnimation(int Error) {
    		
  		switch(Error)
  		{
	       case 1:
	       {
	    	   moveAnimationFlower(8);
	       } break;
    	  
	       case 2:
	       {
	    	   moveAnimationFlower(7);	    	   
	       } break;
    	  
	       case 3:
	       {
	    	   moveAnimationFlower(6);
	       } break;
	     
	       case 4:
	       {
	    	   moveAnimationFlower(5);
	       } break;
    	  
	       case 5:
	       {
	    	   moveAnimationFlower(4);
	       } break;
    	  
	       case 6:
	       {
	    	   moveAnimationFlower(3);
	       } break; 
    	  
	       case 7:
	       {
	    	   moveAnimationFlower(9);    	  
	       } break;
    	  
	       case 8:
	       {
	    	   moveAnimationFlower(2);
	       } break;
    	  
	       case 9:
	       {
	    	   moveAnimationFlower(1);
	       } break;
	     
	       case 10:
	       {	    	   
	    	   moveAnimationFlower(0);
	       } break;  
		} 
  }
}
