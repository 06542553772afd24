package com.belrivan.doodlehangmanff;
import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;

/**
 * Game screen for one hangman round. It builds the themed sprites and handles the letter buttons,
 * one callback per letter.
 */
public class GameScreenLayer extends CCLayer {
	
	// Sprites
		private CCSprite spWoodStructure;
		private CCSprite score;
		private CCSprite bgGameScreen;
		private CCLabel scoreText;
		private CCSprite wordBox;
		
		/**
		 * Shared by every letter callback and changed in place. Each callback sets it back to (0,
		 * 600) before building its move, so it never relies on an earlier value.
		 */
		private CGPoint toMove = new CGPoint();

	
		//*******************************************
		// MenuItems The letters
	    //*******************************************
		private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];
	    
		/**
		 * Drawn once when the layer is created, so every letter's fade in this round uses the same
		 * length. Example: time 2.0 gives a 1.5 second fade.
		 */
		private float time = getRandomTime();
		
		/**
		 * Slot 4 goes with 'e': slot n always pairs with the n-th letter counting from 'a' as 0.
		 * The button slides up 600 units over half a second while fading in. It is then disabled
		 * so it cannot be pressed twice, and its slot is recorded before the guess is checked.
		 */
		public void compareLetter4Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    // The ease wraps a copy of the move, so actionMove itself is never run. The move and
	  	    // the fade run on the same button at the same time.
	  	    itemLetters[4].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[4].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[4].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(4,4);
	  		compareLetters('e');
	  	}
	    
	    /**
	     * Same steps as for 'e'. The slot used in itemLetters, the pair of numbers passed to
	     * lettersPressed and the char must all agree, here 5 and 'f'.
	     */
	    public void compareLetter5Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[5].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[5].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[5].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(5,5);
	  		compareLetters('f');
	  	}
	    
	    public void compareLetter6Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[6].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[6].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[6].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(6,6);
	  		compareLetters('g');
	  	}
	    
	    public void compareLetter7Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[7].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[7].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[7].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(7,7);
	  		compareLetters('h');
	  	}
	    
	    public void compareLetter8Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[8].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[8].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[8].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(8,8);
	  		compareLetters('i');
	  	}
	    
	    public void compareLetter9Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[9].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[9].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[9].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(9,9);
	  		compareLetters('j');
	  	}
	    
	    public void compareLetter10Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[10].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[10].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[10].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(10,10);
	  		compareLetters('k');
	  	}
	    
	    public void compareLetter11Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[11].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[11].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[11].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(11,11);
	  		compareLetters('l');
	  	}
	    
	    public void compareLetter12Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[12].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[12].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[12].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(12,12);
	  		compareLetters('m');
	  	}
	    
	    public void compareLetter13Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[13].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[13].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[13].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(13,13);
	  		compareLetters('n');
	  	}
	    
	    public void compareLetter14Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[14].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[14].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[14].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(14,14);
	  		compareLetters('o');
	  	}
	    
	    public void compareLetter15Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[15].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[15].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[15].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(15,15);
	  		compareLetters('p');
	  	}
	    
	    public void compareLetter16Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[16].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[16].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[16].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(16,16);
	  		compareLetters('q');
	  	}
	    
	    public void compareLetter17Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[17].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[17].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[17].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(17,17);
	  		compareLetters('r');
	  	}
	    
	    public void compareLetter18Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[18].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[18].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[18].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(18,18);
	  		compareLetters('s');
	  	}
	    
	    public void compareLetter19Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[19].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[19].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[19].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(19,19);
	  		compareLetters('t');
	  	}
	    
	    public void compareLetter20Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[20].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[20].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[20].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(20,20);
	  		compareLetters('u');
	  	}
	    
	    public void compareLetter21Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[21].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[21].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[21].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(21,21);
	  		compareLetters('v');
	  	}
	    
	    public void compareLetter22Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[22].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[22].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[22].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(22,22);
	  		compareLetters('w');
	  	}
	    
	    public void compareLetter23Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[23].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[23].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[23].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(23,23);
	  		compareLetters('x');
	  	}
	    
	    public void compareLetter24Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[24].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[24].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[24].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(24,24);
	  		compareLetters('y');
	  	}
	    
	    public void compareLetter25Callback(Object sender) {
	  		toMove.set( 0, 600);
	  		CCMoveBy actionMove = CCMoveBy.action(0.5f, toMove);
	  	    itemLetters[25].runAction(CCEaseExponentialInOut.action((CCIntervalAction)actionMove.copy()));
	  	    itemLetters[25].runAction(CCFadeIn.action(time*0.75f));
	  	    itemLetters[25].setIsEnabled(false);
	  	    
	  	    Globals.lettersPressed.set(25,25);
	  		compareLetters('z');
	  	}
	    
	    /**
	     * These static fields belong to the class, not to one layer. Each call to scene() or to
	     * the back handler replaces them.
	     */
	    private static ExitAlertScreen showExitAlert;
	    
	    private static CCScene scene;
	    private static CCLayer backgroundLayer;

		
		/**
		 * Adds a new layer to the activity's existing scene rather than to a fresh one, so every
		 * call adds one more child at z 10.
		 */
		public static CCScene scene(String wordToGuess, String hint, int bgPosition) {
	        scene = UltimateHangmanHDActivity.getScene();
			backgroundLayer = new GameScreenLayer(wordToGuess, hint, bgPosition);
			// add layer as a child to scene
			scene.addChild(backgroundLayer, 10);
	        // return the scene
	        return scene;
		}
		
		/**
		 * The layer marker is set before the sprites load.
		 */
		private void newGame(String wordToGuess, String hint, int bgPosition){
			
			// Per riferimento alle schermate/layer
			UltimateHangmanHDActivity.currentLayer = 2;
			
			// Carica gli sprite per la nuova Partita
			loadScreenGame(wordToGuess, hint,bgPosition);
		}
		
		
		/**
		 * gameScreen picks the background from the theme and must be a valid index into
		 * currentTheme.gameScreen.
		 */
		private void loadScreenGame(String wordToGuess, String Hint, int gameScreen){
	    	
			// Sprite xla struttura di Legno
			
			spWoodStructure = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.woodStructureScreen);
			spWoodStructure.setPosition(235, 560);
			
			// Sprite Per quello che sar il punteggio
			score = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.imgScore);
	        // Theme style 3 puts the score sprite and its text in different places from the other
	        // styles.
	        if (UltimateHangmanHDActivity.currentTheme.themeStyle!=3) score.setPosition(70,745);
	        else score.setPosition(240,735);
	        
	        // Gli sfondi con le immagini
	        
	        bgGameScreen = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.gameScreen[gameScreen]);
	        // Sprites are placed by their centre, so (512, 384) is the middle of a 1024 by 768
	        // layout. The background is added at z 0 so later children draw over it.
	        bgGameScreen.setPosition(512,384);
	        addChild(bgGameScreen,0);
	        
	        //Prendo noto ^_^ il punteggio del giocatore
			scoreText = CCLabel.makeLabel(String.valueOf(Globals.nScore), "Helvetica", 40, CCLabel.TextAlignment.CENTER);
			if (UltimateHangmanHDActivity.currentTheme.themeStyle!=3) scoreText.setPosition(135,745);
			else scoreText.setPosition(165,745);
			
			//Lo sprite relativo alla scatola della parola da indovinare
			wordBox = CCSprite.sprite(UltimateHangmanHDActivity.currentTheme.wordBox);
			// 140 out of 255 leaves the word box about 55 percent opaque for theme style 2.
			if (UltimateHangmanHDActivity.currentTheme.themeStyle==2) wordBox.setOpacity(140);
			wordBox.setPosition(512,140);
			
			
			// Runs after every sprite field above is set, so restartGameSaved sees them already
			// built.
			restartGameSaved(wordToGuess, Hint);
			
			// Replaces whatever back handler was set before, for as long as this screen is
			// showing.
			UltimateHangmanHDActivity.setOnBackListener(new UltimateHangmanHDActivity.OnBackListener() {
				   public void OnBack() {
					   if(Globals.exitAlertScreen){
					   Globals.exitAlertScreen = true;
					  showExitAlert = new ExitAlertScreen();
					  showExitAlert.setPosition(0,0);
					  
					  // Inside the listener, plain this would mean the listener, so the outer
					  // layer is named. The alert goes at z 7, above the background at z 0.
					  GameScreenLayer.this.addChild(showExitAlert, 7);
					   }
				   }
				});
		}

}
