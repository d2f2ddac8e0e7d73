package net.velmetia.VelmetiaLib.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Charge {

    /**
     * For each player, this holds one expiry timestamp in milliseconds for every charge that is
     * still recharging.
     */
    private HashMap<String, List<Long>> cooldowns = new HashMap<String, List<Long>>();
    private double cdTime;
    private int charges;

    /**
     * The cooldown length is in milliseconds; cooldownAdd adds it to the current time.
     */
    public Charge(double cooldown, int charges) {

        this.cdTime = cooldown;
        this.charges = charges;

    }

    /*
     * Return the number of total charges.
     */
    public int getCharges(){
        return this.charges;
    }

    /*
     * return the cooldown for one of the charges
     */
    public double getCooldownTime(){
        return this.cdTime;
    }

    /*
     * Returns how many charges the player has left.
     */
    public int cooldownCheck(String player){
        // A player with no entry has used no charges and gets the full count.
        if (cooldowns.containsKey(player)) {
            // See if there is a cooldown entered for  this player

            long curTime = System.currentTimeMillis();
            List<Long> cds = cooldowns.get(player);
            // get current time and cooldown

            // A timestamp earlier than now has expired, so its charge is available again. The
            // remaining count is charges minus the timestamps left in the list.
            cds.removeIf(i -> i < curTime); // removes the values that are not on cooldown
            // store the updated list of cooldowns
            cooldowns.replace(player, cds);
            // return the number of charges left
            return (this.charges-cooldowns.get(player).size());
        }
        // all charges are left if there is no cooldown entered for this player
        return this.charges;
    }

    /*
     * Use one of the player's charges: it recharges after the cooldown length.
     */
    public void cooldownAdd(String player){
        cooldowns.computeIfAbsent(player, p -> new ArrayList<Long>()).add((long) (System.currentTimeMillis() + cdTime));
    }

    /*
     * Remove all cooldowns of the player
     */
    public void cooldownClear(String player){
        cooldowns.remove(player);
    }

    /*
     * Manually remove the first cooldown of the player.
     */
    public void cooldownRemoveFirst(String player){
        // This requires an entry for the player holding at least one timestamp.
        List<Long> cds = cooldowns.get(player); // Get list of cooldowns
        cds.remove(0); // Remove the first value
        cooldowns.replace(player, cds); // Update the saved cooldown
    }

    /*
     * Resets all the cooldowns of all players
     */
    public void clearCooldowns() {
        cooldowns.clear();

    }
}
