/*
 * Checks the location and math helpers against worked cases: the ring of blocks
 * LocationShapes.hollowCircle returns, the inclusive range test of RMath.plusMinus,
 * RMath.getClosest on ties and empty input, and RVector.launchVector changing a vector in place.
 */
package net.velmetia.VelmetiaLib.Math;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.util.Vector;
import org.junit.Test;

public class MathTest {

	@Test
	public void hollowCircleKeepsTheRingBetweenTheTwoRadii() {
		Set<String> ring = new HashSet<String>();
		for (Location block : LocationShapes.hollowCircle(new Location(null, 10.5, 64.2, -5.5), 3)) {
			assertEquals(64, block.getBlockY());
			// Offsets are taken from the centre block (10, -6), since -5.5 floors to -6; every
			// kept block lies 1 or 2 away on both axes, never at the centre or straight along an
			// axis.
			ring.add((block.getBlockX() - 10) + "," + (block.getBlockZ() + 6));
		}
		assertEquals(new HashSet<String>(Arrays.asList("1,2", "1,-2", "-1,2", "-1,-2", "2,1", "2,-1", "-2,1", "-2,-1",
				"2,2", "2,-2", "-2,2", "-2,-2")), ring);
		// A radius of 1 leaves no ring at all.
		assertTrue(LocationShapes.hollowCircle(new Location(null, 0, 0, 0), 1).isEmpty());
	}

	@Test
	public void plusMinusIncludesBothEnds() {
		assertTrue(RMath.plusMinus(3, 5, 2));
		assertTrue(RMath.plusMinus(7, 5, 2));
		assertFalse(RMath.plusMinus(2, 5, 2));
		assertFalse(RMath.plusMinus(8, 5, 2));
	}

	@Test
	public void getClosestSkipsTheKeyAndKeepsTheEarliestTie() {
		// The key 5 is skipped; 7 and 3 both lie 2 away, and 7 wins because it comes first.
		assertEquals(7, RMath.getClosest(5, new int[] { 1, 5, 7, 3 }));
		// With only the key, or nothing at all, the result is 0.
		assertEquals(0, RMath.getClosest(5, new int[] { 5 }));
		assertEquals(0, RMath.getClosest(5, new int[0]));
	}

	@Test
	public void launchVectorScalesXAndZAndRaisesY() {
		Vector vector = new Vector(2, 3, 4);
		// From (2, 3, 4) with 1.5, 0.5 and 1: X becomes 2*1.5 = 3, Z becomes 4*0.5 = 2, Y is
		// raised by 1 to 4, and the same object is returned.
		assertSame(vector, new RVector().launchVector(vector, 1.5f, 0.5f, 1f));
		assertEquals(3, vector.getX(), 0);
		assertEquals(4, vector.getY(), 0);
		assertEquals(2, vector.getZ(), 0);
	}
}
