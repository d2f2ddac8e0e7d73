/*
 * Sends a player a repeating chat animation: on each scheduler run, blank padding lines surround a
 * copy of the message that is one leading character shorter than the last, until the final
 * character has been shown.
 */
package net.velmetia.VelmetiaLib.Util;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class AnimatedMessage {
    /*
     * Creates and runs a chat message in which a string of letters will all show at different times.
     */
    private int spacesBefore;
    private int interval;
    private String message;
    private int current;
    private int task;
    int spacesAfter;
    public AnimatedMessage(int spacesBefore, int spacesAfter, int interval, String message){
        this.spacesBefore = spacesBefore;
        this.spacesAfter = spacesAfter;
        this.interval = interval;
        this.message = message;
        this.current = 0;
    }
    /**
     * Runs on the main thread with no delay and repeats every interval ticks; the task id is kept
     * so that stop() can cancel it.
     */
    public void startMessage(Plugin plugin, Player player){
        task = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

            @Override
            public void run() {
                for(int i = 0;i < spacesBefore;i++)
                    player.sendMessage(" ");
                player.sendMessage(message());
                for(int i = 0;i < spacesAfter;i++)
                    player.sendMessage(" ");
                // For "abc" the runs show "abc", "bc" and "c"; after the third run current is 3,
                // equal to the length, so the task ends.
                if(current == message.length()) {
                    stop();
                }

            }
        }, 0L, interval);
    }
    /**
     * Advances current before slicing, so the first call returns the whole message and each later
     * call drops one more leading character.
     */
    private String message(){
        current++;
        return message.substring(current-1);
    }
    public void stop(){
        /*
         * Stops the current animated message.
         */
        Bukkit.getScheduler().cancelTask(task);
    }
}
