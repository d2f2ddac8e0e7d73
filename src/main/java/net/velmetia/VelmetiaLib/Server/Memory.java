/*
 * Reports this JVM's used, free, allocated and maximum heap in whole megabytes or gigabytes, from
 * Runtime figures.
 */
package net.velmetia.VelmetiaLib.Server;

public class Memory {
		
	public static long getMemoryUsedMB(){
		// 1048576 is 2^20 bytes; division truncates, so 1.9 MB used reports 1.
		return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1048576;
	}
	
	public static long getMemoryUsedGB(){
		// 1073741824 is 2^30 bytes, so anything under 1 GB reports 0.
		return (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1073741824;
	}
	
	public static long getFreeMemoryMB(){
		return Runtime.getRuntime().freeMemory() / 1048576;
	}
	
	public static long getFreeMemoryGB(){
		return Runtime.getRuntime().freeMemory() / 1073741824;
	}
	
	public static long getTotalMemoryMB(){
		return Runtime.getRuntime().totalMemory() / 1048576;
	}
	
	public static long getTotalMemoryGB(){
		return Runtime.getRuntime().totalMemory() / 1073741824;
	}
	
	public static long getMaxMemoryMB(){
		return Runtime.getRuntime().maxMemory() / 1048576;
	}
	
	public static long getMaxMemoryGB(){
		return Runtime.getRuntime().maxMemory() / 1073741824;
	}

}
