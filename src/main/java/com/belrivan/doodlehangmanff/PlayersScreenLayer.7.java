package com.belrivan.doodlehangmanff;
import java.util.TimerTask;

import org.cocos2d.actions.ease.CCEaseExponentialInOut;
import org.cocos2d.actions.interval.CCBezierBy;
import org.cocos2d.actions.interval.CCFadeIn;
import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CCBezierConfig;
import org.cocos2d.types.CGPoint;

/**
 * Layer with one menu button per letter. Each handler animates its button away, disables it and
 * hands its letter to compareLetters.
 */
public class PlayersScreenLayer extends CCLayer {

	/**
	 * Slot N holds the button for the letter 'a' + N. Each compareLetterNCallback uses index N and
	 * passes that letter, for example 6 with 'g' and 25 with 'z'. The arrays must keep this
	 * alignment.
	 */
	private CCMenuItemImage[] itemLetters = new CCMenuItemImage[26];

	/**
	 * Handler for the 'g' button. It starts the rise and fade on item 6, disables it, then checks
	 * the letter. The handlers below follow the same steps for their own index and letter.
	 */
	public void compareLetter6Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		// CCMoveBy is relative: the item rises 600 units from wherever it stands. Its duration
		// comes from a second getRandomTime() call, separate from the one stored in time.
		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		// The eased action wraps a copy, so the original cc1 is not running and the variable can
		// be reused for the fade below.
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[6].runAction(move);

		// The fade lasts 0.75 of time, not of the move's duration, so the fade and the move need
		// not end together. With time at 2.0 s the fade takes 1.5 s.
		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[6].runAction(cc1);

		// Once disabled, the menu item no longer fires its callback, so the same letter cannot
		// reach compareLetters twice.
		this.itemLetters[6].setIsEnabled(false);

