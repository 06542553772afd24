/*
 * Creates and maintains a local SQLite database of six tables: high scores, custom word lists,
 * categories, a score label, a theme number and one saved game. It also offers static helpers that
 * read and write those tables. The open helper's onCreate builds every table on a fresh database,
 * and onUpgrade drops all six and rebuilds them empty. The static helpers work on an already
 * opened SQLiteDatabase passed in by the caller, and each table has its own create or populate
 * method for seeding rows. Every method that returns a Cursor leaves it open for the caller to
 * close.
 */
package com.belrivan.doodlehangmanff;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper calls onCreate when the named database does not exist yet, and onUpgrade when
 * the version passed to the constructor is higher than the stored one.
 */
public class SQLiteDB extends SQLiteOpenHelper {
    /**
     * onCreate and onUpgrade use their own db parameter, which shadows this static field, and
     * nothing in this class assigns it.
     */
    public static SQLiteDatabase db;
    /**
     * Schema for the score table, run first by onCreate; populateChapterInfo and
     * populateNewScoreInfo fill it with rows.
     */
    String sqlCreate =
            "CREATE TABLE IF NOT EXISTS scoreinfo (id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name VARCHAR, score INTEGER)";
    /**
     * Five statements that onCreate runs after sqlCreate, at indexes 0 to 4, and the loop bound of
     * 5 there must match this length. The last entry, savegame, has no IF NOT EXISTS and must stay
     * column for column equal to createGameTable and to the SELECT list in getSavedStats.
     */
    String[] strQuery = {
            "CREATE TABLE IF NOT EXISTS wordlist(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name VARCHAR, words MEMO)",
            "CREATE TABLE IF NOT EXISTS categories(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, categoryname VARCHAR, selected INTEGER)",
            "CREATE TABLE IF NOT EXISTS scorename(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name VARCHAR)",
            "CREATE TABLE IF NOT EXISTS theme(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, ntheme INTEGER)",
            "CREATE TABLE savegame(id INTEGER PRIMARY KEY AUTOINCREMENT, score INTEGER, " +
                    "numanimation  INTEGER, " +
                    "numerror INTEGER, " +
                    "remainingletters VARCHAR, " +
                    "lettersshown  VARCHAR, " +
                    "category VARCHAR, " +
                    "word  VARCHAR, " +
                    "counter INTEGER, " +
                    "ncategory INTEGER," +
                    "npartbelly INTEGER, " +
                    "npartbellydecoration INTEGER, " +
                    "npartchest INTEGER, " +
                    "npartarm INTEGER," +
                    "npartglove INTEGER, " +
                    "npartscarf INTEGER, " +
                    "npartbird INTEGER, " +
                    "npartbirdpos INTEGER, " +
                    "nparthead INTEGER, " +
                    "nparteyes INTEGER, " +
                    "npartmouth INTEGER, " +
                    "npartnose INTEGER, " +
                    "nparthat INTEGER, " +
                    "playmode INTEGER, " +
                    "background INTEGER, " +
                    "positionlistword INTEGER)"
    };

