package com.belrivan.doodlehangmanff;

import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.sound.SoundEngine;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The game's host under Robolectric: starts the activity as Android would, runs the clock, and
 * sees and presses what is on screen through the engine stand-in.
 */
final class Host {
	static UltimateHangmanHDActivity activity;
	static ActivityController<UltimateHangmanHDActivity> controller;

	private Host() {
	}

	/** Registers the raw sounds (the host's part) and starts the activity: the splash shows. */
	static UltimateHangmanHDActivity launch() {
		ShadowMediaPlayer.setMediaInfoProvider(
				(DataSource source) -> new ShadowMediaPlayer.MediaInfo(5000, 0));
		controller = Robolectric.buildActivity(UltimateHangmanHDActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Starts the activity and lets the splash pass: the main menu shows. */
	static UltimateHangmanHDActivity start() {
		launch();
		idle(4);
		return activity;
	}

	/**
	 * The next start of the app on the same data. On a device it is a fresh process (onDestroy
	 * ends it), so the game's statics are back at their first values, bOnCreate among them, and
	 * no music plays; the database and the settings stay.
	 */
	static void restart() {
		UltimateHangmanHDActivity.bOnCreate = true;
		UltimateHangmanHDActivity.currentTheme = new ClassicTheme();
		UltimateHangmanHDActivity.bSounds = true;
		UltimateHangmanHDActivity.bMusic = true;
		ESMusicPlayer.stopMusic();
		Globals.bGameScreenShowed = false;
		Globals.secretWord = "";
		Globals.nScore = 0;
		Globals.Errors = 0;
		Globals.hitCounter = 0;
		Globals.numAnimation = 0;
		Globals.lettersPressed = new ArrayList<Integer>(Collections.nCopies(26, 26));
		Globals.positionWord = new ArrayList<Integer>(Collections.nCopies(14, 14));
		start();
	}

	/** Android pauses the activity (Home, an incoming call). */
	static void pause() {
		controller.pause();
	}

	/** Runs the main Looper's clock and the game's timer threads together, in steps of 50 ms. */
	static void idle(double seconds) {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	/** Every node of the running scene, depth first. */
	static List<CCNode> nodes() {
		List<CCNode> nodes = new ArrayList<CCNode>();
		collect(CCDirector.sharedDirector().getRunningScene(), nodes);
		return nodes;
	}

	private static void collect(CCNode node, List<CCNode> nodes) {
		nodes.add(node);
		for (CCNode child : node.getChildren())
			collect(child, nodes);
	}

	/** What is on screen: one line a node, indented by depth; hidden nodes are marked. */
	static String screen() {
		StringBuilder out = new StringBuilder();
		print(CCDirector.sharedDirector().getRunningScene(), "", out);
		return out.toString();
	}

	private static void print(CCNode node, String indent, StringBuilder out) {
		out.append(indent).append(node).append(node.getVisible() ? "" : " (hidden)").append('\n');
		for (CCNode child : node.getChildren())
			print(child, indent + "  ", out);
	}

	/** True when a node whose description holds the text is on screen. */
	static boolean shows(String text) {
		for (CCNode node : nodes())
			if (node.toString().contains(text) && shown(node))
				return true;
		return false;
	}

	private static boolean shown(CCNode node) {
		for (CCNode n = node; n != null; n = n.getParent())
			if (!n.getVisible())
				return false;
		return true;
	}

	/** Taps the newest visible menu item with that selector, then lets half a second pass. */
	static void press(String selector) {
		press(selector, 0.5);
	}

	/** Taps the newest visible menu item with that selector, then lets the seconds pass. */
	static void press(String selector, double seconds) {
		CCMenuItem found = null;
		for (CCNode node : nodes())
			if (node instanceof CCMenuItem && node.toString().contains("(" + selector + ",") && shown(node))
				found = (CCMenuItem) node;
		if (found == null)
			throw new AssertionError("no " + selector + " on screen:\n" + screen());
		found.activate();
		idle(seconds);
	}

	/** Play, 1 player, the category picked in the list, Continue: the game screen. */
	static void startOnePlayerGame(int category) {
		start();
		press("playCallBack");
		playOnePlayer(category);
	}

	/** From the open players panel: 1 player, the category picked in the list, Continue. */
	static void playOnePlayer(int category) {
		press("playMode1CallBack");
		shadowOf((ListView) activity.findViewById(R.id.categoryList)).performItemClick(category);
		press("continuePlayCallBack");
		idle(1);
	}

	/** Presses a letter key of the game screen. */
	static void key(char letter) {
		press("compareLetter" + (letter - 'a') + "Callback");
	}

	/** A letter not yet pressed that the secret word does not hold. */
	static char wrongLetter() {
		for (char c = 'z'; c >= 'a'; c--)
			if (Globals.secretWord.indexOf(c) < 0 && Globals.lettersPressed.get(c - 'a') == 26)
				return c;
		throw new AssertionError(Globals.secretWord);
	}

	/** A letter of the secret word not yet pressed. */
	static char hiddenLetter() {
		for (char c : Globals.secretWord.toCharArray())
			if (Globals.lettersPressed.get(c - 'a') == 26)
				return c;
		throw new AssertionError(Globals.secretWord);
	}

	/** Presses the letters of the secret word not yet pressed: the word is solved. */
	static void solveWord() {
		for (char c : Globals.secretWord.toCharArray())
			if (Globals.lettersPressed.get(c - 'a') == 26)
				key(c);
	}

	/** Wrong letters (they start no timer: a tenth of a second each) until game over. */
	static void loseGame() {
		while (!Globals.bGameOver)
			press("compareLetter" + (wrongLetter() - 'a') + "Callback", 0.1);
		idle(0.5);
	}

	/** How many saved games the database holds. */
	static int savedGames() {
		Cursor c = SQLiteDB.db.rawQuery("SELECT COUNT(*) FROM savegame", null);
		c.moveToFirst();
		int n = c.getInt(0);
		c.close();
		return n;
	}

	/** How many exit alerts are on screen. */
	static int alerts() {
		int n = 0;
		for (CCNode node : nodes())
			if (node instanceof ExitAlertScreen)
				n++;
		return n;
	}

	/** The text of every label on screen, joined. */
	static String labels() {
		StringBuilder out = new StringBuilder();
		for (CCNode node : nodes())
			if (node instanceof CCLabel && shown(node))
				out.append(((CCLabel) node).getString());
		return out.toString();
	}

	static void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(1.5);
	}

	/** The game's music player (ESMusicPlayer's own), or null when none was made. */
	static MediaPlayer music() throws Exception {
		Field player = ESMusicPlayer.class.getDeclaredField("mpPlayer");
		player.setAccessible(true);
		return (MediaPlayer) player.get(null);
	}

	/** True when the music plays that raw track. */
	static boolean playing(int resId) throws Exception {
		MediaPlayer music = music();
		return music != null && music.isPlaying() && shadowOf(music).getDataSource().equals(
				DataSource.toDataSource("android.resource://com.belrivan.doodlehangmanff/" + resId));
	}

	/** True when the engine's SoundPool played the raw resource. */
	static boolean played(int resId) throws Exception {
		Field pool = SoundEngine.class.getDeclaredField("soundPool");
		pool.setAccessible(true);
		return shadowOf((SoundPool) pool.get(SoundEngine.sharedEngine())).wasResourcePlayed(resId);
	}
}
