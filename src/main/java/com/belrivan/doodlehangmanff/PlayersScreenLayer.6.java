package com.belrivan.doodlehangmanff;

import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class PlayersScreenLayer extends CCLayer {
	
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];
	
	private CCMenuItemImage itemDeleteLetter;
	private CCMenuItemImage itemDone;
	
	private int counter = 0;
	
	/**
	 * Static, so the typed word is shared by every instance of this layer and stays set after the
	 * layer that built it is gone. Character i of this string is paired with lblLetters[i], and
	 * compareLetters depends on that pairing.
	 */
	private static String strSecretWord = "";
	/**
	 * Holds at most 14 slots, the same cap addSecretWord enforces on nCount, so a word longer than
	 * 14 characters has no label for its later indexes.
	 */
	private CCLabel[] lblLetters = new CCLabel[14];
	private CCSprite[] uLine = new CCSprite[14];
	private int nCount;
	

	public void compareLetters(char letter)
	{
		boolean bFound = false;
		
		char [] ex = strSecretWord.toCharArray();
		
		// The whole word is scanned rather than stopping at the first hit, so every position
		// holding the letter is revealed. The correct-letter sound plays once per match.
		for (int i=0; i<ex.length; i++) {
			// Comparison is exact char equality. Both the entry callbacks and the guess callbacks
			// pass lowercase letters, so they match.
			if (ex[i] == letter) {
				if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundCorrectLetter);
				correctLetter(i);
				bFound = true;
			}
		}
		
		// A miss adds exactly one error however long the word is. The error count is incremented
		// first so incorrectLetter receives the new total.
		if (bFound == false) {
			Globals.Errors++;
			incorrectLetter(Globals.Errors);
		} else {
			getScore();
		}
		
	}
	
	/**
	 * Adds 15 points for each matching position, so a letter that appears twice in the word scores
	 * 30. counter goes up only when a hidden label is revealed, so it counts revealed positions,
	 * not guesses.
	 */
	public void correctLetter(int index)
	{
		Globals.nScore += 15;
		
		// A label already shown by an earlier match must not be counted again.
		if (lblLetters[index].getVisible() == false) {
			counter++;
		}
		
		lblLetters[index].setVisible(true);
		// Opacity is reset to 0 before the fade so the fade-in always starts from invisible, even
		// if the label was already showing.
		lblLetters[index].setOpacity(0);
		lblLetters[index].runAction(CCFadeIn.action(0.75f));
	}
	
	/**
	 * Appends one letter to the secret word and shows it in the next free slot. Calls past the
	 * 14th letter are ignored.
	 */
	public void addSecretWord(char letter)
	{
		
		if (nCount < 14) {
			nCount++;
			// Delete is offered once at least one letter exists.
			itemDeleteLetter.setVisible(true);
			
			// Done is offered only from the third letter on, so a finished word has at least 3
			// letters.
			if (nCount > 2) {
				itemDone.setVisible(true);
			}
			
			// The string is appended before the label is built, so strSecretWord.length() always
			// equals nCount here.
			strSecretWord += String.valueOf(letter);
			
			// Case n fills slot n-1 at x = 180 + 40*(n-1) and y = 478. For example, the 5th letter
			// goes to lblLetters[4] at x = 340, and the 14th goes to x = 700. Labels are anchored
			// left-middle and added at z-order 7. uLine[n-1] must already exist, because it is
			// only made visible here, never created.
			switch (nCount) {
			case 1:
				lblLetters[0] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[0].setPosition(180, 478);
				lblLetters[0].setAnchorPoint(0.0f, 0.5f);
				lblLetters[0].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[0].setVisible(true);
				addChild(lblLetters[0], 7);
				break;
			case 2:
				lblLetters[1] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[1].setPosition(220, 478);
				lblLetters[1].setAnchorPoint(0.0f, 0.5f);
				lblLetters[1].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[1].setVisible(true);
				addChild(lblLetters[1], 7);
				break;
			case 3:
				lblLetters[2] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[2].setPosition(260, 478);
				lblLetters[2].setAnchorPoint(0.0f, 0.5f);
				lblLetters[2].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[2].setVisible(true);
				addChild(lblLetters[2], 7);				
				break;
			case 4:
				lblLetters[3] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[3].setPosition(300, 478);
				lblLetters[3].setAnchorPoint(0.0f, 0.5f);
				lblLetters[3].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[3].setVisible(true);
				addChild(lblLetters[3], 7);
				break;
			case 5:
				lblLetters[4] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[4].setPosition(340, 478);
				lblLetters[4].setAnchorPoint(0.0f, 0.5f);
				lblLetters[4].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[4].setVisible(true);
				addChild(lblLetters[4], 7);				
				break;
			case 6:
				lblLetters[5] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[5].setPosition(380, 478);
				lblLetters[5].setAnchorPoint(0.0f, 0.5f);
				lblLetters[5].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[5].setVisible(true);
				addChild(lblLetters[5], 7);				
				break;
			case 7:
				lblLetters[6] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[6].setPosition(420, 478);
				lblLetters[6].setAnchorPoint(0.0f, 0.5f);
				lblLetters[6].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[6].setVisible(true);
				addChild(lblLetters[6], 7);				
				break;
			case 8:
				lblLetters[7] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[7].setPosition(460, 478);
				lblLetters[7].setAnchorPoint(0.0f, 0.5f);
				lblLetters[7].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[7].setVisible(true);
				addChild(lblLetters[7], 7);				
				break;
			case 9:
				lblLetters[8] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[8].setPosition(500, 478);
				lblLetters[8].setAnchorPoint(0.0f, 0.5f);
				lblLetters[8].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[8].setVisible(true);
				addChild(lblLetters[8], 7);				
				break;
			case 10:
				lblLetters[9] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[9].setPosition(540, 478);
				lblLetters[9].setAnchorPoint(0.0f, 0.5f);
				lblLetters[9].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[9].setVisible(true);
				addChild(lblLetters[9], 7);				
				break;
			case 11:
				lblLetters[10] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[10].setPosition(580, 478);
				lblLetters[10].setAnchorPoint(0.0f, 0.5f);
				lblLetters[10].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[10].setVisible(true);
				addChild(lblLetters[10], 7);				
				break;
			case 12:
				lblLetters[11] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[11].setPosition(620, 478);
				lblLetters[11].setAnchorPoint(0.0f, 0.5f);
				lblLetters[11].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[11].setVisible(true);
				addChild(lblLetters[11], 7);				
				break;
			case 13:
				lblLetters[12] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[12].setPosition(660, 478);
				lblLetters[12].setAnchorPoint(0.0f, 0.5f);
				lblLetters[12].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[12].setVisible(true);
				addChild(lblLetters[12], 7);				
				break;
			case 14:
				lblLetters[13] = CCLabel.makeLabel(""+String.valueOf(letter), CGSize.make(50, 50), CCLabel.TextAlignment.CENTER, "Helvetica", 40);
				lblLetters[13].setPosition(700, 478);
				lblLetters[13].setAnchorPoint(0.0f, 0.5f);
				lblLetters[13].setColor(ccColor3B.ccc3(205, 000, 205));
				uLine[13].setVisible(true);
				addChild(lblLetters[13], 7);				
				break;
			default:
				break;
			}
			
		}
	}
	
	/**
	 * Entry callbacks follow one pattern: addLetterNCallback adds the letter 'a' + N. For example,
	 * 0 adds 'a' and 25 adds 'z'. The click sound plays only when sounds are enabled.
	 */
	public void addLetter0Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('a');
	}
	
	public void addLetter1Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('b');
	}
	
	public void addLetter2Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('c');
	}
	
	public void addLetter3Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('d');
	}
	
	public void addLetter4Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('e');
	}
	
	public void addLetter5Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('f');
	}
	
	public void addLetter6Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('g');
	}
	
	public void addLetter7Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('h');
	}
	
	public void addLetter8Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('i');
	}
	
	public void addLetter9Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('j');
	}
	
	public void addLetter10Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('k');
	}
	
	public void addLetter11Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('l');
	}
	
	public void addLetter12Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('m');
	}
	
	public void addLetter13Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('n');
	}
	
	public void addLetter14Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('o');
	}

	public void addLetter15Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('p');
	}
	
	public void addLetter16Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('q');
	}
	
	public void addLetter17Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('r');
	}
	
	public void addLetter18Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('s');
	}
	
	public void addLetter19Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('t');
	}
	
	public void addLetter20Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('u');
	}
	
	public void addLetter21Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('v');
	}
	
	public void addLetter22Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('w');
	}
	
	public void addLetter23Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('x');
	}
	
	public void addLetter24Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('y');
	}
	
	public void addLetter25Callback(Object o)
	{
		if (UltimateHangmanHDActivity.bSounds) SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity(), UltimateHangmanHDActivity.currentTheme.soundBtnClick);
		addSecretWord('z');
	}
	
	/**
	 * Guess callbacks follow one pattern: compareLetterNCallback removes itemLetters[N] from play
	 * and checks the letter 'a' + N against the word.
	 */
	public void compareLetter0Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		// fTime only sets the fade length. The move below calls getRandomTime() again, so the move
		// and the fade can last different times.
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		// The button rises 600 units with exponential ease in and out. The eased action runs on a
		// copy of moveBy.
		itemLetters[0].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		// The fade runs at the same time as the move and lasts three quarters of fTime.
		itemLetters[0].runAction(CCFadeIn.action(fTime*0.75f));
		// The button is disabled before the letter is checked, so each letter can be guessed only
		// once.
		itemLetters[0].setIsEnabled(false);
		
		compareLetters('a');
	}

	/**
	 * Same steps as compareLetter0Callback for itemLetters[1] and 'b'.
	 */
	public void compareLetter1Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[1].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[1].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[1].setIsEnabled(false);
		
		compareLetters('b');
	}
	
	/**
	 * Same steps as compareLetter0Callback for itemLetters[2] and 'c'.
	 */
	public void compareLetter2Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[2].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[2].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[2].setIsEnabled(false);
		
		compareLetters('c');
	}

	/**
	 * Same steps as compareLetter0Callback for itemLetters[3] and 'd'.
	 */
	public void compareLetter3Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[3].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[3].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[3].setIsEnabled(false);
		
		compareLetters('d');
	}
	
	/**
	 * Same steps as compareLetter0Callback for itemLetters[4] and 'e'.
	 */
	public void compareLetter4Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[4].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[4].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[4].setIsEnabled(false);
		
		compareLetters('e');
	}

	/**
	 * Same steps as compareLetter0Callback for itemLetters[5] and 'f'.
	 */
	public void compareLetter5Callback(Object o)
	{
		CGPoint moveVector = new CGPoint();
		moveVector.set(0.0f, 600.0f);
		
		float fTime = getRandomTime();
		CCIntervalAction moveBy = CCMoveBy.action(getRandomTime(), moveVector);
		itemLetters[5].runAction(CCEaseExponentialInOut.action(moveBy.copy()));
		itemLetters[5].runAction(CCFadeIn.action(fTime*0.75f));
		itemLetters[5].setIsEnabled(false);
		
		compareLetters('f');
	}
	

}
