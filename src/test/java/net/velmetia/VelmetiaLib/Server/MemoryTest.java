/*
 * Checks Memory's figures against this JVM: max memory is Runtime.maxMemory divided by 1048576
 * bytes per MB, GB divides MB by 1024, and used and free never exceed total.
 */
package net.velmetia.VelmetiaLib.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MemoryTest {

	@Test
	public void figuresDescribeThisHeap() {
		assertEquals(Runtime.getRuntime().maxMemory() / 1048576, Memory.getMaxMemoryMB());
		assertEquals(Memory.getMaxMemoryMB() / 1024, Memory.getMaxMemoryGB());
		assertTrue(Memory.getTotalMemoryMB() <= Memory.getMaxMemoryMB());
		assertTrue(Memory.getMemoryUsedMB() <= Memory.getTotalMemoryMB());
		assertTrue(Memory.getFreeMemoryMB() <= Memory.getTotalMemoryMB());
		assertTrue(Memory.getMemoryUsedGB() <= Memory.getTotalMemoryGB());
	}
}