    /**
     * name is the database file, and version is the schema number compared with the stored one to
     * choose between onCreate and onUpgrade.
     */
    public SQLiteDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int
            version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            //Create tables
            db.execSQL(sqlCreate);
            //Create more tables
            for (int index = 0; index < 5; index++) {
                // Runs strQuery entries 0 to 4 in array order, after sqlCreate, so scoreinfo is
                // always created first.
                db.execSQL(strQuery[index]);
            }
        } catch (Exception e) {

        }
    }

    /**
     * An upgrade loses all scores, word lists, category selections, the theme and the saved game,
     * because every table is dropped before onCreate recreates them empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int
            newVersion) {
        //removemos las table y de nuevo se crean
        db.execSQL("DROP TABLE IF EXISTS " + "scoreinfo");
        db.execSQL("DROP TABLE IF EXISTS " + "wordlist");
        db.execSQL("DROP TABLE IF EXISTS " + "categories");
        db.execSQL("DROP TABLE IF EXISTS " + "scorename");
        db.execSQL("DROP TABLE IF EXISTS " + "theme");
        // Dropping savegame before onCreate matters because its CREATE statement has no IF NOT
        // EXISTS.
        db.execSQL("DROP TABLE IF EXISTS " + "savegame");

        //Se crea la nueva versión de las table
        onCreate(db);
    }

    //####### SCOREINFO INFORMATION ##########
    public static void populateChapterInfo(SQLiteDatabase sqdb) { //creando datos vacios en la base de datos
        // Deleting first leaves exactly one row, position 1 with an empty name and score 0,
        // however many rows the table held before.
        sqdb.execSQL("DELETE FROM scoreinfo");   //borramos primero todos los Datos
        sqdb.execSQL("INSERT INTO scoreinfo (position, name, score) VALUES(1,'',0)");
    }

    /**
     * Appends ten rows without deleting existing ones, so on a filled table positions repeat, and
     * saveGameInfo then updates every row that shares a position.
     */
    public static void populateNewScoreInfo(SQLiteDatabase sqdb, int sizeList) { //creando 10 datos vacios en la base de datos
        int[] sp = {10, 9, 8, 7, 6, 5, 4, 3, 2, 1};
        for (int i = 1; i <= 10; i++) {
            // Position i gets sp[i - 1], so scores run opposite to positions: i = 1 stores score
            // 10, and i = 10 stores score 1.
            sqdb.execSQL("INSERT INTO scoreinfo (position, name, score) VALUES (" + i + ",'',"
                    + sp[i - 1] + ")");
        }
    }

    /**
     * Inserts eight rows at positions 0 to 7, each with an empty name and empty words, whatever
     * the table already holds.
     */
    public static void populateNewWordList(SQLiteDatabase sqdb, int sizeList) { //creando 8 datos vacios en la base de datos
        for (int i = 0; i < 8; i++) {
            sqdb.execSQL("INSERT INTO wordlist (position, name, words) VALUES (" + i + ",'','')");
        }
    }

    /**
     * position is matched against the position column. If no row has that position, nothing changes. The
     * player name is bound as a parameter and the score is written into the SQL text.
     */
    public static void saveGameInfo(SQLiteDatabase sqdb, int position, int HighScore, String player) {
        sqdb.execSQL("UPDATE scoreinfo SET score= " + HighScore + ", name=? WHERE position=" + position,
                new Object[]{player});
    }

    public static Cursor getScoreInfo(SQLiteDatabase sqdb) {
        // There is no ORDER BY, so row order is left to SQLite.
        return sqdb.rawQuery("SELECT position, name, score FROM scoreinfo", null);
    }

    //------------Custom Words List Information ------------

    public static void createWordsTable(SQLiteDatabase sqdb) {
        // Has no IF NOT EXISTS, so it throws SQLException when wordlist already exists, as it does
        // after onCreate.
        sqdb.execSQL("CREATE TABLE wordlist(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name VARCHAR, words MEMO)");
    }

    public static Cursor getWords(SQLiteDatabase sqdb, int position) {
        // Filters on the position column, so it returns zero rows when no row has that position
        // and several rows when positions repeat.
        return sqdb.rawQuery("SELECT position, name, words FROM wordlist WHERE position=" + position, null);
    }

    public static Cursor getNames(SQLiteDatabase sqdb) {
        // Returns position and name for every row, including the empty-named rows from
        // populateNewWordList.
        return sqdb.rawQuery("SELECT position, name FROM wordlist", null);
    }

    public static void saveWordList(SQLiteDatabase sqdb, int position, String customlistname, String customword) {
        // The list name and words are bound as parameters, so quotes in them need no escaping,
        // while position goes into the SQL text. With no matching row nothing is written.
        sqdb.execSQL("UPDATE wordlist SET name= ?, words= ? WHERE position= " + position,
                new Object[]{customlistname, customword});
    }

    public static void deleteRow(SQLiteDatabase sqdb, int position) {
        // Removes the row itself rather than blanking it. A later saveWordList for that position
        // updates nothing until a row with that position is inserted again.
        sqdb.execSQL("DELETE FROM wordlist WHERE position= " + position);
    }

    public static Cursor getPosition(SQLiteDatabase sqdb, int position) {
        // Selects only the name column for the given position.
        return sqdb.rawQuery("SELECT name FROM wordlist WHERE position= " + position, null);
    }

    //------- Category Information ------

    public static void populateCategoryInfo(SQLiteDatabase sqdb) {
        // Each name is put inside single quotes in the SQL text, so no name may contain a single
        // quote. Rows get positions 0 to 72 in array order, all with selected 0; for example,
        // index 7 gives position 7, Animals. The bound 73 must equal the array length: a longer
        // array leaves names out, and a shorter one throws ArrayIndexOutOfBoundsException after
        // the earlier rows are already inserted.
        String[] categoryName = getCategoryName();
        for (int i = 0; i < 73; i++) {

            sqdb.execSQL("INSERT INTO categories (position, categoryname, selected) VALUES ("
                    + i + ",'" + categoryName[i] + "',0)");
        }
    }

    private static String[] getCategoryName() {
        // Builds a new 73-element array on each call, and the index of each name becomes its
        // category position.
        return new String[]{"Vocabulary Words 1", "Vocabulary Words 2",
                "Vocabulary Words 3", "Vocabulary Words 4",
                "Vocabulary Words 5", "Adjectives", "Verbs", "Animals",
                "Christmas & Winter", "Clothes", "Countries", "Elements",
                "Foods", "Fruits & Veggies", "Human Body",
                "Kings & Pirates", "Plants & Trees", "Sports",
                "Basic English Random", "SAT Words I", "SAT Words II",
                "SAT Words III", "SAT Words IV", "SAT Words V",
                "SAT Words Random", "Car & Countries (Dutch)",
                "Fruits & Veggies (Dutch)", "Dutch Random",
                "Vocabulary 1 (Spanish)", "Vocabulary 2 (Spanish)",
                "Adjectives (Spanish)", "Verbs (Spanish)",
                "Animals (Spanish)", "Foods (Spanish)",
                "Plants & Trees (Spanish)", "Sports (Spanish)",
                "Spanish Random", "Animals (Portuguese)",
                "Christmas & Winter (Port.)", "Clothes (Portuguese)",
                "Countries (Portuguese)", "Elements (Portuguese)",
                "Foods (Portuguese)", "Fruits & Veggies (Port.)",
                "Human Body (Portuguese)",
                "Kings & Pirates(Portuguese)",
                "Plants & Trees (Portuguese)", "Sports (Portuguese)",
                "Portuguese Random", "Animals (German)",
                "Christmas & Winter (German)", "Clothes (German)",
                "Countries (German)", "Elements (German)",
                "Foods (German)", "Fruits & Veggies (German)",
                "Human Body (German)", "Kings & Pirates (German)",
                "Plants & Trees (German)", "Sports (German)",
                "German Random", "Animals (French)",
                "Christmas & Winter (French)", "Clothes (French)",
                "Countries (French)", "Elements (French)", "Foods (French)",
                "Fruits & Veggies (French)", "Human Body (French)",
                "Kings & Pirates (French)",
                "Plants & Trees (French)", "Sports (French)",
                "French Random"};
    }

    public static void createCategoryTable(SQLiteDatabase sqdb) {
        // Like createWordsTable, this throws if categories already exists.
        sqdb.execSQL("CREATE TABLE categories(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, categoryname VARCHAR, selected INTEGER)");
    }

    public static Cursor getCategory(SQLiteDatabase sqdb) {
        return sqdb.rawQuery("SELECT position, categoryname, selected FROM categories", null);
    }

    public static void UpdateSelectedRow(SQLiteDatabase sqdb, int position, int selected) {
        // Both values go into the SQL text as numbers, and every row with that position is
        // updated.
        sqdb.execSQL("UPDATE categories SET selected=" + selected + " WHERE position=" + position);
    }

    //------ Showing Default Name ------

    public static void createTableDefName(SQLiteDatabase sqdb) {
        sqdb.execSQL("CREATE TABLE scorename(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, name VARCHAR)");
    }

    public static void populateDefName(SQLiteDatabase sqdb) {
        // In a newly created scorename table, this first row gets id 1 from AUTOINCREMENT. That is
        // why getDefName(sqdb, 1) and updateNameScore(sqdb, name, 1) reach the same row, even
        // though one filters by id and the other by position.
        sqdb.execSQL("INSERT INTO scorename (position,name) VALUES (1,'Your Score')");
    }

    public static Cursor getDefName(SQLiteDatabase sqdb, int pos) {
        return sqdb.rawQuery("SELECT position, name FROM scorename WHERE id=" + pos, null);
    }

    public static void updateNameScore(SQLiteDatabase sqdb, String name, int pos) {   //updating in the scorename table
        // Binds the name as a parameter, while pos matches the position column.
        sqdb.execSQL("UPDATE scorename SET name=? WHERE position=" + pos, new Object[]{name});
    }

    //------ Theme Information ------

    public static void CreateTableTheme(SQLiteDatabase sqdb) {
        sqdb.execSQL("CREATE TABLE theme(id INTEGER PRIMARY KEY AUTOINCREMENT, position INTEGER, ntheme INTEGER)");
    }

    public static void populateTheme(SQLiteDatabase sqdb) {
        // Seeds the single theme row with position 1 and ntheme 1. getCurrentTheme finds it by id
        // 1 and updateTheme by position 1, which coincide for the first row of a fresh table.
        sqdb.execSQL("INSERT INTO theme (position, ntheme) VALUES (1,1)");
    }

    public static Cursor getCurrentTheme(SQLiteDatabase sqdb) {
        return sqdb.rawQuery("SELECT position, ntheme FROM theme WHERE id=1", null);
    }

    public static void updateTheme(SQLiteDatabase sqdb, int NTheme) {
        // NTheme is written as a quoted string, but the INTEGER affinity of ntheme stores it as an
        // integer; for example, '3' is stored as 3.
        sqdb.execSQL("UPDATE theme SET ntheme='" + NTheme + "' WHERE position=1");
    }

    //-----SaveGame-----
    public static boolean lookingForASavedGame(SQLiteDatabase sqlDB) {


        // Counts saved-game rows and returns true when at least one exists. This cursor is closed
        // here, not by the caller.
        Cursor c = sqlDB.rawQuery(
                "SELECT COUNT(id) as counts FROM savegame", null);

        int iCount = 0;
        // A COUNT query without GROUP BY yields one row; if moveToFirst fails anyway, iCount stays
        // 0 and the result is false.
        if (c.moveToFirst()) {
            iCount = c.getInt(0);

        }

        c.deactivate();
        c.close();

        return iCount > 0;
    }

    public static Cursor getSavedStats(SQLiteDatabase sqdb) {
        // Columns come back in table order without id, so index 0 is score, 8 is ncategory and 24
        // is positionlistword. Callers that read by index depend on this order, and every saved
        // row is returned.
        return sqdb
                .rawQuery(
                        "SELECT " +
                                "score," +
                                "numanimation," +
                                "numerror," +
                                "remainingletters," +
                                "lettersshown," +
                                "category," +
                                "word," +
                                "counter," +
                                "ncategory," +
                                "npartbelly, " +
                                "npartbellydecoration, " +
                                "npartchest, " +
                                "npartarm," +
                                "npartglove, " +
                                "npartscarf, " +
                                "npartbird, " +
                                "npartbirdpos, " +
                                "nparthead, " +
                                "nparteyes, " +
                                "npartmouth, " +
                                "npartnose, " +
                                "nparthat, " +
                                "playmode, " +
                                "background, " +
                                "positionlistword " +
                                "FROM savegame", null);
    }

    public static void deleteAllRowsGame(SQLiteDatabase sqdb) {
        // Empties savegame, after which lookingForASavedGame returns false.
        sqdb.execSQL("DELETE FROM savegame");
    }

    public static void saveGame(SQLiteDatabase sqdb, String statement) {

        try {
            // Runs whatever complete SQL statement the caller built.
            sqdb.execSQL(statement);
        } catch (Exception e) {
            // A failure is caught and its message printed to standard output, so the caller
            // receives no exception and cannot tell that the save failed.
            String error = e.getMessage();
            System.out.print(error);
        }

    }

    public static void createGameTable(SQLiteDatabase sqdb) {
        // Same schema as the last strQuery entry, and with no IF NOT EXISTS it throws if savegame
        // exists. A column change here needs the matching change there and in getSavedStats.
        sqdb.execSQL("CREATE TABLE savegame(id INTEGER PRIMARY KEY AUTOINCREMENT, score INTEGER, " +
                "numanimation  INTEGER, " +
                "numerror INTEGER, " +
                "remainingletters VARCHAR, " +
                "lettersshown  VARCHAR, " +
                "category VARCHAR, " +
                "word  VARCHAR, " +
                "counter INTEGER, " +
                "ncategory INTEGER," +
                "npartbelly INTEGER, " +
                "npartbellydecoration INTEGER, " +
                "npartchest INTEGER, " +
                "npartarm INTEGER," +
                "npartglove INTEGER, " +
                "npartscarf INTEGER, " +
                "npartbird INTEGER, " +
                "npartbirdpos INTEGER, " +
                "nparthead INTEGER, " +
                "nparteyes INTEGER, " +
                "npartmouth INTEGER, " +
                "npartnose INTEGER, " +
                "nparthat INTEGER, " +
                "playmode INTEGER, " +
                "background INTEGER, " +
                "positionlistword INTEGER)");
    }
}
