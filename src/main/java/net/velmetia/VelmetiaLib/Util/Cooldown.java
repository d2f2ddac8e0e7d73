package net.velmetia.VelmetiaLib.Util;

import java.util.HashMap;

public class Cooldown {

    /*
     * Create a new instance of the cooldown.
     * use .setCooldown(String) to set the player's cooldown
     */

    private HashMap<String, Long> cooldowns = new HashMap<String, Long>();
    /**
     * This value is added directly to currentTimeMillis, so it is a length in milliseconds.
     */
    private double cdTime;

    public Cooldown (double cooldown) {

        this.cdTime = cooldown;

    }
    /*
     * return the cooldown for commands
     */
    public double getCooldownTime(){
        return this.cdTime;
    }

    /*
     * set the cooldown time
     */
    public void setCooldownTime(double cooldownTime){
        this.cdTime = cooldownTime;
    }

    /*
     * Set the player as on cooldown
     */
    // set the player to currentTime plus cooldown length in milliseconds
    public void setCooldown(String player) {
        // This stores the moment the cooldown ends. Calling it again restarts the cooldown from
        // now.
        cooldowns.put(player, (long) (System.currentTimeMillis() + cdTime));
    }

    /*
     * Returns the remaining cooldown length in seconds, rounded to the given number of decimal places. (0- seconds, 1- tenths, 2- hundredths)
     */
    public double getCooldown(String player, int decimals) {
        // get the length that is the goal in decimal form
        double mult = Math.pow(10, decimals);
        // return the time to go to the nearest decimal place (used more for actual timer visually)
        double x = Math.round((cooldowns.get(player) - System.currentTimeMillis()) / (1000 / mult));
        // Suppose 2345 ms are left and decimals is 1. Then mult is 10, 2345 / 100 rounds to 23,
        // and the result is 2.3 seconds. The player must have an entry, and an expired entry gives
        // a negative value.
        return x / mult;
    }

    /*
     * Check if a player has a cooldown.
     */
    public boolean hasCooldown(String player){
        // see if player is on cooldown
        if (cooldowns.containsKey(player)) {
            // get cooldown
            if (cooldowns.get(player) > System.currentTimeMillis()) {
                // if cooldown has not run out yet
                return true;
            }
            // if cooldown is up
            return false;
        }
        // if no cooldown
        // set their new cooldown and return false
        setCooldown(player);
        // An unknown player is put on cooldown by this check itself. The first call returns false
        // and starts the timer, while later calls report it.
        return false;
    }

    /*
     * Remove a player's cooldown
     */
    public void removeCooldown(String player){
        if(cooldowns.containsKey(player)){
            cooldowns.remove(player);
        }
    }

    /*
     * Resets all the cooldowns of all players
     */
    public void clearCooldowns() {
        cooldowns.clear();
    }
}
