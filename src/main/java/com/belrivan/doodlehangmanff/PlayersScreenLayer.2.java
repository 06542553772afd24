package com.belrivan.doodlehangmanff;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.actions.instant.CCCallFuncN;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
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
 * One layer per word round. scene() builds a new instance each time, so only the static fields
 * (turn, secret word, overlays, gameMenu) carry over between rounds.
 */
public class PlayersScreenLayer extends CCLayer {
	private OnCloseListener onCloseListener;
    public static boolean bFinishEneteringWord =false;
    private Random rnd = new Random();
	private static ExitAlertScreen showExitAlert;
	private CCSprite spErrorLetter;
	private int counter = 0;
	private CCSprite spWhoWon;
	/**
	 * Static so the turn survives the new layer built by scene(). getScore flips it on a solved
	 * word; LetMeOutCallBack, playAgainCallback and closeAlertScreen reset it to true.
	 */
	private static boolean bFirstPlayer=true;
	/**
	 * The 14 label and underline slots may be partly empty; every loop over them skips nulls.
	 */
	private CCLabel [] lblLetters = new CCLabel [14];
	private CCSprite [] uLine = new CCSprite[14];
	/**
	 * Loops over itemLetters call into every slot without a null check, so all 26 must be filled
	 * before incorrectLetter(10), getScore, whoWon or getEscapeAnimation runs.
	 */
	private CCMenuItemImage [] itemLetters = new CCMenuItemImage [26];
	private static ExitEnteredWord showExitEnterScreen;
    private static CCMenu gameMenu;
	private CCMenuItemImage itemQuitGame;
	private CCMenuItemImage itemMainMenu;
	private static String strSecretWord = "";
	private CCSprite imgTurnOne;
	private CCSprite imgTurnTwo;    
	
    public interface OnCloseListener{
        public abstract void OnClose();
    }

    /**
     * Reuses the activity's scene and adds a fresh layer, so each call starts a new round.
     */
    public static CCScene scene()
	{	
		CCScene s = UltimateHangmanHDActivity.getScene();
		PlayersScreenLayer layer = new PlayersScreenLayer();
        s.addChild(layer);
		return s;
	}

