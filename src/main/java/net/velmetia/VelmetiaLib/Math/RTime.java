/*
 * Declares the RTime class in the Math package; it has no members.
 */
package net.velmetia.VelmetiaLib.Math;

public class RTime {
}
