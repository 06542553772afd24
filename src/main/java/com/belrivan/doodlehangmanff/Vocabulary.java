/*
 * Supplies the fixed word lists from which a game's secret word is drawn. LISTS holds 73 entries,
 * one per category position, and each entry is a space-separated string; the seven Random
 * positions hold null. getWordsList splits a plain position's string into words. For a Random
 * position it hands the range of positions just before it to join, which glues their strings with
 * single spaces and splits the result. Nothing changes after class load, and each call builds a
 * new array, so a caller may alter what it gets.
 */
package com.belrivan.doodlehangmanff;

/**
 * Built-in word lists, one per category position of SQLiteDB.getCategoryName(). Words are
 * lowercase and plain a to z; the only accented letter is the Spanish n with tilde, which
 * compareLetters folds to n.
 */
class Vocabulary {

	/**
	 * Words of each category, separated by single spaces. The seven Random positions are null;
	 * getWordsList joins their language's lists instead.
	 */
	private static final String[] LISTS = {
		"answer basket candle danger empty forest garden honest island journey",
		"kitchen ladder market nature orange pencil quiet river shadow window",
		"bridge castle desert engine feather guitar harbor lantern lemon mirror",
		"blanket chimney dolphin hammer library meadow necklace pocket rainbow thunder",
		"adventure balance courage diamond festival gravity history knowledge mystery freedom",
		"brave bright clever gentle happy narrow polite shiny strong tiny",
		"climb dance follow gather jump listen paint swim travel whisper",
		"elephant giraffe kangaroo lion monkey penguin rabbit tiger turtle zebra",
		"snowman reindeer sleigh mistletoe blizzard icicle mittens ornament presents snowflake",
		"shirt trousers sweater jacket scarf gloves dress skirt socks pajamas",
		"brazil canada egypt france germany india japan mexico norway spain",
		"hydrogen helium lithium carbon nitrogen oxygen sodium calcium iron copper gold",
		"bread butter cheese pasta pizza rice sandwich soup pancake omelet",
		"apple banana carrot cherry grape lettuce mango potato spinach tomato",
		"ankle elbow finger forehead knee lungs shoulder stomach thumb wrist",
		"crown throne scepter kingdom palace parrot cannon anchor compass galleon",
		"oak maple willow birch cedar pine cactus fern daisy tulip sunflower",
		"baseball basketball soccer tennis hockey golf boxing cricket rugby volleyball",
		null,
		"abate aberration benevolent cacophony diligent ephemeral gregarious laconic obdurate venerate",
		"acrimony belligerent candor deference equivocate fastidious garrulous impetuous lethargic magnanimous",
		"nefarious obsequious parsimony quiescent recalcitrant sagacious taciturn ubiquitous vacillate zealous",
		"alacrity bombastic capricious disparage enervate fervent hackneyed iconoclast juxtapose loquacious",
		"meticulous nonchalant ostentatious pragmatic reticent sycophant tenacious venal whimsical pernicious",
		null,
		"auto wiel motor stuur band spiegel nederland duitsland frankrijk spanje engeland zweden",
		"appel peer banaan kers aardbei druif wortel komkommer tomaat aardappel bloemkool",
		null,
		"casa perro libro mesa ventana escuela ciudad agua cielo amigo",
		"tiempo camino noche mundo puerta trabajo familia dinero playa niño",
		"grande bonito feliz alto bajo fuerte nuevo viejo rojo pequeño",
		"comer beber hablar correr escribir leer dormir cantar bailar jugar",
		"gato caballo vaca cerdo conejo tigre mono oveja tortuga araña",
		"pan queso arroz sopa huevo carne pollo leche pescado tortilla",
		"roble pino palmera rosa girasol helecho flor hoja semilla tallo",
		"tenis baloncesto balonmano golf boxeo ciclismo atletismo esgrima remo voleibol",
		null,
		"cachorro gato cavalo vaca porco macaco coelho tigre girafa tartaruga",
		"natal presente neve frio inverno estrela sino vela luzes gorro",
		"camisa saia vestido casaco meias sapato gravata luvas cinto bermuda",
		"brasil portugal espanha alemanha inglaterra argentina china angola chile holanda",
		"ferro ouro prata cobre carbono enxofre zinco chumbo estanho cloro",
		"arroz carne queijo frango peixe sopa bolo ovo leite manteiga",
		"banana laranja morango uva abacaxi cenoura batata tomate alface cebola",
		"olho nariz boca orelha dente perna joelho ombro dedo cotovelo",
		"rei rainha coroa trono castelo pirata navio tesouro espada papagaio",
		"pinheiro carvalho palmeira rosa girassol folha raiz semente flor cacto",
		"futebol basquete voleibol ciclismo boxe golfe surfe xadrez remo atletismo",
		null,
		"hund katze pferd kuh schwein maus vogel affe elefant hase",
		"weihnachten schnee winter kerze geschenk tannenbaum stern engel schlitten rentier",
		"hemd hose jacke mantel rock kleid socken schuhe schal pullover",
		"deutschland frankreich spanien italien polen schweden england china japan kanada",
		"eisen gold silber kupfer zink blei zinn sauerstoff wasserstoff kohlenstoff",
		"brot butter kuchen wurst suppe nudeln reis fleisch milch honig",
		"apfel birne banane kirsche erdbeere traube karotte kartoffel tomate zwiebel gurke",
		"kopf nase mund auge ohr hand arm bein finger herz schulter",
		"krone thron schloss burg pirat schiff schatz schwert anker kanone papagei",
		"eiche buche tanne birke kiefer ahorn rose tulpe blume blatt wurzel",
		"tennis handball golf schwimmen reiten rudern boxen turnen segeln radfahren",
		null,
		"chien chat cheval vache cochon mouton lapin singe tigre lion oiseau",
		"neige hiver sapin cadeau bougie flocon froid glace renne guirlande chaussette",
		"chemise pantalon robe jupe manteau veste chaussure chapeau gants cravate",
		"france espagne italie allemagne belgique suisse canada chine japon russie",
		"fer or argent cuivre zinc plomb carbone soufre sodium azote",
		"pain fromage beurre soupe viande poulet poisson croissant riz confiture",
		"pomme poire banane cerise fraise raisin carotte tomate salade oignon haricot",
		"main bras jambe pied nez bouche oreille genou coude doigt",
		"roi reine couronne royaume prince princesse pirate navire canon ancre perroquet",
		"arbre pin bouleau saule palmier rose tulipe fleur feuille racine graine",
		"football tennis rugby golf boxe natation cyclisme escrime judo voile basket",
		null
	};

