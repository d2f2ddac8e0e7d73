/*
 * Computes the block locations that form a one-block-wide ring around a center, in the center's
 * world and at its block height.
 */
package net.velmetia.VelmetiaLib.Math;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.World;

public class LocationShapes {
	
	public static ArrayList<Location> hollowCircle(Location loc, int radius){
		ArrayList<Location> locs = new ArrayList<Location>();
		int blockx = loc.getBlockX();
		int blocky = loc.getBlockY();
		int blockz = loc.getBlockZ();
		World world = loc.getWorld();
		int inner = radius - 1;
		int xmax = blockx + radius;
		int xmin = blockx - radius;
		int zmax = blockz + radius;
		int zmin = blockz - radius;
		for(int x = xmin; x <= xmax; x++){
			for(int z = zmin; z <= zmax; z++){
				int dist = (blockx - x) * (blockx - x) + (blockz - z) * (blockz- z);
				// Keeps squared distances strictly between (radius-1) squared and radius squared;
				// for radius 3 that is 5 to 8, so offsets (1,2) and (2,2) qualify while (3,0) at 9
				// and (2,0) at 4 do not, and a radius of 1 or less yields an empty list.
				if(dist < radius * radius && dist > inner * inner){
					locs.add(new Location(world, x, blocky, z));
				}
			}
		}
		return locs;
	}

}