		// This runs after the item's animations have started and the item has been disabled, so
		// compareLetters sees the button already locked.
		this.compareLetters('g');
	}

	public void compareLetter7Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[7].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[7].runAction(cc1);

		this.itemLetters[7].setIsEnabled(false);

		this.compareLetters('h');
	}

	public void compareLetter8Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[8].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[8].runAction(cc1);

		this.itemLetters[8].setIsEnabled(false);

		this.compareLetters('i');
	}

	public void compareLetter9Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[9].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[9].runAction(cc1);

		this.itemLetters[9].setIsEnabled(false);

		this.compareLetters('j');
	}

	public void compareLetter10Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[10].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[10].runAction(cc1);

		this.itemLetters[10].setIsEnabled(false);

		this.compareLetters('k');
	}

	public void compareLetter11Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[11].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[11].runAction(cc1);

		this.itemLetters[11].setIsEnabled(false);

		this.compareLetters('l');
	}

	public void compareLetter12Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[12].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[12].runAction(cc1);

		this.itemLetters[12].setIsEnabled(false);

		this.compareLetters('m');
	}

	public void compareLetter13Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[13].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[13].runAction(cc1);

		this.itemLetters[13].setIsEnabled(false);

		this.compareLetters('n');
	}

	public void compareLetter14Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[14].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[14].runAction(cc1);

		this.itemLetters[14].setIsEnabled(false);

		this.compareLetters('o');
	}

	public void compareLetter15Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[15].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[15].runAction(cc1);

		this.itemLetters[15].setIsEnabled(false);

		this.compareLetters('p');
	}

	public void compareLetter16Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[16].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[16].runAction(cc1);

		this.itemLetters[16].setIsEnabled(false);

		this.compareLetters('q');
	}

	public void compareLetter17Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[17].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[17].runAction(cc1);

		this.itemLetters[17].setIsEnabled(false);

		this.compareLetters('r');
	}

	public void compareLetter18Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[18].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[18].runAction(cc1);

		this.itemLetters[18].setIsEnabled(false);

		this.compareLetters('s');
	}

	public void compareLetter19Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[19].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[19].runAction(cc1);

		this.itemLetters[19].setIsEnabled(false);

		this.compareLetters('t');
	}

	public void compareLetter20Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[20].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[20].runAction(cc1);

		this.itemLetters[20].setIsEnabled(false);

		this.compareLetters('u');
	}

	public void compareLetter21Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[21].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[21].runAction(cc1);

		this.itemLetters[21].setIsEnabled(false);

		this.compareLetters('v');
	}

	public void compareLetter22Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[22].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[22].runAction(cc1);

		this.itemLetters[22].setIsEnabled(false);

		this.compareLetters('w');
	}

	public void compareLetter23Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[23].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[23].runAction(cc1);

		this.itemLetters[23].setIsEnabled(false);

		this.compareLetters('x');
	}

	public void compareLetter24Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[24].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[24].runAction(cc1);

		this.itemLetters[24].setIsEnabled(false);

		this.compareLetters('y');
	}

	public void compareLetter25Callback(Object sender) {
		CGPoint point = new CGPoint();

		point.set(0, 600f);

		float time = this.getRandomTime();

		CCIntervalAction cc1 = CCMoveBy.action(this.getRandomTime(), point);
		CCEaseExponentialInOut move = CCEaseExponentialInOut.action(cc1.copy());

		this.itemLetters[25].runAction(move);

		cc1 = CCFadeIn.action(time * 0.75f);
		this.itemLetters[25].runAction(cc1);

		this.itemLetters[25].setIsEnabled(false);

		this.compareLetters('z');
	}

	@Override
	public void onEnterTransitionDidFinish() {

		// Both flags are set before the superclass hook runs, so anything that the hook triggers
		// already sees the transition as finished.
		Globals.endTransition = true;
		Globals.bGameScreenShowed = false;

		super.onEnterTransitionDidFinish();
	}

	/**
	 * Flower sprites driven by delayFlowerAnim. The array is indexed the same way as bezierConfig
	 * and diffPosition.
	 */
	private CCSprite[] spFlower;

	/**
	 * Timer task that starts the flower entrance animation. It runs on the java.util.Timer thread,
	 * not the thread that entered the layer.
	 */
	private class delayFlowerAnim extends TimerTask {

		@Override
		public void run() {
			try {

				// One config per flower index, up to ten. Entries are created only in the switch
				// below.
				CCBezierConfig[] bezierConfig = new CCBezierConfig[10];

				int[] diffPosition = new int[10];

				// The animation number picks the set of ten offsets. Case 4 and any other value
				// leave diffPosition as ten zeros. Case 4 does not read them, because it uses a
				// fixed offset.
				switch (Globals.numAnimation) {

				case 1:

					diffPosition = new int[] { 900, 1570, 1624, 1722, 1550,
							1450, 1486, 1648, 1740, 1590 };

					break;
				case 2:
					diffPosition = new int[] { 920, 760, 1140, 856, 780, 840,
							1036, 1110, 1030, 940 };

					break;
				case 3:
					diffPosition = new int[] { 1120, 1662, 1620, 1660, 1540,
							1386, 1306, 1402, 1586, 1480 };

					break;
				case 4:

					break;

				}

				// The loop runs over spFlower, but the switch handles only indices 0 to 9,
				// matching the ten-slot arrays. Any extra sprites reach the default case and are
				// left untouched. If spFlower is shorter than ten, only the sprites it holds are
				// animated.
				for (int i = 0; i < spFlower.length; i++) {

					switch (i) {
					case 0:
						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						// Animations 1 and 3 move the flower vertically by its offset, animation 2
						// moves it horizontally, and animation 4 moves every flower 900 units
						// left. For any other number, endPosition keeps whatever default
						// CCBezierConfig gives it.
						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						// Both control points sit at the start, so the sprite travels in a
						// straight line toward endPosition but accelerates along the cubic curve:
						// the offset is t³ of the total. With the 900 offset of animation 1, the
						// sprite has covered only 0.125 × 900 = 112.5 units at 0.8 s, halfway
						// through the 1.6 s.
						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						// This runs alongside the bezier move on the same sprite, so both run for
						// 1.6 s and the flower fades in while it travels.
						spFlower[i].runAction(CCFadeIn.action(1.6f));
						break;
					case 1:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 2:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 3:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 4:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 5:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 6:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 7:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 8:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					case 9:

						bezierConfig[i] = new CCBezierConfig();
						bezierConfig[i].controlPoint_1 = CGPoint.ccp(0, 0);
						bezierConfig[i].controlPoint_2 = CGPoint.ccp(0, 0);

						if (Globals.numAnimation == 1
								|| Globals.numAnimation == 3) {
							bezierConfig[i].endPosition = CGPoint.ccp(0,
									diffPosition[i]);
						}

						if (Globals.numAnimation == 2)
							bezierConfig[i].endPosition = CGPoint.ccp(
									diffPosition[i], 0);

						if (Globals.numAnimation == 4)
							bezierConfig[i].endPosition = CGPoint.ccp(-900, 0);

						spFlower[i].runAction(CCBezierBy.action(1.60f,
								bezierConfig[i]));

						spFlower[i].runAction(CCFadeIn.action(1.6f));

						break;
					// Indices of 10 and above have no offsets in the ten-slot arrays, so they are
					// skipped.
					default:
						break;

					}

				}

				// Cancelling from inside run() stops any further runs, so even a task scheduled at
				// a fixed rate animates the flowers only once. An exception thrown above skips
				// this call.
				this.cancel();

			} catch (Exception e) {
				// Any failure, including a null spFlower, is only printed, and the remaining
				// flowers are not animated.
				e.printStackTrace();

			}
		}

	}

}