	/**
	 * Returns the words of a category position 0 to 72. A Random position returns the words of
	 * every list of its language, e.g. 18 joins 0 to 17.
	 */
	static String[] getWordsList(int category)
	{
		// Each case below must match a null entry of LISTS. A null that reached the default branch
		// would throw NullPointerException at split, and a position outside 0 to 72 throws
		// ArrayIndexOutOfBoundsException there.
		switch (category)
		{
		// Each Random case joins every position from just after the previous Random entry up to
		// its own position minus one. For example, 27 joins 25 and 26, the two lists between the
		// nulls at 24 and 27.
		case 18:
			return join(0, 17);
		case 24:
			return join(19, 23);
		case 27:
			return join(25, 26);
		case 36:
			return join(28, 35);
		case 48:
			return join(37, 47);
		case 60:
			return join(49, 59);
		case 72:
			return join(61, 71);
		// Any other position is a single list, and split yields one element per word, so the ten
		// words at position 13 give a ten-element array.
		default:
			return LISTS[category].split(" ");
		}
	}

	/**
	 * Concatenates LISTS[first] through LISTS[last] inclusive and splits once, so the words keep
	 * list order and a word found in two lists appears twice. Both bounds must point at non-null
	 * entries; a null inside the range would be appended as the text null rather than failing.
	 */
	private static String[] join(int first, int last)
	{
		String words = LISTS[first];
		// Each pass adds one space and the next list, so join(25, 26) turns twelve and eleven
		// words into a 23-word array. A doubled space anywhere in the joined text would add an
		// empty string to the words.
		for (int i = first + 1; i <= last; i++)
			words += " " + LISTS[i];
		return words.split(" ");
	}
}
