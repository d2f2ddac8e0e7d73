package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server, the host program that loads plug-ins: it reads a plug-in's
 * plugin.yml, creates its main class, gives it its name and enables it.
 * Run: Host path/to/plugin.jar
 */
public class Host {

	public static void main(String[] args) throws Exception {
		load(new File(args[0]));
	}

	/**
	 * Starts a new server and enables the plug-in in the jar or class folder on it.
	 */
	public static JavaPlugin load(File plugin) throws Exception {
		Bukkit.setServer(new Server());
		URLClassLoader loader = new URLClassLoader(new URL[] { plugin.toURI().toURL() }, Host.class.getClassLoader());
		// plugin.yml's plain "key: value" lines read as properties.
		Properties description = new Properties();
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description.load(in);
		}
		JavaPlugin main = (JavaPlugin) loader.loadClass(description.getProperty("main")).getDeclaredConstructor().newInstance();
		main.enable(description.getProperty("name"));
		System.out.println("[Server] Enabled " + main.getName() + " v" + description.getProperty("version"));
		return main;
	}
}
