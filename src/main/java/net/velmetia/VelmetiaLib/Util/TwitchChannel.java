/*
 * Fetches the public stream listing for one named channel and exposes fields of the parsed JSON
 * reply. The constructor calls update() once, and each later update() call refreshes both the
 * stored JSON and the online flag. Every getter except getName and getURL checks that flag first
 * and returns an empty, zero or false default when the last fetch failed.
 */
package net.velmetia.VelmetiaLib.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class TwitchChannel {
    private JSONObject json;
    private String channelName;
    private URL channelURL;
    private String streamInformation;
    private boolean online;

    public TwitchChannel(String name){

        this.channelName = name;

        try {
            this.channelURL = new URL("http://api.justin.tv/api/stream/list.json?jsonp=&channel=" + name);
        } catch (MalformedURLException e) {
        }

        // Sets online to the same value that update() has already stored.
        if(update())
            online = true;
        else
            online = false;
        System.out.println(streamInformation);
    }
    /**
     * Stores and returns true only when the first line of the response, without its outer
     * characters, parses as a JSON object; an I/O or parse failure stores and returns false.
     */
    public boolean update(){
        try (BufferedReader br = new BufferedReader(new InputStreamReader(channelURL.openStream()))) {
            streamInformation = br.readLine();
        } catch (IOException e) {
            return online = false;
        }
        // strip the surrounding wrapper characters of the response
        streamInformation = streamInformation.substring(1, streamInformation.length()-1);
        JSONParser jp = new JSONParser();
        try {
            json = (JSONObject)jp.parse(streamInformation);
        } catch (ParseException e) {
            return online = false;
        }
        return online = true;
    }
    public String getName(){
        return channelName;
    }
    public String getTitle(){
        if(!isOnline())
            return "";
        return (String)json.get("title");
    }
    public String getLocation(){
        if(!isOnline())
            return "";
        return (String)json.get("geo");
    }
    public long getTotalViews(){
        if(!isOnline())
            return 0;
        // The view total is nested under the channel object; json-simple yields whole numbers as
        // Long, which is why the casts are needed.
        JSONObject channel = (JSONObject)json.get("channel");
        return (Long)channel.get("views_count");
    }
    public long getCurrentViewers(){
        if(!isOnline())
            return 0;
        return (Long)json.get("channel_count");
    }
    public URL getURL(){
        return channelURL;
    }
    public boolean canSubscribe(){
        if(!isOnline())
            return false;
        return (Boolean)json.get("channel_subscription");
    }
    public boolean isOnline(){
        return online;
    }
}
