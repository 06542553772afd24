/*
 * Runs a landscape, full-screen hangman game whose scenes draw on a cocos2d surface, with Android
 * views stacked over it for word lists, category lists and a web view that plays HTML animations.
 * onCreate opens the SQLite store and reads the saved theme. It then inflates each overlay once
 * and keeps it invisible, and static show and hide methods called from the game scenes later fill,
 * place and reveal them. Every show method loads its query into the one shared cursor and reads it
 * through small row-lookup helpers, so these calls must not overlap. Lifecycle callbacks, a
 * lock-screen receiver and a call listener keep music and the director in step with the app's
 * visibility, and the current layer id decides what the Back key does.
 */
package com.belrivan.doodlehangmanff;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class UltimateHangmanHDActivity extends Activity {
	/**
	 * One cursor shared by every query reader; each show method replaces it. getCurrentTheme and
	 * getLevelInfo close it themselves, while getRows and getCategoryRows leave closing to their
	 * caller.
	 */
	private static Cursor resultInfo;
	protected int _splashTime = 3000;
	/**
	 * Surface the cocos2d director is attached to in onStart; it is the activity's first content
	 * view, so overlays added later draw above it.
	 */
	protected static CCGLSurfaceView _glSurfaceView;
	public static CCScene currentScene;
	public static Theme currentTheme = new ClassicTheme();
	public static boolean bSounds = true;
	public static boolean bMusic = true;
	public static boolean mainSoundsPlayed = false;
	public static boolean gameSoundsPlayed = false;
	public static boolean soundPaused = false;
	/**
	 * Set by the scenes; onKeyDown chooses the Back action from it and hands any id it does not
	 * list to onBackListener.
	 */
	public static int currentLayer = -1;
	public static int currentLayerSub = -1;
	public static int currPlayMode = PlayMode.ONE_PLAYER;
	public static int firstToPlay = 0;
	/**
	 * True until the first onPause, so onStart starts the splash scene only on the first start and
	 * later starts resume the running scene.
	 */
	public static boolean bOnCreate = true;
	private static View viewAddWords;
	private static View viewKeyBoard;
	private static View viewCategory;
	public static View viewAnimation;
	private static int nCountRows = 0;
	/**
	 * Text colour applied to the edit fields and list rows; onCreate picks it from the saved
	 * theme.
	 */
	public static int textColor = Color.BLACK;
	public static int nTheme = 0;
	private static View viewList;
	private static ListView listView;
	private static ListView categoryListView;
	private static OnBackListener onBackListener;
	private static ArrayAdapter<String> categoryAdapter;
	private static ArrayAdapter<String> listAdapter;
	public static String strWords;
	protected static CCGLSurfaceView _glSurfaceView2;
	public static WebView mWebView;
	public static TableRow table;
	public static GifImageView gifImageView;
	public static ViewGroup.LayoutParams viewGroup;
	public SharedPreferences settings;

	public BroadcastReceiver screenListener;
	/**
	 * Set when the user leaves the app and cleared in onResume; while it is set, screen-off and
	 * unlock broadcasts are ignored, so they cannot restart music for a backgrounded app.
	 */
	private boolean homeKeyPressed = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		_glSurfaceView = new CCGLSurfaceView(this);
		setContentView(_glSurfaceView);

		// Records whether the ringer is anything other than normal before any sound starts.
		checkSilentMode();
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(
				new myCallListener(), PhoneStateListener.LISTEN_CALL_STATE);
		// Screen off sets Globals.fromLockScreen, so onResume skips its music restart and the
		// unlock broadcast restarts the music instead; music therefore does not play over the lock
		// screen.
		screenListener = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (!homeKeyPressed) {
					if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
						Globals.fromLockScreen = true;
					}
					if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
						if (Globals.fromLockScreen && bMusic) {
							ESMusicPlayer.startMusic();
							Globals.fromLockScreen = false;
						}
					}
				}

			}
		};
		// The receiver is registered once per action, each time with its own filter, and both
		// broadcasts reach the same onReceive.
		registerReceiver(screenListener, new IntentFilter(
				Intent.ACTION_SCREEN_OFF));
		registerReceiver(screenListener, new IntentFilter(
				Intent.ACTION_USER_PRESENT));

		// Opens the database and runs the populate helpers before any overlay or scene reads the
		// tables.
		SQLiteDB openHelper = new SQLiteDB(CCDirector.sharedDirector()
				.getActivity(), "doodlehngmnff", null, 1);
		SQLiteDB.db = openHelper.getWritableDatabase();
		SQLiteDB.populateNewScoreInfo(SQLiteDB.db, 1);
		SQLiteDB.populateNewWordList(SQLiteDB.db, 1);
		SQLiteDB.populateCategoryInfo(SQLiteDB.db);
		SQLiteDB.populateDefName(SQLiteDB.db);
		SQLiteDB.populateTheme(SQLiteDB.db);
		// Theme row 1 holds the saved theme, and getCurrentTheme scans this cursor and closes it.
		// A theme value that matches no case leaves currentTheme and textColor at their present
		// values.
		resultInfo = SQLiteDB.getCurrentTheme(SQLiteDB.db);
		nTheme = getCurrentTheme(1);
		switch (nTheme) {
		case ThemeStyle.CLASSIC_THEME:
			currentTheme = new ClassicTheme();
			textColor = Color.BLACK;
			break;
		case ThemeStyle.XMAS_THEME:
			currentTheme = new XmasTheme();
			textColor = Color.WHITE;
			break;
		case ThemeStyle.FLOWER_THEME:
			currentTheme = new FlowerTheme();
			textColor = Color.MAGENTA;
			break;
		case ThemeStyle.CHALK_THEME:
			currentTheme = new ChalkTheme();
			textColor = Color.WHITE;
			break;
		}

		// The overlays are inflated in this order and added on top of the GL view. Each starts
		// hidden (the animation overlay hides only its WebView), and the show methods later bring
		// one to the front.
		setAddWords();
		loadListView();
		loadCategoryListView();
		contentView();
		Devices.isKindleFire();

	}

	/**
	 * Reads the music and sound switches from private preferences, both defaulting to on; onStart
	 * calls this, so each start picks up changed settings.
	 */
	private void setGlobals() {
		SharedPreferences settings = CCDirector.theApp
				.getSharedPreferences("ultimatehngmnhdfree",
						Context.MODE_PRIVATE);
		bMusic = settings.getBoolean("Music", true);
		bSounds = settings.getBoolean("Sounds", true);
	}

	/**
	 * Returns column 1 of the first row whose column 0 equals nThemeNumber, or 0 when the cursor
	 * is empty or no row matches. The shared cursor is closed either way, so it must be reloaded
	 * before the next read.
	 */
	private int getCurrentTheme(int nThemeNumber) {
		int nCurrentTheme = 0;
		if (resultInfo.moveToFirst()) {
			do {
				if (resultInfo.getInt(0) == nThemeNumber) {
					nCurrentTheme = resultInfo.getInt(1);
					break;
				}
			} while (resultInfo.moveToNext());
		}
		resultInfo.close();
		return nCurrentTheme;
	}

	/**
	 * Rebuilds the word list from the text box and saves it under listPosition. The name field must be
	 * non-empty and the list must hold at least two newline-separated parts. Each taken word keeps
	 * its trailing newline so the pieces join back into one list. For example, "cat\ndog\n" is
	 * taken as "cat\n" and "dog\n", the remainder "" is dropped, and "cat\ndog\n" is stored. The
	 * words are lowercased, but the name is not.
	 */
	public static boolean saveWords(int listPosition) {
		EditText editName2 = (EditText) CCDirector.theApp
				.findViewById(R.id.editName2);
		EditText editList2 = (EditText) CCDirector.theApp
				.findViewById(R.id.editList2);
		String strTemp = editList2.getText().toString();
		List<String> strList = new ArrayList<String>();
		CharSequence inputStr = strTemp;
		String patternStr = "\\n";
		Pattern pattern = Pattern.compile(patternStr);
		String words = "";

		if (editName2.getText().length() > 0) {
			// A split of more than one part means the text holds at least one line break, so the
			// first indexOf in the loop below always finds a newline.
			if (pattern.split(inputStr).length > 1) {
				do {
					// Each pass cuts the text up to and including the next newline. Words before
					// the last newline are not length-checked here; only the Enter handler in
					// showAddWords checks them.
					String strCurrentWord = strTemp.substring(0,
							strTemp.indexOf("\n") + 1);
					strTemp = strTemp.substring(strTemp.indexOf("\n") + 1,
							strTemp.length());
					strList.add(strCurrentWord);
				} while (strTemp.contains("\n"));
			} else {
				Toast.makeText(
						CCDirector.theApp.getBaseContext(),
						"You need to add two words or more with at least 3 characters at each word",
						Toast.LENGTH_SHORT).show();
				return false;
			}

			// The text after the last newline is kept only when it is longer than two characters.
			// For "cat\nab" the "ab" is dropped, leaving one word, so the save is refused.
			if (strTemp.length() > 2) {
				strList.add(strTemp);
			}

			for (int i = 0; i < strList.size(); i++) {
				words = words + strList.get(i);
			}
			// Saves only when at least two pieces survive, then empties both fields so the saved
			// text is not left in them.
			if (strList.size() > 1) {
				String strName = editName2.getText().toString();
				SQLiteDB.saveWordList(SQLiteDB.db, listPosition, strName, words
						.toLowerCase());
				editName2.setText("");
				editList2.setText("");
				return true;
			} else {
				Toast.makeText(
						CCDirector.theApp.getBaseContext(),
						"You need to add two words or more with at least 3 characters at each word",
						Toast.LENGTH_SHORT).show();
				return false;
			}

		} else {
			Toast.makeText(CCDirector.theApp.getBaseContext(),
					"The Name List Field is empty", Toast.LENGTH_SHORT).show();
			return false;
		}
	}

	/**
	 * Returns {name, words} for the row whose position equals listPosition. Both entries are null when
	 * no row matches. Closes resultInfo.
	 */
	private static Object[] getLevelInfo(int listPosition) {
		Object[] nameToReturn = new Object[2];
		if (resultInfo.moveToFirst()) {
			do {
				if (resultInfo.getInt(0) == listPosition) {
					nameToReturn[0] = resultInfo.getString(1);
					nameToReturn[1] = resultInfo.getString(2);
					break;
				}
			} while (resultInfo.moveToNext());
		}

		resultInfo.close();
		return nameToReturn;
	}

	/**
	 * Shows the add-words overlay filled with the saved list for listPosition. All positions are
	 * given on a 1024x768 design canvas and scaled to the display. For example, on a 1280x800
	 * display nWidth is 1.25 and nHeight is about 1.042, so locationLeft is 387 and the name field
	 * top is 208. The casts truncate rather than round.
	 */
	public static void showAddWords(int listPosition) {
		viewAddWords.setVisibility(View.VISIBLE);
		viewAddWords.bringToFront();
		// Loads this list's row for getLevelInfo, which closes the cursor after reading it.
		resultInfo = SQLiteDB.getWords(SQLiteDB.db, listPosition);
		EditText editTitle = (EditText) CCDirector.theApp
				.findViewById(R.id.editName2);
		EditText editWords = (EditText) CCDirector.theApp
				.findViewById(R.id.editList2);

		DisplayMetrics outMetrics = new DisplayMetrics();
		CCDirector.theApp.getWindowManager().getDefaultDisplay()
				.getMetrics(outMetrics);
		// Ratios of display pixels to BaseResolution; every placement below multiplies a
		// design-space number by them.
		float nWidth = outMetrics.widthPixels / BaseResolution.WIDTH;
		float nHeight = outMetrics.heightPixels / BaseResolution.HEIGHT;
		editTitle.setBackgroundColor(Color.TRANSPARENT);
		editWords.setBackgroundColor(Color.TRANSPARENT);
		editWords.setVerticalScrollBarEnabled(true);
		Object[] objWordList = getLevelInfo(listPosition);
		editTitle.setTextColor(textColor);
		editWords.setTextColor(textColor);
		// The fields are filled only when both columns were found; otherwise they keep whatever
		// they already held.
		if (objWordList[0] != null && objWordList[1] != null) {
			if (objWordList[0] == "" && objWordList[1] == "") {
				editTitle.setText("");
				editWords.setText("");
			} else {
				editTitle.setText(objWordList[0].toString());
				editWords.setText(objWordList[1].toString());
			}
		}

		// Filter for the word area: it scans the inserted text and stops at the first non-letter.
		// If that character is a newline, returning null accepts the whole insertion as typed; any
		// other non-letter drops the whole insertion by returning an empty string.
		InputFilter filterList = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				for (int i = start; i < end; i++) {
					if (!Character.isLetter(source.charAt(i))) {
						if (source.charAt(i) == '\n') {
							return null;
						}
						return "";
					}
				}
				return null;
			}
		};

		// Filter for the list name: any non-letter rejects the whole insertion, so names hold
		// letters only, and the length filter set alongside it caps them at 15 characters.
		InputFilter filterName = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end,
					Spanned dest, int dstart, int dend) {
				for (int i = start; i < end; i++) {
					if (!Character.isLetter(source.charAt(i))) {
						return "";
					}
				}
				return null;
			}
		};
		int location = 0;
		int location2 = 0;
		// The design-space tops of the name field and word area depend on the theme. Chalk uses
		// 195 and 284. Flower moves the name field to 205 and shortens the word area to 270 while
		// keeping 287. All other themes use 200 and 287.
		if (currentTheme.themeStyle == ThemeStyle.CHALK_THEME) {
			location = 195;
			location2 = 284;
		} else {
			location = 200;
			location2 = 287;
		}
		int size = 280;
		if (currentTheme.themeStyle == ThemeStyle.FLOWER_THEME) {
			location = 205;
			size = 270;
		}
		int locationTopEditName = (int) (nHeight * location);

		int locationTopWordList = (int) (nHeight * location2);

		int locationLeft = (int) (nWidth * 310);
		int editNameHeight = (int) (nHeight * 70);
		int editListHeight = (int) (nHeight * size);
		int editWidth = (int) (nWidth * 400);
		LayoutParams layoutEditListParams = new LayoutParams(editWidth,
				editListHeight);
		LayoutParams layoutEditNameParams = new LayoutParams(editWidth,
				editNameHeight);
		layoutEditListParams.leftMargin = locationLeft;
		layoutEditNameParams.leftMargin = locationLeft;

		if (currentTheme.themeStyle == ThemeStyle.CHALK_THEME) {
			layoutEditNameParams.topMargin = locationTopEditName;
			layoutEditListParams.topMargin = locationTopWordList;
		} else {

			layoutEditNameParams.topMargin = locationTopEditName;
			layoutEditListParams.topMargin = locationTopWordList;
		}

		editWords.setLayoutParams(layoutEditListParams);
		editTitle.setLayoutParams(layoutEditNameParams);
		editWords.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// On Enter this checks the line being finished, which is the text after the last
				// newline, or the whole text if there is none. Returning true consumes the Enter,
				// so no new line starts until that line is 3 to 14 characters long; for "cat\nab"
				// the last line "ab" is too short and the Enter is swallowed.
				if (keyCode == KeyEvent.KEYCODE_ENTER
						&& event.getAction() == KeyEvent.ACTION_DOWN) {
					EditText edittext = (EditText) v;
					String temp = edittext.getText().toString();
					// Text made only of newlines splits to an empty array, so the length check is
					// skipped and the Enter is let through.
					nCountRows = temp.split("\\n").length;

					if (nCountRows > 0) {
						String line = "";
						if (temp.contains("\n")) {
							line = temp.substring(temp.lastIndexOf("\n") + 1);
						} else {
							line = temp.substring(0, temp.length());
						}

						if (line.length() < 3) {
							Toast.makeText(CCDirector.theApp,
									"the word must have 3 chars at least ",
									Toast.LENGTH_SHORT).show();
							return true;
						} else if (line.length() > 14) {
							Toast.makeText(CCDirector.theApp,
									"Game only accepts 14 chars per line",
									Toast.LENGTH_SHORT).show();
							return true;
						}

					}
				}
				// Returning false lets the EditText handle the key normally, which inserts the
				// newline.
				return false;
			}
		});

		editWords.setFilters(new InputFilter[] { filterList });
		editTitle.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				15), filterName });
		editTitle.bringToFront();
		editWords.bringToFront();

	}

	/**
	 * Returns {name, column 2 as an int, id} for the row whose id equals nRowNum, or three nulls
	 * when no row matches. It does not close the shared cursor, so a caller can read many rows
	 * from one query and close the cursor afterwards.
	 */
	public static Object[] getCategoryRows(int nRowNum) {
		Object[] objCategoryToReturn = new Object[3];
		if (resultInfo.moveToFirst()) {
			do {
				if (resultInfo.getInt(0) == nRowNum) {
					objCategoryToReturn[0] = resultInfo.getString(1);
					objCategoryToReturn[1] = resultInfo.getInt(2);
					objCategoryToReturn[2] = resultInfo.getInt(0);
					break;
				}
			} while (resultInfo.moveToNext());
		}
		return objCategoryToReturn;
	}

	/**
	 * Shows the category picker. The list always has 73 entries, and index i holds the row with id
	 * i, so list positions and row ids are the same numbers; the highlight and click code rely on
	 * that.
	 */
	public static void showCategoryListView() {
		viewCategory.setVisibility(View.VISIBLE);
		resultInfo = SQLiteDB.getCategory(SQLiteDB.db);
		final String[] strCategoryName = new String[73];
		for (int i = 0; i < 73; i++) {
			Object[] objTemp = getCategoryRows(i);
			strCategoryName[i] = (String) objTemp[0];
			// A non-zero column 2 marks the stored selection, and if several rows are marked, the
			// last one scanned wins.
			if ((Integer) objTemp[1] != 0) {
				Globals.nCategory = (Integer) objTemp[2];
				Globals.categoryName = strCategoryName[i];
			}
		}
		resultInfo.close();
		List<String> categories = new ArrayList<String>();
		categories.addAll(Arrays.asList(strCategoryName));
		categoryAdapter = new ArrayAdapter<String>(CCDirector.theApp,
				R.layout.categories, categories) {
			@Override
			public View getView(int position, View convertView,
					android.view.ViewGroup parent) {
				final View selectedView = super.getView(position, convertView,
						parent);
				final TextView tv = (TextView) selectedView
						.findViewById(R.id.categoryTextView);

				// Highlights the row at Globals.nCategory in blue. Rows run through this check
				// whenever they are drawn, so the highlight follows the global rather than the
				// list's own checked state.
				if (position == Globals.nCategory) {
					tv.setBackgroundColor(Color.BLUE);
					tv.setTextColor(textColor);

				} else {
					tv.setBackgroundColor(Color.TRANSPARENT);
					tv.setTextColor(textColor);
				}
				return selectedView;
			}
		};
		categoryListView = (ListView) CCDirector.theApp
				.findViewById(R.id.categoryList);
		categoryListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		categoryListView.setBackgroundColor(Color.TRANSPARENT);
		categoryListView.setAdapter(categoryAdapter);

		DisplayMetrics outMetrics = new DisplayMetrics();
		CCDirector.theApp.getWindowManager().getDefaultDisplay()
				.getMetrics(outMetrics);
		float nWidth = outMetrics.widthPixels / BaseResolution.WIDTH;
		float nHeight = outMetrics.heightPixels / BaseResolution.HEIGHT;
		LayoutParams layParam = new LayoutParams((int) (nWidth * 300),
				(int) (nHeight * 170));
		layParam.leftMargin = (int) (nWidth * 365);
		layParam.topMargin = (int) (nHeight * 370);
		categoryListView.setLayoutParams(layParam);
		categoryListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Moves the stored mark: the old position's flag is cleared in the
						// database before the new one is set. Globals.nCategory must still hold
						// the old position for the first update, so these steps must keep their
						// order.
						Globals.categoryName = strCategoryName[position];
						categoryListView.requestFocusFromTouch();
						categoryListView.setSelectionFromTop(position, 0);
						categoryListView.setSelection(position);
						SQLiteDB.UpdateSelectedRow(SQLiteDB.db,
								Globals.nCategory, 0);
						SQLiteDB.UpdateSelectedRow(SQLiteDB.db, position, 1);
						Globals.nCategory = position;
					}
				});
		// With no stored selection, position 7 is selected and the name is set to "Animals" in
		// memory only; the database flag is written on the next click.
		if (Globals.nCategory != -1) {
			categoryListView.requestFocusFromTouch();
			categoryListView.setSelectionFromTop(Globals.nCategory, 0);
			categoryListView.setSelection(Globals.nCategory);
		} else {
			categoryListView.requestFocusFromTouch();
			categoryListView.setSelectionFromTop(7, 0);
			categoryListView.setSelection(7);
			Globals.categoryName = "Animals";
			Globals.nCategory = 7;
		}
		categoryListView.bringToFront();
		categoryListView.setVisibility(View.VISIBLE);
	}

	/**
	 * Maps a design-space value to pixels along one axis and rounds, unlike the truncating casts
	 * used elsewhere. If the display height is twice BaseResolution.HEIGHT, getScaled(50f, false)
	 * returns 100.
	 */
	public static int getScaled(float nRValue, boolean bScaleX) {
		float dispValue = bScaleX ? CCDirector.theApp.getWindowManager()
				.getDefaultDisplay().getWidth() : CCDirector.theApp
				.getWindowManager().getDefaultDisplay().getHeight();
		float paperValue = bScaleX ? BaseResolution.WIDTH : BaseResolution.HEIGHT;
		float f = dispValue / paperValue;
		return Math.round(f * nRValue);
	}

	/**
	 * Shows the eight saved word-list slots. Slot i is the row whose id is i, and a slot with no
	 * row or with an empty name appears as "Empty".
	 */
	public static void showListView() {
		viewList.setVisibility(View.VISIBLE);
		resultInfo = SQLiteDB.getNames(SQLiteDB.db);
		String[] strNames = new String[8];
		for (int i = 0; i < 8; i++) {
			String temp = getRows(i);
			if (!temp.isEmpty()) {
				strNames[i] = temp;
			} else {
				strNames[i] = "Empty";
			}
		}
		resultInfo.close();
		List<String> categories = new ArrayList<String>(Arrays.asList(strNames));
		listAdapter = new ArrayAdapter<String>(CCDirector.theApp,
				R.layout.rows, categories) {
			@Override
			public View getView(int position, View convertView,
					android.view.ViewGroup parent) {
				final View selectedView = super.getView(position, convertView,
						parent);
				final TextView tv = (TextView) selectedView
						.findViewById(R.id.rowTextView);

				if (position == Globals.positionListWord) {
					tv.setBackgroundColor(Color.BLUE);
					tv.setTextColor(textColor);
				} else {
					tv.setBackgroundColor(Color.TRANSPARENT);
					tv.setTextColor(textColor);
				}
				return selectedView;
			}
		};
		listView = (ListView) CCDirector.theApp.findViewById(R.id.listView);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setAdapter(listAdapter);
		// On the first show with no chosen slot, slot 0 is selected and stored in
		// Globals.positionListWord.
		if (Globals.positionListWord != -1) {
			listView.requestFocusFromTouch();
			listView.setSelectionFromTop(Globals.positionListWord, 0);
			listView.setSelection(Globals.positionListWord);
		} else {
			listView.requestFocusFromTouch();
			listView.setSelectionFromTop(0, 0);
			listView.setSelection(0);
			Globals.positionListWord = 0;
		}

		DisplayMetrics outMetrics = new DisplayMetrics();
		CCDirector.theApp.getWindowManager().getDefaultDisplay()
				.getMetrics(outMetrics);
		float nWidth = outMetrics.widthPixels / BaseResolution.WIDTH;
		float nHeight = outMetrics.heightPixels / BaseResolution.HEIGHT;
		LayoutParams layParam = new LayoutParams((int) (nWidth * 360),
				(int) (nHeight * 120));
		layParam.leftMargin = (int) (nWidth * 329);
		layParam.topMargin = (int) (nHeight * 335);
		listView.setLayoutParams(layParam);
		// A click only records the slot in Globals.positionListWord; nothing is written to the
		// database here.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				listView.requestFocusFromTouch();
				listView.setSelectionFromTop(position, 0);
				listView.setSelection(position);
				Globals.positionListWord = position;
			}
		});
		listView.bringToFront();
		listView.setVisibility(View.VISIBLE);

	}

	public static void hideListView() {
		viewList.setVisibility(View.INVISIBLE);
	}

	public static void hideCategoryList() {
		viewCategory.setVisibility(View.INVISIBLE);
	}

	/**
	 * Returns column 1 of the row whose id equals nRowNum, or "" when no row matches; like
	 * getCategoryRows, it leaves the cursor open for the caller.
	 */
	public static String getRows(int nRowNum) {
		String nameToReturn = "";
		if (resultInfo.moveToFirst()) {
			do {
				if (resultInfo.getInt(0) == nRowNum) {
					nameToReturn = resultInfo.getString(1);
					break;
				}
			} while (resultInfo.moveToNext());
		}
		return nameToReturn;
	}

	/**
	 * Inflates the word-list overlay once, full-screen and invisible. A failure is only logged,
	 * which leaves viewList unset.
	 */
	public static void loadListView() {
		try {
			LayoutInflater inflater = CCDirector.theApp
					.getLayoutInflater();
			viewList = inflater.inflate(R.layout.listview, null);
			ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			viewList.setVisibility(View.INVISIBLE);
			viewList.setBackgroundColor(Color.TRANSPARENT);
			CCDirector.theApp.addContentView(viewList, layoutParamsControl);

		} catch (Exception e) {
			Log.e("Error ListView", e.toString());
		}
	}

	/**
	 * Inflates the category overlay once, sized to its content and invisible, and builds its
	 * drawing cache before attaching it; a failure is only logged.
	 */
	public static void loadCategoryListView() {
		try {
			LayoutInflater inflater = CCDirector.theApp
					.getLayoutInflater();
			viewCategory = inflater.inflate(R.layout.categorylist, null);
			ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			viewCategory.setVisibility(View.INVISIBLE);
			viewCategory.setBackgroundColor(Color.TRANSPARENT);
			viewCategory.buildDrawingCache(true);
			CCDirector.theApp.addContentView(viewCategory, layoutParamsControl);

		} catch (Exception e) {
			Log.e("Error CategoryListView", e.toString());
		}
	}

	/**
	 * Hides the name-entry overlay and fades to the score scene.
	 */
	public static void hideEditName() {
		viewKeyBoard.setVisibility(View.INVISIBLE);
		replaceSceneFadeTransition(ScoreScreen.scene());
	}

	public static void hideAddWords() {
		viewAddWords.setVisibility(View.INVISIBLE);
	}

	/**
	 * Inflates the add-words overlay hidden; showAddWords places its fields each time it is shown,
	 * so only visibility and background are set here.
	 */
	public static void setAddWords() {
		try {
			LayoutInflater inflater = CCDirector.theApp
					.getLayoutInflater();
			viewAddWords = inflater.inflate(R.layout.wordlist, null);
			viewAddWords.setBackgroundColor(Color.TRANSPARENT);
			ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			viewAddWords.setVisibility(View.INVISIBLE);
			CCDirector.theApp.addContentView(viewAddWords, layoutParamsControl);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs when the user leaves the app, before onPause; the flag it sets is cleared again in
	 * onResume.
	 */
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
		homeKeyPressed = true;
	}

	/**
	 * For example, escape with numAnimation 3 loads ".../escapes/escapeanim_3.html", and numAnimation 2 with
	 * nAnim 5 loads ".../anim2/animation5.html". The built URL holds no '%', so String.format
	 * returns it unchanged.
	 */
	public static void showContentView(int numAnimation, int nAnim, boolean escape) {
		String myUrl;

		if (escape) {
			myUrl = "file:///android_asset/gamescreen/doodle/escapes/escapeanim_"
					+ numAnimation + ".html";
		} else {
			myUrl = "file:///android_asset/gamescreen/doodle/anim" + numAnimation
					+ "/animation" + nAnim + ".html";
		}
		mWebView.loadUrl(String.format(myUrl));
		mWebView.setVisibility(View.VISIBLE);

	}

	/**
	 * Loads an asset page over the current animation without changing visibility, so a visible
	 * view goes on showing that page.
	 */
	public static void clearView() {
		String myUrl = "file:///android_asset/gamescreen/doodle/none.html";
		mWebView.loadUrl(String.format(myUrl));
	}

	/**
	 * Guarded because mWebView is set only once contentView has succeeded.
	 */
	public  static void hideContentView() {
		if (mWebView != null) {
			mWebView.setVisibility(View.INVISIBLE);
		}
	}

	public static void showContentView() {
		if (mWebView != null) {
			mWebView.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Adds the animation overlay and sets up its WebView: JavaScript on for the HTML animations,
	 * no scroll bars or zoom, a transparent background and a software layer. The view starts
	 * invisible and is sized to 400 by 480 design units, placed 70 units from the left.
	 */
	public static void contentView() {
		try {
			LayoutInflater inflater = CCDirector.theApp
					.getLayoutInflater();
			viewAnimation = inflater.inflate(R.layout.animations, null);
			viewAnimation.setBackgroundColor(Color.TRANSPARENT);
			ViewGroup.LayoutParams layoutParamsControl = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			CCDirector.theApp.addContentView(viewAnimation,
					layoutParamsControl);

			mWebView = (WebView) CCDirector.theApp.findViewById(R.id.animationView);
			mWebView.getSettings().setJavaScriptEnabled(true);
			mWebView.setVerticalScrollBarEnabled(false);
			mWebView.setHorizontalScrollBarEnabled(false);
			mWebView.getSettings().setSupportZoom(false);
			mWebView.setVisibility(View.INVISIBLE);
			mWebView.setBackgroundColor(Color.TRANSPARENT);
			mWebView.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
			mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			DisplayMetrics outMetrics = new DisplayMetrics();
			CCDirector.theApp.getWindowManager().getDefaultDisplay()
					.getMetrics(outMetrics);
			float nWidth = outMetrics.widthPixels / BaseResolution.WIDTH;
			float nHeight = outMetrics.heightPixels / BaseResolution.HEIGHT;
			// The initial scale is a percentage, so the page is zoomed by the same width ratio as
			// the view.
			mWebView.setInitialScale((int) (nWidth * 100));
			final LayoutParams layoutParams = new LayoutParams(
					(int) (nWidth * 400), (int) (nHeight * 480));
			layoutParams.leftMargin = (int) (70 * nWidth);
			// The top margin comes from getScaled, which rounds, while the other sizes here are
			// truncated casts.
			layoutParams.topMargin = getScaled(50f, false);
			
			mWebView.setLayoutParams(layoutParams);
			mWebView.setClickable(false);
			// swallow move events so the animation cannot be scrolled
			mWebView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						return true;
					}
					return false;
				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Attaches the director to the surface on every start and sets landscape, a hidden frame
		// counter and a frame interval of one sixtieth of a second.
		CCDirector.sharedDirector().attachInView(_glSurfaceView);
		CCDirector.sharedDirector().setDeviceOrientation(2);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setLandscape(true);
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60);
		setGlobals();
		// Only the first start runs the splash through runWithScene; later starts keep the scene
		// already running.
		if (bOnCreate) {
			Globals.endTransition = false;
			currentScene = SplashLayer.scene();
			CCDirector.sharedDirector().runWithScene(currentScene);
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		bOnCreate = false;
		// Music is paused only when it is enabled, and a game on screen is saved before the
		// director pauses. The call listener also runs these steps when the phone rings.
		if (bMusic)
			ESMusicPlayer.pauseMusic();
		if(Globals.bGameScreenShowed)
			GameScreenLayer.saveGame();
		CCDirector.sharedDirector().pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		homeKeyPressed = false;
		// Music restarts unless it is disabled, unless Globals.bPlaySongResume was set false, or
		// unless the app is returning from the lock screen, where the unlock broadcast restarts it
		// instead. bPlaySongResume is set back to true right after, so a false value skips only
		// one resume.
		if (bMusic && Globals.bPlaySongResume && !Globals.fromLockScreen)
			ESMusicPlayer.startMusic();
		Globals.bPlaySongResume = true;
		CCDirector.sharedDirector().resume();
	}

	@Override
	public void onStop() {

		super.onStop();

	}

	@Override
	public void onDestroy() {
		// Stops and releases the music when it is enabled, ends the director and exits the whole
		// process, so static state here does not outlive the activity.
		super.onDestroy();
		if (bMusic) {
			ESMusicPlayer.stopMusic();
			ESMusicPlayer.destroyMusic();
		}
		CCDirector.sharedDirector().end();
		System.exit(0);

	}

	/**
	 * Builds an empty scene whose content size is the design resolution, anchored at the origin
	 * and scaled per axis to fill the window; for a window twice the design size, both scales are
	 * 2.
	 */
	public static CCScene getScene() {
		CCScene sc = CCScene.node();
		CGSize s = CCDirector.sharedDirector().winSize();
		sc.setContentSize(CGSize.make(BaseResolution.WIDTH, BaseResolution.HEIGHT));
		sc.setAnchorPoint(CGPoint.ccp(0, 0));
		sc.setPosition(0, 0);
		sc.setScaleX(s.width / BaseResolution.WIDTH);
		sc.setScaleY(s.height / BaseResolution.HEIGHT);
		return sc;
	}

	/**
	 * A colour layer with zero alpha that centres the splash image on the display and calls
	 * showMainMenuScreen after 3 seconds. The scheduler finds that method by its name, so renaming
	 * it breaks the splash.
	 */
	public static class SplashLayer extends CCColorLayer {
		protected SplashLayer(ccColor4B color) {
			super(color);
			CGSize winSize = CCDirector.sharedDirector().displaySize();
			CCSprite _background = CCSprite.sprite("SplashScreen.png");
			addChild(_background);
			_background.setPosition(winSize.getWidth() / 2,
					winSize.getHeight() / 2);
			this.schedule("showMainMenuScreen", 3.0f);
		}

		/**
		 * Fades to the main menu, and falls back to a plain scene replace if that throws.
		 */
		public void showMainMenuScreen(float dt) {
			try {
				replaceScene(MainMenuLayer.scene());
			} catch (Exception e) {
				CCDirector.sharedDirector().replaceScene(
						MainMenuLayer.scene());
			}

		}

		/**
		 * Clears Globals.endTransition before the 0.6 second fade, and onKeyDown ignores Back
		 * while that flag is false.
		 */
		public static void replaceScene(CCScene cc) {
			Globals.endTransition = false;
			try {
				CCDirector.sharedDirector().replaceScene(
						org.cocos2d.transitions.CCFadeTransition.transition(
								0.6f, cc));
			} catch (Exception e) {
				CCDirector.sharedDirector().replaceScene(cc);
			}
		}

		public static CCScene scene() {
			CCScene scene = CCScene.node();
			SplashLayer layer = new SplashLayer(
					ccColor4B.ccc4(0, 0, 0, 0));
			scene.addChild(layer);
			return scene;
		}
	}

	/**
	 * Each transition helper below clears Globals.endTransition and then replaces the scene with a
	 * one-second transition, falling back to an instant replace if building the transition throws.
	 * Back stays ignored until Globals.endTransition is set true again.
	 */
	public static void replaceSceneMoveInRTransition(CCScene cc) {
		Globals.endTransition = false;
		try {
			CCDirector.sharedDirector().replaceScene(
					org.cocos2d.transitions.CCMoveInRTransition.transition(
							1.0f, cc));
		} catch (Exception e) {
			CCDirector.sharedDirector().replaceScene(cc);
		}
	}

	public static void replaceSceneFadeTransition(CCScene cc) {
		Globals.endTransition = false;
		try {
			CCDirector.sharedDirector().replaceScene(
					org.cocos2d.transitions.CCFadeTransition.transition(1.0f,
							cc));
		} catch (Exception e) {
			CCDirector.sharedDirector().replaceScene(cc);
		}
	}

	public static void replaceSceneMoveInLTransition(CCScene cc) {
		Globals.endTransition = false;
		try {
			CCDirector.sharedDirector().replaceScene(
					org.cocos2d.transitions.CCMoveInLTransition.transition(
							1.0f, cc));
		} catch (Exception e) {
			CCDirector.sharedDirector().replaceScene(cc);
		}
	}

	public static void replaceSceneMoveInTTransition(CCScene cc) {
		Globals.endTransition = false;
		try {
			CCDirector.sharedDirector().replaceScene(
					org.cocos2d.transitions.CCMoveInTTransition.transition(
							1.0f, cc));
		} catch (Exception e) {
			CCDirector.sharedDirector().replaceScene(cc);
		}
	}

	public static void replaceSceneMoveInBTransition(CCScene cc) {
		Globals.endTransition = false;
		try {
			CCDirector.sharedDirector().replaceScene(
					org.cocos2d.transitions.CCMoveInBTransition.transition(
							1.0f, cc));
		} catch (Exception e) {
			CCDirector.sharedDirector().replaceScene(cc);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is ignored while a scene transition runs. Otherwise it is handled here according to
		// currentLayer and is never passed to super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Globals.endTransition) {
				if (bSounds)
					SoundEngine.sharedEngine().playEffect(
							CCDirector.sharedDirector().getActivity(),
							currentTheme.soundBtnClick);
				// back navigation depends on the layer currently shown
				switch (currentLayer) {
				// On the main menu, Back ends the director and exits the process.
				case Layers.MAIN_LAYER:
					CCDirector.sharedDirector().end();
					System.exit(0);
					break;
				case Layers.DICTIONARY_SCREEN:
					Globals.bDictionaryScreen = false;
					currentScene = GameScreenLayer.scene();
					replaceSceneMoveInTTransition(currentScene);
					break;
				case Layers.ALERT_SCREEN:
					ExitAlertScreen.closeAlert();
					break;
				// Leaving a finished game clears the saved-game rows and the error count and hides
				// the animation. It then slides the old scene 700 units right while the main menu
				// moves in.
				case Layers.GAME_OVER:
					Globals.bGameOver = false;
					Globals.bGameScreenShowed=false;
					SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
					Globals.Errors = 0;
					hideContentView();
					currentScene.runAction(org.cocos2d.actions.interval.CCMoveTo
							.action(1, CGPoint.ccp(700, 0)));
					replaceSceneMoveInLTransition(MainMenuLayer.scene());
					break;
				case Layers.SHOW_PLAY_AGAIN:
					Globals.bGameOver = false;
					// Slides the old scene 700 units left while the main menu moves in, and leaves
					// the saved-game rows in place.
					currentScene.runAction(org.cocos2d.actions.interval.CCMoveTo
							.action(1, CGPoint.ccp(-700, 0)));
					replaceSceneMoveInLTransition(MainMenuLayer.scene());
					break;
				case Layers.ALERT_TWO_PLAYERS:
					ExitEnteredWord.closeAlert();
					break;
				case Layers.SCORE_SCREEN:
					ScoreScreen.closeAlert();
					Globals.bGameOver = false;
					Globals.Errors = 0;
					break;
				case Layers.CHANGE_NAME:
					hideEditName();
					break;
				case Layers.CUSTOM_WORD:
					MainMenuLayer.closeScreen();
					break;
				// Dismissing the saved-game alert deletes the saved game rows before the alert
				// closes.
				case Layers.GAME_SAVED:
					SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
					MainMenuLayer.closeAlertSavedGame();
					break;
				// Layers with no case here go to the registered listener, so setOnBackListener
				// must be called before Back is pressed on such a layer.
				default:
					onBackListener.OnBack();
					break;
				}
			}
			return false;
		} else if (keyCode == KeyEvent.KEYCODE_SEARCH
				&& (event.getFlags() & KeyEvent.FLAG_LONG_PRESS) == KeyEvent.FLAG_LONG_PRESS) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Any ringer mode other than normal, such as silent or vibrate, counts as silent mode; the
	 * result is stored in Globals.SilentMode and returned.
	 */
	public boolean checkSilentMode() {
		final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		Globals.SilentMode = (audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL);
		return Globals.SilentMode;
	}

	/**
	 * Callback for Back on layers that onKeyDown has no case for.
	 */
	public interface OnBackListener {
		public void OnBack();
	}

	public static void setOnBackListener(OnBackListener onBackListener) {
		UltimateHangmanHDActivity.onBackListener = onBackListener;
	}

	/**
	 * Shows one of three fixed toasts chosen by type; any other number shows nothing.
	 */
	public static void callToast(int nType) {
		switch (nType) {
		case 1:
			Toast.makeText(CCDirector.theApp, "List is Empty",
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(CCDirector.theApp, "Select a row from the list",
					Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(CCDirector.theApp,
					"Select a category from the list", Toast.LENGTH_SHORT)
					.show();
			break;

		}
	}

	/**
	 * When the phone rings, this runs the activity's onPause steps, so music pauses and a running
	 * game is saved; other call states take no action here beyond the superclass call.
	 */
	class myCallListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			if (state == TelephonyManager.CALL_STATE_RINGING) {
				onPause();
			}
			super.onCallStateChanged(state, incomingNumber);

		}
	}
}
