/*
 * Small integer helpers: an inclusive tolerance check and a nearest-value search over an array.
 */
package net.velmetia.VelmetiaLib.Math;

public class RMath {	
	
	/**
	 * True when check lies in number ± plusMinus inclusive, e.g. 8 against 10 with 2.
	 */
	public static boolean plusMinus(int check, int number, int plusMinus) {
	    if (check >= number - plusMinus && check <= number + plusMinus)
	        return true;
	    else
	        return false;
	}
	
	public static int getClosest(int key, int[] data) {
	    int currentBest = Integer.MAX_VALUE;
	    int ret = 0;
	    for (int i = 0; i < data.length; i++) {
	        int cur = data[i];
	        // Both tests need a positive difference, so an element equal to key is never picked;
	        // with key 7 and {2, 9, 5}, 9 wins at distance 2 and the later 5 only ties; an empty
	        // array returns 0.
	        if (key - cur > 0 && (key - cur) < currentBest) {
	        	currentBest = key - cur;
	        	ret = cur;
	        } else if (cur - key > 0 && (cur - key) < currentBest) {
	        	currentBest = cur - key;
	            ret = cur;
	        }
	    }
	    return ret;
	}
	
}
