/*
 * Shared static game state that every screen reads and writes directly, with no locking or reset
 * method. Two helpers save the sound and music options to the private SharedPreferences file
 * "ultimatehngmnhdfree".
 */
package com.belrivan.doodlehangmanff;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

import org.cocos2d.nodes.CCDirector;

class Globals {

	public static int nPartBelly = 0;
	public static int nPartBellyDecoration = 0;
	public static int nPartChest = 0;
	public static int nPartArm = 0;
	public static int nPartGlove = 0;
	public static int nPartScarf = 0;
	public static int nPartBird = 0;
	public static int nPartBirdPos = 0;
	public static int nPartHead = 0;
	public static int nPartEyes = 0;
	public static int nPartMouth = 0;
	public static int nPartNose = 0;
	public static int nPartHat = 0;
	public static int CurrentDevice = 0;
	
	//Current category
	public static String categoryName = "";
	//Variables to store the number of category
	public static int  positionCategory = 0;
	/**
	 * Starts at -1 rather than 0, as positionListWord does below.
	 */
	public static int  nCategory = -1;
	public static int nPosition =0;
	
	/**
	 * Collections.nCopies fills each list with its own size as the value: positionWord starts as
	 * 14 entries of 14, and lettersPressed below as 26 entries of 26.
	 */
	public static ArrayList<Integer> positionWord = new ArrayList<Integer>(Collections.nCopies(14, 14));
	public static ArrayList<Integer> lettersPressed = new ArrayList<Integer>(Collections.nCopies(26, 26));
	public static String secretWord = "";	 
	public static int Errors = 0; //Number of errors
	public static int hitCounter = 0; //Number of correct hits
	public static int nTargetScreen = 0; 
	public static int numAnimation = 0;
	
	// words list
	public static int positionListWord = -1;
	
	public static final boolean adButtons = true;
	public static boolean endTransition = true; //Flag for end transition
	public static boolean bMusic = true; //Music option
	public static boolean bSounds = true; //Sounds option
	public static boolean bSoudsPlayed = false; // Flag for playing quick sounds
	protected static boolean exitAlertScreen = true; //Show the exit alert screen
	public static boolean bGameScreenShowed = false;
	public static boolean bPlaySongResume = false;
	public static boolean bDictionaryScreen = false;
	public static  boolean bIsFirstGame = true;
	public static  int nScore 	 =  0 ;
	public static  boolean bShowChangeName  = false ;
	public static  boolean fromPlayAgain = false;
	public static boolean bGameOver = false; 
	protected static boolean fromLockScreen = false;  //Indicates if the application is opening from the Lock Screen.
	public static boolean bXmassTheme = false; 
	public static boolean SilentMode = false;
	
	/**
	 * Needs CCDirector.theApp to be set as a Context. The value saved is
	 * UltimateHangmanHDActivity.bSounds, not Globals.bSounds, under the key "Sounds". commit
	 * writes synchronously, and its boolean result is ignored.
	 */
	public static void saveSoundState()
	{
		SharedPreferences mPrefs =  CCDirector.theApp.getSharedPreferences("ultimatehngmnhdfree",Context.MODE_PRIVATE);  
		SharedPreferences.Editor edit = mPrefs.edit();
		edit.putBoolean("Sounds", UltimateHangmanHDActivity.bSounds );
		edit.commit();
	}
	
	/**
	 * Does the same for music: it stores UltimateHangmanHDActivity.bMusic under the key "Music".
	 */
	public static void saveMusicState()
	{
		SharedPreferences mPrefs =  CCDirector.theApp.getSharedPreferences("ultimatehngmnhdfree",Context.MODE_PRIVATE);  
		SharedPreferences.Editor edit = mPrefs.edit();
		edit.putBoolean("Music", UltimateHangmanHDActivity.bMusic );
		edit.commit();
	}
	
}
