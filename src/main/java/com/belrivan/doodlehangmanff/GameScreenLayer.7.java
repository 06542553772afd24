package com.belrivan.doodlehangmanff;
import java.util.Timer;
import java.util.TimerTask;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

/**
 * Layer for the game screen; it places one of four flower sets and writes the current game to the
 * savegame table.
 */
public class GameScreenLayer extends CCLayer{

	private static String secretWord;
	private static int nBG;
	private CCSprite[] spFlower;
		
	/**
	 * Fills spFlower with the pink set and adds it at z-order 1; spFlower must already be
	 * allocated with at least 10 slots.
	 */
	private void loadFirstFlower(int nCurrentLevel) {
	
		// Name i pairs with position case i by index, not by the number in the file name; index 3
		// is flower 5 and index 9 is flower 4, and the other three sets use the same order.
		String[] flowerNameArray =  new String[] {"M_pinkFlower_1","M_pinkFlower_2","M_pinkFlower_3","M_pinkFlower_5"
				,"M_pinkFlower_6","M_pinkFlower_7","M_pinkFlower_8","M_pinkFlower_9","M_pinkFlower_10","M_pinkFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(260,-700);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(310,-1035);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(180,-1062);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(195,-1111);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(160,-1025);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(210,-975);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(291,-993);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(333,-1074);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(268,-1120);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(240,-1045);					
				break;				
			}
			
		}
		
		// This walks the whole array, so every slot must be filled by now; an array longer than 10
		// would leave slots that the switch never sets.
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
				
	}
	private void loadSecondFlower(int nCurrentLevel) {

		String[] flowerNameArray =  new String[] {"M_yellowFlower_1","M_yellowFlower_2","M_yellowFlower_3","M_yellowFlower_5"
				,"M_yellowFlower_6","M_yellowFlower_7","M_yellowFlower_8","M_yellowFlower_9","M_yellowFlower_10","M_yellowFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-660,200);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-580,547);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-770,484);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-628,618);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-590,540);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-620,470);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-718,465);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-755,542);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-715,621);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(-670,545);					
				break;
			}
			
		}
		// the yellow flowers are added to the layer after a short delay
		Timer t = new Timer();
		// The one-shot task runs once, 700 ms later, on the Timer's own thread rather than the
		// thread that called this method.
		t.schedule(new TimerTask() {
			@Override
			public void run() {
				for (int i=0;i<spFlower.length;i++) {
					addChild(spFlower[i],1);		
				}				
				// This cancels only the task, not the Timer t.
				cancel();		
			}}, 700);					
	}

	private void loadThirdFlower(int nCurrentLevel) {
	
		String[] flowerNameArray =  new String[] {"M_redFlower_1","M_redFlower_2","M_redFlower_3","M_redFlower_5"
				,"M_redFlower_6","M_redFlower_7","M_redFlower_8","M_redFlower_9","M_redFlower_10","M_redFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(260,-860);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(430,-1081);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(104,-1060);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(290,-1080);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(230,-1020);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(230,-943);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(300,-903);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(370,-951);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(360,-1043);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(300,-990);					
				break;				
			}
			
		}
		
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
				
	}
	private void loadFourthFlower(int nCurrentLevel) {

		String[] flowerNameArray =  new String[] {"M_blueFlower_1","M_blueFlower_2","M_blueFlower_3","M_blueFlower_5"
				,"M_blueFlower_6","M_blueFlower_7","M_blueFlower_8","M_blueFlower_9","M_blueFlower_10","M_blueFlower_4"};
		
		for(int i=0;i<10;i++) {
			switch (i) {
			case 0:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1160,200);					
				break;
			case 1:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1120,404);					
				break;
			case 2:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1044,460);					
				break;
			case 3:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1082,614);					
				break;
			case 4:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1050,540);					
				break;
			case 5:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1104,471);					
				break;
			case 6:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1180,481);					
				break;
			case 7:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1210,553);					
				break;
			case 8:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1165,630);					
				break;
			case 9:
				spFlower[i] = CCSprite.sprite("gamescreen/flower/"+flowerNameArray[i]+".png");
				spFlower[i].setPosition(1130,550);					
				break;
			}
			
		}
		
		for(int i=0;i<this.spFlower.length;i++) {
			addChild(this.spFlower[i],1);	
		}
		
	}		
	
	private void loadAnimationFlowers(int nCurrentLevel) {

		// The level argument is not consulted; the set comes from Globals.numAnimation, and any
		// value other than 1 to 4 adds no flowers.
		switch (Globals.numAnimation) {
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
	
	/**
	 * Stores the running game as one row; nothing is written once Globals.bGameOver is set.
	 */
	public static void saveGame()
	{
		if(!Globals.bGameOver){
			// The old row is removed before the new one is inserted, so the table keeps at most
			// the latest save.
			SQLiteDB.deleteAllRowsGame(SQLiteDB.db);
			String strListNum = "";
			String strListwordPos = "";
			// Builds a comma-joined list, for example 3, 7 and 12 give "3,7,12"; an empty list
			// gives "".
			for(int i=0;i<Globals.lettersPressed.size();i++)
			{
				strListNum = strListNum + Globals.lettersPressed.get(i) + ",";
			}
			// Drops the trailing comma, and only when something was appended.
			if(strListNum.length() > 0){
				strListNum = strListNum.substring(0, strListNum.length()-1);		
			}
			
			for(int i=0;i<Globals.positionWord.size();i++)
			{
				strListwordPos = strListwordPos + Globals.positionWord.get(i) + ",";
			}
			if(strListwordPos.length() > 0){
				strListwordPos = strListwordPos.substring(0, strListwordPos.length()-1);		
			}			
			// single quotes are doubled so text values cannot break out of their SQL literals
			String strCategory = String.valueOf(Globals.categoryName).replace("'", "''");
			String strWord = String.valueOf(secretWord).replace("'", "''");
			// Values are matched to columns by position only; the 25 columns and 25 values must
			// stay in the same order. Only the two lists and the category and word are quoted;
			// every other value is written as a bare number.
			String strInsert = "INSERT INTO savegame (score,numanimation,numerror,remainingletters,lettersshown,category,word,counter,ncategory,"+
							   "npartbelly, npartbellydecoration, npartchest, npartarm,"+
							   "npartglove, npartscarf, npartbird, npartbirdpos, nparthead, nparteyes, npartmouth, npartnose, nparthat, playmode, background, positionlistword)"+
							   "VALUES("
							   + Globals.nScore+","+Globals.numAnimation+","+Globals.Errors+",'"+
							   strListNum+"','"+strListwordPos+"','"+strCategory+"','"+strWord+"',"+Globals.hitCounter+
							   ","+Globals.nCategory+","+Globals.nPartBelly+","+Globals.nPartBellyDecoration+","+Globals.nPartChest+","+Globals.nPartArm+
							   ","+Globals.nPartGlove+","+Globals.nPartScarf+","+Globals.nPartBird+","+Globals.nPartBirdPos+","+Globals.nPartHead+","+Globals.nPartEyes+","+Globals.nPartMouth+","+Globals.nPartNose+
							   ","+Globals.nPartHat+","+UltimateHangmanHDActivity.currPlayMode+","+nBG+","+Globals.positionListWord+")";				
			SQLiteDB.saveGame(SQLiteDB.db, strInsert);
		}
	}
	
}
