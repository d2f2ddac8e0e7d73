/*
 * Adjusts a Bukkit vector in place: X times x, Z times y, Y plus z.
 */
package net.velmetia.VelmetiaLib.Math;

import org.bukkit.util.Vector;

public class RVector {
	
	public Vector launchVector(Vector vector, float x, float y, float z){
		return vector.setX(vector.getX() * x).setZ(vector.getZ() * y).setY(vector.getY() + z);
	}

}