    /**
     * Unlisted theme styles map to 0.
     */
    private int getImageAddword(){
	    switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
		    case 1: return 7;
		    case 2: return 0;
		    case 3: return 0;
		    case 4: return 2;
		    default: return 0;
	    }
    }

    private int getImageGame(){
        switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
            case 1: return 8;
            case 2: return 0;
            case 3: return 0;
            case 4: return 2;
            default: return 0;
        }
    }

    public void enteredWordCallback(Object sender) {
		try{
			// selected
	        if (UltimateHangmanHDActivity.bSounds)
	        	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

			showExitAlert();
			
		    }catch(Exception ei){};
	}
    
 
	/**
	 * Does nothing once Globals.exitAlertScreen is true. The OnClose guard sets it true, so the
	 * overlay teardown and the nulling of showExitAlert happen at most once.
	 */
	public static void closeAlertScreen(){
	    if (!Globals.exitAlertScreen){

	        showExitAlert.removeFromParentAndCleanup(true);
	        gameMenu.setIsTouchEnabled(true);
	    
			// Play-again flow returns to layer 11, otherwise to layer 1.
			if (Globals.fromPlayAgain) {
		    	UltimateHangmanHDActivity.currentLayer = 11;
		    	Globals.nTargetScreen = 11;
			} else {
				UltimateHangmanHDActivity.currentLayer = 1;
				Globals.nTargetScreen = 1;
			}
			
			bFinishEneteringWord = false;
			PlayersScreenLayer.bFirstPlayer = true;
			strSecretWord = "";	    
		
            if (!Globals.exitAlertScreen){
                showExitAlert.setOnCloseListener(new ExitAlertScreen.OnCloseListener() {
                    @Override
                    public void OnClose() {
                        if (!Globals.exitAlertScreen) {
                            Globals.exitAlertScreen = true;
                            showExitAlert.removeAllChildren(true);
                            showExitAlert.removeFromParentAndCleanup(true);
                            showExitAlert = null;
                        }
                    }
                });
            }

		    }
	}

	/**
	 * Expects showExitEnterScreen set by showExitAlert(); the OnClose listener later nulls it, so
	 * a second call before a new overlay would throw NullPointerException.
	 */
	public static void closeEnterScreen(){
		showExitEnterScreen.removeFromParentAndCleanup(true);
		gameMenu.setIsTouchEnabled(true);			

	    UltimateHangmanHDActivity.currentLayer = 11;
				
	    showExitEnterScreen.setOnCloseListener(new ExitEnteredWord.OnCloseListener() {
            @Override
            public void OnClose() {
    	        showExitEnterScreen.removeAllChildren(true);
    		    showExitEnterScreen.removeFromParentAndCleanup(true);
    		    showExitEnterScreen = null;
            }
        });
    }

    public void setOnCloseListener(OnCloseListener listener){
        onCloseListener = listener;
    }

	public void mainMenuCallback(Object sender) {
		try{
			// selected
            if (UltimateHangmanHDActivity.bSounds)
	            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

            showExitAlertScreen();

        }catch(Exception ei){};
	}

	/**
	 * Clears the flag first so closeAlertScreen will act, and blocks the menu until it re-enables
	 * touch.
	 */
	public void showExitAlertScreen(){
        Globals.exitAlertScreen = false;
        gameMenu.setIsTouchEnabled(false);
	    showExitAlert = new ExitAlertScreen();
	    showExitAlert.setPosition(0,0);
	    this.addChild(showExitAlert,7);	

	}
	
	/**
	 * Opens the ExitEnteredWord overlay at z 7, above the menu at z 5; closeEnterScreen undoes the
	 * touch block.
	 */
	private void showExitAlert(){
        Globals.exitAlertScreen = false;
        gameMenu.setIsTouchEnabled(false);
	    showExitEnterScreen = new ExitEnteredWord();
	    showExitEnterScreen.setPosition(0,0);
	    this.addChild(showExitEnterScreen,7);	
	}
    
	/**
	 * The only place that sets bFinishEneteringWord to true. The current scene slides 800 px left
	 * over 1 s while the new round moves in from the right.
	 */
	public void LetsDoCallBack(Object sender) {
		if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		bFinishEneteringWord = true;	
		this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(-800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInRTransition(PlayersScreenLayer.scene());
	};
    
	/**
	 * nextInt(11) yields 0 to 10, matching the eleven entries; for example, 3 gives 0.65 s.
	 */
	private float getRandomTime(){
    	float time = 1.0f;

    	int nRand = rnd.nextInt(11);
    	float [] fps = {.5f, .55f, .6f, .65f, .7f, .75f, .8f, .85f, .9f, .95f, 1.0f};
    	time = fps[nRand];
    return time;
	}
	
	/**
	 * 1 to 9 shows the next error step; 10 ends the round by revealing the hidden letters in
	 * yellow, hiding every letter button and declaring the winner. Other values only play the
	 * sound.
	 */
	public void incorrectLetter(int nError){
		bFinishEneteringWord = false;
		if (UltimateHangmanHDActivity.bSounds)
    	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundIncorrectLetter);
		// here we will display the error
		if(nError >=1 && nError <= 9 ){
			getErrorAnimation();	
		}

		if(nError == 10){
	    	strSecretWord = "";
			getErrorAnimation();
			for (int i = 0; i <lblLetters.length;i++){ 
				if (lblLetters[i] != null)
					if (!lblLetters[i].getVisible()){
						lblLetters[i].setColor(ccColor3B.ccc3(255,255,0));
						lblLetters[i].setVisible(true);
					}
			}
			// setdeactivate the leters
			for (int i = 0; i < itemLetters.length; i++){
				itemLetters[i].setVisible(false);

			}
			
			// true goes to the imgP2Won branch of whoWon, false to the imgP1Won branch.
			this.whoWon(bFirstPlayer);
			
		}
    }
    
	/**
	 * Resets the shared static state before leaving, so the next visit starts with player one, an
	 * empty word and no errors. hideContentView is posted to the UI thread because Android views
	 * must be changed there.
	 */
	public void LetMeOutCallBack(Object sender) {
        if (UltimateHangmanHDActivity.bSounds)
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);	
		bFinishEneteringWord = false;
		PlayersScreenLayer.bFirstPlayer = true;
		strSecretWord = "";
		Globals.Errors = 0;
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.hideContentView();	
			}			
		});		

		if(lblLetters != null)
	    	for (int i = 0; i <lblLetters.length;i++){ 
	    		if (lblLetters[i] != null)
	    			lblLetters[i].removeFromParentAndCleanup(true);
	    	}
		if(uLine != null)
	    	for (int i = 0; i <uLine.length;i++){ 
	    		if (uLine[i] != null)
			    	uLine[i].removeFromParentAndCleanup(true);	    	
	    	}
		UltimateHangmanHDActivity.currentLayerSub = -1;
		// Slides right by 800 px while the main menu moves in from the left.
		this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(MainMenuLayer.scene());
	    
    }
    
    public void getEscapeAnimation(){
		CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.showContentView(Globals.numAnimation,0,true);	
			}			
		});
                
        for (int i = 0; i < itemLetters.length; i++)
        		this.itemLetters[i].removeFromParentAndCleanup(true);

    }
    
    /**
     * Acts only when counter equals the secret word's length; otherwise it just clears
     * bFinishEneteringWord. A solved word hands the turn to the other player before the next round
     * is scheduled.
     */
    public void getScore(){
    	bFinishEneteringWord = false;
	    if (counter == strSecretWord.length()){
	    	if (UltimateHangmanHDActivity.bSounds)
        		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundCongrat);
	    	
	    	if (bFirstPlayer)
	    		bFirstPlayer = false;
	    	else
	    		bFirstPlayer = true;
	    	
	    	if (Globals.Errors == 9){
	            for (int i = 0; i < itemLetters.length; i++)
	            		this.itemLetters[i].removeFromParentAndCleanup(true);
	            if (UltimateHangmanHDActivity.currentTheme.themeStyle == 1){
	            	gameMenu.setIsTouchEnabled(false);
	        		getEscapeAnimation();
	    			CCSpriteFrameCache.purgeSharedSpriteFrameCache ();
                    // Waits for the escape animation: numAnimation 1 gives 10 s, 2 gives 13 s, 3
                    // gives 17 s, and any other value gives 0 ms.
                    int delay = 0;
	                switch (Globals.numAnimation){
		                case 1: delay = 10000; break;
		                case 2: delay = 13000; break;
		                case 3: delay = 17000; break;
	                }
	                
	                // TimerTask.run executes on the Timer's own thread, so the view change is
	                // posted to the UI thread, while AddWordCallBack runs here on the timer
	                // thread.
	                Timer timer = new Timer();  // At this line a new Thread will be created
	                timer.schedule(new TimerTask() {
	                   @Override
	                   public void run() {
	                    	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            				public void run(){
	            					UltimateHangmanHDActivity.hideContentView();	
	            				}			
	                    	});
	                    	
		                	AddWordCallBack();
	                     cancel();
	                   }
	                }, delay);
	             }
	    		else{
	    	           Timer timer = new Timer();  // At this line a new Thread will be created
	                   timer.schedule(new TimerTask() {
		                   @Override
		                   public void run() {
			    	        AddWordCallBack();
			    	        if (spErrorLetter != null)
			    	        	spErrorLetter.removeFromParentAndCleanup(true);
			                cancel();
		                   }
		                }, 1000);    	
	    		}
	    	}else{
	    		gameMenu.setIsTouchEnabled(false);
	    		strSecretWord = "";	    	         
		        for (int i = 0; i < itemLetters.length; i++)
		        		this.itemLetters[i].removeFromParentAndCleanup(true);

		           Timer timer = new Timer();  // At this line a new Thread will be created
                   timer.schedule(new TimerTask() {
	                   @Override
	                   public void run() {
	                    	CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
	            				public void run(){
	            					UltimateHangmanHDActivity.hideContentView();	
	            				}
	                    	});
		    	        
	        	        AddWordCallBack();
		                cancel();
	                   }
	                }, 2000);    	            
	    	}
    	}
    }
    
    public void whoWon(boolean bPlayer1){
    	if (bPlayer1 == false){
    		if (this.itemMainMenu != null)
    			this.itemMainMenu.removeFromParentAndCleanup(true);

            for (int i = 0; i < itemLetters.length; i++)
            	this.itemLetters[i].removeFromParentAndCleanup(true);

        	if (this.itemMainMenu != null)
    			this.itemMainMenu.removeFromParentAndCleanup(true);

        	if (this.imgTurnTwo != null)
        		this.imgTurnTwo.removeFromParentAndCleanup(true);    
        	
            // This sprite only supplies a position for the theme; styles outside 1 to 4 leave its
            // default position. It is then replaced by a sprite from the texture cache at the same
            // spot.
            spWhoWon = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgP1Won);

            switch (UltimateHangmanHDActivity.currentTheme.themeStyle){
            case 1: spWhoWon.setPosition(812.0f,560.0f); break;
            case 2: spWhoWon.setPosition(512.0f,560.0f); break;
            case 3: spWhoWon.setPosition(512.0f,560.0f); break;
            case 4: spWhoWon.setPosition(812.0f,560.0f); break;
            }

            UltimateHangmanHDActivity.currentLayer = 9;
            
            String playerNumber = UltimateHangmanHDActivity.currentTheme.imgP1Won;
            CCTexture2D imageExists = CCTextureCache.sharedTextureCache().addImage(playerNumber);
            CGPoint textPosition = spWhoWon.getPosition();
            if(spWhoWon != null)
    			this.spWhoWon.removeFromParentAndCleanup(true);
            spWhoWon = null;
            this.spWhoWon = CCSprite.sprite(imageExists);
            // Starts fully transparent and fades in over 0.5 s, in parallel with the scale
            // sequence below.
            this.spWhoWon.setOpacity(0);
            this.addChild(spWhoWon,7);
            this.spWhoWon.setPosition(textPosition);
            this.spWhoWon.runAction(CCFadeIn.action(0.5f));

            // callback to call the function when the animation is complete.
            CCCallFuncN fn = CCCallFuncN.action(this,"");

            // actions
            CCSequence  seq = CCSequence.actions(CCScaleTo.action(0.0f,0.0f), CCScaleTo.action(0.5f,1.0f), CCScaleTo.action(3.0f,1.0f),fn);

            //to play sound
    		if (UltimateHangmanHDActivity.bSounds)
	            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundWhoWon);

    		//to play the animation
            this.spWhoWon.runAction(seq);

            //shows the buttons to control 
            itemQuitGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp, UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
            // Quit sits at x 712 and Play Again at x 312, both at z 5 inside gameMenu, below the
            // overlays added at z 7.
            itemQuitGame.setPosition(712.0f, 30.0f);
            itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp, UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallback");
            itemMainMenu.setPosition(312.0f, 30.0f);        	
            gameMenu.addChild(itemQuitGame,5);        
            gameMenu.addChild(itemMainMenu,5);        
    		return;
    	}

        for (int i = 0; i < itemLetters.length; i++)
        	this.itemLetters[i].removeFromParentAndCleanup(true);

        if (this.itemMainMenu != null)
			this.itemMainMenu.removeFromParentAndCleanup(true);
    	
    	if (this.imgTurnOne != null)
    		this.imgTurnOne.removeFromParentAndCleanup(true);    	
    	
        spWhoWon = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgP2Won);
        
        spWhoWon.setPosition(812.0f,560.0f);
        
        UltimateHangmanHDActivity.currentLayer = 9;
        
        String playerNumber = UltimateHangmanHDActivity.currentTheme.imgP2Won;
        CCTexture2D imageExists = CCTextureCache.sharedTextureCache().addImage(playerNumber);
        CGPoint textPosition = spWhoWon.getPosition();
        if(spWhoWon != null)
			this.spWhoWon.removeFromParentAndCleanup(true);
        spWhoWon = null;
        this.spWhoWon = CCSprite.sprite(imageExists);
        this.spWhoWon.setOpacity(0);
        this.addChild(spWhoWon,7);
        this.spWhoWon.setPosition(textPosition);
        this.spWhoWon.runAction(CCFadeIn.action(0.5f));

        // callback to call the function when the animation is complete.
        CCCallFuncN fn = CCCallFuncN.action(this,"");

        // actions
        CCSequence  seq = CCSequence.actions(CCScaleTo.action(0.0f,0.0f), CCScaleTo.action(0.5f,1.0f), CCScaleTo.action(3.0f,1.0f),fn);

        //to play sound
		if (UltimateHangmanHDActivity.bSounds)
            SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundWhoWon);

		//to play the animation
        this.spWhoWon.runAction(seq);

        //shows the buttons to control 
        itemMainMenu = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.playAgainUp, UltimateHangmanHDActivity.currentTheme.playAgainDown, this, "playAgainCallback");
        itemMainMenu.setPosition(312.0f, 30.0f);        	

        itemQuitGame = CCMenuItemImage.item(UltimateHangmanHDActivity.currentTheme.quitGameUp, UltimateHangmanHDActivity.currentTheme.quitGameDown, this, "LetMeOutCallBack");
        itemQuitGame.setPosition(712.0f, 30.0f);        	
        
        gameMenu.addChild(itemQuitGame,5);        
        gameMenu.addChild(itemMainMenu,5);        
    }
    
    /**
     * May run on a Timer thread (see getScore). It resets errors and the word, then rebuilds this
     * screen through scene().
     */
    public void AddWordCallBack(){
		if (UltimateHangmanHDActivity.bSounds)
    	SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

		UltimateHangmanHDActivity.currentLayerSub = -1;
		gameMenu.setIsTouchEnabled(false);
		Globals.Errors = 0;
		strSecretWord = "";
        UltimateHangmanHDActivity.clearView();  
    	this.getParent().runAction(CCMoveTo.action(1.0f, CGPoint.ccp(800.0f,0.0f)));
		UltimateHangmanHDActivity.replaceSceneMoveInLTransition(PlayersScreenLayer.scene());
    }
    
    /**
     * Same reset as LetMeOutCallBack, but it stays here and starts a fresh round through
     * AddWordCallBack.
     */
    public void playAgainCallback(Object sender){
    	
        if (UltimateHangmanHDActivity.bSounds)
	        SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(),UltimateHangmanHDActivity.currentTheme.soundBtnClick);

    	bFinishEneteringWord = false;
		PlayersScreenLayer.bFirstPlayer = true;
		strSecretWord = "";
		Globals.Errors = 0;
		for (int i = 0; i <lblLetters.length;i++){ 

    		if (lblLetters[i] != null)
    			lblLetters[i].removeFromParentAndCleanup(true);
    	}

		for (int j = 0; j <uLine.length;j++){
    		if (uLine[j] != null){
    			uLine[j].removeFromParentAndCleanup(true);
    		}
    	}			
        CCDirector.sharedDirector().getActivity().runOnUiThread(new Runnable(){
			public void run(){
				UltimateHangmanHDActivity.clearView();	
			}			
		});
        AddWordCallBack();    
    }
    
}
