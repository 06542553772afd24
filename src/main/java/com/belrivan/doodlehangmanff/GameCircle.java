/*
 * Turns leaderboard and achievement integer ids into string names through two private switch
 * lookups. Any id a lookup does not list gives an empty string. The public methods take a
 * leaderboard or achievement id along with a score or a percent.
 */
package com.belrivan.doodlehangmanff;

public class GameCircle {
	
	/**
	 * Switches over the Leaderboards constants. For example, 3 (satWordsRandom) returns
	 * "SATWordsRandom", and any id outside 0 to 13 falls to the default and returns "".
	 */
	private static String getLeaderboards(int leaderboards)
	{
		switch (leaderboards)
		{
		case Leaderboards.basicEnglishIndividual:
			return "BasicEnglishIndividual";
			
		case Leaderboards.basicEnglishRandom:
			return "BasicEnglishRandom";
			
		case Leaderboards.satWordsIndividual:
			return "SATWordsIndividual";
			
		case Leaderboards.satWordsRandom:
			return "SATWordsRandom";

		case Leaderboards.dutchIndividual:
			return "DutchIndividual";

		case Leaderboards.dutchRandom:
			return "DutchRandom";
			
		case Leaderboards.spanishIndividual:
			return "SpanishIndividual";
			
		case Leaderboards.spanishRandom:
			return "SpanishRandom";

		case Leaderboards.portugueseIndividual:
			return "PortugueseIndividual";

		case Leaderboards.portugueseRandom:
			return "PortugueseRandom";

		case Leaderboards.germanIndividual:
			return "GermanIndividual";

		case Leaderboards.germanRandom:
			return "GermanRandom";

		case Leaderboards.frenchIndividual:
			return "FrenchIndividual";

		case Leaderboards.frenchRandom:
			return "FrenchRandom";
			
		default:
			return "";
		}
	}
	
	/**
	 * Java forbids duplicate case labels, so each listed Achievements constant is distinct and
	 * maps to its own lowercase name. Any other value returns "".
	 */
	private static String getAchievement(int achievements)
	{
		switch (achievements)
		{
		case Achievements.gettingyougrooveon:
			return "gettingyougrooveon";
			
		case Achievements.nowyouarerolling:
			return "nowyouarerolling";
			
		case Achievements.kingofthewords:
			return "kingofthewords";
			
		case Achievements.marathonmaniac:
			return "marathonmaniac";

			
		case Achievements.maseteroftheworldworld:
			return "maseteroftheworldworld";

		case Achievements.fingersinpainandblurryeyes:
			return "fingersinpainandblurryeyes";

		case Achievements.vocabularygenius:
			return "vocabularygenius";

		default:
			return "";
		}
	}
	
	
	public static void InitGameCircle()
	{
	}
	
	public static void ShowAchievements()
	{
	}
	
	public static void ShowLeaderboard()
	{
	}
	
	public static void UpdateAchievement(int achievement, float percent)
	{
	}	
	
	/**
	 * The leaderboard argument uses the same 0 to 13 ids that getLeaderboards names.
	 */
	public static void SendScore(int leaderboard, long score)
	{
	}
	
}
